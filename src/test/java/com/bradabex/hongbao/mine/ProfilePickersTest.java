/*
 * Runs on a fixed 360x640dp xhdpi screen in native graphics mode. Opens profile edit, sets a
 * birthday through the DatePickerDialog and a province through the first NumberPicker found in the
 * city dialog, and checks the texts on the page. It then polls user/getUserInfo until area,
 * province and birthday match. The firstPicker helper walks the dialog's view tree depth first,
 * which is how the province wheel is found without an id.
 */
package com.bradabex.hongbao.mine;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.mine.ui.activity.ProfileEditActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Profile edit's pickers: the birthday picker's date and the city picker's province and city (from
 * the app's province.json) are shown on the page and saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePickersTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void birthdayAndCityReachServer() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-pickers");
        AppDriver.idle(1000);
        driver.follow();
        ARouter.getInstance().build("/mine/settings").navigation(driver.current());
        driver.opens(SettingsActivity.class);
        driver.tap("mine_tv_setting_profile");
        driver.opens(ProfileEditActivity.class);
        // Extra idle after the page opens, before the birthday row is tapped.
        AppDriver.idle(500);

        driver.tap("mine_tv_profile_edit_birthday_title");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 1995, 5, 20 means 20 June 1995 and shows as
        // 1995-06-20.
        date.updateDate(1995, 5, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(300);
        assertEquals("1995-06-20", text(driver, "mine_tv_profile_edit_birthday"));

        driver.tap("mine_tv_profile_edit_area_title");
        AlertDialog city = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog's view tree, searched depth first, is taken as the
        // province wheel.
        NumberPicker province = firstPicker(city.getWindow().getDecorView());
        // The test expects value 2, with the city wheel left unchanged, to give "广东省广州市".
        province.setValue(2);
        city.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(300);
        assertEquals("广东省广州市", text(driver, "mine_tv_profile_edit_area"));

        // The server keeps the city in area and the province in province as separate fields.
        assertTrue(AppDriver.waitFor(() -> "广州市".equals(user(token, "area")), 5000));
        assertEquals("广东省", user(token, "province"));
        assertEquals("1995-06-20", user(token, "birthday"));
    }

    /**
     * Returns the field as a string, or null when it is missing or JSON null, so a field not yet
     * saved compares unequal instead of throwing.
     */
    private static String user(String token, String field) {
        try {
            JsonObject me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data");
            return me.has(field) && !me.get(field).isJsonNull() ? me.get(field).getAsString() : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth first: returns the view itself if it is a NumberPicker, else the first match among its
     * children in order, else null.
     */
    private static NumberPicker firstPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the current text of the view with the given id name, cast to TextView.
     */
    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }
}
