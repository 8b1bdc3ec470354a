/* Stand-in for the XLX voice-read ad SDK (com.xlx.speech, not served): a voice ad that loads, shows a labelled view and reports show, reward and close on the main looper. */
package com.xlx.speech.voicereadsdk.entrance;

public interface CheckAdStatusListener {
    void onError(int code);
    void onVerifySuccess();
}
