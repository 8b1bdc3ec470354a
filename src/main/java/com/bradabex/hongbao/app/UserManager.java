/*
 * Central static helper for session state, stored settings, input checks, number and money
 * formatting, custom toasts, ad-download labels and sharing. The login token and the current User
 * are kept in two places: the app component's extras map as a memory cache, and preferences on
 * disk. Getters try memory first and then disk, and savers write to both. Location, server config,
 * channel lists, daily counters and flags are JSON or plain values in SPUtils preferences. init
 * must run before the other members, because most of them use the application context it stores.
 */
package com.bradabex.hongbao.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.ad.CLAdSdk;
import com.bradabex.hongbao.JNIKey;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Channel;
import com.bradabex.hongbao.bean.Location;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.util.CalendarReminderUtil;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.util.LinkTouchHelper;
import com.bradabex.hongbao.util.QrCodeUtils;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.meituan.android.walle.WalleChannelReader;
import com.tmall.ultraviewpager.UltraViewPager;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserManager {

    /**
     * Chooses which stored channel list and which defaults getChannelList and the save methods
     * use; any channelType other than CHANNEL_TYPE_MAIN, not only CHANNEL_TYPE_EXTRA, selects the
     * extra list.
     */
    public static final int CHANNEL_TYPE_MAIN = -1;// 主页面频道
    public static final int CHANNEL_TYPE_EXTRA = -2;// 扩展页面频道

    private static final String USER_KEY = "user";
    private static final String TOKEN_KEY = "token";
    /**
     * Application context set by init; a call that uses it before init has run has no context to
     * read resources, preferences or the app component from.
     */
    private static Context appContext;
    public static String appOaid;

    /**
     * Reads the channel written into the APK by Walle and passes the analytics channel as Walle's
     * default, so the analytics value is used when the APK carries none; if both are empty the
     * fixed store channel string is returned.
     */
    public static String getChannel() {
        String channel = WalleChannelReader.getChannel(appContext, AnalyticsConfig.getChannel(appContext));
        return TextUtils.isEmpty(channel) ? "CL_HB_store_005" : channel;
    }

    /**
     * Must be the first call into this class. It keeps the application context, not the
     * Application itself, and prepares SharedPrefsCache, which getUser, saveUser and logout rely
     * on.
     */
    public static void init(Application application) {
        appContext = application.getApplicationContext();
        SharedPrefsCache.init(appContext);
    }

    /**
     * Any exception from the device-id lookup, such as a missing phone-state permission, is
     * swallowed and turned into an empty string, so callers never see a throw from here.
     */
    public static String getDeviceInfo() {
        try {
            return PhoneUtils.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The preference key ends with the current user id, so each account keeps its own location;
     * when logged out the id is "" and the key is just the prefix. Returns null when nothing is
     * stored.
     */
    public static Location getLocation() {
        String location = SPUtils.getInstance().getString("key_location" + getUserId(), "");
        return !TextUtils.isEmpty(location) ? GsonUtils.fromJson(location, Location.class) : null;
    }

    /**
     * Writes under the same per-user key getLocation reads, so a location saved while logged out
     * is not visible after login, and the reverse.
     */
    public static void saveLocation(Location location) {
        SPUtils.getInstance().put("key_location" + getUserId(), GsonUtils.toJson(location));
    }

    /**
     * The ad manager is taken from the app component's extras map under a fixed key; the cast
     * assumes whatever was put there is a TTAdManager.
     */
    public static TTAdManager getTTAdManager() {
        return (TTAdManager) ArmsUtils.obtainAppComponentFromContext(appContext).extras().get("tt_ad_manager");
    }

    /**
     * 用户 token 存取方法
     *
     * @return 可能返回空字符串
     */
    public static String getToken() {
        // The memory copy in the extras map is checked first; an empty or absent value falls
        // through to the preference copy, and "" from both means no token.
        String token = (String) ArmsUtils.obtainAppComponentFromContext(appContext).extras()
                .get(TOKEN_KEY);
        if (TextUtils.isEmpty(token)) {
            // 内存没有数据再去磁盘拿，如果磁盘也没有数据就是未登录
            token = SPUtils.getInstance().getString(TOKEN_KEY, "");
        }
        return token;
    }

    public static void saveToken(Token token) {
        String tokenString;
        // A null Token is stored as "", so saveToken(null) clears the token in memory and on disk;
        // logout relies on this.
        if (token == null) {
            tokenString = "";
        } else {
            tokenString = token.getToken();
        }
        // Both copies are written so the next getToken is answered from memory and the value still
        // survives a process restart.
        ArmsUtils.obtainAppComponentFromContext(appContext).extras().put(TOKEN_KEY, tokenString);
        SPUtils.getInstance().put(TOKEN_KEY, tokenString);
    }

    /**
     * 用户信息存取方法
     *
     * @return 可能返回 null
     */
    @Nullable
    public static User getUser() {
        User user = (User) ArmsUtils.obtainAppComponentFromContext(appContext).extras()
                .get(USER_KEY);
        if (user == null) {
            // 内存没有数据再去磁盘拿，如果磁盘也没有数据就是未登录
            user = SharedPrefsCache.getInstance().getUser();
        }
        return user;
    }

    public static void saveUser(@Nullable User user) {
        // A null user is ignored and changes nothing; clearing the user goes through logout
        // instead.
        if (user != null) {
            ArmsUtils.obtainAppComponentFromContext(appContext).extras().put(USER_KEY, user);
            SharedPrefsCache.getInstance().saveUser(user);
            // After each save the ad SDK receives the user id and the install channel, keeping its
            // user info in step with the stored user.
            Map<String, String> params = new HashMap<>();
            params.put("userId", user.getId());
            params.put("channel", getChannel());
            CLAdSdk.Companion.getInstance().updateUserInfo(params);
        }
    }

    public static String getUserId() {
        // Returns "" whenever isLoggedIn is false, so every per-user preference key and
        // isCurrentUser see an empty id in that state.
        return isLoggedIn() ? getUser().getId() : "";
    }

    /**
     * Clears the token first, then the memory user and the disk user; after this isLoggedIn is
     * false because the token check fails.
     */
    public static void logout() {
        saveToken(null);
        ArmsUtils.obtainAppComponentFromContext(appContext).extras().put(USER_KEY, null);
        SharedPrefsCache.getInstance().saveUser(null);
    }

    private static int pendingId;

    /**
     * Keeps the id a web page left pending (WebPresenter hands it over on resume).
     */
    public static void setPendingId(int id) {
        // Only stores the value in the static field; it lives in memory and is lost when the
        // process ends.
        pendingId = id;
    }

    /**
     * 是否登录
     */
    public static boolean isLoggedIn() {
        // All three must hold: a non-empty token, a stored user, and an account state other than
        // 4. A user object without a token does not count as logged in.
        return !TextUtils.isEmpty(getToken()) && getUser() != null && getUser().getAccount_state() != 4;
    }

    /**
     * 是否会员
     */
    public static boolean isVip() {
        // False when no user is stored; any non-zero is_vip value counts as a member.
        return getUser() != null && getUser().getIs_vip() != 0;
    }

    /**
     * 是否游客
     */
    public static boolean isTourist() {
        return getUser() != null && getUser().isIs_visitor();
    }

    public static String getOaid() {
        // Read from the extras map under "app_oaid"; a missing or empty value becomes "", so
        // callers never get null.
        String oaid = (String) ArmsUtils.obtainAppComponentFromContext(appContext).extras().get("app_oaid");
        if (TextUtils.isEmpty(oaid)) {
            oaid = "";
        }
        return oaid;
    }

    public static ServerConfig getServerConfig() {
        // Server config is stored as JSON under one preference key; null means none has been
        // saved, and isAudit and shouldShowAdDialog treat that case specially.
        String serverConfig = SPUtils.getInstance().getString("key_server_config", "");
        return TextUtils.isEmpty(serverConfig) ? null : GsonUtils.fromJson(serverConfig, ServerConfig.class);
    }

    public static boolean isSpecialChannel() {
        // Uses the same Walle-then-analytics lookup as getChannel but without its fallback, and
        // matches one fixed channel name exactly.
        String channel = WalleChannelReader.getChannel(appContext, AnalyticsConfig.getChannel(appContext));
        return !TextUtils.isEmpty(channel) && "CL_HB_store_007".equals(channel);
    }

    public static boolean isAudit() {
        ServerConfig serverConfig = getServerConfig();
        // A missing server config counts as audit mode, so features gated on !isAudit stay off
        // until a config has been stored.
        return serverConfig == null || serverConfig.isAudit();
    }

    /**
     * 按远程配置的百分比随机决定关闭弹框时是否播放视频
     */
    public static boolean shouldShowVideoOnClose() {
        String rate = UMRemoteConfig.getInstance().getConfigValue("close_dialog_show_video_rate");
        boolean show = false;
        if (!TextUtils.isEmpty(rate)) {
            int percent = Integer.parseInt(rate);
            // The draw is an int from 0 to 99 and passes when it is < percent. Example: percent
            // 30 passes for 30 of the 100 values, and 100 or more always passes. A non-numeric
            // remote value throws NumberFormatException.
            if ((int) (Math.random() * 100.0) < percent) {
                show = true;
            }
        }
        return show;
    }

    public static void showGoldToast(int gold) {
        // Passes a null title and unit, so showRewardToast keeps the layout's own title and shows
        // the gold label with "+gold".
        showRewardToast(gold, null, null);
    }

    @SuppressLint("HardwareIds")
    @Nullable
    public static String getDeviceId() {
        // Without init there is no context to ask, so "" is returned instead of throwing.
        if (appContext == null) {
            return "";
        }
        try {
            String deviceId = "";
            int res = ContextCompat.checkSelfPermission(appContext,
                    Manifest.permission.READ_PHONE_STATE);
            TelephonyManager tm = (TelephonyManager) appContext.
                    getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // The telephony id is read only when READ_PHONE_STATE is granted; otherwise
                // deviceId stays "" and the fallback below decides.
                if (res == PackageManager.PERMISSION_GRANTED) {
                    deviceId = tm.getDeviceId();
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                // The ANDROID_ID fallback applies only on Android 10 and later; below that, an
                // empty or null telephony result is returned as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // android 10
                    deviceId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
            return deviceId;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the telephony path, such as a SecurityException, falls back to
            // the Android ID, since "android_id" is the value of Settings.Secure.ANDROID_ID.
            String deviceId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            return deviceId;
        }
    }

    /**
     * Counts as an emulator if any build field matches a known emulator pattern, the network
     * operator name is "android", or no app can handle a dial intent.
     */
    public static boolean isEmulator(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:123456"));
        intent.setAction(Intent.ACTION_DIAL);
        // Resolves an ACTION_DIAL intent for a sample number; when nothing resolves, the final
        // !hasTelephony term makes the whole result true.
        boolean hasTelephony = intent.resolveActivity(context.getPackageManager()) != null;
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.SERIAL.equalsIgnoreCase("android")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName().toLowerCase().equals("android")
                || !hasTelephony;
    }

    public static String formatDecimalF(float value) {
        String result;
        // Multiplying by 100 and taking the remainder tests for a whole number. Example: 3.0f
        // gives 300 % 100 == 0 and returns "3"; 3.5f gives 350 % 100 == 50 and returns "3.50". The
        // int cast truncates.
        if (value * 100 % 100 == 0) {
            result = String.valueOf((int) value);
        } else {
            result = String.format("%.2f", value);
        }
        return result;
    }

    public static String formatDecimal(double value) {
        // Same whole-number test as formatDecimalF, but a fractional value is returned with
        // Double.toString instead of a fixed two decimals: 3.5 gives "3.5", 2.0 gives "2".
        if (value * 100 % 100 == 0) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }

    public static String requireComment(String comment) {
        // Preconditions.checkArgument throws IllegalArgumentException carrying the message when
        // the condition is false, so callers can show that message to the user. The other check
        // methods below work the same way.
        Preconditions.checkArgument(!TextUtils.isEmpty(comment), "评论不能为空");
        return comment;
    }

    public static String checkVerifyCode(String verifyCode) {
        Preconditions.checkArgument(!TextUtils.isEmpty(verifyCode), "验证码不能为空");
        return verifyCode;
    }

    public static String checkContentLength(String content) {
        Preconditions.checkArgument(!TextUtils.isEmpty(content), "评论不能为空");
        // The empty check runs first, so null or "" gets the empty-comment message, not the length
        // one; five characters or fewer fail the second check.
        Preconditions.checkArgument(content.length() >= 6, "啊哦，字太少啦！");
        return content;
    }

    public static String signParams(String params) {
        // The signature is the hex MD5 of the native key, then the params string, then a fixed
        // suffix, joined with nothing between them; the server side must build the same string in
        // the same order.
        return EncryptUtils.encryptMD5ToString(String.format("%s%s%s", JNIKey.getKey(), params, "220127011"));
    }

    public static String checkPhone(String phone) throws IllegalArgumentException {
        Preconditions.checkArgument(!TextUtils.isEmpty(phone), "手机号不能为空");
        // Emptiness is checked before the format check, so an empty number gets the empty message
        // and RegexUtils only sees non-empty input.
        Preconditions.checkArgument(RegexUtils.isMobileSimple(phone), "手机号格式不正确");
        return phone;
    }

    public static String checkPassword(String password) {
        Preconditions.checkArgument(!TextUtils.isEmpty(password), "密码不能为空");
        // Accepted lengths are 6 to 20 characters inclusive; both limits are checked after the
        // empty check.
        Preconditions.checkArgument(password.length() >= 6, "密码不能少于6个字符");
        Preconditions.checkArgument(password.length() <= 20, "密码不能超过20个字符");
        return password;
    }

    public static boolean shouldShowAdDialog(int type) {
        ServerConfig serverConfig = getServerConfig();
        // The config's show_ad_dialog is parsed as a binary string and used as a bitmask. Example:
        // "101" parses to 5; type 1 gives 1 & 5 = 1 and shows, type 2 gives 0 and does not. A
        // value that is not binary throws NumberFormatException.
        return !isAudit() && serverConfig != null && (type & Integer.parseInt(serverConfig.getShow_ad_dialog(), 2)) > 0;
    }

    public static int getTodayVideoCount() {
        // The key is today's date in yyyy-MM-dd followed by ":video", so the count starts again at
        // 0 on each new local day; keys from earlier days stay in preferences.
        String key = String.format("%s:video", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        return SPUtils.getInstance().getInt(key, 0);
    }

    public static void setTodayVideoCount(int count) {
        // Writes under the same date-based key getTodayVideoCount reads, so the two must keep the
        // same format string.
        String key = String.format("%s:video", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        SPUtils.getInstance().put(key, count);
    }

    public static boolean isDailyFlagSet(String flag) {
        String todayString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        String key = appContext.getString(R.string.key_format, flag, todayString);
        // An unset flag reads as true, so a flag is "set" on each new day until clearDailyFlag
        // stores false under that day's key; the key comes from the key_format resource filled
        // with the flag and today's date.
        return SPUtils.getInstance().getBoolean(key, true);
    }

    public static void clearDailyFlag(String flag) {
        String todayString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // Stores false under today's key, which isDailyFlagSet then reads; the next day uses a new
        // key and reads true again.
        SPUtils.getInstance().put(appContext.getString(R.string.key_format, flag, todayString), false);
    }

    public static Bitmap createInviteShareBitmap() {
        // Builds the invite share image off-screen; it expects getUser to return a user, since
        // nickname, gold and invite code are read from it.
        View layout = View.inflate(appContext, R.layout.common_include_invite_share_image, null);
        TextView tvNickName = layout.findViewById(R.id.common_tv_share_image_nickname);
        TextView tvMoney = layout.findViewById(R.id.common_tv_share_image_money);
        ImageView ivQrCode = layout.findViewById(R.id.common_iv_share_image_qr_code);
        TextView tvInviteCode = layout.findViewById(R.id.common_tv_share_image_invite_code);
        User user = getUser();
        tvNickName.setText(user.getNick_name());
        // total_gold is divided by 10000 and shown with two decimals, then "元" at 24 dp. Example:
        // 123456 gold gives "12.35元", since %.2f rounds 12.3456.
        tvMoney.setText(new SpanUtils()
                .append(String.format("%.2f", user.getTotal_gold() / 10000F))
                .append("元")
                .setFontSize(24, true)
                .create());
        tvInviteCode.setText(appContext.getString(R.string.my_invite_code, user.getRecommend_id()));
        ServerConfig serverConfig = getServerConfig();
        // The QR code is drawn only when the server config has a share URL; otherwise the layout's
        // own image stays in the QR view.
        if (serverConfig != null && !TextUtils.isEmpty(serverConfig.getShare_url_qr_code())) {
            int qrSize = SizeUtils.dp2px(110F);
            ivQrCode.setImageBitmap(QrCodeUtils
                    .createQrCode(serverConfig.getShare_url_qr_code(), qrSize, qrSize));
        }
        // The bitmap size is fixed at 375 by 667 dp and converted to pixels for the current screen
        // density.
        return viewToBitmap(layout, SizeUtils.dp2px(375F), SizeUtils.dp2px(667F));
    }

    /**
     * Renders a view that is not attached to any window into a new ARGB_8888 bitmap of the given
     * pixel size.
     */
    private static Bitmap viewToBitmap(View view, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY);
        // A detached view has no size until it is measured and laid out; without these two steps
        // getWidth would be 0 and createBitmap would throw.
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first, so transparent areas of the layout come out white, not
        // transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Shows counts of ten thousand or more in "w" units with two truncated decimals. Example:
     * 12345 becomes "1" + "." + "23" + "w" = "1.23w"; 999999 becomes "99.99w"; 1000000 and above
     * become "99w+"; 9999 stays "9999".
     */
    public static String formatCount(int count) {
        String reallyCountStr = String.valueOf(count);
        int reallyCharCount = reallyCountStr.length();
        String compressedStr;
        // This test is the same as count >= 1000000.
        if (count > 1000000 || count == 1000000) {
            compressedStr = "99w+";
        } else if (count >= 10000) {
            compressedStr = String.format("%s.%sw", reallyCountStr.substring(0, reallyCharCount - 4),
                    reallyCountStr.substring(reallyCharCount - 4, reallyCharCount - 2));
        } else {
            compressedStr = reallyCountStr;
        }
        return compressedStr;
    }

    /**
     * Same digit split as formatCount but without the upper cap: 12345678 gives "1234.56w". Zero
     * and negative counts give "0".
     */
    public static String formatWan(int count) {
        String number;
        int limitDigits = 4;
        String reallyCountStr = String.valueOf(count);
        if (count > 0) {
            if (reallyCountStr.length() > limitDigits) {
                int digits = reallyCountStr.length();
                String one = reallyCountStr.substring(0, digits - 4);
                String two = reallyCountStr.substring(digits - 4, digits - 2);
                number = String.format("%s.%sw", one, two);
            } else {
                number = reallyCountStr;
            }
        } else {
            number = "0";
        }
        return number;
    }

    /**
     * Same as formatWan with a caller-supplied unit instead of "w": 56789 with unit "k" gives
     * "5.67k".
     */
    public static String formatWanWithUnit(int count, String unit) {
        String number;
        int limitDigits = 4;
        String reallyCountStr = String.valueOf(count);
        if (count > 0) {
            if (reallyCountStr.length() > limitDigits) {
                int digits = reallyCountStr.length();
                String one = reallyCountStr.substring(0, digits - 4);
                String two = reallyCountStr.substring(digits - 4, digits - 2);
                number = String.format("%s.%s%s", one, two, unit);
            } else {
                number = reallyCountStr;
            }
        } else {
            number = "0";
        }
        return number;
    }

    /**
     * Long version of formatWan with no positive check, so zero and negatives are formatted from
     * their digits as they are; 1234567890 gives "123456.78w".
     */
    public static String formatWanLong(long count) {
        String number;
        int limitDigits = 4;
        String reallyCountStr = String.valueOf(count);
        if (reallyCountStr.length() > limitDigits) {
            int digits = reallyCountStr.length();
            String beishu = reallyCountStr.substring(0, digits - 4);
            String two = reallyCountStr.substring(digits - 4, digits - 2);
            number = String.format("%s.%sw", beishu, two);
        } else {
            number = reallyCountStr;
        }
        return number;
    }

    /**
     * Long version with a caller-supplied unit and, like formatWanLong, no check for zero or
     * negative values.
     */
    public static String formatWanLongWithUnit(long count, String unit){
        String number;
        int limitDigits = 4;
        String reallyCountStr = String.valueOf(count);
        if (reallyCountStr.length() > limitDigits) {
            int digits = reallyCountStr.length();
            String beishu = reallyCountStr.substring(0, digits - 4);
            String two = reallyCountStr.substring(digits - 4, digits - 2);
            number = String.format("%s.%s%s", beishu, two, unit);
        } else {
            number = reallyCountStr;
        }
        return number;
    }

    /**
     * Decodes a raw resource into a bitmap and closes the stream whether or not decoding succeeds;
     * a stream that cannot be decoded yields null from BitmapFactory.
     */
    public static Bitmap loadRawBitmap(Context context, int resId) {
        BitmapFactory.Options options = null;
        InputStream is = null;
        try {
            options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving memory, but
            // drops the alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            is = context.getResources().openRawResource(resId);
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            // The stream is closed in finally so it is released even when decoding throws; a
            // failure while closing is only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A logged-in user registered within the last 3 days.
     */
    public static boolean isNewUser() {
        User user = getUser();
        // register_date is in seconds and goes through isDaysPassed with 3, so the user counts as
        // new until three day boundaries have passed; with no stored user the result is false.
        return user != null && !isDaysPassed(user.getRegister_date(), 3);
    }

    /**
     * 检测是否已经超过指定天数
     * @param saveTime 记录的时间 单位是秒
     * @param duration 距离指定时间多少天
     */
    public static boolean isDaysPassed(long saveTime, int duration) {
        // The seconds are rounded up to the next UTC day boundary, extended by duration - 1 days,
        // then moved back 8 hours. Example: saveTime 867600 has mod 3600, so baseTime is 950400;
        // duration 3 adds 172800 for 1123200; minus 28800 gives 1094400, and the method is true
        // once the current time in seconds passes that.
        long todaySeconds = 24 * 3600L;
        long mod = saveTime % todaySeconds;
        // When saveTime is exactly on a UTC boundary, mod is 0 and baseTime moves a full day
        // ahead, not staying on saveTime.
        long baseTime = saveTime + todaySeconds - mod;
        if (duration > 1) {
            baseTime += todaySeconds * (duration - 1);
        }
        // 8 点开始就减去这 8 个小时
        baseTime -= 28800;
        // The current time is converted from milliseconds to seconds to match saveTime; equality
        // still counts as not passed.
        return System.currentTimeMillis() / 1000 > baseTime;
    }

    /**
     * The two_decimal_places resource formats the amount; the last three characters are dropped as
     * the decimal point and two decimals. If the whole part then has more than 4 digits it is
     * shown in the given unit: 123456.78 gives "123456", then "12.34" + unit. Smaller, zero or
     * negative amounts are shown with the full two-decimal format.
     */
    public static String formatMoney(double money, String unit) {
        String result;
        if (money > 0) {
            String oriMoney = appContext.getString(R.string.two_decimal_places, money);
            String finalMoney = oriMoney.substring(0, oriMoney.length() - 3);
            if (finalMoney.length() > 4) {
                result = String.format("%s.%s%s", finalMoney.substring(0, finalMoney.length() - 4),
                        finalMoney.substring(finalMoney.length() - 4, finalMoney.length() - 2), unit);
            } else {
                result = appContext.getString(R.string.two_decimal_places, money);
            }
        } else {
            result = appContext.getString(R.string.two_decimal_places, money);
        }
        return result;
    }

    /**
     * formatMoney in 万 (ten thousands).
     */
    public static String formatMoney(double money) {
        // Uses "万" as the unit, so 123456.78 gives "12.34万".
        return formatMoney(money, "万");
    }

    /**
     * Float copy of formatMoney with the same rules; float precision can change the digits of
     * large amounts before formatting.
     */
    public static String formatMoneyF(float money, String unit) {
        String result;
        if (money > 0) {
            String oriMoney = appContext.getString(R.string.two_decimal_places, money);
            String finalMoney = oriMoney.substring(0, oriMoney.length() - 3);
            if (finalMoney.length() > 4) {
                result = String.format("%s.%s%s", finalMoney.substring(0, finalMoney.length() - 4),
                        finalMoney.substring(finalMoney.length() - 4, finalMoney.length() - 2), unit);
            } else {
                result = appContext.getString(R.string.two_decimal_places, money);
            }
        } else {
            result = appContext.getString(R.string.two_decimal_places, money);
        }
        return result;
    }

    /**
     * 绑定广告应用下载状态的监听
     */
    public static void bindDownloadListener(TTNativeAd ad, TextView tvBtn) {
        // Sets the ad's download listener so each download state changes the button text; onIdle
        // leaves the current text as it is.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                tvBtn.setText("正在下载");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                tvBtn.setText("继续下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                tvBtn.setText("点击安装");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                tvBtn.setText("重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                tvBtn.setText("点击打开");
            }
        });
    }

    /**
     * Looks only at the first image: an empty or null list, a null first image or an invalid one
     * gives "", otherwise its URL.
     */
    @Nullable
    public static String getFirstImageUrl(List<TTImage> images) {
        String url = "";
        if (!CollectionUtils.isEmpty(images)) {
            TTImage image =  images.get(0);
            if (image != null && image.isValid()){
                url = image.getImageUrl();
            }
        }
        return url;
    }

    public static void setupBannerPager(Context context, UltraViewPager viewPager) {
        // Sets up the pager's indicator as white focus dots over 50% white normal dots, centred at
        // the bottom; build() comes last so it applies all the settings before it.
        viewPager.initIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.WHITE)
                .setNormalColor(context.getResources().getColor(R.color.transparent_white_50))
                .setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL)
                .setRadius(SizeUtils.dp2px(2.5F))
                .setIndicatorPadding(SizeUtils.dp2px(4F))
                .setMargin(0, 0, 0, SizeUtils.dp2px(3F))
                .build();
    }

    /**
     * Tomorrow at 08:10:00.000 in the device's time zone, used as the start time of the sign-in
     * calendar reminder.
     */
    private static Long getNextMorningMillis(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 10);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 返回当前用户  {@code userId} 是否是本身
     */
    public static boolean isCurrentUser(String userId) {
        // The empty check matters when logged out: getUserId then returns "", so an empty userId
        // would otherwise match and count as the current user.
        return !TextUtils.isEmpty(userId) && TextUtils.equals(getUserId(), userId);
    }

    public static List<Channel> getChannelList(int channelType) {
        // MAIN reads key_channel_list; every other type reads key_channel_list_add, the same keys
        // saveChannels and saveChannelList write.
        String key = CHANNEL_TYPE_MAIN == channelType ? "key_channel_list" : "key_channel_list_add";
        String channels = SPUtils.getInstance().getString(key, "");
        // Any stored JSON is used as it is, including "[]", so a saved empty list returns an empty
        // list and not the defaults.
        if(!TextUtils.isEmpty(channels)){
            Type type = new TypeToken<List<Channel>>(){

            }.getType();
            return GsonUtils.fromJson(channels, type);
        }

        // Without a stored list, a fixed default list is built for the requested type; it is
        // returned without being saved.
        List<Channel> channelList = new ArrayList<>();
        if(CHANNEL_TYPE_MAIN == channelType){
            channelList.add(new Channel(1022, "推荐", "https://cpu.baidu.com/1022/APP_ID?scid=33882"));
            channelList.add(new Channel(1033, "视频", "https://cpu.baidu.com/1033/APP_ID?scid=40940"));
            channelList.add(new Channel(1081, "社会", "https://cpu.baidu.com/1081/APP_ID?query=社会&scid=40948"));
            channelList.add(new Channel(1025, "搞笑", "https://cpu.baidu.com/1025/APP_ID?scid=40949"));
            channelList.add(new Channel(1043, "健康", "https://cpu.baidu.com/1043/APP_ID?scid=40950"));
            channelList.add(new Channel(1001, "娱乐", "https://cpu.baidu.com/1001/APP_ID?scid=40951"));
            channelList.add(new Channel(1007, "汽车", "https://cpu.baidu.com/1007/APP_ID?scid=40952"));
            channelList.add(new Channel(1002, "体育", "https://cpu.baidu.com/1002/APP_ID?scid=40953"));
            channelList.add(new Channel(1006, "财经", "https://cpu.baidu.com/1006/APP_ID?scid=40954"));
            channelList.add(new Channel(1009, "时尚", "https://cpu.baidu.com/1009/APP_ID?scid=40955"));
            channelList.add(new Channel(1040, "游戏", "https://cpu.baidu.com/1040/APP_ID?scid=40956"));
        }else{
            channelList.add(new Channel(1081, "人文", "https://cpu.baidu.com/1081/APP_ID?query=人文&scid=40957"));
            channelList.add(new Channel(1013, "科技", "https://cpu.baidu.com/1013/APP_ID?scid=40958"));
            channelList.add(new Channel(1081, "旅游", "https://cpu.baidu.com/1081/APP_ID?query=旅游&scid=40960"));
            channelList.add(new Channel(1008, "房产", "https://cpu.baidu.com/1008/APP_ID?scid=40961"));
            channelList.add(new Channel(1042, "育儿", "https://cpu.baidu.com/1042/APP_ID?scid=40962"));
        }
        return channelList;
    }

    /**
     * Stores a channel list under the key getChannelList reads for the same channel type.
     */
    public static void saveChannels(List<Channel> channels, int channelType) {
        // Writes the list even when it is empty, which makes getChannelList return an empty list
        // afterwards.
        String key = CHANNEL_TYPE_MAIN == channelType ? "key_channel_list" : "key_channel_list_add";
        SPUtils.getInstance().put(key, GsonUtils.toJson(channels));
    }

    public static void saveChannelList(List<Channel> channelList, int channelType) {
        // Unlike saveChannels, a null or empty list is not written, so the previous stored list,
        // or the defaults, stays in use.
        if(!CollectionUtils.isEmpty(channelList)){
            String channels = GsonUtils.toJson(channelList);
            String key = CHANNEL_TYPE_MAIN == channelType ? "key_channel_list" : "key_channel_list_add";
            SPUtils.getInstance().put(key, channels);
        }
    }

    /**
     * Shows a centred custom toast of 160 by 153 dp with the gold amount. A null or empty title
     * keeps the layout's own text.
     */
    public static void showRewardToast(int gold, String title, CharSequence unit) {
        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.main_view_reward_toast, null);
        if(!TextUtils.isEmpty(title)){
            TextView tvTitle = layout.findViewById(R.id.main_tv_reward_toast_content);
            tvTitle.setText(title);
        }
        layout.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(160F), SizeUtils.dp2px(153F)));
        TextView tvGold = layout.findViewById(R.id.main_tv_reward_toast_gold);
        // Without a unit the label is "金币" followed by "+gold"; SpanUtils applies the colour to
        // the last appended part, so only "+gold" is coloured.
        if(TextUtils.isEmpty(unit)){
            tvGold.setText(new SpanUtils()
                    .append("金币")
                    .append(String.format("+%d", gold))
                    .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffd631))
                    .create());
        }else{
            // With a unit, a positive gold shows the unit plus a coloured "+gold"; zero or
            // negative gold shows the unit alone with no number.
            if(gold > 0){
                tvGold.setText(new SpanUtils()
                        .append(unit)
                        .append(String.format("+%d", gold))
                        .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_ffd631))
                        .create());
            }else{
                tvGold.setText(unit);
            }
        }
        // The gravity is set on ToastUtils' shared default maker, so it stays in effect for later
        // toasts shown through that maker.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker().show(layout);
    }

    /**
     * Centred toast whose text reports the bean count after a recycle; the number is shown as it
     * is, with no formatting into larger units.
     */
    public static void showBeanRewardToast(long bean) {
        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.main_view_bean_reward_toast, null);
        TextView tvTitle = layout.findViewById(R.id.main_tv_bean_reward_toast_content);
        tvTitle.setText(String.format("成功回收\n获得%s仙豆", String.valueOf(bean)));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker().show(layout);
    }

    /**
     * Stops at the first item whose is_wish is 1; a null or empty list gives false.
     */
    public static boolean hasWishGoods(List<BlindBoxGoods> goods) {
        boolean result = false;
        if (!CollectionUtils.isEmpty(goods)) {
            for (int i = 0, size = goods.size(); i < size; i++) {
                if (goods.get(i).getIs_wish() == 1) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Shows a toast near the bottom edge, 54 dp above it, with the friend's round avatar, coloured
     * name and gold amount.
     */
    public static void showFriendRewardToast(String userName, String userAvatar, int gold) {
        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.common_toast_reward_friend_gold, null);
        Space spaceUserInfo = layout.findViewById(R.id.common_space_reward_friend);
        ImageView ivUserAvatar = layout.findViewById(R.id.common_riv_reward_friend_avatar);
        TextView tvNickName = layout.findViewById(R.id.common_tv_reward_friend_title);
        TextView tvReward = layout.findViewById(R.id.common_tv_reward_friend_desc);
        // The spacer is the screen width less 36 dp and 60 dp high, and it sets the size of the
        // user-info area in the constraint layout.
        int spaceWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36F);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(spaceWidth, SizeUtils.dp2px(60F));
        spaceUserInfo.setLayoutParams(lp);
        ImageLoader.loadCircleImage(ivUserAvatar, userAvatar);

        // Colour follows SpanUtils order: it applies to the userName part only; the same holds for
        // the gold text below.
        tvNickName.setText(new SpanUtils().append("您的好友 ")
                .append(userName)
                .setForegroundColor(appContext.getResources().getColor(R.color.color_fc5448))
                .append(" 获得金币")
                .create());

        tvReward.setText(new SpanUtils().append("向您进贡了 ")
                .append(String.format("%d金币", gold))
                .setForegroundColor(appContext.getResources().getColor(R.color.gold))
                .create());
        ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(54F));
        ToastUtils.getDefaultMaker().show(layout);
    }

    public static String getPathFromUri(Uri uri) {
        String path = null;
        if ("content".equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.MediaColumns.DATA};
            Cursor cursor = appContext.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                } finally {
                    // The cursor is closed in finally so it is released even if a column lookup
                    // throws.
                    cursor.close();
                }
            }
        }
        return path;
    }

    /**
     * 2 and 1 map to their own names; every other value, including 0 and negative ones, falls to
     * the system name.
     */
    public static String getRedPacketName(int type) {
        String result;
        switch (type) {
            case 2:
                result = "粉丝红包";
                break;
            case 1:
                result = "普通红包";
                break;
            default:
                result = "系统红包";
                break;
        }
        return result;
    }

    /**
     * 3, 2 and 1 map to the city, district and 1 km ranges; any other value gives "".
     */
    public static String getAreaName(int type) {
        String result = "";
        switch (type){
            case 3:
                result = "全市";
                break;
            case 2:
                result = "全区";
                break;
            case 1:
                result = "1公里";
                break;
        }
        return result;
    }

    /**
     * 显示猜成语提醒弹框
     * @param reward 奖励金币数量 小于等于0则代表答错了
     */
    public static void showGuessIdiomToast(int reward, boolean showAni) {
        // A reward of zero or less shows the wrong-answer text. With showAni the hint moves 80 dp
        // down to make room for a Lottie animation; without it the animation view is hidden and
        // the margin reset to 0.
        View layout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.main_view_guess_idiom_reward_toast, null);
        LottieAnimationView lavIdiom = layout.findViewById(R.id.main_lav_guess_idiom_toast);
        TextView tvHint = layout.findViewById(R.id.main_tv_guess_idiom_toast);
        // The same layout params object is changed and set again through post, so the new top
        // margin takes effect when the posted task runs on the view's message queue.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvHint.getLayoutParams();
        if(reward > 0){
            tvHint.setText(String.format("答对了！恭喜获得%d金币", reward));
            if(showAni){
                lp.topMargin = SizeUtils.dp2px(80F);
                tvHint.post(() -> tvHint.setLayoutParams(lp));
                lavIdiom.setVisibility(View.VISIBLE);
                // Any running animation is cancelled before the JSON and image folder are swapped,
                // then the new one is played from the start.
                lavIdiom.cancelAnimation();
                lavIdiom.setAnimation("main_anim_idiom_little_reward/data.json");
                lavIdiom.setImageAssetsFolder("main_anim_idiom_little_reward/images");
                lavIdiom.playAnimation();
            }else{
                lavIdiom.setVisibility(View.GONE);
                lp.topMargin = 0;
                tvHint.post(() -> tvHint.setLayoutParams(lp));
            }
        }else{
            tvHint.setText("啊哦！答错了...");
            if(showAni){
                lp.topMargin = SizeUtils.dp2px(80F);
                tvHint.post(() -> tvHint.setLayoutParams(lp));
                lavIdiom.setVisibility(View.VISIBLE);
                lavIdiom.cancelAnimation();
                lavIdiom.setAnimation("main_anim_idiom_wrong_answer/data.json");
                lavIdiom.setImageAssetsFolder("main_anim_idiom_wrong_answer/images");
                lavIdiom.playAnimation();
            }else{
                lavIdiom.setVisibility(View.GONE);
                lp.topMargin = 0;
                tvHint.post(() -> tvHint.setLayoutParams(lp));
            }
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker().show(layout);
    }

    public static void requestCalendarSignIn(Context context, boolean isCalendar){
        // Asks for the calendar permission group; when it is denied nothing happens and no event
        // is posted.
        PermissionUtils.permission(Manifest.permission_group.CALENDAR)
                .callback(new PermissionUtils.SimpleCallback(){

                    @Override
                    public void onGranted() {
                        // On Android 7.0 and later, isCalendar true adds a reminder for tomorrow
                        // 08:10 and posts task_on_finish, and false deletes the reminder. The
                        // title string is the key that add, delete and hasCalendarEvent match, so
                        // all three must stay the same.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            if(isCalendar){
                                CalendarReminderUtil.addCalendarEvent(context, "【开盒宝】签到啦，大把红包等你拿~",
                                        "http://m.app.example?from=rili", UserManager.getNextMorningMillis(), 0);
                                EventBus.post("task_on_finish");
                            }else{
                                CalendarReminderUtil.deleteCalendarEvent(context, "【开盒宝】签到啦，大把红包等你拿~");
                            }
                        }
                        // The refresh event is posted on every grant, also below Android 7.0 where
                        // the calendar is not changed.
                        EventBus.post("refresh_task_interface", null);
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
    }

    /**
     * Reports whether the sign-in reminder exists; without READ_CALENDAR it returns false without
     * querying.
     */
    public static boolean checkCalendarSignIn(Context context){
        boolean publishForumSign = false;
        if(PermissionUtils.isGranted(Manifest.permission.READ_CALENDAR)){
            publishForumSign = CalendarReminderUtil.hasCalendarEvent(context, "【开盒宝】签到啦，大把红包等你拿~");
        }
        return publishForumSign;
    }

    /**
     * Checks through the share SDK that the WEIXIN media is installed, then sends the text
     * straight to a fixed share activity by component name; otherwise shows a toast asking the
     * user to install the client.
     */
    public static void shareToWechat(Activity activity, String content) {
        //判断是否安装微信
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.setAction(Intent.ACTION_SEND);
            // The content goes both as EXTRA_TEXT and as the "Kdescription" extra, with null
            // content turned into "" for the latter.
            intent.putExtra(Intent.EXTRA_TEXT, content);
            if(TextUtils.isEmpty(content)){
                intent.putExtra("Kdescription", "");
            }else{
                intent.putExtra("Kdescription", content);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started for a result with request code 0x1002, which the calling activity's
            // onActivityResult can tell apart.
            activity.startActivityForResult(intent, 0x1002);
        } else {
            ToastUtils.showLong("您需要安装微信客户端");
        }
    }

    /**
     * Sends plain text to a fixed component of another app; there is no install check before the
     * call.
     */
    public static void shareToQq(Context context, String content) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity"));
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch(Exception e){
            // Any failure to start it, such as the component not being found, becomes a toast
            // asking the user to install the client.
            ToastUtils.showLong("您需要安装QQ客户端");
        }
    }

    /**
     * The message for a missing app is chosen per media first, so it can be shown before anything
     * else is built when the install check fails.
     */
    public static void shareWithMedia(Activity activity, SHARE_MEDIA media, String url, String title, String content, String newsImgUrl, Bitmap bitmap, UMShareListener listener) {
        String msg;
        switch (media){
            case QQ:
            case QZONE:
                msg = "未安装QQ";
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
                msg = "未安装微信";
                break;
            default:
                msg = "未找到App";
        }
        if (!UMShareAPI.get(activity).isInstall(activity, media)) {
            ToastUtils.showLong(msg);
            return;
        }
        // The text and the listener are always attached; the media attached depends on whether url
        // and an image are given.
        ShareAction shareAction = new ShareAction(activity).setPlatform(media)
                .withText(content)
                .setCallback(listener);
        UMImage shareImage = null;
        // An image URL wins over the bitmap; the chosen image also becomes its own thumbnail.
        if(!TextUtils.isEmpty(newsImgUrl)){
            shareImage = new UMImage(activity, newsImgUrl);
        }else if(bitmap != null){
            shareImage = new UMImage(activity, bitmap);
        }
        if(shareImage != null){
            shareImage.setThumb(shareImage);
        }
        // With a URL a web link is shared using title and content, and the app logo is the
        // thumbnail when no image was given.
        if(!TextUtils.isEmpty(url)){
            UMWeb link = new UMWeb(url);
            link.setTitle(title);
            link.setDescription(content);
            if(shareImage == null){
                shareImage = new UMImage(activity, R.mipmap.base_ic_logo);
            }
            link.setThumb(shareImage);
            shareAction.withMedia(link);
        }else {
            // Without a URL only the chosen image is attached, which is null when neither
            // newsImgUrl nor bitmap was given.
            shareAction.withMedia(shareImage);
        }
        shareAction.share();
    }

    /**
     * Requires a LinearLayoutManager, since the cast to it is unchecked.
     */
    public static boolean isScrolledToBottom(RecyclerView recyclerView,int buffer){

        LinearLayoutManager layoutManager= (LinearLayoutManager)recyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount =  layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();

        // True only when at least one child is shown, the list is idle, and the last visible
        // position is within buffer of the end. Example: 20 items with buffer 3 needs last
        // position 17 or more.
        return visibleItemCount>0 && lastVisiblePosition >= totalItemCount - buffer
                && state == RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * timestamp is in seconds and is multiplied by 1000 for Date; 0 returns null rather than a
     * formatted 1970 date.
     */
    public static String formatTimestamp(String formatStr, long timestamp) {
        if(timestamp == 0){
            return null;
        }
        // The pattern is formatted in the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(new Date(timestamp * 1000));
    }

    /**
     * Turns every hashtag in the view's current text into a clickable coloured span, then sets the
     * spanned text back on the view; a null view is ignored.
     */
    public static void setHashtagLinks(Context context, TextView tv) {
        if (tv != null) {
            // The touch listener is what passes taps to the ClickableSpans set below.
            tv.setOnTouchListener(LinkTouchHelper.getInstance());
            // Matches "#" followed by 1 to 20 digits, Latin letters or CJK characters in the 一-龥
            // range. Example: "#abc def" matches "#abc"; a longer run is cut at 20 characters
            // after "#".
            Pattern pattern = Pattern.compile("#[0-9a-zA-Z一-龥]{1,20}");
            String contents = tv.getText().toString();
            SpannableString string = new SpannableString(contents);
            Matcher matcher = pattern.matcher(string);
            while (matcher.find()) {
                String tag = matcher.group();
                if (!TextUtils.isEmpty(tag)) {
                    int start = matcher.start();
                    // start plus the tag length equals matcher.end(), so the span covers exactly
                    // the matched text including "#".
                    int end = start + tag.length();
                    // A click opens the topic detail for the full tag with "#"; the span draws in
                    // a fixed colour and without the default underline.
                    string.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // 目标跳转
                            ManagerHolder.getInstance().getDialogManager().toGambitDetails(tag);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // 设置画笔颜色
                            ds.setColor(context.getResources().getColor(R.color.color_FFD88D8D));
                            // 设置不显示下划线
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Setting the SpannableString replaces the old text; the spans work only because the
            // touch listener was set above.
            tv.setText(string);
        }
    }

}
