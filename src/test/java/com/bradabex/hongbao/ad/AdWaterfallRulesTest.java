/*
 * Drives CLAdSdk directly rather than through a screen: CachedCodeLoader supplies the codes, and
 * the listener turns each callback into a string in events, so each test checks a whole sequence
 * of callbacks. setUp runs before every test and builds a fresh activity, loader and SDK. It also
 * clears the shared AdTypeHolder, so no test starts with an ad cached by another.
 */
package com.bradabex.hongbao.ad;

import android.app.Activity;

import com.bradabex.ad.CLAdSdk;
import com.bradabex.ad.base.dispatch.AdTypeHolder;
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener;
import com.bradabex.ad.base.entity.RewardItem2;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.Code;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The reward waterfall the app's type 7 codes run through: CLAdSdk with the app's CachedCodeLoader
 * tries a position's codes in order through CLAdAdapter, plays the first that loads and reports
 * shown, rewarded, completed and closed in that order; an empty position is an error; a cached
 * reward ad is handed out once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallRulesTest {
    private Activity activity;
    private CachedCodeLoader codes;
    private CLAdSdk sdk;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time. Entries look
     * like "show pangle_2 false", "reward pangle_2" or "error empty".
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AdTypeHolder.INSTANCE outlives a single test. Without this reset, an ad cached by
        // cachedRewardAdIsHandedOutOnce could be played by a later test and show up as "show …
        // true".
        AdTypeHolder.INSTANCE.setAdType(null);
        codes = new CachedCodeLoader();
        // The SDK keeps this loader, so a test's later setCodes call decides which codes
        // showRewardAd tries.
        sdk = new CLAdSdk(codes);
    }

    @Test
    public void codeWithoutAdapterFallsThroughToNextCode() {
        // advertiser 9 has no adapter, so the Pangle code after it plays
        codes.setCodes(Arrays.asList(code("none_1", 9), code("pangle_2", 1)));
        sdk.showRewardAd(activity, "RuleVideo", listener());
        assertTrue(AppDriver.waitFor(() -> events.contains("closed"), 3000));
        // The list is compared whole, so any callback for none_1 (such as an error) would fail the
        // test. "false" means the ad was loaded for this show, not taken from the cache.
        assertEquals(Arrays.asList("show pangle_2 false", "reward pangle_2", "complete", "closed"), events);
    }

    @Test
    public void positionWithoutCodesIsAnError() {
        codes.setCodes(Collections.emptyList());
        sdk.showRewardAd(activity, "RuleVideo", listener());
        // A failure produces no "closed" event to wait for, so the test idles 300 ms and then
        // checks that the single error was the only callback.
        AppDriver.idle(300);
        assertEquals(Collections.singletonList("error empty"), events);
    }

    @Test
    public void cachedRewardAdIsHandedOutOnce() {
        codes.setCodes(Collections.singletonList(code("pangle_1", 1)));
        sdk.cacheRewardAd(activity, "RuleVideo");
        // Showing before the cached ad is ready would load a new one and report isCache false.
        assertTrue(AppDriver.waitFor(() -> AdTypeHolder.INSTANCE.getAdType() != null
                && AdTypeHolder.INSTANCE.getAdType().isReady(), 3000));

        sdk.showRewardAd(activity, "RuleVideo", listener());
        assertTrue(AppDriver.waitFor(() -> events.contains("closed"), 3000));
        sdk.showRewardAd(activity, "RuleVideo", listener());
        // lastIndexOf is greater than indexOf only once a second "closed" has been added.
        assertTrue(AppDriver.waitFor(() -> events.lastIndexOf("closed") > events.indexOf("closed"), 3000));
        // the first play came from the cache, the second was loaded for it
        assertEquals("show pangle_1 true", events.get(0));
        // The first play adds four events at indexes 0–3 (show, reward, complete, closed), so the
        // second play's show lands at index 4.
        assertEquals("show pangle_1 false", events.get(4));
    }

    /**
     * Type 7 and position "RuleVideo" match the position every test passes to the SDK.
     */
    private static Code code(String adCode, int advertiser) {
        Code code = new Code();
        code.setAd_code(adCode);
        code.setAdvertiser(advertiser);
        code.setType(7);
        code.setPosition_id("RuleVideo");
        return code;
    }

    private RewardAdShowListener listener() {
        // Every callback records an event, including those these tests don't expect (click,
        // skipped, video error). An unexpected one breaks the exact list comparisons.
        return new RewardAdShowListener() {
            @Override
            public void onAdShow(RewardItem2 item) {
                events.add("show " + item.getAdData().getCodeValue() + " " + item.isCache());
            }

            @Override
            public void onRewardClick() {
                events.add("click");
            }

            @Override
            public void onSkippedVideo() {
                events.add("skipped");
            }

            @Override
            public void onAdError(String error) {
                events.add("error " + error);
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onVideoError() {
                events.add("video error");
            }

            @Override
            public void onRewardedAdClosed() {
                events.add("closed");
            }

            @Override
            public void onRewardEarned(RewardItem2 item) {
                events.add("reward " + item.getAdData().getCodeValue());
            }
        };
    }
}
