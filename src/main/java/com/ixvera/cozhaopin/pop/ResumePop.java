/*
 * Shows a popup listing the user's resumes. The constructor sets a 300 dp height, binds the views,
 * sets up the list and then requests the resumes from the server. A successful response fills the
 * adapter and shows the list, or shows the empty-state text when there are none; errors only show
 * a toast. Tapping a row's send control hands that resume to the listener, and any item tap closes
 * the popup.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.MySendResumeAdapter;
import com.ixvera.cozhaopin.bean.ResumeListBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import razerdp.basepopup.BasePopupWindow;

public class ResumePop extends BasePopupWindow {

    private OnClickListener listener;
    private MySendResumeAdapter myAdapter;

    @BindView(R.id.rv_resume)
    RecyclerView rvResume;

    @BindView(R.id.tvNodata)
    TextView tvNodata;

    public ResumePop(Context context, OnClickListener listener) {
        // The third argument is the height, 300 dp converted to pixels.
        super(context, 0, Utils.dp2px(context, 300));
        setContentView(R.layout.resume_pop);
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        // initAdapter runs before getData so that myAdapter exists whenever onSuccess fills it.
        initAdapter();
        getData();
    }

    @OnClick({R.id.iv_cancel})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    private void getData() {
        RequestUtils.getResume(getContext(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // data is parsed as a JSON array of ResumeListBean.
                List<ResumeListBean> lists = JSONUtils.jsonString2Beans(data, ResumeListBean.class);
                // The list and the empty text are switched together, so only one of them is
                // visible.
                if (Util.noEmpty(lists)) {
                    myAdapter.refreshList(lists);
                    rvResume.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                } else {
                    rvResume.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server's message is shown as it is, and the list keeps its previous state.
                ToastUtils.show(getContext(), msg);
            }

            // A network failure only shows a message, like a server-side error.
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(getContext(), "网络异常，请稍后重试");
            }
        });
    }


    /**
     * The item listener is attached here, so row taps work from the first data refresh.
     */
    protected void initAdapter() {
        rvResume.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new MySendResumeAdapter(getContext());
        rvResume.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ResumeListBean> {
        @Override
        public void onItemClick(View view, int position, ResumeListBean itemData) {
            // Only the send control reports the item. Taps on any other part of the row still
            // close the popup below.
            switch (view.getId()) {
                case R.id.tv_send:
                    if (listener != null) {
                        listener.onClick(itemData);
                    }
                    break;
            }
            dismiss();
        }

        @Override
        public void onItemLongClick(View view, int position, ResumeListBean itemData) {

        }
    }

    public interface OnClickListener {
        void onClick(ResumeListBean item);
    }
}
