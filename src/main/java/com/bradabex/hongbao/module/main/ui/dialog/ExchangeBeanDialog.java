/*
 * Shows a purchase confirmation with a title, an optional icon, a quantity, a price and up to two
 * buttons. Callers set everything through the setters before the dialog is shown. initData copies
 * those fields into the views once, so later setter calls do not change what is displayed. A
 * button with no listener dismisses the dialog through dismissAllowingStateLoss, which does not
 * throw after state is saved.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.contract2.Login;
import com.bradabex.hongbao.di.component.DaggerExchangeBeanComponent;
import com.bradabex.hongbao.di.provider.ExchangeBeanModule;
import com.bradabex.hongbao.module.main.presenter.ExchangeBeanPresenter;
import com.jess.arms.di.component.AppComponent;

public class ExchangeBeanDialog extends BaseDialogFragment<ExchangeBeanPresenter> implements Login.LoginView {

    @BindView(R.id.main_tv_dialog_exchange_bean_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_dialog_exchange_bean_count)
    TextView mTvCount;
    @BindView(R.id.main_tv_dialog_exchange_bean_price)
    TextView mTvPrice;
    @BindView(R.id.main_rtv_dialog_exchange_bean_left)
    TextView mRtvLeft;
    @BindView(R.id.main_rtv_dialog_exchange_bean_right)
    TextView mRtvRight;
    @BindView(R.id.main_iv_dialog_exchange_bean_title)
    ImageView mIvTitle;

    private String title;
    /**
     * Defaults to 1, so an unset count shows as "x1".
     */
    private int count = 1;
    private long price;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    /**
     * 0 keeps the icon from the layout; only a positive resource id replaces it.
     */
    private int iconRes = 0;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeBeanComponent.builder()
                .appComponent(appComponent)
                .exchangeBeanModule(new ExchangeBeanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_exchange_bean, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (iconRes > 0) {
            mIvTitle.setImageResource(iconRes);
        }
        mTvTitle.setText(title);
        mTvCount.setText(String.format("x%s", String.valueOf(count)));
        // SpanUtils colours only the piece appended last, so with price 500 only the "500仙豆" part
        // is coloured, not the leading label.
        int color = getResources().getColor(R.color.color_FFFFD645);
        mTvPrice.setText(new SpanUtils().append("花费 ")
                .append(String.format("%s仙豆", String.valueOf(price)))
                .setForegroundColor(color)
                .create());
        // An empty or null left label hides the left button entirely.
        if (!TextUtils.isEmpty(leftText)) {
            mRtvLeft.setVisibility(View.VISIBLE);
            mRtvLeft.setText(leftText);
            mRtvLeft.setOnClickListener(leftListener == null ? v -> dismissAllowingStateLoss() : leftListener);
        }
        else {
            mRtvLeft.setVisibility(View.GONE);
        }

        // The right button is never hidden here; with no label it stays as the layout defines it
        // and gets no listener from this code.
        if (!TextUtils.isEmpty(rightText)) {
            mRtvRight.setText(rightText);
            mRtvRight.setOnClickListener(rightListener == null ? v -> dismissAllowingStateLoss() : rightListener);
        }
    }

    /**
     * Parameter 1 is the title of the button, parameter 2 listens for events
     */
    public void setLeftButton(String title, View.OnClickListener listener) {
        // Only stored here; it takes effect when initData runs, and a null listener makes a tap
        // dismiss the dialog.
        this.leftText = title;
        this.leftListener = listener;
    }

    /**
     * Parameter 1 is the title of the button, parameter 2 listens for events
     */
    public void setRightButton(String title, View.OnClickListener listener) {
        // Works like the left button, except that an empty label leaves the right button visible.
        this.rightText = title;
        this.rightListener = listener;
    }

    /**
     * Rendered as the coloured amount in mTvPrice when initData runs.
     */
    public void setPrice(long price) {
        this.price = price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
