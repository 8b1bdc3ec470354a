/*
 * Holds one shared instance of each navigator and router, created together with the holder, and
 * returns them through 39 getters. Several getters return the same object: nine return the
 * MainNavigator, six the AccountNavigator, four the BlindBoxNavigator, seven the MineRouter, and
 * two each the NavigationManager and CommonNavigator. A holder built with the public constructor
 * gets its own navigators, separate from INSTANCE's.
 */
package com.bradabex.hongbao.app;

import com.bradabex.hongbao.blindbox.BlindBoxNavigator;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.bradabex.hongbao.feature.trading.NavigationManager;
import com.bradabex.hongbao.feed.router.FeedRouter;
import com.bradabex.hongbao.navigation.CommonNavigator;
import com.bradabex.hongbao.navigation.MainNavigator;
import com.bradabex.hongbao.router.MineRouter;
import com.bradabex.hongbao.sleep.SleepNavigator;
import com.bradabex.hongbao.task.downapk.DownApkRouter;
import com.bradabex.hongbao.util.PayHelper;

/**
 * The navigation facade: one instance of each part's navigator, handed out under the names the
 * callers use for it.
 */
public class ManagerHolder {

    /**
     * Built during class initialization, which the JVM runs once, so exactly one shared holder
     * exists.
     */
    private static final ManagerHolder INSTANCE = new ManagerHolder();

    /**
     * Every field is final and created with the holder. So every getter of the same type returns
     * the same object for the holder's lifetime, and any state a navigator keeps is shared across
     * all its getter names.
     */
    private final MainNavigator mainNavigator = new MainNavigator();
    private final AccountNavigator accountNavigator = new AccountNavigator();
    private final BlindBoxNavigator blindBoxNavigator = new BlindBoxNavigator();
    private final MineRouter mineRouter = new MineRouter();
    private final NavigationManager tradingNavigator = new NavigationManager();
    private final FeedRouter feedRouter = new FeedRouter();
    private final DownApkRouter downApkRouter = new DownApkRouter();
    private final CommonNavigator commonNavigator = new CommonNavigator();
    private final SleepNavigator sleepNavigator = new SleepNavigator();
    private final PayHelper payHelper = new PayHelper();

    public ManagerHolder() {
    }

    /**
     * Returns the same eagerly built holder on every call. No locking is needed because a static
     * final field is set during class initialization.
     */
    public static ManagerHolder getInstance() {
        return INSTANCE;
    }

    // MainNavigator: main screens, dialogs and fragments

    public MainNavigator getDialogManager() {
        return mainNavigator;
    }

    public MainNavigator getMainNavigator() {
        return mainNavigator;
    }

    public MainNavigator getMainFragments() {
        return mainNavigator;
    }

    public MainNavigator getMainModule() {
        return mainNavigator;
    }

    public MainNavigator getFragmentFactory() {
        return mainNavigator;
    }

    public MainNavigator getDialogFactory() {
        return mainNavigator;
    }

    public MainNavigator getDialogs() {
        return mainNavigator;
    }

    public MainNavigator getCommunityNavigator() {
        return mainNavigator;
    }

    public MainNavigator getOrderRouter() {
        return mainNavigator;
    }

    // AccountNavigator: login, account binding and the agreement/web pages

    public AccountNavigator getAdManager() {
        // Returns the same AccountNavigator as getAccountNavigator.
        return accountNavigator;
    }

    public AccountNavigator getAccountHelper() {
        return accountNavigator;
    }

    public AccountNavigator getWebNavigator() {
        return accountNavigator;
    }

    public AccountNavigator getWebRouter() {
        return accountNavigator;
    }

    public AccountNavigator getUserManager() {
        // Returns the AccountNavigator; it is not the UserManager class that the header and
        // message code call statically.
        return accountNavigator;
    }

    public AccountNavigator getAccountNavigator() {
        return accountNavigator;
    }

    // BlindBoxNavigator: blind boxes, goods, orders and their dialogs

    public BlindBoxNavigator getBillManager() {
        // Returns the same BlindBoxNavigator as getBlindBoxNavigator and getPayNavigator.
        return blindBoxNavigator;
    }

    public BlindBoxNavigator getBlindBoxNavigator() {
        return blindBoxNavigator;
    }

    public BlindBoxNavigator getBlindBoxManager() {
        return blindBoxNavigator;
    }

    public BlindBoxNavigator getPayNavigator() {
        return blindBoxNavigator;
    }

    // MineRouter: the mine pages: profile, wallet, withdraw, users, settings

    public MineRouter getPayManager() {
        // Returns the MineRouter, a different object from the PayHelper that getPayHelper returns.
        return mineRouter;
    }

    public MineRouter getMineNavigator() {
        return mineRouter;
    }

    public MineRouter getMineRouter() {
        return mineRouter;
    }

    public MineRouter getMineManager() {
        return mineRouter;
    }

    public MineRouter getUserNavigator() {
        return mineRouter;
    }

    /**
     * Returns the MineRouter, not the MainNavigator.
     */
    public MineRouter getNavigator() {
        return mineRouter;
    }

    public MineRouter getDialogNavigator() {
        // Returns the MineRouter, while getDialogManager, getDialogFactory and getDialogs return
        // the MainNavigator.
        return mineRouter;
    }

    // NavigationManager: the gem market

    public NavigationManager getTradingManager() {
        // Returns the same NavigationManager as getNavigationManager.
        return tradingNavigator;
    }

    public NavigationManager getNavigationManager() {
        return tradingNavigator;
    }

    // FeedRouter: red-packet posts, their dialogs and the location pages

    public FeedRouter getFeedRouter() {
        return feedRouter;
    }

    public FeedRouter getFeedNavigator() {
        return feedRouter;
    }

    public FeedRouter getBannerManager() {
        return feedRouter;
    }

    public FeedRouter getBannerDialogManager() {
        return feedRouter;
    }

    public FeedRouter getRedPacketFactory() {
        return feedRouter;
    }

    public FeedRouter getRouter() {
        return feedRouter;
    }

    // DownApkRouter: the app download task list

    public DownApkRouter getDataManager() {
        // The only getter for the DownApkRouter.
        return downApkRouter;
    }

    // CommonNavigator: the image preview and the group-send pages

    public CommonNavigator getCommonNavigator() {
        return commonNavigator;
    }

    public CommonNavigator getImageNavigator() {
        return commonNavigator;
    }

    // SleepNavigator: the sleep pages

    public SleepNavigator getSleepNavigator() {
        return sleepNavigator;
    }

    // PayHelper: paying an order through Alipay or WeChat Pay

    public PayHelper getPayHelper() {
        return payHelper;
    }
}
