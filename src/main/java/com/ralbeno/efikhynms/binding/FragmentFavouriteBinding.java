/*
 * Inflates or binds the fragment_favourite layout into a holder of its FrameLayout root and the
 * favourites RecyclerView. Each inflate overload ends in bind, which finds the list once by ID so
 * the fragment reuses the field. A layout without that list makes bind throw a
 * NullPointerException that names the missing ID.
 */
package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.R;

/**
 * Holds the favourites list of the fragment_favourite layout, rooted at a FrameLayout.
 */
@SuppressWarnings("all")
public final class FragmentFavouriteBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFav;

  private FragmentFavouriteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewFav) {
    this.rootView = rootView;
    this.recyclerViewFav = recyclerViewFav;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params,
    // while leaving the attach to the flag below.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the shared throw, with id set to the ID
    // that was not found.
    missingId: {
      id = R.id.recyclerViewFav;
      RecyclerView recyclerViewFav = rootView.findViewById(id);
      if (recyclerViewFav == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentFavouriteBinding((FrameLayout) rootView, recyclerViewFav);
    }
    // The numeric ID is resolved to its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
