/*
 * Holds typed references to the three child views of the custom toast layout, so callers need no
 * lookups of their own. Either inflate overload creates the layout and passes the new root to
 * bind. bind finds each child by ID, casts the root to RelativeLayout and builds the immutable
 * holder, and getRoot returns that root for display.
 */
package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbeno.efikhynms.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("all")
public final class CustomToastBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionUndo;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView statusText;

  private CustomToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionUndo,
      @NonNull MaterialCardView card, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionUndo = actionUndo;
    this.card = card;
    this.statusText = statusText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, while bind receives the
    // inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.layout_for_custom_toast, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      id = R.id.actionUndo;
      TextView actionUndo = rootView.findViewById(id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type throws ClassCastException here
      // instead of producing a holder.
      return new CustomToastBinding((RelativeLayout) rootView, actionUndo, card, statusText);
    }
    // Reached only through a break, so id still holds the lookup that failed; if card is absent,
    // the message ends in id/card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
