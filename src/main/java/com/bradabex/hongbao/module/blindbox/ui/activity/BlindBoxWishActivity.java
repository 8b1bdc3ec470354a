/*
 * Screen where the user picks one blind box and one goods item for each of four levels, then
 * submits them as a wish. On start the presenter loads the saved wish into showWishInfo, which
 * fills the five selection fields and cards; if the buff end time is still ahead, it locks every
 * picker and the open button and starts the shared CountDownManager, whose listener updates the
 * label and unlocks everything on finish. Tapping a card adds a BlindBoxWishSelectFragment to the
 * container, and choices return through setBlindBoxDetail and setGoods, which close the picker,
 * store the choice and redraw. Level numbers 1 to 4 mean common, exalted, rare and epic
 * throughout: in the fields, in goods_level_N and in the fragment's rateLevel.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxWishActivityComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishModule;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxLevel;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishPresenter;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxWishSelectFragment;
import com.bradabex.hongbao.util.CountDownListener;
import com.bradabex.hongbao.util.CountDownManager;
import com.bradabex.hongbao.util.CountDownTextTimer;
import com.jess.arms.di.component.AppComponent;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Opened through this router path; the presenter is injected in setupActivityComponent and calls
 * back into showWishInfo and showAd.
 */
@Route(path = "/blind_box/wish")
public class BlindBoxWishActivity extends BaseActivity<BlindBoxWishPresenter> implements BlindBoxWishContract.View2 {

    @BindView(R.id.blind_box_iv_wish_open)
    ImageView mIvOpen;
    @BindView(R.id.blind_box_fl_wish_container)
    FrameLayout mFlContainer;
    @BindView(R.id.blind_box_rcl_wish_blind_box)
    ConstraintLayout mRclBlindBox;
    @BindView(R.id.blind_box_riv_wish_blind_box)
    ImageView mIvBlindBox;
    @BindView(R.id.blind_box_tv_wish_name)
    TextView mTvName;
    @BindView(R.id.blind_box_tv_wish_price)
    TextView mTvPrice;
    @BindView(R.id.blind_box_riv_wish_epic)
    ImageView mIvEpic;
    @BindView(R.id.blind_box_tv_wish_epic_title)
    TextView mTvEpicTitle;
    @BindView(R.id.blind_box_tv_wish_epic_name)
    TextView mTvEpicName;
    @BindView(R.id.blind_box_tv_wish_epic_price)
    TextView mTvEpicPrice;
    @BindView(R.id.blind_box_riv_wish_rare)
    ImageView mIvRare;
    @BindView(R.id.blind_box_tv_wish_rare_title)
    TextView mTvRareTitle;
    @BindView(R.id.blind_box_tv_wish_rare_name)
    TextView mTvRareName;
    @BindView(R.id.blind_box_tv_wish_rare_price)
    TextView mTvRarePrice;
    @BindView(R.id.blind_box_riv_wish_exalted)
    ImageView mIvExalted;
    @BindView(R.id.blind_box_tv_wish_exalted_title)
    TextView mTvExaltedTitle;
    @BindView(R.id.blind_box_tv_wish_exalted_name)
    TextView mTvExaltedName;
    @BindView(R.id.blind_box_tv_wish_exalted_price)
    TextView mTvExaltedPrice;
    @BindView(R.id.blind_box_riv_wish_common)
    ImageView mIvCommon;
    @BindView(R.id.blind_box_tv_wish_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.blind_box_tv_wish_common_name)
    TextView mTvCommonName;
    @BindView(R.id.blind_box_tv_wish_common_price)
    TextView mTvCommonPrice;
    @BindView(R.id.blind_box_rcl_wish_epic)
    ConstraintLayout mRclEpic;
    @BindView(R.id.blind_box_rcl_wish_rare)
    ConstraintLayout mRclRare;
    @BindView(R.id.blind_box_rcl_wish_exalted)
    ConstraintLayout mRclExalted;
    @BindView(R.id.blind_box_rcl_wish_common)
    ConstraintLayout mRclCommon;
    @BindView(R.id.blind_box_cl_wish_epic)
    ConstraintLayout mClEpic;
    @BindView(R.id.blind_box_cl_wish_rare)
    ConstraintLayout mClRare;
    @BindView(R.id.blind_box_cl_wish_exalted)
    ConstraintLayout mClExalted;
    @BindView(R.id.blind_box_cl_wish_common)
    ConstraintLayout mClCommon;
    @BindView(R.id.blind_box_iv_wish_already_open)
    TextView mTvAlreadyOpen;

