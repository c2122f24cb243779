// Stand-in for the StartApp ad SDK, which no registry here serves: it logs the ad it would show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /**
     * Unlike the SDK, this shows no ad and only logs.
     */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "ad shown over " + context.getClass().getSimpleName());
    }
}
