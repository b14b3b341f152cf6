/*
 * Shows a bottom dialog that lists CommentBotBean rows and returns the rows the user ticked to a
 * CommentBotListener. Selection is stored on the beans themselves through setSelected. The
 * item-click handler writes it, and the confirm handler reads it back from the adapter's data. In
 * single mode a click clears every other selected row first, while in multi mode a click flips
 * only the clicked row. The adapter is built in convertView, so the confirm handler works only
 * after the dialog's view has been set up.
 */
package com.ixvera.cozhaopin.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.bean.CommentBotBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zjn.updateapputils.dialogfragment.BaseDialogFragment;
import com.zjn.updateapputils.dialogfragment.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CommentBottomDialog extends BaseDialogFragment {
    /**
     * Holds references to the caller's beans, so marking a row selected also changes the caller's
     * objects.
     */
    private List<CommentBotBean> commentBotBeanList = new ArrayList<>();
    private CommentBotAdapter commentBotAdapter;
    private CommentBotListener commentBotListener;
    /**
     * True lets several rows be selected at once; false keeps at most one row selected.
     */
    private boolean isMore = false;

    public CommentBottomDialog() {
    }

    /**
     * The list and the listener are both kept only when the list is non-empty. With a null or
     * empty list the dialog opens with no rows and no listener.
     */
    public CommentBottomDialog(List<CommentBotBean> commentBotBeanList, CommentBotListener commentBotListener) {

        if (commentBotBeanList != null && commentBotBeanList.size() > 0) {
            this.commentBotBeanList.addAll(commentBotBeanList);
            this.commentBotListener = commentBotListener;
            isMore = false;
        }
    }

    public CommentBottomDialog(List<CommentBotBean> commentBotBeanList, CommentBotListener commentBotListener, boolean isMore) {
        if (commentBotBeanList != null && commentBotBeanList.size() > 0) {
            this.commentBotBeanList.addAll(commentBotBeanList);
            this.commentBotListener = commentBotListener;
            this.isMore = isMore;
        }
    }

    @Override
    protected void convertView(ViewHolder viewHolder, final BaseDialogFragment baseDialogFragment) {
        viewHolder.setOnClickListener(R.id.tv_cancel_dialog, v -> baseDialogFragment.dismissDialog());
        // Confirm gathers every selected row in list order. With none selected it shows a toast
        // and keeps the dialog open.
        viewHolder.setOnClickListener(R.id.tv_sure_dialog, v -> {
            List<CommentBotBean> commentBotList = commentBotAdapter.getData();
            List<CommentBotBean> selectedList = new ArrayList<>();
            for (CommentBotBean commentBotBean : commentBotList) {
                if (commentBotBean.isSelected()) {
                    selectedList.add(commentBotBean);
                }
            }
            if (selectedList.size() <= 0) {
                ToastUtils.show(getContext(), "请选择条目");
                return;
            }
            // The dialog closes here only after the listener has received the selection.
            if (commentBotListener != null) {
                commentBotListener.selectItem(selectedList);
                dismissDialog();
            }
        });
        RecyclerView recycleView = viewHolder.getView(R.id.recycle_bot_dialog);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentBotAdapter = new CommentBotAdapter();
        recycleView.setAdapter(commentBotAdapter);
        commentBotAdapter.addData(commentBotBeanList);
        // Rows are looked up by adapter position in the adapter's own data, which is the same list
        // the confirm handler scans.
        commentBotAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CommentBotBean> list = commentBotAdapter.getData();
            CommentBotBean commentBotBean = list.get(position);
            if (isMore) {
                commentBotBean.setSelected(!commentBotBean.isSelected());
            } else {
                // In single mode every other selected row is cleared and redrawn before the
                // clicked one is marked. For example, with row 0 selected, a click on row 2 leaves
                // only row 2 selected.
                for (int i = 0; i < list.size(); i++) {
                    CommentBotBean commentBotBeanInner = list.get(i);
                    if (commentBotBeanInner.isSelected()) {
                        commentBotBeanInner.setSelected(false);
                        commentBotAdapter.notifyItemChanged(i);
                    }
                }
                commentBotBean.setSelected(true);
                commentBotAdapter.notifyItemChanged(position);
            }
        });
        setShowBottom(true);
        setDimAmout(0.6f);
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.comment_bot_dialog_list_layout;
    }

    private class CommentBotAdapter extends CommonQuickAdapter<CommentBotBean> {
        public CommentBotAdapter() {
            super(R.layout.item_bot_comment_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CommentBotBean item) {
            helper.setText(R.id.tv_item_title, item.getItTitle());
            ImageView view = helper.getView(R.id.iv_selected_icon);
            // The check icon is shown only for selected rows; GONE also removes its space from the
            // row.
            if (item.isSelected()) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives a non-empty list of the selected beans.
     */
    public interface CommentBotListener {
        void selectItem(List<CommentBotBean> list);
    }
}
