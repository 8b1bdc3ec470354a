/* Stand-in for Umeng (not served): there is no link server, so install params come from the setting umlink.install
   (the link the user followed before installing, as the server would match it) or else report an error; a link URI
   given to handleUMLinkURI is read locally into its path and query parameters. */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {

    private MobclickLink() {
    }

    public static void getInstallParams(Context context, boolean clearAfterRead, UMLinkListener listener) {
        if (listener == null) return;
        String link = System.getProperty("umlink.install");
        if (link == null) {
            listener.onError("no install params");
            return;
        }
        if (clearAfterRead) System.clearProperty("umlink.install");
        Uri uri = Uri.parse(link);
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        listener.onInstall(params, uri);
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) return;
        if (uri == null) {
            listener.onError("no link");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        String path = uri.getPath();
        listener.onLink(path == null ? "" : path, params);
    }
}
