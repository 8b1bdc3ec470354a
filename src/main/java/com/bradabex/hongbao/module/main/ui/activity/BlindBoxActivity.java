/*
 * Runs the blind-box draw screen. Tapping the boy box or the girl box draws a note. The draw is
 * paid through the custodian fee from the server config or through a pay dialog. A drawn note is
 * shown by a Lottie animation and then a note dialog. The presenter calls back into the View2
 * methods. setOpenEnabled decides whether a tap goes straight to retryDraw or through the fee
 * path. showOpenResult either hands off to the pay helper or starts the reveal, and showScrip
 * retries the note fetch after payment. Shared fields carry one draw across leaving for payment or
 * an ad, and onResume picks it up again.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.BlindBoxContract;
import com.bradabex.hongbao.di.component.BlindBoxComponent;
import com.bradabex.hongbao.di.provider.BlindBoxModule;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.module.main.presenter.BlindBoxPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.BlindBoxHintDialog;
import com.bradabex.hongbao.module.main.ui.dialog.ScripInfoDialog;
import com.jess.arms.di.component.AppComponent;

import master.flame.danmaku.ui.widget.DanmakuView;

@Route(path = "/main/blind_box", extras = 546)
public class BlindBoxActivity extends BaseActivity<BlindBoxPresenter> implements BlindBoxContract.View2 {

    /**
     * These view fields are filled by BlindBoxActivity_ViewBinding, and its unbind sets them back
     * to null.
     */
    @BindView(R.id.main_tv_blind_box_hint)
    TextView mTvHint;
    @BindView(R.id.main_iv_blind_box_boy_get)
    ImageView mIvBoyGet;
    @BindView(R.id.main_iv_blind_box_girl_get)
    ImageView mIvGirlGet;
    @BindView(R.id.main_lav_blind_box_get)
    LottieAnimationView mLavGet;
    @BindView(R.id.main_fl_blind_box_get)
    FrameLayout mFlGet;
    @BindView(R.id.main_dv_blind_box_danmaku)
    DanmakuView mDanmaku;

    /** 是否已解锁 */
    private boolean adUnlocked;
    /** 小纸条 */
    private BlindBoxScrip scrip;

    /** 是否完成支付 */
    private boolean paidPending;
    /** 当前盒子性别 */
    private boolean isBoyBox;
    /** 当前盒子类型, 1: 男生，2: 女生 */
    private int selectedType = 1;
    /** 验证视频状态 */
    private boolean retryPending = false;
    /** 请求获取纸条信息参数 */
    private String pendingId = "";

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setBackgroundDrawable(R.mipmap.main_ic_blind_box_close)
                .setTitleTextColor(R.color.white)
                .setStatusBarColor(R.color.translucent)
                .setShowEmptyView(false);
    }

    @Override
    public int initView(@Nullable Bundle extras) {
        return R.layout.main_activity_blind_box;
    }

    /**
     * Injection with a module bound to this view is what fills presenter. Every presenter call in
     * this class is null-guarded, so without injection the calls are skipped instead of crashing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BlindBoxComponent.builder()
                .initialize(appComponent)
                .blindBoxModule(new BlindBoxModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.loadEnableState(); // 验证盲盒是否解锁
            presenter.loadBulletScreens(this, mDanmaku); //加载弹幕
        }
        // The listener fires on every animation frame. The fraction times 100 reaches 100 only
        // when the fraction hits 1.0 at the end of a play (1.0 × 100 = 100). Only then are the
        // overlay hidden and the note dialog opened.
        mLavGet.addAnimatorUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
            float progress = animation.getAnimatedFraction() * 100;
            if (progress >= 100) {
                mFlGet.setVisibility(View.GONE);
                mLavGet.setVisibility(View.GONE);
                // scrip keeps the last drawn note; the dialog opens only if one exists and
                // ClickUtils.isValidClick() allows it.
                if (scrip != null && ClickUtils.isValidClick()) {
                    showScripInfo(scrip);
                }
            }
        });
    }

    /** 显示纸条信息 */
    private void showScripInfo(BlindBoxScrip scrip) {
        // "Again" reuses selectedType from the last draw, so it goes through the same unlocked,
        // fee or pay branch in extractBox as the original tap.
        ScripInfoDialog dialog = new ScripInfoDialog();
        dialog.setScrip(scrip);
        //再抽一张
        dialog.setAgainListener(v -> {
            extractBox(selectedType);
            dialog.dismiss();
        });
        //打开口袋
        dialog.setPocketListener(v -> {
            ManagerHolder.getInstance().getDialogManager().toMyPocket();
            dialog.dismiss();
        });
        dialog.addDialog(getSupportFragmentManager());
    }

    /**
     * Copies the server's balance and bean count onto the cached user and saves it. The balance
     * check in extractBox reads user.getMoney(), so it then sees the refreshed money value.
     */
    @Override
    public void showBlindBoxIndex(BlindBoxIndexInfo indexInfo) {
        if (indexInfo != null) {
            User user = UserManager.getUser();
            if (user != null) {
                user.setMoney(indexInfo.getUser_money());
                user.setBean(indexInfo.getUser_bean());
                UserManager.saveUser(user);
            }
        }
    }

    @Override
    public void showScrip(BlindBoxScrip scrip, boolean isBoy) {
        // A missing note after payment is retried once after 2000 ms using the stored pendingId
        // and isBoyBox. The runnable clears pendingId, so a second empty result finds it empty and
        // schedules nothing.
        if (scrip == null || scrip.getExtract() == null) {
            if (!TextUtils.isEmpty(pendingId)) {
                new Handler().postDelayed(() -> {
                    if (presenter != null) {
                        presenter.loadScrip(pendingId, isBoyBox);
                        pendingId = "";
                    }
                }, 2000);
            }
        } else {
            // Kept in the field so the animation listener can open the dialog for this note when
            // the reveal finishes.
            this.scrip = scrip;
            if (mFlGet != null && mLavGet != null) {
                mFlGet.setVisibility(View.VISIBLE);
                mLavGet.setVisibility(View.VISIBLE);
                // Cancelling before swapping the composition makes a reveal that is still running
                // restart cleanly with the boy or girl asset.
                mLavGet.cancelAnimation();
                mLavGet.setAnimation(isBoy ? "main_anim_blind_box_box_get/data.json" : "main_anim_blind_box_girl_get/data.json");
                mLavGet.setImageAssetsFolder(isBoy ? "main_anim_blind_box_box_get/images" : "main_anim_blind_box_girl_get/images");
                mLavGet.playAnimation();

                // Asks for index info after a successful draw so the stored balance can be
                // refreshed through showBlindBoxIndex.
                if (presenter != null) {
                    presenter.loadIndexInfo();
                }
            }
        }
    }

    @Override
    public void showOpenResult(boolean isBoyGet, BlindBoxScrip scrip, String str1, String str2, String id) {
        // No note in the result means payment is still needed. The id and box gender are stored
        // for onResume and showScrip to fetch the note later, and str1 and str2 go to the pay
        // helper.
        if (scrip == null || scrip.getExtract() == null) {
            this.pendingId = id;
            this.isBoyBox = isBoyGet;
            getAppConfig().getPayHelper().pay(str1, str2);
        } else {
            this.scrip = scrip;
            if (mFlGet != null && mLavGet != null) {
                mFlGet.setVisibility(View.VISIBLE);
                mLavGet.setVisibility(View.VISIBLE);
                mLavGet.cancelAnimation();
                mLavGet.setAnimation(isBoyGet ? "main_anim_blind_box_box_get/data.json" : "main_anim_blind_box_girl_get/data.json");
                mLavGet.setImageAssetsFolder(isBoyGet ? "main_anim_blind_box_box_get/images" : "main_anim_blind_box_girl_get/images");
                mLavGet.playAnimation();

                if (presenter != null) {
                    presenter.loadIndexInfo();
                }
            }
        }
    }

    @Override
    public void showBlindBoxDialog() {
        BlindBoxHintDialog dialog = new BlindBoxHintDialog();
        dialog.setRemindType(1);
        dialog.setTitle("纸条被抽光了，请稍后再试...");
        dialog.setLeftButton("好的", v -> dialog.dismiss());
        dialog.setRightButton(R.mipmap.main_ic_blind_box_dialog_put, v -> {
            ManagerHolder.getInstance().getDialogManager().toScripPut();
            dialog.dismiss();
        });
        dialog.addDialog(getSupportFragmentManager());
    }

    /**
     * Only a non-null ad with the "BlindBox" tag arms retryPending; onResume consumes the flag on
     * the next resume.
     */
    @Override
    public void showBlindBoxAd(String str, UnionAd ad) {
        if (ad != null) {
            if ("BlindBox".equals(str)) {
                retryPending = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The note is fetched here only if the pay dialog set paidPending and an id is waiting.
        // The flag is cleared on every resume, so a stale flag cannot trigger a fetch on some
        // later resume.
        if (paidPending && !TextUtils.isEmpty(pendingId) && presenter != null) {
            presenter.loadIndexInfo();
            presenter.loadScrip(pendingId, isBoyBox);
        }
        paidPending = false;
        // The retry after an ad reuses the last selectedType and runs once, because the flag is
        // reset right after.
        if (retryPending) {
            if (presenter != null) {
                presenter.openBox(selectedType, 1, 2);
            }
            retryPending = false;
        }
    }

    @OnClick({R.id.main_iv_blind_box_boy_get, R.id.main_iv_blind_box_girl_get, R.id.main_tv_blind_box_pocket, R.id.main_tv_blind_box_put})
    public void onViewClicked(View view) {
        // Guests are sent to login and nothing else runs, including the pocket and put entries.
        if (!UserManager.isLoggedIn()) { //游客模式 无法登录状态
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }
        switch (view.getId()) {
            case R.id.main_iv_blind_box_boy_get:
                extractBox(1);
                break;
            case R.id.main_iv_blind_box_girl_get:
                extractBox(2);
                break;
            case R.id.main_tv_blind_box_pocket:
                ManagerHolder.getInstance().getDialogManager().toMyPocket();
                break;
            case R.id.main_tv_blind_box_put:
                ManagerHolder.getInstance().getDialogManager().toScripPut();
                break;
        }
    }

    /** 抽取盲盒 */
    private void extractBox(int type) {
        selectedType = type;

        // When unlocked, the draw skips the balance and fee checks entirely.
        if (adUnlocked) {
            if (presenter != null) { // 已解锁 直接拆盲盒
                presenter.retryDraw("BlindBox", type, 1, 2);
            }
        } else {
            User user = UserManager.getUser();
            ServerConfig serverConfig = UserManager.getServerConfig();
            // If the user or the server config is missing, the tap does nothing.
            if (user != null && serverConfig != null) {
                double blin_box_custodian_fee = serverConfig.getBlin_box_custodian_fee();
                // Example: with a balance of 5.0 and a fee of 3.0, the fee dialog opens. With a
                // balance of 2.0, the pay dialog opens with a price of 3.0.
                if (user.getMoney() >= blin_box_custodian_fee) {  //余额可以支持扣
                    showFeeDialog(type);
                } else {
                    BlindBoxMore blindBoxMore = new BlindBoxMore();
                    blindBoxMore.setTitle("对象盒子");
                    blindBoxMore.setPrice(serverConfig.getBlin_box_custodian_fee());
                    showPayDialog(blindBoxMore, type);
                }
            }
        }
    }

    /** 展示手续费弹窗 */
    private void showFeeDialog(final int type) {
        BlindBoxHintDialog dialog = new BlindBoxHintDialog();
        ServerConfig config = UserManager.getServerConfig();
        dialog.setRemindType(0);
        if (config != null) {
            dialog.setGold(config.getBlin_box_custodian_fee());
        }
        dialog.setTitle("抽取小纸条需要缴纳手续费");
        dialog.setLeftButton("再想想", v -> dialog.dismiss());
        // Confirming draws the chosen box through openBox with the fixed arguments 0 and 2 after
        // the type.
        dialog.setRightButton(R.mipmap.main_ic_blind_box_dialog_get, v -> {
            if (presenter != null) {
                presenter.openBox(type, 0, 2);
            }
            dialog.dismiss();
        });
        dialog.addDialog(getSupportFragmentManager());
    }

    /** 展示商店支付弹窗 */
    private void showPayDialog(final BlindBoxMore blindBoxMore, final int type) {
        BlindBoxPayDialog payDialog = getAppConfig().getBlindBoxNavigator().openPayWithScrip(blindBoxMore, null, 1, true);
        payDialog.setCanSubmit(false);
        payDialog.setSubmitClickListener(view -> {
            float money = payDialog.getPayPrice();
            int payType = payDialog.getPayType();
            // paidPending is set only for a positive price, so a zero-price submit never triggers
            // the note fetch in onResume. The pay type chosen in the dialog is passed on to
            // openBox.
            if (money > 0) {
                paidPending = true;
            }
            if (presenter != null) {
                presenter.openBox(type, 0, payType);
            }
            payDialog.dismissAllowingStateLoss();
        });
        payDialog.show(getSupportFragmentManager(), BlindBoxPayDialog.class.getSimpleName());
    }

    @Override
    public void setOpenEnabled(boolean isOpen) {
        // extractBox branches on this flag. Both box images switch between the normal and _no_ad
        // variants to match it.
        this.adUnlocked = isOpen;

        mIvBoyGet.setImageResource(isOpen ? R.mipmap.main_ic_blind_box_boy_extract : R.mipmap.main_ic_blind_box_boy_extract_no_ad);
        mIvGirlGet.setImageResource(isOpen ? R.mipmap.main_ic_blind_box_girl_extract : R.mipmap.main_ic_blind_box_girl_extract_no_ad);

    }

    @OnClick(R.id.main_tv_blind_box_event_entrance)
    public void onBlindBoxEventEntranceClick(View view) {
        // Opens the main index first, then finishes this activity.
        ManagerHolder.getInstance().getDialogManager().toMainIndex(this, 0);
        killMyself();
    }
}
