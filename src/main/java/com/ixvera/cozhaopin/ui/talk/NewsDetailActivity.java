/*
 * Shows one news item whose id comes from the launching intent: initData reads the id and requests
 * the detail, and the success callback fills the title, date and HTML body, and starts the player
 * when the item is flagged as video. The static Jzvd calls in onPause, onResume and onDestroy tie
 * playback to the activity lifecycle, so the video pauses, resumes and is released along with the
 * screen. The annotated view fields are assigned by NewsDetailActivity_ViewBinding.
 */
package com.ixvera.cozhaopin.ui.talk;

import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.NewsAdapter;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.NewsDetailBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;

import okhttp3.Call;

public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.video_view)
    JzvdStd videoView;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.webContent)
    WebView webContent;
    private NewsAdapter myAdapter;
    private String id = "";
    private boolean isAgree = false;
    private final int NUM_1001 = 1001;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the intent has no "id" extra, and that value is passed to
        // the request as it is.
        id = getIntent().getStringExtra("id");
        getDetailsData();
    }

    private void getDetailsData() {
        // The response body arrives as a JSON string in t and is parsed into a NewsDetailBean.
        RequestUtils.getNewsDetail(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String t, String msg) {
                NewsDetailBean bean = JSONUtils.jsonString2Bean(t, NewsDetailBean.class);
                // If parsing yields null, the screen stays empty and no message is shown.
                if (bean == null) return;
                // Only an is_video value of 1 shows the player; any other value, such as 0, hides
                // it.
                if (bean.getIs_video() == 1) {
                    // setUp gives the player its URL and title, which startVideo needs before it
                    // can play.
                    videoView.setUp(bean.getVideo(), bean.getTitle());
                    videoView.startVideo();
                    videoView.setVisibility(View.VISIBLE);
                } else {
                    videoView.setVisibility(View.GONE);
                }
                tvTitle.setText(bean.getTitle());
                tvDate.setText(bean.getAdd_date());
                // With a null base URL, the body is loaded as inline UTF-8 HTML after
                // Utils.setHtmlBlack has transformed it.
                webContent.loadDataWithBaseURL(null, Utils.setHtmlBlack(bean.getContent()), "text/html", "utf-8", null);
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the message that comes with the error response.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected String getActTitle() {
        return "详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_news;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current Jzvd player so playback stops while the screen is hidden; onResume
        // resumes it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player once the activity is destroyed, so none keeps playing or
        // holding media.
        Jzvd.releaseAllVideos();
    }
}
