/*
 * Describes one puzzle entry: an id, horizontal and vertical string lists each with an int
 * position, the answer, the selectable strings, an int status and two long timestamps. It has the
 * same shape as Words but keeps status as an int and the times as longs. It parcels its fields
 * through a matching writeToParcel and protected Parcel constructor.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IdiomSubject implements Parcelable {

    private String id;
    private int horizontal_position;
    private int vertical_position;
    private String answer;
    private int status;
    private long create_time;
    private long update_time;
    /**
     * The three string lists are parcelled with writeStringList and rebuilt with
     * createStringArrayList, which returns null for a null list and a new ArrayList otherwise.
     */
    private List<String> horizontal;
    private List<String> vertical;
    private List<String> select;

    public String getAnswer() {
        return answer;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<String> getHorizontal() {
        return horizontal;
    }

    public int getHorizontal_position() {
        return horizontal_position;
    }

    public String getId() {
        return id;
    }

    public List<String> getSelect() {
        return select;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public List<String> getVertical() {
        return vertical;
    }

    public int getVertical_position() {
        return vertical_position;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setHorizontal(List<String> horizontal) {
        this.horizontal = horizontal;
    }

    public void setHorizontal_position(int horizontal_position) {
        this.horizontal_position = horizontal_position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(List<String> select) {
        this.select = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVertical(List<String> vertical) {
        this.vertical = vertical;
    }

    public void setVertical_position(int vertical_position) {
        this.vertical_position = vertical_position;
    }

    public IdiomSubject() {
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written just before its position int, so the order is id, horizontal,
        // horizontal_position, vertical, vertical_position, answer, select, status, create_time,
        // update_time; the Parcel constructor must read in exactly this order.
        dest.writeString(this.id);
        dest.writeStringList(this.horizontal);
        dest.writeInt(this.horizontal_position);
        dest.writeStringList(this.vertical);
        dest.writeInt(this.vertical_position);
        dest.writeString(this.answer);
        dest.writeStringList(this.select);
        dest.writeInt(this.status);
        // create_time and update_time are longs, so the write side uses writeLong and the read
        // side readLong so that both handle the same eight bytes.
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; status comes back as an int,
     * unlike the String status in Words.
     */
    protected IdiomSubject(Parcel in) {
        this.id = in.readString();
        this.horizontal = in.createStringArrayList();
        this.horizontal_position = in.readInt();
        this.vertical = in.createStringArrayList();
        this.vertical_position = in.readInt();
        this.answer = in.readString();
        this.select = in.createStringArrayList();
        this.status = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
    }

    /**
     * Android finds this static CREATOR by name and uses it to recreate IdiomSubject objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<IdiomSubject> CREATOR = new Parcelable.Creator<IdiomSubject>() {
        @Override
        public IdiomSubject createFromParcel(Parcel source) {
            return new IdiomSubject(source);
        }

        @Override
        public IdiomSubject[] newArray(int size) {
            return new IdiomSubject[size];
        }
    };
}
