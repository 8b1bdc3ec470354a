/*
 * Shows one blind-box order, using goods data and a style that arrive through ARouter. It draws
 * the passed data at once and asks the presenter for details by order id. The View2 callback
 * showOrderInfo(BlindBoxOrderInfo) merges new details into goodsList and redraws. goodsList is the
 * shared state: the callback writes into it, and every render and click handler reads from it.
 * Clicks can copy the logistics number or open the express query page from the server config. For
 * style 1, a click opens a confirm dialog whose button asks the presenter to confirm the order.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxOrderDetailsComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderDetailsModule;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOrderInfo;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderDetailsPresenter;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxAffirmDialog;
import com.blankj.utilcode.util.ClipboardUtils;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/blind_box/order_details")
public class BlindBoxOrderDetailsActivity extends
        BaseActivity<BlindBoxOrderDetailsPresenter> implements BlindBoxOrderDetailContract.View2 {

    @BindView(R.id.blind_box_riv_order_details_photo)
    RadiusImageView mIvPhoto;
    @BindView(R.id.blind_box_iv_order_details_label)
    ImageView mIvLabel;
    @BindView(R.id.blind_box_tv_order_details_title)
    TextView mTvTitle;
    @BindView(R.id.blind_box_tv_order_details_value)
    TextView mTvValue;
    @BindView(R.id.blind_box_tv_order_details_name)
    TextView mTvName;
    @BindView(R.id.blind_box_tv_order_details_phone)
    TextView mTvPhone;
    @BindView(R.id.blind_box_tv_order_details_address)
    TextView mTvAddress;
    @BindView(R.id.blind_box_tv_order_details_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.blind_box_tv_order_details_time)
    TextView mTvTime;
    @BindView(R.id.blind_box_tv_order_details_logistics_num)
    TextView mTvLogisticsNum;
    @BindView(R.id.blind_box_rtv_order_details_copy)
    TextView mTvCopy;
    @BindView(R.id.blind_box_rtv_order_details_logistics)
    TextView mTvLogistics;
    @BindView(R.id.blind_box_tv_order_details_take)
    TextView mTvTake;

    /**
     * Filled by ARouter.inject in initView and null if the extra was missing, which is why each
     * reader checks it. showOrderInfo(BlindBoxOrderInfo) changes it in place.
     */
    @Autowired(name = "blind_box_goods")
    BlindBoxGoodsList goodsList;
    /**
     * Only 1 shows the take button. When the extra is absent the field keeps its default of 0, so
     * the button is hidden.
     */
    @Autowired(name = "blind_box_style")
    int style;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component and injects the presenter. Other methods still null-check
        // presenter before using it.
        DaggerBlindBoxOrderDetailsComponent.builder().appComponent(appComponent)
                .blindBoxModule(new BlindBoxOrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection fills goodsList and style from the Intent extras, and initData reads both, so
        // it must run before initData.
        ARouter.getInstance().inject(this);
        return R.layout.blind_box_activity_order_details;
    }

    @OnClick({R.id.blind_box_rtv_order_details_copy, R.id.blind_box_rtv_order_details_logistics,
            R.id.blind_box_tv_order_details_take})
    public void onViewClicked(View view) {
        // The three ids are the buttons that the ViewBinding wires to this method.
        int id = view.getId();
        if (id == R.id.blind_box_rtv_order_details_copy) {
            if (mTvLogisticsNum != null && goodsList != null) {
                String logistics_num = goodsList.getLogistics_num();
                // A null or empty number copies nothing and shows no message. In that case
                // showOrderInfo has also hidden the copy button.
                if (!TextUtils.isEmpty(logistics_num)) {
                    ClipboardUtils.copyText(logistics_num);
                    showMessage("物流订单号已复制");
                }
            }
        } else if (id == R.id.blind_box_rtv_order_details_logistics) {
            ServerConfig config = UserManager.getServerConfig();
            // Without a server config the click does nothing.
            if (config != null) {
                ManagerHolder.getInstance().getUserManager().toWebPage(config.getQuery_express());
            }
        } else if (id == R.id.blind_box_tv_order_details_take) {
            if (goodsList != null) {
                BlindBoxGoods goods = goodsList.getGoods();
                // Falls back to an empty array, so missing goods or images pass "" as the dialog's
                // image url. Otherwise the first image is passed.
                String[] images = goods != null && goods.getImages() != null ? goods.getImages() : new String[0];
                showAffirmDialog(goodsList.getId(), images.length > 0 ? images[0] : "");
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any style other than 1 hides the take button, including the default 0.
        mTvTake.setVisibility(style == 1 ? View.VISIBLE : View.GONE);

        if (goodsList != null && presenter != null) {
            // Requests details for this order id. showOrderInfo(BlindBoxOrderInfo) below is the
            // view callback that merges such details into goodsList and redraws.
            presenter.loadOrderDetails(goodsList.getId());
        }

        // Draws the passed-in data right away, without waiting for that request.
        showOrderInfo();
    }

    /**
     * Can run more than once, and each call overwrites the views it sets. When address is null the
     * name, phone and address views keep their earlier text.
     */
    private void showOrderInfo() {
        if (goodsList != null) {
            BlindBoxGoods goods = goodsList.getGoods();
            if (goods != null) {
                // detailGoods is the same object as goods, fetched again from goodsList.
                BlindBoxGoods detailGoods = goodsList.getGoods();
                String[] images = detailGoods.getImages() != null ? detailGoods.getImages() : new String[0];
                // Loads the first image, or "" when there is none, with def_bg_image as the
                // placeholder.
                ImageLoader.loadImage(mIvPhoto, images.length > 0 ? images[0] : "", R.drawable.def_bg_image);
                mTvTitle.setText(detailGoods.getTitle());
            }

            int color = getResources().getColor(R.color.color_FFF73067);
            int pay_type = goodsList.getPay_type();
            String value = "";
            String defaultValue = "";
            // pay_type 1 and 2 format pay with two_decimal_places behind a payment-channel prefix.
            // pay_type 3 shows the goods' bean_price, or "0" if goods is null. Any other value
            // leaves both strings empty.
            if (pay_type == 1) {
                value = getString(R.string.two_decimal_places, goodsList.getPay());
                defaultValue = "微信：";
            } else if (pay_type == 2) {
                value = getString(R.string.two_decimal_places, goodsList.getPay());
                defaultValue = "支付宝：";
            } else if (pay_type == 3) {
                if (goodsList.getGoods() != null) {
                    value = String.valueOf(goodsList.getGoods().getBean_price());
                } else {
                    value = "0";
                }
                defaultValue = "仙豆：";
            }
            // The prefix keeps the default style, while the value and unit are colored and sized
            // 16sp. With pay_type 3 and bean_price 50, the line reads prefix + "50" with no unit.
            // With an unknown pay_type, only the colored unit is shown.
            mTvValue.setText(new SpanUtils()
                    .append(defaultValue)
                    .append(value).setForegroundColor(color).setFontSize(16, true)
                    .append(pay_type == 3 ? "" : "元").setForegroundColor(color).setFontSize(16, true)
                    .create());

            // Levels 1 to 4 each pick an icon. Any other level clears the label with resource 0.
            int goodsLevel = goodsList.getGoods_level();
            if (goodsLevel == 1) {
                mIvLabel.setImageResource(R.mipmap.blind_box_ic_level_common);
            } else if (goodsLevel == 2) {
                mIvLabel.setImageResource(R.mipmap.blind_box_ic_level_exalted);
            } else if (goodsLevel == 3) {
                mIvLabel.setImageResource(R.mipmap.blind_box_ic_level_rare);
            } else if (goodsLevel == 4) {
                mIvLabel.setImageResource(R.mipmap.blind_box_ic_level_epic);
            } else {
                mIvLabel.setImageResource(0);
            }

            if (goodsList.getAddress() != null) {
                BlindBoxAddressInfo address = goodsList.getAddress();
                // Joins province, city, district and street with no separators.
                String addr = String.format("%s%s%s%s", address.getProvince(), address.getCity(),
                        address.getDistrict(), address.getAddress());
                mTvName.setText(address.getReceiving_user());
                mTvPhone.setText(address.getReceiving_phone());
                mTvAddress.setText(addr);
            }

            mTvOrderNum.setText(new SpanUtils()
                    .append("订单编号：")
                    .append(goodsList.getOrder_num()).setFontSize(14, true)
                    .create());

            // A get_time above 0 shows the pickup-time label with that time. Otherwise the
            // order-time label is used with create_time. When formatting returns null, only the
            // label is shown.
            if (goodsList.getGet_time() > 0) {
                String str = UserManager.formatTimestamp("yyyy-MM-dd HH:mm:ss", goodsList.getGet_time());
                if (str != null) {
                    mTvTime.setText(new SpanUtils().append("提货时间：").append(str).setFontSize(14, true).create());
                } else {
                    mTvTime.setText("提货时间：");
                }
            } else {
                String str = UserManager.formatTimestamp("yyyy-MM-dd HH:mm:ss", goodsList.getCreate_time());
                if (str != null) {
                    mTvTime.setText(new SpanUtils().append("下单时间：").append(str).setFontSize(14, true).create());
                } else {
                    mTvTime.setText("下单时间：");
                }
            }

            // An empty number shows the label with "" and hides both the copy and logistics
            // buttons.
            String num = goodsList.getLogistics_num();
            mTvLogisticsNum.setText(new SpanUtils()
                    .append("物流订单号：")
                    .append(!TextUtils.isEmpty(num) ? num : "").setFontSize(14, true)
                    .create());

            mTvCopy.setVisibility(!TextUtils.isEmpty(num) ? View.VISIBLE : View.GONE);
            mTvLogistics.setVisibility(!TextUtils.isEmpty(num) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The dialog's take button asks the presenter to confirm this order id, then closes the
     * dialog. dismissAllowingStateLoss avoids an exception if the activity state was already
     * saved.
     */
    private void showAffirmDialog(String id, String url) {
        BlindBoxAffirmDialog dialog = new BlindBoxAffirmDialog();
        dialog.setImageUrl(url);
        dialog.setTakeListener(v -> {
            if (presenter != null) {
                presenter.confirmOrder(id);
            }
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(getSupportFragmentManager(), BlindBoxAffirmDialog.class.getSimpleName());
    }

    @Override
    public void showOrderInfo(BlindBoxOrderInfo orderInfo) {
        if (orderInfo != null && goodsList != null) {
            goodsList.setAddress(orderInfo.getAddress());
            goodsList.setGet_time(orderInfo.getGet_time());
            goodsList.setCreate_time(orderInfo.getCreate_time());
            goodsList.setOrder_num(orderInfo.getOrder_num());
            goodsList.setLogistics_num(orderInfo.getLogistics_num());

            showOrderInfo(); // 刷新订单详细数据
        }
    }
}
