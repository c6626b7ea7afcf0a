/*
 * Holds the NavController and host activity passed through the setters. Navigation calls and
 * activity calls throw IllegalStateException while their dependency is unset. startActivitySafely
 * catches any launch failure, prints it and runs the callback instead. The bottom sheet is shown
 * through the host activity's support fragment manager.
 */
package com.ralbeno.efikhynms.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.ralbeno.efikhynms.R;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOptionsBottomSheet;
import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigatorImpl implements Navigator {
    private NavController navController;
    private FragmentActivity hostActivity;

    /**
     * Fails fast with a clear message instead of a NullPointerException deeper in the call.
     */
    private final FragmentActivity requireHostActivity() {
        FragmentActivity activity = getHostActivity();
        if (activity == null) {
            throw new IllegalStateException("Host activity not registered");
        }
        return activity;
    }

    private final NavController requireNavController() {
        NavController controller = getNavController();
        if (controller == null) {
            throw new IllegalStateException("Main navigator not registered");
        }
        return controller;
    }

    @Override
    public void navigate(NavDirections directions) {
        requireNavController().navigate(directions);
    }

    @Override
    public void setNavController(NavController controller) {
        navController = controller;
    }

    @Override
    public void openSettings() {
        // Goes to the destination by its id, with no arguments.
        requireNavController().navigate(R.id.settingsFragment);
    }

    @Override
    public void startActivitySafely(Intent intent, Function0<Unit> callBack) {
        // Any Exception, including the IllegalStateException for a missing host, leads to the
        // callback. The caller is notified only on failure, not when the launch succeeds.
        try {
            requireHostActivity().startActivity(intent);
        } catch (Exception e) {
            System.out.println("Share error " + e.getMessage());
            callBack.invoke();
        }
    }

    @Override
    public void setHostActivity(FragmentActivity activity) {
        hostActivity = activity;
    }

    @Override
    public void showMoreOptions(MoreOptionsHolder moreOptions) {
        // Each call creates a new sheet under the same tag, so repeated calls can stack sheets.
        MoreOptionsBottomSheet.Companion.newInstance(moreOptions)
                .show(requireHostActivity().getSupportFragmentManager(), "MoreOptionsBottomSheet");
    }

    public FragmentActivity getHostActivity() {
        return hostActivity;
    }

    public NavController getNavController() {
        return navController;
    }
}