    /**
     * The chosen box; null until showWishInfo or setBlindBoxDetail supplies one, and goods pickers
     * refuse to open while it is null.
     */
    private BlindBoxDetail blindBoxDetail;

    /**
     * One field per level; the open image switches to the ready state and submission proceeds only
     * when all four and the box are non-null.
     */
    private BlindBoxGoods epicGoods;
    private BlindBoxGoods rareGoods;
    private BlindBoxGoods exaltedGoods;
    private BlindBoxGoods commonGoods;
    /**
     * Armed by showAd for a "BlindboxBuff" ad and consumed by the next onResume, which then
     * submits the wish.
     */
    private boolean buffAdPending;

    /**
     * Runs on every onResume; the listener holds only a weak reference, so the static
     * CountDownManager does not keep a finished activity reachable.
     */
    private void startCountdown() {
        CountDownManager.setListener(newCountdownListener(new WeakReference<>(this)));
    }

    /**
     * Static so the anonymous listener captures no implicit outer-class reference; each callback
     * re-reads the reference and does nothing once the activity is gone.
     */
    private static CountDownListener newCountdownListener(final WeakReference<BlindBoxWishActivity> ref) {
        return new CountDownListener() {
            @Override
            public void onTick(long m) {
                BlindBoxWishActivity activity = ref.get();
                if (activity != null && activity.mTvAlreadyOpen != null) {
                    // Views are null-checked because ticks can arrive after the bound views are
                    // gone.
                    activity.mTvAlreadyOpen.setText(String.format("许愿中 %s", CountDownTextTimer.formatMinutesSeconds(m)));
                }
            }

            @Override
            public void onFinish() {
                BlindBoxWishActivity activity = ref.get();
                if (activity == null) {
                    return;
                }
                if (activity.mTvAlreadyOpen != null) {
                    // Reverses the lock applied in showWishInfo: clears the label, re-enables the
                    // box row, the four level rows and the open button, then lets updateOpenButton
                    // replace the already-open image.
                    activity.mTvAlreadyOpen.setText("");
                }
                if (activity.mRclBlindBox != null) {
                    activity.mRclBlindBox.setEnabled(true);
                }
                if (activity.mRclEpic != null) {
                    activity.mRclEpic.setEnabled(true);
                }
                if (activity.mRclRare != null) {
                    activity.mRclRare.setEnabled(true);
                }
                if (activity.mRclExalted != null) {
                    activity.mRclExalted.setEnabled(true);
                }
                if (activity.mRclCommon != null) {
                    activity.mRclCommon.setEnabled(true);
                }
                if (activity.mIvOpen != null) {
                    activity.mIvOpen.setEnabled(true);
                }
                activity.updateOpenButton();
            }
        };
    }

    /**
     * Picks the ready image only when the box and all four goods are set, otherwise the not-open
     * image; bindGoodsLevel calls it after every redraw, so each selection change refreshes the
     * button.
     */
    private void updateOpenButton() {
        if (blindBoxDetail != null &&
                commonGoods != null &&
                exaltedGoods != null &&
                rareGoods != null &&
                epicGoods != null) {
            if (mIvOpen != null) {
                mIvOpen.setImageResource(R.mipmap.blind_box_ic_wish_open_no_video);
            }
        } else {
            if (mIvOpen != null) {
                mIvOpen.setImageResource(R.mipmap.blind_box_ic_wish_not_open);
            }
        }
    }

    /**
     * Checks in the fixed order box, epic, rare, exalted, common and shows only the first missing
     * prompt; with box and epic chosen but rare and common missing, only the rare prompt appears.
     */
    private void tryOpenBox() {
        if (blindBoxDetail == null) {
            showMessage("请先选择心愿盒子");
        } else if (epicGoods == null) {
            showMessage("请选择您想要的史诗款商品");
        } else if (rareGoods == null) {
            showMessage("请选择您想要的稀有款商品");
        } else if (exaltedGoods == null) {
            showMessage("请选择您想要的尊贵款商品");
        } else if (commonGoods == null) {
            showMessage("请选择您想要的普通款商品");
        } else {
            submitWish();
        }
    }

