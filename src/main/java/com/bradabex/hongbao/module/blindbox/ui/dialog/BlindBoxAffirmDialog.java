/*
 * A confirmation dialog, built on the bottom-dialog base, that shows one goods image and a take
 * button. Callers set the image URL and an optional take listener before the views are
 * initialised. initData then loads the image with a placeholder and gives the take button either
 * the caller's listener or a plain dismiss. The close icon always dismisses, allowing state loss.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseBottomDialogFragment;
import com.bradabex.hongbao.blindbox.component.BlindBoxAffirmComponent;
import com.bradabex.hongbao.blindbox.contract.BlindBoxSearchContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAffirmDialogModule;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAffirmPresenter;
import com.jess.arms.di.component.AppComponent;

public class BlindBoxAffirmDialog extends BaseBottomDialogFragment<BlindBoxAffirmPresenter>
        implements BlindBoxSearchContract.View2 {

    @BindView(R.id.blind_box_riv_affirm_dialog_goods)
    ImageView mIvGoods;
    @BindView(R.id.blind_box_tv_affirm_dialog_take)
    TextView mTvTake;

    /**
     * Optional handler for the take button. When it is null, initData gives the button a handler
     * that only dismisses the dialog.
     */
    private View.OnClickListener takeListener;
    /**
     * Read once, in initData. Set it before the views are initialised, because a later change is
     * not applied by this class.
     */
    private String imageUrl;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the DI graph from the app component plus a module holding this dialog as the
        // view, then injects the presenter.
        BlindBoxAffirmComponent
                .builder()
                .appComponent(appComponent)
                .blindBoxAffirmDialogModule(new BlindBoxAffirmDialogModule(this))
                .build()
                .inject(this);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blind_box_fragment_affirm, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The default background drawable serves as the placeholder for a null or failed URL.
        ImageLoader.loadImage(mIvGoods, this.imageUrl, R.drawable.def_bg_image);
        mTvTake.setOnClickListener(null == takeListener ? (v) -> dismissAllowingStateLoss() : takeListener);
    }

    @OnClick(R.id.blind_box_iv_affirm_dialog_close)
    public void onCloseClick() {
        dismissAllowingStateLoss();
    }

    /**
     * Like setImageUrl, this must be called before initData runs, or the take button keeps
     * whatever handler initData chose.
     */
    public void setTakeListener(View.OnClickListener takeListener) {
        this.takeListener = takeListener;
    }
}
