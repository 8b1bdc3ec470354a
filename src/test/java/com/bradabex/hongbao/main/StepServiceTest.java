/*
 * Seeds the step counter's stored count, makes Robolectric hand a real step service's binder to
 * any bind of that service, then launches the logged-in main screen. It checks the started
 * services for the step service, waits until the main presenter has put the step interface into
 * the app component's extras, and reads the seeded count back through it.
 */
package com.bradabex.hongbao.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.presenter.MainPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's start starts and binds the step service; its step interface is kept in the
 * app's extras, where it reports today's stored steps.
 */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void mainStartBindsStepService() throws Exception {
        // today's steps as the step counter stored them; the system binds the service's binder
        AppDriver.app().getSharedPreferences("today_step_share_prefs", Context.MODE_PRIVATE).edit()
                .putFloat("curr_step", 1234f).commit();
        TodayStepService service = Robolectric.buildService(TodayStepService.class).create().get();
        ComponentName name = new ComponentName(AppDriver.app(), TodayStepService.class);
        // Registered before the launch, so the bind the main screen makes while starting receives
        // this service's binder.
        shadowOf(AppDriver.app()).setComponentNameAndServiceForBindService(name, service.onBind(new Intent()));

        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("step-service");
        List<String> started = new ArrayList<>();
        Intent next;
        // Each call pops one started-service intent; null means the queue is drained.
        while ((next = shadowOf(AppDriver.app()).getNextStartedService()) != null) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(TodayStepService.class.getName()));
        // Polls up to 3000 ms, since the interface is stored only once the bind has connected.
        assertTrue(AppDriver.waitFor(() -> extras() != null, 3000));
        // The 1234f stored as a float comes back as the int 1234.
        assertEquals(1234, extras().getCurrentTimeSportStep());
    }

    /**
     * Null until the interface is stored under the presenter's key; the cast expects nothing else
     * under that key.
     */
    private static ISportStepInterface extras() {
        return (ISportStepInterface) ArmsUtils.obtainAppComponentFromContext(AppDriver.app()).extras()
                .get(MainPresenter.APP_ENTITY_STEP_INTERFACE);
    }
}
