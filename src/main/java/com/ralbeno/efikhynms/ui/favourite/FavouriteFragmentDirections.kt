/*
 * Builds the navigation action from the favourites screen to the hymn viewer, carrying one Hymn.
 * Callers can only get it through actionToHymnViewer, because both the outer constructor and the
 * action class are private.
 */
package com.ralbeno.efikhynms.ui.favourite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.model.Hymn
import java.io.Serializable

class FavouriteFragmentDirections private constructor() {
  companion object {
    fun actionToHymnViewer(hymn: Hymn): NavDirections =
        ActionFavouriteFragmentToHymnViewerFragment(hymn)

    private class ActionFavouriteFragmentToHymnViewerFragment(
      private val hymn: Hymn
    ) : NavDirections {
      // A fresh Bundle is built on each read, under the key "hymn". Parcelable is checked before
      // Serializable, so a Hymn that is both goes in as Parcelable. A Hymn that is neither throws
      // here, when the arguments are read, not when the action is created.
      public override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Hymn::class.java)) {
          result.putParcelable("hymn", this.hymn as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(Hymn::class.java)) {
          result.putSerializable("hymn", this.hymn as Serializable)
        }
        else {
          throw UnsupportedOperationException(Hymn::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

      public override val actionId: Int get() =
          R.id.action_favouriteFragment_to_hymnViewerFragment

      // Two actions are equal only when they are the same class and hold equal hymns; hashCode
      // likewise uses the hymn alone, so the two stay consistent.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionFavouriteFragmentToHymnViewerFragment
        if (hymn != other.hymn) return false

        return true
      }

      override fun hashCode(): Int {
        var result = hymn.hashCode()
        return result
      }

      override fun toString(): String {
        return "ActionFavouriteFragmentToHymnViewerFragment(" +
            "hymn=$hymn" +
            ")"
      }
    }
  }
}
