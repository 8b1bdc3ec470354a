/*
 * Shows a list of goods orders filtered by one "style" value and handles the pay, take, delete and
 * open-detail actions on its rows. Style is read from the arguments when initView runs; it is then
 * used to build the adapter, to answer getOrderStatus and to pick the detail screen. Payment works
 * through two fields: onOrderUpdated records the pending order id and number and starts the pay
 * helper. onResume then polls the presenter. showGoodsCount and showBlindBoxGoods handle the
 * results, retry once after a delay, and clear the pending state. Goods from a successful load are
 * kept for showExtractResultDialog.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.GoodsOrder;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.BlindBoxOrder.BlindBoxOrderView;
import com.bradabex.hongbao.di.component.DaggerStoreGoodsOrderComponent;
import com.bradabex.hongbao.di.provider.StoreGoodsOrderModule;
import com.bradabex.hongbao.main.adapter.GoodsOrderAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxAffirmDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractResultDialog;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsOrderPresenter;
import com.bradabex.hongbao.module.main.ui.activity.StoreGoodsOrderActivity;
import com.bradabex.hongbao.module.main.ui.dialog.DeleteOrderDialog;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 仓库商品订单
 * </pre>
 */
@Route(path = "/main/store_goods_order")
public class StoreGoodsOrderFragment extends BaseListFragment<GoodsOrder, StoreGoodsOrderPresenter>
        implements BlindBoxOrderView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Order status filter. Value 0 routes item clicks through the blind box checks and uses the
     * order title and cover. Any other value uses the goods title and images, and 2 opens the
     * non-pay detail in mode 1.
     */
    @Autowired(name = "style")
    int style;

    private GoodsOrderAdapter adapter2;

    /**
     * A non-empty pendingOrderNo marks a payment still being resolved; a positive pendingOrderId
     * makes onResume load blind box goods instead of querying the order state.
     */
    private int pendingOrderId = 0;//订单Id
    private String pendingOrderNo = "";//订单号
    /**
     * Last non-empty goods result; showExtractResultDialog reads it and stays silent while it is
     * empty.
     */
    private List<BlindBoxGoods> goodsList = new ArrayList<>();

    /**
     * 提货
     */
    private void showTakeConfirmDialog(String orderId, String url){
        BlindBoxAffirmDialog dialog = new BlindBoxAffirmDialog();
        dialog.setImageUrl(url);
        // Confirming asks the presenter to refresh storage for this order, then closes the dialog;
        // dismissAllowingStateLoss does not throw if the fragment state is already saved.
        dialog.setTakeListener(v -> {
            if(mPresenter != null){
                mPresenter.refreshStorage(orderId);
            }
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(getChildFragmentManager(), BlindBoxAffirmDialog.class.getSimpleName());
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂无订单")
                .setImageResource(R.mipmap.mine_ic_no_data)
                .setImageVisibility(View.VISIBLE);
    }

    @Override
    public void showGoodsCount(Integer game_num) {
        // Result codes: 2 is success, 1 is timeout, and any other value is failure. Success and
        // failure clear pendingOrderNo so onResume stops polling.
        if(game_num==2){
            pendingOrderNo = "";
            showMessage("购买成功");
            // Broadcasts a storage refresh with argument 3 so other screens reload after a
            // purchase.
            EventBus.post("blind_box_refresh_storage", 3);
        }else if(game_num==1){ // 支付超时
            // A timeout with a pending number retries once. After 3000 ms the state is queried and
            // the number cleared, so if that query again returns 1, the empty number falls through
            // to the "支付超时" message.
            if (!TextUtils.isEmpty(pendingOrderNo)) {
                new Handler().postDelayed(()->{
                    if(mPresenter!=null){
                        mPresenter.queryOrderState(pendingOrderNo);
                        pendingOrderNo = "";
                    }
                },3000);
            }else{
                showMessage("支付超时");
            }
        }else{
            pendingOrderNo = "";
            showMessage("支付失败");
        }
    }

    @Override
    public void onOrderUpdated(int amount,String msg,String title,String order) {
        // The first argument is kept as the pending order id, so a positive value makes the next
        // onResume call loadBlindBoxGoods rather than queryOrderState.
        pendingOrderId = amount;
        pendingOrderNo = order;
        getAppConfig().getPayHelper().pay(msg,title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the payment screen, and re-checks the
        // pending order while a number is still set.
        if (!TextUtils.isEmpty(pendingOrderNo)) {
            if(mPresenter!=null){
                if(pendingOrderId>0){
                    mPresenter.loadBlindBoxGoods(String.valueOf(pendingOrderId),pendingOrderNo);
                }else{
                    mPresenter.queryOrderState(pendingOrderNo);
                }
            }

        }
    }

    @Override
    public void showBlindBoxGoods(List<BlindBoxGoods> blindBoxGoods) {
        // A non-empty result stores the goods, plays the host activity's animation only when the
        // host is StoreGoodsOrderActivity, clears the pending order and broadcasts a storage
        // refresh.
        if(!CollectionUtils.isEmpty(blindBoxGoods)){
            goodsList = blindBoxGoods;
            if(getActivity() instanceof StoreGoodsOrderActivity){
                ((StoreGoodsOrderActivity)getActivity()).showGetAnimation(blindBoxGoods);
            }

            pendingOrderId = 0;
            pendingOrderNo = "";
            EventBus.post("blind_box_refresh_storage", 3);
        }else{
            // An empty result retries once after 2000 ms. The lambda reads the fields when it runs
            // and then clears them, so a second empty result finds no pending number and does
            // nothing.
            if (!TextUtils.isEmpty(pendingOrderNo)) {
                new Handler().postDelayed(()->{
                    if(mPresenter!=null){
                        mPresenter.loadBlindBoxGoods(String.valueOf(pendingOrderId),pendingOrderNo);
                        pendingOrderId = 0;
                        pendingOrderNo = "";
                    }
                },2000);
            }

        }

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills style from the arguments; getAdapter and the click handlers read style after this.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_store_goods_order, container, false);
    }

    @Override
    public BaseQuickAdapter<GoodsOrder, AdapterViewHolder> getAdapter() {
        // The adapter is built with the current style, and the reference is kept so
        // showDeleteDialog can remove rows from it.
        adapter2 = new GoodsOrderAdapter(style);
        adapter2.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter2.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return adapter2;
    }

    /**
     * 显示抽取结果
     */
    public void showExtractResultDialog() {
        // Does nothing until showBlindBoxGoods has stored goods, or when ClickUtils.isValidClick
        // returns false.
        if (!CollectionUtils.isEmpty(goodsList) && ClickUtils.isValidClick()) {
            BlindBoxEventExtractResultDialog dialog = new BlindBoxEventExtractResultDialog();
            dialog.setSource(0);
            dialog.setGoods(goodsList);
            dialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the presenter with a module wrapping this fragment as its view and injects
        // it into mPresenter.
        DaggerStoreGoodsOrderComponent.builder()
                .appComponent(appComponent)
                .storeGoodsOrderModule(new StoreGoodsOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // instanceof also rejects a null item, so positions with no order are ignored.
        if(adapter.getItem(position) instanceof GoodsOrder){
            GoodsOrder order = (GoodsOrder) adapter.getItem(position);
            if(order!=null){
                switch (view.getId()){
                    case R.id.main_iv_store_goods_order_delete:
                        showDeleteDialog(order.getId(), position);
                        break;
                    case R.id.main_rtv_store_goods_order_payment:
                        int bb_id = order.getB_id();
                        int bb_m_id = order.getM_id();
                        // b_id takes priority over m_id. For example, b_id 5 and m_id 9 gives
                        // payOrder(5, 0), b_id 0 and m_id 9 gives payOrder(0, 9), and both at 0 or
                        // below sends nothing.
                        if(bb_id>0){
                            if(mPresenter!=null){
                                mPresenter.payOrder(bb_id,0);
                            }
                        }else if(bb_m_id>0){
                            if(mPresenter!=null){
                                mPresenter.payOrder(0,bb_m_id);
                            }
                        }

                        break;
                    case R.id.main_rtv_store_goods_order_take:
                        // Only the first image is passed. A null or empty image array gives an empty url.
                        showTakeConfirmDialog(order.getId(), order.getGoods_images()!=null&&order.getGoods_images().length>0?order.getGoods_images()[0]:"");
                        break;
                }
            }

        }
    }

    private void showDeleteDialog(String id, int position) {
        DeleteOrderDialog dialog = new DeleteOrderDialog();
        // The row is removed from the adapter at once and the cancel request is sent afterwards,
        // without waiting for its result; the removal is skipped when adapter2 is null.
        dialog.setLeftListener(view -> {
            if (adapter2 != null) {
                adapter2.remove(position);
                if (mPresenter != null) {
                    mPresenter.cancelOrder(id);
                }
            }
            dialog.dismissAllowingStateLoss();
        });
        dialog.show(getChildFragmentManager(), DeleteOrderDialog.class.getSimpleName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter.getItem(position) instanceof GoodsOrder){
            GoodsOrder orderInfo = (GoodsOrder) adapter.getItem(position);
            if(null!=orderInfo){
                String bb_id = orderInfo.getBlind_box_id();//盲盒Id
                String title = orderInfo.getTitle();//盲盒标题
                // For style 0, a blind box id above 0 opens the bill detail; an empty id or one at
                // or below 0 opens the order goods in pay mode. A non-empty id must be numeric,
                // because parseInt throws otherwise.
                if(style==0){
                    if(!TextUtils.isEmpty(bb_id)){//盲盒订单
                        if(Integer.parseInt(bb_id)>0){
                            ManagerHolder.getInstance().getBillManager().openDetail(bb_id,title);
                        }else{
                            openOrderGoods(orderInfo,true);
                        }
                    }else{
                        openOrderGoods(orderInfo,true);
                    }
                }else{
                    openOrderGoods(orderInfo,false);
                }
            }
        }
    }

    /**
     * 打开订单商品
     */
    private void openOrderGoods(GoodsOrder orderInfo, boolean isPay){
        // Wraps the order into a BlindBoxGoodsList holding one BlindBoxGoods. A null order still
        // opens the detail screen, with an empty list object.
        BlindBoxGoodsList resultGoods = new BlindBoxGoodsList();
        if(null!=orderInfo){
            BlindBoxGoods goods = new BlindBoxGoods();
            goods.setId(orderInfo.getId());
            goods.setTitle((style==0)?orderInfo.getTitle():orderInfo.getGoods_title());
            // Style 0 shows the single cover image, while other styles pass the whole goods image
            // array; a missing image leaves the images unset.
            if(style==0){
                if(!TextUtils.isEmpty(orderInfo.getCover())){
                    goods.setImages(new String[]{orderInfo.getCover()});//订单封面
                }
            }else{
                if(orderInfo.getGoods_images()!=null){
                    goods.setImages(orderInfo.getGoods_images());//商品图片
                }
            }
            goods.setBean_price(orderInfo.getPay_bean());
            resultGoods.setId(orderInfo.getId());
            resultGoods.setGoods_id(orderInfo.getGoods_id());//商品Id
            resultGoods.setPay(orderInfo.getPay_money());//支付金额
            resultGoods.setPay_type(orderInfo.getPay_type());//支付类型
            resultGoods.setOrder_num(orderInfo.getOrder_num());//订单编号
            resultGoods.setLogistics_num(orderInfo.getLogistics_num());//物流单号
            resultGoods.setGoods(goods);
        }
        // Detail mode: pay orders use 2, and otherwise style 2 maps to 1 and any other style to 0.
        // For example, a click in style 1 calls openOrderGoods(false), which gives mode 0.
        if(isPay){
            ManagerHolder.getInstance().getBillManager().openOrderDetails(resultGoods,2);
        }else{
            ManagerHolder.getInstance().getBillManager().openOrderDetails(resultGoods,style==2?1:0);
        }
    }

    @Override
    public int getOrderStatus() {
        // The order status reported here is the same style value that came from the arguments.
        return style;
    }

    public void refresh() {
        // Public entry so a host can reload the list through the base class's onRefresh.
        this.onRefresh();
    }

    @Override
    public void begin() {
        // Removing the item animator means adapter updates such as remove(position) redraw without
        // the default RecyclerView item animations.
        recyclerView.setItemAnimator(null);
    }

}
