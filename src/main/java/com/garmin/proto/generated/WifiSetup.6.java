package com.garmin.proto.generated;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

public final class WifiSetup {

  public interface StoredAccessPointOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * @return Whether the ssid field is set.
     */
    boolean hasSsid();
    /**
     * @return The ssid.
     */
    String getSsid();
    /**
     * @return The bytes for ssid.
     */
    com.google.protobuf.ByteString
        getSsidBytes();

    /**
     * @return Whether the securityType field is set.
     */
    boolean hasSecurityType();
    /**
     * @return The securityType.
     */
    SecurityType getSecurityType();

    /**
     * @return Whether the favorite field is set.
     */
    boolean hasFavorite();
    /**
     * @return The favorite.
     */
    boolean getFavorite();

    /**
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * @return The timestamp.
     */
    int getTimestamp();

    /**
     * @return Whether the password field is set.
     */
    boolean hasPassword();
    /**
     * @return The password.
     */
    com.google.protobuf.ByteString getPassword();

    /**
     * @return Whether the macAddress field is set.
     */
    boolean hasMacAddress();
    /**
     * @return The macAddress.
     */
    com.google.protobuf.ByteString getMacAddress();

    /**
     * @return Whether the passwordLen field is set.
     */
    boolean hasPasswordLen();
    /**
     * @return The passwordLen.
     */
    int getPasswordLen();

    /**
     * @return Whether the passwordIsHex field is set.
     */
    boolean hasPasswordIsHex();
    /**
     * @return The passwordIsHex.
     */
    boolean getPasswordIsHex();

