package com.ixvera.cozhaopin;

import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.ui.home.CompanyHomeFragment;
import com.ixvera.cozhaopin.ui.message.MessageFragment;
import com.ixvera.cozhaopin.ui.mine.fragment.CompanyMineFragment;
import com.ixvera.cozhaopin.ui.vip.VipFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Company's main screen: the tabs 首页, 消息, 会员 and 我的. "去购买" on the home lists (event TO_VIP)
 * switches to the VIP tab.
 */
public class CompanyMainActivity extends MainTabsActivity {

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
        setUpTabs("首页", "消息", "会员", "我的");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toVip(GeneralMessageEvent event) {
        if (event.getCode() == BaseAppConfig.TO_VIP) {
            show(2);
        }
    }
}
