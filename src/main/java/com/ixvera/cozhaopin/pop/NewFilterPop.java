/*
 * Shows news categories in a four-column grid inside a BasPop popup, reports the tapped position
 * to a MyOnclick callback, then closes. initViewsAndEvents only finds the RecyclerView. setData
 * must be called after it to attach the layout manager, the adapter and the click handler.
 * setOnclicks must be called before the first tap.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.NewFilterAdapter;
import com.ixvera.cozhaopin.bean.NewsClassesBean;
import com.ixvera.cozhaopin.pop.homefilterpop.HomeFilterPop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class NewFilterPop extends BasPop<HomeFilterPop, String> {

    private RecyclerView rvContent;
    private String fromType = "";

    private NewFilterAdapter newFilterAdapter;

    public NewFilterPop(Activity context) {
        super(context);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_newsfilter;
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        rvContent = (RecyclerView) findViewById(R.id.rvContent);

    }


    public void setData(List<NewsClassesBean> list) {
        // Four items per row: for example, ten categories fill two full rows and two cells of a
        // third.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);

        rvContent.setLayoutManager(manager);
        // Each setData call builds a new adapter, replacing the earlier data and click handler.
        rvContent.setAdapter(newFilterAdapter = new NewFilterAdapter());

        newFilterAdapter.setNewInstance(list);
        newFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Passes the position, not the bean, so the caller maps it back to its own list.
                myOnclick.chose(position);
                dismiss();


            }
        });

    }

    private MyOnclick myOnclick;

    public void setOnclicks(MyOnclick myOnclick) {
        this.myOnclick = myOnclick;
    }

    public interface MyOnclick {
        void chose(int position);
    }

}
