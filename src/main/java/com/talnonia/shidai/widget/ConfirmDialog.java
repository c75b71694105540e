/*
 * Builds the whole dialog in code inside the constructor: a title and a message TextView sit over
 * a row of equal-width buttons, and all of them sit in a vertical frame inside a DialogLayout. The
 * type number decides which buttons exist. Calls that set text or a listener on a negative or
 * neutral button that was never made do nothing, so callers need not check the type first.
 */
package com.talnonia.shidai.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog with one (positive), two (positive, negative) or three (positive, neutral,
 * negative) buttons. Its root is a DialogLayout whose frame holds title, message and buttons.
 */
public class ConfirmDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;
    private final Button neutralButton;

    /**
     * A type of 0 or below still gets the positive button, and any type above 3 acts like 3.
     */
    private ConfirmDialog(Context context, int type, CharSequence title, CharSequence message) {
        super(context);
        // This must come before setContentView, which runs at the end of the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Turns 16 dp into pixels: on a density of 2.0 this is 32 px, and the cast drops any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setPadding(padding, padding, padding, 0);
        titleView.setText(title);
        messageView = new TextView(context);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setText(message);

        LinearLayout buttons = new LinearLayout(context);
        // Buttons are added in this order, so the row reads positive, neutral, negative from start
        // to end. The neutral button is made before the negative one, even though it needs the
        // higher type.
        positiveButton = addButton(buttons, "确定");
        neutralButton = type >= 3 ? addButton(buttons, "忽略") : null;
        negativeButton = type >= 2 ? addButton(buttons, "取消") : null;

        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.addView(titleView);
        frame.addView(messageView);
        frame.addView(buttons);
        DialogLayout root = new DialogLayout(context);
        root.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(root);
    }

    public static ConfirmDialog create(Context context, int type, String title, String message) {
        return new ConfirmDialog(context, type, title, message);
    }

    public static ConfirmDialog create(Context context, int type, int titleId, int messageId) {
        return new ConfirmDialog(context, type, context.getText(titleId), context.getText(messageId));
    }

    private static Button addButton(LinearLayout buttons, String text) {
        Button button = new Button(buttons.getContext());
        button.setText(text);
        // A width of 0 with weight 1 shares the row equally: two buttons take half each, and three
        // take a third each.
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void setPositiveText(String text) {
        positiveButton.setText(text);
    }

    public void setPositiveText(int textId) {
        positiveButton.setText(textId);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    public void setNegativeText(String text) {
        if (negativeButton != null) {
            negativeButton.setText(text);
        }
    }

    public void setNegativeText(int textId) {
        if (negativeButton != null) {
            negativeButton.setText(textId);
        }
    }

    public void setNegativeListener(View.OnClickListener listener) {
        if (negativeButton != null) {
            negativeButton.setOnClickListener(listener);
        }
    }

    public void setNeutralText(String text) {
        if (neutralButton != null) {
            neutralButton.setText(text);
        }
    }

    public void setNeutralListener(View.OnClickListener listener) {
        if (neutralButton != null) {
            neutralButton.setOnClickListener(listener);
        }
    }
}
