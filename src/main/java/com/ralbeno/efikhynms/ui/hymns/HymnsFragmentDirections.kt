/*
 * Builds the navigation action that takes a Hymn from the hymn list to the hymn viewer.
 * actionToHymnViewer returns a private data class. Its arguments getter puts the hymn into a new
 * Bundle under "hymn" on every read, and its actionId points at the list-to-viewer action.
 */
package com.ralbeno.efikhynms.ui.hymns

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.model.Hymn
import java.io.Serializable

class HymnsFragmentDirections private constructor() {
  companion object {
    fun actionToHymnViewer(hymn: Hymn): NavDirections =
        ActionHymnsFragmentToHymnViewerFragment(hymn)

    private data class ActionHymnsFragmentToHymnViewerFragment(
      val hymn: Hymn
    ) : NavDirections {
      override val arguments: Bundle get() {
        val result = Bundle()
        // Whether the hymn goes in as a Parcelable or a Serializable depends only on Hymn's class;
        // if it is neither, reading arguments throws.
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

      override val actionId: Int get() = R.id.action_hymnsFragment_to_hymnViewerFragment
    }
  }
}
