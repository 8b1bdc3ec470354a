/* Stand-in for UIWidget (com.aries.ui.widget.progress, not served): a loading dialog, a spinner with a message on a
 * rounded panel. */
package com.aries.ui.widget.progress;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aries.ui.widget.BasisDialog;

public class UIProgressDialog extends BasisDialog<UIProgressDialog> {

    private TextView mMessage;

    public UIProgressDialog(Context context) {
        super(context);
    }

    public TextView getMessage() {
        return mMessage;
    }

    public static class NormalBuilder {
        private final Context mContext;
        private CharSequence mMessage;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private float mBackgroundRadius;
        private int mMessageTextColor = 0xFFFFFFFF;
        private int mBackgroundColor = 0xCC000000;

        public NormalBuilder(Context context) {
            mContext = context;
            mBackgroundRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        }

        public NormalBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public NormalBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public NormalBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public NormalBuilder setBackgroundRadiusResource(int resId) {
            mBackgroundRadius = mContext.getResources().getDimension(resId);
            return this;
        }

        public NormalBuilder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public NormalBuilder setMessageTextColor(int color) {
            mMessageTextColor = color;
            return this;
        }

        public UIProgressDialog create() {
            UIProgressDialog dialog = new UIProgressDialog(mContext);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mContext.getResources().getDisplayMetrics());
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(mBackgroundColor);
            bg.setCornerRadius(mBackgroundRadius);
            root.setBackground(bg);
            root.addView(new ProgressBar(mContext));
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextColor(mMessageTextColor);
            message.setGravity(Gravity.CENTER);
            message.setVisibility(mMessage == null || mMessage.length() == 0 ? TextView.GONE : TextView.VISIBLE);
            root.addView(message);
            dialog.mMessage = message;
            dialog.setContent(root);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return dialog;
        }
    }
}
