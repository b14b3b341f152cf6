/*
 * Shows a three-column, single-choice pop-up grid of scale options taken from the config bean's
 * QS_scale list. A tap clears every check and then checks the tapped entry. Confirm reports the
 * checked entry's c_id, or an empty string when nothing is checked, through ok and then closes;
 * cancel clears every check, reports an empty string through cancel, and stays open. Results go to
 * the onMyCllicks listener, not the inherited callback, so setMyClicks must be called before
 * either button is tapped.
 */
package com.ixvera.cozhaopin.pop.homefilterpop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.popup.BasPop;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.ui.home.adapter.ScaleAdapter;
import com.ixvera.cozhaopin.widget.FullyGridLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class ScalFilterPop extends BasPop<ScalFilterPop, String> {

    /**
     * Kept as a field so the click handlers read the current list through it.
     */
    private ScaleAdapter scaleAdapter;

    TextView tvCancel;
    TextView tvSure;
    RecyclerView rvScale;

    /**
     * Holds the last reported c_id; it is empty after cancel or when confirm finds nothing
     * checked.
     */
    private String scale = "";

    /**
     * Set through setMyClicks; both buttons call it without a null check.
     */
    onMyCllicks oncllicks;

    public ScalFilterPop(Activity context) {
        super(context);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.pop_scalfilter;
    }

    @Override
    protected void initViewsAndEvents() {
        tvCancel = (TextView) getContentView().findViewById(R.id.tvCancel);
        tvSure = (TextView) getContentView().findViewById(R.id.tvSure);
        rvScale = (RecyclerView) getContentView().findViewById(R.id.rvScale);
    }


    public void setData(ConfigSelectBean bean) {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvScale.setLayoutManager(gridLayoutManager);
        // Adding the decoration only when none exists keeps spacing from stacking up when setData
        // runs again.
        if (rvScale.getItemDecorationCount() == 0) {
            rvScale.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        scaleAdapter = new ScaleAdapter();
        rvScale.setAdapter(scaleAdapter);
        scaleAdapter.addNewData(bean.getQS_scale().getList());
        scaleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every entry before checking the tapped one keeps at most one entry
                // checked after any tap.
                for (int i = 0; i < scaleAdapter.getData().size(); i++) {
                    scaleAdapter.getData().get(i).setCheck(false);
                }
                scaleAdapter.getData().get(position).setCheck(true);
                scaleAdapter.notifyDataSetChanged();
            }
        });

        tvCancel.setOnClickListener(view -> {
            scale = "";
            for (int i = 0; i < scaleAdapter.getData().size(); i++) {
                scaleAdapter.getData().get(i).setCheck(false);
            }
            scaleAdapter.notifyDataSetChanged();
            oncllicks.cancel(scale);
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset first so that a confirm with nothing checked reports an empty string; if
                // several entries were checked, the last one in list order wins.
                scale = "";
                for (int i = 0; i < scaleAdapter.getData().size(); i++) {
                    if (scaleAdapter.getData().get(i).isCheck()) {
                        scale = scaleAdapter.getData().get(i).getC_id();
                    }
                }
                oncllicks.ok(scale);
                dismiss();
            }
        });
    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    /**
     * cancel always receives the empty string after the checks are cleared, and ok receives the
     * chosen c_id or an empty string.
     */
    public interface onMyCllicks {
        void cancel(String scale);

        void ok(String scale);
    }

    public void setMyClicks(onMyCllicks clicks) {
        this.oncllicks = clicks;
    }

}
