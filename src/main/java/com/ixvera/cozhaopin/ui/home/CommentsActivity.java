/*
 * Shows a paged list of interview comments for the id passed in the intent, with the passed score
 * shown as stars. getData requests the current page and appends its rows to dataList.
 * Pull-to-refresh resets to page 1 and clears the list, load-more advances the page, and a failed
 * request rolls the page back. Tapping a row's like area sends a like toggle and, on success,
 * flips that row's state and count locally, then broadcasts LIKE_SUCCESS.
 */
package com.ixvera.cozhaopin.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.CommentAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.CommentBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.utils.RatingBar;
import com.ixvera.cozhaopin.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CommentsActivity extends BaseActivity {
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.rb_num)
    RatingBar rb_num;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvNodata)
    TextView tvNodata;

    private List<CommentBean> dataList = new ArrayList<>();
    /**
     * One-based page number sent with each request; load-more raises it before the call and
     * failures lower it again.
     */
    private int page = 1;
    private CommentAdapter myAdapter;
    private String id;
    private float score;
    /**
     * Index of the last tapped row, read by agree when it sends the request.
     */
    private int doPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commencts;
    }

    @Override
    protected String getActTitle() {
        return "面试评价";
    }


    @Override
    protected void initData() {
        refresh_layout.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());

        id = getIntent().getStringExtra("id");
        score = getIntent().getFloatExtra("score", 0.f);
        // The score is halved for the star bar, e.g. a score of 7 shows 3.5 stars.
        rb_num.setStar(score / 2);
        getData();
    }


    private void getData() {
        RequestUtils.getInterviewResume(ctx, id, page, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                List<CommentBean> bean = JSONUtils.jsonString2Beans(result, CommentBean.class);
                if (Util.noEmpty(bean))
                    dataList.addAll(bean);

                // The header counts the rows loaded so far rather than a server total, e.g. two
                // pages of 10 show "(20)"; an empty page leaves the count unchanged.
                center_title.setText("面试评价(" + dataList.size() + ")");
                myAdapter.refreshList(dataList);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);

                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Lowering the page lets the next load-more request the same page again, and it
                // never drops below 1.
                if (page > 1) page--;
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                if (page > 1) page--;
            }
        });
    }


    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            page++;
            getData();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            // Clearing and notifying before the request removes the old rows at once, so the first
            // page is not appended to them.
            dataList.clear();myAdapter.notifyDataSetChanged();
            getData();
        }
    }

    @Override
    protected void initAdapter() {
        rv_comment.setLayoutManager(new LinearLayoutManager(ctx));
        rv_comment.setAdapter(myAdapter = new CommentAdapter(ctx));
        myAdapter.setOnItemClickListener(new CommentBeanOnItemClickListener());
    }

    private class CommentBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CommentBean> {
        @Override
        public void onItemClick(View view, int i, CommentBean data) {
            // agree captures doPosition when the request is sent, so its reply updates the row
            // that was tapped for that request.
            doPosition = i;
            // Clicks on any child view of a row arrive here, so only the like area triggers a
            // request.
            if (view.getId() == R.id.ll_agree) {//点赞
                // The like request is sent only when the stored user type, parsed as an integer,
                // is not 2.
                if(Integer.valueOf(AccountManger.getInstance().getUserType())!=2){
                    agree(data.getId());
                }
            }
        }

        @Override
        public void onItemLongClick(View view, int i, CommentBean data) {

        }
    }

    private void agree(String id) {//点赞或取消点赞
        final int pos = doPosition;
        RequestUtils.commentAgree(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The toggle follows the row's local is_star flag, not the reply; the count is a
                // string, so it is parsed and adjusted by one, e.g. a liked row with "5" becomes
                // unliked with "4".
                if(myAdapter.getList().get(pos).getIs_star()==1){
                    myAdapter.getList().get(pos).setIs_star(0);
                    myAdapter.getList().get(pos).setStar(Integer.valueOf(myAdapter.getList().get(pos).getStar())-1+"");
                }else {
                    myAdapter.getList().get(pos).setIs_star(1);
                    myAdapter.getList().get(pos).setStar(Integer.valueOf(myAdapter.getList().get(pos).getStar())+1+"");
                }
                // Only the tapped row is rebound.
                myAdapter.notifyItemChanged(pos);
                // Other screens subscribed to the event bus learn that a like changed.
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.LIKE_SUCCESS));
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
