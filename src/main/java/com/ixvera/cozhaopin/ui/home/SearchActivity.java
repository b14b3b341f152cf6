/*
 * Lets the user pick a search keyword and opens SearchResultActivity with it, along with the
 * current city. Keywords come from the text box (search button or keyboard search action), from
 * hot position and hot company tags fetched by getData, or from earlier searches kept as a JSON
 * list in MyApplication.mPreferenceProvider. Every one of these paths ends in toSearchResult,
 * which opens the result screen, appends a new keyword to the shared hisTag list, refreshes the
 * history tags and writes the list back to preferences. initData loads the saved history into
 * hotHisTagsAdapter, so initAdapter must have created the adapters before initData runs.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.bean.HistoryBean;
import com.ixvera.cozhaopin.bean.HotWordBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.ui.home.adapter.SearchContentAdapter;
import com.ixvera.cozhaopin.utils.EditUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.blankj.utilcode.util.KeyboardUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {


    /**
     * Flow layout for history tags. Its visibility moves together with lyHistory: both are shown
     * when hisTag has entries and both are hidden when it is empty or cleared.
     */
    @BindView(R.id.tgl)
    TagFlowLayout tgl;
    /**
     * Flow layout for hot position tags, filled by HotTagAdapter once the hot-word request
     * succeeds.
     */
    @BindView(R.id.tag_pos)
    TagFlowLayout tag_pos;
    /**
     * Flow layout for hot company tags. These are the only tags that start a search with type 1.
     */
    @BindView(R.id.tfl_company)
    TagFlowLayout tfl_company;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lyHistory)
    LinearLayout lyHistory;
    @BindView(R.id.lyCity)
    LinearLayout lyCity;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rvSearchTag)
    RecyclerView rvSearchTag;
    @BindView(R.id.lyTagContent)
    LinearLayout lyTagContent;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * 热门职位
     */
    private HotTagAdapter hotTagsAdapter;
    private List<HotWordBean.SearchBean> hotTag = new ArrayList<>();
    /**
     * 热门企业
     */
    private HotComTagAdapter hotComTagsAdapter;
    private List<HotWordBean.CompanyBean> hotComTag = new ArrayList<>();
    /**
     * 历史记录
     */
    private HotHisTagAdapter hotHisTagsAdapter;
    /**
     * Search history shared by the history adapter, the duplicate check and the JSON written to
     * preferences. It starts with what initData loads and gains one title for each new non-empty
     * search.
     */
    private List<HistoryBean> hisTag = new ArrayList<>();
    private SearchContentAdapter searchContentAdapter;
    /**
     * Only a tap on a hot company tag sets this to true, and it is set back to false once that
     * search has been opened.
     */
    private boolean isCom = false;
    /**
     * City sent with every search. It is set from the launching intent's city_id and city extras
     * and replaced when CityChooseActivity returns a city.
     */
    private String cityId;
    private String cityName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    protected void initData() {
        // Missing extras leave cityId and cityName null, and they are then forwarded to the result
        // screen as null.
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city");
        tvCity.setText(cityName);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchTag.setLayoutManager(manager);
        searchContentAdapter = new SearchContentAdapter();
        rvSearchTag.setAdapter(searchContentAdapter);

        // Restores the JSON list that toSearchResult writes. When Util.noEmpty rejects the result,
        // the history row and its tag layout are hidden.
        List<HistoryBean> search = JSONUtils.jsonString2Beans(MyApplication.mPreferenceProvider.getSearch(), HistoryBean.class);
        if (Util.noEmpty(search)) {
            hisTag.addAll(search);
            lyHistory.setVisibility(View.VISIBLE);
            tgl.setVisibility(View.VISIBLE);
        } else {
            tgl.setVisibility(View.GONE);
            lyHistory.setVisibility(View.GONE);
        }
        // This needs hotHisTagsAdapter from initAdapter. The adapter is handed hisTag, the same
        // list it was constructed with, and then redraws the tags.
        hotHisTagsAdapter.setmTagDatas(hisTag);
        hotHisTagsAdapter.notifyDataChanged();
        EditUtils.setProhibitEmoji(edt_search);
        // getData also installs the keyboard search-action listener, so the box only reacts to the
        // IME search key after this call.
        getData();

        KeyboardUtils.showSoftInput(edt_search);
    }

    private void getData() {
        // The listener is attached before the request, so the search key works whatever the
        // request outcome.
        edt_search.setOnEditorActionListener(new MyOnEditorActionListener());
        // Fetches hot positions and companies. On success each adapter receives its part of the
        // response and redraws. When parsing gives null, both tag areas keep their current
        // content. onError toasts the server message, and onFailure shows nothing.
        RequestUtils.getHotWord(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                HotWordBean hotWordBean = JSONUtils.jsonString2Bean(data, HotWordBean.class);
                if (hotWordBean == null) {
                    return;
                }
                hotTagsAdapter.setmTagDatas(hotWordBean.getSearch());
                hotTagsAdapter.notifyDataChanged();
                hotComTagsAdapter.setmTagDatas(hotWordBean.getCompany());
                hotComTagsAdapter.notifyDataChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    @OnClick({R.id.tvSearch, R.id.lyCity, R.id.rl_back, R.id.iv_del})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.lyCity:
                // Request code 10 is matched in onActivityResult to take the chosen city.
                MyApplication.openActivityForResult(this, CityChooseActivity.class, 10);
                break;
            case R.id.tvSearch:
                search();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_del:
                // Hides the keyboard before showing the confirmation dialog. Only its ok callback
                // clears the history; cancel does nothing.
                KeyboardUtils.hideSoftInput(iv_del);
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(SearchActivity.this, "是否确认删除", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("取消", "确认");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        // Clears the stored history as well as the in-memory list, and hides the
                        // history row.
                        MyApplication.mPreferenceProvider.setSearch("");
                        hisTag.clear();
                        hotHisTagsAdapter.setmTagDatas(hisTag);
                        hotHisTagsAdapter.notifyDataChanged();
                        tgl.setVisibility(View.GONE);
                        lyHistory.setVisibility(View.GONE);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    @Override
    protected void initAdapter() {
        // Each adapter starts on its own backing list. Hot tag data is swapped in later by
        // getData, and history by initData.
        hotHisTagsAdapter = new HotHisTagAdapter();
        tgl.setAdapter(hotHisTagsAdapter);
        hotTagsAdapter = new HotTagAdapter();
        tag_pos.setAdapter(hotTagsAdapter);
        hotComTagsAdapter = new HotComTagAdapter();
        tfl_company.setAdapter(hotComTagsAdapter);
    }

    /**
     * Hot position tag. It searches with the current isCom flag, which is false outside a company
     * tag search.
     */
    private View getTagView(final HotWordBean.SearchBean searchBean, int itemLayoutResId) {
        View view = LayoutInflater.from(this).inflate(itemLayoutResId, null);
        TextView tv_Title = (TextView) view.findViewById(R.id.tv_name);
        tv_Title.setText(searchBean.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(edt_search);
                toSearchResult(searchBean.getTitle(), isCom);
            }
        });
        return view;
    }

    /**
     * Company tag. It turns isCom on before searching, and turns it off again afterwards.
     */
    private View getTagView(final HotWordBean.CompanyBean companyBean, int itemLayoutResId) {
        View view = LayoutInflater.from(this).inflate(itemLayoutResId, null);
        TextView tv_Title = (TextView) view.findViewById(R.id.tv_name);
        tv_Title.setText(companyBean.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCom = true;
                toSearchResult(companyBean.getTitle(), isCom);
                isCom = false;
            }
        });
        return view;
    }

    /**
     * History tag. A click repeats that search with the current isCom flag, and because the title
     * is already in hisTag it is not added again.
     */
    private View getTagView(final HistoryBean historyBean, int itemLayoutResId) {
        View view = LayoutInflater.from(this).inflate(itemLayoutResId, null);
        TextView tv_Title = (TextView) view.findViewById(R.id.tv_name);
        tv_Title.setText(historyBean.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(edt_search);
                toSearchResult(historyBean.getTitle(), isCom);
            }
        });
        return view;
    }

    private void search() {
        // The typed text is trimmed, so an all-blank entry becomes an empty key. That key still
        // opens the result screen but is not stored in history.
        toSearchResult(edt_search.getText().toString().trim(), isCom);
    }

    /**
     * Example: key "Java" with isCom false puts key, city_id and city in the bundle but no type,
     * then opens the result screen. If no history title equals "Java", the key is appended and the
     * history row is shown. With isCom true the bundle also carries type 1.
     */
    private void toSearchResult(String key, boolean isCom) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("city_id", cityId);
        bundle.putString("city", cityName);
        if (isCom) {
            bundle.putInt("type", 1);
        }
        MyApplication.openActivity(ctx, SearchResultActivity.class, bundle);

        HistoryBean historyBean = new HistoryBean();
        historyBean.setTitle(key);
        // The duplicate check compares titles already in the history list. A key that matches one
        // of them, or an empty key, is not added.
        if (!key.isEmpty() && !Util.hasHistory(hisTag, historyBean.getTitle())) {
            hisTag.add(historyBean);
            lyHistory.setVisibility(View.VISIBLE);
            tgl.setVisibility(View.VISIBLE);
        }
        // The adapter is refreshed and the list saved on every call, even when nothing was added,
        // so preferences always hold the current hisTag as JSON.
        hotHisTagsAdapter.setmTagDatas(hisTag);
        hotHisTagsAdapter.notifyDataChanged();
        String str = JSONUtils.toJsonString(hisTag);
        MyApplication.mPreferenceProvider.setSearch(str);
    }

    /**
     * Each tag adapter builds its views through the getTagView overload that matches its element
     * type. Position, company and history tags therefore get different click behaviour from the
     * same item layout.
     */
    private class HotTagAdapter extends TagAdapter<HotWordBean.SearchBean> {

        public HotTagAdapter() {
            super(hotTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, HotWordBean.SearchBean hotTagsBean) {
            return getTagView(hotTagsBean, R.layout.hot_search_item);
        }
    }

    private class HotComTagAdapter extends TagAdapter<HotWordBean.CompanyBean> {

        public HotComTagAdapter() {
            super(hotComTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, HotWordBean.CompanyBean hotTagsBean) {
            return getTagView(hotTagsBean, R.layout.hot_search_item);
        }
    }

    private class HotHisTagAdapter extends TagAdapter<HistoryBean> {

        public HotHisTagAdapter() {
            super(hisTag);
        }

        @Override
        public View getView(FlowLayout parent, int position, HistoryBean hotTagsBean) {
            return getTagView(hotTagsBean, R.layout.hot_search_item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's request code 10 is handled, and only on RESULT_OK. The picker
        // returns the name under city and the id under id, which differs from the city_id extra
        // used when starting this screen.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                cityName = data.getStringExtra("city");
                tvCity.setText(data.getStringExtra("city"));
                cityId = data.getStringExtra("id");
            }
        }
    }

    private class MyOnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes the search action. Any other action returns false, so the
            // editor keeps its default handling.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    search();
                    return true;
            }
            return false;
        }
    }
}
