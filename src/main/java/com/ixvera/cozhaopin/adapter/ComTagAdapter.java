/*
 * Supplies a flow layout with one tag view per string. The constructor hands the list to the
 * TagAdapter base, and for each entry getView inflates the tag layout and writes the string into
 * its name text view.
 */
package com.ixvera.cozhaopin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.FlowLayout;
import com.ixvera.cozhaopin.utils.flowlayout.TagAdapter;

import java.util.List;

public class ComTagAdapter extends TagAdapter<String> {
    private Context ctx;
    private boolean isColor;

    public ComTagAdapter(Context ctx, List<String> tagList, boolean isColor) {
        super(tagList);
        this.ctx = ctx;
        this.isColor = isColor;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.job_industry_tag, null);
        TextView opText = (TextView) view.findViewById(R.id.tv_name);
        opText.setText(tag);

        return  view;
    }
}
