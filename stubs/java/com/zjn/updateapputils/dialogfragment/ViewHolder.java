// Stand-in for UpdateAppUtils (com.zjn.updateapputils), which no registry serves.
package com.zjn.updateapputils.dialogfragment;

import android.view.View;

/** Finds the views of a BaseDialogFragment's layout. */
public class ViewHolder {

    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
