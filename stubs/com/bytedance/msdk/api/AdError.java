/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
