/*
 * Builds a reward-style dialog with a title, body text, two action buttons, a proportion line and
 * a gold badge. Callers create it, call the setters and then show it. The setters only store
 * fields, and configureDialog applies cancelability and calls updateViews to copy the stored
 * values onto the views. updateViews runs only from configureDialog, so a setter called after that
 * does not reach the screen. Unset values fall back to the layout's own text, a dismiss-only click
 * action or hidden views.
 */
package com.bradabex.hongbao.module.sleep.ui.dialog;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.VipRewardView;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

import com.alibaba.android.arouter.utils.TextUtils;

/**
 * 弹窗
 */

public class SleepCustomDialog extends BaseDialog {

    @BindView(R.id.sleep_tv_title)
    TextView mSleepTvTitle;
    @BindView(R.id.sleep_tv_content)
    TextView mSleepTvContent;
    @BindView(R.id.sleep_tv_exchange_promptly)
    TextView mSleepTvExchangePromptly;
    @BindView(R.id.sleep_tv_exchange_later)
    TextView mSleepTvExchangeLater;
    @BindView(R.id.sleep_tv_convertible_proportion)
    TextView mSleepTvConvertibleProportion;
    @BindView(R.id.main_vip_view_dialog_sleep)
    VipRewardView mVipViewDialogSleep;

    private CharSequence title;
    private CharSequence content;

    private int gold;
    private int contentRes;
    /**
     * -1 means no colour override; any other value is treated as a colour resource id and resolved
     * in updateViews.
     */
    private int laterTextColor = -1;
    private int promptlyTextColor = -1;

    /**
     * Controls back-press, outside-touch and the shared dismiss action; false leaves only the
     * button listeners able to close the dialog.
     */
    private boolean cancelable = true;

    /**
     * 0 keeps the layout's gravity; only positive values are applied.
     */
    private int contentGravity;

    /**
     * Passed straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
     */
    private int proportionVisibility = View.GONE;

    private View.OnClickListener promptlyListener;
    private String promptlyText;
    private View.OnClickListener laterListener;
    private String laterText;

    public static SleepCustomDialog newInstance() {
        return new SleepCustomDialog();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.sleep_dialog_sleep_reward;
    }

    @Override
    protected void configureDialog(View contentView, AlertDialog alertDialog) {
        // Closes the dialog only while it is cancelable and isDialogShowing reports true, so a
        // repeated click does not call dismiss again.
        View.OnClickListener dismiss = v -> {
            if (cancelable) {
                if (isDialogShowing()) {
                    dismiss();
                }
            }
        };
        alertDialog.setCancelable(cancelable);
        alertDialog.setCanceledOnTouchOutside(cancelable);
        // updateViews, called last, gives the later button its final listener, so this one stays
        // only on the content root.
        mSleepTvExchangeLater.setOnClickListener(dismiss);
        contentView.setOnClickListener(dismiss);
        updateViews();
    }

    private void updateViews() {
        if (TextUtils.isEmpty(title)) {
            mSleepTvTitle.setVisibility(View.GONE);
        } else {
            mSleepTvTitle.setVisibility(View.VISIBLE);
            mSleepTvTitle.setText(title);
        }
        // Literal content wins over contentRes, and contentRes is used only when positive; with
        // neither set, the layout's text stays.
        if (!TextUtils.isEmpty(content)) {
            mSleepTvContent.setText(content);
        } else if (contentRes > 0) {
            mSleepTvContent.setText(contentRes);
        }
        if (contentGravity > 0) {
            mSleepTvContent.setGravity(contentGravity);
        }
        // A null listener falls back to a plain dismiss, which ignores cancelable.
        mSleepTvExchangePromptly.setOnClickListener((promptlyListener == null) ? v -> dismiss() : promptlyListener);
        if (!TextUtils.isEmpty(promptlyText)) {
            mSleepTvExchangePromptly.setText(promptlyText);
        }
        if (promptlyTextColor != -1) {
            mSleepTvExchangePromptly.setTextColor(getContext().getResources().getColor(promptlyTextColor));
        }
        mSleepTvExchangeLater.setOnClickListener((laterListener == null) ? v -> dismiss() : laterListener);
        if (!TextUtils.isEmpty(laterText)) {
            mSleepTvExchangeLater.setText(laterText);
        }
        if (laterTextColor != -1) {
            mSleepTvExchangeLater.setTextColor(getContext().getResources().getColor(laterTextColor));
        }
        // Lets ClickableSpans in the later button's text respond to taps.
        mSleepTvExchangeLater.setMovementMethod(LinkMovementMethod.getInstance());
        mSleepTvConvertibleProportion.setVisibility(proportionVisibility);
        // gold 0 hides the badge; any other value, negative included, shows it.
        mVipViewDialogSleep.setVisibility(gold == 0 ? View.GONE : View.VISIBLE);
        mVipViewDialogSleep.setGold(gold);
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setDismissible(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setContentRes(@StringRes int contentRes) {
        this.contentRes = contentRes;
    }

    public void setProportionVisibility(int visibility) {
        this.proportionVisibility = visibility;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setPromptlyListener(View.OnClickListener promptlyListener) {
        this.promptlyListener = promptlyListener;
    }

    public void setContentGravity(int gravity) {
        this.contentGravity = gravity;
    }

    /**
     * Replaces both text and listener: a null listener restores the default dismiss and a null or
     * empty text keeps the layout's label.
     */
    public void setPromptly(String text, View.OnClickListener listener) {
        this.promptlyText = text;
        this.promptlyListener = listener;
    }

    public void setPromptly(@StringRes int textRes, View.OnClickListener listener) {
        setPromptly(getString(textRes), listener);
    }

    /**
     * The colour persists even if a later setPromptly call changes the text or listener.
     */
    public void setPromptlyWithColor(@StringRes int textRes, @ColorRes int colorRes,
                                     View.OnClickListener listener) {
        this.promptlyTextColor = colorRes;
        setPromptly(textRes, listener);
    }

    public void setLaterListener(View.OnClickListener laterListener) {
        this.laterListener = laterListener;
    }

    public void setLater(String text, View.OnClickListener listener) {
        this.laterText = text;
        this.laterListener = listener;
    }

    public void setLater(@StringRes int textRes, View.OnClickListener listener) {
        setLater(getString(textRes), listener);
    }

    public void setLaterWithColor(@StringRes int textRes, @ColorRes int colorRes,
                                  View.OnClickListener listener) {
        this.laterTextColor = colorRes;
        setLater(textRes, listener);
    }
}
