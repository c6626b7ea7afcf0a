/*
 * Gives typed access to a row made of a leading icon, a title and a trailing icon under a
 * ConstraintLayout root. bind finds the three children by ID, fails on the first one absent, then
 * casts the root and builds the holder that getRoot exposes.
 */
package com.ralbeno.efikhynms.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbeno.efikhynms.R;

@SuppressWarnings("all")
public final class IconTextItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trailingIcon;

  private IconTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leadingIcon,
      @NonNull TextView title, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.title = title;
    this.trailingIcon = trailingIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout root of the row, because the cast at the end applies to
   * it directly.
   */
  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      id = R.id.leadingIcon;
      ImageView leadingIcon = rootView.findViewById(id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = rootView.findViewById(id);
      if (trailingIcon == null) {
        break missingId;
      }

      // Each field passed here has already been checked non-null by the lookups above.
      return new IconTextItemBinding((ConstraintLayout) rootView, leadingIcon, title,
          trailingIcon);
    }
    // If only trailingIcon is absent, the two earlier lookups succeed and the message ends in
    // id/trailingIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
