package com.bradabex.hongbao.community;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishActivity;
import com.bradabex.hongbao.module.main.ui.activity.PublishGambitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Adding a topic to a text post: the publish screen's topic button puts "#" in the text and opens
 * the topic picker, which lists the server's topics (article_subject/select); a keyword search
 * (article_subject/search) narrows the list, and picking a topic closes the picker and inserts it
 * after the "#" (the code drops the title's "#", which the server's topic titles start with).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishGambitTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pickedTopicGoesIntoThePost() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("publish-gambit");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        driver.tap("main_tv_community_text");
        Activity publish = driver.opens(PublishActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("main_et_publish_text_idea") != null, 5000));
        EditText idea = (EditText) driver.find("main_et_publish_text_idea");

        driver.tap("main_rtv_publish_text_add_gambit");
        assertEquals("#", idea.getText().toString());
        Activity picker = driver.opens(PublishGambitActivity.class);
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(driver.find("main_rv_publish_gambit")).size() == 3, 10000));

        ((EditText) driver.find("main_et_publish_gambit_search")).setText("盲盒");
        driver.tap("main_rtv_publish_gambit_search");
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(driver.find("main_rv_publish_gambit")).size() == 1, 5000));
        assertEquals("#盲盒开箱", AppDriver.<PublishGambit>rows(driver.find("main_rv_publish_gambit")).get(0).getTitle());
        RecyclerView list = (RecyclerView) driver.find("main_rv_publish_gambit");
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() > 0, 3000));
        list.getChildAt(0).findViewById(AppDriver.app().getResources()
                .getIdentifier("main_cl_publish_gambit", "id", AppDriver.app().getPackageName())).performClick();
        AppDriver.idle(300);
        assertTrue(picker.isFinishing());
        assertEquals("#盲盒开箱 ", idea.getText().toString());
    }
}
