package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UnreadMessage implements Parcelable {
    private UnreadMsgCount fans;//  --> 新增粉丝
    private UnreadMsgCount like;//  --> 喜欢
    private UnreadMsgCount comment;//  --> 评论
    private UnreadMsgCount qhb_help;//  --> 抢红包助手
    private UnreadMsgCount money_help;//  --->收益助手
    private UnreadMsgCount system;//  --> 系统

    public UnreadMessage() {
    }

    protected UnreadMessage(Parcel in) {
        fans = in.readParcelable( UnreadMsgCount.class.getClassLoader() );
        like = in.readParcelable( UnreadMsgCount.class.getClassLoader() );
        comment = in.readParcelable( UnreadMsgCount.class.getClassLoader() );
        qhb_help = in.readParcelable( UnreadMsgCount.class.getClassLoader() );
        money_help = in.readParcelable( UnreadMsgCount.class.getClassLoader() );
        system = in.readParcelable( UnreadMsgCount.class.getClassLoader() );
    }

    public static final Creator<UnreadMessage> CREATOR = new Creator<UnreadMessage>() {
        @Override
        public UnreadMessage createFromParcel( Parcel in ) {
            return new UnreadMessage( in );
        }

        @Override
        public UnreadMessage[] newArray( int size ) {
            return new UnreadMessage[size];
        }
    };

    public UnreadMsgCount getFans() {
        return fans;
    }

    public void setFans( UnreadMsgCount fans ) {
        this.fans = fans;
    }

    public UnreadMsgCount getLike() {
        return like;
    }

    public void setLike( UnreadMsgCount like ) {
        this.like = like;
    }

    public UnreadMsgCount getComment() {
        return comment;
    }

    public void setComment( UnreadMsgCount comment ) {
        this.comment = comment;
    }

    public UnreadMsgCount getQhb_help() {
        return qhb_help;
    }

    public void setQhb_help( UnreadMsgCount qhb_help ) {
        this.qhb_help = qhb_help;
    }

    public UnreadMsgCount getMoney_help() {
        return money_help;
    }

    public void setMoney_help( UnreadMsgCount money_help ) {
        this.money_help = money_help;
    }

    public UnreadMsgCount getSystem() {
        return system;
    }

    public void setSystem( UnreadMsgCount system ) {
        this.system = system;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeParcelable( fans, flags );
        dest.writeParcelable( like, flags );
        dest.writeParcelable( comment, flags );
        dest.writeParcelable( qhb_help, flags );
        dest.writeParcelable( money_help, flags );
        dest.writeParcelable( system, flags );
    }
}
