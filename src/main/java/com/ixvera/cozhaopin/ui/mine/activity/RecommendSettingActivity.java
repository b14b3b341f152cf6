/*
 * Lets the user switch personalized recommendations on or off, keeping the choice as the boolean
 * isOpenRecommend in the default SPUtils store. onResume reads the stored value, which defaults to
 * false, and draws the toggle image and status text. Each tap on the toggle flips the field,
 * writes it back at once and redraws the same way. The stored preference is the source of truth,
 * and the field only mirrors it between reads.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.blankj.utilcode.util.SPUtils;

/**
 * @Description: 个性化内容推荐设置
 */
public class RecommendSettingActivity extends BaseActivity {
    @BindView(R.id.imgButton)
    ImageView imgButton;


    @BindView(R.id.tv_close)
    TextView tv_close;
    /**
     * Overwritten in every onResume, so this initial false matters only before the first resume.
     */
    private boolean isOpenRecommend = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initData() {
        initTitle("个性化推荐设置");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume so the screen reflects the stored key every time it comes back
        // into view.
        isOpenRecommend= SPUtils.getInstance().getBoolean("isOpenRecommend", false);
        if (isOpenRecommend) {
            imgButton.setBackgroundResource(R.mipmap.img_blue_open);
            tv_close.setText("已开启");
        } else {
            imgButton.setBackgroundResource(R.mipmap.img_blue_close);
            tv_close.setText("关闭后无法收到个性化内容推荐");
        }
    }

    @OnClick(R.id.imgButton)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imgButton:
                isOpenRecommend=!isOpenRecommend;
                // Saved before redrawing, so the preference matches the new state even if the
                // screen is left right away.
                SPUtils.getInstance().put("isOpenRecommend", isOpenRecommend);
                if (isOpenRecommend) {
                    imgButton.setBackgroundResource(R.mipmap.img_blue_open);
                    tv_close.setText("已开启");
                } else {
                    imgButton.setBackgroundResource(R.mipmap.img_blue_close);
                    tv_close.setText("关闭后无法收到个性化内容推荐");
                }
                break;
        }
    }
}
