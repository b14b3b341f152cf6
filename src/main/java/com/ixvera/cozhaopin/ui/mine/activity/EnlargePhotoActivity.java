package com.ixvera.cozhaopin.ui.mine.activity;

import butterknife.BindView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.config.Constants;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.widget.PreviewViewPager;

import java.util.ArrayList;

/**
 * Enlarged view of a row of local or uploaded photos (resume certificates, feedback pictures),
 * opened at the tapped one. A tap on a photo closes it.
 */
public class EnlargePhotoActivity extends BaseActivity {
    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected void initData() {
        ArrayList<String> photos = getIntent().getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        previewPager.setAdapter(new PictureSkimActivity.ImagePagerAdapter(photos, v -> finish()));
        previewPager.setCurrentItem(getIntent().getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0));
    }
}
