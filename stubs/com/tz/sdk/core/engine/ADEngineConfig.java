/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.engine;

import android.content.Context;

import com.tz.sdk.core.ad.ADSource;

public class ADEngineConfig {
    public final ADSource source;

    ADEngineConfig(Builder builder) {
        source = builder.source;
    }

    public static class Builder {
        private ADSource source;

        public Builder(Context context) {
        }

        public Builder allowAutoNetworkSwitch(boolean allow) { return this; }
        public Builder log(boolean log) { return this; }
        public Builder verbose(boolean verbose) { return this; }
        public Builder forTest(boolean forTest) { return this; }
        public Builder source(ADSource source) { this.source = source; return this; }
        public ADEngineConfig build() { return new ADEngineConfig(this); }
    }
}