    /**
     * Sends both a full info object (level_1 common up to level_4 epic) and the five ids
     * separately; does nothing if no presenter was injected.
     */
    private void submitWish() {
        if (presenter != null) {
            BlindBoxWishInfo info = new BlindBoxWishInfo();
            info.setBlind_box(blindBoxDetail);
            info.setGoods_level_1(commonGoods);
            info.setGoods_level_2(exaltedGoods);
            info.setGoods_level_3(rareGoods);
            info.setGoods_level_4(epicGoods);
            presenter.updateWish(info, blindBoxDetail.getId(), commonGoods.getId(),
                    exaltedGoods.getId(), rareGoods.getId(), epicGoods.getId());
        }
    }

    /**
     * The amount is formatted through the two_decimal_places string resource, and the currency
     * sign and amount are drawn 16dp, bold and pink.
     */
    private void bindBlindBoxDetail() {
        if (blindBoxDetail != null) {
            ImageLoader.loadImage(mIvBlindBox, blindBoxDetail.getCover(), R.drawable.def_bg_ffeac179);
            mTvName.setText(blindBoxDetail.getTitle());
            mTvName.setTextColor(getColorCompat(R.color.color_FF333333));
            mTvPrice.setText(new SpanUtils()
                    .append("市场参考价：")
                    .append("￥").setFontSize(16, true).setForegroundColor(getColorCompat(R.color.color_FFF73067)).setBold()
                    .append(getResources().getString(R.string.two_decimal_places, blindBoxDetail.getPrice())).setFontSize(16, true).setForegroundColor(getColorCompat(R.color.color_FFF73067)).setBold()
                    .create());
        }
    }

    /**
     * Resolves a color resource id into an ARGB int through Resources.getColor.
     */
    private int getColorCompat(int colorRes) {
        return getResources().getColor(colorRes);
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setBackgroundDrawable(R.mipmap.main_ic_blind_box_close)
                .setTitleTextColor(R.color.color_15182E)
                .setStatusBarColor(R.color.white)
                .setShowEmptyView(false);
    }

