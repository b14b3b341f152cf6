/*
 * A confirmation popup with one delete action: the base popup class inflates the layout this class
 * names, and a tap on the delete text calls the registered callback's sure() and then dismisses
 * the popup.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.cozhaopin.R;

public class DeleteChatPop extends BasPop<DeleteChatPop, String> {

    private OnClickInterFace onClickInterFace;

    @BindView(R.id.tvDelete)
    TextView tvDelete;

    public DeleteChatPop(Activity activity) {
        super(activity);


    }


    @Override
    protected boolean isContentWidthViewMatch() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_delete_pop;
    }


    @Override
    protected void initViewsAndEvents() {


        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // setonClick must have been called before this tap, because the callback is
                // invoked without a null check.
                onClickInterFace.sure();
                dismiss();
            }
        });


    }

    public void setonClick(OnClickInterFace onClickInterFace) {
        this.onClickInterFace = onClickInterFace;

    }

    public interface OnClickInterFace {
        void sure();

    }


}
