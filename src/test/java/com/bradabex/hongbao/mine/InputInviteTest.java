package com.bradabex.hongbao.mine;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;
import com.bradabex.hongbao.module.mine.ui.activity.InputInviteActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Input invite code: an empty field and an unknown code are refused with the app's and the
 * server's messages; the inviter's own invite code is accepted by the server, which keeps the
 * inviter apart from the user's code, and the reward dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InputInviteTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void inviterCodeIsAccepted() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-invitee");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();
        Token inviter = new Gson().fromJson(AppDriver.post("user/login", "login_type=9&wx_code=mine-inviter", null).get("data"), Token.class);
        User inviterUser = new Gson().fromJson(AppDriver.post("user/getUserInfo", "", inviter.getToken()).get("data"), User.class);
        String code = inviterUser.getRecommend_id();
        String own = UserManager.getUser().getRecommend_id();

        ARouter.getInstance().build("/mine/input/invite").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(InputInviteActivity.class) instanceof InputInviteActivity, 10000));
        driver.tap("mine_tv_input_invite_draw");
        assertEquals("邀请码或手机号不能为空", AppDriver.toast());

        ((EditText) driver.find("mine_et_input_invite")).setText("no-such-code");
        driver.tap("mine_tv_input_invite_draw");
        assertTrue(AppDriver.waitFor(() -> "邀请码无效".equals(AppDriver.toast()), 5000));

        ((EditText) driver.find("mine_et_input_invite")).setText(code);
        driver.tap("mine_tv_input_invite_draw");
        FragmentActivity page = (FragmentActivity) driver.current();
        assertTrue(AppDriver.waitFor(() -> page.getSupportFragmentManager()
                .findFragmentByTag(InviteSucDialogFrag.class.getSimpleName()) != null, 5000));
        // the server keeps the inviter apart from the user's own invite code
        assertEquals(inviterUser.getId(), MineSetup.user().get("inviter_id"));
        User me = new Gson().fromJson(AppDriver.post("user/getUserInfo", "", token).get("data"), User.class);
        assertEquals(own, me.getRecommend_id());
    }
}
