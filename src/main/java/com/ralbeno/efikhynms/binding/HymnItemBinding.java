/*
 * Wraps one hymn list row, made of a number, a title, a more-options image and a subtitle text
 * view under a RelativeLayout root. Only bind is offered, so the row view must already be inflated
 * before this holder can be made. bind looks up the four children, fails with the first missing
 * ID, and otherwise casts the root and returns the holder that getRoot exposes.
 */
package com.ralbeno.efikhynms.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralbeno.efikhynms.R;

@SuppressWarnings("all")
public final class HymnItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hymnNumber;

  @NonNull
  public final TextView hymnTitle;

  @NonNull
  public final ImageView moreOptions;

  /**
   * This field is filled from the view whose ID is textView3; no ID named subtitle is looked up.
   */
  @NonNull
  public final TextView subtitle;

  private HymnItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hymnNumber,
      @NonNull TextView hymnTitle, @NonNull ImageView moreOptions, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.hymnNumber = hymnNumber;
    this.hymnTitle = hymnTitle;
    this.moreOptions = moreOptions;
    this.subtitle = subtitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HymnItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      id = R.id.hymnNumber;
      TextView hymnNumber = rootView.findViewById(id);
      if (hymnNumber == null) {
        break missingId;
      }

      id = R.id.hymnTitle;
      TextView hymnTitle = rootView.findViewById(id);
      if (hymnTitle == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      ImageView moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout; any other type throws
      // ClassCastException.
      return new HymnItemBinding((RelativeLayout) rootView, hymnNumber, hymnTitle, moreOptions,
          subtitle);
    }
    // If textView3 is absent, the message names id/textView3 even though the field it fills is
    // subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
