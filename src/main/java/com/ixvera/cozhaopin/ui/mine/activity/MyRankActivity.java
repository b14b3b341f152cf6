/*
 * Shows an invitation leaderboard with three tabs, and the index of the chosen tab is sent with
 * each ranking request. Each response fills three podium slots from its first three entries and a
 * RecyclerView with the rest. initData installs the adapter before the first request. Each tab
 * click restyles the tabs, updates rankPageIndex and requests again. The last parsed response is
 * kept in listBeanList so the help icon can show its rule text. Podium slots that a short or empty
 * list cannot fill are reset to a placeholder image, "-" and "邀请-人".
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.mine.adapter.MyRankAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.InvitationRankListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 我的排行榜界面
 * */
public class MyRankActivity extends BaseActivity {

    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    @BindView(R.id.imgHeader01)
    RoundedImageView imgHeader01;
    @BindView(R.id.imgHeader02)
    RoundedImageView imgHeader02;
    @BindView(R.id.imgHeader03)
    RoundedImageView imgHeader03;
    @BindView(R.id.tvName01)
    TextView tvName01;
    @BindView(R.id.tvName02)
    TextView tvName02;
    @BindView(R.id.tvName03)
    TextView tvName03;
    @BindView(R.id.tvInvite01)
    TextView tvInvite01;
    @BindView(R.id.tvInvite02)
    TextView tvInvite02;
    @BindView(R.id.tvInvite03)
    TextView tvInvite03;

    /**
     * Holds the entries after the first three. It is created in initData before the first request
     * is sent, so it exists by the time the success callback clears and refills it.
     */
    MyRankAdapter myRankAdapter;
    /**
     * Last parsed response. It stays null until the first successful request, which is why the
     * help click does nothing before then.
     */
    private InvitationRankListBean listBeanList;
    /**
     * Sent as its decimal string with every request, so the tab clicked last decides which list is
     * loaded.
     */
    private int rankPageIndex = 0;//0-综合排行，1-企业，2-用户排行


    @Override
    protected int getLayoutId() {
        return R.layout.activity_myrank;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        myRankAdapter = new MyRankAdapter();
        rvList.setAdapter(myRankAdapter);

        // The first load uses the default rankPageIndex of 0.
        getInvitationRankingList();
    }

    @OnClick({R.id.imgClose, R.id.imgHelp, R.id.tvAll, R.id.tvCompany, R.id.tvUser})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.imgHelp:

