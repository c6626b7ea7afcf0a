package com.ralbeno.efikhynms.di;

import com.google.gson.Gson;
import com.ralbeno.efikhynms.model.HymnOfDay;
import com.ralbeno.efikhynms.ui.zCustom.CustomView;
import com.ralbeno.efikhynms.ui.zCustom.CustomViewImpl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class ViewProviders {
    public static final ViewProviders INSTANCE = new ViewProviders();

    private ViewProviders() {}

    public final CustomView provideCustomView() {
        return new CustomViewImpl();
    }

    public final Gson provideGson() {
        return new Gson();
    }

    public final HymnOfDay provideHymnOfDay() {
        try {
            // The year and the parsed midnight both use the device's default time zone.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            String yearStart = year + "-01-01";
            SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startOfYear = ymdFormat.parse(yearStart);

            if (startOfYear != null) {
                Date today = new Date();
                // Whole days since local midnight on 1 January, truncated. At noon on 3 January
                // the gap is 2.5 days, so position is 2. On 1 January it is 0. Each time is taken
                // on the local clock, so a daylight-saving shift does not cost a day.
                TimeZone zone = ymdFormat.getTimeZone();
                long seconds = (today.getTime() + zone.getOffset(today.getTime())
                        - startOfYear.getTime() - zone.getOffset(startOfYear.getTime())) / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = hours / 24L; // number of days between startOfYear and today
                int position = (int) days;

                return new HymnOfDay(position);
            } else {
                return new HymnOfDay(1);
            }
        } catch (Throwable e) {
            // Any failure, including from parsing, goes to the caller and no position is returned.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception (e.g. a ParseException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
