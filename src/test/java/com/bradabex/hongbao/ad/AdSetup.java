package com.bradabex.hongbao.ad;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Steps the ad tests share: the server's ad state, ad-code records and the walk reward dialogs. */
public final class AdSetup {
    private AdSetup() {
    }

    /** The server's per-position ad setup (apiserver.State.adSetup). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> adSetup() {
        return (Map<String, Object>) AppDriver.serverField("adSetup");
    }

    /** The server's ad reports (apiserver.State.adReports). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> reports() {
        return (List<Map<String, Object>>) AppDriver.serverField("adReports");
    }

    /** Whether the server got an ad report naming the code id. */
    public static boolean reported(String codeId) {
        return reports().stream().anyMatch(r ->
                String.valueOf(r.get("extra")).contains("\"code_id\":\"" + codeId + "\""));
    }

    /** A system/getAd code record for the position. */
    public static Map<String, Object> code(String id, String position, int advertiser, int type, String adCode) {
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("id", id);
        code.put("name", position);
        code.put("advertiser", advertiser);
        code.put("type", type);
        code.put("ad_code", adCode);
        code.put("is_asyn", 0);
        code.put("img", "");
        code.put("position_id", position);
        return code;
    }

    /** Shows the walk reward dialog as the small-video page opens it and waits until it shows. */
    public static DialogFragment showWalkReward(FragmentActivity main) {
        DialogFragment dialog = ManagerHolder.getInstance().getDialogFactory()
                .toWalkReward("金币已到账", 266, 0, "VideoGiftDialog");
        dialog.show(main.getSupportFragmentManager(), "walk");
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));
        return dialog;
    }

    /** Shows the walk reward dialog of 30 gold, doubled by the "WalkRewardDouble" video, and waits until it shows. */
    public static DialogFragment showWalkRewardDouble(FragmentActivity main, String tag) {
        DialogFragment dialog = ManagerHolder.getInstance().getDialogManager()
                .toWalkRewardDouble("恭喜获得奖励", 30, "BlackPopup", "WalkRewardDouble", null, 2);
        dialog.show(main.getSupportFragmentManager(), tag);
        assertTrue(AppDriver.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing(), 3000));
        return dialog;
    }

    /** Taps the double-reward button of the dialog showWalkRewardDouble showed. */
    public static void tapDouble(DialogFragment dialog) {
        dialog.getDialog().findViewById(R.id.main_tv_walk_reward_double).performClick();
    }

    /** Shows the "WalkRewardDouble" dialog under the tag and taps its double-reward button. */
    public static void tapWalkRewardDouble(FragmentActivity main, String tag) {
        tapDouble(showWalkRewardDouble(main, tag));
    }
}
