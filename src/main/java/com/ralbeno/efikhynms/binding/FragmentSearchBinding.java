package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.R;

/**
 * Holds the views of the fragment_search layout, rooted at a LinearLayout: the search field, the
 * no-result text (gone at first) and the results list.
 */
@SuppressWarnings("all")
public final class FragmentSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputFieldForSearchHymns;

  @NonNull
  public final TextView noResultFound;

  @NonNull
  public final RecyclerView searchListView;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputFieldForSearchHymns, @NonNull TextView noResultFound,
      @NonNull RecyclerView searchListView) {
    this.rootView = rootView;
    this.inputFieldForSearchHymns = inputFieldForSearchHymns;
    this.noResultFound = noResultFound;
    this.searchListView = searchListView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      id = R.id.inputFieldForSearchHymns;
      EditText inputFieldForSearchHymns = rootView.findViewById(id);
      if (inputFieldForSearchHymns == null) {
        break missingId;
      }

      id = R.id.noResultFound;
      TextView noResultFound = rootView.findViewById(id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.searchListView;
      RecyclerView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, inputFieldForSearchHymns,
          noResultFound, searchListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
