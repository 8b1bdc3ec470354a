/*
 * Carries a user's profile, balances, counters and account-binding fields as the server sends
 * them, each behind a plain getter and setter, and lets the whole object travel between Android
 * components in a Parcel. The parcel constructor reads all 41 fields in exactly the order and with
 * exactly the types that writeToParcel writes them, and sends each of the six booleans as a single
 * byte. getGenderText is the only method that derives a value: it turns the numeric sex code into
 * display text.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user (or another user) as the server sends it: profile, assets (gold, bean,
 * money, gems), counts and account bindings.
 */
public class User implements Parcelable {

    private String id;
    private String uid;
    private String nick_name;
    private String head;
    private String mobile;
    private String sign;
    /**
     * sex is an int code, not text; getGenderText maps 1 and 2 to a word and any other value,
     * including the default 0, to an empty string.
     */
    private int sex;
    private String area;
    private String birthday;
    private String cover;
    private String recommend_id;
    private String share_url;
    private int account_state;
    /**
     * is_visitor and the other booleans are plain true/false in memory but cross a Parcel as one
     * byte of 1 or 0.
     */
    private boolean is_visitor;
    /**
     * is_vip and hide_ad are held as ints, not booleans, and travel in the parcel as full ints.
     */
    private int is_vip;
    private int hide_ad;
    /**
     * register_date is a long and goes through writeLong/readLong; reading it with a narrower type
     * would misalign every later field in the parcel.
     */
    private long register_date;
    private int gold;
    private int today_gold;
    private int total_gold;
    /**
     * bean is a long, while gold, today_gold and total_gold are ints; each keeps its own width in
     * the parcel.
     */
    private long bean;
    /**
     * money and the two totals below are doubles and hb_shares is a float, so a parceled copy
     * keeps the same floating-point values.
     */
    private double money;
    private float hb_shares;
    private double get_total_money;
    private double send_total_money;
    private int fans_num;
    private int paste_num;
    private int article_num;
    private int article_like_num;
    private int pr_id;
    private boolean new_msg;
    private int new_msg_count;
    private boolean show_hb_share;
    private boolean dividend_pop;
    private boolean bindWx;
    private boolean bindAli;
    private String wx_name;
    private String ali_name;
    /**
     * openId, unionid and wx_code are the last three values in the parcel. They come after wx_name
     * and ali_name.
     */
    private String openId;
    private String unionid;
    private String wx_code;

    /**
     * Leaves every string null, every number zero and every flag false until the setters fill
     * them.
     */
    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getAccount_state() {
        return account_state;
    }

    public void setAccount_state(int account_state) {
        this.account_state = account_state;
    }

    public boolean isIs_visitor() {
        return is_visitor;
    }

