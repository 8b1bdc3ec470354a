/*
 * Hosts an AgentWeb page for a url passed through the router, with the presenter wired by Dagger
 * and the views by ButterKnife. initView injects the route extras first, and the class supplies
 * the container, url, layout and web and chrome clients through overridden getters. A finished
 * page stops the refresh and starts read tracking, titles go to the toolbar, alerts become toasts,
 * and microphone requests open a dialog. Reading progress, union ads, share callbacks and payment
 * returns come back through view methods. Back walks web history before leaving or posting an
 * exit-ad event.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.account.model.AccountView;
import com.bradabex.hongbao.module.common.presenter.WebPresenter;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.web.contract.WebContract;
import com.bradabex.hongbao.web.component.DaggerWebComponent;
import com.bradabex.hongbao.di.module.WebModule;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 通用 WebActivity
 */
@Route(path = "/common/web", extras = 546)
public class WebActivity extends BaseActivity<WebPresenter>
        implements WebContract.WebContractView, ShareSheetDialog.ShareParams.ShareResultListener, UMShareListener, AccountView {

    /**
     * Container the web view is placed into; getContainer returns it.
     */
    @BindView(R.id.common_fl_web_container)
    FrameLayout mFlWebRoot;
    /**
     * Holds at most one union ad view; onBindFinished empties and hides it.
     */
    @BindView(R.id.common_fl_web_ad_container)
    FrameLayout mFlBannerAd;
    /**
     * Toolbar area that hideToolbar hides when hide_tools is true.
     */
    @BindView(R.id.common_fl_web_toolbar)
    ViewGroup mVgToolbar;
    /**
     * Filled from the "url" extra during initView. It is read by getUrl and by onBackPressed,
     * which calls contains on it.
     */
    @Autowired(name = "url")
    String url;
    /**
     * Only the value "wechat" is acted on, in onResume.
     */
    @Autowired(name = "web_pay_way")
    String payWay;
    /**
     * A value of exactly 1 makes leaving the last history page post an exit-ad event instead of
     * finishing.
     */
    @Autowired(name = "show_exit_ad")
    int showExitAd;
    /**
     * Reading-progress animation, started or resumed by startLoading and paused by stopAnimation.
     */
    @BindView(R.id.common_lav_web_article_progress)
    LottieAnimationView mLavArticle;
    @BindView(R.id.common_tv_web_article_reward)
    TextView mTvArticleReward;
    /**
     * Defaults to false, which keeps the toolbar visible.
     */
    @Autowired(name = "hide_tools")
    boolean hideTools;

    /**
     * Set in getWebLayout and used in onPageFinished, so getWebLayout must run before any page
     * finishes loading.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Lets onResume tell the first resume apart from a later return to this screen.
     */
    private boolean isFirstResume = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Extras are injected here, before initData reads hideTools and before getUrl can be asked
        // for the url.
        ARouter.getInstance().inject(this);
        return R.layout.common_activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (hideTools) {
            hideToolbar();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new WebModule(this))
                .build()
                .inject(this);
    }

    /**
     * Forwards to the presenter's union-ad request; the ad arrives later through showUnionAd.
     */
    public void share(String url, boolean isCheck, String unionId) {
        presenter.requestUnionAd(url, isCheck, unionId);
    }


    @Override
    public void onBindFinished() {
        // Posted to the UI thread so it can be called from any thread; the null check covers a
        // call after the views are unbound.
        runOnUiThread(() -> {
            if (mFlBannerAd != null) {
                mFlBannerAd.removeAllViews();
                mFlBannerAd.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void startLoading() {
        // A paused animation resumes where it stopped; a progress of 0 means it never ran, so it
        // plays from the start.
        if (mLavArticle.getVisibility() != View.VISIBLE) {
            mLavArticle.setVisibility(View.VISIBLE);
        }
        if (!mLavArticle.isAnimating()) {
            if (mLavArticle.getProgress() > 0) {
                mLavArticle.resumeAnimation();
            } else {
                mLavArticle.playAnimation();
            }
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        hideLoading();
    }

    public void exitActivity() {
        // Posted to the UI thread, so the same back logic, with its web history and exit-ad rules,
        // runs there.
        runOnUiThread(this::onBackPressed);
    }

    @Override
    public WebViewClient getWebViewClient() {
        return webClient;
    }

    /**
     * Returned by getWebViewClient; its callbacks run for page loads in this activity's web view.
     */
    private WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When a page is done, pull-to-refresh is ended and read tracking is started again for
            // that page.
            refreshLayout.finishRefresh();
            presenter.initReadTracking();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Only http and https urls go to the payment interceptor; other schemes fall through
            // to the default handling.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // let the Alipay SDK intercept web payment pages
                PayTask task = new PayTask(WebActivity.this);
                // If the interceptor takes the url, true is returned and the web view does not
                // load it itself. The callback then loads that same url on the UI thread and
                // closes this activity.
                return task.payInterceptorWithUrl(url,
                        true, result -> {
                            if (!TextUtils.isEmpty(url)) {
                                AgentWebUtils.runInUiThread(() -> {
                                    view.loadUrl(url);
                                });
                                killMyself();
                            }
                        });
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public WebChromeClient getWebChromeClient() {
        return chromeClient;
    }

    /**
     * Returned by getWebChromeClient; it handles console, alert, permission and title events.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are not shown as dialogs. The message goes to ToastUtils.showLong, and returning true tells
            // the WebView the alert is handled.
            ToastUtils.showLong(message);
            result.confirm();
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only the first AUDIO_CAPTURE resource in the request is granted, and only once the
            // user allows it; other requested resources are not granted here.
            if (Build.VERSION.SDK_INT >= 21) {
                int permissionNum = request.getResources().length;
                String[] tempStrings = request.getResources();
                // Example: for resources [VIDEO_CAPTURE, AUDIO_CAPTURE], the loop reaches index 1,
                // shows one dialog offering only that entry, then stops.
                for (int i = 0; i < permissionNum; i++) {
                    if ("android.webkit.resource.AUDIO_CAPTURE".equals(tempStrings[i])) {
                        String[] granted = new String[]{tempStrings[i]};
                        // The dialog cannot be cancelled, so it closes only through the allow or
                        // the deny button.
                        new AlertDialog.Builder(WebActivity.this).setMessage(request.getOrigin() + " 请求使用麦克风")
                                .setPositiveButton("允许", (dialog, which) -> request.grant(granted))
                                .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                                .setCancelable(false).show();
                        break;
                    }
                }
            } else {
                super.onPermissionRequest(request);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title keeps the previous text; the title view is looked up each time and
            // skipped if it is absent.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = findViewById(R.id.base_toolbar_title);
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }

        }
    };

    @Override
    public ViewGroup getContainer() {
        return mFlWebRoot;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public IWebLayout getWebLayout() {
        // Each call builds a new layout and replaces refreshLayout with the one inside it.
        CommonWebLayout commonWebLayout = new CommonWebLayout(this);
        // Kept for onPageFinished; pull-to-refresh is switched off before the layout is handed over.
        refreshLayout = (SmartRefreshLayout) commonWebLayout.getLayout();
        refreshLayout.setEnableRefresh(false);
        return commonWebLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loading is shown for every result, but only request code 4098 also asks the presenter to
        // fetch the response.
        showLoading();
        if (requestCode == 4098) {
            presenter.fetchResponse();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With payWay "wechat", any resume after the first closes the activity; for example,
        // leaving for another app and coming back ends the page.
        if ("wechat".equals(payWay) && !isFirstResume) {
            killMyself();
        }
        isFirstResume = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so it follows the same rules; returning true
        // stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Portrait is requested and the banner ad is cleared before deciding where back leads.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onBindFinished();
        // If the presenter or any link in the chain to the web view is missing, nothing further
        // happens and the activity stays open.
        if (presenter != null && presenter.getAgentWeb() != null && presenter.getAgentWeb().getWebCreator() != null && presenter.getAgentWeb().getWebCreator().getWebView() != null) {
            // Leaves when there is no history or the url contains "friend", otherwise steps back
            // in history. When leaving with showExitAd 1, "show_exit_interstitial_ad" is posted
            // and the activity does not finish here.
            if (!presenter.getAgentWeb().getWebCreator().getWebView().canGoBack() || url.contains("friend")) {
                if (showExitAd == 1) {
                    EventBus.post("show_exit_interstitial_ad", true);
                } else {
                    super.onBackPressed();
                }
            } else {
                presenter.getAgentWeb().back();
            }
        }
    }

    @OnClick({R.id.base_toolbar_back})
    public void back(View view) {
        // Toolbar back follows the same path as the hardware back key.
        onBackPressed();
    }

    @OnClick(R.id.common_iv_web_close)
    public void close(){
        // Closes at once, skipping web history and the exit ad.
        killMyself();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A finished share shows loading and asks the presenter to fetch the response; error and
        // cancel only show loading.
        showLoading();
        presenter.fetchResponse();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showLoading();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showLoading();
    }

    @Override
    public void showUnionAd(UnionAd ad) {
        // Posted to the UI thread. A null ad, a null view or an unbound container changes nothing;
        // otherwise any earlier ad view is replaced.
        runOnUiThread(() -> {
            if (ad != null) {
                View view = ad.getNativeView(WebActivity.this);
                if (view != null) {
                    FrameLayout mFlContainer = mFlBannerAd;
                    if (mFlContainer != null) {
                        mFlContainer.setVisibility(View.VISIBLE);
                        mFlContainer.removeAllViews();
                        mFlContainer.addView(view);
                    }
                }
            }
        });
    }

    @Override
    public void stopAnimation() {
        if (mLavArticle.isAnimating()) {
            mLavArticle.pauseAnimation();
        }
    }

    @Override
    public void setProgress(int progress, int articleReward) {
        // A positive progress is shown as "+n", so 15 gives "+15"; zero or less leaves the text as
        // it was. A positive reward also shows a toast through UserManager.
        if (progress > 0) {
            mTvArticleReward.setVisibility(View.VISIBLE);
            mTvArticleReward.setText(String.format("+%d", progress));
        }
        if (articleReward > 0) {
            UserManager.showRewardToast(articleReward, "奖励认真阅读的你", null);
        }
    }

    public void hideToolbar() {
        // Posted to the UI thread; the local copy is null-checked in case the binding was cleared
        // first.
        runOnUiThread(() -> {
            ViewGroup mVgToolbar = this.mVgToolbar;
            if (mVgToolbar != null) {
                mVgToolbar.setVisibility(View.GONE);
            }
        });
    }
}
