/*
 * Holds one withdrawal package record as a flat set of fields: ids, money and gold amounts,
 * several int type, status and is_* values, and a float fee rate. It also has tip, title and
 * remark texts, min and max version codes, creation and update times, progress values, jump
 * targets, a link and a nested WithdrawApp. writeToParcel emits thirty-one values in a fixed order
 * that differs from the declaration order. The Parcel constructor reads them back in that same
 * order and rebuilds the WithdrawApp through its own CREATOR.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawPackage implements Parcelable {

    /**
     * Declared first but parceled fifteenth, after remark. The Parcel order, not this declaration
     * order, is what writeToParcel and the Parcel constructor must agree on.
     */
    private String app_id;
    private String id;
    private double money;
    private int gold;
    private int status;
    private int type;
    private int group_type;
    private int config_type;
    /**
     * The is_* fields are ints, not booleans, and are parceled with writeInt, so any integer value
     * survives a round trip, not only 0 and 1.
     */
    private int is_quick;
    private int is_new;
    /**
     * This is the only float field. It is written with writeFloat and read with readFloat, so
     * switching it to double on just one side breaks the Parcel layout.
     */
    private float transfer_fee_rate;
    private int is_limit;
    private String tip;
    private String title;
    private String remark;
    private int min_versioncode;
    private int max_versioncode;
    private int is_verify_show;
    private int need_value;
    private String create_time;
    private String update_time;
    private int order_desc;
    private int is_finish;
    /**
     * current_value and max_value are doubles while progress is a separate int. No code here
     * derives one from the others, so all three must be set independently.
     */
    private double current_value;
    private double max_value;
    private int progress;
    private int jump_page;
    private String jump_url;
    private double max_money;
    private String link_url;
    /**
     * A nested Parcelable; when it is null it is parceled as null and read back as null.
     */
    private WithdrawApp app;

    public WithdrawApp getApp() {
        return app;
    }

    public String getApp_id() {
        return app_id;
    }

    public int getConfig_type() {
        return config_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public double getCurrent_value() {
        return current_value;
    }

    public int getGold() {
        return gold;
    }

    public int getGroup_type() {
        return group_type;
    }

    public String getId() {
        return id;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_quick() {
        return is_quick;
    }

    public int getIs_verify_show() {
        return is_verify_show;
    }

    public int getJump_page() {
        return jump_page;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public double getMax_money() {
        return max_money;
    }

    public double getMax_value() {
        return max_value;
    }

    public int getMax_versioncode() {
        return max_versioncode;
    }

    public int getMin_versioncode() {
        return min_versioncode;
    }

    public double getMoney() {
        return money;
    }

    public int getNeed_value() {
        return need_value;
    }

    public int getOrder_desc() {
        return order_desc;
    }

    public int getProgress() {
        return progress;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public float getTransfer_fee_rate() {
        return transfer_fee_rate;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setApp(WithdrawApp app) {
        this.app = app;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setConfig_type(int config_type) {
        this.config_type = config_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_value(double current_value) {
        this.current_value = current_value;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_quick(int is_quick) {
        this.is_quick = is_quick;
    }

    public void setIs_verify_show(int is_verify_show) {
        this.is_verify_show = is_verify_show;
    }

    public void setJump_page(int jump_page) {
        this.jump_page = jump_page;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setMax_money(double max_money) {
        this.max_money = max_money;
    }

    public void setMax_value(double max_value) {
        this.max_value = max_value;
    }

    public void setMax_versioncode(int max_versioncode) {
        this.max_versioncode = max_versioncode;
    }

    public void setMin_versioncode(int min_versioncode) {
        this.min_versioncode = min_versioncode;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNeed_value(int need_value) {
        this.need_value = need_value;
    }

    public void setOrder_desc(int order_desc) {
        this.order_desc = order_desc;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransfer_fee_rate(float transfer_fee_rate) {
        this.transfer_fee_rate = transfer_fee_rate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * createFromParcel defers to the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<WithdrawPackage> CREATOR = new Creator<WithdrawPackage>() {
        @Override
        public WithdrawPackage createFromParcel(Parcel in) {
            return new WithdrawPackage(in);
        }

        @Override
        public WithdrawPackage[] newArray(int size) {
            return new WithdrawPackage[size];
        }
    };

    /**
     * Returns 0 because none of the parceled values, including the nested WithdrawApp, is a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits a positional stream. It starts with id and money, then the int and float settings, the
     * three texts, app_id, version codes, counters and times, progress values, and jump and link
     * data, and it ends with the app. For example, moving tip before is_limit here without
     * changing the constructor would make the constructor read string data as is_limit.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(money);
        dest.writeInt(gold);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(group_type);
        dest.writeInt(config_type);
        dest.writeInt(is_quick);
        dest.writeInt(is_new);
        dest.writeFloat(transfer_fee_rate);
        dest.writeInt(is_limit);
        dest.writeString(tip);
        dest.writeString(title);
        dest.writeString(remark);
        dest.writeString(app_id);
        dest.writeInt(min_versioncode);
        dest.writeInt(max_versioncode);
        dest.writeInt(is_verify_show);
        dest.writeInt(need_value);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeInt(order_desc);
        dest.writeInt(is_finish);
        dest.writeDouble(current_value);
        dest.writeDouble(max_value);
        dest.writeInt(progress);
        dest.writeInt(jump_page);
        dest.writeString(jump_url);
        dest.writeDouble(max_money);
        dest.writeString(link_url);
        // writeParcelable records the object's class name before its contents and passes the flags
        // on, so WithdrawApp.writeToParcel writes the nested fields inline in this same Parcel.
        dest.writeParcelable(app, flags);
    }

    /**
     * Every reference, including app, starts null and every number 0 until setters or the Parcel
     * constructor fill them.
     */
    public WithdrawPackage() {
    }

    /**
     * Reads the thirty-one values in writeToParcel's order. The constructor is protected, so code
     * outside the package and subclasses goes through CREATOR.
     */
    protected WithdrawPackage(Parcel in) {
        id = in.readString();
        money = in.readDouble();
        gold = in.readInt();
        status = in.readInt();
        type = in.readInt();
        group_type = in.readInt();
        config_type = in.readInt();
        is_quick = in.readInt();
        is_new = in.readInt();
        transfer_fee_rate = in.readFloat();
        is_limit = in.readInt();
        tip = in.readString();
        title = in.readString();
        remark = in.readString();
        // app_id is read at the same position it was written, after remark, not where it is
        // declared.
        app_id = in.readString();
        min_versioncode = in.readInt();
        max_versioncode = in.readInt();
        is_verify_show = in.readInt();
        need_value = in.readInt();
        create_time = in.readString();
        update_time = in.readString();
        order_desc = in.readInt();
        is_finish = in.readInt();
        current_value = in.readDouble();
        max_value = in.readDouble();
        progress = in.readInt();
        jump_page = in.readInt();
        jump_url = in.readString();
        max_money = in.readDouble();
        link_url = in.readString();
        // WithdrawApp's class loader is passed so the class name stored by writeParcelable can be
        // resolved; the nested object is then built by WithdrawApp.CREATOR.
        app = in.readParcelable(WithdrawApp.class.getClassLoader());
    }
}
