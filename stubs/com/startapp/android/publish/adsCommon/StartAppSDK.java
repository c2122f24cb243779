// Stand-in for the StartApp ad SDK, which no registry here serves: it only logs the set-up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    /**
     * Unlike the SDK, this sets nothing up and ignores the return-ads flag; it only logs.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId + " for " + context.getPackageName() + ", return ads " + returnAds);
    }
}
