/*
 * Collects six views of the settings screen into one immutable holder: a dark mode switch, a font
 * size seek bar with its label, a preview text, a further text view and a nested ConstraintLayout.
 * An inflate overload creates the layout and passes its root to bind. bind checks each ID in the
 * order shown, then casts the root to ConstraintLayout and builds the holder, and getRoot returns
 * that root. A failed lookup ends construction with an exception that names the missing ID, so a
 * holder never has null fields.
 */
package com.ralbeno.efikhynms.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbeno.efikhynms.R;
import com.warkiz.widget.IndicatorSeekBar;

@SuppressWarnings("all")
public final class FragmentSettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final TextView fontSize;

  /**
   * The view with ID fontSizeSeekBar must really be an IndicatorSeekBar; otherwise the assignment
   * from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar fontSizeSeekBar;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView textView4;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull SwitchCompat darkModeSwitch,
      @NonNull TextView fontSize, @NonNull IndicatorSeekBar fontSizeSeekBar,
      @NonNull TextView previewText, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.darkModeSwitch = darkModeSwitch;
    this.fontSize = fontSize;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.previewText = previewText;
    this.textView4 = textView4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a parent supply layout params while bind still gets the inflated
    // root, because inflate would return the parent if it attached.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID name.
    int id;
    // If both fontSize and previewText are absent, only fontSize is reported, because it is
    // checked first and the block exits at once.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      SwitchCompat darkModeSwitch = rootView.findViewById(id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.fontSize;
      TextView fontSize = rootView.findViewById(id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.fontSizeSeekBar;
      IndicatorSeekBar fontSizeSeekBar = rootView.findViewById(id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.previewText;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; passing a child or a view of
      // another type fails with ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, constraintLayout,
          darkModeSwitch, fontSize, fontSizeSeekBar, previewText, textView4);
    }
    // id holds the last ID assigned before the break, so the resource name, such as one ending in
    // id/darkModeSwitch, matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
