/* Stand-in for Aliyun phone number auth (not served): the auth page look (the page is never shown here,
   so the settings are accepted and dropped). */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Every setter drops its argument and returns the builder, and create gives an empty config, so,
 * unlike the Aliyun SDK, where these settings style its one-key login page, none of them reach any
 * page.
 */
public class AuthUIConfig {

    private AuthUIConfig() {
    }

    public static class Builder {

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            return this;
        }

        public Builder setPrivacyEnd(String text) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setNavReturnHidden(boolean hidden) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganText(String text) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganTextSizeDp(int size) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSizeDp(int size) {
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int size) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        public Builder setLightColor(boolean light) {
            return this;
        }

        public Builder setStatusBarColor(int color) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            return this;
        }

        public Builder setAuthPageActIn(String in, String out) {
            return this;
        }

        public Builder setAuthPageActOut(String in, String out) {
            return this;
        }

        public Builder setPageBackgroundPath(String path) {
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
