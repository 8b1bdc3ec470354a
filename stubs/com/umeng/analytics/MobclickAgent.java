/* Stand-in for Umeng (not served): analytics calls are accepted and sent nowhere; the events are kept
   in order (id and values) as the analytics backend would receive them. */
package com.umeng.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    /** The events sent so far: each event's id with its values. */
    public static final List<Map.Entry<String, Map<String, ?>>> SENT = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void registerPreProperties(Context context, JSONObject properties) {
    }

    public static void onEvent(Context context, String eventId) {
        onEventObject(context, eventId, Collections.emptyMap());
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        SENT.add(new AbstractMap.SimpleEntry<>(eventId, map));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        SENT.add(new AbstractMap.SimpleEntry<>(eventId, map));
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        SENT.add(new AbstractMap.SimpleEntry<>(eventId, map));
    }

    public static void onProfileSignIn(String userId) {
    }
}
