/*
 * Parcelable pair of a name and a count, written as string field 1 and int field 2 in one header
 * block and read back by NamedCountCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

import writer.ParcelWriter;

public final class NamedCountParcel extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new NamedCountCreator();
    private final int count;
    private final String name;

    public NamedCountParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The ids 1 and 2 must stay in step with the cases in NamedCountCreator.
        ParcelWriter.writeInt(parcel, 2, this.count);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
