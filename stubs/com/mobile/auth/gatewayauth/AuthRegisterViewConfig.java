/* Stand-in for Aliyun phone number auth (not served): a view to add to the auth page (never shown here). */
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {

    private AuthRegisterViewConfig() {
    }

    public static class Builder {

        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
