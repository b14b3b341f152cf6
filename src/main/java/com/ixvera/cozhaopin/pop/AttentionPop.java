/*
 * Bottom, full-width dialog listing HunterIntentBean entries for a single choice, returning the
 * chosen name and job class id through AlertListener. dialog() shows the inner FindPassword. Its
 * onCreate fills the outer ok, cancel and title fields and loads the list into an
 * AttentionPopAdapter. Item taps record one selection, and the buttons dismiss the dialog before
 * calling the listener.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.ui.home.adapter.AttentionPopAdapter;
import com.ixvera.cozhaopin.ui.mine.bean.HunterIntentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AttentionPop {

    AttentionPopAdapter attentionPopAdapter;
    private TextView title;
    private TextView cancel;
    private TextView ok;
    private Context context;
    /**
     * When nothing has been picked, ok receives these empty strings, not null.
     */
    private String selectedName = "";
    private String selectedId = "";

    /**
     * context must be an Activity for dialog() to show anything.
     */
    public AttentionPop(Context context, List<HunterIntentBean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * The button and title setters work only after dialog(), because the text views are found in
     * the dialog's onCreate.
     */
    public void setButtonText(String cancel, String OK) {
        this.cancel.setText(cancel);
        this.ok.setText(OK);
    }

    public void setButtonText(int textColor) {
        this.ok.setTextColor(textColor);

    }

    public void setTitle(String titlename) {
        this.title.setText(titlename);
    }

    /**
     * This initializer runs before the constructor body, so the list passed to the constructor
     * replaces it.
     */
    List<HunterIntentBean> list = new ArrayList<>();

    /**
     * Exceptions thrown while showing are swallowed.
     */
    public void dialog() {
        try {
            if (!((Activity) context).isFinishing() && !TextUtils.isEmpty(context + "")) {
                FindPassword dialog = new FindPassword(context);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.show();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                DisplayMetrics d = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
                // The width is set after show(), once the window exists, to the full screen width.
                lp.width = d.widthPixels; // 宽度为屏幕宽度
                dialog.getWindow().setAttributes(lp);

            }
        } catch (Exception e) {
        }
    }

    public void setOnAlertListener(AlertListener listener) {
        this.listener = listener;
    }

    private AlertListener listener;

    class FindPassword extends AlertDialog implements View.OnClickListener {

        private RecyclerView rvList;

        public FindPassword(Context context) {
            super(context, R.style.Theme_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_attentionpop);
            ok = (TextView) findViewById(R.id.tv_confirm);
            cancel = (TextView) findViewById(R.id.tv_cancel);
            title = (TextView) findViewById(R.id.title);
            rvList = (RecyclerView) findViewById(R.id.rvList);
            ok.setOnClickListener(this);
            cancel.setOnClickListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rvList.setLayoutManager(linearLayoutManager);

            attentionPopAdapter = new AttentionPopAdapter();
            rvList.setAdapter(attentionPopAdapter);
            attentionPopAdapter.addNewData(list);

            attentionPopAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Clearing every flag before setting the tapped one keeps at most one item
                    // marked. For example, tapping position 2 of four items leaves only item 2
                    // chosen.
                    for (int i = 0; i < attentionPopAdapter.getData().size(); i++) {
                        attentionPopAdapter.getData().get(i).setIfChose(false);
                    }
                    attentionPopAdapter.getData().get(position).setIfChose(true);
                    // A full refresh redraws the previously marked row as unmarked.
                    attentionPopAdapter.notifyDataSetChanged();
                    selectedName = attentionPopAdapter.getData().get(position).getName();
                    selectedId = attentionPopAdapter.getData().get(position).getJob_classid();
                }
            });
        }

        @Override
        public void onClick(View view) {
            // In both branches the dialog is dismissed before the callback, so the listener runs
            // with the dialog already closing.
            if (view == cancel) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
            if (view == ok) {
                dismiss();
                if (listener != null) {
                    listener.ok(selectedName, selectedId);
                }
            }
        }
    }

    public interface AlertListener {
        void ok(String content, String id);

        void cancel();

    }
}
