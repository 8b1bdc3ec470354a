/*
 * A confirm dialog with two modes: drawing from a blind box (TYPE_EXTRACT) or recovering goods
 * (TYPE_RECOVER). Callers configure it through setters, which must all run before initData.
 * initData reads the fields once and adjusts margins, padding and hint visibility by mode. It then
 * builds a coloured title, shows a cost line in extract mode or a reward line in recover mode when
 * the amount is positive, and wires the left and right buttons. Buttons without a listener dismiss
 * the dialog.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spanned;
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
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.blindbox.component.BlindBoxEventExtractComponentImpl;
import com.bradabex.hongbao.blindbox.contract.BlindBoxTaskContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventExtractModule;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractPresenter;
import com.jess.arms.di.component.AppComponent;

public class BlindBoxEventExtractDialog extends BaseDialogFragment<BlindBoxEventExtractPresenter>
        implements BlindBoxTaskContract.View2 {

    @BindView(R.id.blind_box_iv_dialog_title)
    ImageView mIvTitle;
    @BindView(R.id.blind_box_tv_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.blind_box_tv_dialog_gold)
    TextView mTvGold;
    @BindView(R.id.blind_box_tv_dialog_left)
    TextView mTvLeft;
    @BindView(R.id.blind_box_tv_dialog_hint)
    TextView mTvHint;
    @BindView(R.id.blind_box_tv_dialog_right)
    TextView mTvRight;
    @BindView(R.id.blind_box_rvl_dialog_bg)
    ConstraintLayout mClBg;

    /**
     * Mode values for setMode. Any value other than TYPE_EXTRACT gets the non-extract margin and
     * the recover-style title. Only TYPE_RECOVER shows the hint and uses the smaller padding.
     */
    public static final int TYPE_EXTRACT = 0;
    public static final int TYPE_RECOVER = 1;
    /**
     * Amount shown in the cost line, formatted to two decimals. It appears only when it is above 0
     * in extract mode.
     */
    private double cost;
    /**
     * Amount shown in the reward line. It appears only when it is above 0 in recover mode.
     */
    private long reward;
    private String leftText;
    private String rightText;
    private String boxName;
    private View.OnClickListener leftListener, rightListener;
    /**
     * In recover mode this is the item count shown in the title. In extract mode it only chooses
     * the title suffix.
     */
    private int count = 1;
    private int mode = TYPE_EXTRACT;
    /**
     * Zero means the layout's own title image is kept. Only a positive resource id replaces it.
     */
    private int titleImageRes = 0;

    public static final int KIND_SINGLE = 1;
    public static final int KIND_MULTIPLE = 2;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        BlindBoxEventExtractComponentImpl
                .builder()
                .appComponent(appComponent)
                .blindBoxEventExtractModule(new BlindBoxEventExtractModule(this))
                .build().inject(this);
    }

    public void setCost(double mCost) {
        this.cost = mCost;
    }

    public void setReward(long reward) {
        this.reward = reward;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setTitleImage(int imageRes) {
        titleImageRes = imageRes;
    }

    /**
     * An empty or null text hides the left button. A null listener makes the button just dismiss.
     */
    public void setLeftButton(String text, View.OnClickListener listener) {
        this.leftText = text;
        this.leftListener = listener;
    }

    /**
     * The right button is never hidden. With empty text, it keeps whatever text and listener the
     * layout gives it.
     */
    public void setRightButton(String text, View.OnClickListener listener) {
        this.rightText = text;
        this.rightListener = listener;
    }

    /**
     * @param mode 弹窗模式
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blind_box_fragment_event_extract, container, false);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The existing layout params object is changed in place to set the background's top margin
        // by mode.
        ViewGroup.MarginLayoutParams bgLayoutParams = (ViewGroup.MarginLayoutParams) mClBg.getLayoutParams();
        bgLayoutParams.topMargin = SizeUtils.dp2px(TYPE_EXTRACT == mode ? 35.5f : 42.5f);

        mClBg.setPadding(0, 0, 0, SizeUtils.dp2px(TYPE_RECOVER == mode ? 9f : 17f));

        // The hint line is visible only in recover mode.
        mTvHint.setVisibility(TYPE_RECOVER == mode ? View.VISIBLE : View.GONE);

        if (titleImageRes > 0) {
            mIvTitle.setImageResource(titleImageRes);
        }

        int titleColor = getResources().getColor(R.color.color_FFF73067);
        //设置标题
        if (TYPE_EXTRACT == mode) {
            // With no box name, the extract title is left as the layout defines it.
            if (!TextUtils.isEmpty(boxName)) {
                // With count 1 the suffix is " 1次". Any other count gives " 5次".
                String suffix = String.format(" %d次", 1 == count ? KIND_SINGLE : 5);
                CharSequence boxNameSS;
                int boxNameLength = boxName.length();
                // Names over 9 characters are cut. For example, a 12-character name becomes its
                // first 9 characters followed by "...".
                if (9 < boxNameLength) {
                    boxNameSS = String.format("%s...", boxName.substring(0, 9));
                } else {
                    boxNameSS = boxName;
                }

                // SpanUtils styles apply to the most recent append, so only the box name gets the
                // title colour.
                Spanned spanned = new SpanUtils()
                        .append((CharSequence) "抽取 ")
                        .append(boxNameSS)
                        .setForegroundColor(titleColor)
                        .append((CharSequence) suffix)
                        .create();
                mTvTitle.setText(spanned);
            }
        } else {
            // Recover title: the count alone is coloured. For example, count 3 reads "确认回收 3 个商品".
            mTvTitle.setText(new SpanUtils()
                    .append((CharSequence) "确认回收 ")
                    .append((CharSequence) String.valueOf(count))
                    .setForegroundColor(titleColor)
                    .append((CharSequence) " 个商品")
                    .create());
        }

        int goldColor = getResources().getColor(R.color.color_FFFFD645);
        // Cost text is at size 27 in the gold colour, and the trailing unit is also gold. The
        // leading word keeps the default style.
        if (cost > 0 && TYPE_EXTRACT == mode) {
            mTvGold.setVisibility(View.VISIBLE);
            String carrierText = getString(R.string.two_decimal_places, cost);
            Spanned fromGold = new SpanUtils()
                    .append((CharSequence) "花费 ")
                    .append((CharSequence) carrierText)
                    .setFontSize(27, true)
                    .setForegroundColor(goldColor)
                    .append((CharSequence) " 元")
                    .setForegroundColor(goldColor)
                    .create();
            mTvGold.setText(fromGold);
        } else if (reward > 0 && TYPE_RECOVER == mode) {
            mTvGold.setVisibility(View.VISIBLE);
            // Reward is formatted by UserManager.formatWanLongWithUnit with the "w" unit.
            String carrierText = UserManager.formatWanLongWithUnit(reward, "w");
            Spanned toGold = new SpanUtils()
                    .append((CharSequence) "获得 ")
                    .append((CharSequence) carrierText)
                    .setFontSize(27, true)
                    .setForegroundColor(goldColor)
                    .append((CharSequence) " 仙豆")
                    .setForegroundColor(goldColor)
                    .create();
            mTvGold.setText(toGold);
        } else {
            mTvGold.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setText(leftText);
            mTvLeft.setOnClickListener(null == leftListener ? (v) -> dismissAllowingStateLoss() : leftListener);
        } else {
            mTvLeft.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setText(rightText);
            mTvRight.setOnClickListener(null == rightListener ? (v) -> dismissAllowingStateLoss() : rightListener);
        }

    }

}
