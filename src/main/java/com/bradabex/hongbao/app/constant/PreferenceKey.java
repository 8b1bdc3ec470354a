package com.bradabex.hongbao.app.constant;

/**
 * SharedPreferences keys shared by several parts.
 */
public interface PreferenceKey {
    /** Task ids whose reward is not drawn yet, each followed by ','. */
    String unDrawTaskRewardFormat = "key_un_draw_task_reward";
    /** Count of unread push messages. */
    String unreadMsgCountFormat = "key_unread_msg_count";
}
