package com.ralbeno.efikhynms.ui.base;

import android.os.Bundle;
import android.view.View;

import com.ralbeno.efikhynms.R;

import j.a0.c.k_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import k.f_2;

/**
 * Base fragment that supplies a time-of-day greeting, the current date as text, and runs its view
 * hooks in a fixed order.
 */
public class GreetingFragment extends BaseHiltFragment {

    /**
     * One formatter shared by every instance. The pattern gives weekday, two-digit day and full
     * month name, e.g. "Monday 05, June".
     */
    private static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("EEEE dd, MMMM", new Locale("NG"));
    private final k.n.b lifecycleDisposables = new k.n.b();
    private final h.a.u.b disposables = new h.a.u.b();
    private HashMap viewCache;

    /**
     * Uses the device's current hour (0–23). Hours 0–4 and 5–11 both say Good Morning, with
     * different icons. 12–15 is day, 16–20 evening and 21–23 night.
     */
    private Greeting createGreeting() {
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
            greeting = new Greeting("Hello", 0);
        }

        return greeting;
    }

    private void clearLifecycleDisposables() {
        lifecycleDisposables.b();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void addToLifecycle(f_2 disposables) {
        k_2.f(disposables, "$this$addToContainer");
        this.lifecycleDisposables.a(disposables);
    }

    public final boolean addDisposable(h.a.u.c disposable) {
        k_2.f(disposable, "$this$addToContainer");
        return disposables.c(disposable);
    }

    public GreetingFragment() {
        super();
    }

    /**
     * The greeting is rebuilt on each call, so it follows the clock rather than the moment the
     * fragment was created.
     */
    public final Greeting getGreeting() {
        return createGreeting();
    }

    /**
     * Called after {@link #setupViews()} in {@link #H0(View, Bundle)}.
     */
    public void onDataReady() {
    }

    public void onContentReady() {
    }

    @Override // Fragment
    public void H0(View view, Bundle bundle) {
        k_2.f(view, "view");
        super.H0(view, bundle);
        // Order matters: the superclass runs first, then setupViews, so onDataReady and
        // onContentReady can rely on views already being set up.
        setupViews();
        onDataReady();
        onContentReady();
    }

    /**
     * Called first by {@link #H0(View, Bundle)} to set up the views.
     */
    public void setupViews() {
    }

    /**
     * Formats the moment of the call; nothing is cached between calls.
     */
    public final String getCurrentDate() {
        Date date = new Date();
        String format = dateFormat.format(date);
        k_2.b(format, "dateFormatter.format(Date())");
        return format;
    }

    @Override // Fragment
    public void p0() {
        // Lifecycle subscriptions are released before the superclass p0() and before the view
        // cache is emptied.
        clearLifecycleDisposables();
        super.p0();
        clearViewCache();
    }

    /**
     * Immutable value; equality and hash both use the message and the icon id.
     */
    public static final class Greeting {
        private final String message;

        private final int weatherIcon;

        public Greeting(String greetings, int icon) {
            k_2.f(greetings, "greetings");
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
            if (this != obj) {
                if (obj instanceof Greeting) {
                    Greeting greeting = (Greeting) obj;
                    if (k_2.a(this.message, greeting.message)) {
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
            String str = this.message;
            // Message hash times 31 plus the icon id. With message hash 10 and icon 7 this gives
            // 317.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            return hash + this.weatherIcon;
        }

        @Override
        public String toString() {
            return "Greeting(greetings=" + this.message + ", weatherIcon=" + this.weatherIcon + ")";
        }
    }
}
