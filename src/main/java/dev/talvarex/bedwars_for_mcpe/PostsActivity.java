/*
 * Shows one post in a chain of screens. The intent extra "current_post_number" gives the index,
 * which selects the drawable, the title and the description. The forward button opens the next
 * index, or the Rating screen after the last post. Up opens the previous index, or MainActivity
 * from index 0, and goBack returns to MainActivity. A StartApp ad follows each of these moves.
 */
package dev.talvarex.bedwars_for_mcpe;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class PostsActivity extends AppCompatActivity {

    private static final String TAG = "PostsActivity";
    /**
     * Each PostsActivity keeps its own index and count, so one left on the back stack still acts
     * on its own post.
     */
    public int post_id;
    /**
     * Set from the titles array in onCreate; the click handler compares against it to find the
     * last post.
     */
    public int max_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Defaults to 0 without the extra; it must stay below both arrays' lengths or the lookups
        // below throw.
        post_id = intent.getIntExtra("current_post_number", 0);
        Resources res = getResources();

        ImageView iv = findViewById(R.id.preview);
        // Drawable names start at 1, so index 0 loads p1 and index 4 loads p5.
        String drawableName = "p" + (post_id + 1);
        Log.v(TAG, "[IMG]" + drawableName);
        int resID = res.getIdentifier(drawableName , "drawable", getPackageName());
        iv.setImageResource(resID);

        final String[] PostsTitle = res.getStringArray(R.array.posts_title);
        final String[] Descriptions = res.getStringArray(R.array.descriptions);
        // The count comes from the titles alone, so descriptions needs at least as many entries.
        max_count = PostsTitle.length;

        TextView tv = findViewById(R.id.post_title);
        tv.setText(PostsTitle[post_id]);

        tv = findViewById(R.id.post_description);
        tv.setText(Descriptions[post_id]);


        Button nextButton = findViewById(R.id.back);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent nextIntent = new Intent(PostsActivity.this, PostsActivity.class);
                    // Example: with 5 titles, post 4 is last and leads to Rating, while post 2
                    // opens post 3.
                    if(max_count - 1 == post_id){
                        nextIntent = new Intent(PostsActivity.this, Rating.class);
                    } else {
                        nextIntent.putExtra("current_post_number", post_id + 1);
                    }
                    startActivity(nextIntent);
                    StartAppAd.showAd(PostsActivity.this);
                }
            });

    }



    public void goBack(View v){

        Intent mainIntent = new Intent(this, MainActivity.class);

        startActivity(mainIntent);
        StartAppAd.showAd(this);
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent upIntent = new Intent(this, PostsActivity.class);
                if (post_id == 0) {
                    upIntent = new Intent(this, MainActivity.class);
                } else {
                    upIntent.putExtra("current_post_number", post_id - 1);
                }
                // With CLEAR_TOP, if the target class already runs in this task, the activities
                // above that instance are finished first, keeping the back stack from growing.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);
                StartAppAd.showAd(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }









}
