/*
 * Drives the trade dialog. submitTrade sends a buy or sell order through the model and, only once
 * the server accepts it, deducts the cost from the locally stored user before telling the view.
 * loadBalanceAd loads a reward ad and tells the view when it arrives. formatAmount is a standalone
 * helper that turns a balance into display text. Each request is bound to the view's lifecycle.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.math.BigInteger;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TradingDialogPresenter extends BasePresenter<TradingDialogContract.Model,
        TradingDialogContract.TradingDialogView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    CodeModel codeModel;

    @Inject
    public TradingDialogPresenter(TradingDialogContract.Model model, TradingDialogContract.TradingDialogView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the three injected references held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 提交订单
     *
     * @param type  订单类型 0 为买单，否则为卖单
     * @param price 价格
     * @param count 数量
     */
    public void submitTrade(int type, int price, int count) {
        // The local user changes only in onNext, after the server accepts the order; a failed
        // order leaves the stored balances as they were and only shows the server message.
        mModel.trade(type, price, count)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, null, false) {
                    @Override
                    public void onNext(Response data) {
                        //更新本地数据
                        User user = UserManager.getUser();
                        // Type 0 is a buy paid in gold at price times count, computed in int, so
                        // price 5 and count 20 take 100 gold; any other type is a sell and takes
                        // count shares.
                        if (type == 0) {
                            //买入
                            user.setGold(user.getGold() - price * count);
                        } else {
                            //卖出
                            user.setHb_shares(user.getHb_shares() - count);
                        }
                        // Saved before the view is notified, so the stored user already reflects
                        // the trade when onTradeSuccess runs.
                        UserManager.saveUser(user);
                        mRootView.onTradeSuccess();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        mRootView.showMessage(msg);
                    }
                });
    }

    public void loadBalanceAd() {
        // The subscription ends at fragment DESTROY, and a failure is ignored, so the view is then
        // never notified.
        codeModel.loadAd("TradingBalanceError", mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd data) {
                        // The ad itself is not used; its arrival alone is reported.
                        mRootView.onGoldVideoWatched();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 格式化余额显示 亿以内不加单位，亿以上加单位且保留 2 位小数
     */
    public String formatAmount(BigInteger amount) {
        BigInteger yi = BigInteger.valueOf(100000000);

        // Values whose magnitude is below one hundred million (1亿) come back as plain digits, so
        // 99999999 prints unchanged.
        if (amount.abs().compareTo(yi) >= 0) {
            // divide truncates toward zero while the remainder comes from the absolute value, so
            // the sign stays on the integer part: -150000000 gives -1 and 50000000, shown as
            // -1.50亿.
            BigInteger division = amount.divide(yi);
            BigInteger mod = amount.abs().mod(yi);
            int modInt = mod.intValue();
            // 补足 8 位，保留小数部分的前导零
            String modStr = String.format("%08d", modInt);
            // The remainder is below one hundred million, so the padded string is always eight
            // digits and is cut to its first two, which truncates rather than rounds: 123456789
            // gives 23456789, then 1.23亿; 100050000 gives 00050000, then 1.00亿.
            if (modStr.length() > 2) {
                modStr = modStr.substring(0, 2);
            }
            return String.format("%s.%s亿", division.toString(), modStr);
        }

        return amount.toString();
    }
}
