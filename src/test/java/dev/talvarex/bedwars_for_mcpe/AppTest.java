/*
 * Robolectric tests that run the app's screens in a simulated Android runtime and check navigation
 * by reading the intents each screen starts. The helpers launch through the launcher intent or
 * build a post screen directly, tap views or the Up arrow, and read shown text and resource
 * arrays. Ads and analytics are checked through the log lines that the StartApp and Yandex Metrica
 * classes write, which ShadowLog collects during each test.
 */
package dev.talvarex.bedwars_for_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the app as Android does: the manifest's application, then the launcher's activity. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest, so the test follows whatever activity
        // the manifest marks as launcher instead of naming one.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create and resume, so resume callbacks such as the
        // analytics log have already fired; asSubclass fails fast if the class is not an Activity.
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Builds a post screen straight from an intent and skips the main screen.
     */
    static PostsActivity post(Integer number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostsActivity.class);
        // Null leaves the extra out, so the screen falls back to its own default index.
        if (number != null) intent.putExtra("current_post_number", number);
        return Robolectric.buildActivity(PostsActivity.class, intent).setup().get();
    }

    /** Clicks a view or the Up arrow, checks that an ad was shown, and returns the screen opened. */
    static Intent click(Activity activity, int id) {
        // The Up arrow is a menu item, not a view in the layout, so it is delivered through the
        // shadow's menu click instead of findViewById.
        if (id == android.R.id.home) shadowOf(activity).clickMenuItem(id);
        else activity.findViewById(id).performClick();
        assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        // Takes the next intent off the shadow's queue of started activities, or null if the click
        // started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The number of titles sets the last valid post index.
     */
    static String[] titles() {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.posts_title);
    }

    @Test
    public void startsWithAnalyticsOnTheMainScreen() throws Exception {
        Activity main = launch();
        assertTrue(main.getApplication() instanceof YandexMetrika);
        assertTrue(main instanceof MainActivity);
        assertEquals("Start", shown(main, R.id.start));
        // Index 1 holds only if exactly one earlier YandexMetrica entry comes before the resume
        // entry.
        assertEquals("resumed MainActivity", ShadowLog.getLogsForTag("YandexMetrica").get(1).msg);
        assertFalse(ShadowLog.getLogsForTag("StartAppSDK").isEmpty());
    }

    @Test
    public void startOpensFirstPost() throws Exception {
        Intent opened = click(launch(), R.id.start);
        assertEquals(PostsActivity.class.getName(), opened.getComponent().getClassName());
        // Start always opens index 0; the default of -1 makes a missing extra fail rather than
        // pass.
        assertEquals(0, opened.getIntExtra("current_post_number", -1));
    }

    @Test
    public void postShowsItsPictureTitleAndDescriptionWithUpArrow() {
        PostsActivity activity = post(1);
        assertEquals(titles()[1], shown(activity, R.id.post_title));
        String[] descriptions = activity.getResources().getStringArray(R.array.descriptions);
        assertEquals(descriptions[1], shown(activity, R.id.post_description));
        ImageView preview = activity.findViewById(R.id.preview);
        // Drawable names count from one, so post index 1 shows p2.
        assertEquals(R.drawable.p2, shadowOf(preview.getDrawable()).getCreatedFromResId());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void postWithoutNumberIsPostZeroAndKeepsItsIndexWhenAnotherOpens() {
        PostsActivity first = post(null);
        // Opening post 1 after post 0 checks that the first screen still shows and navigates from
        // index 0, so the index must not be shared between instances.
        post(1);
        assertEquals(titles()[0], shown(first, R.id.post_title));
        // Back moves forward here: from post 0 it opens post 1.
        assertEquals(1, click(first, R.id.back).getIntExtra("current_post_number", -1));
        Intent up = click(first, android.R.id.home);
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        // From post 0, Up goes to the main screen with CLEAR_TOP, which clears any activities
        // stacked above an existing main screen.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void upOpensPreviousPost() {
        Intent up = click(post(2), android.R.id.home);
        assertEquals(PostsActivity.class.getName(), up.getComponent().getClassName());
        // Up steps back one post, 2 to 1, until index 0, where it opens the main screen instead.
        assertEquals(1, up.getIntExtra("current_post_number", -1));
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void menuOpensMainScreen() {
        assertEquals(MainActivity.class.getName(), click(post(1), R.id.menu).getComponent().getClassName());
    }

    @Test
    public void lastPostLeadsToRatingWhichOpensStorePage() {
        // With n titles the last index is n - 1, and Back there opens the rating screen instead of
        // a post n.
        Intent opened = click(post(titles().length - 1), R.id.back);
        assertEquals(Rating.class.getName(), opened.getComponent().getClassName());
        // Starts the rating screen from the captured intent, as the system would.
        Rating rating = Robolectric.buildActivity(Rating.class, opened).setup().get();
        rating.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected link embeds the package name, so it must match the application id.
        assertEquals("market://details?id=dev.talvarex.bedwars_for_mcpe", store.getDataString());
    }
}
