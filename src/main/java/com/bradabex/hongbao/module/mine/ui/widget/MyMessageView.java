/*
 * A selectable list row whose children (an icon, a title, an optional description, a "more" arrow
 * and two number badges) come from an inflated layout. Every constructor chains to the
 * three-argument one, which calls initView. So on each path the background is set, the children
 * are inflated and the fields are bound through ButterKnife before any setter can run. Each setter
 * reads a bound field, which is why binding must come first.
 */
package com.bradabex.hongbao.module.mine.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradabex.hongbao.R;

public class MyMessageView extends ConstraintLayout {

    @BindView(R.id.mine_iv_my_message_icon)
    ImageView mIvIcon;
    @BindView(R.id.mine_tv_my_message_title)
    TextView mTvTitle;
    @BindView(R.id.mine_tv_my_message_desc)
    TextView mTvDesc;
    @BindView(R.id.mine_iv_my_message_more)
    ImageView mIvMore;
    @BindView(R.id.mine_tv_my_message_dot)
    TextView mTvDot;
    @BindView(R.id.mine_tv_my_message_dot_two)
    TextView mTvDotTwo;

    public MyMessageView(Context context) {
        this(context, null);
    }

    public MyMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setBackgroundResource(R.drawable.bg_item_white_selectable);
        // Passing this as the root attaches the layout's views as children of this
        // ConstraintLayout; ButterKnife.bind has to follow, because it finds those children by id.
        inflate(getContext(), R.layout.mine_widget_my_message_item, this);
        ButterKnife.bind(this);
    }

    /**
     * Null or empty text hides the description with GONE, so it takes no room in the row; the old
     * text stays in the view while hidden.
     */
    public void setDesc(CharSequence desc){
        if (!TextUtils.isEmpty(desc)){
            mTvDesc.setText(desc);
            mTvDesc.setVisibility(VISIBLE);
        }else {
            mTvDesc.setVisibility(GONE);
        }
    }

    /**
     * A count of zero or below hides the badge, e.g. 3 shows "3" while 0 or -1 hides it; there is
     * no upper cap, so 120 shows "120".
     */
    public void setDotCount(int count){
        if (count > 0){
            mTvDot.setVisibility(VISIBLE);
            mTvDot.setText(String.valueOf(count));
        }else {
            mTvDot.setVisibility(GONE);
        }
    }

    /**
     * Same rule as setDotCount, applied to the second badge.
     */
    public void setDotCountTwo(int count){
        if (count > 0){
            mTvDotTwo.setVisibility(VISIBLE);
            mTvDotTwo.setText(String.valueOf(count));
        }else {
            mTvDotTwo.setVisibility(GONE);
        }
    }

    /**
     * Toggles the first badge without touching its text, so a count set earlier comes back when it
     * is shown again.
     */
    public void setDotVisible(boolean visible){
        mTvDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDotVisibleTwo(boolean visible){
        mTvDotTwo.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Resource ids of zero or below are ignored and the current image is kept; 0 is the standard
     * "no resource" id on Android.
     */
    public void setIcon(int iconRes){
        if (iconRes > 0){
            mIvIcon.setImageResource(iconRes);
        }
    }

    public void setIconBackground(int iconRes){
        if (iconRes > 0){
            mIvIcon.setBackgroundResource(iconRes);
        }
    }

    public void setMoreVisible(boolean visible){
        mIvMore.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * An empty or null title leaves the previous title in place, whereas setDesc hides the view
     * for the same input.
     */
    public void setTitle(CharSequence title){
        if (!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
    }
}
