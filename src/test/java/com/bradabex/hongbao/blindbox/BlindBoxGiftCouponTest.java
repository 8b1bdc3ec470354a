/*
 * Compares the gift coupons the server reports with what the lobby's dialog shows, then follows
 * the first coupon into its box. The count from giftCouponList fixes how many rows the dialog must
 * bind. The first bound BlindBoxCoupon supplies each later expectation: the box id in the detail's
 * intent, the box title on screen and the formatted coupon price.
 */
package com.bradabex.hongbao.blindbox;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRedPacketListDialog;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The lobby's red packet button (/blind_box/red_packet_list): the user's gift coupons from the
 * server in a dialog; using one opens its box with the pay sheet up and the coupon off the price.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxGiftCouponTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void giftCouponOpensItsBoxToPay() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-gift");
        // Counted before the UI opens; with no gift coupon there would be nothing to use, so at
        // least one is required.
        int coupons = AppDriver.post("blind_box/giftCouponList", "", token).getAsJsonArray("data").size();
        assertTrue(coupons > 0);
        MainActivity main = AppDriver.running(MainActivity.class);
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.blind_box_iv_event_hb) != null, 5000));
        main.findViewById(R.id.blind_box_iv_event_hb).performClick();

        // the dialog, over the lobby (the main screen)
        BlindBoxRedPacketListDialog[] dialog = new BlindBoxRedPacketListDialog[1];
        // The dialog is a child of one of the activity's fragments, so each added fragment's child
        // manager is searched, skipping fragments not added; the one-element array lets the lambda
        // keep a match, and the wait ends only once the dialog's own Dialog exists.
        assertTrue(AppDriver.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                    dialog[0] = child instanceof BlindBoxRedPacketListDialog ? (BlindBoxRedPacketListDialog) child : dialog[0];
                }
            }
            return dialog[0] != null && dialog[0].getDialog() != null;
        }, 8000));
        RecyclerView list = dialog[0].getDialog().findViewById(R.id.blind_box_rv_dialog_red_packet_list);
        // Rows are compared by count with the server's list, so a missing or extra coupon fails
        // here.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && AppDriver.rows(list).size() == coupons, 8000));
        BlindBoxCoupon first = AppDriver.<BlindBoxCoupon>rows(list).get(0);
        // A short idle lets the list lay out, so the view holder at position 0 exists before it is
        // read.
        AppDriver.idle(300);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.blind_box_tv_red_packet_item_btn).performClick();

        driver.opens(BlindBoxDetailActivity.class);
        // The box id travels as a string extra, so the coupon's id is turned into a string before
        // comparing.
        assertEquals(String.valueOf(first.getCoupon_blind_box_id()), driver.current().getIntent().getStringExtra("blind_box_id"));
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.find("blind_box_tv_pay_dialog_submit") != null
                && driver.texts().contains(first.getBlind_box_title()), 8000));
        // The discount must appear with a minus and yuan sign to two decimals, so a price of 5.0
        // shows as "-￥5.00".
        assertTrue(driver.texts().toString(), driver.texts().contains(String.format("-￥%.2f", first.getCoupon_price())));
    }
}
