/*
 * URL-decodes the whole URL and returns the value of the named query parameter, or "" when none
 * matches.
 */
package com.bradabex.hongbao.util;

import com.blankj.utilcode.util.EncodeUtils;

/**
 * 功能说明:url参数工具类
 */
public class UrlParamUtils {

    public static String getUrlParam(String url, String param) {
        String str = EncodeUtils.urlDecode(url);
        // Without a "?", indexOf gives -1, so the whole string is scanned as parameters.
        String param_str = str.substring(str.indexOf("?") + 1);
        String[] array = param_str.split("&");
        for (String s : array) {
            if (s.startsWith(param + "=")) {
                return s.substring(param.length() + 1);
            }
        }
        return "";
    }
}
