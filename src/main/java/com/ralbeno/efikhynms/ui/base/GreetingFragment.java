/*
 * Greeting screen fragment that picks a message and icon from the current hour and formats today's
 * date. From onViewCreated it runs three hooks for subclasses in order: setupViews, onDataReady,
 * then onContentReady. Callers register RxJava 1 subscriptions through addToLifecycle and RxJava 2
 * disposables through addDisposable. onDestroyView clears both before the view goes away.
 */
package com.ralbeno.efikhynms.ui.base;

import android.os.Bundle;
import android.view.View;

import com.ralbeno.efikhynms.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GreetingFragment extends BaseHiltFragment {

    /**
     * Shared by every instance. The pattern gives the full weekday name, a two-digit day, a comma
     * and the full month name in the en-NG locale.
     */
    private static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("EEEE dd, MMMM", new Locale("en", "NG"));
    /**
     * Holds RxJava 1 subscriptions. It is cleared rather than unsubscribed, so it can take new
     * ones after the view is recreated.
     */
    private final CompositeSubscription lifecycleSubscriptions = new CompositeSubscription();
    /**
     * RxJava 2 counterpart; clear() disposes its contents but leaves the container open for later
     * additions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HashMap viewCache;

    private Greeting createGreeting() {
        // Reads the hour (0 to 23) in the default time zone on each call. For example, 14 falls in
        // the 12 to 15 branch and gives "Hello, Good Day!" with ic_sun, while 3 gives the morning
        // message with the night icon.
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Greeting greeting;
        if (0 <= hourOfDay && 4 >= hourOfDay) {
            greeting = new Greeting(
                    "Hello, Good Morning!",
                    R.drawable.ic_night
            );
        } else if (5 <= hourOfDay && 11 >= hourOfDay) {
            greeting = new Greeting(
                    "Hello, Good Morning!",
                    R.drawable.ic_sunrise
            );
        } else if (12 <= hourOfDay && 15 >= hourOfDay) {
            greeting = new Greeting(
                    "Hello, Good Day!",
                    R.drawable.ic_sun
            );
        } else if (16 <= hourOfDay && 20 >= hourOfDay) {
            greeting = new Greeting(
                    "Hello, Good Evening!",
                    R.drawable.ic_sun_set
            );
        } else if (21 <= hourOfDay && 23 >= hourOfDay) {
            greeting = new Greeting(
                    "Hello, Good Night!",
                    R.drawable.ic_night
            );
        } else {
            // Fallback with icon 0 for an hour outside the five ranges above.
            greeting = new Greeting("Hello", 0);
        }

        return greeting;
    }

    private void clearLifecycleSubscriptions() {
        lifecycleSubscriptions.clear();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final void addToLifecycle(Subscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$this$addToContainer");
        this.lifecycleSubscriptions.add(subscription);
    }

    public final boolean addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$addToContainer");
        return disposables.add(disposable);
    }

    public GreetingFragment() {
        super();
    }

    /**
     * Builds a fresh Greeting from the clock on every call, so the result can change between
     * calls.
     */
    public final Greeting getGreeting() {
        return createGreeting();
    }

    /**
     * Called after {@link #setupViews()} in {@link #onViewCreated(View, Bundle)}.
     */
    public void onDataReady() {
    }

    /**
     * Last hook run by onViewCreated, after onDataReady; empty by default.
     */
    public void onContentReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Fails on a null view before the superclass sees it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupViews();
        onDataReady();
        onContentReady();
    }

    /**
     * Called first by {@link #onViewCreated(View, Bundle)} to set up the views.
     */
    public void setupViews() {
    }

    /**
     * Formats the current moment with the shared pattern on each call.
     */
    public final String getCurrentDate() {
        Date date = new Date();
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "dateFormatter.format(Date())");
        return format;
    }

    @Override
    public void onDestroyView() {
        // Lifecycle subscriptions and disposables are released before the superclass onDestroyView()
        // and before the view cache is emptied.
        clearLifecycleSubscriptions();
        disposables.clear();
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Value type pairing a message with a drawable resource id; equality and hash use both fields.
     */
    public static final class Greeting {
        private final String message;

        private final int weatherIcon;

        public Greeting(String greetings, int icon) {
            Intrinsics.checkNotNullParameter(greetings, "greetings");
            message = greetings;
            weatherIcon = icon;
        }

        public final String getMessage() {
            return message;
        }

        public final int getWeatherIcon() {
            return weatherIcon;
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference returns true at once. Otherwise the other object must be a
            // Greeting with an equal message and the same icon.
            if (this != obj) {
                if (obj instanceof Greeting) {
                    Greeting greeting = (Greeting) obj;
                    if (Intrinsics.areEqual(this.message, greeting.message)) {
                        if (this.weatherIcon == greeting.weatherIcon) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the message hash plus the icon id, with int overflow wrapping;
            // a null message counts as 0.
            int hash = (message != null ? message.hashCode() : 0) * 31;
            return hash + this.weatherIcon;
        }

        @Override
        public String toString() {
            return "Greeting(greetings=" + this.message + ", weatherIcon=" + this.weatherIcon + ")";
        }
    }
}
