/*
 * Manages the user's open trading orders. The base list presenter fetches pages through
 * createObservable. cancelOrder withdraws one order and gives its amount back to the locally
 * stored user. loadVideoAd fetches a reward video whose reward goes to the view. Each request is
 * bound to the view's lifecycle.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.feature.trading.contract.TradingComponent;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TradingOrderPresenter extends BaseListPresenter<TradingOrder, TradingComponent.TradingOrderModel,
        TradingComponent.TradingOrderView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    CodeModel codeModel;

    @Inject
    public TradingOrderPresenter(TradingComponent.TradingOrderModel model, TradingComponent.TradingOrderView rootView) {
        super(model, rootView);
    }

    /**
     * 加载视频广告
     */
    public void loadVideoAd() {
        // Requested under the TradingOrderVideo key until fragment DESTROY; a failure is dropped,
        // so the view gets no reward call.
        codeModel.loadAd("TradingOrderVideo", mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd data) {
                        mRootView.hideLoading();
                        // The loading indicator is hidden before the reward value is handed to the
                        // view.
                        mRootView.onVideoReward(data.getReward());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 撤单
     *
     * @param adapter 用于刷新订单状态
     * @param order   要撤销的订单
     */
    public void cancelOrder(BaseQuickAdapter adapter, TradingOrder order) {
        // All local changes wait for the server to confirm the cancel; on failure the order and
        // the stored user are left untouched.
        mModel.cancelOrder(order.getId())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
                    @Override
                    public void onNext(Response data) {
                        // Writes status 3 on the passed order object and redraws the whole
                        // adapter, since no row position is passed in.
                        order.setStatus(3);
                        adapter.notifyDataSetChanged();
                        // 撤单成功，回退对应资源数量
                        User user = UserManager.getUser();
                        // Type 1 orders give back price times count gold, so price 8 and count 10
                        // return 80; any other type gives back count shares. The user is saved
                        // before the message is shown.
                        if (order.getType() == 1) {
                            user.setGold(user.getGold() + order.getPrice() * order.getCount());
                        } else {
                            user.setHb_shares(user.getHb_shares() + order.getCount());
                        }
                        UserManager.saveUser(user);
                        mRootView.showMessage("撤单成功");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

    @Override
    protected Observable<List<TradingOrder>> createObservable(int page) {
        // The page number is passed to the model unchanged; paging state is kept by the base list
        // presenter.
        return mModel.getOrders(page);
    }
}
