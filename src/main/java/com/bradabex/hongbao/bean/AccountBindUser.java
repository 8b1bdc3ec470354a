/*
 * Plain holder for the user attached to an AccountBind: a gold count, a nickname and the last
 * login time, which is kept as a String with no parsing here.
 */
package com.bradabex.hongbao.bean;

public class AccountBindUser {

	private int gold;
	private String last_login_time;
	private String nick_name;

	public int getGold() {
		return gold;
	}

	public String getLast_login_time() {
		return last_login_time;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
}
