/*
 * An AppCompatEditText whose keyboard is set to plain digits when built from a layout; it adds no
 * length limit or masking.
 */
package com.ixvera.cozhaopin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The digit field for a verification code.
 */
public class PasswordInputView extends AppCompatEditText {

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
