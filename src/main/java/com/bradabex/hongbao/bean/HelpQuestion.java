/*
 * Holds one help entry, a question with its answer, an id, three integer fields and two timestamps
 * kept as text, and lets it travel between Android components as a Parcelable. Plain getters and
 * setters reach each field; writeToParcel and the Parcel constructor flatten and rebuild it, and
 * the two must keep the same field order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpQuestion implements Parcelable {

    private String id;
    private String question;
    
    private int order_desc;
    private int type;
    private int platform;
    
    private String answer;
    private String create_time;
    private String update_time;

    public String getAnswer() {
        return answer;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getOrder_desc() {
        return order_desc;
    }

    public int getPlatform() {
        return platform;
    }

    public String getQuestion() {
        return question;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_desc(int order_desc) {
        this.order_desc = order_desc;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Parcelable requires a public static CREATOR; the framework calls createFromParcel to rebuild
     * one object through the protected Parcel constructor, and newArray to size arrays of this
     * type.
     */
    public static final Creator<HelpQuestion> CREATOR = new Creator<HelpQuestion>() {
        @Override
        public HelpQuestion createFromParcel(Parcel source) {
            return new HelpQuestion(source);
        }

        @Override
        public HelpQuestion[] newArray(int size) {
            return new HelpQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, question and answer before the three ints, not in declaration order; the Parcel
     * constructor reads in exactly this sequence, so moving answer after order_desc here alone
     * would make the reader take order_desc's bytes as answer and shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeInt(this.order_desc);
        dest.writeInt(this.type);
        dest.writeInt(this.platform);
        dest.writeString(this.create_time);
        dest.writeString(this.update_time);
    }

    /**
     * Leaves every String null and every int 0 until the setters run.
     */
    public HelpQuestion() {
    }

    protected HelpQuestion(Parcel in) {
        this.id = in.readString();
        this.question = in.readString();
        this.answer = in.readString();
        this.order_desc = in.readInt();
        this.type = in.readInt();
        this.platform = in.readInt();
        this.create_time = in.readString();
        this.update_time = in.readString();
    }
}