    public void setIs_visitor(boolean is_visitor) {
        this.is_visitor = is_visitor;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getHide_ad() {
        return hide_ad;
    }

    public void setHide_ad(int hide_ad) {
        this.hide_ad = hide_ad;
    }

    public long getRegister_date() {
        return register_date;
    }

    public void setRegister_date(long register_date) {
        this.register_date = register_date;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getToday_gold() {
        return today_gold;
    }

    public void setToday_gold(int today_gold) {
        this.today_gold = today_gold;
    }

    public int getTotal_gold() {
        return total_gold;
    }

    public void setTotal_gold(int total_gold) {
        this.total_gold = total_gold;
    }

    public long getBean() {
        return bean;
    }

    public void setBean(long bean) {
        this.bean = bean;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public float getHb_shares() {
        return hb_shares;
    }

    public void setHb_shares(float hb_shares) {
        this.hb_shares = hb_shares;
    }

    public double getGet_total_money() {
        return get_total_money;
    }

    public void setGet_total_money(double get_total_money) {
        this.get_total_money = get_total_money;
    }

    public double getSend_total_money() {
        return send_total_money;
    }

    public void setSend_total_money(double send_total_money) {
        this.send_total_money = send_total_money;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getPaste_num() {
        return paste_num;
    }

    public void setPaste_num(int paste_num) {
        this.paste_num = paste_num;
    }

    public int getArticle_num() {
        return article_num;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    public int getArticle_like_num() {
        return article_like_num;
    }

    public void setArticle_like_num(int article_like_num) {
        this.article_like_num = article_like_num;
    }

    public int getPr_id() {
        return pr_id;
    }

    public void setPr_id(int pr_id) {
        this.pr_id = pr_id;
    }

    public boolean isNew_msg() {
        return new_msg;
    }

    public void setNew_msg(boolean new_msg) {
        this.new_msg = new_msg;
    }

    public int getNew_msg_count() {
        return new_msg_count;
    }

    public void setNew_msg_count(int new_msg_count) {
        this.new_msg_count = new_msg_count;
    }

    public boolean isShow_hb_share() {
        return show_hb_share;
    }

    public void setShow_hb_share(boolean show_hb_share) {
        this.show_hb_share = show_hb_share;
    }

    public boolean isDividend_pop() {
        return dividend_pop;
    }

    public void setDividend_pop(boolean dividend_pop) {
        this.dividend_pop = dividend_pop;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public boolean isBindAli() {
        return bindAli;
    }

    public void setBindAli(boolean bindAli) {
        this.bindAli = bindAli;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getAli_name() {
        return ali_name;
    }

    public void setAli_name(String ali_name) {
        this.ali_name = ali_name;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getWx_code() {
        return wx_code;
    }

    public void setWx_code(String wx_code) {
        this.wx_code = wx_code;
    }

    /**
     * The gender as text: sex 1 is 男, 2 is 女, anything else is empty (not filled in).
     */
    public String getGenderText() {
        // Example: a freshly constructed User has sex 0, which fails both tests and yields an
        // empty string.
        return sex == 1 ? "男" : sex == 2 ? "女" : "";
    }

    /**
     * Rebuilds a User by reading each field in the same order and with the same type that
     * writeToParcel used. Parcel values carry no names, so one misplaced or mistyped read shifts
     * every field after it.
     */
    protected User(Parcel in) {
        id = in.readString();
        uid = in.readString();
        nick_name = in.readString();
        head = in.readString();
        mobile = in.readString();
        sign = in.readString();
        sex = in.readInt();
        area = in.readString();
        birthday = in.readString();
        cover = in.readString();
        recommend_id = in.readString();
        share_url = in.readString();
        account_state = in.readInt();
        // Each boolean comes back from its single byte, and any non-zero byte counts as true. So
        // the 1 written for a true is_visitor reads back as true, and 0 reads back as false.
        is_visitor = in.readByte() != 0;
        is_vip = in.readInt();
        hide_ad = in.readInt();
        // register_date and bean below must be read as longs to match writeLong; any width
        // mismatch misaligns all later reads.
        register_date = in.readLong();
        gold = in.readInt();
        today_gold = in.readInt();
        total_gold = in.readInt();
        bean = in.readLong();
        // money, get_total_money and send_total_money come back as doubles and hb_shares as a
        // float, each with the reader that matches its writer.
        money = in.readDouble();
        hb_shares = in.readFloat();
        get_total_money = in.readDouble();
        send_total_money = in.readDouble();
        fans_num = in.readInt();
        paste_num = in.readInt();
        article_num = in.readInt();
        article_like_num = in.readInt();
        pr_id = in.readInt();
        // new_msg, show_hb_share, dividend_pop, bindWx and bindAli follow the same byte-to-boolean
        // rule as is_visitor.
        new_msg = in.readByte() != 0;
        new_msg_count = in.readInt();
        show_hb_share = in.readByte() != 0;
        dividend_pop = in.readByte() != 0;
        bindWx = in.readByte() != 0;
        bindAli = in.readByte() != 0;
        // The five trailing strings close the parcel. A new field must be appended at the same
        // position both here and in writeToParcel.
        wx_name = in.readString();
        ali_name = in.readString();
        openId = in.readString();
        unionid = in.readString();
        wx_code = in.readString();
    }

    /**
     * Writes the fields in the exact order the parcel constructor reads them; the flags argument
     * is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(nick_name);
        dest.writeString(head);
        dest.writeString(mobile);
        dest.writeString(sign);
        dest.writeInt(sex);
        dest.writeString(area);
        dest.writeString(birthday);
        dest.writeString(cover);
        dest.writeString(recommend_id);
        dest.writeString(share_url);
        dest.writeInt(account_state);
        // A boolean goes out as one byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean with != 0.
        dest.writeByte((byte) (is_visitor ? 1 : 0));
        dest.writeInt(is_vip);
        dest.writeInt(hide_ad);
        dest.writeLong(register_date);
        dest.writeInt(gold);
        dest.writeInt(today_gold);
        dest.writeInt(total_gold);
        dest.writeLong(bean);
        dest.writeDouble(money);
        dest.writeFloat(hb_shares);
        dest.writeDouble(get_total_money);
        dest.writeDouble(send_total_money);
        dest.writeInt(fans_num);
        dest.writeInt(paste_num);
        dest.writeInt(article_num);
        dest.writeInt(article_like_num);
        dest.writeInt(pr_id);
        // new_msg_count is an int that sits between the new_msg byte and the show_hb_share byte,
        // so the constructor reads byte, int, byte at this point.
        dest.writeByte((byte) (new_msg ? 1 : 0));
        dest.writeInt(new_msg_count);
        dest.writeByte((byte) (show_hb_share ? 1 : 0));
        dest.writeByte((byte) (dividend_pop ? 1 : 0));
        dest.writeByte((byte) (bindWx ? 1 : 0));
        dest.writeByte((byte) (bindAli ? 1 : 0));
        dest.writeString(wx_name);
        dest.writeString(ali_name);
        dest.writeString(openId);
        dest.writeString(unionid);
        dest.writeString(wx_code);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    /**
     * Parcel uses CREATOR to rebuild a User through the protected constructor and to make typed
     * arrays. newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
