package com.tencent.qcloud.tim.uikit.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the app's lists. It keeps its own copy of the rows, creates and binds them
 * through onCreateCustomerViewHolder / onBindCustomerViewHolder, and reports a tap or long press
 * on a row to mOnItemClickListener. With showEmptyView(true) an empty list shows one "暂无数据" row.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private static final int TYPE_EMPTY = Integer.MIN_VALUE;

    protected Context m_Context;
    /**
     * The context when it is an Activity, otherwise null.
     */
    protected Activity m_Activity;
    protected LayoutInflater m_Inflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    private final List<T> m_List = new ArrayList<>();
    private boolean showEmpty;

    public AFinalRecyclerViewAdapter(Context context) {
        m_Context = context;
        m_Activity = context instanceof Activity ? (Activity) context : null;
        m_Inflater = LayoutInflater.from(context);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    /**
     * Wires the row's tap and long press to mOnItemClickListener. Subclasses call this first and
     * then fill the row.
     */
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, getItem(position));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener == null) {
                return false;
            }
            mOnItemClickListener.onItemLongClick(v, position, getItem(position));
            return true;
        });
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            TextView empty = new TextView(m_Context);
            empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, 120, 0, 120);
            empty.setText("暂无数据");
            return new BaseRecyclerViewHolder(empty);
        }
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        if (!isEmptyRow()) {
            onBindCustomerViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyRow() ? TYPE_EMPTY : 0;
    }

    @Override
    public int getItemCount() {
        return isEmptyRow() ? 1 : m_List.size();
    }

    private boolean isEmptyRow() {
        return showEmpty && m_List.isEmpty();
    }

    protected View getInflateView(int layoutId, ViewGroup parent) {
        return m_Inflater.inflate(layoutId, parent, false);
    }

    public T getItem(int position) {
        return m_List.get(position);
    }

    /**
     * The adapter's own rows; changes to it show after a notify call.
     */
    public List<T> getList() {
        return m_List;
    }

    /**
     * Replaces the rows with a copy of list (null clears them).
     */
    public void refreshList(List<T> list) {
        List<T> rows = list == null ? new ArrayList<>() : new ArrayList<>(list);
        m_List.clear();
        m_List.addAll(rows);
        notifyDataSetChanged();
    }

    public void appendToList(List<T> list) {
        if (list != null) {
            m_List.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendToTopList(List<T> list) {
        if (list != null) {
            m_List.addAll(0, list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        m_List.clear();
        notifyDataSetChanged();
    }

    public void showEmptyView(boolean show) {
        showEmpty = show;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);

        void onItemLongClick(View view, int position, T item);
    }
}
