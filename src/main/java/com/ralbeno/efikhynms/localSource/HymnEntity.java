/*
 * Defines an immutable Room row in the "hymns" table, keyed by hymnId. The constructor rejects
 * null for every reference field through Kotlin intrinsics, so the getters return non-null values.
 * equals and hashCode cover all eight fields, so two rows are equal only when every column
 * matches, including favourite and timeLastViewed.
 */
package com.ralbeno.efikhynms.localSource;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

@Entity(tableName = "hymns")
public final class HymnEntity {

    /**
     * hymn id.
     */
    @PrimaryKey
    @NonNull
    private final String hymnId;

    private final String title;

    private final String number;

    private final int position;

    private final String text;

    private final Date date;

    /**
     * isFavourite for the hymn.
     */
    private final boolean favourite;

    private final long timeLastViewed;

    public final Date getDate() {
        return this.date;
    }

    public HymnEntity(String hymnId, String title,
                      String number, int position, String text, Date date,
                      boolean favourite, long timeLastViewed) {
        // Each check fails at once with the parameter name if null is passed. position, favourite
        // and timeLastViewed are primitives and need no check.
        Intrinsics.checkNotNullParameter(hymnId, "hymnId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(date, "date");
        this.hymnId = hymnId;
        this.title = title;
        this.number = number;
        this.position = position;
        this.text = text;
        this.date = date;
        this.favourite = favourite;
        this.timeLastViewed = timeLastViewed;
    }

    public final String getHymnId() {
        return this.hymnId;
    }

    public final String getNumber() {
        return this.number;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a HymnEntity with
        // every field equal, so a copy that differs only in favourite or timeLastViewed counts as
        // a different entity.
        if (this != other) {
            if (other instanceof HymnEntity) {
                HymnEntity hymn = (HymnEntity) other;
                if (Intrinsics.areEqual(this.hymnId, hymn.hymnId)
                        && Intrinsics.areEqual(this.title, hymn.title)
                        && Intrinsics.areEqual(this.number, hymn.number)
                        && this.position == hymn.position
                        && Intrinsics.areEqual(this.text, hymn.text)
                        && Intrinsics.areEqual(this.date, hymn.date)
                        && this.favourite == hymn.favourite
                        && this.timeLastViewed == hymn.timeLastViewed) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final long getTimeLastViewed() {
        return this.timeLastViewed;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isFavourite() {
        return this.favourite;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order equals compares them, using the 31 multiplier. Any
        // field added to equals must also be added here to keep hashes consistent.
        int result = this.hymnId != null ? this.hymnId.hashCode() : 0;
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.number != null ? this.number.hashCode() : 0);
        result = result * 31 + this.position;
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
        // favourite adds 1 or 0, and that is multiplied by 31 once more on the next line. For
        // example, two entities that differ only in favourite have hashes that differ by exactly
        // 31.
        result = result * 31 + (this.favourite ? 1 : 0);
        // Long.hashCode folds the high and low 32 bits together with XOR, so both halves of
        // timeLastViewed affect the hash.
        return result * 31 + Long.hashCode(this.timeLastViewed);
    }

    @Override
    public String toString() {
        // The text labels hymnId as id and favourite as isFavourite, so it does not match the
        // field names exactly.
        return "HymnEntity(id=" + this.hymnId + ", title=" + this.title + ", number=" + this.number + ", position=" + this.position + ", text=" + this.text + ", date=" + this.date + ", isFavourite=" + this.favourite + ", timeLastViewed=" + this.timeLastViewed + ")";
    }
}
