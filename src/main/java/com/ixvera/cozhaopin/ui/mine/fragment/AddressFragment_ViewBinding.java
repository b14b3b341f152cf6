/*
 * Binds the views of an address item layout into the fields of an AddressFragment and routes
 * clicks on its set-default, delete and edit text views to the fragment's onViewClicked method.
 * The constructor looks up every view by id from the given source view, stores it on the target,
 * and attaches a debouncing click listener to each of the three clickable views. unbind reverses
 * this: it clears the target fields, detaches those three listeners and drops the references.
 * unbind may be called only once per binding, after the constructor has run.
 */
package com.ixvera.cozhaopin.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;

public class AddressFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a null value marks the binding as already
     * cleared.
     */
    private AddressFragment target;

    /**
     * The three clickable views are held here only so unbind can remove their click listeners
     * afterwards.
     */
    private View tvSettingDefaultView;
    private View tvDeleteView;
    private View tvEditorView;

    public AddressFragment_ViewBinding(final AddressFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source layout or the view is not a
        // TextView; the quoted field name is included in that error message.
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
        target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tv_zip_code, "field 'tvZipCode'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // Views that are both a field and a click source are looked up once as plain Views, then
        // cast, so the same instance gets the field and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_setting_default, "field 'tvSettingDefault' and method 'onViewClicked'");
        target.tvSettingDefault = Utils.castView(view, R.id.tv_setting_default, "field 'tvSettingDefault'", TextView.class);
        this.tvSettingDefaultView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so one tap does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three views share one handler; the fragment tells them apart by the clicked
                // view passed in.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
        target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
        this.tvEditorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddressFragment target = this.target;
        // A second unbind call fails here instead of nulling fields twice.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvReceiverName = null;
        target.tvPhone = null;
        target.tvDetailAddress = null;
        target.tvZipCode = null;
        target.tvArea = null;
        target.tvState = null;
        target.tvSettingDefault = null;
        target.tvDelete = null;
        target.tvEditor = null;

        // Removing the listeners matters because each anonymous listener captures the fragment, so
        // the views would otherwise keep it reachable after unbinding.
        this.tvSettingDefaultView.setOnClickListener(null);
        this.tvSettingDefaultView = null;
        this.tvDeleteView.setOnClickListener(null);
        this.tvDeleteView = null;
        this.tvEditorView.setOnClickListener(null);
        this.tvEditorView = null;
    }
}
