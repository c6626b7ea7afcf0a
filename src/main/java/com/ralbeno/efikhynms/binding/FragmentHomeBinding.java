package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.efikhynms.R;

/**
 * Holds the views of the fragment_home layout, rooted at a NestedScrollView. The greeting card and
 * the hymn-of-the-day card are included layouts, each reached through its own binding.
 */
@SuppressWarnings("all")
public final class FragmentHomeBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WeatherCardBinding greetingsCard;

  @NonNull
  public final HymnOfTheDayCardBinding hymnOfTheDayCard;

  @NonNull
  public final RecyclerView lastReadListView;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull WeatherCardBinding greetingsCard,
      @NonNull HymnOfTheDayCardBinding hymnOfTheDayCard,
      @NonNull RecyclerView lastReadListView) {
    this.rootView = rootView;
    this.greetingsCard = greetingsCard;
    this.hymnOfTheDayCard = hymnOfTheDayCard;
    this.lastReadListView = lastReadListView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      // The include's ID replaces the included card's own root ID, so the card is found by it.
      id = R.id.greetingsCard;
      View greetingsCard = rootView.findViewById(id);
      if (greetingsCard == null) {
        break missingId;
      }
      WeatherCardBinding binding_greetingsCard = WeatherCardBinding.bind(greetingsCard);

      id = R.id.hymnOfTheDayCard;
      View hymnOfTheDayCard = rootView.findViewById(id);
      if (hymnOfTheDayCard == null) {
        break missingId;
      }
      HymnOfTheDayCardBinding binding_hymnOfTheDayCard =
          HymnOfTheDayCardBinding.bind(hymnOfTheDayCard);

      id = R.id.lastReadListView;
      RecyclerView lastReadListView = rootView.findViewById(id);
      if (lastReadListView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, binding_greetingsCard,
          binding_hymnOfTheDayCard, lastReadListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
