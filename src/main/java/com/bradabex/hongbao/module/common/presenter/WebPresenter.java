/*
 * Drives an AgentWeb page inside an activity screen and tracks how long an article is read. On
 * ON_CREATE it builds the web view, registers the JS bridge and loads the view's URL. The public
 * initReadTracking restores, for article URLs, the seconds read at each scroll position from
 * SPUtils and starts a one-second timer. At 30 seconds in total the timer saves the counts and
 * asks the model for the article reward, and onDestroy saves them again. Download progress events
 * from the event bus are passed into the page as a JavaScript call.
 */
package com.bradabex.hongbao.module.common.presenter;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.NewsReward;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.WebDownloadInfoBean;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.util.UrlParamUtils;
import com.bradabex.hongbao.web.contract.WebContract;
import com.download.library.Extra;
import com.download.library.DownloadImpl;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebListenerManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@com.jess.arms.di.scope.ActivityScope
public class WebPresenter extends BasePresenter<WebContract.WebContractModel, WebContract.WebContractView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader appManager;
    @Inject
    com.jess.arms.integration.AppManager cacheHelper;
    @Inject
    CodeModel codeModel;

    /**
     * Created in onCreate; the lifecycle methods and getScrollPosition all dereference it, so they
     * rely on ON_CREATE having run.
     */
    private AgentWeb agentWeb;
    private String readTimeKey;
    /**
     * Maps a scrollY position to the seconds spent there. It stays null until restoreReadTime
     * runs, and saveReadTime checks for that before writing.
     */
    private SparseIntArray scrollReadTimes;
    private String newsId;
    private boolean isVideo;
    /**
     * Sum of seconds across all positions, restored ones included; reaching 30 triggers the save
     * and the reward fetch.
     */
    private int totalReadTime = 0;
    private int pendingId;

    @Inject
    public WebPresenter(WebContract.WebContractModel model, WebContract.WebContractView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        initAgentWeb();
    }

    /**
     * Fetches the web layout once so the same WebView is handed to both JS bridge objects. The
     * page loads only after the bridges are registered, so scripts on the first page can already
     * reach them.
     */
    private void initAgentWeb() {
        IWebLayout webLayout = mRootView.getWebLayout();
        agentWeb = AgentWeb.with(mRootView.getActivity())
                .setAgentWebParent(mRootView.getContainer(), new ViewGroup.LayoutParams(-1, -1))//传入AgentWeb 的父控件 。
                .useDefaultIndicator(mRootView.getActivity().getResources().getColor(R.color.colorAccent))// 使用默认进度条
                .setAgentWebWebSettings(createWebSettings())
                .setWebChromeClient(mRootView.getWebChromeClient())
                .setWebViewClient(mRootView.getWebViewClient())
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)//WebLayout
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();

        // 注入 JS 接口
        agentWeb.getJsInterfaceHolder()
                .addJavaObject("android", new WebJsBridge(mRootView.getActivity(), webLayout.getWebView()))
                .addJavaObject("dysdk", new WebJsBridge(mRootView.getActivity(), webLayout.getWebView()));

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "http://www.referer-site.example");
        agentWeb.getUrlLoader().loadUrl(mRootView.getUrl(), headers);
    }

    // 获取文章奖励
    private void fetchNewsReward() {
        // Bound to the view lifecycle. On success the view receives the normal and special reward
        // gold from the response; a failure does nothing here.
        mModel.getNewsReward(newsId).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<NewsReward>(this) {
                    @Override
                    public void onNext(NewsReward newsReward) {
                        mRootView.setProgress(newsReward.getReward_gold(), newsReward.getSp_reward_gold());
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    // 文章内容阅读计时器
    private void startReadTimer() {
        // interval(0, 1) emits at once and then every second. Each tick looks up the seconds
        // already spent at the current scrollY (0 for a new position) and adds one unless that
        // position is capped: 10 seconds for articles, 30 for videos. For example, on an article
        // 10 ticks at scrollY 0 give a total of 10, and the 11th tick there only stops the
        // animation. Another 10 ticks at 500 and 10 at 1000 bring the total to 30, so that tick
        // saves the counts and fetches the reward.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<Long>(this) {
                    @Override
                    public void onNext(Long aLong) {
                        int scroll = getScrollPosition();
                        int time = scrollReadTimes.get(scroll);
                        if (time >= 10 && (!isVideo || time >= 30)) {
                            mRootView.stopAnimation();
                        } else {
                            scrollReadTimes.put(scroll, ++time);
                            totalReadTime++;
                            mRootView.startLoading();
                        }
                        // This check sits outside the if/else, so once the total is 30 or more, a
                        // tick saves and fetches even when the position is capped.
                        if (totalReadTime >= 30) {
                            saveReadTime();
                            fetchNewsReward();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        if (pendingId > 0) {
            UserManager.setPendingId(pendingId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        agentWeb.getWebLifeCycle().onPause();
    }

    /**
     * Saves the read counts after the web view is destroyed, so progress since the last save comes
     * back on the next visit to the same article. If tracking never started, scrollReadTimes is
     * null and nothing is written.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.cacheHelper = null;
        this.appManager = null;
        this.application = null;
        agentWeb.getWebLifeCycle().onDestroy();
        saveReadTime();
    }

    // 保存文章实际阅读时间数据
    private void saveReadTime() {
        unDispose();
        // scrollReadTimes is non-null only after initReadTracking has accepted the URL, which also
        // set readTimeKey, so the key is set whenever this write runs.
        if (scrollReadTimes != null && scrollReadTimes.size() > 0) {
            String value = GsonUtils.toJson(scrollReadTimes, SparseIntArray.class);
            SPUtils.getInstance().put(readTimeKey, value);
        }
    }

    /**
     * Event-bus handler for the "get_voice_hb_app_progress" tag. It returns early when the event
     * or the web view is missing. Otherwise it copies the name, package, progress and finish flag
     * into a new bean, serialises it with Gson and calls the page's download_result function with
     * that JSON as its argument.
     */
    @Subscriber(tag = "get_voice_hb_app_progress")
    public void updateDownloadProgresss(WebDownloadInfoBean webDownloadInfoBean) {
        if (webDownloadInfoBean == null || agentWeb == null || agentWeb.getWebCreator() == null
                || agentWeb.getWebCreator().getWebView() == null) {
            return;
        }
        Gson gson = new Gson();
        String s = gson.toJson(new WebDownloadInfoBean(webDownloadInfoBean.getAppName(), webDownloadInfoBean.getAppPackageName(),
                webDownloadInfoBean.getProgress(), webDownloadInfoBean.isFinish()));
        String url = String.format("javascript:download_result(%s)", s);
        agentWeb.getWebCreator().getWebView().evaluateJavascript(url, null);
    }

    /**
     * The read timer keys its counts by this value, so positions are exact pixel offsets: scrollY
     * 500 and 501 are counted separately.
     */
    private int getScrollPosition() {
        return agentWeb.getWebCreator().getWebView().getScrollY();
    }

    // 恢复阅读记录
    private void restoreReadTime() {
        // A missing or empty stored string starts a fresh map. Otherwise the stored counts are
        // added into totalReadTime; for example {0:10, 400:10, 800:10} sums to 30, and the timer
        // is then not started.
        String json = SPUtils.getInstance().getString(readTimeKey);
        if (!TextUtils.isEmpty(json)) {
            scrollReadTimes = GsonUtils.fromJson(json, SparseIntArray.class);
            if (scrollReadTimes.size() > 0) {
                int time;
                for (int i = 0; i < scrollReadTimes.size(); i++) {
                    time = scrollReadTimes.valueAt(i);
                    totalReadTime += time;
                }
            }
        } else {
            scrollReadTimes = new SparseIntArray();
        }

        if (totalReadTime < 30) {
            startReadTimer();
        }
    }

    /**
     * Leaves tracking off unless the view's URL passes isArticleUrl and carries a non-empty newsid
     * parameter. Only then is the key built from the id and restoreReadTime called, which starts
     * the timer when the total is under 30 seconds.
     */
    public void initReadTracking() {
        String url = mRootView.getUrl();
        // 必须是可以阅读的文章网页
        if (!isArticleUrl(url)) {
            return;
        }
        newsId = UrlParamUtils.getUrlParam(url, "newsid");
        // 必须有 id
        if (TextUtils.isEmpty(newsId)) {
            return;
        }

        readTimeKey = "key_article_read_time" + newsId;
        isVideo = url.contains("video");
        restoreReadTime();
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /**
     * The returned settings replace the downloader's request. Each download goes through
     * DownloadImpl with the injected Application, quickProgress, the indicator enabled,
     * autoOpenIgnoreMD5, setRetry(5) and setBlockMaxTime(100000L).
     */
    public IAgentWebSettings createWebSettings() {
        return new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                Activity activity = (Activity) webView.getContext();
                return super.setDownloader(webView,
                        new DefaultDownloadImpl(activity, webView, mAgentWeb.getPermissionInterceptor()) {

                            @Override
                            protected com.download.library.ResourceRequest createResourceRequest(String url) {
                                return DownloadImpl.getInstance()
                                        .with(WebPresenter.this.application)
                                        .url(url)
                                        .quickProgress()
                                        .setEnableIndicator(true)
                                        .autoOpenIgnoreMD5()
                                        .setRetry(5)
                                        .setBlockMaxTime(100000L);
                            }

                            @Override
                            protected void taskEnqueue(com.download.library.ResourceRequest resourceRequest) {
                                resourceRequest.enqueue(new com.download.library.DownloadListenerAdapter() {
                                    @Override
                                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                        return super.onResult(throwable, path, url, extra);
                                    }

                                    @com.download.library.DownloadingListener.MainThread
                                    @Override
                                    public void onProgress(String url, long loaded, long length, long usedTime) {
                                        super.onProgress(url, loaded, length, usedTime);
                                    }

                                    @Override
                                    public void onStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength, Extra extra) {
                                        super.onStart(url, userAgent, contentDisposition, mimeType, contentLength, extra);
                                    }

                                });
                            }
                        });
            }
        };
    }

    public void reloadPage() {
        agentWeb.getUrlLoader().reload();
    }

    /**
     * When the server config supplies an article URL with a host, only that host is accepted and
     * the fixed host is not tried. Without a usable config, the URL must sit on the fixed host. A
     * null or empty URL is rejected.
     */
    public boolean isArticleUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            ServerConfig serverConfig = UserManager.getServerConfig();
            if (serverConfig != null) {
                String articleUrl = serverConfig.getHome_article_url();
                if (!TextUtils.isEmpty(articleUrl)) {
                    Uri uri = Uri.parse(articleUrl);
                    String host = uri.getHost();
                    return host != null && !TextUtils.isEmpty(host) && isUrlOnHost(url, host);
                }
            }
        }

        return !TextUtils.isEmpty(url) && isUrlOnHost(url, "article-host.example");
    }

    /**
     * Compares hosts case-insensitively and accepts the exact host or any subdomain. With expected
     * host H, a URL host of "H" or "m.H" passes, while "xH" fails because a dot must come before
     * the suffix. A URL with no host returns false.
     */
    private static boolean isUrlOnHost(String url, String host) {
        String urlHost = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(urlHost)) {
            return false;
        }
        urlHost = urlHost.toLowerCase(Locale.ROOT);
        String expected = host.toLowerCase(Locale.ROOT);
        return urlHost.equals(expected) || urlHost.endsWith("." + expected);
    }

    public void fetchResponse() {
        mModel.getResponse()
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView, false) {
                    @Override
                    public void onNext(Response response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Loads an ad through CodeModel for the current activity, passing the tag, reward flag and
     * control id through; the load is disposed when the activity reaches DESTROY.
     */
    public void requestUnionAd(String tag, boolean reward, String control_id) {
        Activity webActivity = mRootView.getActivity();
        codeModel.loadAdWithFlag(tag, webActivity, reward, control_id)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
