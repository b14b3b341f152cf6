/*
 * Lets the user pick up to three discussion topics, browsing them by category, and either passes
 * them to the release screen or posts them back over EventBus. On start, the category list is
 * requested; its first entry is marked chosen, and that category's first page of topics is loaded.
 * Tapping a category or pulling to load more calls requestTopicList, which pages through the
 * chosen category. selectTopicList is shared by the tag strip, the topic list and the create-topic
 * flow. Each of them mutates it and then refreshes the matching views, so choose flags on topic
 * beans stay in step with the selection.
 */
package com.ixvera.cozhaopin.ui.talk.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.ui.talk.TalkHttpClient;
import com.ixvera.cozhaopin.ui.talk.bean.TopicClassifyBean;
import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;
import com.ixvera.cozhaopin.ui.talk.release.TalkReleaseActivity;
import com.ixvera.cozhaopin.ui.talk.topic.adapter.TopicClassifyLeftAdapter;
import com.ixvera.cozhaopin.ui.talk.topic.adapter.TopicListAdapter;
import com.ixvera.cozhaopin.ui.talk.topic.dialog.CreateNewTopicDialog;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 话题
 */
public class TopicListActivity extends BaseActivity {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.recycle_topic_left)
    RecyclerView recycleTopicLeft;
    @BindView(R.id.recycle_topic_right)
    RecyclerView recycleTopicRight;
    @BindView(R.id.srl_topic_list)
    SmartRefreshLayout srlTopicList;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.cl_create_new_topic)
    ConstraintLayout createNewTopic;
    @BindView(R.id.tgl_select_topic)
    TagFlowLayout tglSelectTopic;
    @BindView(R.id.tv_sure_topic)
    TextView tvSureTopic;

    /**
     * Read from the intent in initData; only the value "1" switches the confirm action from
     * opening the release screen to posting an event.
     */
    private String ifReChose = "";

    private CreateNewTopicDialog createNewTopicDialog;
    private TagAdapter<TopicListBean> tagAdapter;
    private TopicClassifyLeftAdapter topicClassifyAdapter;
    private TopicListAdapter topicListAdapter;

    private ArrayList<TopicListBean> selectTopicList = new ArrayList<>();

    /**
     * Index into the category adapter's data of the currently chosen category; requestTopicList
     * and requestCreateNewTopic both read it, so it must stay within that list.
     */
    private int classifyPosition = 0;
    /**
     * Next page to request for the chosen category; it is reset to 1 on a category change and
     * advanced only when a page returns items.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_topic_layout;
    }

    @Override
    protected String getActTitle() {
        return "话题";
    }

    @Override
    protected void initData() {
        ifReChose = getIntent().getStringExtra("ifReChose");
        rightTitle.setText("取消");
        rightTitle.setOnClickListener(v -> {
            finish();
        });
        rightTitle.setTextColor(getResources().getColor(R.color.color_39A8A1));
        createNewTopic.setOnClickListener((v) -> {
            createNewTopicDialog();
        });
        tvSureTopic.setOnClickListener(v -> {
            sureReleaseTopic();
        });
        // The adapters must be created before requestTopicClazz, because its callback fills the
        // category adapter and immediately reads it in requestTopicList.
        initRefresh();
        initLeftRecycle();
        initRightRecycle();
        initSelectTopicTag();
        requestTopicClazz();
    }

    //确定选择，跳转到发布动态页面
    private void sureReleaseTopic() {
        // With nothing selected, the user gets a toast and stays on the screen.
        if (selectTopicList.size() <= 0) {
            ToastUtils.show(TopicListActivity.this, "请选择一个话题");
            return;
        } else {
            if ("1".equals(ifReChose)) {
                // Event code EVENT_SELECT_TOPIC carries the selected list. The receiver has to listen for this
                // same code.
                EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_SELECT_TOPIC, selectTopicList));
            } else {
                // The same list instance is serialized under the key "list", so the release screen
                // receives every selected bean.
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", selectTopicList);
                MyApplication.openActivity(TopicListActivity.this, TalkReleaseActivity.class, bundle);
            }
            // Both branches close this screen once the selection has been handed on.
            finish();
        }
    }

    private void initSelectTopicTag() {
        // The tag strip is backed directly by selectTopicList, so removing from that list and
        // calling notifyDataChanged redraws the tags.
        tagAdapter = new TagAdapter<TopicListBean>(selectTopicList) {


            @Override
            public View getView(FlowLayout parent, final int position, TopicListBean topicListBean) {
                View inflate = LayoutInflater.from(TopicListActivity.this).inflate(R.layout.tag_select_topic_layout, parent, false);
                TextView tvTag = inflate.findViewById(R.id.tv_tag_item);
                ImageView ivDelete = inflate.findViewById(R.id.iv_delete_topic);
                tvTag.setText("#" + topicListBean.getName());
                ivDelete.setOnClickListener((v) -> {
                    // Removes by the position this tag was built at; the strip is rebuilt after
                    // every change, so the positions match the list at click time.
                    selectTopicList.remove(position);
                    tagAdapter.notifyDataChanged();
                    if (topicListAdapter != null) {
                        List<TopicListBean> data = topicListAdapter.getData();
                        // Clears the chosen flag on every loaded topic that equals the removed
                        // tag, found through equals, so the right list stops highlighting it.
                        for (int i = 0; i < data.size(); i++) {
                            TopicListBean topicBean = data.get(i);
                            if (topicBean.equals(topicListBean)) {
                                topicBean.setChoose(false);
                                topicListAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                });
                return inflate;
            }
        };
        tglSelectTopic.setAdapter(tagAdapter);
    }

    /**
     * 话题列表
     */
    private void initRightRecycle() {
        topicListAdapter = new TopicListAdapter();
        recycleTopicRight.setAdapter(topicListAdapter);
        topicListAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicListBean topicListBean = topicListAdapter.getData().get(position);
            // A tap on a selected topic removes it from the selection. A tap on an unselected one
            // adds it, but only while fewer than three are held. For example, with three selected,
            // a fourth tap only shows a toast and leaves the bean's flag untouched.
            if (selectTopicList.contains(topicListBean)) {
                selectTopicList.remove(topicListBean);
            } else {
                if (selectTopicList.size() >= 3) {
                    toast("最多只能选择三个话题");
                    return;
                } else selectTopicList.add(topicListBean);
            }
            // The flag is flipped only after the list change succeeded, so it matches whether the
            // bean is in selectTopicList.
            topicListBean.setChoose(!topicListBean.isChoose());
            topicListAdapter.notifyItemChanged(position);
            tagAdapter.setmTagDatas(selectTopicList);
            tagAdapter.notifyDataChanged();
        });
    }

    /**
     * 手动添加话题
     */
    private void createNewTopicDialog() {
        // The limit is checked before the dialog opens, because a successful create adds the new
        // topic to the selection without checking again.
        if (selectTopicList.size() >= 3) {
            ToastUtils.show(TopicListActivity.this, "最多只能设置三个话题");
            return;
        }
        createNewTopicDialog = new CreateNewTopicDialog(this::requestCreateNewTopic);
        createNewTopicDialog.showDialog(getSupportFragmentManager());
    }

    private void requestCreateNewTopic(String name) {
        // Requires the category list to be loaded; an empty list is rejected here. The new topic
        // is filed under the currently selected category.
        if (topicClassifyAdapter.getData().isEmpty()) {
            ToastUtils.show(TopicListActivity.this, "话题分类加载失败，请稍后重试");
            return;
        }
        TopicClassifyBean topicClassifyBean = topicClassifyAdapter.getData().get(classifyPosition);
        BaseOkHttpClient.newBuilder()
                .addParam("name", name)
                .addParam("cate_id", topicClassifyBean.getId())
                .url(NetUrlUtils.TALK_CREATE_NEW)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // If the reply cannot be parsed into a bean, nothing changes and the
                        // dialog stays open.
                        TopicListBean bean = JSONUtils.jsonString2Bean(data, TopicListBean.class);
                        if (bean != null) {
                            bean.setChoose(true);
                            // The created topic is put at the top of the current list and
                            // pre-selected. The no-data text is hidden in case the category was
                            // empty.
                            topicListAdapter.addData(0, bean);
                            selectTopicList.add(bean);
                            tagAdapter.notifyDataChanged();
                            tvNodata.setVisibility(View.INVISIBLE);
                            recycleTopicRight.setVisibility(View.VISIBLE);
                            createNewTopicDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(TopicListActivity.this, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void initRefresh() {
        // Pull-to-refresh is off; only load-more fetches, and it asks for pageIndex, which already
        // points at the next unfetched page.
        srlTopicList.setEnableRefresh(false);
        srlTopicList.setOnLoadMoreListener((refreshLayout) -> {
            requestTopicList(pageIndex);
        });
    }

    private void initLeftRecycle() {
        topicClassifyAdapter = new TopicClassifyLeftAdapter();
        recycleTopicLeft.setAdapter(topicClassifyAdapter);
        topicClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the already chosen category does nothing, avoiding a reload.
            if (classifyPosition == position) return;
            List<TopicClassifyBean> topicTypeList = topicClassifyAdapter.getData();
            TopicClassifyBean topicTypeBean = topicTypeList.get(classifyPosition);
            TopicClassifyBean newTopicTypeBean = topicTypeList.get(position);
            // Only the old and new rows change their flag and are redrawn, keeping exactly one
            // category marked as chosen.
            topicTypeBean.setChoose(false);
            newTopicTypeBean.setChoose(true);
            topicClassifyAdapter.notifyItemChanged(classifyPosition);
            topicClassifyAdapter.notifyItemChanged(position);
            classifyPosition = position;
            // Restarting at page 1 makes requestTopicList clear the previous category's topics
            // before adding the new ones.
            pageIndex = 1;
            requestTopicList(pageIndex);
        });
    }

    private void requestTopicList(int pageNo) {
        // The category comes from classifyPosition at call time, so a category change takes effect
        // on the next request.
        TopicClassifyBean topicClassifyBean = topicClassifyAdapter.getData().get(classifyPosition);
        TalkHttpClient.getTopicList("", topicClassifyBean.getId(), pageNo, "", "1")
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // finishLoadMore is called in every callback so the load-more indicator
                        // stops whatever the outcome.
                        srlTopicList.finishLoadMore();
                        List<TopicListBean> topicList = JSONUtils.jsonString2Beans(data, TopicListBean.class);
                        if (pageNo == 1) {
                            topicListAdapter.getData().clear();
                        }
                        // An empty first page shows the no-data text; an empty later page just
                        // keeps the loaded items visible and leaves pageIndex unchanged.
                        if (topicList.size() <= 0) {
                            if (pageNo == 1) {
                                tvNodata.setVisibility(View.VISIBLE);
                                recycleTopicRight.setVisibility(View.INVISIBLE);
                            } else {
                                tvNodata.setVisibility(View.INVISIBLE);
                                recycleTopicRight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvNodata.setVisibility(View.INVISIBLE);
                            recycleTopicRight.setVisibility(View.VISIBLE);
                            // For example, a non-empty page 1 sets pageIndex to 2, so the next
                            // load-more asks for page 2.
                            pageIndex++;
                            // Topics selected earlier, possibly under another category, are
                            // matched by contains and re-marked, so the highlight survives
                            // category switches and paging.
                            for (TopicListBean topicListBean : topicList) {
                                if (selectTopicList.contains(topicListBean)) {
                                    topicListBean.setChoose(true);
                                }
                            }
                            topicListAdapter.addData(topicList);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        srlTopicList.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        srlTopicList.finishLoadMore();
                    }
                });
    }

    private void requestTopicClazz() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TALK_TYPE)
                .post()
                .json()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<TopicClassifyBean> topicTypeList = JSONUtils.jsonString2Beans(data, TopicClassifyBean.class);
                        // An empty category list leaves the screen without topics; creating a
                        // topic is then refused by the check in requestCreateNewTopic.
                        if (topicTypeList.size() > 0) {
                            TopicClassifyBean topicClassifyBean = topicTypeList.get(0);
                            // The first category is marked chosen before addNewData so it renders
                            // selected, and its topics load from page 1.
                            classifyPosition = 0;
                            topicClassifyBean.setChoose(true);
                            topicClassifyAdapter.addNewData(topicTypeList);
                            pageIndex = 1;
                            requestTopicList(pageIndex);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("话题分类加载失败，请稍后重试");
                    }
                });
    }
}
