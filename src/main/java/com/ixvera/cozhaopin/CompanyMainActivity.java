package com.ixvera.cozhaopin;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.im.RegisterIM;
import com.ixvera.cozhaopin.ui.home.CompanyHomeFragment;
import com.ixvera.cozhaopin.ui.message.MessageFragment;
import com.ixvera.cozhaopin.ui.mine.fragment.CompanyMineFragment;
import com.ixvera.cozhaopin.ui.vip.VipFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Company's main screen: the tabs 首页, 消息, 会员 and 我的. "去购买" on the home lists (event 1015)
 * switches to the VIP tab.
 */
public class CompanyMainActivity extends BaseActivity {

    @BindView(R.id.tvTab0)
    TextView tvTab0;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;

    private final List<Fragment> fragments = new ArrayList<>();
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        fragments.add(new CompanyHomeFragment());
        fragments.add(new MessageFragment());
        fragments.add(new VipFragment());
        fragments.add(new CompanyMineFragment());
        tabs = new TextView[]{tvTab0, tvTab1, tvTab2, tvTab3};
        tvTab0.setText("首页");
        tvTab1.setText("消息");
        tvTab2.setText("会员");
        tvTab3.setText("我的");
        MainTabs.show(this, fragments, tabs, 0);
        // Chats and the message tab need the account signed in to IM.
        RegisterIM.imLogin(this);
    }

    @OnClick({R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3})
    public void onTabClick(View view) {
        MainTabs.show(this, fragments, tabs, view.getId() == R.id.tvTab0 ? 0 : view.getId() == R.id.tvTab1 ? 1 : view.getId() == R.id.tvTab2 ? 2 : 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toVip(GeneralMessageEvent event) {
        if (event.getCode() == 1015) {
            MainTabs.show(this, fragments, tabs, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainTabs.forwardResult(fragments, requestCode, resultCode, data);
    }
}
