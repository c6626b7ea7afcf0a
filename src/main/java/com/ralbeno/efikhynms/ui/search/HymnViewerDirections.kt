/*
 * Builds the navigation action that carries a Hymn from the search screen to the hymn viewer. The
 * companion factory is the only way to create one. The private action class gives the destination
 * id and packs the hymn into a fresh Bundle under the key hymn each time arguments is read.
 */
package com.ralbeno.efikhynms.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.model.Hymn
import java.io.Serializable

class HymnViewerDirections private constructor() {

    private class ActionToHymnViewer(private val hymn: Hymn) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_searchFragment_to_hymnViewerFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is made on the Hymn class itself, so every call takes the same branch.
            // Parcelable wins when both interfaces apply, and if neither applies, reading
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Hymn::class.java)) {
                result.putParcelable("hymn", this.hymn as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Hymn::class.java)) {
                result.putSerializable("hymn", this.hymn as Serializable)
            } else {
                throw UnsupportedOperationException(
                    (Hymn::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                )
            }

            return result
        }

        /**
         * Equality and hashCode depend only on the hymn, so two actions built from equal hymns
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToHymnViewer) return false

            if (hymn != other.hymn) return false

            return true
        }

        override fun hashCode(): Int {
            return hymn.hashCode()
        }

        override fun toString(): String {
            return "ActionSearchFragmentToHymnViewerFragment(hymn=$hymn)"
        }
    }

    companion object {

        /**
         * The return type is NavDirections, so callers never see the private class.
         */
        fun actionToHymnViewer(hymn: Hymn): NavDirections =
            ActionToHymnViewer(hymn)
    }
}
