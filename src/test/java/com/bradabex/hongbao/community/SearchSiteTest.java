/*
 * Searches 公园, opens the place tab, reads the object behind the list's first row to learn the
 * place's title and id, then taps that row to open topic details. The id read from the row is what
 * the details intent must carry under main_gambit_title, so the data row and the click link the
 * two screens.
 */
package com.bradabex.hongbao.community;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The search results' place tab lists the places search/search (type 5) found for the keyword;
 * tapping a place row opens the topic details screen with the place's id as its topic title (as
 * the first commit's code does).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSiteTest {

    /**
     * Starts the shared server once for the class, before any request the test makes.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void placeTabListsPlacesAndRowOpensTopicDetails() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("search-site");
        ARouter.getInstance().build("/main/search").navigation(driver.current());
        driver.opens(SearchActivity.class);
        ((EditText) driver.find("main_et_search")).setText("公园");
        driver.tap("main_rtv_search");
        driver.opens(SearchResultActivity.class);

        SlidingTabLayout tabs = (SlidingTabLayout) driver.find("main_stl_publish_result_type");
        ((View) tabs.getTitleView(4).getParent()).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(driver.find("main_rv_search_site")).size() == 1, 8000));
        // The explicit type argument lets get(0) return a PublishGambit without a cast.
        PublishGambit place = AppDriver.<PublishGambit>rows(driver.find("main_rv_search_site")).get(0);
        assertEquals("人民公园", place.getTitle());
        // Row data can arrive before the row is bound, so the title on screen gets its own wait.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("人民公园"), 3000));

        RecyclerView list = (RecyclerView) driver.find("main_rv_search_site");
        // The click goes to the main_cl_search_gambit view inside the first laid-out child,
        // resolved by name at runtime.
        list.getChildAt(0).findViewById(AppDriver.app().getResources()
                .getIdentifier("main_cl_search_gambit", "id", AppDriver.app().getPackageName())).performClick();
        GambitDetailsActivity details = (GambitDetailsActivity) driver.opens(GambitDetailsActivity.class);
        // The place's id, not its title, is expected in the main_gambit_title extra.
        assertEquals(place.getId(), details.getIntent().getStringExtra("main_gambit_title"));
    }
}
