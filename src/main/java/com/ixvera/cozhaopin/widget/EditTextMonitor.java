/*
 * Collects EditTexts through setEditTexts(), then startMonitor() attaches one watcher to each,
 * which forwards the edited text to whichever listener is set when the change happens.
 */
package com.ixvera.cozhaopin.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches the given EditTexts once startMonitor() has run and hands every changed text to the
 * EditTextListener.
 */
public class EditTextMonitor {
    /**
     * Starts empty, so calling startMonitor() before setEditTexts() attaches nothing instead of
     * failing.
     */
    private EditText[] editTexts = new EditText[0];
    private EditTextListener editTextListener;

    public void setEditTexts(EditText... editTexts) {
        this.editTexts = editTexts;
    }

    /**
     * Each call adds another watcher to every field, so calling it twice reports every change
     * twice.
     */
    public void startMonitor() {
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The listener is read when the change happens, so it may be set before or
                    // after startMonitor().
                    if (editTextListener != null) {
                        editTextListener.afterTextChanged(s);
                    }
                }
            });
        }
    }

    public void setEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    public interface EditTextListener {
        void afterTextChanged(Editable s);
    }
}
