package com.bradabex.hongbao.store;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxGoodsDetailActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A tap on a goods of the store tab opens the goods detail with that goods (the bean-exchange style). */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsDetailTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void goodsTapOpensGoodsDetail() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("store-detail");
        MainActivity main = AppDriver.running(MainActivity.class);
        // the first goods row (after the header row) of mall/getGoodsList
        View row = StoreSteps.firstGoodsRow(StoreSteps.goodsList(main));
        String title = ((TextView) row.findViewById(R.id.main_tv_store_name)).getText().toString();
        StoreSteps.tapGoods(row);
        // the route passes the login check (on another thread) before the detail starts
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxGoodsDetailActivity.class) instanceof BlindBoxGoodsDetailActivity, 5000));
        Activity detail = driver.current();
        BlindBoxGoodsList passed = detail.getIntent().getParcelableExtra("blind_box_goods");
        assertNotNull(passed);
        assertEquals(title, passed.getGoods().getTitle());
        assertEquals(2, detail.getIntent().getIntExtra("blind_box_style", -1));
        // the detail lists the goods first, with the bean-exchange bar of the store's style
        RecyclerView rows = (RecyclerView) driver.find("base_recycler_view");
        assertTrue(AppDriver.waitFor(() -> rows.getAdapter().getItemCount() > 0, 3000));
        assertEquals(title, ((BlindBoxGoods) AppDriver.rows(rows).get(0)).getTitle());
        assertEquals(View.VISIBLE, driver.find("blind_box_cl_goods_bean_exchange").getVisibility());
    }
}
