/*
 * Binds a RelativeLayout root and its single hymn text view, found under the ID tv_hymn, into one
 * holder.
 */
package com.ralbeno.efikhynms.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralbeno.efikhynms.R;

@SuppressWarnings("all")
public final class HymnTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hymnText;

  private HymnTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView hymnText) {
    this.rootView = rootView;
    this.hymnText = hymnText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HymnTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block exits early only when tv_hymn is absent, so the exception
    // always names that ID.
    missingId: {
      id = R.id.tv_hymn;
      TextView hymnText = rootView.findViewById(id);
      if (hymnText == null) {
        break missingId;
      }

      // The argument must be a RelativeLayout, or this cast throws ClassCastException.
      return new HymnTextBinding((RelativeLayout) rootView, hymnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
