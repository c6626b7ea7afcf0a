/*
 * Inflates or binds the fragment_hymns layout into a holder of its FrameLayout root and the hymns
 * RecyclerView. Both inflate overloads end in bind, which finds the list once by ID. A missing
 * list makes bind throw a NullPointerException naming its ID.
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
 * Holds the views of the fragment_hymns layout: the list of all hymns.
 */
@SuppressWarnings("all")
public final class FragmentHymnsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView hymnsListView;

  private FragmentHymnsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView hymnsListView) {
    this.rootView = rootView;
    this.hymnsListView = hymnsListView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHymnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHymnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hymns, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHymnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hymnsListView;
      RecyclerView hymnsListView = rootView.findViewById(id);
      if (hymnsListView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentHymnsBinding((FrameLayout) rootView, hymnsListView);
    }
    // getResourceName turns the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
