/*
 * Shares a community post to WeChat friends and checks the share count on the server. A package
 * with WeChat's package name is registered in Robolectric's package manager, so an installed-app
 * check finds it. The share button of the first row shown then opens the share sheet. Tapping the
 * WeChat friend entry must close the sheet and raise the post's share_num to 1.
 */
package com.bradabex.hongbao.community;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing a post from the community list: the row's share button opens the share sheet for that
 * post, and sharing it to WeChat closes the sheet and sends article/share, which counts the share
 * on the post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityShareTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void postIsSharedFromTheList() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("community-share");
        // Only the package name is set; an entry with that name is enough to appear as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        shadowOf(AppDriver.app().getPackageManager()).installPackage(wechat);
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("main_fl_community_share") != null, 8000));
        View share = driver.find("main_fl_community_share");
        View row = share;
        // Climbs from the share button to the row directly under the list. The post checked is
        // then the one in that row, not simply the list's first item.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // getChildAdapterPosition maps the attached row to its index in the adapter's data.
        CommunityList post = AppDriver.<CommunityList>rows(list).get(list.getChildAdapterPosition(row));

        share.performClick();
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_share_wx_friend") != null, 3000));
        driver.tap("common_tv_share_wx_friend");
        // The sheet counts as closed once its WeChat entry is no longer in the view tree.
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_share_wx_friend") == null, 3000));
        assertTrue(AppDriver.waitFor(() -> shares(post.getArticle_id(), token) == 1, 5000));
    }

    /**
     * Wraps checked exceptions so it can be called inside the waitFor lambda. A failed request
     * ends the wait with an exception instead of a retry.
     */
    private static int shares(String articleId, String token) {
        try {
            return AppDriver.post("article/info", "article_id=" + articleId, token).getAsJsonObject("data").get("share_num").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
