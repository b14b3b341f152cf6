/*
 * One guide page: shows its image and, on the page whose position is "2", a login button. A click
 * records agreement, then routes by stored token and user type. With no token it opens
 * HunterMainActivity. User type "1" fetches personal info and any other type fetches company info.
 * On success the matching main screen opens and the host activity finishes; a server error clears
 * the token and opens LoginActivity. Position and image also live in the arguments so initView can
 * restore them.
 */
package com.ixvera.cozhaopin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.ui.login.LoginActivity;
import com.ixvera.cozhaopin.ui.mine.bean.HunterInfoBean;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;

import okhttp3.Call;

public class GuideFragment extends LazyBaseFragments {
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.tvLogin)
    TextView  tvLogin;

    private int    bg;
    /**
     * Index string as given by GuideActivity, "0" to "2".
     */
    private String postion;

    public GuideFragment(String position, int bg) {
        this.postion = position;
        this.bg = bg;
        // Storing the values in the arguments bundle lets initView read them back whichever
        // constructor built the fragment.
        Bundle args = new Bundle();
        args.putString("position", position);
        args.putInt("bg", bg);
        setArguments(args);
    }

    /** The system restores a page through this constructor and hands back its arguments. */
    public GuideFragment() {
    }

    @Override
    public void initView() {
        // requireArguments throws IllegalStateException if no arguments were ever set.
        postion = requireArguments().getString("position");
        bg = requireArguments().getInt("bg");
    }

    @Override
    public void initData() {
        imgPic.setImageResource(bg);
        // Other pages keep whatever visibility the layout gives tvLogin, yet the listener below is
        // attached on every page.
        if ("2".equals(postion))
            tvLogin.setVisibility(View.VISIBLE);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreement is saved on every click, before the position check.
                MyApplication.mPreferenceProvider.setIsAgree("1");
                if ("2".equals(postion)) {
                    if (!Utils.isEmpty(AccountManger.getInstance().getUserToken())) {
                        // Only type "1" goes to personal info; any other stored type goes to
                        // company info.
                        if (AccountManger.getInstance().getUserType().equals("1")) {
                            getPersonalInfo();
                        } else {
                            getComInfo();

                        }
                    } else {
                        // Unlike the request paths, this path does not finish the guide activity.
                        Intent intent = new Intent(ctx, HunterMainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void getPersonalInfo() {
        RequestUtils.getUserInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                HunterInfoBean infoVo = JSONUtils.jsonString2Bean(data, HunterInfoBean.class);
                // If the data fails to parse into a bean, the user stays on the guide page.
                if (infoVo == null) return;
                MyApplication.openActivity(ctx, HunterMainActivity.class);
                getActivity().finish();
            }

            @Override
            public void onError(int code, String msg) {
                MyApplication.openActivity(ctx, LoginActivity.class);
                AccountManger.getInstance().setUserToken("");
                getActivity().finish();
            }

            // Network failure does nothing, so the user remains on the guide page and can tap
            // again.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getComInfo() {
        RequestUtils.getComInfo(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The response data is not parsed; any success opens the company screen.
                MyApplication.openActivity(ctx, CompanyMainActivity.class);
                getActivity().finish();
            }

            @Override
            public void onError(int code, String msg) {
                MyApplication.openActivity(ctx, LoginActivity.class);
                AccountManger.getInstance().setUserToken("");
                getActivity().finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_guide;
    }

}
