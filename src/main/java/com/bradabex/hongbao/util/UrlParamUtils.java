package com.bradabex.hongbao.util;

import com.blankj.utilcode.util.w;

/**
 * 功能说明:url参数工具类
 */
public class UrlParamUtils {

    public static String getUrlParam(String url, String param) {
        String str = w.f(url);
        String param_str = str.substring(str.indexOf("?") + 1);
        String[] array = param_str.split("&");
        for (String s : array) {
            if (s.contains(param)) {
                return s.replace(param + "=", "");
            }
        }
        return "";
    }
}
