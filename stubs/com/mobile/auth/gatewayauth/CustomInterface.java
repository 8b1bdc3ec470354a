/* Stand-in for Aliyun phone number auth (not served): a click on a view added to the auth page. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
