package com.bradabex.hongbao;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.ActivityUtils;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.widget.CommonTabLayoutTwo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a phone does under Robolectric: the stand-in API server on loopback, the
 * Application from the manifest, activities started from what the app itself starts.
 */
public final class AppDriver {
    private static ApiServer server;
    private Activity current;
    private final List<Class<?>> opened = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Starts the API stand-in once and points the app's setting at it; call before the app starts. */
    public static synchronized String startServer() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("hongbao.api.url", server.baseUrl());
        }
        return server.baseUrl();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the launcher activity through the launcher intent, as a user who lets the splash read the phone state. */
    public Activity launch() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(intent);
    }

    public Activity open(Intent intent) {
        Class<? extends Activity> cls = load(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        current = controller.get();
        opened.add(cls);
        screens.add(controller);
        idle(300);
        return current;
    }

    /**
     * Starts the app, agrees to the terms on first start and waits for the main screen (a logged-out
     * user is then sent on to login); returns the running main screen.
     */
    public MainActivity launchToMain() {
        launch();
        assertTrue(waitFor(() -> find("main_tv_agreement_clause_consent") != null, 3000));
        tap("main_tv_agreement_clause_consent");
        assertTrue(waitFor(() -> {
            follow();
            return opened.contains(MainActivity.class);
        }, 15000));
        return running(MainActivity.class);
    }

    /**
     * Starts the app, agrees to the terms on first start, and hands the app a user logged in through
     * the server's own WeChat login with this code; returns the user's token.
     */
    public String launchLoggedIn(String wxCode) throws Exception {
        launch();
        if (!waitFor(() -> find("main_tv_agreement_clause_consent") != null, 3000)) {
            throw new AssertionError("no consent on first start");
        }
        tap("main_tv_agreement_clause_consent");
        idle(1000);
        follow();
        String token = logIn(wxCode);
        followGuestLogins();
        return token;
    }

    /**
     * After a login: lets the requests the app sent while logged out come back, and opens the login
     * screens they start.
     */
    public void followGuestLogins() {
        settle();
        follow();
        // a login page opened without the one-key login starts its phone way on itself (single top)
        follow();
    }

    /** Hands the running app a user logged in through the server's own WeChat login with this code; returns the token. */
    public static String logIn(String wxCode) throws Exception {
        Gson gson = new Gson();
        Token token = gson.fromJson(post("user/login", "login_type=9&wx_code=" + wxCode, null).get("data"), Token.class);
        UserManager.saveToken(token);
        UserManager.saveUser(gson.fromJson(post("user/getUserInfo", "", token.getToken()).get("data"), User.class));
        return token.getToken();
    }

    /** Opens the newest activity the app started since the last call, if it isn't the current one. */
    public Activity follow() {
        return follow(Activity.class);
    }

    /**
     * Opens the first activity of this type that the app started since the last call, if it isn't
     * the current one; a single-top current one gets each of its starts as a new intent, in order.
     * Other starts are passed over (a login screen the app started while it was logged out may come late).
     */
    public Activity follow(Class<? extends Activity> type) {
        Intent next;
        List<Intent> started = new ArrayList<>();
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            // Robolectric hands the latest start first
            if (next.getComponent() != null && type.isAssignableFrom(load(next))) {
                started.add(0, next);
            }
        }
        if (started.isEmpty()) {
            return current;
        }
        Intent first = started.get(0);
        if (!first.getComponent().getClassName().equals(current.getClass().getName()) || current.isFinishing()) {
            open(first);
        } else if ((first.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || app().getPackageManager().resolveActivity(first, 0).activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            ActivityController<? extends Activity> top = null;
            for (ActivityController<? extends Activity> screen : screens) {
                if (screen.get() == current) {
                    top = screen;
                }
            }
            for (Intent intent : started) {
                if (intent.getComponent().equals(first.getComponent())) {
                    top.newIntent(intent);
                }
            }
            idle(300);
        }
        return current;
    }

    /**
     * Goes back as a user does to the open screen of this type below the current one: Back on the
     * current screen (unless it closed itself), which closes; the screen below comes to the front
     * again (resumed) and is returned.
     */
    public <T extends Activity> T backTo(Class<T> type) {
        if (!current.isFinishing()) {
            current.onBackPressed();
            idle(300);
            assertTrue(current.getClass().getSimpleName() + " stays open on Back", current.isFinishing());
        }
        ActivityController<? extends Activity> below = null;
        for (ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isFinishing()) {
                below = screen;
            }
        }
        assertTrue("no open " + type.getSimpleName() + " below", below != null && type.isInstance(below.get()));
        current = below.pause().resume().get();
        idle(300);
        return type.cast(current);
    }

    /** Destroys this closed screen, as the system does soon after a screen closes. */
    public void destroy(Activity closed) {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == closed) {
                screen.destroy();
            }
        }
        idle(300);
    }

    /** Waits for the app to start a screen of this type and opens it (other starts are passed over). */
    public Activity opens(Class<? extends Activity> type) {
        if (!waitFor(() -> type.isInstance(follow(type)), 5000)) {
            throw new AssertionError(type.getSimpleName() + " not started");
        }
        return current;
    }

    private static Class<? extends Activity> load(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last of the app's running activities of this type (the list ActivityUtils keeps), or null. */
    public static <T extends Activity> T running(Class<T> type) {
        T found = null;
        for (Activity a : ActivityUtils.getActivityList()) {
            if (type.isInstance(a)) {
                found = type.cast(a);
            }
        }
        return found;
    }

    /** The activities opened so far, in order. */
    public List<Class<?>> opened() {
        return opened;
    }

    public Activity current() {
        return current;
    }

    /** Runs the main looper (and lets the Rx io threads answer) for about the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Idles until the app's HTTP calls have all come back, then a second more for what their answers start. */
    public static void settle() {
        okhttp3.Dispatcher calls = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(app()).okHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0, 10000);
        idle(1000);
    }

    /** Idles until the condition holds or the time runs out; returns the condition's last value. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return condition.getAsBoolean();
    }

    /** The view with this id name (R.id.name) on the current screen or its dialogs, or null. */
    public View find(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        View view = null;
        for (View root : roots()) {
            if (view == null && id != 0) {
                view = root.findViewById(id);
            }
        }
        return view;
    }

    /**
     * Taps the view with this id name (R.id.name) on the current screen, as a finger can: a view
     * that isn't shown, or is laid out under 10dp either way, is refused.
     */
    public void tap(String idName) {
        step();
        View view = find(idName);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        float density = view.getResources().getDisplayMetrics().density;
        if (!view.isShown() || view.getWidth() < 10 * density || view.getHeight() < 10 * density) {
            throw new IllegalArgumentException(idName + " can't be tapped on " + current.getClass().getSimpleName() + ": "
                    + (view.isShown() ? view.getWidth() / density + "x" + view.getHeight() / density + "dp" : "not shown"));
        }
        view.performClick();
        idle(300);
        follow();
    }

    /** The texts of the visible TextViews on the current screen, in view order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collect(root, out);
        }
        return out;
    }

    /** The shown dialogs' windows (topmost first), then the current activity's window. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current instanceof FragmentActivity) {
            dialogs(((FragmentActivity) current).getSupportFragmentManager(), roots);
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    private static void dialogs(FragmentManager fm, List<View> roots) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.isAdded()) {
                dialogs(fragment.getChildFragmentManager(), roots);
            }
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    roots.add(0, dialog.getWindow().getDecorView());
                }
            }
        }
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the current screen into a PNG file. */
    public File screenshot(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<View> roots = roots();
        for (int i = roots.size() - 2; i >= 0; i--) {
            // a shown dialog's window, drawn centred over the activity
            View dialog = roots.get(i);
            canvas.save();
            canvas.translate((w - dialog.getWidth()) / 2f, (h - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lets 10 ms pass, for the app's delayed main-thread work and for its background threads. */
    private static void step() {
        sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends a form POST to the API stand-in (as another client would) and returns its reply. */
    public static JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(startServer() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    /** The stand-in server's state (apiserver.State), for a test that reads or sets it directly. */
    public static Object serverState() {
        try {
            Field state = ApiServer.class.getDeclaredField("state");
            state.setAccessible(true);
            return state.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One field of the server's state (apiserver.State: users, orders, vals...), to read or set it. */
    @SuppressWarnings("unchecked")
    public static <T> T serverField(String name) {
        try {
            Object state = serverState();
            Field field = state.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's phone → last SMS code it sent. */
    public static Map<String, String> smsCodes() {
        return serverField("smsCodes");
    }

    /** The gold the server holds for the user with this token (user/getUserInfo). */
    public static int gold(String token) {
        try {
            return post("user/getUserInfo", "", token).getAsJsonObject("data").get("gold").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The status of the user's daily task mid (0 to do, 1 to claim) in the server's mission/getAll, or -1. */
    public static int dailyTaskStatus(String token, String mid) {
        try {
            for (JsonElement t : post("mission/getAll", "", token).getAsJsonObject("data").getAsJsonArray("daily")) {
                if (mid.equals(t.getAsJsonObject().get("id").getAsString())) {
                    return t.getAsJsonObject().get("status").getAsInt();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return -1;
    }

    /** The latest toast's text (ToastUtils shows it in the toast's own message view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            TextView view = toast.getView().findViewById(android.R.id.message);
            text = view != null ? view.getText() : null;
        }
        return text == null ? null : text.toString();
    }

    /** Taps the main screen's bottom tab (0 home, 1 store, 2 mine) as a finger does: on its tab view. */
    public static void mainTab(Activity main, int index) {
        CommonTabLayoutTwo tabs = main.findViewById(R.id.main_ctl_tab);
        ((View) tabs.getTitleView(index).getParent().getParent()).performClick();
        idle(300);
    }

    /** The rows a list's BaseQuickAdapter holds (none when the list isn't there). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(View list) {
        return list == null ? new ArrayList<>() : ((BaseQuickAdapter<T, ?>) ((RecyclerView) list).getAdapter()).getData();
    }
}
