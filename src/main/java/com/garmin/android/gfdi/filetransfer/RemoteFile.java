/*
 * Parcelable description of a file on the remote device. It holds a data type byte, a three-byte
 * identifier whose first byte is the subtype, an index, a size and an XML data type string. The
 * public constructor enforces the identifier length. The private Parcel constructor relies on
 * writeToParcel having written the fields in the same order.
 */
package com.garmin.android.gfdi.filetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import binary.io.HexFormatter;

public final class RemoteFile implements Parcelable {
    private final byte[] mIdentifier;
    private final byte mDataType;
    private final int mIndex;
    private final long mSize;
    private final String mXmlDataType;

    public static final Creator<RemoteFile> CREATOR = new Creator<RemoteFile>() {
        @Override
        public RemoteFile createFromParcel(Parcel source) {
            return new RemoteFile(source);
        }

        @Override
        public RemoteFile[] newArray(int size) {
            return new RemoteFile[size];
        }
    };

    public RemoteFile(byte dataType, byte[] identifier, int index, long size,
                      String xmlDataType) {
        // Ensures index 0 exists for getSubType and that the array matches the three bytes the
        // Parcel constructor reads back.
        if (identifier == null || identifier.length != 3) {
            throw new IllegalArgumentException("identifier is invalid");
        }
        mDataType = dataType;
        // Stored without copying, and getIdentifier returns this same array.
        mIdentifier = identifier;
        mIndex = index;
        mSize = size;
        mXmlDataType = xmlDataType;
    }

    private RemoteFile(Parcel parcel) {
        mDataType = parcel.readByte();
        // readByteArray fills this preallocated three-byte array, so the length that writeToParcel
        // wrote must be three.
        mIdentifier = new byte[3];
        parcel.readByteArray(mIdentifier);
        mIndex = parcel.readInt();
        mSize = parcel.readLong();
        mXmlDataType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the private constructor.
        dest.writeByte(mDataType);
        dest.writeByteArray(mIdentifier);
        dest.writeInt(mIndex);
        dest.writeLong(mSize);
        dest.writeString(mXmlDataType);
    }

    public byte getDataType() {
        return mDataType;
    }

    public byte[] getIdentifier() {
        return mIdentifier;
    }

    public byte getSubType() {
        return mIdentifier[0];
    }

    public int getIndex() {
        return mIndex;
    }

    public long getSize() {
        return mSize;
    }

    public String getXmlDataType() {
        return mXmlDataType;
    }

    @Override
    public String toString() {
        // Locale.US keeps the number formatting fixed. The byte prints signed, so a data type of
        // 0x80 shows as -128. Size and XML type are left out.
        return String.format(Locale.US, "dataType: %d, identifier: %s, index: %d", mDataType,
            HexFormatter.format(mIdentifier), mIndex);
    }
}
