/*
 * Shows the start screen and sets up the StartApp ad SDK when created; the start action opens the
 * post viewer at index 0 and then shows an ad.
 */
package dev.talvarex.bedwars_for_mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adv();
    }

    /**
     * The View parameter fits the signature Android needs for a click handler named in a layout.
     */
    public void start(View view){

        Intent postsIntent = new Intent(this, PostsActivity.class);
        postsIntent.putExtra("current_post_number", 0); // Go to first post
        startActivity(postsIntent);
        StartAppAd.showAd(this);
    }

    private void adv(){
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
    }
}
