/*
 * Inflates or binds the bottom_sheet_layout_for_more_options layout and returns a holder of its
 * LinearLayout root and its options RecyclerView. Both inflate overloads end in bind, which looks
 * the list up once by ID so callers read the field instead of searching the tree again. A layout
 * without the list makes bind throw a NullPointerException naming the missing ID.
 */
package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.R;

/**
 * Holds the options list of the bottom_sheet_layout_for_more_options layout, rooted at a
 * LinearLayout.
 */
@SuppressWarnings("all")
public final class BottomSheetLayoutForMoreOptionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionsListView;

  private BottomSheetLayoutForMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView optionsListView) {
    this.rootView = rootView;
    this.optionsListView = optionsListView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutForMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutForMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends its layout params to the new root; attaching is left to
    // the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_for_more_options, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutForMoreOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path after it, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.optionsListView;
      RecyclerView optionsListView = rootView.findViewById(id);
      if (optionsListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BottomSheetLayoutForMoreOptionsBinding((LinearLayout) rootView, optionsListView);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/optionsListView,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
