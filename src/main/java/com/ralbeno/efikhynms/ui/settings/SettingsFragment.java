/*
 * Runs the settings screen: a seek bar picks one of five font sizes with a live preview, and a
 * switch turns dark mode on or off. Both values are read from and saved through SettingsViewModel.
 * setupViews needs binding, which onCreateView sets. It installs the seek listener before the
 * stored progress is applied, then syncs the preview from the seek bar last. Each user change
 * updates the preview or the night mode at once and saves the new value.
 */
package com.ralbeno.efikhynms.ui.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.binding.FragmentSettingsBinding;
import com.ralbeno.efikhynms.ui.base.GreetingFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import java.util.HashMap;

public final class SettingsFragment extends GreetingFragment {
    private HashMap viewCache;

    /**
     * Set in onCreateView. Every helper below reads it and throws while it is still null, so none
     * of them may run before the view is created.
     */
    private FragmentSettingsBinding binding;

    /**
     * Resolves SettingsViewModel on first use from this fragment's own ViewModelStore, reached
     * through FragmentOwnerProvider and ViewModelStoreProvider, using the fragment's default
     * creation extras and factory. Later calls get the same instance for as long as the store
     * keeps it.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
      new ViewModelStoreProvider(new FragmentOwnerProvider(this)),
      this::getDefaultViewModelCreationExtras,
      this::getDefaultViewModelProviderFactory);

    /**
     * Throws if called before onCreateView has set binding.
     */
    private FragmentSettingsBinding requireBinding() {
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            return fragmentSettingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // This line is never reached, because the call above always throws; it only ends the
        // method for Java's flow check.
        throw null;
    }

