/*
 * Carries one extraction record for a blind-box item and lets it cross Android component
 * boundaries as a Parcelable. The record covers the person, contact, site, display and status
 * fields. writeToParcel writes nine fields in a fixed order, and the Parcel constructor, called by
 * CREATOR, reads them back in that order. The status field is declared after the accessors but is
 * still written and read, as the last field.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 福袋仓库：提货信息
 **/
public class BlindBoxExtract implements Parcelable {

	/**
	 * id
	 */
	private String id;

	/**
	 * 提货人id
	 */
	private String put_id;

	/**
	 * 1男 2女
	 */
	private int put_sex;

	/**
	 * 提货人照片
	 */
	private String photograph;

	/**
	 * 提货说明
	 */
	private String content;

	/**
	 * 提货人联系方式
	 */
	private String contact_information;

	/**
	 * 提货地址
	 */
	private String site;

	/**
	 * 是否显示到文章列表中,0正常 1不显示
	 */
	private int show_article;

	public String getContact_information() {
		return contact_information;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getPhotograph() {
		return photograph;
	}

	public String getPut_id() {
		return put_id;
	}

	public int getPut_sex() {
		return put_sex;
	}

	public int getShow_article() {
		return show_article;
	}

	public String getSite() {
		return site;
	}

	public int getStatus() {
		return status;
	}

	public void setContact_information(String contact_information) {
		this.contact_information = contact_information;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPhotograph(String photograph) {
		this.photograph = photograph;
	}

	public void setPut_id(String put_id) {
		this.put_id = put_id;
	}

	public void setPut_sex(int put_sex) {
		this.put_sex = put_sex;
	}

	public void setShow_article(int show_article) {
		this.show_article = show_article;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * 提货状态
	 */
	private int status;

	public BlindBoxExtract() {
	}

	@Override
	public int describeContents() {
		// Returns 0 because none of the fields is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must mirror the Parcel constructor exactly. Strings and ints are read
		// back by position, so a mismatch silently assigns values to the wrong fields or misreads
		// their types.
		dest.writeString(this.id);
		dest.writeString(this.put_id);
		dest.writeInt(this.put_sex);
		dest.writeString(this.photograph);
		dest.writeString(this.content);
		dest.writeString(this.contact_information);
		dest.writeString(this.site);
		// put_sex and show_article are copied as raw ints, so values outside their documented
		// codes pass through unchanged.
		dest.writeInt(this.show_article);
		dest.writeInt(this.status);
	}

	protected BlindBoxExtract(Parcel in) {
		this.id = in.readString();
		this.put_id = in.readString();
		this.put_sex = in.readInt();
		this.photograph = in.readString();
		this.content = in.readString();
		this.contact_information = in.readString();
		this.site = in.readString();
		this.show_article = in.readInt();
		// status is read last to match its last place in writeToParcel.
		this.status = in.readInt();
	}

	public static final Parcelable.Creator<BlindBoxExtract> CREATOR = new Parcelable.Creator<BlindBoxExtract>() {
		@Override
		public BlindBoxExtract createFromParcel(Parcel source) {
			return new BlindBoxExtract(source);
		}

		@Override
		public BlindBoxExtract[] newArray(int size) {
			return new BlindBoxExtract[size];
		}
	};
}
