/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.ad;

public class ADError {
    private final int code;
    private final String description;

    public ADError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }

    public String getDescription() { return description; }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", description='" + description + "'}";
    }
}
