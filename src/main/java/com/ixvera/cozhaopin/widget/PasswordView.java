/*
 * Keeps the field at six digits through a length filter and routes each text change and editor
 * action to one PasswordListener. With no listener set, changes and enter presses are ignored.
 */
package com.ixvera.cozhaopin.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit pay-password field. Each change is reported to the PasswordListener; the sixth
 * digit also reports passwordComplete(), an emptied field passwordClear(), and the keyboard's
 * enter key keyEnterPress() with whether all six digits are in.
 */
public class PasswordView extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;
    private PasswordListener passwordListener;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The number-password variation hides the digits as they are typed and keeps the keyboard
        // numeric.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Text typed or pasted past six characters is cut by the filter, so afterTextChanged never
        // sees a longer text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener == null) {
                    return;
                }
                String password = s.toString();
                // passwordChange fires for every edit, before the clear or complete callback;
                // typing the sixth digit gives passwordChange("123456") and then
                // passwordComplete().
                passwordListener.passwordChange(password);
                if (password.isEmpty()) {
                    passwordListener.passwordClear();
                } else if (password.length() == PASSWORD_LENGTH) {
                    passwordListener.passwordComplete();
                }
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            // Any real IME action id counts as enter; IME_NULL counts only when it carries a
            // hardware enter key-down, so the key-up of the same press is not reported a second
            // time.
            boolean enter = actionId != EditorInfo.IME_NULL
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
            if (enter && passwordListener != null) {
                passwordListener.keyEnterPress(getPassword(), getPassword().length() == PASSWORD_LENGTH);
            }
            // Returning false leaves the action unconsumed, so the view's default handling still
            // runs.
            return false;
        });
    }

    public String getPassword() {
        // getText() can be null, so callers get "" rather than null.
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        setText("");
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete();

        void passwordClear();

        void keyEnterPress(String password, boolean isComplete);
    }
}
