package com.bradabex.hongbao.bean;

/**
 * A payment order: the WeChat Pay request fields (appid, mch_id, prepay_id, nonce_str,
 * timestamp, sign), the app's order number, and the paid status (1 paid) when it is queried. A
 * screen may keep the post being paid for in mFeed.
 */
public class RespPay {

    public String appid;
    public String mch_id;
    public String prepay_id;
    public String nonce_str;
    public String timestamp;
    public String sign;
    public String order_no;
    public int status;

    public transient Feed mFeed;
}
