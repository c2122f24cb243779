/*
 * Shows the rating layout, and its rate handler sends the user to this app's store listing.
 */
package dev.talvarex.bedwars_for_mcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Rating extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
    }

    /**
     * Opens the app's page in the store.
     */
    public void rate(View view){
        // The link is built from the runtime package name, so it follows the installed application
        // id; startActivity throws if no app handles market links.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