    /**
     * Same show-and-empty steps that setBlindBoxDetail and setGoods run before applying a choice.
     */
    public void clearContainer() {
        if (mFlContainer != null) {
            mFlContainer.setVisibility(View.VISIBLE);
            mFlContainer.removeAllViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the countdown listener each time the screen returns to the foreground.
        startCountdown();

        // 展示 BlindboxBuff 广告后返回页面时提交心愿
        if (buffAdPending) {
            // Returning from the buff ad submits the current selections once more behind a loading
            // indicator.
            showLoading();
            submitWish();
        }
        // Cleared whether or not it was set, so one ad causes at most one submission.
        buffAdPending = false;
    }

    @OnClick({R.id.blind_box_rcl_wish_epic, R.id.blind_box_rcl_wish_rare,
            R.id.blind_box_rcl_wish_exalted, R.id.blind_box_rcl_wish_common,
            R.id.blind_box_iv_wish_open, R.id.blind_box_rcl_wish_blind_box})
    public void onViewClicked(View view) {
        // The box row opens the picker in box mode with level 0; each goods row passes its level
        // number, epic 4 down to common 1; the open button runs validation.
        switch (view.getId()) {
            case R.id.blind_box_rcl_wish_blind_box:
                showSelectFragment(true, 0);
                break;
            case R.id.blind_box_rcl_wish_epic:
                showSelectFragment(false, 4);
                break;
            case R.id.blind_box_rcl_wish_rare:
                showSelectFragment(false, 3);
                break;
            case R.id.blind_box_rcl_wish_exalted:
                showSelectFragment(false, 2);
                break;
            case R.id.blind_box_rcl_wish_common:
                showSelectFragment(false, 1);
                break;
            case R.id.blind_box_iv_wish_open:
                tryOpenBox();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module bound to this view, then
        // injects the presenter.
        DaggerBlindBoxWishActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setWishModule(new BlindBoxWishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.blind_box_activity_blind_box_wish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Asks for the saved wish; the answer arrives in showWishInfo.
        if (presenter != null) {
            presenter.loadWishInfo();
        }

        // Each title is a fixed prefix followed by the level name in that level's color.
        setWantTitle(mTvEpicTitle, R.color.color_FFDC9841, "史诗款");
        setWantTitle(mTvRareTitle, R.color.color_FF416BFD, "稀有款");
        setWantTitle(mTvExaltedTitle, R.color.color_FF37A288, "尊贵款");
        setWantTitle(mTvCommonTitle, R.color.color_FFE0712F, "普通款");

        // Empty state shown before data arrives: level placeholder image, not-selected text and
        // "???" as the price.
        bindGoodsLevel(null, mIvCommon, mTvCommonName, mTvCommonPrice, 1);
        bindGoodsLevel(null, mIvExalted, mTvExaltedName, mTvExaltedPrice, 2);
        bindGoodsLevel(null, mIvRare, mTvRareName, mTvRarePrice, 3);
        bindGoodsLevel(null, mIvEpic, mTvEpicName, mTvEpicPrice, 4);
    }

    @Override
    public void showWishInfo(BlindBoxWishInfo info) {
        if (info != null) {
            // Replaces all five selections with the loaded values, including nulls, so a level
            // missing on the server clears any local choice.
            blindBoxDetail = info.getBlind_box();

            commonGoods = info.getGoods_level_1();
            exaltedGoods = info.getGoods_level_2();
            rareGoods = info.getGoods_level_3();
            epicGoods = info.getGoods_level_4();

            bindBlindBoxDetail();
            bindGoodsLevel(commonGoods, mIvCommon, mTvCommonName, mTvCommonPrice, 1);
            bindGoodsLevel(exaltedGoods, mIvExalted, mTvExaltedName, mTvExaltedPrice, 2);
            bindGoodsLevel(rareGoods, mIvRare, mTvRareName, mTvRarePrice, 3);
            bindGoodsLevel(epicGoods, mIvEpic, mTvEpicName, mTvEpicPrice, 4);
            // buff_end_time is in seconds and is converted to milliseconds in long arithmetic; an
            // end time 90 seconds ahead gives about 90000 ms, which is positive, so the controls
            // lock and the countdown starts from 90000.
            long buffTime = info.getBuff_end_time() * 1000L - System.currentTimeMillis();
            if (buffTime > 0) {
                mRclBlindBox.setEnabled(false);
                mRclEpic.setEnabled(false);
                mRclRare.setEnabled(false);
                mRclExalted.setEnabled(false);
                mRclCommon.setEnabled(false);
                mIvOpen.setEnabled(false);
                // Set after the bindGoodsLevel calls because each of them runs updateOpenButton,
                // which would otherwise overwrite this image.
                mIvOpen.setImageResource(R.mipmap.blind_box_ic_wish_already_open);
            }
            // Started even when buffTime is zero or negative, so the manager always receives the
            // latest remaining time.
            CountDownManager.start(buffTime);
        }
    }

    /**
     * Empties the container before adding the fragment so only one picker is shown at a time.
     */
    private void showSelectFragment(boolean isBlindBox, int rateLevel) {
        mFlContainer.setVisibility(View.VISIBLE);
        mFlContainer.removeAllViews();
        if (isBlindBox) {
            // Box mode passes no box id, level 0 and value 0.
            BlindBoxWishSelectFragment fragment = getAppConfig().getBlindBoxNavigator().openWishSelect("", 0, 0);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.blind_box_fl_wish_container);
        } else {
            if (blindBoxDetail != null) {
                // Looks up the value of the first level entry whose rate_level matches; e.g. for
                // rateLevel 3 it takes the entry with rate_level 3, and it stays 0.0 when the list
                // is empty or has no match.
                float value = 0.0f;
                if (!CollectionUtils.isEmpty(blindBoxDetail.getLevel_list())) {
                    List<BlindBoxLevel> levelList = blindBoxDetail.getLevel_list();
                    for (int i = 0, size = levelList.size(); i < size; i++) {
                        if (rateLevel == levelList.get(i).getRate_level()) {
                            value = levelList.get(i).getValue();
                            break;
                        }
                    }
                }

                BlindBoxWishSelectFragment fragment = getAppConfig().getBlindBoxNavigator().openWishSelect(blindBoxDetail.getId(), rateLevel, value);
                FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.blind_box_fl_wish_container);
            } else {
                // Goods cannot be picked before a box exists.
                showMessage("请先选择心愿盒子");
            }
        }
    }

    private void setWantTitle(TextView view, int color, String text) {
        if (view != null) {
            view.setText(new SpanUtils()
                    .append("我想要的")
                    .append(text).setForegroundColor(getColorCompat(color))
                    .create());
        }
    }

    /**
     * Receives a box choice and closes the picker; a null argument only closes it.
     */
    public void setBlindBoxDetail(BlindBoxDetail blindBoxDetail) {
        if (mFlContainer != null) {
            mFlContainer.setVisibility(View.VISIBLE);
            mFlContainer.removeAllViews();
        }
        if (blindBoxDetail != null) {
            // Switching to a box with a different id drops all four goods, which belonged to the
            // old box; re-picking the same box, or picking the first one, keeps them.
            if (this.blindBoxDetail != null && !blindBoxDetail.getId().equals(this.blindBoxDetail.getId())) {
                commonGoods = null;
                exaltedGoods = null;
                rareGoods = null;
                epicGoods = null;
                bindGoodsLevel(null, mIvCommon, mTvCommonName, mTvCommonPrice, 1);
                bindGoodsLevel(null, mIvExalted, mTvExaltedName, mTvExaltedPrice, 2);
                bindGoodsLevel(null, mIvRare, mTvRareName, mTvRarePrice, 3);
                bindGoodsLevel(null, mIvEpic, mTvEpicName, mTvEpicPrice, 4);
            }
            this.blindBoxDetail = blindBoxDetail;
            bindBlindBoxDetail();
        }
    }

    // level: 1 普通款, 2 尊贵款, 3 稀有款, 4 史诗款
    private void bindGoodsLevel(BlindBoxGoods goods, ImageView iv, TextView tvName, TextView tvPrice, int level) {
        // The price color is the same for every level; only the placeholder differs, and it stays
        // 0 for a level outside 1 to 4.
        int color = getColorCompat(R.color.color_FFF73067);
        int placeHolder = 0;
        if (level == 1) {
            placeHolder = R.mipmap.blind_box_ic_wish_level_common;
        } else if (level == 2) {
            placeHolder = R.mipmap.blind_box_ic_wish_level_exalted;
        } else if (level == 3) {
            placeHolder = R.mipmap.blind_box_ic_wish_level_rare;
        } else if (level == 4) {
            placeHolder = R.mipmap.blind_box_ic_wish_level_epic;
        }
        // If any view is null the card is left as is, but the open button is still refreshed
        // below.
        if (iv != null && tvName != null && tvPrice != null) {
            if (goods != null) {
                // Uses the first image when the goods has any, otherwise an empty path so the
                // level placeholder shows.
                ImageLoader.loadImage(iv, goods.getImages() != null && goods.getImages().length > 0 ? goods.getImages()[0] : "", placeHolder);
                tvName.setText(goods.getTitle());
                tvName.setTextColor(getColorCompat(R.color.color_FF333333));
                tvPrice.setText(new SpanUtils()
                        .append("市场参考价：")
                        .append("￥").setFontSize(16, true).setForegroundColor(color).setBold()
                        .append(getResources().getString(R.string.two_decimal_places, goods.getPrice())).setFontSize(16, true).setForegroundColor(color).setBold()
                        .create());
            } else {
                iv.setImageResource(placeHolder);
                tvName.setText("暂未选择");
                tvPrice.setText(new SpanUtils()
                        .append("市场参考价：")
                        .append("???").setFontSize(16, true).setForegroundColor(color).setBold()
                        .create());
            }
        }
        updateOpenButton();
    }

    /**
     * Receives a goods choice from the picker and closes it; null goods or a level outside 1 to 4
     * changes nothing else.
     */
    public void setGoods(BlindBoxGoods goods, int level) {
        if (mFlContainer != null) {
            mFlContainer.setVisibility(View.VISIBLE);
            mFlContainer.removeAllViews();
        }
        if (goods != null) {
            if (level == 1) {
                commonGoods = goods;
                bindGoodsLevel(goods, mIvCommon, mTvCommonName, mTvCommonPrice, level);
            } else if (level == 2) {
                exaltedGoods = goods;
                bindGoodsLevel(goods, mIvExalted, mTvExaltedName, mTvExaltedPrice, level);
            } else if (level == 3) {
                rareGoods = goods;
                bindGoodsLevel(goods, mIvRare, mTvRareName, mTvRarePrice, level);
            } else if (level == 4) {
                epicGoods = goods;
                bindGoodsLevel(goods, mIvEpic, mTvEpicName, mTvEpicPrice, level);
            }
        }
    }

    @Override
    public void showAd(String from, UnionAd ad) {
        // Only an ad reported from "BlindboxBuff" arms the flag; the submission itself waits for
        // onResume, when the user is back on this screen.
        if (ad != null && "BlindboxBuff".equals(from)) {
            buffAdPending = true;
        }
    }
}
