/*
 * Sends user-action and ad analytics events through MobclickAgent from one lazily created shared
 * instance. init stores the Application in a static field and registers the user, app version and
 * channel as preset properties. Every event method then passes that stored Application, so init
 * must run before any of them. Most events start from getUserParams, a fresh map of the current
 * user's ids and nickname, and add their own keys. Ad events instead use Um_Key_ names and look up
 * labels for ad type and union from 1-based int codes.
 */
package com.bradabex.hongbao.app.analytics;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.UnionType;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.union.model.AdEventNames;
import com.bradabex.hongbao.module.union.model.AdTypeNames;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengTracker {

    public static final String UNION_TAG = "union";

    /**
     * Set only by init and read by every event call; it stays null until init runs.
     */
    private static Application application;

    private static UmengTracker instance;


    private UmengTracker() {

    }

    /**
     * Union codes start at 1, so code 1 reads UNION_TEXTS[0]; a code of 0 or one above the array
     * length throws ArrayIndexOutOfBoundsException.
     */
    private String getUnionText(@UnionType.Val int unionType) {
        return UnionType.UNION_TEXTS[unionType - 1];
    }

    /**
     * Returns a new HashMap on each call, so callers may add their own keys without touching other
     * events; the map is empty when no user is logged in.
     */
    private Map<String, String> getUserParams() {
        User user = UserManager.getUser();
        Map<String, String> map = new HashMap<>();
        if (user != null) {
            map.put("user_id", user.getId());
            map.put("uid", user.getUid());
            map.put("nickname", user.getNick_name());
        }
        return map;
    }

    /**
     * Creates the instance on first call; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static UmengTracker getInstance() {
        if (instance == null) {
            synchronized (UmengTracker.class) {
                if (instance == null) {
                    instance = new UmengTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Runs only from init, so the properties reflect whoever is logged in at that moment; with no
     * user nothing is registered. A JSONException from put is printed and the registration is
     * skipped.
     */
    private void registerSuperProperties() {
        try {
            User user = UserManager.getUser();
            if (user != null) {
                JSONObject action = new JSONObject();
                action.put("user_id", user.getId());
                action.put("uid", user.getUid());
                action.put("nickname", user.getNick_name());
                // AppUtils.getAppVersionName() is sent under the version key.
                action.put("version", AppUtils.getAppVersionName());
                action.put("channel", UserManager.getChannel());
                //注册SDK预置属性
                MobclickAgent.registerPreProperties(application, action);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化方法
     */
    public void init(Application application) {
        // The Application must be stored before registerSuperProperties, which passes it to
        // MobclickAgent.
        UmengTracker.application = application;
        registerSuperProperties();
    }

    /**
     * 发送任务点击事件
     *
     * @param taskId 任务 ID
     */
    public void onTaskClick(String taskId) {
        Map<String, String> param = getUserParams();
        param.put("taskId", taskId);
        MobclickAgent.onEvent(application, "Um_Event_Task_click", param);
    }

    /**
     * 发送广告事件日志
     *
     * @param event  事件
     * @param codeId 广告 codeId
     * @param adType 广告类型
     * @param union  平台
     */
    public void onADEvent(@AdEventNames.AdEventNameAnnotation String event, String codeId,
                          @AdTypeNames.AdTypeAnnotation int adType, @UnionType.Val int union) {
        // Uses an Object-valued map with onEventObject and adds user id and nickname only when a
        // user is logged in; uid is not sent here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Um_Key_CodeID", codeId);
        // Ad types are also 1-based: adType 1 reads AD_TYPE_NAMES[0].
        map.put("Um_Key_CodeType", AdTypeNames.AD_TYPE_NAMES[adType - 1]);
        map.put("Um_Key_Union", getUnionText(union));
        User user = UserManager.getUser();
        if (user != null) {
            map.put("Um_Key_UserID", user.getId());
            map.put("Um_Key_UserNickname", user.getNick_name());
        }
        MobclickAgent.onEventObject(application, event, map);
    }

    /**
     * 发送 Shanhu 事件
     *
     * @param eventName 事件名称
     */
    public void onShanhuEvent(String eventName) {
        Map<String, String> param = getUserParams();
        param.put("eventName", eventName);
        MobclickAgent.onEvent(application, "Um_Event_Shanhu", param);
    }

    /**
     * 发送穿山甲广告事件
     *
     * @param ad        广告信息
     * @param eventName 事件名称
     */
    public void onTTAdEvent(TTNativeAd ad, String eventName) {
        // Gives the same payload as onTTAdCustomEvent, with the event name taken from the caller.
        Map<String, String> param = getAdParams(ad);
        MobclickAgent.onEvent(application, eventName, param);
    }

    /**
     * 发送发布红包动态失败日志
     *
     * @param message 错误消息
     */
    public void onSendFeedFail(String message) {
        Map<String, String> param = getUserParams();
        param.put("reason", message);
        MobclickAgent.onEvent(application, "send_feed_fail", param);
    }

    /**
     * Adds the ad's title, description, first image URL and an image mode label to the user
     * parameters; ad must not be null.
     */
    private Map<String, String> getAdParams(TTNativeAd ad) {
        Map<String, String> param = getUserParams();
        param.put("title", ad.getTitle());
        param.put("desc", ad.getDescription());
        param.put("image", UserManager.getFirstImageUrl(ad.getImageList()));
        param.put("imageType", getImageModeName(ad.getImageMode()));
        return param;
    }

    /**
     * 发送新手引导显示事件
     */
    public void onNoviceDialogShow() {
        // Sent with no parameters at all, unlike the other click events.
        MobclickAgent.onEvent(application, "Um_Event_Novices_Dialog_Show");
    }

    /**
     * 发送点击邀请分享
     */
    public void onInviteShareClick() {
        MobclickAgent.onEvent(application, "click_invite_share", getUserParams());
    }

    /**
     * 发送点击首页轮播图
     *
     * @param bannerId 轮播图 ID
     */
    public void onHomeBannerClick(String bannerId) {
        // Built as an Object map rather than through getUserParams, but with the same three user
        // keys.
        Map<String, Object> param = new HashMap<>();
        User user = UserManager.getUser();
        if (user != null) {
            param.put("user_id", user.getId());
            param.put("uid", user.getUid());
            param.put("nickname", user.getNick_name());
        }
        param.put("banner_id", bannerId);
        MobclickAgent.onEventObject(application, "click_home_banner", param);

    }

    /**
     * 发送点击首页发布
     */
    public void onHomeSendClick() {
        MobclickAgent.onEvent(application, "click_home_send", getUserParams());
    }

    /**
     * 发送领取系统红包动态事件
     *
     * @param feed 领取的动态信息
     */
    public void onFeedDrawn(Feed feed) {
        Map<String, String> param = getUserParams();
        param.put("feed_id", feed.getId());
        // Money is scaled by 10000 and truncated to an int for the event value, so 0.25 is sent as
        // 2500.
        MobclickAgent.onEventValue(application, "drew_system_feed", param, (int) (feed.getMoney() * 10000.0));
    }

    /**
     * 发送穿山甲广告事件
     *
     * @param ad  广告信息
     * @param tag 事件名称
     */
    public void onTTAdCustomEvent(TTNativeAd ad, String tag) {
        MobclickAgent.onEvent(application, tag, getAdParams(ad));
    }

    /**
     * 发送发布红包动态成功事件
     *
     * @param feed 发布的动态信息
     */
    public void onFeedSendSuccess(Feed feed, boolean isPay) {
        Map<String, String> param = getUserParams();
        param.put("feed_id", feed.getId());
        // Content and images are added only when non-empty; city and address are always put, even
        // when null.
        if (!TextUtils.isEmpty(feed.getContent())) {
            param.put("content", feed.getContent());
        }
        if (!TextUtils.isEmpty(feed.getImg())) {
            param.put("imgs", feed.getImg());
        }
        param.put("type", UserManager.getRedPacketName(feed.getType()));
        param.put("location_city", feed.getCity());
        param.put("address", feed.getAddress());
        param.put("is_pay", String.valueOf(isPay));
        // The int cast drops any fractional part of the total, so 12.9 would be sent as 12.
        MobclickAgent.onEventValue(application, "send_feed_success", param, (int) feed.getTotal_money());
    }

    /**
     * 发送 Tab 点击事件
     *
     * @param tab 页面
     */
    public void onTabClick(int tab) {
        Map<String, String> param = getUserParams();
        param.put("tab", String.valueOf(tab));
        MobclickAgent.onEvent(application, "Um_Event_Tab_Click", param);
    }

    /**
     * 发送视频时长事件
     *
     * @param id   视频 ID
     * @param time 播放时长
     */
    public void onVideoDuration(String id, long time) {
        User user = UserManager.getUser();
        // An Object map lets the duration go out as a long rather than as a string.
        Map<String, Object> param = new HashMap<>();
        if (user != null) {
            param.put("user_id", user.getId());
            param.put("uid", user.getUid());
            param.put("nickname", user.getNick_name());
        }
        param.put("time", time);
        param.put("videoId", id);
        MobclickAgent.onEventObject(application, "Video_Duration", param);
    }

    /**
     * 发送气泡点击事件
     *
     * @param id   气泡 id
     * @param type 类型
     * @param name 气泡名称
     */
    public void onBubbleClick(String id, String type, String name) {
        // No user parameters are sent here. Id, type and name are each added only when non-null
        // and non-empty, so three empty inputs send the event with an empty map.
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            param.put("Um_Key_Bubble_ID", id);
        }
        if (!TextUtils.isEmpty(type)) {
            param.put("Um_Key_Bubble_Type", type);
        }
        if (!TextUtils.isEmpty(name)) {
            param.put("Um_Key_Bubble_Name", name);
        }
        MobclickAgent.onEvent(application, "Um_Event_Bubble_Click", param);
    }

    /**
     * Modes 2 to 5 map to display labels; any other code, including 0 or a negative one, falls
     * back to the unknown label.
     */
    private String getImageModeName(int imageMode) {
        switch (imageMode) {
            case 2:
                return "小图";
            case 3:
                return "大图";
            case 4:
                return "组图";
            case 5:
                return "视频";
        }
        return "未知";
    }
}
