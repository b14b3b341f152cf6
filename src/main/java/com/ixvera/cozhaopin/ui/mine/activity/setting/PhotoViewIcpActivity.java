/*
 * Displays one of three licence images in a zoomable PhotoView, chosen by the "pageType" extra
 * ("1", "2" or "3"), and sets the matching title. Glide loads the image.
 */
package com.ixvera.cozhaopin.ui.mine.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;

public class PhotoViewIcpActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_icp_zz_layout;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the method returns at once, before the back listener is set and before
        // any image loads.
        if (bundle == null) {
            return;
        }
        String pageType = bundle.getString("pageType");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        PhotoView pview = findViewById(R.id.pview);
        // Any other pageType value leaves the PhotoView empty and the title unchanged.
        if ("1".equals(pageType)) {
            Glide.with(this).load(R.mipmap.img_icp_icon).into(pview);
            tv_title.setText("ICP备案");
        } else if ("2".equals(pageType)) {
            Glide.with(this).load(R.mipmap.img_rlzyfwxkz_icon).into(pview);
            tv_title.setText("人力资源服务许可证");
        } else if ("3".equals(pageType)) {
            Glide.with(this).load(R.mipmap.img_yyzz_icon).into(pview);
            tv_title.setText("营业执照");
        }
    }
}
