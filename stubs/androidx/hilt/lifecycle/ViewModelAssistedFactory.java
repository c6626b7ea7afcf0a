/*
 * Stand-in written for this project: the old assisted view-model factories of
 * androidx.hilt.lifecycle are served by no registry (its served versions have a different API).
 * Only what this app calls.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Creates one view model type, given the SavedStateHandle of the owner it is created for.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
