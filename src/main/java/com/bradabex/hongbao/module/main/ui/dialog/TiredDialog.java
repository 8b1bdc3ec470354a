/*
 * Shows the out-of-stamina dialog in one of two variants, chosen by showVideo together with
 * UserManager.isAudit(). One variant offers a video through a free-stamina button plus a separate
 * dismiss button; the other has a single button that just closes. ARouter injection in initView
 * fills showVideo before initData picks the texts. The listener for the offer arrives through
 * setClickCallback, and the same condition is checked again at click time.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.contract2.TiredContract;
import com.bradabex.hongbao.di.component.TiredDaggerComponent;
import com.bradabex.hongbao.di.provider.TiredModule;
import com.bradabex.hongbao.module.main.presenter.TiredPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 任务页体力不足弹窗
 */
@Route(path = "/main/task/tired")
public class TiredDialog extends BaseDialogFragment<TiredPresenter> implements TiredContract.HelpView {

    /**
     * From the "main_show_video" argument; false when that argument is absent.
     */
    @Autowired(name = "main_show_video")
    boolean showVideo;
    @BindView(R.id.main_tv_task_dialog_tired_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_task_dialog_acquire)
    TextView mTvButton;
    @BindView(R.id.main_tv_task_dialog_know)
    TextView mTvISee;

    /**
     * Run when the offer button is tapped in the video variant. It stays null unless
     * setClickCallback receives a View.OnClickListener.
     */
    private View.OnClickListener acquireListener;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TiredDaggerComponent.builder()
                .appComponent(appComponent)
                .tiredModule(new TiredModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills showVideo, which initData reads, so this must come first.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_tired, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Video variant: "免费领体力" with the video icon. Otherwise "我知道了", and passing 0 for the left
        // drawable removes any icon.
        mTvButton.setText(showVideo && !UserManager.isAudit() ? "免费领体力" : "我知道了");
        mTvButton.setCompoundDrawablesWithIntrinsicBounds(
                showVideo && !UserManager.isAudit() ? R.mipmap.main_ic_task_video : 0, 0, 0, 0);
        mTvTitle.setText(showVideo && !UserManager.isAudit() ? "您的体力已用完！" : "您今天已经没有体力了哦\n请明天再来吧！");
        // The separate dismiss button is only needed when the main button plays a video.
        mTvISee.setVisibility(showVideo && !UserManager.isAudit() ?  View.VISIBLE : View.GONE);
    }

    @Override
    public void setClickCallback(@Nullable Object callback) {
        // Any other callback type, null included, is ignored and leaves the previous listener in
        // place.
        if (callback instanceof View.OnClickListener) {
            this.acquireListener = (View.OnClickListener) callback;
        }
    }

    @OnClick(R.id.main_tv_task_dialog_acquire)
    public void onButtonClick(View view) {
        // isAudit is read again here, so the click follows the current audit state. With no
        // listener set, the main button just closes the dialog.
        if (showVideo && !UserManager.isAudit() && acquireListener != null) {
            acquireListener.onClick(view);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.main_tv_task_dialog_know)
    public void onISeeClick() {
        dismiss();
    }
}
