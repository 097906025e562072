/*
 * Holds a device address, optional ltk, ediv and rand byte arrays, a paired flag and an optional
 * Capability list, and carries them across Android Parcels. writeToParcel and CREATOR must stay in
 * lockstep. The order is the address, then a 1/0 presence int plus bytes for each of ltk, ediv and
 * rand in that order, then the paired int, then the Capability array. Field references never
 * change after construction, but the byte arrays are shared with callers.
 */
package client.config;

import android.os.Parcel;
import android.os.Parcelable;

import device.profile.Capability;

import java.util.Arrays;

public class BondKeys implements Parcelable, Cloneable {
    public static final Parcelable.Creator<BondKeys> CREATOR = new Parcelable.Creator() {

        public BondKeys createFromParcel(Parcel data) {

            String address = data.readString();

            // The reader allocates fixed sizes of 16, 2 and 8 bytes, and Parcel.readByteArray
            // throws when the written length differs, so stored arrays must have exactly these
            // lengths to round-trip.
            byte[] ltk = null;
            if (data.readInt() == 1) {
                ltk = new byte[16];
                data.readByteArray(ltk);
            }
            byte[] ediv = null;
            if (data.readInt() == 1) {
                ediv = new byte[2];
                data.readByteArray(ediv);
            }
            byte[] rand = null;
            if (data.readInt() == 1) {
                rand = new byte[8];
                data.readByteArray(rand);
            }

            boolean paired = data.readInt() != 0;

            Parcelable[] parcelables = data.readParcelableArray(Capability.class.getClassLoader());
            // readParcelableArray returns a Parcelable[], so its elements are copied into a
            // Capability[]; a null array stays null.
            Capability[] serviceTypes = parcelables == null ? null : Arrays.copyOf(parcelables, parcelables.length, Capability[].class);

            return new BondKeys(address, ltk, ediv, rand, paired, serviceTypes);

        }

        public BondKeys[] newArray(int size) {
            return new BondKeys[size];
        }
    };
    private final String address;
    private final byte[] ltk;
    private final byte[] ediv;
    private final byte[] rand;
    private final boolean paired;
    private final Capability[] serviceTypes;

    public BondKeys(String address, boolean paired) {
        this(address, null, null, null, paired, null);
    }

    public BondKeys(String address, byte[] ltk, byte[] ediv, byte[] rand, boolean paired) {
        this(address, ltk, ediv, rand, paired, null);
    }

    /**
     * Only serviceTypes is copied, and only shallowly; the three byte arrays are kept as passed,
     * so later changes by the caller show through.
     */
    public BondKeys(String address, byte[] ltk, byte[] ediv, byte[] rand, boolean paired, Capability[] serviceTypes) {
        this.address = address;
        this.ltk = ltk;
        this.ediv = ediv;
        this.rand = rand;
        this.paired = paired;
        if (serviceTypes != null) {
            this.serviceTypes = Arrays.copyOf(serviceTypes, serviceTypes.length);
        } else {
            this.serviceTypes = null;
        }
    }

    /**
     * Appends nothing for a null list and "none" for an empty one; otherwise it joins the names
     * with commas, so entries A and B give "A,B".
     */
    private void appendEnumList(StringBuilder sb, Enum[] enumList, String listName) {
        if (enumList != null) {
            sb.append("\n   ").append(listName).append(": ");
            for (int i = 0; i < enumList.length; i++) {
                sb.append(enumList[i].name());
                if (i + 1 != enumList.length) {
                    sb.append(",");
                }
            }

            if (enumList.length == 0) {
                sb.append("none");
            }

        }
    }

    public BondKeys clone() {
        // The constructor copies serviceTypes, so the clone gets its own Capability array but
        // shares the byte arrays with this instance.
        return new BondKeys(this.getAddress(), this.getLtk(), this.getEdiv(), this.getRand(), this.isPaired(), this.getServiceTypes());
    }

    public int describeContents() {
        return 0;
    }

    public Capability[] getServiceTypes() {
        return serviceTypes;
    }

    public byte[] getEdiv() {
        return this.ediv;
    }

    public byte[] getLtk() {
        return this.ltk;
    }

    public String getAddress() {
        return this.address;
    }

    public byte[] getRand() {
        return this.rand;
    }

    /**
     * True when at least one of the three arrays is present, even if the other two are null.
     */
    public boolean hasKeys() {
        boolean ltkIsAvailable = this.getLtk() != null;
        boolean edivIsAvailable = this.getEdiv() != null;
        boolean randIsAvailable = this.getRand() != null;

        return ltkIsAvailable || edivIsAvailable || randIsAvailable;
    }

    public boolean isPaired() {
        return paired;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(this.address);
        // An array counts as present here only when it is non-null and non-empty, unlike hasKeys,
        // which also accepts an empty array.
        sb.append("\n   ltk ").append((ltk != null && ltk.length > 0 ? "[Yes]" : "[No]"));
        sb.append(", ediv").append((ediv != null && ediv.length > 0 ? "[Yes]" : "[No]"));
        sb.append(", rand").append((rand != null && rand.length > 0 ? "[Yes]" : "[No]"));
        sb.append("\n   ").append("isPaired: ").append(paired);
        appendEnumList(sb, serviceTypes, "serviceTypes");
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getAddress());
        dest.writeInt(getLtk() == null ? 0 : 1);
        if (getLtk() != null) {
            dest.writeByteArray(getLtk());
        }
        dest.writeInt(getEdiv() == null ? 0 : 1);
        if (getEdiv() != null) {
            dest.writeByteArray(getEdiv());
        }
        dest.writeInt(getRand() != null ? 1 : 0);
        if (getRand() != null) {
            dest.writeByteArray(getRand());
        }
        dest.writeInt(isPaired() ? 1 : 0);
        dest.writeParcelableArray(serviceTypes, flags);
    }

}
