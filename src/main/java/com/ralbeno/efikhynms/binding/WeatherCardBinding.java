/*
 * Binds the greeting card's date text, greeting text and weather icon under a CardView root. bind
 * is the only entry point. It stores the root in a private field, and the class exposes only the
 * three child views.
 */
package com.ralbeno.efikhynms.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ralbeno.efikhynms.R;

@SuppressWarnings("all")
public final class WeatherCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView greetings;

  @NonNull
  public final ImageView weatherIcons;

  private WeatherCardBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView greetings, @NonNull ImageView weatherIcons) {
    this.rootView = rootView;
    this.date = date;
    this.greetings = greetings;
    this.weatherIcons = weatherIcons;
  }

  /**
   * rootView must be the CardView itself, since the final cast applies to the argument and not to
   * a child.
   */
  @NonNull
  public static WeatherCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.greetings;
      TextView greetings = rootView.findViewById(id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.weatherIcons;
      ImageView weatherIcons = rootView.findViewById(id);
      if (weatherIcons == null) {
        break missingId;
      }

      // The holder is built only after date, greetings and weatherIcons are all found.
      return new WeatherCardBinding((CardView) rootView, date, greetings, weatherIcons);
    }
    // If weatherIcons is absent, id still holds that ID, and the message ends in id/weatherIcons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
