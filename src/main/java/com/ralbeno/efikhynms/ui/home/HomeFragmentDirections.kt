/*
 * Builds the navigation action that takes a Hymn from the home screen to the hymn viewer.
 * actionToHymnViewer wraps the hymn in a private data class. Each read of its arguments packs the
 * hymn into a new Bundle under the key "hymn", and actionId names the graph action.
 */
package com.ralbeno.efikhynms.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.model.Hymn
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionToHymnViewer(hymn: Hymn): NavDirections =
        ActionHomeFragmentToHymnViewerFragment(hymn)

    private data class ActionHomeFragmentToHymnViewerFragment(
      val hymn: Hymn
    ) : NavDirections {
      override val arguments: Bundle get() {
        val result = Bundle()
        // The branch is picked by Hymn's class, not the instance; if Hymn implements neither
        // interface, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Hymn::class.java)) {
          result.putParcelable("hymn", this.hymn as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Hymn::class.java)) {
          result.putSerializable("hymn", this.hymn as Serializable)
        } else {
          throw UnsupportedOperationException(Hymn::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

      override val actionId: Int get() = R.id.action_homeFragment_to_hymnViewerFragment
    }
  }
}
