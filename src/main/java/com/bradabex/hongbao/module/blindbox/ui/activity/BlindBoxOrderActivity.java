/*
 * Shows a blind-box order screen: a list with one shipping address item followed by the goods
 * entries passed in the launching intent, plus a total count and a confirm button. begin shows a
 * placeholder address and asks the presenter for addresses, and showAddressList and
 * onActivityResult replace it with the first address returned. Confirming opens a bean exchange
 * dialog, starts a direct goods purchase or confirms the order, depending on the fromStore and
 * useBean flags. For paid purchases, showAddressResult stores the order id and starts payment, and
 * onResume and showStock then use payStarted and pendingOrderId to close the screen or query the
 * result once more.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListActivity;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddAddressContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxOrderComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxOrderGoodsAdapter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxOrderHeaderAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderPresenter;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRemarkDialog;
import com.bradabex.hongbao.module.main.ui.dialog.ExchangeBeanDialog;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 盲盒订单
 */
@Route(path = "/blind_box/order")
public class BlindBoxOrderActivity extends BaseListActivity<Object, BlindBoxOrderPresenter>
        implements BlindBoxAddAddressContract.ListView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.blind_box_tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.blind_box_tv_order_affirm)
    TextView mTvAffirm;

    @Autowired(name = "main_from_store")
    boolean fromStore;
    @Autowired(name = "main_use_bean")
    boolean useBean;

    /**
     * Goods entries read from the intent in begin; refreshOrderView shows all of them, while the
     * store purchase paths read only the first entry.
     */
    private List<BlindBoxGoodsList> goodsList;

    /**
     * Set just before a store purchase whose pay amount is above zero; onResume reads it and
     * clears it.
     */
    private boolean payStarted;
    /**
     * Order id from the last payment start; empty means nothing is waiting. It is cleared on
     * success, on failure, or once the single delayed re-query is sent.
     */
    private String pendingOrderId = "";

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        // The header delegate draws the address item and the goods delegate draws the goods
        // entries; child clicks from both go to onItemChildClick.
        MultiTypeAdapter adapter = new MultiTypeAdapter<>();
        adapter.addDelegate(new BlindBoxOrderHeaderAdapter());
        BlindBoxOrderGoodsAdapter goodsAdapter = new BlindBoxOrderGoodsAdapter(fromStore);
        adapter.addDelegate(goodsAdapter);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlindBoxOrderComponent.builder()
                .appComponent(appComponent)
                .blindBoxOrderModule(new BlindBoxOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills fromStore and useBean from the main_from_store and main_use_bean extras.
        ARouter.getInstance().inject(this);
        return R.layout.blind_box_activity_order;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public void begin() {
        goodsList = getIntent().getParcelableArrayListExtra("blind_box_goods_list");
        setEmptyEnabled(false);
        setRefreshEnabled(false);
        recyclerView.setItemAnimator(null);
        // A bottom padding of 105 dp with clipToPadding off lets the list draw into that space
        // while its last item can still scroll above it.
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(105.0F));
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        // A blank address has an empty id, so until a real address arrives the confirm button gets
        // the grey background and confirming shows the add-address toast.
        refreshOrderView(new BlindBoxAddressInfo());
        if (presenter2 != null) {
            presenter2.loadAddresses();
        }
    }

    @Override
    public void showAddressList(List<BlindBoxAddressInfo> addressInfos) {
        // With no addresses the placeholder stays; otherwise only the first address is shown.
        if (CollectionUtils.isEmpty(addressInfos)) {
            return;
        }
        refreshOrderView(addressInfos.get(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, or an empty returned list, leaves the list unchanged.
        if (resultCode == RESULT_OK  && requestCode == 4104) {
            List<BlindBoxAddressInfo> addressInfos = data.getParcelableArrayListExtra("blind_box_address_info");
            if (!CollectionUtils.isEmpty(addressInfos)) {
                refreshOrderView(addressInfos.get(0));
            }
        }
    }

    @OnClick(R.id.blind_box_tv_order_affirm)
    public void onAffirmClick() {
        if (null == adapter) {
            return;
        }
        List<Object> listData = adapter.getData();
        int listSize = listData.size();
        String addressId = "";
        String goodsIds = "";
        long bean = 0;
        // Walks the adapter data: the address id comes from the address item, the bean prices of
        // all goods entries are summed, and the entry ids are comma-joined, e.g. ids 7 and 9 give
        // "7,9".
        for (int i = 0; i < listSize; i++) {
            Object item = listData.get(i);
            if (item instanceof BlindBoxAddressInfo) {
                addressId = ((BlindBoxAddressInfo) item).getId();
            }
            if (item instanceof BlindBoxGoodsList) {
                BlindBoxGoodsList goodsList = (BlindBoxGoodsList) item;
				if (goodsList.getGoods() != null) {
					BlindBoxGoods blindBoxGoods = goodsList.getGoods();
					if (blindBoxGoods != null) {
						bean += blindBoxGoods.getBean_price();
					}
				}
				goodsIds = TextUtils.isEmpty(goodsIds) ? goodsList.getId() : String.format("%s,%s", goodsIds, goodsList.getId());
            }
        }
        // Three outcomes: no address id shows a toast, a store order goes through beans or a
        // direct purchase, and any other order is confirmed with the joined goods ids.
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showShort("请添加收货地址");
        } else if (fromStore) {
            if (useBean) {
                showExchangeDialog(addressId, bean);
            }else {
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                if (CollectionUtils.isEmpty(goodsList)) {
                    return;
                }
				// Only the first intent entry is bought, with its count, coupon id and pay type,
				// plus the remarks of all entries.
				BlindBoxGoodsList blindBoxGoodsList = goodsList.get(0);
				if (blindBoxGoodsList != null) {
					int count = blindBoxGoodsList.getGoods_count();
					if (blindBoxGoodsList.getGoods() != null) {
						BlindBoxGoods blindBoxGoods = blindBoxGoodsList.getGoods();
						if (presenter2 != null) {
							// Marking the payment start lets onResume close the screen once
							// payment returns with an order id pending.
							if (blindBoxGoodsList.getPay() > 0.0f) payStarted = true;
							presenter2.openGoods(blindBoxGoods.getId(), blindBoxGoodsList.getCoupon_id(), blindBoxGoodsList.getPay_type(), count, addressId, joinRemarks());
						}
					}
				}
            }
        } else {
            if (presenter2 != null) {
                presenter2.confirmOrder(addressId, goodsIds);
            }
        }
    }

    private String joinRemarks() {
        String remark = "";
        if (adapter != null) {
            // Empty remarks before the first non-empty one are replaced rather than joined, but
            // later empty ones keep a slot: remarks "", "a", "", "b" give "a,,b".
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getItem(i) instanceof BlindBoxGoodsList) {
                    BlindBoxGoodsList list = (BlindBoxGoodsList) adapter.getItem(i);
                    if (list != null) {
                        if (TextUtils.isEmpty(remark)) {
                            remark = list.getRemark();
                        }else {
                            remark = String.format("%s,%s", remark, TextUtils.isEmpty(list.getRemark()) ? "" : list.getRemark());
                        }
                    }
                }
            }
        }
        return remark;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishes only on the first resume after a paid purchase has started and an order id has
        // arrived; the flag is cleared on every resume, so a later resume does not finish.
        if (payStarted && !TextUtils.isEmpty(pendingOrderId)) {
            killMyself();
        }
        payStarted = false;
    }

    @Override
    public void onAddressChanged() {
        // Posts a storage refresh and a close event, then finishes this screen.
        EventBus.post("blind_box_refresh_storage", 1);
        EventBus.post("blind_box_close", null);
        killMyself();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.blind_box_rcl_order_bg) {
            ManagerHolder.getInstance().getBillManager().openAddressList(this);
        } else if (view.getId() == R.id.blind_box_tv_order_item_remark) {
            if (adapter.getItem(position) instanceof BlindBoxGoodsList) {
                BlindBoxGoodsList item = (BlindBoxGoodsList) adapter.getItem(position);
                if (item != null) {
                    showRemarkDialog(item.getRemark(), adapter, position);
                }
            }
        }
    }

    /**
     * 刷新订单信息
     *
     * @param info 收货信息
     */
    private void refreshOrderView(BlindBoxAddressInfo info) {
        List<Object> list = new ArrayList<>();
        List<Object> goodsList = new ArrayList<>();
        // For store orders the count label shows the first entry's goods_count, otherwise the
        // number of entries, e.g. three entries give "共计 3 件".
        if (!CollectionUtils.isEmpty(this.goodsList)) {
            goodsList.addAll(this.goodsList);
            if (mTvOrderCount != null) {
                mTvOrderCount.setText(new SpanUtils().append((CharSequence) "共计 ")
                        .append((CharSequence) String.valueOf((fromStore ? this.goodsList.get(0).getGoods_count() : this.goodsList.size())))
                        .setBold().setForegroundColor(getResources().getColor(R.color.color_FFF73067))
                        .append((CharSequence) " 件").create());
            }
        }
        if (info != null) {
            // The address always goes first, so the goods entries follow it in the list.
            list.add(info);
            // Gradient background when the address has an id, grey otherwise.
            mTvAffirm.setBackground(getResources().getDrawable(!TextUtils.isEmpty(info.getId()) ? R.drawable.bg_gradient_ffffb300_round_corner : R.drawable.bg_radius_ffcccccc_twenty_five));
        }
        list.addAll(goodsList);

		if (adapter != null) {
			adapter.setNewData(list);
		}
    }

    @Override
    public void showStock(Integer status) {
        // Status 2 means success, status 1 means still pending, and any other value is a failure.
        if (status == 2) {
            //购买成功
            pendingOrderId = "";
            showMessage("购买成功");
            killMyself();
        } else if (status == 1) {
            //3秒后再查询一次
            if (!TextUtils.isEmpty(pendingOrderId)) {
                // A Handler made with no arguments posts to the current thread's looper; the
                // re-query runs after 3000 ms.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (presenter2 != null) {
                        presenter2.loadCouponCount(pendingOrderId);
                        pendingOrderId = "";
                    }
                }, 3000);
            } else {
                showMessage("支付超时");
            }
        } else {
            pendingOrderId = "";
            showMessage("支付失败");
        }
    }

    private void showRemarkDialog(String remark, BaseQuickAdapter adapter, int position) {
        BlindBoxRemarkDialog dialog = new BlindBoxRemarkDialog();
        dialog.setRemark(remark);
        // On submit the edited remark is written into the item and the list is redrawn. The item
        // id and the remark, with null turned into an empty string, then go to the presenter, and
        // the dialog closes either way.
        dialog.setSubmitListener(v -> {
            if (adapter != null) {
                if (adapter.getItem(position) instanceof BlindBoxGoodsList) {
                    BlindBoxGoodsList item = (BlindBoxGoodsList) adapter.getItem(position);
                    if (item != null) {
                        String id = item.getId();
                        String editRemark = dialog.getRemark();
                        item.setRemark(editRemark);
                        adapter.notifyDataSetChanged();
                        if (presenter2 != null) {
                            presenter2.deleteOrder(id, TextUtils.isEmpty(editRemark) ? "" : editRemark);
                        }
                    }
                }
            }
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(getSupportFragmentManager(), BlindBoxRemarkDialog.class.getSimpleName());
    }

    @Override
    public void showAddressResult(String type, String data, String orderId) {
        // Keeps the order id for showStock and onResume before handing the payment data and type
        // to the pay helper.
        pendingOrderId = orderId;
        getAppConfig().getPayHelper().pay(data, type);
    }

    @Override
    public void showIndexInfo(BlindBoxIndexInfo indexInfo) {
        // 刷新余额
        if (indexInfo != null) {
            // Copies the new money and bean balances into the stored user so that later checks,
            // such as the exchange dialog's, see them.
            User user = UserManager.getUser();
            if (user != null) {
                user.setMoney(indexInfo.getUser_money());
                user.setBean(indexInfo.getUser_bean());
                UserManager.saveUser(user);
            }
        }
    }

    private void showExchangeDialog(String addressId, long bean) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        // The dialog shows the first entry's title, count and single bean price, but the balance
        // check uses the total summed in onAffirmClick.
        int goodsCount = goodsList.get(0).getGoods_count();
        if (goodsList.get(0).getGoods() == null) {
            return;
        }
        BlindBoxGoods goods = goodsList.get(0).getGoods();
        ExchangeBeanDialog dialog = new ExchangeBeanDialog();
        dialog.setTitle(goods.getTitle());
        dialog.setCount(goodsCount);
        dialog.setPrice(goods.getBean_price());
        dialog.setLeftButton("再想想", v -> dialog.dismissAllowingStateLoss());
        dialog.setRightButton("确认兑换", v -> {
                User user = UserManager.getUser();
                if (user != null) {
                    if (user.getBean() >= bean) {
                        if (presenter2 != null) {
                            // Bean purchases pass pay type 3 and an empty coupon id.
                            presenter2.openGoods(goods.getId(), "", 3, goodsCount, addressId, joinRemarks());
                        }
                    }else {
                        ToastUtils.showShort("仙豆不足");
                    }
		    }
            dialog.dismissAllowingStateLoss();
        });
        dialog.showDialog(getSupportFragmentManager());
    }
}
