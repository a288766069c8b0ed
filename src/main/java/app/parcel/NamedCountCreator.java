/*
 * Rebuilds a NamedCountParcel by reading field headers until the end position given by readHeader.
 * Field 1 is the name, field 2 the count, and any other id is skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReader;

public final class NamedCountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        // A missing field leaves the name null or the count 0.
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. For example,
            // 0x00040002 gives id 2, which is read as the count.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    i = ParcelReader.readInt(parcel, readInt);
                }
            } else {
                str = ParcelReader.readString(parcel, readInt);
            }
        }
        // Called after the loop so the parcel position ends at the block end.
        ParcelReader.finishHeader(parcel, readHeader);
        return new NamedCountParcel(str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NamedCountParcel[i];
    }
}
