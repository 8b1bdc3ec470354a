/*
 * Dialog fragment that shows a customer-service contact and copies it to the clipboard when
 * tapped. The contact arrives as the "main_kf_contact" argument. initView runs ARouter injection
 * to fill kfContact before inflating the layout. initData then prints it with a prefix and lets an
 * outside touch close the dialog. setupFragmentComponent builds the Dagger component that supplies
 * the ServicePresenter.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.app.Dialog;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.contract3.EmptyContract;
import com.bradabex.hongbao.di.component2.DaggerServiceComponent;
import com.bradabex.hongbao.di.provider2.ServiceModule;
import com.bradabex.hongbao.module.mine.presenter.ServicePresenter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 客服联系方式弹窗
 */
@Route(path = "/mine/service")
public class ServiceFragment extends BaseDialogFragment<ServicePresenter> implements EmptyContract.View2 {

    /**
     * Displays the contact line built in initView; tapping it copies the contact alone.
     */
    @BindView(R.id.mine_tv_service_contact)
    TextView mTvContact;
    /**
     * Filled only when initView calls ARouter's inject. It reads the arguments key of the same
     * name.
     */
    @Autowired(name = "main_kf_contact")
    String kfContact;

    /**
     * Returns a fragment with no arguments bundle. Before the view is created, a caller must set
     * arguments holding main_kf_contact, because the autowiring reads from them.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module gets this fragment as its view. The built component then injects the
        // presenter back into this fragment.
        DaggerServiceComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.mine_tv_service_contact)
    public void onContactClick() {
        // Copies only the contact, without the "微信/QQ/联系电话：" prefix added in initView,
        // trimmed of outer whitespace.
        String contact = kfContact == null ? "" : kfContact.trim();
        ClipboardUtils.copyText(contact);
        // The confirmation is shown even when the copied contact was empty.
        this.showMessage("已复制到粘贴板");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before initData formats kfContact; otherwise the field is still unset when the
        // text is built.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.mine_fragment_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Assumes getDialog() is non-null, which holds only while this fragment is shown as a
        // dialog.
        dialog.setCanceledOnTouchOutside(true);
        // A null kfContact appears as the text "null" after the prefix, whereas the click handler
        // copies an empty string in that case.
        mTvContact.setText(String.format("微信/QQ/联系电话：%s", kfContact));
    }
}
