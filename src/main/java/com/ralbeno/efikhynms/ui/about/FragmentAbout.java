/*
 * Inflates the about screen's binding in onCreateView and returns its root as the fragment's view.
 * onDestroyView runs the superclass teardown first and then clearViewCache, which empties the view
 * cache only when one exists.
 */
package com.ralbeno.efikhynms.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbeno.efikhynms.binding.FragmentAboutBinding;
import com.ralbeno.efikhynms.ui.base.GreetingFragment;

import java.util.HashMap;

public final class FragmentAbout extends GreetingFragment {
    private FragmentAboutBinding binding;
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
