package com.ralbeno.efikhynms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralbeno.efikhynms.db.EfikHymnsDataBase;
import com.ralbeno.efikhynms.localSource.HymnRepository;
import com.ralbeno.efikhynms.repository.HymnRepositoryImpl;
import com.ralbeno.efikhynms.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for the start command and the tests: starts the manifest's launcher
 * activity, runs the main looper, and follows the activities the app starts.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /**
     * The database is a process-wide singleton, and Robolectric keeps statics between tests while
     * each test gets a new app data folder: close it so the next test opens its own.
     */
    public static void closeDatabase() {
        try {
            Field field = EfikHymnsDataBase.class.getDeclaredField("instance");
            field.setAccessible(true);
            EfikHymnsDataBase database = (EfikHymnsDataBase) field.get(null);
            if (database != null) {
                database.close();
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static HymnRepository repository() {
        return new HymnRepositoryImpl(EfikHymnsDataBase.Companion.getAppDatabaseInstance(RuntimeEnvironment.getApplication()));
    }

    /** Starts the launcher activity that the manifest names, as Android does. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the app from its launcher and returns the main screen once the hymns are seeded. */
    public static MainActivity startMain() {
        MainActivity main = (MainActivity) follow(launch(), 60_000);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, letting background threads finish. */
    public static void runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one, then starts that one. */
    public static Activity follow(Activity from, long timeoutMillis) {
        runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, timeoutMillis);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
