/* Stand-in for the Tencent ShanHu ad SDK (com.tencent.ep.shanhuad, not served): builders that load one plain ad per id; a bound ad reports its show, and a tap reports the click and the app download states, on the main looper. */
package com.tencent.ep.shanhuad.adpublic;

public class ADError {
    public final int code;
    public final String msg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", msg='" + msg + "'}";
    }
}
