package com.bradabex.hongbao.ad;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.util.SdkInitializer;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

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
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of CodeModel's waterfall for the non-reward codes of a position, as system/getAd hands
 * them: codes of several advertisers are tried in order and the first that loads is the ad; when
 * none loads an empty ad comes back and the last code's exposure is counted; a position without
 * codes gives nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeModelRulesTest {
    private Activity activity;
    private CodeModel codeModel;
    private final List<UnionAd> ads = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private boolean completed;

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Before
    public void setUp() {
        // the ad SDKs as the app starts them once the terms are agreed to
        SdkInitializer.initAdSdkGroup(AppDriver.app());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // built as the screens' Dagger components build it
        AppComponent c = ((BaseApplication) Utils.getApp()).getAppComponent();
        codeModel = CodeModelFactory.provideInstance(c::repositoryManager, c::gson, c::application,
                () -> TTAdModelFactory.provideInstance(c::repositoryManager, c::gson, c::application),
                () -> GDTAdModelFactory.provideInstance(c::repositoryManager, c::gson, c::application));
    }

    @Test
    public void firstCodeThatLoadsIsTheAd() {
        // advertiser 9 has no loader, so the Pangle code after it is loaded
        setup("RuleFeeds", code(9, "none_1"), code(1, "pangle_2"));
        load("RuleFeeds");
        assertTrue(AppDriver.waitFor(() -> !ads.isEmpty(), 5000));
        assertEquals("pangle_2", ads.get(0).getCode().getAd_code());
    }

    @Test
    public void noCodeLoadingGivesEmptyAdAndCountsExposure() {
        setup("RuleFeeds", code(9, "none_1"), code(1, ""));
        int seq = AdExposureRecorder.getLoadSeq("RuleFeeds");
        load("RuleFeeds");
        assertTrue(AppDriver.waitFor(() -> !ads.isEmpty(), 5000));
        assertNull(ads.get(0).getCode());
        assertEquals(seq + 1, AdExposureRecorder.getLoadSeq("RuleFeeds"));
    }

    @Test
    public void positionWithoutCodesGivesNothing() {
        setup("RuleFeeds");
        load("RuleFeeds");
        assertTrue(AppDriver.waitFor(() -> completed, 5000));
        assertEquals(Collections.emptyList(), ads);
        assertEquals(Collections.emptyList(), errors);
    }

    private void load(String position) {
        codeModel.loadAd(position, activity).subscribe(ads::add, errors::add, () -> completed = true);
    }

    private static Map<String, Object> code(int advertiser, String adCode) {
        return AdSetup.code("ad_" + advertiser, "RuleFeeds", advertiser, 2, adCode);
    }

    /** Sets the codes system/getAd hands for the position (apiserver.State.adSetup). */
    @SafeVarargs
    private static void setup(String position, Map<String, Object>... codes) {
        AdSetup.adSetup().put(position, Arrays.asList(codes));
    }
}
