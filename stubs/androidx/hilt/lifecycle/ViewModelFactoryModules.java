/*
 * Stand-in written for this project: the old assisted view-model factories of
 * androidx.hilt.lifecycle are served by no registry (its served versions have a different API).
 * Only what this app calls.
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * The activity and fragment forms of the view model factory the components hand to Hilt.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    public static final class ActivityModule {
        private ActivityModule() {
        }

        /**
         * The activity must be a SavedStateRegistryOwner (a ComponentActivity); its intent extras
         * are the default arguments of each SavedStateHandle.
         */
        public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            Intent intent = activity.getIntent();
            Bundle defaultArgs = intent != null ? intent.getExtras() : null;
            return new HiltViewModelFactory((SavedStateRegistryOwner) activity, defaultArgs, viewModelFactories);
        }
    }

    public static final class FragmentModule {
        private FragmentModule() {
        }

        /**
         * The fragment's arguments are the default arguments of each SavedStateHandle.
         */
        public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            return new HiltViewModelFactory(fragment, fragment.getArguments(), viewModelFactories);
        }
    }
}
