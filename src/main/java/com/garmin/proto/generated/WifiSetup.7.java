package com.garmin.proto.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the messages and enums for Wi-Fi access point setup.
 */
public final class WifiSetup {

  /**
   * Read access to a ScannedAccessPoint or its builder. Each has* reports presence separately from
   * the value.
   */
  public interface ScannedAccessPointOrBuilder extends MessageOrBuilder {

    boolean hasSsid();
    String getSsid();
    ByteString getSsidBytes();

    boolean hasSecurityType();
    SecurityType getSecurityType();

    boolean hasMacAddress();
    ByteString getMacAddress();

    boolean hasSignalStrength();
    int getSignalStrength();
  }

  public interface StoredAccessPointOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasSsid();
    java.lang.String getSsid();
    com.google.protobuf.ByteString
        getSsidBytes();

    boolean hasSecurityType();
    com.garmin.proto.generated.WifiSetup.SecurityType getSecurityType();

    boolean hasFavorite();
    boolean getFavorite();

    boolean hasTimestamp();
    int getTimestamp();

    boolean hasPassword();
    com.google.protobuf.ByteString getPassword();

    boolean hasMacAddress();
    com.google.protobuf.ByteString getMacAddress();

    boolean hasPasswordLen();
    int getPasswordLen();

    boolean hasPasswordIsHex();
    boolean getPasswordIsHex();

