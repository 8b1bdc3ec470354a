/*
 * Holds title, content and btn_content strings, two withdrawal sums kept as strings, task progress
 * as the doubles task_num and task_max_num, four boolean flags, a withdraw type, a nickname and a
 * config type. It is Parcelable, so it can be placed in an Intent or Bundle and rebuilt on the
 * other side through CREATOR. Nothing validates the values; every field keeps whatever the setters
 * or the Parcel supplied.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawDialogParam implements Parcelable {

    private String title;
    private String content;
    private String btn_content;
    /**
     * The sums are strings, so their number formatting is fixed by whoever sets them; nothing here
     * converts them to numbers.
     */
    private String withdraw_sum;
    private String withdraw_tomorrow_sum;
    /**
     * These are doubles rather than ints, so fractional counts survive parceling unchanged; for
     * example, 2.5 of 5.0 is written and read back as exactly those values.
     */
    private double task_num;
    private double task_max_num;
    private boolean numans;
    private boolean task_finish;
    private int withdraw_type;
    private String withdraw_nickname;
    private boolean is_first_withdraw;
    private boolean withdraw_bind_phone;
    private int config_type;

    public String getBtn_content() {
        return btn_content;
    }

    public int getConfig_type() {
        return config_type;
    }

    public String getContent() {
        return content;
    }

    public double getTask_max_num() {
        return task_max_num;
    }

    public double getTask_num() {
        return task_num;
    }

    public String getTitle() {
        return title;
    }

    public String getWithdraw_nickname() {
        return withdraw_nickname;
    }

    public String getWithdraw_sum() {
        return withdraw_sum;
    }

    public String getWithdraw_tomorrow_sum() {
        return withdraw_tomorrow_sum;
    }

    public int getWithdraw_type() {
        return withdraw_type;
    }

    public boolean isIs_first_withdraw() {
        return is_first_withdraw;
    }

    public boolean isNumans() {
        return numans;
    }

    public boolean isTask_finish() {
        return task_finish;
    }

    public boolean isWithdraw_bind_phone() {
        return withdraw_bind_phone;
    }

    public void setBtn_content(String btn_content) {
        this.btn_content = btn_content;
    }

    public void setConfig_type(int config_type) {
        this.config_type = config_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_first_withdraw(boolean is_first_withdraw) {
        this.is_first_withdraw = is_first_withdraw;
    }

    public void setNumans(boolean numans) {
        this.numans = numans;
    }

    public void setTask_finish(boolean task_finish) {
        this.task_finish = task_finish;
    }

    public void setTask_max_num(double task_max_num) {
        this.task_max_num = task_max_num;
    }

    public void setTask_num(double task_num) {
        this.task_num = task_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWithdraw_bind_phone(boolean withdraw_bind_phone) {
        this.withdraw_bind_phone = withdraw_bind_phone;
    }

    public void setWithdraw_nickname(String withdraw_nickname) {
        this.withdraw_nickname = withdraw_nickname;
    }

    public void setWithdraw_sum(String withdraw_sum) {
        this.withdraw_sum = withdraw_sum;
    }

    public void setWithdraw_tomorrow_sum(String withdraw_tomorrow_sum) {
        this.withdraw_tomorrow_sum = withdraw_tomorrow_sum;
    }

    public void setWithdraw_type(int withdraw_type) {
        this.withdraw_type = withdraw_type;
    }

    /**
     * Android looks for this static CREATOR when rebuilding the type; newArray only allocates null
     * slots.
     */
    public static final Creator<WithdrawDialogParam> CREATOR = new Creator<WithdrawDialogParam>() {
        @Override
        public WithdrawDialogParam createFromParcel(Parcel in) {
            return new WithdrawDialogParam(in);
        }

        @Override
        public WithdrawDialogParam[] newArray(int size) {
            return new WithdrawDialogParam[size];
        }
    };

    /**
     * Returns 0 to signal that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings, two doubles, two boolean bytes, an int, a string, two more boolean
     * bytes and an int. The Parcel constructor must read this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(btn_content);
        dest.writeString(withdraw_sum);
        dest.writeString(withdraw_tomorrow_sum);
        dest.writeDouble(task_num);
        dest.writeDouble(task_max_num);
        // The conditional has type byte because the literal 0 is a constant that fits in a byte,
        // so that branch needs no cast. True is stored as 1 and false as 0.
        dest.writeByte(numans ? (byte) 1 : 0);
        dest.writeByte(task_finish ? (byte) 1 : 0);
        dest.writeInt(withdraw_type);
        dest.writeString(withdraw_nickname);
        dest.writeByte(is_first_withdraw ? (byte) 1 : 0);
        dest.writeByte(withdraw_bind_phone ? (byte) 1 : 0);
        dest.writeInt(config_type);
    }

    /**
     * Leaves strings null, doubles 0.0, flags false and ints 0 until setters run.
     */
    public WithdrawDialogParam() {
    }

    /**
     * Mirrors writeToParcel position by position; inserting a field in only one of the two methods
     * makes every later read take another field's bytes.
     */
    protected WithdrawDialogParam(Parcel in) {
        title = in.readString();
        content = in.readString();
        btn_content = in.readString();
        withdraw_sum = in.readString();
        withdraw_tomorrow_sum = in.readString();
        task_num = in.readDouble();
        task_max_num = in.readDouble();
        // Any nonzero byte reads back as true, so a 1 written above returns true.
        numans = in.readByte() != 0;
        task_finish = in.readByte() != 0;
        withdraw_type = in.readInt();
        withdraw_nickname = in.readString();
        is_first_withdraw = in.readByte() != 0;
        withdraw_bind_phone = in.readByte() != 0;
        config_type = in.readInt();
    }
}
