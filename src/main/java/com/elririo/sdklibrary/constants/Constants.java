/*
 * Holds the SDK's process-wide settings: static fields that can be changed at run time for the app
 * ID, secret, OAIDs and toolbar styling, plus fixed page URL prefixes, shared-preferences key
 * names, default toolbar values and permission arrays. XQADPage builds its links from the DEFAULT_
 * prefixes and PHONE_TYPE, and XQADPageConfig.Builder takes its default title, colors and back
 * icon from the XQ_HOME_TITLE, XQ_PAGE_ and back-image constants.
 */
package com.elririo.sdklibrary.constants;

import android.Manifest;

import com.elririo.sdklibrary.R;

public class Constants {
    /**
     * These static fields start as null; XQADPage.jumpToAD rejects an empty XQAppID or XQAppSecret
     * before opening any page.
     */
    public static String XQAppID;
    public static String XQAppSecret;
    public static String XQOAID;
    public static String XQMSAOAID;


    /**
     * These hold the same values as the DEFAULT_ constants below, but getADLink builds its links
     * from the DEFAULT_ constants, not from these fields.
     */
    public static String XQAdDetailLink = "https://h5.adwall.example/try/try_cpl_plus.aspx?";
    public static String XQAdListLink = "https://h5.adwall.example/try/try_list_plus.aspx?";

    public static final String DEFAULT_XQ_LIST_LINK = "https://h5.adwall.example/try/try_list_plus.aspx?";
    public static final String DEFAULT_XQ_DETAIL_LINK = "https://h5.adwall.example/try/try_cpl_plus.aspx?";


    public static final String SHARED_PREFERENCES_NAME_OF_XQ = "xiqu_sp_config_table";
    public static final String SP_XQ_TOOL_BAR_TITLE_COLOR = "toolbar_title_color";
    public static final String SP_XQ_TOOL_BAR_COLOR = "toolbar_color";
    public static final String SP_XQ_WEB_PAGE_FIRST_TITLE = "web_page_first_title";
    public static final String SP_XQ_APP_ID = "xq_app_id";
    public static final String SP_XQ_APP_SECRET = "xq_app_secret";
    public static final String SP_XQ_OAID = "xq_app_oaid";
    public static final String SP_XQ_MSA_OAID = "xq_msa_oaid";
    public static final String SP_XQ_APP_SIGN = "xq_app_sign";
    public static final String SP_XQ_APP_AD_ID = "xq_app_adId";
    /**
     * Sent as the ptype query value; getADLink also writes its own literal "2" into the keycode
     * input, so changing this constant does not change that key.
     */
    public static final String PHONE_TYPE = "2";
    public static final String XIQU_PACK = "xiqu";

    public static final String SP_XQAD_H5_DETAIL_LINK = "xq_ad_h5_detail_link";    //详情页
    public static final String SP_XQAD_H5_LIST_LINK = "xq_ad_h5_list_link"; //列表页

    public static final String WEB_INTERFACE_NAME = "android";
    public static String XQToolBGColor;
    public static String XQToolTitleColor;
    public static String XQToolTitle;
    public static final String XQ_HOME_TITLE = "乐玩";
    public static final String XQ_PAGE_ACTION_COLOR = "#FF5200";
    public static final String XQ_PAGE_TITLE_COLOR = "#ffffff";
    public static final int XQ_PAGE_BACK_IMAGE = R.mipmap.icon_return_clicked;
    /**
     * The phone-state permission plus both storage permissions; STORAGE_PERMISSIONS below is just
     * the storage pair.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
            .permission.READ_EXTERNAL_STORAGE};

}
