/*
 * Shows the user's invite card: avatar, nickname, a QR code that the presenter builds from the
 * user's share URL, and the recommend id. When opened with mShowShare set to true, it opens the
 * share sheet 500 ms after initData; the share button opens it as well. A "share_task_finish"
 * event tells the presenter to record the share.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.FeedbackContract;
import com.bradabex.hongbao.di.component2.DaggerQRCodeComponent;
import com.bradabex.hongbao.di.provider2.QRCodeModule;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.module.mine.presenter.QRCodePresenter;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/qr_code")
public class QRCodeActivity extends BaseActivity<QRCodePresenter> implements FeedbackContract.View2 {

    @BindView(R.id.mine_cl_qr_code_info)
    ConstraintLayout mClCode;
    @BindView(R.id.mine_tv_qr_code_nickname)
    TextView mTvNickname;
    @BindView(R.id.mine_iv_qr_code_img)
    ImageView mIvPrCode;
    @BindView(R.id.mine_tv_qr_code_mine)
    TextView mTvMine;

    @BindView(R.id.mine_riv_qr_code_avatar)
    RadiusImageView mRivAvatar;

    /**
     * Filled from the intent by the ARouter injector that initView calls; it stays false when the
     * extra is missing.
     */
    @Autowired(name = "mShowShare")
    boolean showShare;

    private Bitmap qrCodeBitmap;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerQRCodeComponent.builder()
                .appComponent(appComponent)
                .qrCodeModule(new QRCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injecting here fills showShare from the intent extra.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.mine_activity_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A cached user is required, because it is dereferenced without a null check.
        User user = UserManager.getUser();
        ImageLoader.loadImage(mRivAvatar, user.getHead());
        mTvNickname.setText(user.getNick_name());
        mIvPrCode.setImageBitmap(presenter.createQrCode(user.getShare_url()));
        mTvMine.setText(user.getRecommend_id());

        if(showShare){
            // Posts to the current thread's Handler with a 500 ms delay, after the views have been
            // filled.
            new Handler().postDelayed(() -> shareInvite(), 500);
        }
    }

    private Bitmap createShareBitmap(){
        // Built once from a snapshot of mClCode drawn over a white background, then reused on
        // later calls. The view must already be laid out, since its width and height set the
        // bitmap size.
        if(qrCodeBitmap == null){
            Bitmap bitmap = ImageUtils.view2Bitmap(mClCode);
            qrCodeBitmap  = Bitmap.createBitmap(mClCode.getWidth(), mClCode.getHeight(),Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(qrCodeBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap,0,0,null);
            canvas.save();
            canvas.restore();
        }

        return qrCodeBitmap;
    }

    @Subscriber(tag = "share_task_finish")
    public void getShareReward(Bundle bundle) {
        if (presenter != null) {
            presenter.recordShare();
        }
    }

    private void shareInvite(){
        UmengTracker.getInstance().onInviteShareClick();
        // The share sheet opens only when a server config is cached, but the click is tracked
        // either way.
        if (UserManager.getServerConfig() != null) {
            new ShareSheetDialog.ConfigShareParams()
                    .build()
                    .showIn(getSupportFragmentManager());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @OnClick(R.id.mine_iv_share_invite_to_wx)
    public void onShareClick(){
        shareInvite();
    }
}
