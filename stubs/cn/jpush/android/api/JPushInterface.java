/* Stand-in for JPush (not served): there is no push server here. Init and lifecycle calls do nothing, and alias and tag
   operations are accepted but never answered, so receivers get nothing. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void getAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
    }

    /** No tag is checked here: the set is returned as given. */
    public static Set<String> filterValidTags(Set<String> tags) {
        return tags;
    }
}
