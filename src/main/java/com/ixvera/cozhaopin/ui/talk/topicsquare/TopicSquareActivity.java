/*
 * Shows one topic's header (name, discussion count, personal or platform badge) above three tabbed
 * lists of posts for that topic. initData reads a TopicListBean from the launching intent's
 * extras, fills the header, then builds the tabs. Tab setup depends on topicListBean already being
 * set. An event bus subscription keeps the discussion count in step when a comment is posted. A
 * page listener enlarges and bolds the title of the selected tab and resets the others.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.ui.talk.topicsquare.bean.TopicSquareBean;
import com.ixvera.cozhaopin.ui.talk.topicsquare.fragment.TopicSquareFragment;
import com.ixvera.cozhaopin.utils.NumberConvertBigTools;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicSquareActivity extends BaseActivity {


    @BindView(R.id.stl_layout)
    SlidingTabLayout stlLayout;
    @BindView(R.id.vp_topic_square)
    ViewPager topicSquare;
    @BindView(R.id.tv_talk_title)
    TextView talkTitle;
    @BindView(R.id.tv_discuss_num)
    TextView discussNum;
    @BindView(R.id.tv_talk_type)
    TextView talkType;
    private String[] tabTitle = {"综合", "最新", "最热"};
    private TopicListBean topicListBean;

    @Override
    protected void initData() {

        Bundle bundleExtra = getIntent().getExtras();
        // The intent must carry a serializable 'topicListBean' extra. With no extras, getExtras
        // returns null and this line throws.
        topicListBean = (TopicListBean) bundleExtra.getSerializable("topicListBean");

        setTopicView(topicListBean);
        initTabLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinsh(GeneralMessageEvent<TopicSquareBean> messageEvent) {
        // A new comment was posted on this topic
        if (messageEvent.getCode() == BaseAppConfig.EVENT_COMMENT_SUCCESS) {
            // The local count is incremented rather than refetched (for example 99 becomes 100),
            // then reformatted through NumberConvertBigTools for the header.
            topicListBean.setComment(topicListBean.getComment() + 1);
            discussNum.setText("讨论  " + NumberConvertBigTools.getPersonConvert(topicListBean.getComment()));
        }
    }

    private void setTopicView(TopicListBean item) {
        talkTitle.setText("#" + item.getName() + "#");
        discussNum.setText("讨论  " + NumberConvertBigTools.getPersonConvert(item.getComment()));
        // An is_personal value of 1 selects the personal badge text, background and colour. Any
        // other value, including 0, falls through to the platform style.
        if (1 == item.getIs_personal()) {
            talkType.setText("个人");
            talkType.setBackgroundResource(R.drawable.shap_fff4e1_radiu4);
            talkType.setTextColor(getResources().getColor(R.color.color_F59B00));
        } else {
            talkType.setText("平台");
            talkType.setBackgroundResource(R.drawable.shap_dcf9f7_radiu4);
            talkType.setTextColor(getResources().getColor(R.color.color_39A8A1));
        }
    }

    private void initTabLayout() {

        int topic_id = topicListBean.getId();

        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Each fragment gets the same topic id as a string plus a sort key. The order matches
        // tabTitle, so tab index i shows fragment i.
        mFragments.add(TopicSquareFragment.newInstance("def", topic_id + "", "", ""));
        mFragments.add(TopicSquareFragment.newInstance("new", topic_id + "", "", ""));
        mFragments.add(TopicSquareFragment.newInstance("hot", topic_id + "", "", ""));
        topicSquare.setCurrentItem(3);
        stlLayout.setViewPager(topicSquare, tabTitle, this, mFragments);
        // The first tab starts highlighted at 16sp bold. On each page change the listener below
        // resets every tab to 14sp normal and then re-highlights the selected one.
        setSelectTabView(0, 16, 1);
        topicSquare.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int index = 0; index < tabTitle.length; index++) {
                    setSelectTabView(index, 14, 0);
                }
                setSelectTabView(position, 16, 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * style goes to Typeface.defaultFromStyle, so 0 gives normal and 1 gives bold. textSize uses
     * TextView's default unit, sp.
     */
    private void setSelectTabView(int index, float textSize, int style) {
        TextView titleView = stlLayout.getTitleView(index);
        titleView.setTextSize(textSize);
        titleView.setTypeface(Typeface.defaultFromStyle(style));
    }

    @Override
    protected String getActTitle() {
        return "话题广场";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_topic;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
