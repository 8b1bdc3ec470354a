package com.bradabex.hongbao.community;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.google.gson.JsonObject;

/** Steps shared by the community tests. */
public final class CommunitySetup {

    private CommunitySetup() {
    }

    /** Opens the user's own gold house as the task page does, with the power from steal_coin/index. */
    public static void openOwnGoldHouse(String token) throws Exception {
        JsonObject index = AppDriver.post("steal_coin/index", "", token).getAsJsonObject("data");
        OthersHomepage mine = new OthersHomepage();
        mine.setMy_power(index.get("my_power").getAsInt());
        mine.setMax_power(index.get("max_power").getAsInt());
        mine.setRecord_id("");
        ManagerHolder.getInstance().getDialogManager().toOthersHomepage(mine, true, 0);
    }
}
