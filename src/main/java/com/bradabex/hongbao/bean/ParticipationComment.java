/*
 * Holds one comment record (ids, text, two counters, a creation timestamp, a like flag and an
 * embedded CommunityList) and lets Android pass it between components as a Parcelable. Callers
 * build it with the empty constructor plus setters, or receive it from CREATOR, which rebuilds it
 * through the protected Parcel constructor. writeToParcel and that constructor must handle the
 * same fields in the same order, because a Parcel stores values by position, not by name.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParticipationComment implements Parcelable {

	private String comment_id;
	private String article_id;
	private String user_id;
	private String content;
	private String reply_comment_id;
	private String master_comment_id;
	private int like_num;
	private int reply_comment_num;
	private long create_time;
	/**
	 * Nested Parcelable that may be null; writeParcelable then stores a null marker and
	 * readParcelable hands back null.
	 */
	private CommunityList article;
	private int is_like;

	public ParticipationComment() {
	}

	public CommunityList getArticle() {
		return article;
	}

	public String getArticle_id() {
		return article_id;
	}

	public String getComment_id() {
		return comment_id;
	}

	public String getContent() {
		return content;
	}

	public long getCreate_time() {
		return create_time;
	}

	public int getIs_like() {
		return is_like;
	}

	public int getLike_num() {
		return like_num;
	}

	public String getMaster_comment_id() {
		return master_comment_id;
	}

	public String getReply_comment_id() {
		return reply_comment_id;
	}

	public int getReply_comment_num() {
		return reply_comment_num;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setArticle(CommunityList article) {
		this.article = article;
	}

	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setIs_like(int is_like) {
		this.is_like = is_like;
	}

	public void setLike_num(int like_num) {
		this.like_num = like_num;
	}

	public void setMaster_comment_id(String master_comment_id) {
		this.master_comment_id = master_comment_id;
	}

	public void setReply_comment_id(String reply_comment_id) {
		this.reply_comment_id = reply_comment_id;
	}

	public void setReply_comment_num(int reply_comment_num) {
		this.reply_comment_num = reply_comment_num;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	@Override
	public int describeContents() {
		// Zero means no special contents, such as file descriptors, to report.
		return 0;
	}

	/**
	 * Android looks up this static field by the exact name CREATOR when unparceling, so it must
	 * stay public, static and named so.
	 */
	public static final Creator<ParticipationComment> CREATOR = new Creator<ParticipationComment>() {
		@Override
		public ParticipationComment createFromParcel(Parcel source) {
			return new ParticipationComment(source);
		}

		@Override
		public ParticipationComment[] newArray(int size) {
			return new ParticipationComment[size];
		}
	};

	/**
	 * Writes six strings, two ints, a long, the nested article and a final int; the Parcel
	 * constructor must read them back in this exact order, so a new field has to go in at the same
	 * position in both methods.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.comment_id);
		dest.writeString(this.article_id);
		dest.writeString(this.user_id);
		dest.writeString(this.content);
		dest.writeString(this.reply_comment_id);
		dest.writeString(this.master_comment_id);
		dest.writeInt(this.like_num);
		dest.writeInt(this.reply_comment_num);
		dest.writeLong(this.create_time);
		dest.writeParcelable(this.article, flags);
		dest.writeInt(this.is_like);
	}

	protected ParticipationComment(Parcel in) {
		this.comment_id = in.readString();
		this.article_id = in.readString();
		this.user_id = in.readString();
		this.content = in.readString();
		this.reply_comment_id = in.readString();
		this.master_comment_id = in.readString();
		this.like_num = in.readInt();
		this.reply_comment_num = in.readInt();
		this.create_time = in.readLong();
		// Passing CommunityList's class loader lets the Parcel find that class's CREATOR; is_like
		// is read only after article, so any change in how article is written shifts is_like too.
		this.article = in.readParcelable(CommunityList.class.getClassLoader());
		this.is_like = in.readInt();
	}
}