    boolean hasStatusType();
    com.garmin.proto.generated.WifiSetup.StatusType getStatusType();
  }

  /**
   * A stored network entry that also carries password bytes and their length and format flag.
   */
  public  static final class StoredAccessPoint extends
      com.google.protobuf.GeneratedMessageV3 implements
      StoredAccessPointOrBuilder {

    /**
     * parsePartialFrom does no required-field check, so the result may lack fields.
     */
    @java.lang.Deprecated public static final Parser<StoredAccessPoint>
        PARSER = new AbstractParser<StoredAccessPoint>() {
      @java.lang.Override
      public StoredAccessPoint parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StoredAccessPoint(input, extensionRegistry);
      }
    };

    /**
     * Holds a String or a ByteString, and its accessors swap one for the other.
     */
    private volatile java.lang.Object ssid_;
    private boolean favorite_;
    private int timestamp_;
    private com.google.protobuf.ByteString password_;
    private com.google.protobuf.ByteString macAddress_;
    private int passwordLen_;
    private boolean passwordIsHex_;
    /**
     * Presence bits: 0x1 ssid, 0x2 securityType, 0x4 favorite, 0x8 timestamp, 0x10 password, 0x20
     * macAddress, 0x40 passwordLen, 0x80 passwordIsHex, 0x100 statusType.
     */
    private int bitField0_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.garmin.proto.generated.WifiSetup.StoredAccessPointOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.garmin.proto.generated.WifiSetup.getStoredAccessPointDescriptor();
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.garmin.proto.generated.WifiSetup.getStoredAccessPointFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                com.garmin.proto.generated.WifiSetup.StoredAccessPoint.class, com.garmin.proto.generated.WifiSetup.StoredAccessPoint.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        // Clearing all bits makes every has* method return false, whatever the field values are.
        bitField0_ = 0;
        ssid_ = "";
        securityType_ = 0;
        favorite_ = false;
        timestamp_ = 0;
        password_ = com.google.protobuf.ByteString.EMPTY;
        macAddress_ = com.google.protobuf.ByteString.EMPTY;
        passwordLen_ = 0;
        passwordIsHex_ = false;
        statusType_ = 0;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.garmin.proto.generated.WifiSetup.getStoredAccessPointDescriptor();
      }

      @java.lang.Override
      public com.garmin.proto.generated.WifiSetup.StoredAccessPoint getDefaultInstanceForType() {
        return com.garmin.proto.generated.WifiSetup.StoredAccessPoint.getDefaultInstance();
      }

      /**
       * Throws if required fields are missing, so use buildPartial when a message without them is
       * acceptable.
       */
      @java.lang.Override
      public com.garmin.proto.generated.WifiSetup.StoredAccessPoint build() {
        com.garmin.proto.generated.WifiSetup.StoredAccessPoint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.garmin.proto.generated.WifiSetup.StoredAccessPoint buildPartial() {
        com.garmin.proto.generated.WifiSetup.StoredAccessPoint result = new com.garmin.proto.generated.WifiSetup.StoredAccessPoint(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ssid_ = ssid_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.securityType_ = securityType_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.favorite_ = favorite_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.timestamp_ = timestamp_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.password_ = password_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.macAddress_ = macAddress_;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.passwordLen_ = passwordLen_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.passwordIsHex_ = passwordIsHex_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          to_bitField0_ |= 0x00000100;
        }
        result.statusType_ = statusType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.garmin.proto.generated.WifiSetup.StoredAccessPoint) {
          return mergeFrom((com.garmin.proto.generated.WifiSetup.StoredAccessPoint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder, and absent fields leave current
       * values alone. Merging the default instance is a no-op.
       */
      public Builder mergeFrom(com.garmin.proto.generated.WifiSetup.StoredAccessPoint other) {
        if (other == com.garmin.proto.generated.WifiSetup.StoredAccessPoint.getDefaultInstance()) return this;
        if (other.hasSsid()) {
          bitField0_ |= 0x00000001;
          // The stored object is taken as-is, String or ByteString, without decoding.
          ssid_ = other.ssid_;
          onChanged();
        }
        if (other.hasSecurityType()) {
          setSecurityType(other.getSecurityType());
        }
        if (other.hasFavorite()) {
          setFavorite(other.getFavorite());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasPassword()) {
          setPassword(other.getPassword());
        }
        if (other.hasMacAddress()) {
          setMacAddress(other.getMacAddress());
        }
        if (other.hasPasswordLen()) {
          setPasswordLen(other.getPasswordLen());
        }
        if (other.hasPasswordIsHex()) {
          setPasswordIsHex(other.getPasswordIsHex());
        }
        if (other.hasStatusType()) {
          setStatusType(other.getStatusType());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Required fields: ssid, securityType, passwordLen and passwordIsHex. Favorite, timestamp,
       * password, macAddress and statusType may be absent.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        if (!hasSsid()) {
          return false;
        }
        if (!hasSecurityType()) {
          return false;
        }
        if (!hasPasswordLen()) {
          return false;
        }
        if (!hasPasswordIsHex()) {
          return false;
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        try {
          StoredAccessPoint parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsedMessage = (StoredAccessPoint) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }
      /**
       * Uses the same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      private java.lang.Object ssid_ = "";
      public boolean hasSsid() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * The field holds either a String or the raw ByteString read from the wire. Decoded text is
       * cached only when the bytes are valid UTF-8. Invalid bytes are decoded again on every call,
       * so getSsidBytes still returns them unchanged.
       */
      public java.lang.String getSsid() {
        java.lang.Object ref = ssid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ssid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * This caches the UTF-8 encoding in place of the String. Later getSsid calls decode and
       * re-cache it.
       */
      public com.google.protobuf.ByteString
          getSsidBytes() {
        java.lang.Object ref = ssid_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ssid_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setSsid(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ssid_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearSsid() {
        // Restores the default value and drops the presence bit, so hasSsid turns false.
        ssid_ = getDefaultInstance().getSsid();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      public Builder setSsidBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ssid_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private int securityType_ = 0;
      public boolean hasSecurityType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public com.garmin.proto.generated.WifiSetup.SecurityType getSecurityType() {
        // An unrecognised stored number reads back as OPEN, while hasSecurityType still reports
        // the bit as it was set.
        com.garmin.proto.generated.WifiSetup.SecurityType result = com.garmin.proto.generated.WifiSetup.SecurityType.valueOf(securityType_);
        return result == null ? com.garmin.proto.generated.WifiSetup.SecurityType.OPEN : result;
      }
      /**
       * Null is rejected. Set UNRECOGNIZED-free constants only, since the number is stored as-is.
       */
      public Builder setSecurityType(com.garmin.proto.generated.WifiSetup.SecurityType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        securityType_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearSecurityType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        securityType_ = 0;
        onChanged();
        return this;
      }

      private boolean favorite_ ;
      public boolean hasFavorite() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public boolean getFavorite() {
        return favorite_;
      }
      /**
       * Primitive setters need no null check, and setting false or 0 still marks the field
       * present.
       */
      public Builder setFavorite(boolean value) {

        favorite_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Builder clearFavorite() {
        bitField0_ = (bitField0_ & ~0x00000004);
        favorite_ = false;
        onChanged();
        return this;
      }

      private int timestamp_ ;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public int getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(int value) {

        timestamp_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0;
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString password_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasPassword() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      public com.google.protobuf.ByteString getPassword() {
        return password_;
      }
      public Builder setPassword(com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        password_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      public Builder clearPassword() {
        bitField0_ = (bitField0_ & ~0x00000010);
        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString macAddress_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasMacAddress() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      public com.google.protobuf.ByteString getMacAddress() {
        return macAddress_;
      }
      public Builder setMacAddress(com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        macAddress_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      public Builder clearMacAddress() {
        bitField0_ = (bitField0_ & ~0x00000020);
        macAddress_ = getDefaultInstance().getMacAddress();
        onChanged();
        return this;
      }

      private int passwordLen_ ;
      public boolean hasPasswordLen() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      public int getPasswordLen() {
        return passwordLen_;
      }
      public Builder setPasswordLen(int value) {

        passwordLen_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      public Builder clearPasswordLen() {
        bitField0_ = (bitField0_ & ~0x00000040);
        passwordLen_ = 0;
        onChanged();
        return this;
      }

      private boolean passwordIsHex_ ;
      public boolean hasPasswordIsHex() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      public boolean getPasswordIsHex() {
        return passwordIsHex_;
      }
      public Builder setPasswordIsHex(boolean value) {

        passwordIsHex_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      public Builder clearPasswordIsHex() {
        bitField0_ = (bitField0_ & ~0x00000080);
        passwordIsHex_ = false;
        onChanged();
        return this;
      }

      private int statusType_ = 0;
      public boolean hasStatusType() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      public com.garmin.proto.generated.WifiSetup.StatusType getStatusType() {
        // An unrecognised stored number reads back as Unknown.
        com.garmin.proto.generated.WifiSetup.StatusType result = com.garmin.proto.generated.WifiSetup.StatusType.valueOf(statusType_);
        return result == null ? com.garmin.proto.generated.WifiSetup.StatusType.Unknown : result;
      }
      public Builder setStatusType(com.garmin.proto.generated.WifiSetup.StatusType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        statusType_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearStatusType() {
        bitField0_ = (bitField0_ & ~0x00000100);
        statusType_ = 0;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      // Throws a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }

  /**
   * A network seen by a scan. None of its fields is required by the parser.
   */
  public static final class ScannedAccessPoint extends GeneratedMessageV3 implements
      ScannedAccessPointOrBuilder {
    public static final int MAC_ADDRESS_FIELD_NUMBER = 3;
    public static final int SECURITY_TYPE_FIELD_NUMBER = 2;
    public static final int SIGNAL_STRENGTH_FIELD_NUMBER = 4;
    public static final int SSID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    private static final ScannedAccessPoint DEFAULT_INSTANCE = new ScannedAccessPoint();
    @Deprecated public static final Parser<ScannedAccessPoint>
        PARSER = new AbstractParser<ScannedAccessPoint>() {
      @Override
      public ScannedAccessPoint parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ScannedAccessPoint(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    private volatile Object ssid_;
    private int securityType_;
    private ByteString macAddress_;
    /**
     * Presence bits: 0x1 ssid, 0x2 securityType, 0x4 macAddress, 0x8 signalStrength.
     */
    private int bitField0_;
    private int signalStrength_;

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The input is expected to start with a varint length prefix. Only that many bytes are parsed,
     * so several messages can follow one another in one stream.
     */
    public static ScannedAccessPoint parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ScannedAccessPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder(ScannedAccessPoint prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ScannedAccessPoint parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    private ScannedAccessPoint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public static ScannedAccessPoint parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ScannedAccessPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public ScannedAccessPoint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    public static ScannedAccessPoint parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    private ScannedAccessPoint() {
      ssid_ = "";
      securityType_ = 0;
      macAddress_ = ByteString.EMPTY;
    }

    public static ScannedAccessPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static ScannedAccessPoint parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ScannedAccessPoint parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ScannedAccessPoint parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    private ScannedAccessPoint(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Field defaults must be in place before any tag is read, because absent fields are never
      // assigned.
      this();
      // A null registry is rejected up front, even if the input has no unknown fields.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Reads fields by tag; unrecognised tags and enum values go to the unknown field set.
        while (!done) {
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type. For example, 10 is field 1
          // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited and 32 is field
          // 4 varint.
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              ssid_ = bs;
              break;
            }
            case 16: {
              // A number with no SecurityType constant is kept as a varint under field 2 in the
              // unknown fields and leaves the presence bit clear. hasSecurityType then stays
              // false, and the value still survives re-serialisation.
              int rawValue = input.readEnum();
              if (SecurityType.valueOf(rawValue) == null) {
                unknownFieldsBuilder.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                securityType_ = rawValue;
              }
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              macAddress_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              // Read as a signed 32-bit value, so negative strengths are allowed.
              signalStrength_ = input.readInt32();
              break;
            }
            default: {
              // This returns false on an end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static ScannedAccessPoint parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ScannedAccessPoint parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
  }
}
