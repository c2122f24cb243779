// Stand-in for the Yandex Metrica analytics SDK, whose server can't be reached here: it logs the
// activation and each activity that auto-tracking sees resumed, instead of sending them.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    /**
     * Only logs, whereas the SDK starts reporting under this key.
     */
    public static void activate(Context context, String apiKey) {
        Log.i(TAG, "activated for " + context.getPackageName() + " with key " + apiKey);
    }

    /**
     * Logs resumes only, and the other callbacks do nothing, whereas the SDK reports activity
     * lifecycle events to its server.
     */
    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) {
                Log.i(TAG, "resumed " + activity.getClass().getSimpleName());
            }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
