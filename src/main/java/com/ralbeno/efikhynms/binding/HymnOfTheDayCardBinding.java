/*
 * Holds the four text views of the hymn-of-the-day card under a CardView root. bind is its only
 * factory. It looks up the number, label, title and textView3 beneath the given view, casts the
 * root, and returns the holder, whose getRoot returns the card.
 */
package com.ralbeno.efikhynms.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ralbeno.efikhynms.R;

@SuppressWarnings("all")
public final class HymnOfTheDayCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hymnNumber;

  @NonNull
  public final TextView hymnOfTheDayLabel;

  @NonNull
  public final TextView hymnTitle;

  @NonNull
  public final TextView textView3;

  private HymnOfTheDayCardBinding(@NonNull CardView rootView, @NonNull TextView hymnNumber,
      @NonNull TextView hymnOfTheDayLabel, @NonNull TextView hymnTitle,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.hymnNumber = hymnNumber;
    this.hymnOfTheDayLabel = hymnOfTheDayLabel;
    this.hymnTitle = hymnTitle;
    this.textView3 = textView3;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView should be the card itself, since the final cast to CardView applies to this argument
   * and any other type throws ClassCastException.
   */
  @NonNull
  public static HymnOfTheDayCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      id = R.id.hymnNumber;
      TextView hymnNumber = rootView.findViewById(id);
      if (hymnNumber == null) {
        break missingId;
      }

      id = R.id.hymnOfTheDayLabel;
      TextView hymnOfTheDayLabel = rootView.findViewById(id);
      if (hymnOfTheDayLabel == null) {
        break missingId;
      }

      id = R.id.hymnTitle;
      TextView hymnTitle = rootView.findViewById(id);
      if (hymnTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // A holder is built only after all four lookups succeed, so none of its fields is ever null.
      return new HymnOfTheDayCardBinding((CardView) rootView, hymnNumber, hymnOfTheDayLabel,
          hymnTitle, textView3);
    }
    // For a missing hymnOfTheDayLabel, id still equals that ID, and the message ends in
    // id/hymnOfTheDayLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
