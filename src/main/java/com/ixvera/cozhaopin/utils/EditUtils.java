/*
 * Adds an input filter that strips emoji characters from an EditText while keeping its existing
 * filters.
 */
package com.ixvera.cozhaopin.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框工具
 */
public class EditUtils {

    /**
     * Drops emoji (surrogate pairs and other symbols) from whatever is typed or pasted; the
     * EditText's other filters stay.
     */
    public static void setProhibitEmoji(EditText editText) {
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                // Each half of a surrogate pair is dropped, so a letter, a pair and a letter
                // become just the two letters.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            // Returning null tells Android to accept the input unchanged, so text with nothing
            // removed is not replaced.
            return changed ? kept.toString() : null;
        };
        InputFilter[] old = editText.getFilters();
        // The new filter goes after the old ones, so limits such as a maximum length still apply.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }
}
