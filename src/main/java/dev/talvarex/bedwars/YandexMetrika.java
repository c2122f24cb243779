/*
 * Activates Yandex Metrica with an API key when the app process starts, then enables automatic
 * activity tracking.
 */
package dev.talvarex.bedwars;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class YandexMetrika extends Application{


    @Override
    public void onCreate() {
        super.onCreate();


        YandexMetrica.activate(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(this);

    }
}
