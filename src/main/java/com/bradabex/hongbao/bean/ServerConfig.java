/*
 * Holds a flat set of configuration values (two booleans, many ints, one float, many nullable
 * strings and a string list) behind plain getters and setters, with no checks or defaults beyond
 * Java's zero, false and null. The object is Parcelable: writeToParcel flattens every field in one
 * fixed sequence, and the protected constructor, reached through CREATOR, reads them back in that
 * sequence. The sequence differs from the declaration order, so any new field needs a write and a
 * matching read at the same position in both methods.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 服务器配置数据
 */
public class ServerConfig implements Parcelable {

    /**
     * Each boolean here is parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean audit;
    private int downapp_count;
    private int downapp_gold;
    private int video_max_reward;

    /**
     * These strings may be null; Parcel.writeString and readString carry a null through as null,
     * so an unset value stays unset after a round trip.
     */
    private String share_title;
    private String share_content;
    private String share_url;
    private String share_image_url;
    private boolean share_only_text;
    private String share_text_content;
    private String invite_url;
    private String friend_url;
    private String show_ad_dialog;
    private String scan_qr_code;
    private String share_url_qr_code;
    private String reward_video_code_id;
    private String home_article_url;
    private String qq_qun;

    /**
     * Int fields read as 0 until a setter or the Parcel constructor assigns them.
     */
    private int withdraw_wx;
    private int withdraw_zfb;

    private int did_max_day;
    private int back_splash_time;

    /**
     * 视频总开关
     */
    private int show_video_tab;

    /***
     * 广告显示概率
     */
    private int InterAdProbability;
    /**
     * These two fields and InterAdProbability begin with a capital letter, so their setters can
     * assign them without this.
     */
    private int RewardAdProbability;
    private int ListAdProbability;

    /**
     * 顶部 View 展示时长
     */
    private int top_view_time;

    /**
     * 新人弹窗显示样式
     */
    private int style_dialog_freshman;

    /**
     * 任务页显示样式
     */
    private int style_mission_index;

    private String comeback_url;

    /**
     * 自动显示验证登录
     */
    private int auto_show_verify_login;

    private String article_event_icon;

    /**
     * 视频样式 id
     */
    private List<String> video_style_ids;

    /**
     * 提现流量开关
     */
    private int withdraw_flow_switch;

    /**
     * 盲盒托管费
     */
    private float blin_box_custodian_fee;

    /**
     * 查询快递
     */
    private String query_express;

    /**
     * 免费盲盒 ID
     */
    private String free_blind_box_id;

    /**
     * 支付协议
     */
    private String pay_protocol;

    /**
     * 任务页 url
     */
    private String task_url;

    /**
     * 盲盒好友奖励金币数
     */
    private int blind_box_friends_reward_gold;

    public String getArticle_event_icon() {
        return article_event_icon;
    }

    public int getAuto_show_verify_login() {
        return auto_show_verify_login;
    }

    public int getBack_splash_time() {
        return back_splash_time;
    }

    /**
     * The fee is the only float in the config and is passed through unchanged, with no rounding or
     * scaling.
     */
    public float getBlin_box_custodian_fee() {
        return blin_box_custodian_fee;
    }

    public int getBlind_box_friends_reward_gold() {
        return blind_box_friends_reward_gold;
    }

    public int getInterAdProbability() {
        return InterAdProbability;
    }

    public int getRewardAdProbability() {
        return RewardAdProbability;
    }

    public int getListAdProbability() {
        return ListAdProbability;
    }

    public String getComeback_url() {
        return comeback_url;
    }

    public String getQq_qun() {
        return qq_qun;
    }

    /**
     * Backed by a primitive, so it returns false when the server value was never set.
     */
    public boolean isAudit() {
        return audit;
    }

    public int getDownapp_count() {
        return downapp_count;
    }

    public int getDownapp_gold() {
        return downapp_gold;
    }

