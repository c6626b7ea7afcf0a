/*
 * Routes screen changes and activity launches through one object, which holds the controller and
 * the host activity. Both setters have to be called before the methods that depend on them.
 */
package com.ralbeno.efikhynms.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.ralbeno.efikhynms.ui.moreOptions.actions.MoreOptionsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Navigator {
    void navigate(NavDirections directions);

    void setNavController(NavController controller);

    void openSettings();

    void startActivitySafely(Intent intent, Function0<Unit> callBack);

    void setHostActivity(FragmentActivity activity);

    void showMoreOptions(MoreOptionsHolder moreOptions);
}
