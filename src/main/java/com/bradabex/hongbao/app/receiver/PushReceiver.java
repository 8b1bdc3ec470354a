/*
 * Turns JPush broadcasts into app events. The JSON payload in the extras is read first; types 300
 * and 130 are handled at once for any action. Other payloads are parsed into Msg and routed by
 * action: custom messages to dispatchPushType, received notifications to the unread counter, and
 * opened notifications to the dialog manager. Results leave as EventBus posts and stored
 * preferences. Any exception in parsing or handling is printed and the broadcast is dropped.
 */
package com.bradabex.hongbao.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.constant.PreferenceKey;
import com.bradabex.hongbao.bean.CurrendReward;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.Msg;
import com.bradabex.hongbao.bean.Reward;
import com.bradabex.hongbao.bean.Trading;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.util.SharedPrefsCache;

import org.json.JSONObject;
import org.json.JSONTokener;

public class PushReceiver extends BroadcastReceiver {

    /**
     * Values compared with the payload's "type" field.
     */
    public static final int TYPE_MSG_0 = 0;
    public static final int TYPE_MSG_1 = 1;
    public static final int TYPE_MSG_2 = 2;
    public static final int TYPE_MSG_3 = 3;
    public static final int TYPE_MSG_4 = 4;
    public static final int TYPE_PASS_101 = 101;
    public static final int TYPE_PASS_102 = 102;
    public static final int TYPE_PASS_103 = 103;
    public static final int TYPE_PASS_104 = 104;
    public static final int TYPE_PASS_105 = 105;
    public static final int TYPE_UN_DRAW_TASK = 200;
    public static final int TYPE_DOUBLE_FINISH = 201;
    public static final int TYPE_DOWN_TASK = 210;
    public static final int TYPE_CURRENT_REWARD = 220;
    public static final int TYPE_PASS_110 = 110;
    public static final int TYPE_TRADING = 300;
    public static final int TYPE_REWARD_VIDEO = 400;
    public static final int TYPE_FRIEND_HELP = 130;

    /**
     * Holds the context of the latest broadcast.
     */
    public Context context;

    /**
     * Read, add one, write back: a stored 4 becomes 5 and 5 is returned, and a missing value gives
     * 1.
     */
    private int incrementUnreadCount(){
        int count = SPUtils.getInstance().getInt(PreferenceKey.unreadMsgCountFormat, 0) + 1;
        SPUtils.getInstance().put(PreferenceKey.unreadMsgCountFormat, count);
        return count;
    }

    /**
     * Only message types 0 to 4 change the unread count; any other type is ignored.
     */
    private void handleMessageNotice(Context context, int type, String data) {
        // 提示未读消息
        if (type == TYPE_MSG_0 || type == TYPE_MSG_1 || type == TYPE_MSG_2 || type == TYPE_MSG_3
                || type == TYPE_MSG_4) {
            EventBus.post("update_unread_msg", incrementUnreadCount());
            return;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        LogUtils.d(PushReceiver.class,
                        "[PushReceiver] onReceive - " + intent.getAction() +
                        ", extras: " + dumpExtras(bundle));

        try {
            // The payload sits under this extra key; a missing or empty value ends handling.
            String msgStr = bundle.getString("cn.jpush.android.EXTRA");
            if (TextUtils.isEmpty(msgStr)) {
                return ;
            }
            // nextValue may return any JSON value; only objects are handled.
            Object json = new JSONTokener(msgStr).nextValue();
            if (json instanceof JSONObject) {
                JSONObject jsonObject = ((JSONObject) json);
                // A payload without "type" is treated as type 0.
                int type = 0;
                if (jsonObject.has("type")) {
                    type = jsonObject.getInt("type");
                }

                // Both branches read the nested "data" member and return before the action is
                // checked, so they run for every action.
                if (type == TYPE_TRADING) {
                    // 广播通知
                    Trading trading = GsonUtils.fromJson(jsonObject.opt("data").toString(), Trading.class);
                    EventBus.post("on_trading_update", trading);
                    return;
                } else if (type == TYPE_FRIEND_HELP){
                    EventInfo eventInfo = GsonUtils.fromJson(jsonObject.opt("data").toString(), EventInfo.class);
                    // The help info is stored before the event is posted, so it is kept even if no
                    // listener handles it.
                    SharedPrefsCache.getInstance().saveFriendHelp(eventInfo);
                    EventBus.post("show_get_friend_help", eventInfo);
                    return;
                }

                // The whole payload is parsed again as Msg; its type and data come from the same
                // JSON.
                Msg msg = GsonUtils.fromJson(msgStr, Msg.class);
                if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                    dispatchPushType(context, msg.getType(), msg.getData());
                } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                    handleMessageNotice(context, msg.getType(), msg.getData());
                } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                    openNotification();
                }
            }
        } catch (Exception e){
            // Any parsing or lookup failure is printed here and the broadcast is otherwise
            // ignored.
            e.printStackTrace();
        }

    }

    /**
     * Types 101 to 105 and 110 are posted under their numeric type; the others post under string
     * keys, and unknown types do nothing.
     */
    private void dispatchPushType(Context context, int type, String data) {
        switch (type) {
            case TYPE_PASS_101:
            case TYPE_PASS_102:
            case TYPE_PASS_103:
            case TYPE_PASS_104:
            case TYPE_PASS_105:
            case TYPE_PASS_110:
                // 广播通知
                EventBus.post(type, data);
                return;
            case TYPE_UN_DRAW_TASK:
                // Appends the data and a comma to a running list: stored "a," with data "b"
                // becomes "a,b,".
                String drawTaskReward = SPUtils.getInstance().getString(PreferenceKey.unDrawTaskRewardFormat, "");
                drawTaskReward =  drawTaskReward + data + ",";
                SPUtils.getInstance().put(PreferenceKey.unDrawTaskRewardFormat, drawTaskReward);
                EventBus.post("update_un_draw_task", data);
                return;
            case TYPE_DOUBLE_FINISH:
                EventBus.post("update_task_double_finish", data);
                return;
            case TYPE_DOWN_TASK:
                // Shares the preference key of the previous case, so both types append to one
                // list.
                String downTaskReward = SPUtils.getInstance().getString(PreferenceKey.unDrawTaskRewardFormat, "");
                downTaskReward =  downTaskReward + data + ",";
                SPUtils.getInstance().put(PreferenceKey.unDrawTaskRewardFormat, downTaskReward);
                EventBus.post("update_down_task", data);
                return;
            case TYPE_CURRENT_REWARD:
                // Here the data string is itself JSON and is parsed into the reward object.
                CurrendReward currendReward = GsonUtils.fromJson(data, CurrendReward.class);
                EventBus.post("update_task_current_reward", currendReward);
                return;
            case TYPE_REWARD_VIDEO:
                Reward reward = GsonUtils.fromJson(data, Reward.class);
                EventBus.post("on_reward_video_suc", reward);
                return;
        }

    }

    private void openNotification() {
        ManagerHolder.getInstance().getDialogManager().toIndexSelectNone();
    }

    /**
     * Notification ids are read as ints and connection changes as booleans; every other extra is
     * printed through its own string form.
     */
    private String dumpExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
