/*
 * Asks ViewProviders for the hymn of the day, computed from today's date, and throws a
 * NullPointerException if none comes back.
 */
package com.ralbeno.efikhynms.di;

import com.ralbeno.efikhynms.model.HymnOfDay;

import dagger.internal.Preconditions;

public final class HymnOfDayFactory {
  public static HymnOfDay provideHymnOfDay() {
    HymnOfDay hymnOfDay = ViewProviders.INSTANCE.provideHymnOfDay();
    Preconditions.checkNotNull(hymnOfDay, "Cannot return null from a non-@Nullable @Provides method");
    return hymnOfDay;
  }
}
