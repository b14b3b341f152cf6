/*
 * Small bubble popup with an arrow that offers block and report actions and forwards each tap to a
 * ShareReportClick callback. onCreate styles the bubble, then wires the tv_block and tv_report
 * views from its layout to the callback. A null callback makes both taps do nothing.
 */
package com.ixvera.cozhaopin.ui.talk.pop;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.cozhaopin.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BlockReportDialog extends BubbleAttachPopupView {
    private ShareReportClick shareReportClick;


    public BlockReportDialog(@NonNull Context context,ShareReportClick shareReportClick) {
        super(context);
        this.shareReportClick = shareReportClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_block_report_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //设置背景颜色
        setBubbleBgColor(Color.WHITE);
        //阴影颜色
        setBubbleShadowColor(Color.WHITE);
        //箭头宽度
        setArrowWidth(XPopupUtils.dp2px(getContext(),8));
        //箭头长度
        setArrowHeight(XPopupUtils.dp2px(getContext(),6));
        //箭头圆角
        setArrowRadius(XPopupUtils.dp2px(getContext(),2));
        TextView tvReport = findViewById(R.id.tv_report);
        TextView tvBlock = findViewById(R.id.tv_block);
        tvBlock.setOnClickListener(v->{
            if (shareReportClick != null){
                shareReportClick.blockListener();
            }
        });
        tvReport.setOnClickListener(v->{
            if (shareReportClick != null){
                shareReportClick.reportListener();
            }
        });
    }
   /**
    * blockListener fires on a tap of tv_block and reportListener on a tap of tv_report.
    */
   public interface ShareReportClick{
        void blockListener();
        void reportListener();
   }
}
