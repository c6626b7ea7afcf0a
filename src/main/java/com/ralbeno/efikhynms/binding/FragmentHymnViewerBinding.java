package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbeno.efikhynms.R;

/**
 * Holds the views of the fragment_hymn_viewer layout: the pager that shows one hymn at a time and
 * the included navigation bar, bound through its own binding.
 */
@SuppressWarnings("all")
public final class FragmentHymnViewerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HymnNavigationBinding hymnNavigation;

  @NonNull
  public final ViewPager2 hymnViewPager;

  private FragmentHymnViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HymnNavigationBinding hymnNavigation, @NonNull ViewPager2 hymnViewPager) {
    this.rootView = rootView;
    this.hymnNavigation = hymnNavigation;
    this.hymnViewPager = hymnViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHymnViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHymnViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hymn_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHymnViewerBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    missingId: {
      // The include's id names the root of layout_hymn_navigation, whose own views are then
      // looked up by HymnNavigationBinding.
      id = R.id.hymnNavigation;
      View hymnNavigation = rootView.findViewById(id);
      if (hymnNavigation == null) {
        break missingId;
      }
      HymnNavigationBinding binding_hymnNavigation = HymnNavigationBinding.bind(hymnNavigation);

      id = R.id.hymnViewPager;
      ViewPager2 hymnViewPager = rootView.findViewById(id);
      if (hymnViewPager == null) {
        break missingId;
      }

      return new FragmentHymnViewerBinding((ConstraintLayout) rootView, binding_hymnNavigation,
          hymnViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