                // The rule text comes from the last response, so the dialog is skipped until one
                // has arrived.
                if (listBeanList == null) {
                    break;
                }
                // The dialog is shown before its title and button text are set. Both listener
                // callbacks are empty, so the dialog's only effect is to show the rules.
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, listBeanList.getRule_text(), "1");
                historyDeletePop.dialog();
                historyDeletePop.setTitle("说明");
                historyDeletePop.setButtonText("", "我已知晓");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                    }

                    @Override
                    public void cancel() {
                    }
                });

                break;
            case R.id.tvAll:
                // Each tab case gives the chosen tab the white rounded shape with dark text and
                // resets the other two to white text on a transparent background. It then reloads
                // with that tab's index. A repeated click on the active tab reloads as well.
                tvAll.setBackgroundResource(R.drawable.shape_white_17radius);
                tvAll.setTextColor(Color.parseColor("#333333"));
                tvCompany.setTextColor(Color.WHITE);
                tvUser.setTextColor(Color.WHITE);
                tvCompany.setBackgroundResource(R.color.transparent);
                tvUser.setBackgroundResource(R.color.transparent);
                rankPageIndex = 0;
                getInvitationRankingList();
                break;
            case R.id.tvCompany:
                tvCompany.setBackgroundResource(R.drawable.shape_white_17radius);
                tvCompany.setTextColor(Color.parseColor("#333333"));
                tvAll.setTextColor(Color.WHITE);
                tvUser.setTextColor(Color.WHITE);
                tvAll.setBackgroundResource(R.color.transparent);
                tvUser.setBackgroundResource(R.color.transparent);
                rankPageIndex = 1;
                getInvitationRankingList();
                break;
            case R.id.tvUser:
                tvUser.setBackgroundResource(R.drawable.shape_white_17radius);
                tvUser.setTextColor(Color.parseColor("#333333"));
                tvAll.setTextColor(Color.WHITE);
                tvCompany.setTextColor(Color.WHITE);
                tvAll.setBackgroundResource(R.color.transparent);
                tvCompany.setBackgroundResource(R.color.transparent);
                rankPageIndex = 2;
                getInvitationRankingList();
                break;
        }
    }

    private void getInvitationRankingList() {
        RequestUtils.getInvitationRankingList(MyRankActivity.this, String.valueOf(rankPageIndex), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String errorCode) {

                // Replaces the cached response even when it holds no entries, so the help dialog
                // shows the rule text of the latest response.
                listBeanList = JSONUtils.jsonString2Bean(data, InvitationRankListBean.class);

                // Clears the previous tab's rows before any new ones are added, so switching tabs
                // does not mix two lists in the RecyclerView.
                if (myRankAdapter != null) {
                    myRankAdapter.getData().clear();
                    myRankAdapter.notifyDataSetChanged();
                }
                List<InvitationRankListBean.ListsBean> lists = listBeanList.getLists();
                if (lists != null && lists.size() > 0) {
                    // Resets the podium slots beyond the list's length first. Slots that the list
                    // does fill are then overwritten by setTopThreeView.
                    setAllRankingEmpty(lists);
                    List<InvitationRankListBean.ListsBean> topListBean = new ArrayList<>();
                    List<InvitationRankListBean.ListsBean> otherListBean = new ArrayList<>();
                    // Splits in response order: the first three entries go to the podium and the
                    // rest to the list. For example, five entries give three podium slots and two
                    // list rows.
                    for (InvitationRankListBean.ListsBean bean : lists) {
                        if (topListBean.size() < 3) {
                            topListBean.add(bean);
                        } else {
                            otherListBean.add(bean);
                        }
                    }
                    if (topListBean.size() > 0) {
                        setTopThreeView(topListBean);
                    }
                    if (otherListBean.size() > 0) {
                        setOtherRankView(otherListBean);
                    }
                } else {
                    // A null or empty list resets all three podium slots and leaves the adapter
                    // empty after the clear above.
                    setAllRankingEmpty(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors reported by the request layer are shown as a toast.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void setOtherRankView(List<InvitationRankListBean.ListsBean> otherListBean) {
        // Appends to the adapter and relies on the clear in the success callback to drop earlier
        // rows.
        myRankAdapter.addData(otherListBean);
    }

    private void setTopThreeView(List<InvitationRankListBean.ListsBean> topListBean) {
        // Fills slots one, two and three for as many entries as the list holds. The caller passes
        // at most three entries, so the last check only fires for a full podium.
        if (topListBean.size() >= 1) {
            InvitationRankListBean.ListsBean first = topListBean.get(0);
            ImageUtils.getPic(first.getAvatars(), imgHeader01, this, R.mipmap.default_ava);
            tvName01.setText(first.getUsername());
            // The count is rendered inside the label text; for example, a count of 12 gives 邀请12人.
            tvInvite01.setText("邀请" + first.getCounts() + "人");
        }
        if (topListBean.size() >= 2) {
            InvitationRankListBean.ListsBean second = topListBean.get(1);
            ImageUtils.getPic(second.getAvatars(), imgHeader02, this, R.mipmap.default_ava);
            tvName02.setText(second.getUsername());
            tvInvite02.setText("邀请" + second.getCounts() + "人");
        }
        if (topListBean.size() == 3) {
            InvitationRankListBean.ListsBean third = topListBean.get(2);
            ImageUtils.getPic(third.getAvatars(), imgHeader03, this, R.mipmap.default_ava);
            tvName03.setText(third.getUsername());
            tvInvite03.setText("邀请" + third.getCounts() + "人");
        }
    }

    /**
     * Only clears slots the list cannot fill. A null list clears all three, one entry clears slots
     * two and three, two entries clear slot three, and three or more clear none.
     */
    private void setAllRankingEmpty(List<InvitationRankListBean.ListsBean> lists) {
        if (lists == null) {
            firstEmptyView();
            secondEmptyView();
            thirdlyEmptyView();
        } else if (lists.size() == 1) {
            secondEmptyView();
            thirdlyEmptyView();
        } else if (lists.size() == 2) {
            thirdlyEmptyView();
        }
    }

    private void thirdlyEmptyView() {
        // Dropping any loaded image lets the placeholder background show in the empty slot.
        imgHeader03.setImageDrawable(null);
        imgHeader03.setBackgroundResource(R.mipmap.ic_room_default_wheat);
        tvName03.setText("-");
        tvInvite03.setText("邀请-人");
    }

    private void secondEmptyView() {
        imgHeader02.setImageDrawable(null);
        imgHeader02.setBackgroundResource(R.mipmap.ic_room_default_wheat);
        tvName02.setText("-");
        tvInvite02.setText("邀请-人");
    }

    private void firstEmptyView() {
        imgHeader01.setImageDrawable(null);
        imgHeader01.setBackgroundResource(R.mipmap.ic_room_default_wheat);
        tvName01.setText("-");
        tvInvite01.setText("邀请-人");
    }
}
