/*
 * Robolectric tests of how the app starts. They cover first-run seeding on the splash screen, the
 * timed hop to the main screen on later launches, what a failed or unreadable seed leaves behind,
 * and the saved night mode that the application applies. Each test drives the real launcher
 * activity or view model through AppDriver and waits on the main looper until the expected step
 * happens.
 */
package com.ralbeno.efikhynms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralbeno.efikhynms.db.EfikHymnsDataBase;
import com.ralbeno.efikhynms.localSource.AppPreferences;
import com.ralbeno.efikhynms.ui.MainActivity;
import com.ralbeno.efikhynms.ui.splash.SplashActivity;
import com.ralbeno.efikhynms.ui.splash.SplashViewModel;
import com.ralbeno.efikhynms.util.Result;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Start and first-run seeding. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        // Closing the database here keeps the next test from reusing this test's singleton and
        // tables.
        AppDriver.closeDatabase();
    }

    @Test
    public void firstRunSeedsTheHymnsAndLaterRunsOpenTheMainScreenAfterASecond() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());

        // Seeding must read and store the whole book before the main screen starts, hence the long
        // timeout.
        Activity main = AppDriver.follow(splash, 60_000);
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
        // A successful seed clears the first-run flag and stores all 400 hymns of the asset.
        assertFalse(new AppPreferences(RuntimeEnvironment.getApplication()).isFirstRun());
        assertEquals(400, AppDriver.repository().getAllHymns().blockingFirst().size());

        // The one-second pause runs on the coroutine's default delay, in real time.
        long launched = System.nanoTime();
        // The second launch finds the flag cleared, so it skips seeding and only pauses before
        // starting MainActivity.
        Activity later = AppDriver.launch();
        AppDriver.runUntil(() -> shadowOf(later).peekNextStartedActivity() != null, 10_000);
        // 1_000_000_000 nanoseconds is one second, so this checks that the pause really waited.
        assertTrue(System.nanoTime() - launched >= 1_000_000_000L);
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedSeedShowsTheErrorToastAndClosesWithTheFlagKept() {
        // Dropping the hymns table makes the insert fail, which drives the splash screen down its
        // error path.
        EfikHymnsDataBase.Companion.getAppDatabaseInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().execSQL("DROP TABLE hymns");

        Activity splash = AppDriver.launch();
        AppDriver.runUntil(splash::isFinishing, 60_000);

        assertEquals("Error loading hymns", ShadowToast.getTextOfLatestToast());
        // On failure no activity is started and the flag stays set, so the next launch tries
        // seeding again.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(new AppPreferences(RuntimeEnvironment.getApplication()).isFirstRun());
    }

    @Test
    public void seedingReadsOffTheMainThreadAndAMissingAssetEndsInError() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Thread> reader = new AtomicReference<>();
        // The system's assets hold no hymns.json.
        Context noHymns = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                // Records the thread that asks for assets, which is the thread that reads
                // hymns.json.
                reader.set(Thread.currentThread());
                return Resources.getSystem().getAssets();
            }
        };
        // Built directly rather than through the activity, so the test can hand it the context
        // without the asset.
        SplashViewModel model = new SplashViewModel(noHymns, new AppPreferences(app), AppDriver.repository(), new Gson());

        model.saveAllHymnsToDb();
        AppDriver.runUntil(() -> model.getState().getValue() instanceof Result.Error, 10_000);
        // The asset read must not happen on the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), reader.get());
        // A missing asset, like a failed insert, leaves the first-run flag set.
        assertTrue(new AppPreferences(app).isFirstRun());
    }

    @Test
    public void theAppAppliesTheSavedNightModeWhenItStarts() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Writes the dark-mode key into the preference file and then reruns onCreate, so the app
        // reads the key and applies night mode.
        app.getSharedPreferences("com.ralbeno.efikhynms.preference", 0).edit()
                .putBoolean("KEY_IS_DARK_MODE_ENABLED", true).commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
