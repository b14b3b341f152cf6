/*
 * Shows whether location, camera and storage-write permissions are granted. When the user taps a
 * row, it explains what that permission is used for in a two-button dialog whose agree button
 * sends the user to settings. The grant labels are read again in every onResume, so a change made
 * in settings shows once the user comes back. The screen never requests a permission itself; it
 * only reads grants and opens settings.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.Manifest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.utils.PerMissionMannger;
import com.hjq.permissions.XXPermissions;

public class PermissionActivity extends BaseActivity {

    @BindView(R.id.tvLocation)
    TextView tvLocation;
    /**
     * The three ly rows are the tap targets routed to click. The tv labels only show the grant
     * text.
     */
    @BindView(R.id.lyCamer)
    LinearLayout lyCamer;
    @BindView(R.id.tvCamer)
    TextView tvCamer;
    @BindView(R.id.lySave)
    LinearLayout lySave;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.lyLocation)
    LinearLayout lyLocation;

    /**
     * 权限
     */
    String[] needPicPermission01 = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Each array holds a single permission, so each isGranted check in showGrants reflects just
     * that one permission. The location check covers fine location only.
     */
    String[] needPicPermission02 = new String[]{
            Manifest.permission.CAMERA
    };
    String[] needPicPermission03 = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void initData() {
        // Only the title is set here. The grant labels are filled in onResume.
        initTitle("权限设置");
    }

    /**
     * Sets the three labels from the current grants. onResume calls it, so the labels also follow
     * what the user changed in settings.
     */
    private void showGrants() {
        // isGranted is true only when every permission in the array is granted. With one entry, it
        // is that entry's state.
        if (XXPermissions.isGranted(PermissionActivity.this, needPicPermission01)) {
            tvLocation.setText("已开启");
        } else {
            tvLocation.setText("未开启");
        }

        //相机权限
        if (XXPermissions.isGranted(PermissionActivity.this, needPicPermission02)) {
            tvCamer.setText("已开启");
        } else {
            tvCamer.setText("未开启");
        }


        if (XXPermissions.isGranted(PermissionActivity.this, needPicPermission03)) {
            tvSave.setText("已开启");
        } else {
            tvSave.setText("未开启");
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than once at creation makes the labels catch up after the user
        // returns from the settings screen opened by click.
        showGrants();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @OnClick({R.id.lyCamer, R.id.lyLocation, R.id.lySave})
    public void click(View view) {
        // Each case builds its own dialog. The three cases differ only in the text listing the
        // features that use that permission.
        switch (view.getId()) {
            case R.id.lyCamer: {
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(PermissionActivity.this, "权限申请主要用于:扫一扫、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权限？", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("拒绝", "同意");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        // Agree opens settings through PerMissionMannger. A grant changed there is
                        // picked up by showGrants on return.
                        PerMissionMannger.goToSetting(PermissionActivity.this);
                    }

                    // cancel does nothing, so refusing leaves the grants and labels unchanged.
                    @Override
                    public void cancel() {
                    }
                });

                break;
            }
            case R.id.lyLocation: {
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(PermissionActivity.this, "权限申请主要用于:选择城市、获取附近职位、筛选城市,如需使用请同意此权？", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("拒绝", "同意");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        PerMissionMannger.goToSetting(PermissionActivity.this);
                    }

                    @Override
                    public void cancel() {
                    }
                });

                break;
            }
            case R.id.lySave: {
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(PermissionActivity.this, "权限申请主要用于:发票下载、保存图片、聊天发送图片、聊天发送文件、举报、添加公司信息、新增简历、话题发布,如需使用请同意此权？", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("拒绝", "同意");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        PerMissionMannger.goToSetting(PermissionActivity.this);
                    }

                    @Override
                    public void cancel() {
                    }
                });

                break;
            }
        }
    }
}
