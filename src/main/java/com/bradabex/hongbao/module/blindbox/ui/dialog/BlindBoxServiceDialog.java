/*
 * Shows contact details in a dialog and copies a chosen one to the clipboard. onViewClicked maps
 * each copy button to its text view. copyAndToast copies the trimmed text, shows a success message
 * naming the kind of contact, and closes the dialog. The close button just dismisses. initData
 * sets nothing, so the texts shown are whatever the views already hold.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.blindbox.contract.BlindBoxReviewContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxServiceComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.ServiceModule;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxServicePresenter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/blind_box/service")
public class BlindBoxServiceDialog extends BaseDialogFragment<BlindBoxServicePresenter>
        implements BlindBoxReviewContract.View2  {

    @BindView(R.id.blind_box_tv_dialog_service_wechat)
    TextView mTvWeChat;
    @BindView(R.id.blind_box_tv_dialog_service_qq)
    TextView mTvQQ;
    @BindView(R.id.blind_box_tv_dialog_service_phone)
    TextView mTvPhone;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection passes this dialog into the module to build the presenter.
        DaggerBlindBoxServiceComponent
                .builder()
                .initialize(appComponent)
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blind_box_fragment_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {}

    @OnClick({R.id.blind_box_iv_dialog_service_close, R.id.blind_box_iv_dialog_service_copy_phone,
                     R.id.blind_box_iv_dialog_service_copy_wechat, R.id.blind_box_iv_dialog_service_copy_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blind_box_iv_dialog_service_copy_wechat:
                // The second argument is only the label placed in the message; it is not copied.
                copyAndToast(mTvWeChat.getText().toString().trim(), "微信号");
                break;
            case R.id.blind_box_iv_dialog_service_copy_qq:
                copyAndToast(mTvQQ.getText().toString().trim(), "QQ号");
                break;
            case R.id.blind_box_iv_dialog_service_copy_phone:
                copyAndToast(mTvPhone.getText().toString().trim(), "手机号");
                break;
            case R.id.blind_box_iv_dialog_service_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Copying an empty text still reports success and dismisses, since nothing checks it.
     */
    private void copyAndToast(String text, String target) {
        ClipboardUtils.copyText(text);
        // The label fills the %s slot, so copying the phone field reports the phone label.
        showMessage(String.format("复制%s成功！", target));
        // Every copy closes the dialog, so only one item can be copied per opening.
        dismissAllowingStateLoss();
    }

}
