package com.bradabex.hongbao.store;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxGoodsDetailActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.StoreFragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Steps the store and blind-box tests share. */
public final class StoreSteps {

    private StoreSteps() {
    }

    /** Taps the main screen's store tab and gives the store fragment's goods list. */
    public static RecyclerView goodsList(MainActivity main) {
        AppDriver.mainTab(main, 1);
        RecyclerView goods = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreFragment) {
                goods = f.getView().findViewById(R.id.base_recycler_view);
            }
        }
        return goods;
    }

    /** The first goods row (after the header row) of the store list, once the server's goods are in. */
    public static View firstGoodsRow(RecyclerView list) {
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 1, 5000));
        list.scrollToPosition(1);
        AppDriver.idle(300);
        assertNotNull(list.findViewHolderForAdapterPosition(1));
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    /** Taps the row's first goods as a finger does: on its picture, whose tap the nearest view that takes clicks gets. */
    public static void tapGoods(View row) {
        View view = row.findViewById(R.id.main_riv_store_goods);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Store tab → the first goods → its goods detail. */
    public static void openFirstGoods(AppDriver driver, MainActivity main) {
        tapGoods(firstGoodsRow(goodsList(main)));
        driver.opens(BlindBoxGoodsDetailActivity.class);
        AppDriver.idle(500);
    }
}