    private final void applyFontTypeface() {
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.brandon_grotesque_medium);
        // getFont can return null. In that case the tick labels keep their default typeface and
        // nothing throws.
        if (typeface != null) {
            FragmentSettingsBinding fragmentSettingsBinding = this.binding;
            if (fragmentSettingsBinding != null) {
                fragmentSettingsBinding.fontSizeSeekBar.customTickTextsTypeface(typeface);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    private final void syncFontSizePreview() {
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            IndicatorSeekBar indicatorSeekBar = fragmentSettingsBinding.fontSizeSeekBar;
            Intrinsics.checkExpressionValueIsNotNull(indicatorSeekBar, "binding.fontSizeSeekBar");
            // Progress moves in steps of 25, and integer division turns it into a size index.
            // Progress 50 gives index 2, which is Large at 30; a value such as 60 also floors to
            // 2.
            updateFontSizePreview(fontSizeForIndex(indicatorSeekBar.getProgress() / 25));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Maps tick index 0 to 4 to a label and a text size, rising by 5 from 20 to 40. Any other
     * index throws, so the seek bar must not report positions outside that range.
     */
    private final Pair<String, Integer> fontSizeForIndex(int index) {
        switch (index) {
            case 0:
                return new Pair<>("Small", 20);
            case 1:
                return new Pair<>("Medium", 25);
            case 2:
                return new Pair<>("Large", 30);
            case 3:
                return new Pair<>("Extra Large", 35);
            case 4:
                return new Pair<>("Largest", 40);
            default:
                throw new UnsupportedOperationException("Unknown position");
        }
    }

    /**
     * This is the inverse of fontSizeForIndex, scaled to progress. Size 30 gives 50, and
     * syncFontSizePreview divides that by 25 to get index 2 back. Any stored size other than the
     * five listed throws, so saved sizes must come from fontSizeForIndex.
     */
    private final float progressForFontSize(int fontSize) {
        if (fontSize == 20) {
            return 0.0f;
        }
        if (fontSize == 25) {
            return 25.0f;
        }
        if (fontSize == 30) {
            return 50.0f;
        }
        if (fontSize == 35) {
            return 75.0f;
        }
        if (fontSize == 40) {
            return 100.0f;
        }
        throw new UnsupportedOperationException("Invalid font size");
    }

    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    private final void observeFontSizeChanges() {
        // Turns seek-bar moves into a stream. Subscribing installs the listener, and each
        // onSeeking emits the label and size for the thumb position, using index 0 when the params
        // are null.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<Pair<String, Integer>>() {
            @Override
            public void call(final Subscriber<? super Pair<String, Integer>> subscriber) {
                // This runs when subscribe is called below, so binding must already exist at that
                // point.
                IndicatorSeekBar indicatorSeekBar = requireBinding().fontSizeSeekBar;
                Intrinsics.checkExpressionValueIsNotNull(indicatorSeekBar, "binding.fontSizeSeekBar");
                indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBarAdapter() {
                    @Override
                    public void onSeeking(SeekParams seekParams) {
                        Pair<String, Integer> fontSizeData = fontSizeForIndex(seekParams != null ? seekParams.thumbPosition : 0);
                        subscriber.onNext(fontSizeData);
                    }
                });
            }
        }).skip(1).subscribe(new Action1<Pair<String, Integer>>() {
            @Override
            public void call(Pair<String, Integer> fontStyleData) {
                Intrinsics.checkExpressionValueIsNotNull(fontStyleData, "fontStyleData");
                updateFontSizePreview(fontStyleData);
                // Saves the size itself, for example 35 for Extra Large, which
                // restoreFontSizeProgress later turns back into progress 75.
                getViewModel().setFontSize(fontStyleData.getSecond().intValue());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscription, "Observable.create<Pair<S\u2026yleData.second)\n        }");
        // Hands the subscription to the base class through addToLifecycle.
        addToLifecycle(subscription);
    }

    private final void setupDarkModeSwitch() {
        boolean isDarkMode = getViewModel().isDarkMode();
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            SwitchCompat switchCompat = fragmentSettingsBinding.darkModeSwitch;
            Intrinsics.checkExpressionValueIsNotNull(switchCompat, "binding.darkModeSwitch");
            // The checked state is set before the listener is attached, so showing the stored
            // value does not write it back to the view model. Night mode is still applied once for
            // that value.
            switchCompat.setChecked(isDarkMode);
            applyNightMode(isDarkMode);
            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Saves the choice first, then switches the mode.
                    getViewModel().setDarkMode(isChecked);
                    applyNightMode(isChecked);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Order matters here: the typeface and seek listener are in place before
     * restoreFontSizeProgress moves the bar to the saved position.
     */
    private final void setupSettings() {
        applyFontTypeface();
        observeFontSizeChanges();
        restoreFontSizeProgress();
    }

    private final void restoreFontSizeProgress() {
        // Reads the saved size and converts it to progress, so 25 becomes 25 and 40 becomes 100. A
        // saved size that is not one of the five throws.
        float progressForFontSize = progressForFontSize(getViewModel().getFontSize());
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            fragmentSettingsBinding.fontSizeSeekBar.setProgress(progressForFontSize);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private final void applyNightMode(boolean nightMode) {
        // The mode applies to the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Shows the label in fontSize and applies the size to previewText, which setTextSize
     * interprets in scaled pixels.
     */
    private final void updateFontSizePreview(Pair<String, Integer> fontSizeData) {
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            TextView fontSizeText = fragmentSettingsBinding.fontSize;
            Intrinsics.checkExpressionValueIsNotNull(fontSizeText, "binding.fontSize");
            fontSizeText.setText(fontSizeData.getFirst());
            TextView previewText = fragmentSettingsBinding.previewText;
            Intrinsics.checkExpressionValueIsNotNull(previewText, "binding.previewText");
            previewText.setTextSize(fontSizeData.getSecond().intValue());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void setupViews() {
        setupSettings();
        setupDarkModeSwitch();
        syncFontSizePreview();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflates the layout binding and keeps it for the helpers; its root becomes the
        // fragment's view.
        FragmentSettingsBinding settingsBinding = FragmentSettingsBinding.inflate(layoutInflater);
        Intrinsics.checkExpressionValueIsNotNull(settingsBinding, "FragmentSettingsBinding.inflate(inflater)");
        this.binding = settingsBinding;
        if (settingsBinding != null) {
            return settingsBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
