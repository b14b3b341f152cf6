/*
 * Binds a list of LocalMedia to grid cells: each picture loads its compressed path when present,
 * else its original path, and one extra add cell follows while room remains. Taps go back through
 * onAddPicClickListener for the add cell or a picture, and through OnIvDelClick for a delete icon,
 * each with the holder's current adapter position.
 */
package com.ixvera.cozhaopin.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.cozhaopin.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, each with a delete button, followed by an add cell while fewer than
 * selectMax are picked. The list given to setList is kept, not copied: the delete listener removes
 * from the caller's list and then notifies.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to nine; once selectMax pictures are in the list the add cell disappears.
     */
    private int selectMax = 9;
    private OnIvDelClick onIvDelClick;

    /**
     * type is the picker kind the callers pass (2, pictures); the grid looks the same for every
     * kind.
     */
    public GridImageAdapter(Context context, int type, onAddPicClickListener listener) {
        this.context = context;
        this.mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnIvDelClick(OnIvDelClick onIvDelClick) {
        this.onIvDelClick = onIvDelClick;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 cells, the last being the add cell, and 9 pictures
        // give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position list.size() exists only when the add cell is shown, so this branch is the add
        // cell; it hides the delete icon because holders are recycled.
        if (position == list.size()) {
            holder.fiv.setImageResource(R.mipmap.img_add);
            holder.ivDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // An empty compress path falls back to the original path.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        ImageUtils.getPic(path, holder.fiv, context, R.mipmap.default_pic);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(v -> {
            if (onIvDelClick != null) {
                // getAdapterPosition is read at click time rather than the bound position, so it
                // stays right after earlier items are removed and notified.
                onIvDelClick.onIvDelClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onPicClick(holder.getAdapterPosition()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;
        final ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onPicClick(int position);
    }

    public interface OnIvDelClick {
        void onIvDelClick(View view, int position);
    }
}
