/*
 * Supplies the AMap info window as one padded TextView, built on the application context, showing
 * the snippet of whichever marker was tapped.
 */
package com.ixvera.cozhaopin.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;

/**
 * Info window of the company marker: the marker's snippet (the address) on a white label.
 */
public class GaoDeInfoWindowAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is built on every call, so nothing is shared between markers; setPadding
        // takes pixels.
        TextView textView = new TextView(MyApplication.getContext());
        textView.setBackgroundResource(R.color.white);
        textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_333333));
        textView.setPadding(20, 12, 20, 12);
        textView.setText(marker.getSnippet());
        return textView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null is enough here because getInfoWindow already supplies the whole window.
        return null;
    }
}
