/*
 * Carries the settings for one ad page: appSign, advertID and msaOAID go into the link, the title,
 * colors and back icon style the toolbar, and pageType picks the list or detail page. The Builder
 * holds defaults from Constants and copies them into a new instance in build(), while the setters
 * allow values to be changed afterward. It implements Serializable, so the whole object can be
 * written out as one value. A config of type PAGE_AD_DETAIL needs a non-empty advertID, because
 * jumpToAD rejects it otherwise.
 */
package com.elririo.sdklibrary.helper;

import androidx.annotation.DrawableRes;

import com.elririo.sdklibrary.constants.Constants;

import java.io.Serializable;

/*
* 跳转配置类
* 链接参数
* */
public class XQADPageConfig implements Serializable {
    //appSign必填 可以加个非空判断
    //adId 如果 pageType == XQADPageConfig.PAGE_AD_DETAIL，这个参数必填
    private String appSign;
    private String advertID;//广告ID
    private String msaOAID;//msaOAID 这里需要记录下平台接口返回的oaid字段
    private String actionBarTitle;//要显示页的title
    private String actionBarBgColor;//需要显示页的背景颜色 例如 #ffffff
    private String actionBarTitleColor;//需要显示页的文字颜色 例如 #ffffff
    /**
     * Any int is accepted. getADLink treats every value other than PAGE_AD_DETAIL as the list
     * page, and jumpToAD only checks advertID for PAGE_AD_DETAIL.
     */
    private int pageType;//打开页 默认为广告列表界面，可修改为广告详细界面， 只有在显示广告详细界面时，这里需要传入广告ID advertID
    private int actionBarBackImageRes;

    /**
     * The list type is 0, the same as the int field default, so a config made with new
     * XQADPageConfig() and no setPageType call opens the list page.
     */
    public static final int PAGE_AD_LIST = 0;//广告列表页
    public static final int PAGE_AD_DETAIL = 1;//广告详情页

    public int getActionBarBackImageRes() {
        return actionBarBackImageRes;
    }

    public String getActionBarBgColor() {
        return actionBarBgColor;
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    public String getActionBarTitleColor() {
        return actionBarTitleColor;
    }

    public String getAdvertID() {
        return advertID;
    }

    public String getAppSign() {
        return appSign;
    }


    public String getMsaOAID() {
        return msaOAID;
    }

    public int getPageType() {
        return pageType;
    }

    public void setActionBarBackImageRes(@DrawableRes int actionBarBackImageRes) {
        this.actionBarBackImageRes = actionBarBackImageRes;
    }

    public void setActionBarBgColor(String actionBarBgColor) {
        this.actionBarBgColor = actionBarBgColor;
    }

    public void setActionBarTitle(String actionBarTitle) {
        this.actionBarTitle = actionBarTitle;
    }

    public void setActionBarTitleColor(String actionBarTitleColor) {
        this.actionBarTitleColor = actionBarTitleColor;
    }

    public void setAdvertID(String advertID) {
        this.advertID = advertID;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void setMsaOAID(String msaOAID) {
        this.msaOAID = msaOAID;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Only appSign is required, through the constructor, and it cannot change afterward; every
     * other value is optional and has a default, except advertID and msaOAID, which stay null
     * unless set.
     */
    public static class Builder {
        private final String appSign;
        private String advertID;
        private String msaOAID;
        /**
         * Defaults used when the caller does not override them: the home title, the action color
         * "#FF5200", a white title color and the return-arrow icon.
         */
        private String actionBarTitle = Constants.XQ_HOME_TITLE;
        private String actionBarBgColor = Constants.XQ_PAGE_ACTION_COLOR;
        private String actionBarTitleColor = Constants.XQ_PAGE_TITLE_COLOR;
        private int actionBarBackImageRes = Constants.XQ_PAGE_BACK_IMAGE;
        /**
         * Starts on the list page; a detail page needs pageType(PAGE_AD_DETAIL) together with
         * advertID(...).
         */
        private int pageType = XQADPageConfig.PAGE_AD_LIST;

        public Builder(String appSign) {
            this.appSign = appSign;
        }

        public Builder msaOAID(String msaOAID) {
            this.msaOAID = msaOAID;
            return this;
        }

        public Builder actionBarTitle(String actionBarTitle) {
            this.actionBarTitle = actionBarTitle;
            return this;
        }

        public Builder actionBarBgColor(String actionBarBgColor) {
            this.actionBarBgColor = actionBarBgColor;
            return this;
        }

        public Builder actionBarTitleColor(String actionBarTitleColor) {
            this.actionBarTitleColor = actionBarTitleColor;
            return this;
        }

        public Builder actionBarBackImageRes(@DrawableRes int actionBarBackImageRes) {
            this.actionBarBackImageRes = actionBarBackImageRes;
            return this;
        }

        /**
         * No range check here; an unknown value behaves as the list page later on.
         */
        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder advertID(String advertID) {
            this.advertID = advertID;
            return this;
        }

        /**
         * Each call creates a fresh instance from the builder's current values, so the builder can
         * be reused and later changes to it do not affect configs already built.
         */
        public XQADPageConfig build() {
            XQADPageConfig mConfig = new XQADPageConfig();
            mConfig.appSign = this.appSign;
            mConfig.actionBarTitle = this.actionBarTitle;
            mConfig.actionBarTitleColor = this.actionBarTitleColor;
            mConfig.actionBarBgColor = this.actionBarBgColor;
            mConfig.pageType = this.pageType;
            mConfig.advertID = this.advertID;
            mConfig.msaOAID = this.msaOAID;
            mConfig.actionBarBackImageRes = this.actionBarBackImageRes;
            return mConfig;
        }
    }


}
