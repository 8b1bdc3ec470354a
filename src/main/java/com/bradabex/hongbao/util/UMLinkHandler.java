/*
 * Builds a deep-link listener for MobclickLink. A link with query values stores parent_id and
 * event_token in a ULinkParams through SharedPrefsCache, then posts "show_friend_help_dialog" on
 * EventBus. A link delivered at install time is handed back to MobclickLink together with a new
 * listener from this same method, so it is parsed the same way.
 */
package com.bradabex.hongbao.util;

import android.content.Context;
import android.net.Uri;

import com.bradabex.hongbao.bean.ULinkParams;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

public class UMLinkHandler {

    public UMLinkListener createUMLinkListener(final Context appContext) {

        UMLinkListener umLinkListener = new UMLinkListener() {
            @Override
            public void onLink(String path, HashMap<String, String> query_params) {
                if (path.isEmpty()) {
                }
                //读取链接中的Query参数
                if (!query_params.isEmpty()) {
                    final ULinkParams params = new ULinkParams();
                    for (String key : query_params.keySet()) {
                        if ("parent_id".equals(key)) {
                            params.setParent_id(query_params.get(key));
                        }
                        if ("event_token".equals(key)) {
                            params.setEvent_token(query_params.get(key));
                        }
                    }
                    SharedPrefsCache.getInstance().saveULinkParams(params);
                    EventBus.post("show_friend_help_dialog", null);
                }
            }

            @Override
            public void onInstall(HashMap<String, String> query_params, Uri uri) {
                // An empty URI string or a null appContext skips the hand-back.
                if (!uri.toString().isEmpty()) {
                    if (appContext != null) {
                        MobclickLink.handleUMLinkURI(appContext, uri, createUMLinkListener(appContext));
                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        };
        return  umLinkListener;
    }
}
