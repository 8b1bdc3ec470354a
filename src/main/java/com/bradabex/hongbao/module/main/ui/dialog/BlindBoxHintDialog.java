/*
 * Blind-box hint dialog whose content is set before display. The setters only store title,
 * gravity, gold amount, remind type, icons and button settings in fields. initData then reads
 * those fields and applies them to the views, so setters called after initData have no effect.
 * Unset values leave the inflated layout as it is, and buttons with no listener dismiss the
 * dialog. The presenter comes from a BlindBoxHintComponent built in setupFragmentComponent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.contract2.ListItemContract;
import com.bradabex.hongbao.di.component.BlindBoxHintComponent;
import com.bradabex.hongbao.di.provider.BlindBoxHintModule;
import com.bradabex.hongbao.module.main.presenter.BlindBoxHintPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * @Desc: 盲盒提示弹窗
 */
public class BlindBoxHintDialog extends BaseDialogFragment<BlindBoxHintPresenter> implements ListItemContract.View2 {

    /**
     * Filled by ButterKnife from the inflated layout; null before binding and again after unbind.
     */
    @BindView(R.id.main_tv_blind_box_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_blind_box_dialog_gold)
    TextView mTvGold;
    @BindView(R.id.main_tv_blind_box_dialog_remind)
    TextView mTvRemind;
    @BindView(R.id.main_tv_blind_box_dialog_left)
    RadiusTextView mTvLeft;
    @BindView(R.id.main_iv_blind_box_dialog_right)
    ImageView mIvRight;
    @BindView(R.id.main_iv_blind_box_dialog_title)
    ImageView mIvTitle;

    /**
     * Shown as an amount only when above zero; zero or a negative value hides the gold line.
     */
    private double gold;
    /**
     * Applied to the title only when above zero, so 0 keeps the layout's gravity.
     */
    private int gravity;
    private String title;
    /**
     * 0 shows the remind line and any other value hides it; 0 and 1 also pick the right icon's top
     * margin.
     */
    private int remindType;

    private String leftText;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * 0 means no override, because initData sets images only for ids above zero.
     */
    private int titleIconRes = 0;
    private int rightIconRes = 0;

    public void setGold(double gold) {
        this.gold = gold;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setTitleIcon(int icon) {
        titleIconRes = icon;
    }

    /**
     * 设置左边按钮
     *
     * @param text 显示内容
     * @param listener 点击事件 该方法不设置默认关闭弹窗
     */
    public void setLeftButton(String text, View.OnClickListener listener) {
        // Empty or null text hides the left button in initData; the listener may be null.
        leftText = text;
        leftClickListener = listener;
    }

    /**
     * 设置右边图标按钮
     * @param icon 显示icon
     * @param listener 点击事件 该方法不设置默认关闭弹窗
     */
    public void setRightButton(int icon, View.OnClickListener listener){
        rightIconRes = icon;
        rightClickListener = listener;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        // ARouter injects any routed fields before inflation. The layout is inflated against the
        // container without being attached to it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_blind_box_hint, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (titleIconRes > 0) {
            mIvTitle.setImageResource(titleIconRes);
        }

        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        if (gravity > 0) {
            mTvTitle.setGravity(gravity);
        }
        if (gold > 0) {
            mTvGold.setVisibility(View.VISIBLE);
            // The number is given font size 27 through setFontSize, which affects only that span;
            // the 元 appended after it keeps the view's text size.
            String sGold = getString(R.string.two_decimal_places, gold);
            mTvGold.setText(new SpanUtils().append(sGold).setFontSize(27, true).append("元").create());
        } else {
            mTvGold.setVisibility(View.GONE);
        }
        mTvRemind.setVisibility(remindType == 0 ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(leftText)){
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setText(leftText);
            // A null listener falls back to a lambda that dismisses the dialog.
            mTvLeft.setOnClickListener(leftClickListener == null ? (v) -> dismiss() : leftClickListener);
        }else {
            mTvLeft.setVisibility(View.GONE);
        }
        if (rightIconRes > 0){
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(rightIconRes);
            // 不独立设置点击事件的默认按钮为关闭操作
            mIvRight.setOnClickListener(rightClickListener == null ? (v) -> dismiss() : rightClickListener);
        }else {
            mIvRight.setVisibility(View.GONE);
        }
        // Worked values: remindType 0 gives 21 dp with gold 5 and 27 dp with gold 0. remindType 1
        // gives 36.5 or 19.5 dp. Any other type leaves the margin unchanged.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvRight.getLayoutParams();
        if (remindType == 0) {
            layoutParams.topMargin = SizeUtils.dp2px(gold > 0 ? 21f : 27f);
        } else if (remindType == 1) {
            layoutParams.topMargin = SizeUtils.dp2px(gold > 0 ? 36.5f : 19.5f);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module carries this dialog as the view, and inject fills the presenter field.
        BlindBoxHintComponent.builder().appComponent(appComponent)
                .module(new BlindBoxHintModule(this))
                .build()
                .inject(this);
    }

}
