/*
 * Shows a bubble popup anchored to a view that asks the user to turn on location permission.
 * onCreate styles the bubble and wires its two buttons. The close button dismisses the popup and
 * saves a false "showPermission" flag through SPUtils. The open button hands control to the
 * caller's LocationPermissionListener, so the listener has to be set before that button is tapped.
 */
package com.ixvera.cozhaopin.pop.pop;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageButton;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.SPUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 描述　: 定位权限提示Pop
 */
public class LocationPermissionPopup extends BubbleAttachPopupView {

    /**
     * Null until a caller assigns it, either directly or through setPermissionListener.
     */
    public LocationPermissionListener permissionListener;


    public LocationPermissionPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_location_permission_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The background and the shadow use the same color, and the sizes below are converted from
        // dp so they scale with screen density.
        setBubbleBgColor(Color.parseColor("#99000000"));
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
        setBubbleShadowColor(Color.parseColor("#99000000"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 4));
        ImageButton closeBut = findViewById(R.id.butClosePop);
        closeBut.setOnClickListener(view -> {
            dismiss();
            //将不再显示定位Pop的标记存到SP中
            SPUtils.getInstance().put(getContext(), "showPermission", false);
        });
        ShapeTextView stvOpenPermission = findViewById(R.id.stvOpenPermission);
        stvOpenPermission.setOnClickListener(view -> {
            // Without a listener the tap is ignored and the popup stays open, because dismiss is
            // called only inside this check.
            if (permissionListener != null) {
                permissionListener.openPermission();
                dismiss();
            }
        });
    }

    public void setPermissionListener(LocationPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public interface LocationPermissionListener {
        void openPermission();
    }
}
