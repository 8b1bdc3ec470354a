/*
 * Shows the reward-task dialog registered at route /dialog/shanhu. It reads a task id and a gold
 * amount from route arguments, shows the gold reward line and asks the presenter for one ad. When
 * the ad arrives, it fills the icon, title, button and ad container. initView runs ARouter
 * injection, which fills the mainTaskId and gold fields that initData and getAdPosition read. An
 * ad click reaches setAdEnabled and sets the downloading flag that onCloseClick checks: once it is
 * set, closing dismisses at once; before that, closing asks for confirmation.
 */
package com.bradabex.hongbao.module.dialog.ui.fragment;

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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aries.ui.widget.alert.UIAlertDialog;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.CoralAdContract;
import com.bradabex.hongbao.dialog.di.component.DaggerShanHuDialogComponent;
import com.bradabex.hongbao.dialog.di.module.ShanHuDialogModule;
import com.bradabex.hongbao.module.dialog.presenter.ShanHuDialogPresenter;
import com.jess.arms.di.component.AppComponent;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.core.ui.ADContainer;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/dialog/shanhu")
public class ShanHuDialogFragment extends BaseDialogFragment<ShanHuDialogPresenter> implements CoralAdContract.View {

    @BindView(R.id.dialog_iv_shan_hu_close)
    ImageView mIvClose;
    @BindView(R.id.dialog_tv_shan_hu_gold)
    TextView mTvGold;
    @BindView(R.id.dialog_ad_container_shanhu)
    ADContainer mADContainer;
    @BindView(R.id.dialog_iv_shanhu_icon)
    ImageView mIvIcon;
    @BindView(R.id.dialog_tv_shanhu_title)
    TextView mTvTitle;
    @BindView(R.id.dialog_tv_shanhu_button)
    TextView mTvButton;
    @BindView(R.id.dialog_view_shanhu_shade)
    View mViewShade;

    /**
     * Filled by ARouter from the argument key named here, not by Dagger; it stays null, and gold
     * stays 0, until injection runs.
     */
    @Autowired(name = "main_task_id")
    String mainTaskId;
    @Autowired(name = "mGold")
    int gold;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String formattedDate;
    /**
     * Becomes true only through setAdEnabled and is never reset in this class.
     */
    private boolean downloading;
    private String extraInfo;
    private String extraNote;

    @Override
    public String getAdPosition() {
        return mainTaskId;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShanHuDialogComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ShanHuDialogModule(this))
                .build().inject(this);
    }

    @Override
    public void setAdEnabled(boolean enabled) {
        downloading = enabled;
        mViewShade.setVisibility(View.VISIBLE);
        ToastUtils.showShort("正在后台下载中...");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must happen before initData reads gold to build the reward text.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.dialog_fragment_shan_hu_dialog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Records when the dialog's data was set up, as year-month-day hour:minute:second.
        formattedDate = dateFormat.format(new Date());
        String word = "即可到账";
        // The gold amount sits between two fixed strings and is the only styled span: 25sp, opaque
        // red 0xffff0000. For example, with gold 50 the middle span reads "50" in large red text.
        mTvGold.setText(new SpanUtils()
                .append((CharSequence) word)
                .append((CharSequence) String.valueOf(gold))
                .setFontSize(25, true)
                .setForegroundColor(0xffff0000)
                .append((CharSequence) "金币！").create());
        // The result comes back to this fragment through showCoralAd, or through showMessage when
        // there is no ad.
        presenter.loadRewardAd();
    }

    @Override
    public void showCoralAd(CoralAD coralAD) {
        ImageLoader.loadImage(mIvIcon, coralAD.getIcon());
        mTvTitle.setText(coralAD.getTitle());
        mTvButton.setText(TextUtils.isEmpty(coralAD.getCta()) ? "立即领取" : coralAD.getCta());
        mADContainer.setAdModel(coralAD);
    }

    @OnClick(R.id.dialog_iv_shan_hu_close)
    public void onCloseClick() {
        if (downloading) {
            dismiss();
        } else {
            new UIAlertDialog.DividerIconBuilder(getActivity())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("提示")
                    .setTitleTextColorResource(R.color.colorTextPrimary)
                    .setTitleTextSize(17f)
                    .setTitleTextFakeBoldEnable(true)
                    .setMessage("完成任务即可获得奖励，现在关闭无法领取哦～")
                    .setMessageTextSize(14f)
                    .setMessageTextColorResource(R.color.black)
                    .setMessageTextFakeBoldEnable(true)
                    .setMessageTextGravity(1)
                    .setTitleTextGravity(1)
                    .setNegativeButton("放弃奖励", (di, i) -> {
                        di.dismiss();
                        dismiss();
                    })
                    .setNegativeButtonTextColorResource(R.color.colorTextSecondary)
                    .setNegativeButtonTextSize(12f)
                    .setPositiveButton("继续任务", (di, i) -> di.dismiss())
                    .setPositiveButtonTextColorResource(R.color.color_FFFF4E60)
                    .setPositiveButtonTextSize(12f)
                    .setDividerColorResource(R.color.colorTextSecondary)
                    .setTextSizeUnit(1)
                    .create()
                    .show();
        }
    }
}
