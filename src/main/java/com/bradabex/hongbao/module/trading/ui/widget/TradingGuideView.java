/*
 * Draws a translucent full-screen overlay that walks the user through the trading buttons in two
 * taps. Inflating the layout into this view and binding it with ButterKnife fills the fields. The
 * view listens for clicks on itself, and onClick uses clickCount to choose the step: the first tap
 * swaps the buy hint for the cancel hint, and the second tap hides the overlay.
 */
package com.bradabex.hongbao.module.trading.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.bradabex.hongbao.R;

public class TradingGuideView extends ConstraintLayout implements View.OnClickListener {

    @BindView(R.id.trading_iv_guide_buy)
    ImageView mIvBuy;
    @BindView(R.id.trading_iv_guide_cancel)
    ImageView mIvCancel;
    /**
     * Both arrays are ordered buy, sell, cancel, so index 2 in onClick always means the cancel
     * entry.
     */
    @BindViews({R.id.trading_view_guide_buy, R.id.trading_view_guide_sell, R.id.trading_view_guide_cancel})
    View[] mViewBtns;
    @BindViews({R.id.trading_tv_guide_buy, R.id.trading_tv_guide_sell, R.id.trading_tv_guide_cancel})
    TextView[] mTvBtns;

    /**
     * Counts taps on the overlay; 1 selects the cancel step and any higher value hides the view.
     */
    private int clickCount;

    public TradingGuideView(Context context) {
        super(context);
        initView(context, null);
    }

    public TradingGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.trading_widget_guide, this);
        ButterKnife.bind(this);
        setBackgroundColor(getResources().getColor(R.color.transparent_black_80));
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        clickCount ++;
        if (clickCount == 1){
            mIvBuy.setVisibility(GONE);
            mIvCancel.setVisibility(VISIBLE);
            // Of indices 0, 1 and 2, only 2 stays visible in each array, leaving the cancel button
            // and its label as the sole highlighted entry.
            ViewCollections.run(mViewBtns, (view, index) -> {
                view.setVisibility(index == 2 ? VISIBLE : GONE);
            });
            ViewCollections.run(mTvBtns, (view, index) -> {
                view.setVisibility(index == 2 ? VISIBLE : GONE);
            });
        } else {
            setVisibility(GONE);
        }
    }
}
