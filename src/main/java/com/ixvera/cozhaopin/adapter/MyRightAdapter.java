/*
 * Builds the right pane of a city picker from AreaBean items, choosing one of two row layouts per
 * item by whether its child list is non-empty. Each row fills three-column grids through showGrid,
 * each backed by a fresh CityGridAdapter, and every tap in a grid or on the located city goes to
 * choose. choose updates the static recentCityList, writes it to preferences, sets the result on
 * the hosting Activity and finishes it, which is why the constructor takes an Activity rather than
 * a plain Context.
 */
package com.ixvera.cozhaopin.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.HotCityBean;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.tencent.qcloud.tim.uikit.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Right side of the single-choice city picker. A section with child cities shows its name over a
 * grid of them; the other section shows the located city, the hot cities and the recent ones.
 * Tapping a city adds it to the recent list, returns it to the caller as the extras "city" and
 * "id" with RESULT_OK, and closes the picker.
 */
public class MyRightAdapter extends AFinalRecyclerViewAdapter<AreaBean> {
    /**
     * View type for sections with at least one child city; COMMON_TYPE covers every other section,
     * including one whose child list is null.
     */
    private static final int CONTENT_TYPE = 1;
    private static final int COMMON_TYPE = 2;
    /**
     * Shared by every picker screen and saved to preferences as JSON when a city is added.
     */
    public static List<AreaBean.RecentCityBean> recentCityList = new ArrayList<>();

    public MyRightAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // A null child list and an empty one both map to the common layout, so the content branch
        // of the bind only iterates lists known to be non-empty.
        List<AreaBean.ChildBeanX> child = getItem(position).getChild();
        return child != null && !child.isEmpty() ? CONTENT_TYPE : COMMON_TYPE;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(getInflateView(viewType == CONTENT_TYPE ? R.layout.item_content_layout : R.layout.item_common_layout, parent));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        AreaBean bean = getItem(position);
        View view = holder.itemView;
        if (holder.getItemViewType() == CONTENT_TYPE) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getCategoryname());
            // Each city becomes a two-element {id, name} array, the only shape CityGridAdapter
            // reads: index 0 is returned as the id, and index 1 is shown and returned as the name.
            List<String[]> cities = new ArrayList<>();
            for (AreaBean.ChildBeanX child : bean.getChild()) {
                cities.add(new String[]{child.getId(), child.getCategoryname()});
            }
            // A new layout manager and grid adapter are set on every bind, so a recycled row never
            // keeps the previous section's cities.
            showGrid(view.findViewById(R.id.rv_content), cities);
            // Returning here keeps content rows away from the location, hot and recent views that
            // only the common branch binds.
            return;
        }
        TextView tvLocation = view.findViewById(R.id.tv_location);
        AreaBean.LocationCity locationCity = bean.getLocationCity();
        // The located city is shown and made clickable only when it exists and has an id;
        // otherwise this bind leaves tv_location untouched.
        if (locationCity != null && locationCity.getId() != null) {
            tvLocation.setText(locationCity.getCity());
            tvLocation.setOnClickListener(v -> choose(locationCity.getId(), locationCity.getCity()));
        }
        List<String[]> hot = new ArrayList<>();
        // A null hot-city list gives an empty grid instead of a NullPointerException; the recent
        // list below is handled the same way.
        if (bean.getHotCity() != null) {
            for (HotCityBean city : bean.getHotCity()) {
                hot.add(new String[]{city.getId(), city.getCategoryname()});
            }
        }
        showGrid(view.findViewById(R.id.rv_content), hot);
        List<String[]> recent = new ArrayList<>();
        // Recent cities come from the bound AreaBean, not from the static recentCityList that
        // choose updates.
        if (bean.getRecentCity() != null) {
            for (AreaBean.RecentCityBean city : bean.getRecentCity()) {
                recent.add(new String[]{city.getId(), city.getCategoryname()});
            }
        }
        showGrid(view.findViewById(R.id.rv_recent), recent);
    }

    private void showGrid(RecyclerView rv, List<String[]> cities) {
        // Three columns: for example, seven cities fill rows of 3, 3 and 1.
        rv.setLayoutManager(new GridLayoutManager(m_Context, 3));
        CityGridAdapter adapter = new CityGridAdapter(m_Context);
        rv.setAdapter(adapter);
        adapter.refreshList(cities);
    }

    /**
     * Adds the city to the recent list unless its id is already there, then returns it to the
     * starting screen. Precondition: id is non-null, because id.equals is called on it, and the
     * located-city path checks this before calling.
     */
    private void choose(String id, String name) {
        boolean isHave = false;
        // The scan does not stop at the first match; it only records whether any stored entry has
        // the same id, and names are never compared.
        for (AreaBean.RecentCityBean city : recentCityList) {
            if (id.equals(city.getId())) {
                isHave = true;
            }
        }
        // Example: with stored ids 1 and 5, choosing 5 leaves the list unchanged and saves
        // nothing, while choosing 7 appends a third entry and saves all three as JSON. New entries
        // always go at the end, and nothing here trims the list.
        if (!isHave) {
            AreaBean.RecentCityBean city = new AreaBean.RecentCityBean();
            city.setId(id);
            city.setCategoryname(name);
            recentCityList.add(city);
            MyApplication.mPreferenceProvider.setRecentCity(JSONUtils.toJsonString(recentCityList));
        }
        Intent intent = new Intent();
        intent.putExtra("city", name);
        intent.putExtra("id", id);
        // The result is set before finish so that it reaches the activity that started the picker.
        m_Activity.setResult(Activity.RESULT_OK, intent);
        m_Activity.finish();
    }

    /**
     * Grid of {id, name} pairs; a tap chooses that city.
     */
    private class CityGridAdapter extends AFinalRecyclerViewAdapter<String[]> {
        /**
         * Declared as an inner (non-static) class so that its taps can call the outer adapter's
         * choose and, through it, close the picker activity.
         */
        CityGridAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(getInflateView(R.layout.item_content_grid_layout, parent));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            String[] city = getItem(position);
            TextView tvName = holder.itemView.findViewById(R.id.tv_name);
            // Reads index 1 as the name, so every array given to this grid must hold at least two
            // elements, as the outer bind builds them.
            tvName.setText(city[1]);
            tvName.setBackgroundResource(R.drawable.goods_content_bg_shape);
            // The listener captures this row's array, so a tap sends exactly the pair shown in
            // that cell.
            holder.itemView.setOnClickListener(v -> choose(city[0], city[1]));
        }
    }
}
