/*
 * Feeds UserLoginTransformer a hand-built Token through Observable.just, with a bare Robolectric
 * Activity standing as the login screen and the repository manager taken from the app's component.
 * One test sets the bind flags and checks that the stream completes empty, the token is stored,
 * the activity finishes and a ForceBindActivity start is queued. The other logs in on the server
 * started in server(), so the token is real, and checks that one User arrives and the session
 * counts as logged in.
 */
package com.bradabex.hongbao.account;

import android.app.Activity;
import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.model.UserLoginTransformer;
import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every login does with the server's token (UserLoginTransformer): keep it, then either send
 * the user to forced binding or load the user and close the login screen.
 * (Named so the method using ARouter runs first: ARouter keeps the first Application.)
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void bindNeededOpensForceBindForThePhoneFirst() {
        // Any started Activity serves as the login screen; the transformer only needs to be able
        // to finish it and start the next screen from it.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Token token = new Token();
        token.setToken("t-needs-bind");
        token.setNeed_bind_phone(true);
        token.setNeed_bind_wechat(true);
        // Both the phone and WeChat flags are set, yet the test expects the mobile bind type, so
        // the phone is bound first.
        TestObserver<User> users = Observable.just(token).compose(new UserLoginTransformer(repository(), login)).test();
        // The stream may end on another thread, so the test polls the observer rather than
        // asserting at once.
        assertTrue(AppDriver.waitFor(users::isTerminated, 3000));
        users.assertNoValues().assertComplete();
        assertEquals("t-needs-bind", UserManager.getToken());
        assertTrue(login.isFinishing());
        // A one-slot array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        Intent[] bind = new Intent[1];
        // Each getNextStartedActivity call takes the queued intent off the shadow's queue, so the
        // intent is kept the moment it appears.
        assertTrue(AppDriver.waitFor(() -> (bind[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 3000));
        assertEquals(ForceBindActivity.class.getName(), bind[0].getComponent().getClassName());
        assertEquals(ForceBindActivity.TYPE_MOBILE, bind[0].getIntExtra("account_bind_type", 0));
    }

    @Test
    public void noBindNeededLoadsUserAndClosesLogin() throws Exception {
        // The token must be one the server issued, or loading the user with it would fail.
        String saved = AppDriver.post("user/login", "login_type=9&wx_code=rules", null)
                .getAsJsonObject("data").get("token").getAsString();
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Token token = new Token();
        token.setToken(saved);
        TestObserver<User> users = Observable.just(token).compose(new UserLoginTransformer(repository(), login)).test();
        assertTrue(AppDriver.waitFor(users::isTerminated, 5000));
        users.assertValueCount(1).assertComplete();
        assertEquals("微信用户", users.values().get(0).getNick_name());
        assertTrue(UserManager.isLoggedIn());
        assertTrue(login.isFinishing());
    }

    /**
     * Uses the same component the app's own code uses, so requests go through the app's configured
     * services.
     */
    private static IRepositoryManager repository() {
        return ArmsUtils.obtainAppComponentFromContext(AppDriver.app()).repositoryManager();
    }
}
