/*
 * Inflates or binds the fragment_donate layout into a holder of its LinearLayout root and its
 * donate button. Both inflate overloads end in bind, which finds the button once by ID so the
 * fragment reads the field. If the button is absent, bind throws a NullPointerException naming the
 * missing ID.
 */
package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbeno.efikhynms.R;

/**
 * Holds the donate button of the fragment_donate layout, rooted at a LinearLayout.
 */
@SuppressWarnings("all")
public final class FragmentDonateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button donateViaPayStack;

  private FragmentDonateBinding(@NonNull LinearLayout rootView,
      @NonNull Button donateViaPayStack) {
    this.rootView = rootView;
    this.donateViaPayStack = donateViaPayStack;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the actual attach happens in the step
    // below.
    View root = inflater.inflate(R.layout.fragment_donate, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.donateViaPayStack;
      Button donateViaPayStack = rootView.findViewById(id);
      if (donateViaPayStack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentDonateBinding((LinearLayout) rootView, donateViaPayStack);
    }
    // The button is the only lookup that can break out, so id still holds its ID and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
