// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves: a short tip that
// closes itself, in a plain Dialog.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** Shows the text for 1.5 s on a box whose colour tells the type. */
public class TipDialog extends BaseDialog {

    public enum TYPE {
        SUCCESS(0xE0388E3C), ERROR(0xE0D32F2F), WARNING(0xE0F57C00);

        private final int color;

        TYPE(int color) {
            this.color = color;
        }
    }

    private static final long SHOW_MILLIS = 1500;

    public static TipDialog show(AppCompatActivity context, int messageResId, TYPE type) {
        return show(context, context.getString(messageResId), type);
    }

    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable box = new GradientDrawable();
        // The box colour is the only sign of the type in this stub, whereas the library's tip also
        // shows an icon for SUCCESS, ERROR or WARNING.
        box.setColor(type.color);
        box.setCornerRadius(8 * density);
        text.setBackground(box);

        Dialog dialog = new Dialog(context, android.R.style.Theme_Panel);
        dialog.setContentView(text);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        text.postDelayed(() -> {
            if (dialog.isShowing() && !context.isFinishing()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
        return new TipDialog();
    }
}
