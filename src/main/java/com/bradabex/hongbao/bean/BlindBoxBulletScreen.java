/*
 * Plain holder for one bullet-screen entry, with no validation and no Parcelable support. It keeps
 * a head image string, a nickname, a site string and a Bitmap that can be attached afterwards
 * through its setter.
 */
package com.bradabex.hongbao.bean;

import android.graphics.Bitmap;

/**
 * 盲盒地址弹幕
 **/
public class BlindBoxBulletScreen {

	/**
	 * 用户头像
	 */
	private String head;

	/**
	 * 昵称
	 */
	private String nick_name;

	/**
	 * 获奖地址
	 */
	private String site;

	/**
	 * 头像
	 */
	private Bitmap bitmap;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getHead() {
		return head;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getSite() {
		return site;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setSite(String site) {
		this.site = site;
	}
}
