/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.ad;

public enum ADEvent {
    Show("show"),
    Click("click"),
    Download_Start("download_start"),
    Download_Success("download_success"),
    Install_Success("install_success"),
    Activated("activated"),
    Submit("submit"),
    Submit_Success("submit_success");

    private final String name;

    ADEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
