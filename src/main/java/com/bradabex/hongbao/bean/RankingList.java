/*
 * Groups four Ranking lists (today, week, total and friend) and picks one by the id of the
 * selected ranking control. It is Parcelable: each list is written as a typed list and read back
 * with Ranking.CREATOR in the same order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradabex.hongbao.R;

import java.util.List;

public class RankingList implements Parcelable {

	private List<Ranking> today_rank;
	private List<Ranking> week_rank;
	private List<Ranking> total_rank;
	private List<Ranking> friend_rank;

	public RankingList() {
	}

	public List<Ranking> getFriend_rank() {
		return friend_rank;
	}

	/**
	 * Compares id with three R.id values; any other id returns friend_rank. The result is null if
	 * the chosen list was never set.
	 */
	public List<Ranking> getRankingList(int id) {
		if (id == R.id.main_rb_home_ranking_today) {
			return today_rank;
		} else if (id == R.id.main_rb_home_ranking_total) {
			return total_rank;
		} else if (id == R.id.main_rb_home_ranking_week) {
			return week_rank;
		} else return friend_rank;
	}

	public List<Ranking> getToday_rank() {
		return today_rank;
	}

	public List<Ranking> getTotal_rank() {
		return total_rank;
	}

	public List<Ranking> getWeek_rank() {
		return week_rank;
	}

	public void setFriend_rank(List<Ranking> friend_rank) {
		this.friend_rank = friend_rank;
	}

	public void setToday_rank(List<Ranking> today_rank) {
		this.today_rank = today_rank;
	}

	public void setTotal_rank(List<Ranking> total_rank) {
		this.total_rank = total_rank;
	}

	public void setWeek_rank(List<Ranking> week_rank) {
		this.week_rank = week_rank;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RankingList> CREATOR = new Creator<RankingList>() {
		@Override
		public RankingList createFromParcel(Parcel source) {
			return new RankingList(source);
		}

		@Override
		public RankingList[] newArray(int size) {
			return new RankingList[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeTypedList also accepts a null list, which createTypedArrayList reads back as null,
		// so unset lists stay null after the round trip.
		dest.writeTypedList(this.today_rank);
		dest.writeTypedList(this.week_rank);
		dest.writeTypedList(this.total_rank);
		dest.writeTypedList(this.friend_rank);
	}

	protected RankingList(Parcel in) {
		// createTypedArrayList builds an ArrayList, whatever List type was stored before
		// parcelling; the order here must match the four writes above.
		this.today_rank = in.createTypedArrayList(Ranking.CREATOR);
		this.week_rank = in.createTypedArrayList(Ranking.CREATOR);
		this.total_rank = in.createTypedArrayList(Ranking.CREATOR);
		this.friend_rank = in.createTypedArrayList(Ranking.CREATOR);
	}
}
