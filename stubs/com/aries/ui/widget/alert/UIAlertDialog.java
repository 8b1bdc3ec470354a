/* Stand-in for UIWidget (com.aries.ui.widget.alert, not served): an alert with title, message and two buttons
 * split by dividers; a button calls its listener with the dialog and its DialogInterface.BUTTON_* value. */
package com.aries.ui.widget.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.widget.BasisDialog;

public class UIAlertDialog extends BasisDialog<UIAlertDialog> {

    public UIAlertDialog(Context context) {
        super(context);
    }

    public static class DividerIconBuilder {
        private final Context mContext;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private int mTitleColor = 0xFF000000;
        private int mMessageColor = 0xFF333333;
        private float mTitleSize = 18;
        private float mMessageSize = 14;
        private boolean mTitleBold;
        private boolean mMessageBold;
        private int mTitleGravity = Gravity.CENTER;
        private int mMessageGravity = Gravity.CENTER;
        private CharSequence mNegativeText;
        private CharSequence mPositiveText;
        private DialogInterface.OnClickListener mNegativeListener;
        private DialogInterface.OnClickListener mPositiveListener;
        private int mNegativeColor = 0xFF333333;
        private int mPositiveColor = 0xFF333333;
        private float mNegativeSize = 16;
        private float mPositiveSize = 16;
        private int mDividerColor = 0xFFDDDDDD;
        private int mTextSizeUnit = TypedValue.COMPLEX_UNIT_DIP;

        public DividerIconBuilder(Context context) {
            mContext = context;
        }

        private int color(int resId) {
            return mContext.getResources().getColor(resId);
        }

        public DividerIconBuilder setCancelable(boolean cancelable) { mCancelable = cancelable; return this; }

        public DividerIconBuilder setCanceledOnTouchOutside(boolean cancel) { mCanceledOnTouchOutside = cancel; return this; }

        public DividerIconBuilder setTitle(CharSequence title) { mTitle = title; return this; }

        public DividerIconBuilder setTitleTextColorResource(int resId) { mTitleColor = color(resId); return this; }

        public DividerIconBuilder setTitleTextSize(float size) { mTitleSize = size; return this; }

        public DividerIconBuilder setTitleTextFakeBoldEnable(boolean enable) { mTitleBold = enable; return this; }

        public DividerIconBuilder setTitleTextGravity(int gravity) { mTitleGravity = gravity; return this; }

        public DividerIconBuilder setMessage(CharSequence message) { mMessage = message; return this; }

        public DividerIconBuilder setMessageTextSize(float size) { mMessageSize = size; return this; }

        public DividerIconBuilder setMessageTextColorResource(int resId) { mMessageColor = color(resId); return this; }

        public DividerIconBuilder setMessageTextFakeBoldEnable(boolean enable) { mMessageBold = enable; return this; }

        public DividerIconBuilder setMessageTextGravity(int gravity) { mMessageGravity = gravity; return this; }

        public DividerIconBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public DividerIconBuilder setNegativeButtonTextColorResource(int resId) { mNegativeColor = color(resId); return this; }

        public DividerIconBuilder setNegativeButtonTextSize(float size) { mNegativeSize = size; return this; }

        public DividerIconBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public DividerIconBuilder setPositiveButtonTextColorResource(int resId) { mPositiveColor = color(resId); return this; }

        public DividerIconBuilder setPositiveButtonTextSize(float size) { mPositiveSize = size; return this; }

        public DividerIconBuilder setDividerColorResource(int resId) { mDividerColor = color(resId); return this; }

        public DividerIconBuilder setTextSizeUnit(int unit) { mTextSizeUnit = unit; return this; }

        private TextView text(CharSequence value, int color, float size, boolean bold, int gravity) {
            TextView view = new TextView(mContext);
            view.setText(value);
            view.setTextColor(color);
            view.setTextSize(mTextSizeUnit, size);
            view.getPaint().setFakeBoldText(bold);
            view.setGravity(gravity);
            return view;
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
        }

        private View divider(boolean vertical) {
            View view = new View(mContext);
            view.setBackgroundColor(mDividerColor);
            view.setLayoutParams(vertical ? new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return view;
        }

        private void addButton(final UIAlertDialog dialog, LinearLayout bar, CharSequence label, int color, float size,
                               final DialogInterface.OnClickListener listener, final int which) {
            TextView button = text(label, color, size, false, Gravity.CENTER);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            bar.addView(button, new LinearLayout.LayoutParams(0, dp(48), 1f));
        }

        public UIAlertDialog create() {
            UIAlertDialog dialog = new UIAlertDialog(mContext);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadius(dp(8));
            root.setBackground(bg);
            root.setMinimumWidth(dp(270));
            if (mTitle != null) {
                TextView title = text(mTitle, mTitleColor, mTitleSize, mTitleBold, mTitleGravity);
                title.setPadding(dp(16), dp(16), dp(16), dp(4));
                root.addView(title);
            }
            if (mMessage != null) {
                TextView message = text(mMessage, mMessageColor, mMessageSize, mMessageBold, mMessageGravity);
                message.setPadding(dp(16), dp(8), dp(16), dp(16));
                root.addView(message);
            }
            if (mNegativeText != null || mPositiveText != null) {
                root.addView(divider(false));
                LinearLayout bar = new LinearLayout(mContext);
                if (mNegativeText != null) {
                    addButton(dialog, bar, mNegativeText, mNegativeColor, mNegativeSize, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
                }
                if (mNegativeText != null && mPositiveText != null) {
                    bar.addView(divider(true));
                }
                if (mPositiveText != null) {
                    addButton(dialog, bar, mPositiveText, mPositiveColor, mPositiveSize, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
                }
                root.addView(bar);
            }
            dialog.setContent(root);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return dialog;
        }
    }
}
