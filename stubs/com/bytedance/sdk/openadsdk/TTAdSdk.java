// Stand-in for the ad SDK (an ad service, not rebuilt): serves no ads; init logs the app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init appId=" + config.appId);
    }
}
