/*
 * Screen for entering a delivery address, either a new one or an existing one passed in by the
 * router. Dagger builds a presenter with this screen as its view. initView injects addressInfo
 * from the intent, and initData uses it to choose a mode. In edit mode every field is prefilled
 * and the delete button shows; in add mode delete is hidden. Save hands the trimmed field text to
 * the presenter, together with the existing id or an empty one, and delete passes the id to the
 * presenter's delete call.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.os.Bundle;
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
import com.aries.ui.view.radius.RadiusEditText;
import com.blankj.utilcode.util.BarUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxAddAddressActivityComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddAddressModule;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddAddressPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 功能介绍: 新增或编辑盲盒地址
 */
@Route(path = "/blind_box/add_address")
public class BlindBoxAddAddressActivity extends BaseActivity<BlindBoxAddAddressPresenter> implements BlindBoxOpenContract.View2 {

    /**
     * Form inputs bound by id; their trimmed text is what submitAddress sends.
     */
    @BindView(R.id.blind_box_ret_add_address_name)
    RadiusEditText mEtName;
    @BindView(R.id.blind_box_ret_add_address_phone)
    RadiusEditText mEtPhone;
    @BindView(R.id.blind_box_ret_add_address_postcode)
    RadiusEditText mEtPostcode;
    @BindView(R.id.blind_box_ret_add_address_province)
    RadiusEditText mEtProvince;
    @BindView(R.id.blind_box_ret_add_address_city)
    RadiusEditText mEtCity;
    @BindView(R.id.blind_box_ret_add_address_district)
    RadiusEditText mEtDistrict;
    @BindView(R.id.blind_box_ret_add_address_detail)
    RadiusEditText mEtAddressDetail;
    @BindView(R.id.blind_box_tv_add_address_delete)
    TextView mTvDelete;
    /**
     * Set by the router injection in initView from the intent extra of the same name; null means a
     * new address is being added.
     */
    @Autowired(name = "blind_box_address_info")
    BlindBoxAddressInfo addressInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlindBoxAddAddressActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setBlindBoxAddAddressModule(new BlindBoxAddAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection has to happen before initData reads addressInfo, or edit mode would never be
        // detected.
        ARouter.getInstance().inject(this);
        return R.layout.blind_box_activity_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ViewGroup.MarginLayoutParams) mTvDelete.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();

        if (addressInfo != null) {
            mTvDelete.setVisibility(View.VISIBLE);
            mEtName.setText(addressInfo.getReceiving_user());
            mEtPhone.setText(addressInfo.getReceiving_phone());
            mEtPostcode.setText(addressInfo.getPostal_code());
            mEtProvince.setText(addressInfo.getProvince());
            mEtCity.setText(addressInfo.getCity());
            mEtDistrict.setText(addressInfo.getDistrict());
            mEtAddressDetail.setText(addressInfo.getAddress());
        } else {
            mTvDelete.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.blind_box_tv_add_address_save, R.id.blind_box_tv_add_address_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blind_box_tv_add_address_save:
                // Adding sends an empty id, and editing sends the id of the address passed in.
                String id = addressInfo != null ? addressInfo.getId() : "";
                submitAddress(id);
                break;
            case R.id.blind_box_tv_add_address_delete:
                // Without an injected presenter the tap does nothing, and in add mode the delete
                // button is GONE, so this id normally comes from addressInfo.
                if (presenter != null) {
                    String id2 = addressInfo != null ? addressInfo.getId() : "";
                    presenter.deleteAddress(id2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * No field is checked here, so blank inputs reach the presenter as empty strings. The
     * arguments go region first, then detail, postcode, name and phone, which is not the on-screen
     * order.
     */
    private void submitAddress(String id) {
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String postcode = mEtPostcode.getText().toString().trim();
        String province = mEtProvince.getText().toString().trim();
        String city = mEtCity.getText().toString().trim();
        String district = mEtDistrict.getText().toString().trim();
        String addressDetail = mEtAddressDetail.getText().toString().trim();
        if (presenter != null) {
            presenter.addAddress(id, province, city, district, addressDetail, postcode, name, phone);
        }
    }

}
