package multilink;

/**
 * Codes for the protocol info entries that discovery can request, as byte values 0 to 4.
 */
public enum ProtocolInfoType {
    SUPPORTED_PROTOCOLS((byte)0),
    ADVERTISING_DATA((byte)1),
    MULTI_LINK_VERSION((byte)2),
    PRODUCT_NUMBER((byte)3),
    IDENTITY_ADDRESS((byte)4);

    public final byte value;

    private ProtocolInfoType(byte value) {
        this.value = value;
    }
}
