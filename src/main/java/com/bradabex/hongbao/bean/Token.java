/*
 * Holds a token string with an invite_reward string, two need-bind flags and a show_invite_pop
 * int, all set and read through plain accessors with no checks.
 */
package com.bradabex.hongbao.bean;

public class Token {

    private String token;
    private String invite_reward;
    private boolean need_bind_phone;
    private boolean need_bind_wechat;
    /**
     * Held as an int rather than a boolean, so any value, not only 0 or 1, is kept as given.
     */
    private int show_invite_pop;

    public String getInvite_reward() {
        return invite_reward;
    }

    public int getShow_invite_pop() {
        return show_invite_pop;
    }

    public String getToken() {
        return token;
    }

    public boolean isNeed_bind_phone() {
        return need_bind_phone;
    }

    public boolean isNeed_bind_wechat() {
        return need_bind_wechat;
    }

    public void setInvite_reward(String invite_reward) {
        this.invite_reward = invite_reward;
    }

    public void setNeed_bind_phone(boolean need_bind_phone) {
        this.need_bind_phone = need_bind_phone;
    }

    public void setNeed_bind_wechat(boolean need_bind_wechat) {
        this.need_bind_wechat = need_bind_wechat;
    }

    public void setShow_invite_pop(int show_invite_pop) {
        this.show_invite_pop = show_invite_pop;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
