/*
 * Parcelable pair of a label and a value, written as fields 1 and 2 inside one header block.
 * ParcelCreator with type 0 reads them back under the same ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;

import writer.ParcelWriter;

public final class LabelValueParcel extends BaseParcelable {
    /**
     * Type 0 selects the label and value branch of ParcelCreator.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    private final String label;
    private final String value;

    public LabelValueParcel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the block start, and finishHeader closes the block from it, so every
        // field must be written between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
