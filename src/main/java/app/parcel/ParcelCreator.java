/*
 * One creator that serves two parcel types, chosen by the type number given at construction: 0
 * rebuilds LabelValueParcel, and any other value rebuilds MetaData. Both branches read field
 * headers until the end position returned by readHeader, pick a case by the field id in the
 * header's low 16 bits, skip unknown ids, and close with finishHeader. newArray uses the same
 * switch, so arrays match the objects created.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import metadata.MetaData;

import reader.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, so one instance always builds the same type.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                int readHeader = ParcelReader.readHeader(parcel);
                String label = null;
                String value = null;
                // Reading stops once the position reaches the block end recorded by readHeader.
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            // Ids 1 and 2 match the order used by LabelValueParcel.writeToParcel.
                            // A repeated id keeps the last value read.
                            value = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        label = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader);
                return new LabelValueParcel(label, value);
            // Covers every non-zero type, negative values included.
            default:
                int endPosition = ParcelReader.readHeader(parcel);
                // A field that is absent keeps its default of 0, null or false.
                long secondLong = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                Bundle bundle = null;
                String fourthString = null;
                long firstLong = 0;
                boolean flag = false;
                while (parcel.dataPosition() < endPosition) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits as the id. '\b' is id 8.
                    switch ((char) header) {
                        case 1:
                            firstLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            secondLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case '\b':
                            fourthString = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            // Skipping unknown ids lets data with extra fields still be read.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPosition);
                // Arguments follow the field ids from 1 to 8.
                return new MetaData(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must stay in step with createFromParcel's switch, so that type 0 yields LabelValueParcel
        // arrays.
        switch (this.type) {
            case 0:
                return new LabelValueParcel[i];
            default:
                return new MetaData[i];
        }
    }
}
