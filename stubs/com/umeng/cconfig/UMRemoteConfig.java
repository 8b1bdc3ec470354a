/* Stand-in for Umeng (not served): remote config with no remote, so each value is the default
   from the XML given to setDefaults (entries of <key> and <value>), read once the SDK has a
   context; null for a key it does not hold. */
package com.umeng.cconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class UMRemoteConfig {

    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    private final Map<String, String> values = new HashMap<>();
    private RemoteConfigSettings settings;
    private Context context;
    private int defaultsResId;

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized void setDefaults(int xmlResId) {
        defaultsResId = xmlResId;
        loadDefaults();
    }

    /** Gives the config a context to read its defaults with. */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        loadDefaults();
    }

    public synchronized String getConfigValue(String key) {
        return values.get(key);
    }

    private void loadDefaults() {
        if (context == null || defaultsResId == 0) return;
        values.clear();
        try (XmlResourceParser parser = context.getResources().getXml(defaultsResId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag) && key != null) values.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) key = null;
                    tag = null;
                }
            }
        } catch (Exception e) {
            // Defaults missing or unreadable: no values.
            values.clear();
        }
    }
}
