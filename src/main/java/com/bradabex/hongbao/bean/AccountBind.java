/*
 * Holds the result of an account-binding response: a token, whether phone or WeChat binding is
 * still needed, invite-reward data, and a bind_token with the AccountBindUser it belongs to. The
 * class has only fields with getters and setters and no logic of its own.
 */
package com.bradabex.hongbao.bean;

public class AccountBind {

    private String invite_reward;
	private String token;
	/**
	 * Stored as an int rather than a boolean, so callers read and compare its value themselves.
	 */
	private int show_invite_pop;

	private boolean need_bind_phone;
    private boolean need_bind_wechat;

	private String bind_token;
	/**
	 * May be null when the response carries no bound user; nothing here fills it in.
	 */
	private AccountBindUser bind_user;

	public String getBind_token() {
		return bind_token;
	}

	public AccountBindUser getBind_user() {
		return bind_user;
	}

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

	public void setBind_token(String bind_token) {
		this.bind_token = bind_token;
	}

	public void setBind_user(AccountBindUser bind_user) {
		this.bind_user = bind_user;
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
