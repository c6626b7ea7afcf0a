/*
 * Carries the one required hymn given to the hymn viewer through navigation and rebuilds it from a
 * Bundle. fromBundle delegates to the nested factory. The factory requires the "hymn" key,
 * requires Hymn to be Parcelable or Serializable, and rejects a null value, throwing in each
 * failing case. Equality, hashing and the string form depend only on the hymn.
 */
package com.ralbeno.efikhynms.ui.hymnViewer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ralbeno.efikhynms.model.Hymn;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HymnViewerFragmentArgs implements NavArgs {
   /**
    * The marker argument only selects the public constructor that leads to the private one; null
    * is passed.
    */
   public static final HymnViewerArgsFactory FACTORY = new HymnViewerArgsFactory(null);
   private final Hymn hymn;

   public static final HymnViewerFragmentArgs fromBundle(Bundle bundle) {
      return FACTORY.create(bundle);
   }

   public HymnViewerFragmentArgs(Hymn hymn) {
      super();
      Intrinsics.checkNotNullParameter(hymn, "hymn");
      // The constructor rejects null, so every instance holds a hymn.
      this.hymn = hymn;
   }

   public final Hymn getHymn() {
      return this.hymn;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HymnViewerFragmentArgs) {
            HymnViewerFragmentArgs otherArgs = (HymnViewerFragmentArgs) other;
            if (Intrinsics.areEqual(this.hymn, otherArgs.hymn)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // hymn is set non-null in the constructor, so the zero branch is not reached.
      return hymn != null ? hymn.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "HymnViewerFragmentArgs(hymn=" + this.hymn + ")";
   }

   public static final class HymnViewerArgsFactory {
      private HymnViewerArgsFactory() {
      }

      public HymnViewerArgsFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final HymnViewerFragmentArgs create(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Setting the class loader before reading lets the bundle rebuild the Hymn class stored
         // under the key.
         bundle.setClassLoader(HymnViewerFragmentArgs.class.getClassLoader());
         if (bundle.containsKey("hymn")) {
            // Checked before the value is read, so a Hymn type that a bundle cannot carry fails
            // with a clear message.
            if (!Parcelable.class.isAssignableFrom(Hymn.class) && !Serializable.class.isAssignableFrom(Hymn.class)) {
               throw new UnsupportedOperationException(Hymn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A key present with a null value is rejected here, and a missing key is rejected
            // below; there is no default.
            Hymn hymn = (Hymn) bundle.get("hymn");
            if (hymn == null) {
               throw new IllegalArgumentException("Argument \"hymn\" is marked as non-null but was passed a null value.");
            }

            return new HymnViewerFragmentArgs(hymn);
         } else {
            throw new IllegalArgumentException("Required argument \"hymn\" is missing and does not have an android:defaultValue");
         }
      }
   }
}
