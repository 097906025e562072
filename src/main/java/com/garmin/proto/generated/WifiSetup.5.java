package com.garmin.proto.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WifiSetup {

  /**
   * Read-only view shared by Limits and its Builder, so callers can read either one through a
   * single type.
   */
  public interface LimitsOrBuilder extends
          // @@protoc_insertion_point(interface_extends:WifiSetup.Limits)
          MessageOrBuilder {

    /**
     * <code>optional int32 maxAccessPoints = 1;</code>
     *
     * @return Whether the maxAccessPoints field is set.
     */
    boolean hasMaxAccessPoints();

    /**
     * <code>optional int32 maxAccessPoints = 1;</code>
     *
     * @return The maxAccessPoints.
     */
    int getMaxAccessPoints();

    /**
     * <code>optional int32 maxFavorites = 2;</code>
     *
     * @return Whether the maxFavorites field is set.
     */
    boolean hasMaxFavorites();

    /**
     * <code>optional int32 maxFavorites = 2;</code>
     *
     * @return The maxFavorites.
     */
    int getMaxFavorites();
  }

  /**
   * <pre>
   **
   * Wifi setup limits.
   * </pre>
   *
   * Protobuf type {@code WifiSetup.Limits}
   */
  public static final class Limits extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:WifiSetup.Limits)
          LimitsOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Field numbers form the wire tags, so changing one makes previously written data unreadable
     * as this field.
     */
    public static final int MAX_ACCESS_POINTS_FIELD_NUMBER = 1;
    public static final int MAX_FAVORITES_FIELD_NUMBER = 2;
    private static final Limits DEFAULT_INSTANCE = new Limits();
    /**
     * Prefer parser(), which returns this same object.
     */
    @Deprecated
    public static final Parser<Limits>
            PARSER = new AbstractParser<Limits>() {
      @Override
      public Limits parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        // Every parse goes through the stream constructor, which throws with the unfinished
        // message attached on bad input.
        return new Limits(input, extensionRegistry);
      }
    };
    /**
     * Presence bits: 0x1 marks maxAccessPoints as set and 0x2 marks maxFavorites. They tell an
     * explicit 0 apart from an unset field, whose value also reads 0.
     */
    private int bitField0_;
    private int maxAccessPoints_;
    private int maxFavorites_;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    // Use Limits.newBuilder() to construct.
    private Limits(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Limits() {
    }

    private Limits(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // The registry is checked before any byte is read, so a null registry fails at once with no
      // partial message.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop. Any other value is
          // (field number << 3) | wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. A field 1 sent with any
            // other wire type falls to default and is kept as an unknown field.
            case 8: {
              // The presence bit is set before the read. If readInt32 throws, the unfinished
              // message reports the field as set while its value is still 0.
              bitField0_ |= 0x00000001;
              maxAccessPoints_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16. If a tag occurs twice, the later
            // value overwrites the earlier one, so the last one on the wire wins.
            case 16: {
              bitField0_ |= 0x00000002;
              maxFavorites_ = input.readInt32();
              break;
            }
            default: {
              // parseUnknownField keeps fields this type does not know, so writeTo emits them
              // again unchanged. It returns false on an end-group tag, which ends this message.
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels on the exception, so Builder.mergeFrom can keep what
        // was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so every parse error leaves this constructor as
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure alike, so the unfinished message attached to an
        // exception also carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return WifiSetup.getLimitsDescriptor();
    }

    public static Limits parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Limits parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Limits parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Limits parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Limits parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Limits parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Limits parseFrom(InputStream input)
            throws IOException {
      // An IOException from the stream is rethrown as an IOException rather than wrapped.
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static Limits parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. Returns null when the stream is already at its end.
     */
    public static Limits parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static Limits parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Limits parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static Limits parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Limits prototype) {
      // Fields set in the prototype are copied; unset ones stay unset.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Limits getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Limits> parser() {
      return PARSER;
    }

    /**
     * <code>optional int32 maxAccessPoints = 1;</code>
     *
     * @return Whether the maxAccessPoints field is set.
     */
    @Override
    public boolean hasMaxAccessPoints() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional int32 maxAccessPoints = 1;</code>
     *
     * @return The maxAccessPoints.
     */
    @Override
    public int getMaxAccessPoints() {
      return maxAccessPoints_;
    }

    /**
     * <code>optional int32 maxFavorites = 2;</code>
     *
     * @return Whether the maxFavorites field is set.
     */
    @Override
    public boolean hasMaxFavorites() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional int32 maxFavorites = 2;</code>
     *
     * @return The maxFavorites.
     */
    @Override
    public int getMaxFavorites() {
      return maxFavorites_;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // Limits has no required fields, so this check always ends true and the answer is cached.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Only fields whose presence bit is on are written, in field-number order, followed by the
      // unknown fields kept from parsing.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, maxAccessPoints_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, maxFavorites_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size is not cached yet. Caching is sound because a built message does not
      // change.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // Example: maxAccessPoints = 5 alone costs 2 bytes, one for tag 8 and one for the varint. A
      // negative int32 is sign-extended to a 10-byte varint, so -1 costs 11 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
                .computeInt32Size(1, maxAccessPoints_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
                .computeInt32Size(2, maxFavorites_);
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
      if (!(obj instanceof Limits)) {
        return super.equals(obj);
      }
      Limits other = (Limits) obj;

      // Presence is compared before values, so an unset field and one explicitly set to 0 are not
      // equal.
      if (hasMaxAccessPoints() != other.hasMaxAccessPoints()) return false;
      if (hasMaxAccessPoints()) {
        if (getMaxAccessPoints()
                != other.getMaxAccessPoints()) return false;
      }
      if (hasMaxFavorites() != other.hasMaxFavorites()) return false;
      if (hasMaxFavorites()) {
        if (getMaxFavorites()
                != other.getMaxFavorites()) return false;
      }
      // Unknown fields count too: two messages with the same known fields but different unparsed
      // data are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call,
      // with the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each field number is mixed in before its value, so equal values in different fields hash
      // differently. Only set fields contribute, which keeps this consistent with equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMaxAccessPoints()) {
        hash = (37 * hash) + MAX_ACCESS_POINTS_FIELD_NUMBER;
        hash = (53 * hash) + getMaxAccessPoints();
      }
      if (hasMaxFavorites()) {
        hash = (37 * hash) + MAX_FAVORITES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxFavorites();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
      // Returns a new empty message; the argument is ignored.
      return new Limits();
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a fresh builder is returned without a merge.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // The field accessors used for reflection are set up on first use.
      return WifiSetup.getLimitsFieldAccessorTable()
              .ensureFieldAccessorsInitialized(
                      Limits.class, Builder.class);
    }

    @Override
    public Limits getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Limits> getParserForType() {
      return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * <pre>
     **
     * Wifi setup limits.
     * </pre>
     *
     * Protobuf type {@code WifiSetup.Limits}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:WifiSetup.Limits)
            LimitsOrBuilder {
      /**
       * The builder keeps its own values and presence bits. buildPartial copies them into a new
       * Limits, so later setter calls do not alter a message already built.
       */
      private int bitField0_;
      private int maxAccessPoints_;
      private int maxFavorites_;

      // Construct using Limits.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return WifiSetup.getLimitsDescriptor();
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return WifiSetup.getLimitsFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        Limits.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        // Clearing resets both each value and its presence bit. Resetting only the value would
        // leave the field reported as set.
        maxAccessPoints_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxFavorites_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return WifiSetup.getLimitsDescriptor();
      }

      @Override
      public Limits getDefaultInstanceForType() {
        return Limits.getDefaultInstance();
      }

      @Override
      public Limits build() {
        Limits result = buildPartial();
        // This never throws for Limits, because isInitialized always ends true.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Limits buildPartial() {
        Limits result = new Limits(this);
        // Only set fields are copied, and the result's presence bits are rebuilt from the same
        // tests, so they match exactly the values it holds.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.maxAccessPoints_ = maxAccessPoints_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.maxFavorites_ = maxFavorites_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A Limits takes the direct field copy. Any other Message goes through the
        // descriptor-based merge in the superclass.
        if (other instanceof Limits) {
          return mergeFrom((Limits) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Limits other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == Limits.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder; unset ones leave the current values
        // alone.
        if (other.hasMaxAccessPoints()) {
          setMaxAccessPoints(other.getMaxAccessPoints());
        }
        if (other.hasMaxFavorites()) {
          setMaxFavorites(other.getMaxFavorites());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // There are no required fields, so a builder is always complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // On a parse error, the finally block merges whatever was read before the failure, and
        // then the underlying IOException is rethrown. The builder keeps those partial fields.
        Limits parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Limits) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>optional int32 maxAccessPoints = 1;</code>
       *
       * @return Whether the maxAccessPoints field is set.
       */
      @Override
      public boolean hasMaxAccessPoints() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      /**
       * <code>optional int32 maxAccessPoints = 1;</code>
       *
       * @return The maxAccessPoints.
       */
      @Override
      public int getMaxAccessPoints() {
        return maxAccessPoints_;
      }

      /**
       * <code>optional int32 maxAccessPoints = 1;</code>
       *
       * @param value The maxAccessPoints to set.
       * @return This builder for chaining.
       */
      public Builder setMaxAccessPoints(int value) {
        // Setting any value, including 0, marks the field as present.
        bitField0_ |= 0x00000001;
        maxAccessPoints_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int32 maxAccessPoints = 1;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearMaxAccessPoints() {
        bitField0_ = (bitField0_ & ~0x00000001);
        maxAccessPoints_ = 0;
        onChanged();
        return this;
      }

      /**
       * <code>optional int32 maxFavorites = 2;</code>
       *
       * @return Whether the maxFavorites field is set.
       */
      @Override
      public boolean hasMaxFavorites() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      /**
       * <code>optional int32 maxFavorites = 2;</code>
       *
       * @return The maxFavorites.
       */
      @Override
      public int getMaxFavorites() {
        return maxFavorites_;
      }

      /**
       * <code>optional int32 maxFavorites = 2;</code>
       *
       * @param value The maxFavorites to set.
       * @return This builder for chaining.
       */
      public Builder setMaxFavorites(int value) {
        bitField0_ |= 0x00000002;
        maxFavorites_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int32 maxFavorites = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearMaxFavorites() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxFavorites_ = 0;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:WifiSetup.Limits)
    }

  }

  /**
   * Read-only view shared by StoredAccessPoint and its Builder.
   */
  public interface StoredAccessPointOrBuilder extends
          // @@protoc_insertion_point(interface_extends:WifiSetup.StoredAccessPoint)
          MessageOrBuilder {

    /**
     * <code>optional string ssid = 1;</code>
     *
     * @return Whether the ssid field is set.
     */
    boolean hasSsid();

    /**
     * <code>optional string ssid = 1;</code>
     *
     * @return The ssid.
     */
    String getSsid();

    /**
     * <code>optional string ssid = 1;</code>
     *
     * @return The bytes for ssid.
     */
    ByteString
    getSsidBytes();

    /**
     * <code>optional .WifiSetup.SecurityType securityType = 2;</code>
     *
     * @return Whether the securityType field is set.
     */
    boolean hasSecurityType();

    /**
     * <code>optional .WifiSetup.SecurityType securityType = 2;</code>
     *
     * @return The securityType.
     */
    SecurityType getSecurityType();

    /**
     * <code>optional bool favorite = 3;</code>
     *
     * @return Whether the favorite field is set.
     */
    boolean hasFavorite();

    /**
     * <code>optional bool favorite = 3;</code>
     *
     * @return The favorite.
     */
    boolean getFavorite();

    /**
     * <code>optional int32 timestamp = 4;</code>
     *
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();

    /**
     * <code>optional int32 timestamp = 4;</code>
     *
     * @return The timestamp.
     */
    int getTimestamp();

    /**
     * <code>optional bytes password = 5;</code>
     *
     * @return Whether the password field is set.
     */
    boolean hasPassword();

    /**
     * <code>optional bytes password = 5;</code>
     *
     * @return The password.
     */
    ByteString getPassword();

    /**
     * <code>optional bytes macAddress = 6;</code>
     *
     * @return Whether the macAddress field is set.
     */
    boolean hasMacAddress();

    /**
     * <code>optional bytes macAddress = 6;</code>
     *
     * @return The macAddress.
     */
    ByteString getMacAddress();

    /**
     * <code>optional int32 passwordLen = 7;</code>
     *
     * @return Whether the passwordLen field is set.
     */
    boolean hasPasswordLen();

    /**
     * <code>optional int32 passwordLen = 7;</code>
     *
     * @return The passwordLen.
     */
    int getPasswordLen();

    /**
     * <code>optional bool passwordIsHex = 8;</code>
     *
     * @return Whether the passwordIsHex field is set.
     */
    boolean hasPasswordIsHex();

    /**
     * <code>optional bool passwordIsHex = 8;</code>
     *
     * @return The passwordIsHex.
     */
    boolean getPasswordIsHex();

    /**
     * <code>optional .WifiSetup.StatusType statusType = 9;</code>
     *
     * @return Whether the statusType field is set.
     */
    boolean hasStatusType();

    /**
     * <code>optional .WifiSetup.StatusType statusType = 9;</code>
     *
     * @return The statusType.
     */
    StatusType getStatusType();
  }

  /**
   * Protobuf type {@code WifiSetup.StoredAccessPoint}
   */
  public static final class StoredAccessPoint extends
          GeneratedMessageV3 implements
          // @@protoc_insertion_point(message_implements:WifiSetup.StoredAccessPoint)
          StoredAccessPointOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * These numbers form the wire tags. For example, ssid is field 1 and length-delimited, so its
     * tag is 1 << 3 | 2 = 10.
     */
    public static final int SSID_FIELD_NUMBER = 1;
    public static final int SECURITY_TYPE_FIELD_NUMBER = 2;
    public static final int FAVORITE_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int PASSWORD_FIELD_NUMBER = 5;
    public static final int MAC_ADDRESS_FIELD_NUMBER = 6;
    public static final int PASSWORD_LEN_FIELD_NUMBER = 7;
    public static final int PASSWORD_IS_HEX_FIELD_NUMBER = 8;
    public static final int STATUS_TYPE_FIELD_NUMBER = 9;
    private static final StoredAccessPoint DEFAULT_INSTANCE = new StoredAccessPoint();
    @Deprecated
    public static final Parser<StoredAccessPoint>
            PARSER = new AbstractParser<StoredAccessPoint>() {
      @Override
      public StoredAccessPoint parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new StoredAccessPoint(input, extensionRegistry);
      }
    };
    private int bitField0_;
    /**
     * Declared as a volatile Object rather than a String; the no-argument constructor starts it as
     * an empty String.
     */
    private volatile Object ssid_;
    private int securityType_;
    private boolean favorite_;
    private int timestamp_;
    private ByteString password_;
    private ByteString macAddress_;
    private int passwordLen_;
    private boolean passwordIsHex_;
    private int statusType_;
    private byte memoizedIsInitialized = -1;

    // Use StoredAccessPoint.newBuilder() to construct.
    private StoredAccessPoint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Defaults for unset fields: an empty ssid, enum number 0 for securityType and statusType, and
     * empty bytes for password and macAddress. None of these fields starts null.
     */
    private StoredAccessPoint() {
      ssid_ = "";
      securityType_ = 0;
      // Both fields share the immutable ByteString.EMPTY, so sharing it cannot leak a change from
      // one field to the other.
      password_ = macAddress_ = ByteString.EMPTY;
      statusType_ = 0;
    }

    public static StoredAccessPoint parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static StoredAccessPoint parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StoredAccessPoint parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static StoredAccessPoint parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StoredAccessPoint parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static StoredAccessPoint parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static StoredAccessPoint parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static StoredAccessPoint parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static StoredAccessPoint parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static StoredAccessPoint parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static StoredAccessPoint parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StoredAccessPoint prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Builder toBuilder() {
      // Same shortcut as in Limits: the default instance yields a fresh builder without a merge.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public StoredAccessPoint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
}
