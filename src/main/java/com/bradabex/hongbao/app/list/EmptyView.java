/*
 * Placeholder view for empty or failed lists: each constructor inflates the base_empty_view layout
 * into this ConstraintLayout and looks up its retry button, description text and image. A retry
 * click is forwarded to the listener if one is set. Every setter returns this, so calls chain,
 * e.g. new EmptyView(ctx).setDescription(text).setRetryText(label).setRetryListener(l).
 */
package com.bradabex.hongbao.app.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;

public class EmptyView extends ConstraintLayout {

    public interface OnRetryListener {

        void onRetry();
    }

    private TextView retryButton;
    private TextView descView;
    private ImageView imageView;
    private OnRetryListener retryListener;

    public EmptyView(Context context) {
        super(context);
        inflate(getContext(), R.layout.base_empty_view, this);
        bindViews();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.base_empty_view, this);
        bindViews();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.base_empty_view, this);
        bindViews();
    }

    private void bindViews() {
        retryButton = findViewById(R.id.btn_retry);
        descView = findViewById(R.id.tv_des);
        imageView = findViewById(R.id.img_empty);
        // Reads retryListener at click time, so a listener set after construction still takes
        // effect; with none set the click does nothing.
        retryButton.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
    }

    public EmptyView setRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
        return this;
    }

    public EmptyView setRetryText(String retryText) {
        // Setting retry text also makes the button visible, so no separate visibility call is
        // needed.
        retryButton.setVisibility(VISIBLE);
        retryButton.setText(retryText);
        return this;
    }

    public EmptyView setDescription(String description) {
        descView.setText(description);
        return this;
    }

    public EmptyView setImageResource(int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * 设置图片上边距
     *
     * @return self
     */
    public EmptyView setImageTopMargin(float topMargin) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // topMargin is given in dp and converted to pixels, e.g. 16dp on a density-2 screen gives
        // 32px; any fraction is dropped by the int cast.
        layoutParams.topMargin = (int) (SizeUtils.dp2px(topMargin));
        return this;
    }

    public EmptyView setImageVisibility(int visibility) {
        imageView.setVisibility(visibility);
        MarginLayoutParams layoutParams = (MarginLayoutParams) descView.getLayoutParams();
        // Whatever visibility is passed, the description's top margin is reset to 10dp, and the
        // params are reassigned so the view lays out again.
        layoutParams.topMargin = (int) (SizeUtils.dp2px(10.0F));
        descView.setLayoutParams(layoutParams);
        return this;
    }

    public EmptyView setBackgroundRes(int resId) {
        setBackgroundResource(resId);
        return this;
    }

    public EmptyView setRetryVisibility(int visibility) {
        retryButton.setVisibility(visibility);
        return this;
    }

    /**
     * Unlike setImageTopMargin, this value is taken as pixels with no dp conversion.
     */
    public EmptyView setDescTopMargin(int topMargin) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) descView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        return this;
    }

    /**
     * colorRes is a color resource id resolved through the view's resources, not a color value.
     */
    public EmptyView setMessageColor(int colorRes) {
        descView.setTextColor(getResources().getColor(colorRes));
        return this;
    }
}
