/*
 * Pairs a hymn with the menu options to show for it, as a value that can be passed around as
 * Serializable. Equality, hashing and toString all cover both parts.
 */
package com.ralbeno.efikhynms.ui.moreOptions.actions;

import com.ralbeno.efikhynms.model.Hymn;
import com.ralbeno.efikhynms.ui.moreOptions.MoreOption;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class MoreOptionsHolder implements Serializable {
    private final List<MoreOption> options;
    private final Hymn hymn;

    public MoreOptionsHolder(List<? extends MoreOption> options, Hymn hymn) {
        Intrinsics.checkParameterIsNotNull(options, "options");
        Intrinsics.checkParameterIsNotNull(hymn, "hymn");
        // The list is kept by reference, not copied, so later changes to the caller's list show
        // through getOptions. Serialization succeeds only if the list, every option in it and the
        // hymn are serializable at runtime.
        this.options = (List<MoreOption>) options;
        this.hymn = hymn;
    }

    public final Hymn getHymn() {
        return this.hymn;
    }

    public final List<MoreOption> getOptions() {
        return this.options;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MoreOptionsHolder) {
                MoreOptionsHolder other = (MoreOptionsHolder) obj;
                if (!Intrinsics.areEqual(this.options, other.options) || !Intrinsics.areEqual(this.hymn, other.hymn)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hymnHash = 0;
        // This is the usual multiply-by-31 combination. For example, an options hash of 2 and a
        // hymn hash of 5 give 2*31+5 = 67.
        int hashCode = (options != null ? options.hashCode() : 0) * 31;
        if (hymn != null) {
            hymnHash = hymn.hashCode();
        }
        return hashCode + hymnHash;
    }

    @Override
    public String toString() {
        return "MoreOptionsHolder(options=" + this.options + ", hymn=" + this.hymn + ")";
    }
}