    /**
     * @return Whether the statusType field is set.
     */
    boolean hasStatusType();
    /**
     * @return The statusType.
     */
    StatusType getStatusType();
  }

  public static final class StoredAccessPoint extends
      com.google.protobuf.GeneratedMessageV3 implements
      StoredAccessPointOrBuilder {

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private StoredAccessPoint(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is (fieldNumber << 3) | wireType. For example 10 = 1<<3|2 (field 1,
          // length-delimited), 16 = 2<<3|0 (field 2, varint) and 72 = 9<<3|0.
          switch (tag) {
            // Tag 0 means the input has ended.
            case 0:
              done = true;
              break;
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              ssid_ = bs;
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              // An enum number this build does not know is kept in the unknown fields under field
              // 2 rather than dropped, so it is written back out on reserialization. The presence
              // bit stays clear, so hasSecurityType() is false for it.
              SecurityType value = SecurityType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                securityType_ = rawValue;
              }
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              favorite_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              // A uint32 is held in a Java int, so values above 2147483647 read back as negative
              // numbers.
              timestamp_ = input.readUInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              password_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              macAddress_ = input.readBytes();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              passwordLen_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              passwordIsHex_ = input.readBool();
              break;
            }
            case 72: {
              int rawValue = input.readEnum();
              StatusType value = StatusType.valueOf(rawValue);
              // Same rule as for field 2: an unrecognized status number goes to the unknown fields
              // under field 9, and hasStatusType() stays false.
              if (value == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                statusType_ = rawValue;
              }
              break;
            }
            default: {
              // Returns false on an end-group tag, which ends this message. Any other unknown
              // field is kept in unknownFields.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing throws, so a partial message attached to the exception still
        // carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return WifiSetup.getStoredAccessPointDescriptor();
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WifiSetup.getStoredAccessPointFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              StoredAccessPoint.class, StoredAccessPoint.Builder.class);
    }

    /**
     * Presence bits: bit n-1 marks field n as set. For example 0x01 is ssid and 0x100 is
     * statusType.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString, and the getters swap between the two on demand.
     * Volatile so that a form cached by one thread is seen whole by others.
     */
    private volatile Object ssid_;
    /**
     * @return Whether the ssid field is set.
     */
    public boolean hasSsid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The ssid.
     */
    public String getSsid() {
      Object ref = ssid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise ssid_ keeps
        // the raw bytes, so getSsidBytes() still returns exactly what was read and the lossy
        // decode is redone on each call.
        if (bs.isValidUtf8()) {
          ssid_ = s;
        }
        return s;
      }
    }
    /**
     * @return The bytes for ssid.
     */
    public com.google.protobuf.ByteString
        getSsidBytes() {
      Object ref = ssid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        ssid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int securityType_;
    /**
     * @return Whether the securityType field is set.
     */
    @Override public boolean hasSecurityType() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The securityType.
     */
    @Override public SecurityType getSecurityType() {
      @SuppressWarnings("deprecation")
      SecurityType result = SecurityType.valueOf(securityType_);
      // An unset field reads as OPEN. Use hasSecurityType() to tell an unset field from an
      // explicit OPEN.
      return result == null ? SecurityType.OPEN : result;
    }

    private boolean favorite_;
    /**
     * @return Whether the favorite field is set.
     */
    @Override
    public boolean hasFavorite() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The favorite.
     */
    @Override
    public boolean getFavorite() {
      return favorite_;
    }

    private int timestamp_;
    /**
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The timestamp.
     */
    @Override
    public int getTimestamp() {
      return timestamp_;
    }

    private com.google.protobuf.ByteString password_;
    /**
     * @return Whether the password field is set.
     */
    @Override
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The password.
     */
    @Override
    public com.google.protobuf.ByteString getPassword() {
      return password_;
    }

    private com.google.protobuf.ByteString macAddress_;
    /**
     * @return Whether the macAddress field is set.
     */
    @Override
    public boolean hasMacAddress() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return The macAddress.
     */
    @Override
    public com.google.protobuf.ByteString getMacAddress() {
      return macAddress_;
    }

    private int passwordLen_;
    /**
     * @return Whether the passwordLen field is set.
     */
    @Override public boolean hasPasswordLen() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * @return The passwordLen.
     */
    @Override public int getPasswordLen() {
      return passwordLen_;
    }

    private boolean passwordIsHex_;
    /**
     * @return Whether the passwordIsHex field is set.
     */
    @Override public boolean hasPasswordIsHex() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return The passwordIsHex.
     */
    @Override public boolean getPasswordIsHex() {
      return passwordIsHex_;
    }

    private int statusType_;
    /**
     * @return Whether the statusType field is set.
     */
    @Override public boolean hasStatusType() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * @return The statusType.
     */
    @Override public StatusType getStatusType() {
      @SuppressWarnings("deprecation")
      StatusType result = StatusType.valueOf(statusType_);
      // An unset field reads as Unknown, so check hasStatusType() to tell the two apart.
      return result == null ? StatusType.Unknown : result;
    }

    /**
     * -1 means not yet checked, 0 means missing a required field, and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // ssid, securityType, passwordLen and passwordIsHex are required. A message lacking any of
      // them is not initialized.
      if (!hasSsid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSecurityType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPasswordLen()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPasswordIsHex()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order and only when their presence bit is set. Unknown
      // fields go last.
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, ssid_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeEnum(2, securityType_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeBool(3, favorite_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeUInt32(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeBytes(5, password_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeBytes(6, macAddress_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(7, passwordLen_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeBool(8, passwordIsHex_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeEnum(9, statusType_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. This sum must cover exactly the fields writeTo emits, or the
      // length prefixes written by callers will be wrong.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, ssid_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, securityType_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, favorite_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, password_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, macAddress_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, passwordLen_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, passwordIsHex_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, statusType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StoredAccessPoint)) {
        return super.equals(obj);
      }
      StoredAccessPoint other = (StoredAccessPoint) obj;

      if (hasSsid() != other.hasSsid()) return false;
      if (hasSsid()) {
        if (!getSsid()
            .equals(other.getSsid())) return false;
      }
      if (hasSecurityType() != other.hasSecurityType()) return false;
      if (hasSecurityType()) {
        // Enums are compared by their stored number.
        if (securityType_ != other.securityType_) return false;
      }
      if (hasFavorite() != other.hasFavorite()) return false;
      if (hasFavorite()) {
        if (getFavorite()
            != other.getFavorite()) return false;
      }
      if (hasTimestamp() != other.hasTimestamp()) return false;
      if (hasTimestamp()) {
        if (getTimestamp()
            != other.getTimestamp()) return false;
      }
      if (hasPassword() != other.hasPassword()) return false;
      if (hasPassword()) {
        if (!getPassword()
            .equals(other.getPassword())) return false;
      }
      if (hasMacAddress() != other.hasMacAddress()) return false;
      if (hasMacAddress()) {
        if (!getMacAddress()
            .equals(other.getMacAddress())) return false;
      }
      if (hasPasswordLen() != other.hasPasswordLen()) return false;
      if (hasPasswordLen()) {
        if (getPasswordLen()
            != other.getPasswordLen()) return false;
      }
      if (hasPasswordIsHex() != other.hasPasswordIsHex()) return false;
      if (hasPasswordIsHex()) {
        if (getPasswordIsHex()
            != other.getPasswordIsHex()) return false;
      }
      if (hasStatusType() != other.hasStatusType()) return false;
      if (hasStatusType()) {
        if (statusType_ != other.statusType_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 doubles as "not computed", so a hash that happens to be 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSsid()) {
        // Each set field mixes in its field number before its value. This way the same value in a
        // different field gives a different hash.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getSsid().hashCode();
      }
      if (hasSecurityType()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + securityType_;
      }
      if (hasFavorite()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getFavorite());
      }
      if (hasTimestamp()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTimestamp();
      }
      if (hasPassword()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getPassword().hashCode();
      }
      if (hasMacAddress()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getMacAddress().hashCode();
      }
      if (hasPasswordLen()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getPasswordLen();
      }
      if (hasPasswordIsHex()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getPasswordIsHex());
      }
      if (hasStatusType()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + statusType_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static StoredAccessPoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parsing through this path rejects a message that lacks a required field. parsePartialFrom
      // on PARSER does not.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new StoredAccessPoint();
    }

    // Package-level access to the message's fields.
    static Object getSsidRef(StoredAccessPoint point) {
      return point.ssid_;
    }

    static boolean isAlwaysUseFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Presence is taken only from this value. The assign helpers below write the value alone and
     * set no bit, so a field stays invisible to has*, writeTo and equals until its bit is set
     * here.
     */
    static void assignBitField0(StoredAccessPoint point, int value) {
      point.bitField0_ = value;
    }

    /**
     * Call these before the size or hash is first computed, since both are cached and are not
     * reset by these writes.
     */
    static void assignFavorite(StoredAccessPoint point, boolean value) {
      point.favorite_ = value;
    }

    static void assignMacAddress(StoredAccessPoint point, ByteString value) {
      point.macAddress_ = value;
    }

    static void assignPasswordIsHex(StoredAccessPoint point, boolean value) {
      point.passwordIsHex_ = value;
    }

    static void assignPasswordLen(StoredAccessPoint point, int value) {
      point.passwordLen_ = value;
    }

    static void assignPassword(StoredAccessPoint point, ByteString value) {
      point.password_ = value;
    }

    static void assignSecurityType(StoredAccessPoint point, int value) {
      point.securityType_ = value;
    }

    /**
     * Accepts only a String or a ByteString, since getSsid and getSsidBytes cast to one of the
     * two.
     */
    static void assignSsid(StoredAccessPoint point, Object value) {
      point.ssid_ = value;
    }

    static void assignStatusType(StoredAccessPoint point, int value) {
      point.statusType_ = value;
    }

    static void assignTimestamp(StoredAccessPoint point, int value) {
      point.timestamp_ = value;
    }

    private static final StoredAccessPoint DEFAULT_INSTANCE;
    static {
      // Every field is unset here, so this instance fails isInitialized().
      DEFAULT_INSTANCE = new StoredAccessPoint();
    }

    public static StoredAccessPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final com.google.protobuf.Parser<StoredAccessPoint>
        PARSER = new com.google.protobuf.AbstractParser<StoredAccessPoint>() {
      @Override
      public StoredAccessPoint parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Builds the message without checking required fields.
        return new StoredAccessPoint(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<StoredAccessPoint> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<StoredAccessPoint> getParserForType() {
      return PARSER;
    }
  }

}
