/*
 * Drives a city picker list of AreaBean items with three linked grids: a grid of each area's
 * children, a hot-city grid and a recent-city grid. Items with children render as a titled grid,
 * and the rest render as the block showing the located city, the hot cities and the recent cities.
 * Tapping a cell in any grid toggles its check flag. A new check is refused once an
 * outside-supplied count reaches 5. After a toggle, the flag is mirrored onto entries with the
 * same id in the other grids, and returnData records the city in the shared recent list, saves it
 * and tells the listener.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.HotCityBean;
import com.ixvera.cozhaopin.ui.mine.bean.SelectCityBean;
import com.ixvera.cozhaopin.ui.mine.listener.SelectCityListener;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubMyRightAdapter extends AFinalRecyclerViewAdapter<AreaBean> {


    /**
     * Set only when a CommonHolder is bound, and replaced on every such bind. The title-grid click
     * handler and removeSelectItem read them, so they rely on that bind having happened first.
     */
    private HotCityAdapter contentAdapter;
    private RecentCityAdapter recentAdapter;
    /**
     * View types chosen in getItemViewType: 1 for an item with children, 2 for every other item.
     */
    private static final int CONTENT_TYPE = 1;
    private static final int COMMENT_TYPE = 2;
    /**
     * Static, so it is shared by every instance. returnData appends to it and saves it as JSON. It
     * is a separate variable from the local lists of the same name in the holders and
     * removeSelectItem, which come from the bound item or from recentAdapter.
     */
    public static List<AreaBean.RecentCityBean> recentCityList = new ArrayList<>();
    /**
     * Compared with 5 by the three click handlers before a new check is allowed; only setSelectNum
     * assigns it.
     */
    private int selectLocationNum = 0;
    /**
     * Told of each toggle by returnData; it may be null, in which case returnData skips it.
     */
    public SelectCityListener selectCityListener;

    public SubMyRightAdapter(Activity activity, SelectCityListener selectCityListener) {
        super(activity);
        this.selectCityListener = selectCityListener;
    }

    @Override
    public List<AreaBean> getList() {

        return super.getList();
    }

    /**
     * Nothing in this class changes the count when a cell toggles, so the caller must pass the new
     * value for the limit of 5 to hold.
     */
    public void setSelectNum(int selectLocationNum) {
        this.selectLocationNum = selectLocationNum;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        if (CONTENT_TYPE == viewType) {
            return new MyTitleHolder(m_Inflater.inflate(R.layout.item_content_layout, parent, false));
        } else {
            return new CommonHolder(m_Inflater.inflate(R.layout.item_common_layout, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the type by whether the item's child list passes Util.noEmpty.
        // onBindCustomerViewHolder relies on this choice when it casts the holder.
        if (Util.noEmpty(getItem(position).getChild())) {
            return CONTENT_TYPE;
        } else {
            return COMMENT_TYPE;
        }
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        super.onBindCustomerViewHolder(holder, position);
        // Keyed to the holder's own view type, which matches the type onCreateCustomerViewHolder
        // built it for, so the cast below fits.
        if (holder.getItemViewType() == CONTENT_TYPE) {
            ((MyTitleHolder) holder).setContent(position, getItem(position));
        } else {
            ((CommonHolder) holder).setContent(position, getItem(position));
        }
    }

    /**
     * Holder for an area that has children: a title plus a 3-column grid of those children.
     */
    class MyTitleHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_content)
        RecyclerView rv_content;


        public MyTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, AreaBean itemBean) {
            tv_title.setText(itemBean.getCategoryname());
            // Each bind makes a fresh layout manager and ContentGridAdapter, so a recycled holder
            // never keeps the previous area's grid or listener.
            rv_content.setLayoutManager(new GridLayoutManager(m_Activity, 3));
            ContentGridAdapter commentBotAdapter = new ContentGridAdapter(m_Activity);
            rv_content.setAdapter(commentBotAdapter);
            commentBotAdapter.refreshList(itemBean.getChild());
            commentBotAdapter.setOnItemClickListener(new OnItemClickListener<AreaBean.ChildBeanX>() {

                @Override
                public void onItemClick(View view, int position, AreaBean.ChildBeanX child) {
                    // The limit applies only to checking. An unchecked cell tapped while
                    // selectLocationNum is 5 shows the toast and returns with nothing changed,
                    // while a checked cell can always be unchecked. With the count at 4, a new
                    // check goes through.
                    if (!child.isCheck()) {
                        if (selectLocationNum >= 5) {
                            ToastUtils.show(m_Context, "最多选中5个地区");
                            return;
                        }
                    }
                    child.setCheck(!child.isCheck());

                    // Mirrors the new flag onto every hot-city entry with the same id. Ids are
                    // compared with equals on the child's id, so that id must be non-null. This
                    // needs contentAdapter from an earlier CommonHolder bind.
                    List<HotCityBean> hotAreaList = contentAdapter.getHotAreaList();
                    for (int i = 0; i < hotAreaList.size(); i++) {
                        if (child.getId().equals(hotAreaList.get(i).getId())) {
                            hotAreaList.get(i).setCheck(child.isCheck());
                            contentAdapter.notifyItemChanged(i);
                        }
                    }
                    // This local list shadows the static recentCityList. It is the list behind
                    // recentAdapter, so each index i is also a position in that adapter.
                    List<AreaBean.RecentCityBean> recentCityList = recentAdapter.getList();
                    for (int i = 0; i < recentCityList.size(); i++) {
                        if (child.getId().equals(recentCityList.get(i).getId())) {
                            recentCityList.get(i).setCheck(child.isCheck());
                            recentAdapter.notifyItemChanged(i);
                        }
                    }
                    // The toggled cell itself is redrawn after the other grids have been updated.
                    commentBotAdapter.notifyItemChanged(position);
                    // Runs on check and uncheck alike.
                    returnData(child.getId(), child.getCategoryname());
                }

                @Override
                public void onItemLongClick(View view,int position, AreaBean.ChildBeanX child) {

                }
            });
        }


    }

    /**
     * Holder for an item without children: the located city, the hot-city grid and the recent-city
     * grid. Binding it replaces the outer contentAdapter and recentAdapter fields.
     */
    class CommonHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_location)
        TextView tv_location;
        @BindView(R.id.rv_content)
        RecyclerView rvContent;
        @BindView(R.id.rv_recent)
        RecyclerView rvRecent;

        public CommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(int position, AreaBean mineConfigBean) {
            // With no location city, the text and click listener of tv_location are left as they
            // were.
            if (mineConfigBean.getLocationCity() != null) {
                tv_location.setText(mineConfigBean.getLocationCity().getCity());
                tv_location.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        List<SelectCityBean> cityBeanList = new ArrayList<>();
                        SelectCityBean selectCityBean = new SelectCityBean();
                        selectCityBean.setId(mineConfigBean.getLocationCity().getId());
                        selectCityBean.setCategoryName(mineConfigBean.getLocationCity().getCity());
                        cityBeanList.add(selectCityBean);
                        // Posts event code EVENT_SELECT_AREA with a one-item list holding the location city,
                        // then closes the activity.
                        EventBus.getDefault().post(new GeneralMessageEvent<>(BaseAppConfig.EVENT_SELECT_AREA, cityBeanList));
                        m_Activity.finish();
                    }
                });
            }
            // These three lists are captured by the click handlers below, which change their
            // entries in place.
            List<AreaBean.RecentCityBean> recentCityList = mineConfigBean.getRecentCity();
            List<HotCityBean> hotCityList = mineConfigBean.getHotCity();
            // The outer adapter's own list, searched by the handlers for matching area children.
            List<AreaBean> areaBeanList = getList();
            rvContent.setLayoutManager(new GridLayoutManager(m_Activity, 3));
            // A new adapter is made on every bind and the field now points at it, so later
            // handlers and removeSelectItem act on the grid bound most recently.
            contentAdapter = new HotCityAdapter(m_Activity);
            rvContent.setAdapter(contentAdapter);
            contentAdapter.refreshList(hotCityList);
            contentAdapter.setOnItemClickListener(new OnItemClickListener<HotCityBean>() {

                @Override
                public void onItemClick(View view, int position, HotCityBean hotCityBean) {
                    if (!hotCityBean.isCheck()) {
                        if (selectLocationNum >= 5) {
                            ToastUtils.show(m_Context, "最多选中5个地区");
                            return;
                        }
                    }
                    hotCityBean.setCheck(!hotCityBean.isCheck());
                    // Indices of recentCityList are used as positions in recentAdapter, which was
                    // filled from this list.
                    for (int i = 0; i < recentCityList.size(); i++) {
                        if (hotCityBean.getId().equals(recentCityList.get(i).getId())) {
                            recentCityList.get(i).setCheck(hotCityBean.isCheck());
                            recentAdapter.notifyItemChanged(i);

                        }
                    }
                    // Starts at 1, so the item at position 0 is not searched. Every later item's
                    // child list is read with size(), so each must be non-null. A match calls
                    // notifyDataSetChanged, which rebinds every row, this CommonHolder included,
                    // and so builds new hot and recent adapters.
                    for (int i = 1; i < areaBeanList.size(); i++) {

                        List<AreaBean.ChildBeanX> child = areaBeanList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            AreaBean.ChildBeanX childBeanX = child.get(j);
                            if (childBeanX.getId().equals(hotCityBean.getId())) {
                                childBeanX.setCheck(hotCityBean.isCheck());
                                notifyDataSetChanged();
                            }
                        }
                    }
                    contentAdapter.notifyItemChanged(position);
                    returnData(hotCityBean.getId(), hotCityBean.getCategoryname());
                }

                @Override
                public void onItemLongClick(View view,int position, HotCityBean hotCityBean) {

                }
            });
            // Same pattern as the hot grid: a new manager and a new adapter on every bind, with
            // the list handed over by refreshList.
            rvRecent.setLayoutManager(new GridLayoutManager(m_Activity, 3));
            recentAdapter = new RecentCityAdapter(m_Activity);
            rvRecent.setAdapter(recentAdapter);
            recentAdapter.refreshList(recentCityList);
            recentAdapter.setOnItemClickListener(new OnItemClickListener<AreaBean.RecentCityBean>() {


                @Override
                public void onItemClick(View view, int position, AreaBean.RecentCityBean recentCityBean) {
                    // Same limit rule as the other grids: only a new check is refused once
                    // selectLocationNum is 5 or more.
                    if (!recentCityBean.isCheck()) {
                        if (selectLocationNum >= 5) {
                            ToastUtils.show(m_Context, "最多选中5个地区");
                            return;
                        }
                    }
                    recentCityBean.setCheck(!recentCityBean.isCheck());
                    // Mirrors the flag onto hot entries by id. Indices of hotCityList serve as
                    // contentAdapter positions, because that adapter was filled from this list.
                    for (int i = 0; i < hotCityList.size(); i++) {
                        if (recentCityBean.getId().equals(hotCityList.get(i).getId())) {
                            hotCityList.get(i).setCheck(recentCityBean.isCheck());
                            contentAdapter.notifyItemChanged(i);

                        }
                    }
                    // Same area-child search as the hot handler: position 0 is skipped and
                    // everything is rebound on each match.
                    for (int i = 1; i < areaBeanList.size(); i++) {

                        List<AreaBean.ChildBeanX> child = areaBeanList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            AreaBean.ChildBeanX childBeanX = child.get(j);
                            if (childBeanX.getId().equals(recentCityBean.getId())) {
                                childBeanX.setCheck(recentCityBean.isCheck());
                                notifyDataSetChanged();
                            }
                        }
                    }
                    recentAdapter.notifyItemChanged(position);
                    returnData(recentCityBean.getId(), recentCityBean.getCategoryname());
                }

                @Override
                public void onItemLongClick(View view,int position, AreaBean.RecentCityBean recentCityBean) {

                }
            });
        }
    }

    /**
     * 热门城市
     */
    class HotCityAdapter extends AFinalRecyclerViewAdapter<HotCityBean> {

        public HotCityAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            // All three grid adapters inflate this same cell layout.
            return new MyGridHolder(m_Inflater.inflate(R.layout.item_content_grid_layout, parent, false));
        }

        /**
         * Returns the adapter's own list, which the other grids and removeSelectItem change in
         * place.
         */
        public List<HotCityBean> getHotAreaList() {

            return getList();
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
            super.onBindCustomerViewHolder(holder, position);
            ((MyGridHolder) holder).setContent(getItem(position), position);
        }

        class MyGridHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;

            public MyGridHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void setContent(HotCityBean child, int position) {
                tv_name.setText(child.getCategoryname());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_name.getLayoutParams();
                // Three cells share the screen width less 150dp, using integer division. On a
                // 1080px screen where Utils.dp2px returns 450 for 150, each cell is (1080 - 450) /
                // 3 = 210px. The cast needs the parent of tv_name to be a LinearLayout.
                layoutParams.width = (ScreenUtil.getScreenWidth(m_Activity) - Utils.dp2px(m_Activity, 150)) / 3;
                tv_name.setLayoutParams(layoutParams);
                // Both branches set both background and text colour, so a recycled cell never
                // keeps the other state's look.
                if (child.isCheck()) {
                    tv_name.setBackgroundResource(R.drawable.shap_39a8a1_radius4);
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    tv_name.setBackgroundResource(R.drawable.goods_content_bg_shape);
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                }
            }
        }
    }

    /**
     * 多级内容
     */
    class ContentGridAdapter extends AFinalRecyclerViewAdapter<AreaBean.ChildBeanX> {

        public ContentGridAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new MyGridHolder(m_Inflater.inflate(R.layout.item_content_grid_layout, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
            super.onBindCustomerViewHolder(holder, position);
            ((MyGridHolder) holder).setContent(getItem(position), position);
        }

        class MyGridHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;

            public MyGridHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void setContent(AreaBean.ChildBeanX child, int position) {
                tv_name.setText(child.getCategoryname());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_name.getLayoutParams();
                // Same width rule as the hot-city cell, so cells in all three grids have equal
                // widths.
                layoutParams.width = (ScreenUtil.getScreenWidth(m_Activity) - Utils.dp2px(m_Activity, 150)) / 3;
                tv_name.setLayoutParams(layoutParams);
                if (child.isCheck()) {
                    tv_name.setBackgroundResource(R.drawable.shap_39a8a1_radius4);
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    tv_name.setBackgroundResource(R.drawable.goods_content_bg_shape);
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                }
            }
        }
    }

    /**
     * 最近
     */
    class RecentCityAdapter extends AFinalRecyclerViewAdapter<AreaBean.RecentCityBean> {

        public RecentCityAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new MyGridHolder(m_Inflater.inflate(R.layout.item_content_grid_layout, parent, false));
        }

        /**
         * Plain pass-through to the base list, which callers change in place and index as adapter
         * positions.
         */
        @Override
        public List<AreaBean.RecentCityBean> getList() {

            return super.getList();
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
            super.onBindCustomerViewHolder(holder, position);
            ((MyGridHolder) holder).setContent(getItem(position), position);
        }

        class MyGridHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_name)
            TextView tv_name;

            public MyGridHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void setContent(AreaBean.RecentCityBean child, int position) {
                tv_name.setText(child.getCategoryname());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_name.getLayoutParams();
                // Same three-column width as the other grid cells.
                layoutParams.width = (ScreenUtil.getScreenWidth(m_Activity) - Utils.dp2px(m_Activity, 150)) / 3;
                tv_name.setLayoutParams(layoutParams);
                if (child.isCheck()) {
                    tv_name.setBackgroundResource(R.drawable.shap_39a8a1_radius4);
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    tv_name.setBackgroundResource(R.drawable.goods_content_bg_shape);
                    tv_name.setTextColor(m_Context.getResources().getColor(R.color.color_333333));
                }
            }
        }
    }

    /**
     * 添加最近选中城市
     *
     * @param id           城市id
     * @param categoryname 城市名称
     */
    private void returnData(String id, String categoryname) {
        // Ends true if any stored entry has this id; the scan does not stop at the first match.
        boolean isHave = false;
        // Built before the scan but added to the list only if the id is new.
        AreaBean.RecentCityBean locationCityBean = new AreaBean.RecentCityBean();
        locationCityBean.setId(id);
        locationCityBean.setCategoryname(categoryname);
        for (AreaBean.RecentCityBean locationCityBean1 : recentCityList) {
            // Entries are compared by id alone, so every stored entry's id must be non-null.
            if (locationCityBean1.getId().equals(id)) {
                isHave = true;
            }
        }
        // Only a new id grows the list and saves it. For example, with ids a and b stored, id c is
        // appended and the three-entry list is written as JSON, while id a changes nothing stored.
        // The list is never trimmed here, and unchecking a city does not remove it.
        if (!isHave) {
            recentCityList.add(locationCityBean);
            MyApplication.mPreferenceProvider.setRecentCity(JSONUtils.toJsonString(recentCityList));
        }

        // The listener hears every toggle, check or uncheck, as a fresh SelectCityBean with the
        // same id and name. It is not told which way the flag went.
        if (selectCityListener != null) {
            SelectCityBean selectCityBean = new SelectCityBean();
            selectCityBean.setCategoryName(categoryname);
            selectCityBean.setId(id);
            selectCityListener.selectCityListener(selectCityBean);
        }

    }

    /**
     * Unchecks every cell whose id matches cityBean in all three grids; it does not touch
     * selectLocationNum or the stored recent list. This needs contentAdapter and recentAdapter
     * from a prior CommonHolder bind, and cityBean's id must be non-null.
     */
    public void removeSelectItem(SelectCityBean cityBean) {

        // Each matching hot or recent entry is redrawn with an item notification. Area children
        // are redrawn by notifyDataSetChanged below, which fires only if an area child matches.
        List<HotCityBean> hotAreaList = contentAdapter.getHotAreaList();
        for (int i = 0; i < hotAreaList.size(); i++) {
            if (cityBean.getId().equals(hotAreaList.get(i).getId())) {
                hotAreaList.get(i).setCheck(false);
                contentAdapter.notifyItemChanged(i);
            }
        }

        // This local list shadows the static field. It is recentAdapter's own list, so i is a
        // valid position there.
        List<AreaBean.RecentCityBean> recentCityList = recentAdapter.getList();
        for (int i = 0; i < recentCityList.size(); i++) {
            if (cityBean.getId().equals(recentCityList.get(i).getId())) {
                recentCityList.get(i).setCheck(false);
                recentAdapter.notifyItemChanged(i);
            }
        }
        List<AreaBean> allList = getList();
        // Starts at 1 like the click handlers, so the item at position 0 is not searched, and each
        // later item needs a non-null child list.
        for (int i = 1; i < getList().size(); i++) {
            List<AreaBean.ChildBeanX> child = allList.get(i).getChild();
            for (int j = 0; j < child.size(); j++) {
                AreaBean.ChildBeanX childBeanX = child.get(j);
                if (childBeanX.getId().equals(cityBean.getId())) {
                    childBeanX.setCheck(false);
                    notifyDataSetChanged();
                }
            }
        }
    }

}
