/*
 * Backs another user's homepage: a paged list of steal records, a steal-gold action, lost-gold and
 * steal-money summaries, a reminder request and a rewarded video ad. The list base calls
 * createObservable for each page, and the view decides which record source is used. The other
 * methods are single requests whose results go straight to the view. stealGold, loadLostGold and
 * sendReminder end with the view's lifecycle binding, while loadStealMoney and requestVideoAd are
 * cut off only at the activity's DESTROY.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.OthersHomepageStealGold;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.OthersHomepageContract;
import com.bradabex.hongbao.module.main.model.bean.LostGold;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OthersHomepagePresenter extends BaseListPresenter<Object, OthersHomepageContract.Model, OthersHomepageContract.OthersHomepageView>
{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    CodeModel mCodeModel;
    
    @Inject
    public OthersHomepagePresenter(OthersHomepageContract.Model model, OthersHomepageContract.OthersHomepageView rootView)
    {
        super(model, rootView);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * On success the view gets the result together with the homepage record that was acted on, and
     * the reward is added to the cached user. For example, gold 100 with reward_gold 5 becomes
     * 105. Only the in-memory user is changed. A null result still reaches the view and leaves the
     * gold unchanged. On failure the view gets null with the same record.
     */
    public void stealGold(OthersHomepage homepage) {
        mModel.getStealGold(homepage.getRecord_id())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<OthersHomepageStealGold>(this) {
                    @Override
                    public void onNext(OthersHomepageStealGold homepageStealGold) {
                        mRootView.showStealGold(homepageStealGold, homepage);
                        User user = UserManager.getUser();
                        if (user != null && homepageStealGold != null) {
                            user.setGold(user.getGold() + homepageStealGold.getReward_gold());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showStealGold(null, homepage);
                    }
                });
    }

    /**
     * hasMore from the view selects the source: false loads getStealList and true loads
     * getOtherStealList, both for the same homepage and page index. With no view attached, an
     * empty observable is returned, which completes without emitting a page.
     */
    @Override
    protected Observable<List<Object>> createObservable(int pageIndex) {
        if (mRootView != null) {
            if (!mRootView.hasMore()) {
                return mModel.getStealList(pageIndex, mRootView.getHomepage());
            } else {
                return mModel.getOtherStealList(pageIndex, mRootView.getHomepage());
            }
        } else {
            return Observable.empty();
        }
    }

    /**
     * A failure shows the page with 0 lost gold, so the page is shown whether or not the request
     * succeeds.
     */
    public void loadLostGold() {
        mModel.getLostGold()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<LostGold>(this) {
                    @Override
                    public void onNext(LostGold lostGold) {
                        mRootView.showPage(lostGold.getLose_gold());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showPage(0);
                    }
                });
    }

    /**
     * 请求偷钱信息
     */
    public void loadStealMoney() {
        // Bound until DESTROY rather than to the event matching the current lifecycle state. A
        // failure leaves the view unchanged.
        mModel.getStealMoney()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<StealMoney>(this) {
                    @Override
                    public void onNext(StealMoney stealMoney) {
                        mRootView.showStealMoney(stealMoney);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * The text is sent through submitCode. Success only shows a toast. Failure re-enables the
     * given button when one was passed; a null button is allowed.
     */
    public void sendReminder(String text, TextView button) {
        mModel.submitCode(text)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        ToastUtils.showShort("提醒成功！");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (button != null) {
                            button.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * pn is limited to the PopupNames values by its annotation. source_params is passed to the ad
     * model unchanged, together with the flag true.
     */
    public void requestVideoAd(@PopupNames.PopupNameAnnotation String pn, String source_params) {
        // onVideoComplete runs after success and after failure alike, so the caller always
        // continues. mRootView.hideLoading() runs only on success, just before it.
        mCodeModel.loadAdWithFlag(pn, mRootView.getActivity(), true, source_params)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.hideLoading();
                        mRootView.onVideoComplete();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.onVideoComplete();
                    }
                });
    }
}
