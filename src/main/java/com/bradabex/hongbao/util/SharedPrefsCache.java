/*
 * Persists user, token, configuration and history data in one private SharedPreferences file,
 * storing objects and lists as JSON strings through GsonUtils. init must receive a Context before
 * the first getInstance call, which lazily creates the single instance and its shared editor.
 * Object getters return null for a missing or empty entry, and most object savers write an empty
 * string for null. List getters return a new empty list when nothing is stored. The two search
 * histories keep the newest entry first.
 */
package com.bradabex.hongbao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.TabConfig;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.ULinkParams;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.WithdrawApp;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefsCache {

    private static final String PREF_NAME = "MimiDb";

    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_WATCH_TIME = "watchTime"; // 暂时没用到
    private static final String KEY_TAB_WALK_CONFIG = "tab_walk_config";
    private static final String KEY_TAB_GAME_CONFIG = "tab_game_config";
    private static final String KEY_WITHDRAW_APP_LIST = "withdraw_app_list";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_STORE_SEARCH_HISTORY = "store_search_history";
    private static final String KEY_DAILY_TASK_INDEX = "daily_task_index";
    private static final String KEY_U_LINK_PARAMS = "u_link_params";
    private static final String KEY_GET_FRIEND_HELP = "get_friend_help";
    private static final String KEY_BLIND_BOX_AGREEMENT_SWITCH = "blind_box_agreement_switch";

    /**
     * Holds the application context taken in init, so this static reference does not keep an
     * Activity alive.
     */
    private static Context appContext;

    private static SharedPrefsCache instance;

    private SharedPreferences prefs;
    /**
     * One editor is reused by every save; each save calls apply, which updates memory at once and
     * writes to disk in the background.
     */
    private SharedPreferences.Editor editor;

    /**
     * Throws RuntimeException when init has not run yet, so getInstance fails until the
     * Application has called init.
     */
    private SharedPrefsCache() {
        if (appContext != null) {
            prefs = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            editor = prefs.edit();
        } else {
            throw new RuntimeException("请在Application中初始化!");
        }
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SharedPrefsCache getInstance() {
        if (instance == null) {
            instance = new SharedPrefsCache();
        }
        return instance;
    }

    public int getDailyTaskIndex() {
        // Returns 0 when no index has been saved.
        return prefs.getInt(KEY_DAILY_TASK_INDEX, 0);
    }

    public void saveDailyTaskIndex(int index){
         editor.putInt(KEY_DAILY_TASK_INDEX, index);
         editor.apply();
    }

    public ULinkParams getULinkParams() {
        String json = prefs.getString(KEY_U_LINK_PARAMS, "");
        // An empty string is how saveULinkParams records null, so it reads back as null without
        // being parsed.
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, ULinkParams.class);
    }

    public void saveULinkParams(ULinkParams uLinkParams) {
        editor.putString(KEY_U_LINK_PARAMS, uLinkParams == null ? "" : GsonUtils.toJson(uLinkParams));
        editor.apply();
    }

    public User getUser() {
        String json = prefs.getString(KEY_USER, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, User.class);
    }

    public void saveUser(User user) {
        editor.putString(KEY_USER, user == null ? "" : GsonUtils.toJson(user));
        editor.apply();
    }

    public Token getToken() {
        String json = prefs.getString(KEY_TOKEN, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, Token.class);
    }

    public void saveToken(Token token) {
        editor.putString(KEY_TOKEN, token == null ? "" : GsonUtils.toJson(token));
        editor.apply();
    }

    public TabConfig getTabWalkConfig() {
        String json = prefs.getString(KEY_TAB_WALK_CONFIG, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, TabConfig.class);
    }

    public void saveTabWalkConfig(TabConfig tabConfig) {
        editor.putString(KEY_TAB_WALK_CONFIG, tabConfig == null ? "" : GsonUtils.toJson(tabConfig));
        editor.apply();
    }

    public TabConfig getTabGameConfig() {
        String json = prefs.getString(KEY_TAB_GAME_CONFIG, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, TabConfig.class);
    }

    public void saveTabGameConfig(TabConfig tabConfig) {
        editor.putString(KEY_TAB_GAME_CONFIG, GsonUtils.toJson(tabConfig));
        editor.apply();
    }

    public List<WithdrawApp> getWithdrawAppList() {
        List<WithdrawApp> list = new ArrayList<>();
        String json = prefs.getString(KEY_WITHDRAW_APP_LIST, "");
        // The TypeToken carries the element type so Gson builds WithdrawApp objects rather than
        // generic maps; the prepared empty list is returned only when nothing is stored.
        Type type = new TypeToken<List<WithdrawApp>>() {
        }.getType();
        return TextUtils.isEmpty(json) ? list : GsonUtils.fromJson(json, type);
    }

    /**
     * Upserts by package name: an entry whose non-empty app_pack_name equals the new one is
     * replaced in place, otherwise the new entry is appended at the end. An empty package name
     * never matches, so such entries are always appended. A null argument leaves the list
     * unchanged, but the list is still written back.
     */
    public void saveWithdrawApp(WithdrawApp withdrawApp) {
        List<WithdrawApp> list = getWithdrawAppList();
        if (withdrawApp != null) {
            if (CollectionUtils.isEmpty(list)) {
                list.add(withdrawApp);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(withdrawApp.getApp_pack_name()) && !TextUtils.isEmpty(list.get(i).getApp_pack_name())
                            && withdrawApp.getApp_pack_name().equals(list.get(i).getApp_pack_name())) {
                        list.set(i, withdrawApp);
                        break;
                    } else {
                        if (list.size() > 0) {
                            // Example: saving c into [a, b] appends at i = 1, giving [a, b,
                            // c], and the loop stops there.
                            if (i == list.size() - 1) {
                                list.add(withdrawApp);
                                break;
                            }
                        }
                    }
                }
            }
        }
        editor.putString(KEY_WITHDRAW_APP_LIST, GsonUtils.toJson(list));
        editor.apply();
    }

    public List<String> getSearchHistory() {
        List<String> list = new ArrayList<>();
        String json = prefs.getString(KEY_SEARCH_HISTORY, "");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return TextUtils.isEmpty(json) ? list : GsonUtils.fromJson(json, type);
    }

    /**
     * Example: with [a, b, c] stored, adding b gives [b, a, c] and adding d gives [d, a, b, c]. An
     * empty string changes nothing, but the list is still written back, and the list has no size
     * limit.
     */
    public void addSearchHistory(String history) {
        List<String> list = getSearchHistory();
        if (!TextUtils.isEmpty(history)) {
            if (list.size() > 0) {
                boolean exist = false;
                for (int i = 0; i < list.size(); i++) {
                    if (history.equals(list.get(i))) {
                        // The removal and reinsertion are followed at once by break, so the
                        // shifted indices are never iterated over.
                        list.remove(list.get(i));
                        list.add(0, history);
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    list.add(0, history);
                }
            } else {
                list.add(0, history);
            }
        }
        editor.putString(KEY_SEARCH_HISTORY, GsonUtils.toJson(list));
        editor.apply();
    }

    public List<String> getStoreSearchHistory() {
        List<String> list = new ArrayList<>();
        String json = prefs.getString(KEY_STORE_SEARCH_HISTORY, "");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return TextUtils.isEmpty(json) ? list : GsonUtils.fromJson(json, type);
    }

    /**
     * Follows the same newest-first rules as addSearchHistory, under the separate store history
     * key.
     */
    public void addStoreSearchHistory(String history) {
        List<String> list = getStoreSearchHistory();
        if (!TextUtils.isEmpty(history)) {
            if (list.size() > 0) {
                boolean exist = false;
                for (int i = 0; i < list.size(); i++) {
                    if (history.equals(list.get(i))) {
                        list.remove(list.get(i));
                        list.add(0, history);
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    list.add(0, history);
                }
            } else {
                list.add(0, history);
            }
        }
        editor.putString(KEY_STORE_SEARCH_HISTORY, GsonUtils.toJson(list));
        editor.apply();
    }

    public void clearSearchHistory() {
        List<String> list = new ArrayList<>();
        // Writes an empty JSON array instead of removing the key, so getSearchHistory parses it
        // back to an empty list.
        editor.putString(KEY_SEARCH_HISTORY, GsonUtils.toJson(list));
        editor.apply();
    }

    public void clearStoreSearchHistory() {
        List<String> list = new ArrayList<>();
        editor.putString(KEY_STORE_SEARCH_HISTORY, GsonUtils.toJson(list));
        editor.apply();
    }

    public EventInfo getFriendHelp() {
        String json = prefs.getString(KEY_GET_FRIEND_HELP, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, EventInfo.class);
    }

    public void saveFriendHelp(EventInfo info) {
        editor.putString(KEY_GET_FRIEND_HELP, info == null ? "" : GsonUtils.toJson(info));
        editor.apply();
    }

    public boolean isBlindBoxAgreementSwitchOn() {
        // Defaults to false until a value has been saved.
        return prefs.getBoolean(KEY_BLIND_BOX_AGREEMENT_SWITCH, false);
    }

    public void saveBlindBoxAgreementSwitch(boolean on) {
        editor.putBoolean(KEY_BLIND_BOX_AGREEMENT_SWITCH, on);
        editor.apply();
    }

}
