/*
 * Gson target for a JSON object whose "hymns" array becomes a list of Hymn. Equality, hashing and
 * toString depend only on that list.
 */
package com.ralbeno.efikhynms;

import com.google.gson.annotations.SerializedName;
import com.ralbeno.efikhynms.model.Hymn;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HymnResponse {

  @SerializedName("hymns") private List<Hymn> hymns;

  public final List<Hymn> getHymns() {
    return this.hymns;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof HymnResponse) {
      HymnResponse that = (HymnResponse) obj;
      // Intrinsics.areEqual compares safely when a list is null, so two responses that both lack
      // "hymns" are equal.
      return Intrinsics.areEqual(this.hymns, that.hymns);
    }
    return false;
  }

  @Override public int hashCode() {
    // A null list hashes to 0, which keeps hashCode consistent with equals for empty responses.
    return hymns != null ? hymns.hashCode() : 0;
  }

  @Override public String toString() {
    return "HymnResponse(hymns=" + this.hymns + ")";
  }
}
