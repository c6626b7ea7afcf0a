/*
 * Binds the hymn navigation controls from an existing view whose root must be a ConstraintLayout.
 * The controls are back and forward cards, an editable hymn-number field and one more card. bind
 * is the only entry point. The root is kept in a private field, and the class exposes only the
 * four child views.
 */
package com.ralbeno.efikhynms.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbeno.efikhynms.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("all")
public final class HymnNavigationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final MaterialCardView forwardButton;

  /**
   * Other holders bind the ID hymnNumber as a TextView; here the view must be an EditText or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText hymnNumber;

  @NonNull
  public final MaterialCardView materialCardView2;

  private HymnNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backButton, @NonNull MaterialCardView forwardButton,
      @NonNull EditText hymnNumber, @NonNull MaterialCardView materialCardView2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.hymnNumber = hymnNumber;
    this.materialCardView2 = materialCardView2;
  }

  @NonNull
  public static HymnNavigationBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    // If forwardButton and materialCardView2 are both absent, the exception names only
    // forwardButton, because lookups stop at the first failure.
    missingId: {
      id = R.id.backButton;
      MaterialCardView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      MaterialCardView forwardButton = rootView.findViewById(id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.hymnNumber;
      EditText hymnNumber = rootView.findViewById(id);
      if (hymnNumber == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      // The cast applies to the argument itself, so it must be the ConstraintLayout root and not a
      // parent that contains it.
      return new HymnNavigationBinding((ConstraintLayout) rootView, backButton, forwardButton,
          hymnNumber, materialCardView2);
    }
    // The resource name comes from the id left by the failing step, for example one ending in
    // id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
