/*
 * Holds the four text views of the last-read item: number, title, a label and textView3, under a
 * RelativeLayout root. bind is the only factory. It checks each ID in turn, throws on the first
 * absent one, and otherwise casts the root and returns the holder, whose getRoot returns that
 * root.
 */
package com.ralbeno.efikhynms.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralbeno.efikhynms.R;

@SuppressWarnings("all")
public final class LastReadItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hymnNumber;

  @NonNull
  public final TextView hymnTitle;

  @NonNull
  public final TextView lastReadLabel;

  @NonNull
  public final TextView textView3;

  private LastReadItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView hymnNumber,
      @NonNull TextView hymnTitle, @NonNull TextView lastReadLabel, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.hymnNumber = hymnNumber;
    this.hymnTitle = hymnTitle;
    this.lastReadLabel = lastReadLabel;
    this.textView3 = textView3;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must already be inflated and must be the RelativeLayout root, since the
   * cast applies to it.
   */
  @NonNull
  public static LastReadItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    // If lastReadLabel and textView3 are both absent, only lastReadLabel is reported, because it
    // is checked first.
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

      id = R.id.lastReadLabel;
      TextView lastReadLabel = rootView.findViewById(id);
      if (lastReadLabel == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // A non-RelativeLayout argument fails here with ClassCastException even when all four
      // children were found.
      return new LastReadItemBinding((RelativeLayout) rootView, hymnNumber, hymnTitle,
          lastReadLabel, textView3);
    }
    // The message reuses the ID left by the failing step, such as one ending in id/hymnTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
