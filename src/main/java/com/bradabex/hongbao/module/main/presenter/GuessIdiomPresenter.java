/*
 * Runs an activity's idiom guessing game. It loads the next idiom or an idiom subject from the
 * game model, submits answers, reports a reward to the view when an answer is judged right, and
 * loads ads through the injected CodeModel. Ads from loadHomeUnionAd and getUnionAd both reach the
 * view through showIdiomAd, keyed by their code. Every stream is bound until the activity's
 * DESTROY event.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.GuessIdiomContract;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.main.model.bean.IdiomSubject;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuessIdiomPresenter extends BasePresenter<GuessIdiomContract.IdiomModel, GuessIdiomContract.IdiomView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    @Inject
    public GuessIdiomPresenter(GuessIdiomContract.IdiomModel model, GuessIdiomContract.IdiomView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadIdiom() {
        mModel.getNextIdiom()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Idiom>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(Idiom idiom) {
                        mRootView.showIdiom(idiom);
                    }
                });
    }

    public void loadIdiomSubject() {
        // One subject result drives two view calls, so the subject details and its list are
        // updated from the same object.
        mModel.getIdiomSubject()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<IdiomSubject>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(IdiomSubject subject) {
                        mRootView.showIdiomSubject(subject);
                        mRootView.showIdiomSubjectList(subject);
                    }
                });
    }

    /**
     * 获取首页广告
     */
    public void loadHomeUnionAd() {
        // The ad width is 40 less than SizeUtils.px2dp(ScreenUtils.getScreenWidth()); for example, 360 gives 320.
        int width = SizeUtils.px2dp(ScreenUtils.getScreenWidth()) - 40;
        // The same code literal goes to the loader and to showIdiomAd, so changing one without the
        // other would label the ad with a code other than the one it was loaded for.
        codeModel.loadAdWithFloat("GuessIdiomHome", mRootView.getActivity(), width)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showIdiomAd("GuessIdiomHome", unionAd);
                    }
                });
    }

    public void getUnionAd(String code) {
        // onNext shows the ad under the code it was requested with. The failure callback's
        // parameter is named code1, so code still refers to the request code inside this
        // subscriber.
        codeModel.loadAd(code, mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onFailure(int code1, String msg) {
                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showIdiomAd(code, unionAd);
                    }
                });
    }

    public void submitAnswer(String id, String answer) {
        // The returned idiom is always shown first, whether or not a reward follows.
        mModel.getIdiom(id, answer)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Idiom>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(Idiom idiom) {
                        mRootView.showIdiom(idiom);
                        // A reward is reported only when the result is 1 and the reward string is
                        // non-empty. For example, result 1 with reward "20" calls
                        // showIdiomResult(20, the result page, the formatted id), while result 0
                        // or an empty reward only shows the idiom.
                        if (idiom != null && idiom.getResult() == 1 &&
                                !TextUtils.isEmpty(idiom.getReward())) {
                            // The reward text must be a decimal integer here, or parseInt throws
                            // NumberFormatException inside onNext.
                            int reward = Integer.parseInt(idiom.getReward());
                            mRootView.showIdiomResult(reward,
                                    idiom.getResult_page(), formatRewardId(idiom.getReward_id()));
                        }
                    }
                });
    }

    /**
     * Wraps the id as a quoted key-value fragment with a trailing comma; for example, id 42
     * becomes "reward_id":"42", and a null id puts the text null inside the quotes.
     */
    private String formatRewardId(String id) {
        return "\"reward_id\":" + "\"" + id + "\"" + ",";
    }
}
