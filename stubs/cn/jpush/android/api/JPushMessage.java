/* Stand-in for JPush (not served): the answer to an alias or tag operation. */
package cn.jpush.android.api;

public class JPushMessage {

    private String alias;
    private int errorCode;
    private int sequence;

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }
}
