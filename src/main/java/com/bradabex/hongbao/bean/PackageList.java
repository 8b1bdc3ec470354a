/*
 * A plain holder, not Parcelable, for a withdrawal screen's data: the user's gold and money
 * balance, withdrawal flags, event progress counters, an expiry day count and four lists of
 * WithdrawPackage. No constructor is declared, so Java's default one leaves ints at 0, doubles at
 * 0.0, booleans false and lists null until setters run. Callers should therefore expect any list
 * getter to return null on a fresh instance.
 */
package com.bradabex.hongbao.bean;

import java.util.List;

public class PackageList {

    private int user_gold;
    /**
     * Money is a double, so amounts such as 0.1 are not stored exactly in binary. Compare and
     * display these values with that in mind.
     */
    private double user_money;
    private boolean is_first_withdraw;
    private int event_status;
    private double event_today_withdraw_money;
    /**
     * The current loop and the max loop are separate ints; the code does not check that one stays
     * within the other.
     */
    private int event_current_loop;
    private int event_max_loop;
    private int event_current;
    private int event_finish_times;
    private int expire_day;
    /**
     * All four lists share the WithdrawPackage element type; which list an entry belongs to is the
     * only thing that separates them.
     */
    private List<WithdrawPackage> event_list;
    private List<WithdrawPackage> default_list;
    private List<WithdrawPackage> newer_list;
    private List<WithdrawPackage> config_list;
    private boolean withdraw_bind_phone;

    public List<WithdrawPackage> getConfig_list() {
        return config_list;
    }

    public List<WithdrawPackage> getDefault_list() {
        return default_list;
    }

    public int getEvent_current() {
        return event_current;
    }

    public int getEvent_current_loop() {
        return event_current_loop;
    }

    public int getEvent_finish_times() {
        return event_finish_times;
    }

    /**
     * Returns the stored list itself, so changes made through the result are seen by every holder
     * of this object.
     */
    public List<WithdrawPackage> getEvent_list() {
        return event_list;
    }

    public int getEvent_max_loop() {
        return event_max_loop;
    }

    public int getEvent_status() {
        return event_status;
    }

    public double getEvent_today_withdraw_money() {
        return event_today_withdraw_money;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public List<WithdrawPackage> getNewer_list() {
        return newer_list;
    }

    public int getUser_gold() {
        return user_gold;
    }

    public double getUser_money() {
        return user_money;
    }

    /**
     * The getter name comes from the boolean field name with an is prefix added, so callers use
     * isIs_first_withdraw.
     */
    public boolean isIs_first_withdraw() {
        return is_first_withdraw;
    }

    public boolean isWithdraw_bind_phone() {
        return withdraw_bind_phone;
    }

    public void setConfig_list(List<WithdrawPackage> config_list) {
        this.config_list = config_list;
    }

    public void setDefault_list(List<WithdrawPackage> default_list) {
        this.default_list = default_list;
    }

    public void setEvent_current(int event_current) {
        this.event_current = event_current;
    }

    public void setEvent_current_loop(int event_current_loop) {
        this.event_current_loop = event_current_loop;
    }

    public void setEvent_finish_times(int event_finish_times) {
        this.event_finish_times = event_finish_times;
    }

    public void setEvent_list(List<WithdrawPackage> event_list) {
        this.event_list = event_list;
    }

    public void setEvent_max_loop(int event_max_loop) {
        this.event_max_loop = event_max_loop;
    }

    public void setEvent_status(int event_status) {
        this.event_status = event_status;
    }

    public void setEvent_today_withdraw_money(double event_today_withdraw_money) {
        this.event_today_withdraw_money = event_today_withdraw_money;
    }

    public void setExpire_day(int expire_day) {
        this.expire_day = expire_day;
    }

    public void setIs_first_withdraw(boolean is_first_withdraw) {
        this.is_first_withdraw = is_first_withdraw;
    }

    public void setNewer_list(List<WithdrawPackage> newer_list) {
        this.newer_list = newer_list;
    }

    public void setUser_gold(int user_gold) {
        this.user_gold = user_gold;
    }

    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }

    public void setWithdraw_bind_phone(boolean withdraw_bind_phone) {
        this.withdraw_bind_phone = withdraw_bind_phone;
    }

}