    public int getVideo_max_reward() {
        return video_max_reward;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_image_url() {
        return share_image_url;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public String getScan_qr_code() {
        return scan_qr_code;
    }

    public String getShare_url_qr_code() {
        return share_url_qr_code;
    }

    public String getReward_video_code_id() {
        return reward_video_code_id;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_image_url(String share_image_url) {
        this.share_image_url = share_image_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public void setScan_qr_code(String scan_qr_code) {
        this.scan_qr_code = scan_qr_code;
    }

    public void setShare_url_qr_code(String share_url_qr_code) {
        this.share_url_qr_code = share_url_qr_code;
    }

    public void setReward_video_code_id(String reward_video_code_id) {
        this.reward_video_code_id = reward_video_code_id;
    }

    public String getFriend_url() {
        return friend_url;
    }

    public void setFriend_url(String friend_url) {
        this.friend_url = friend_url;
    }

    public String getShow_ad_dialog() {
        return show_ad_dialog;
    }

    public void setShow_ad_dialog(String show_ad_dialog) {
        this.show_ad_dialog = show_ad_dialog;
    }

    public String getHome_article_url() {
        return home_article_url;
    }

    public void setHome_article_url(String home_article_url) {
        this.home_article_url = home_article_url;
    }

    public int getWithdraw_wx() {
        return withdraw_wx;
    }

    public int getWithdraw_zfb() {
        return withdraw_zfb;
    }

    public int getDid_max_day() {
        return did_max_day;
    }

    public int getShow_video_tab() {
        return show_video_tab;
    }

    public int getTop_view_time() {
        return top_view_time;
    }

    public int getStyle_dialog_freshman() {
        return style_dialog_freshman;
    }

    public int getStyle_mission_index() {
        return style_mission_index;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it also change this
     * config.
     */
    public List<String> getVideo_style_ids() {
        return video_style_ids;
    }

    public int getWithdraw_flow_switch() {
        return withdraw_flow_switch;
    }

    public String getQuery_express() {
        return query_express;
    }

    public String getFree_blind_box_id() {
        return free_blind_box_id;
    }

    public String getPay_protocol() {
        return pay_protocol;
    }

    public boolean isShare_only_text() {
        return share_only_text;
    }

    public String getShare_text_content() {
        return share_text_content;
    }

    public String getTask_url() {
        return task_url;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public void setDownapp_count(int downapp_count) {
        this.downapp_count = downapp_count;
    }

    public void setDownapp_gold(int downapp_gold) {
        this.downapp_gold = downapp_gold;
    }

    public void setVideo_max_reward(int video_max_reward) {
        this.video_max_reward = video_max_reward;
    }

    /**
     * The field name is capitalised and the parameter is not, so the plain assignment cannot be
     * confused with the parameter and needs no this.
     */
    public void setInterAdProbability(int interAdProbability) {
        InterAdProbability = interAdProbability;
    }

    public void setRewardAdProbability(int rewardAdProbability) {
        RewardAdProbability = rewardAdProbability;
    }

    public void setListAdProbability(int listAdProbability) {
        ListAdProbability = listAdProbability;
    }

    public void setBack_splash_time(int back_splash_time) {
        this.back_splash_time = back_splash_time;
    }

    public void setComeback_url(String comeback_url) {
        this.comeback_url = comeback_url;
    }

    public void setQq_qun(String qq_qun) {
        this.qq_qun = qq_qun;
    }

    public void setWithdraw_wx(int withdraw_wx) {
        this.withdraw_wx = withdraw_wx;
    }

    public void setWithdraw_zfb(int withdraw_zfb) {
        this.withdraw_zfb = withdraw_zfb;
    }

    public void setDid_max_day(int did_max_day) {
        this.did_max_day = did_max_day;
    }

    public void setShow_video_tab(int show_video_tab) {
        this.show_video_tab = show_video_tab;
    }

    public void setTop_view_time(int top_view_time) {
        this.top_view_time = top_view_time;
    }

    public void setStyle_dialog_freshman(int style_dialog_freshman) {
        this.style_dialog_freshman = style_dialog_freshman;
    }

    public void setStyle_mission_index(int style_mission_index) {
        this.style_mission_index = style_mission_index;
    }

    /**
     * Keeps the caller's list reference as given, without copying it, so later edits to that list
     * show up here and in the next writeToParcel.
     */
    public void setVideo_style_ids(List<String> video_style_ids) {
        this.video_style_ids = video_style_ids;
    }

    public void setWithdraw_flow_switch(int withdraw_flow_switch) {
        this.withdraw_flow_switch = withdraw_flow_switch;
    }

    public void setArticle_event_icon(String article_event_icon) {
        this.article_event_icon = article_event_icon;
    }

    public void setAuto_show_verify_login(int auto_show_verify_login) {
        this.auto_show_verify_login = auto_show_verify_login;
    }

    public void setBlind_box_friends_reward_gold(int blind_box_friends_reward_gold) {
        this.blind_box_friends_reward_gold = blind_box_friends_reward_gold;
    }

    public void setBlin_box_custodian_fee(float blin_box_custodian_fee) {
        this.blin_box_custodian_fee = blin_box_custodian_fee;
    }

    public void setQuery_express(String query_express) {
        this.query_express = query_express;
    }

    public void setFree_blind_box_id(String free_blind_box_id) {
        this.free_blind_box_id = free_blind_box_id;
    }

    public void setPay_protocol(String pay_protocol) {
        this.pay_protocol = pay_protocol;
    }

    public void setShare_only_text(boolean share_only_text) {
        this.share_only_text = share_only_text;
    }

    public void setShare_text_content(String share_text_content) {
        this.share_text_content = share_text_content;
    }

    public void setTask_url(String task_url) {
        this.task_url = task_url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is what the
        // CONTENTS_FILE_DESCRIPTOR bit would signal.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor. Each write has a read at
        // the same position there, and adding, removing or reordering one without the other shifts
        // every later value onto the wrong field.
        dest.writeByte(this.audit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.downapp_count);
        dest.writeInt(this.downapp_gold);
        dest.writeInt(this.video_max_reward);
        dest.writeString(this.share_title);
        dest.writeString(this.share_content);
        dest.writeString(this.share_url);
        dest.writeString(this.share_image_url);
        // share_only_text is the second boolean, written as a byte between two strings; the
        // constructor reads a byte at this same point.
        dest.writeByte(this.share_only_text ? (byte) 1 : (byte) 0);
        dest.writeString(this.share_text_content);
        dest.writeString(this.invite_url);
        dest.writeString(this.friend_url);
        dest.writeString(this.show_ad_dialog);
        dest.writeString(this.scan_qr_code);
        dest.writeString(this.share_url_qr_code);
        dest.writeString(this.reward_video_code_id);
        dest.writeString(this.home_article_url);
        dest.writeString(this.qq_qun);
        dest.writeInt(this.withdraw_wx);
        dest.writeInt(this.withdraw_zfb);
        dest.writeInt(this.did_max_day);
        dest.writeInt(this.back_splash_time);
        dest.writeInt(this.show_video_tab);
        dest.writeInt(this.top_view_time);
        dest.writeInt(this.style_dialog_freshman);
        dest.writeInt(this.style_mission_index);
        // The three ad probabilities are written after style_mission_index, not at their declared
        // position, and the constructor reads them at this same point.
        dest.writeInt(this.InterAdProbability);
        dest.writeInt(this.RewardAdProbability);
        dest.writeInt(this.ListAdProbability);
        dest.writeString(this.comeback_url);
        dest.writeInt(this.auto_show_verify_login);
        dest.writeString(this.article_event_icon);
        // writeStringList records the size, or -1 for a null list, and then each string;
        // createStringArrayList in the constructor reverses this and returns null for -1.
        dest.writeStringList(this.video_style_ids);
        dest.writeInt(this.withdraw_flow_switch);
        // Written as a float, so the constructor must use readFloat here; readInt would read the
        // same four bytes as an int.
        dest.writeFloat(this.blin_box_custodian_fee);
        dest.writeString(this.query_express);
        dest.writeString(this.free_blind_box_id);
        dest.writeString(this.pay_protocol);
        dest.writeString(this.task_url);
        // This is the last value written; a field appended after it needs its read appended after
        // the final readInt in the constructor.
        dest.writeInt(this.blind_box_friends_reward_gold);
    }

    public ServerConfig() {
    }

    /**
     * Reads fields strictly in writeToParcel's sequence. The stream carries no field names or
     * tags, so position alone decides which value lands in which field.
     */
    protected ServerConfig(Parcel in) {
        // Any non-zero byte becomes true, and writeToParcel only emits 1 or 0.
        this.audit = in.readByte() != 0;
        this.downapp_count = in.readInt();
        this.downapp_gold = in.readInt();
        this.video_max_reward = in.readInt();
        this.share_title = in.readString();
        this.share_content = in.readString();
        this.share_url = in.readString();
        this.share_image_url = in.readString();
        this.share_only_text = in.readByte() != 0;
        this.share_text_content = in.readString();
        this.invite_url = in.readString();
        this.friend_url = in.readString();
        this.show_ad_dialog = in.readString();
        this.scan_qr_code = in.readString();
        this.share_url_qr_code = in.readString();
        this.reward_video_code_id = in.readString();
        this.home_article_url = in.readString();
        this.qq_qun = in.readString();
        this.withdraw_wx = in.readInt();
        this.withdraw_zfb = in.readInt();
        this.did_max_day = in.readInt();
        this.back_splash_time = in.readInt();
        this.show_video_tab = in.readInt();
        this.top_view_time = in.readInt();
        this.style_dialog_freshman = in.readInt();
        this.style_mission_index = in.readInt();
        // Reads the three ad probabilities after style_mission_index, matching their
        // out-of-declaration-order position in writeToParcel.
        this.InterAdProbability = in.readInt();
        this.RewardAdProbability = in.readInt();
        this.ListAdProbability = in.readInt();
        this.comeback_url = in.readString();
        this.auto_show_verify_login = in.readInt();
        this.article_event_icon = in.readString();
        // Returns a new ArrayList built from the parcelled strings, or null when a null list was
        // written.
        this.video_style_ids = in.createStringArrayList();
        this.withdraw_flow_switch = in.readInt();
        // Must stay a readFloat to match writeFloat.
        this.blin_box_custodian_fee = in.readFloat();
        this.query_express = in.readString();
        this.free_blind_box_id = in.readString();
        this.pay_protocol = in.readString();
        this.task_url = in.readString();
        this.blind_box_friends_reward_gold = in.readInt();
    }

    /**
     * Android finds this static field by name when it unparcels a ServerConfig, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ServerConfig> CREATOR = new Creator<ServerConfig>() {
        @Override
        public ServerConfig createFromParcel(Parcel source) {
            return new ServerConfig(source);
        }

        @Override
        public ServerConfig[] newArray(int size) {
            // Only allocates the array; every slot starts as null, and Parcel fills the slots
            // itself when it reads typed arrays.
            return new ServerConfig[size];
        }
    };
}
