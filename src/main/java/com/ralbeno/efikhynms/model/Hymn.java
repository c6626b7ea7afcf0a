/*
 * Holds one hymn's fields as an immutable value that Gson maps by the serialized names, Android
 * can pass in a Parcel, and equality compares on every field. Changes are made by copying: copy
 * builds a new hymn from all eight values, and copyWithDefaults uses a bit mask to keep selected
 * fields from the source. writeToParcel and HymnCreator.createFromParcel must keep the same field
 * order, since the Parcel carries no field names.
 */
package com.ralbeno.efikhynms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Hymn implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Creator that Android uses to rebuild hymns from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new HymnCreator();
    @SerializedName("title")
    private final String title;
    @SerializedName("number")
    private final String number;
    @SerializedName("position")
    private final int position;
    @SerializedName("text")
    private final String text;
    @SerializedName("id")
    private final String id;
    @SerializedName("date")
    private final Date date;
    @SerializedName("isFavourite")
    private final boolean isFavourite;
    /**
     * Boxed so it can be null; the Parcel encodes that with a flag int before the value.
     */
    @SerializedName("timeLastViewed")
    private final Long timeLastViewed;

    public Hymn(String title, String number, int position, String text, String id, Date date, boolean isFavourite,
            Long timeLastViewed) {
        this.title = title;
        this.number = number;
        this.position = position;
        this.text = text;
        this.id = id;
        this.date = date;
        this.isFavourite = isFavourite;
        this.timeLastViewed = timeLastViewed;
    }

    // Copies the hymn; each bit set in mask keeps the hymn's own value for that field
    public static Hymn copyWithDefaults(Hymn hymn, String title, String number, int position, String text, String id,
            Date date, boolean isFavourite, Long timeLastViewed, int mask, Object marker) {
        // Bits follow parameter order: 1 title, 2 number, 4 position, 8 text, 0x10 id, 0x20 date,
        // 0x40 isFavourite, 0x80 timeLastViewed. With mask 0x7F every field except timeLastViewed
        // comes from the hymn, so only the passed timeLastViewed changes; marker is never read.
        return hymn.copy((mask & 1) != 0 ? hymn.title : title, (mask & 2) != 0 ? hymn.number : number,
                (mask & 4) != 0 ? hymn.position : position, (mask & 8) != 0 ? hymn.text : text,
                (mask & 0x10) != 0 ? hymn.id : id, (mask & 0x20) != 0 ? hymn.date : date,
                (mask & 0x40) != 0 ? hymn.isFavourite : isFavourite,
                (mask & 0x80) != 0 ? hymn.timeLastViewed : timeLastViewed);
    }

    public final Hymn copy(String title, String number, int position, String text, String id, Date date,
            boolean isFavourite, Long timeLastViewed) {
        return new Hymn(title, number, position, text, id, date, isFavourite, timeLastViewed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Hymn) {
                Hymn hymn = (Hymn) o;
                // Compares all eight fields, with null equal to null, so two hymns that differ
                // only in timeLastViewed or isFavourite are not equal.
                if (Intrinsics.areEqual(title, hymn.title) && Intrinsics.areEqual(number, hymn.number) && position == hymn.position
                        && Intrinsics.areEqual(text, hymn.text) && Intrinsics.areEqual(id, hymn.id) && Intrinsics.areEqual(date, hymn.date)
                        && isFavourite == hymn.isFavourite && Intrinsics.areEqual(timeLastViewed, hymn.timeLastViewed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Date getDate() {
        return date;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0 and
        // isFavourite as 1 or 0; position is added straight into the running sum.
        int result = (title != null ? title.hashCode() : 0) * 31;
        result = ((result + (number != null ? number.hashCode() : 0)) * 31 + position) * 31;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        result = (result + (isFavourite ? 1 : 0)) * 31;
        return result + (timeLastViewed != null ? timeLastViewed.hashCode() : 0);
    }

    public final String getId() {
        return id;
    }

    public final String getNumber() {
        return number;
    }

    public final int getPosition() {
        return position;
    }

    public final String getText() {
        return text;
    }

    public final Long getTimeLastViewed() {
        return timeLastViewed;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isFavourite() {
        return isFavourite;
    }

    @Override
    public String toString() {
        return "Hymn(title=" + title + ", number=" + number + ", position=" + position + ", text=" + text + ", id="
                + id + ", date=" + date + ", isFavourite=" + isFavourite + ", timeLastViewed=" + timeLastViewed + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(number);
        parcel.writeInt(position);
        parcel.writeString(text);
        parcel.writeString(id);
        // The date travels as a Serializable, so a null date survives and the reader casts it back
        // to Date.
        parcel.writeSerializable(date);
        parcel.writeInt(isFavourite ? 1 : 0);
        // Writes 1 and then the long when a time is present, otherwise only 0; createFromParcel
        // reads this flag first to decide whether a long follows.
        if (timeLastViewed != null) {
            parcel.writeInt(1);
            parcel.writeLong(timeLastViewed);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class HymnCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, matching the write order: title, number,
            // position, text, id, date, favourite flag, then the optional time.
            return new Hymn(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(),
                    (Date) in.readSerializable(), in.readInt() != 0,
                    in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Hymn[size];
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Builds a hymn exactly as the constructor does, with no defaults filled in.
         */
        public final Hymn create(String title, String number, int position, String text, String id, Date date,
                boolean isFavourite, Long timeLastViewed) {
            return new Hymn(title, number, position, text, id, date, isFavourite, timeLastViewed);
        }
    }
}
