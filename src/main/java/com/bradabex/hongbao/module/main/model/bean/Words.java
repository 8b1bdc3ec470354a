/*
 * Describes the puzzle that Idiom carries: an id, horizontal and vertical string lists each with
 * an int position, the answer, the selectable strings, and a status and two times kept as Strings.
 * It matches IdiomSubject field for field except for those three types. It parcels its fields in
 * the same interleaved order: id, horizontal, horizontal_position, vertical, vertical_position,
 * answer, select, status, create_time, update_time.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Words implements Parcelable {

    private String id;
    private int horizontal_position;
    private int vertical_position;
    private String answer;
    /**
     * status, create_time and update_time are Strings here and use writeString/readString.
     * IdiomSubject uses the same names for int and long fields, so values cannot move between the
     * two classes without conversion.
     */
    private String status;
    private String create_time;
    private String update_time;

    private List<String> horizontal;// 横向
    private List<String> vertical;// 纵向
    /**
     * select has no position field and is parcelled as a plain string list like the other two.
     */
    private List<String> select;

    /**
     * This is the only constructor, so instances come from CREATOR or from code with package or
     * subclass access. It must read the fields in the order writeToParcel writes them.
     */
    protected Words(Parcel in) {
        id = in.readString();
        horizontal = in.createStringArrayList();
        horizontal_position = in.readInt();
        vertical = in.createStringArrayList();
        vertical_position = in.readInt();
        answer = in.readString();
        select = in.createStringArrayList();
        status = in.readString();
        create_time = in.readString();
        update_time = in.readString();
    }

    /**
     * Idiom reads its nested Words with readParcelable, which finds this CREATOR by name.
     */
    public static final Creator<Words> CREATOR = new Creator<Words>() {
        @Override
        public Words createFromParcel(Parcel in) {
            return new Words(in);
        }

        @Override
        public Words[] newArray(int size) {
            return new Words[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public String getCreate_time() {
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

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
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

    public void setCreate_time(String create_time) {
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVertical(List<String> vertical) {
        this.vertical = vertical;
    }

    public void setVertical_position(int vertical_position) {
        this.vertical_position = vertical_position;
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
        // A null list is written with a -1 length and comes back as null from
        // createStringArrayList, so getHorizontal, getVertical and getSelect can return null after
        // a round trip.
        dest.writeString(id);
        dest.writeStringList(horizontal);
        dest.writeInt(horizontal_position);
        dest.writeStringList(vertical);
        dest.writeInt(vertical_position);
        dest.writeString(answer);
        dest.writeStringList(select);
        dest.writeString(status);
        dest.writeString(create_time);
        dest.writeString(update_time);
    }
}
