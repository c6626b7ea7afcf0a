/*
 * Shows the donate screen: onCreateView inflates the binding, and setupViews wires one button to
 * open the donation page in a browser. onDestroyView runs the superclass teardown and then empties
 * the view cache, if there is one.
 */
package com.ralbeno.efikhynms.ui.donate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbeno.efikhynms.binding.FragmentDonateBinding;
import com.ralbeno.efikhynms.ui.base.GreetingFragment;
import com.ralbeno.efikhynms.util.AppExtensionsKt;

import java.util.HashMap;

public final class FragmentDonate extends GreetingFragment {
    private FragmentDonateBinding binding;
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void setupViews() {
        // Reads binding, so onCreateView must already have assigned it, or this throws
        // NullPointerException.
        binding.donateViaPayStack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each tap opens the same fixed address through the launchBrowser extension, which
                // is given this fragment.
                AppExtensionsKt.launchBrowser(FragmentDonate.this, "https://donate.example/pay");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDonateBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
