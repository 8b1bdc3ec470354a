/*
 * Shared community steps, all static. openFirstPost goes from the main screen's community entry to
 * the community list, takes the first post from the list's data, taps its row and waits until the
 * details screen shows that post's text, then returns the post. openOwnGoldHouse builds an
 * OthersHomepage from the power values of steal_coin/index and hands it to the dialog manager.
 * firstRow and find locate the community list by searching the window trees for a quick-adapter
 * list whose first item is a CommunityList.
 */
package com.bradabex.hongbao.community;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertTrue;

/** Steps shared by the community tests. */
public final class CommunitySetup {

    /**
     * No instances: every step is a static method.
     */
    private CommunitySetup() {
    }

    /** Opens the user's own gold house as the task page does, with the power from steal_coin/index. */
    public static void openOwnGoldHouse(String token) throws Exception {
        // Sent with an empty body. The later reads fail if data or either power field is missing
        // from the reply.
        JsonObject index = AppDriver.post("steal_coin/index", "", token).getAsJsonObject("data");
        OthersHomepage mine = new OthersHomepage();
        mine.setMy_power(index.get("my_power").getAsInt());
        mine.setMax_power(index.get("max_power").getAsInt());
        mine.setRecord_id("");
        ManagerHolder.getInstance().getDialogManager().toOthersHomepage(mine, true, 0);
    }

    /** From the home tab's community entry, opens the first post of the community list; returns that post. */
    public static CommunityList openFirstPost(AppDriver driver) {
        // Lets the launch settle before the driver moves to the current activity and the main
        // screen's community entry is tapped.
        AppDriver.idle(1000);
        driver.follow();
        AppDriver.running(MainActivity.class).findViewById(R.id.blind_box_iv_event_community).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 15000));
        assertTrue(AppDriver.waitFor(() -> firstRow(driver) != null, 8000));
        RecyclerView list = firstRow(driver);
        // The post is read from the list's data before the tap, so the returned object is the one
        // the tapped row shows.
        CommunityList post = (CommunityList) AppDriver.rows(list).get(0);
        list.getChildAt(0).performClick();
        AppDriver.idle(300);
        // Waits up to 10 seconds for the details screen, then 1.5 more seconds for its content,
        // before checking that the post's text is shown.
        assertTrue(AppDriver.waitFor(() -> driver.follow(ArticleDetailsActivity.class) instanceof ArticleDetailsActivity, 10000));
        AppDriver.idle(1500);
        assertTrue(driver.texts().contains(post.getContent()));
        return post;
    }

    /** The community's post list, once it shows a row. */
    private static RecyclerView firstRow(AppDriver driver) {
        // Each window root is searched in turn. The result is null until some list shows a row.
        for (View root : driver.roots()) {
            RecyclerView found = find(root);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView find(View view) {
        // The child-count check comes before rows(...).get(0), so get(0) never runs on a list with
        // no rows shown.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter
                && ((RecyclerView) view).getChildCount() > 0
                && AppDriver.rows(view).get(0) instanceof CommunityList) {
            return (RecyclerView) view;
        }
        // The search is depth-first, so the first match in tree order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
