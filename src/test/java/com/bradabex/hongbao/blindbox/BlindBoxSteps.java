package com.bradabex.hongbao.blindbox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxStorageActivity;
import com.bradabex.hongbao.module.main.ui.activity.BlindBoxActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Steps the blind-box tests share. */
public final class BlindBoxSteps {

    private BlindBoxSteps() {
    }

    /** The stand-in server's records of one kind (a field of apiserver.State: users, orders...) by id. */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> serverRecords(String kind) throws Exception {
        return AppDriver.serverField(kind);
    }

    /** Sets the user's beans on the server and in the user the app keeps. */
    public static void giveBeans(String token, long beans) throws Exception {
        String me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        serverRecords("users").get(me).put("bean", beans);
        UserManager.saveUser(new Gson().fromJson(AppDriver.post("user/getUserInfo", "", token).get("data"), User.class));
    }

    /** The user's beans as the server has them. */
    public static long beans(String token) throws Exception {
        return AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("bean").getAsLong();
    }

    /** The first page of the user's warehouse goods in this status (blind_box/userStock). */
    public static JsonArray stock(String token, int status) throws Exception {
        return AppDriver.post("blind_box/userStock", "status=" + status + "&page=1", token).getAsJsonObject("data")
                .getAsJsonArray("list");
    }

    /** Opens the warehouse (/blind_box/storage) from the app's current screen. */
    public static void openStorage(AppDriver driver) {
        driver.follow();
        ARouter.getInstance().build("/blind_box/storage").navigation(driver.current());
        driver.opens(BlindBoxStorageActivity.class);
    }

    /** Takes the warehouse goods with this title to a delivery order: warehouse, select, take. */
    public static void takeToOrder(AppDriver driver, String title) {
        openStorage(driver);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(title), 8000));
        driver.tap("blind_box_fl_storage_item_selected");
        driver.tap("blind_box_tv_storage_take");
        driver.opens(BlindBoxOrderActivity.class);
    }

    /** Opens the note box screen through the app's main navigator. */
    public static void openNoteBox(AppDriver driver) {
        driver.follow();
        ManagerHolder.getInstance().getMainNavigator().toBlindBoxActivity(driver.current());
        driver.opens(BlindBoxActivity.class);
    }

    /** Opens the box detail's box(es) with beans: this open button, the pay sheet's beans, the confirm. */
    public static void payWithBeans(AppDriver driver, String openButton) {
        driver.tap(openButton);
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_pay_dialog_bean") != null, 3000));
        driver.tap("blind_box_tv_pay_dialog_bean");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_exchange_bean_right") != null, 3000));
        driver.tap("main_rtv_dialog_exchange_bean_right");
    }
}
