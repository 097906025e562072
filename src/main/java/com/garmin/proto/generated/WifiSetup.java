/*
 * Defines the protocol buffer messages for Wi-Fi setup data: read limits, four OAuth credential
 * strings, stored and scanned access points, two container messages (WifiSetupDevice and
 * WifiSetupAgent), and four enums. Each message class follows one pattern. A private constructor
 * walks the wire tags, storing each known field and setting its presence bit, and sends every
 * other tag to an unknown-field set; accessors, writeTo, getSerializedSize, equals and hashCode
 * all depend on those bits. Each Builder keeps its own mutable copy, often with a different bit
 * layout, and copies it into a fresh message in buildPartial; build also enforces the required
 * fields. The containers parse their nested messages through those messages' PARSER fields and
 * check their required fields recursively, and the static block at the end builds the descriptor
 * that every getDescriptor call and every reflective accessor table depends on.
 */
package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the Wi-Fi setup message types; its only state of its own is the file descriptor and
 * the per-message descriptors and field accessor tables built at its end.
 */
public final class WifiSetup {
    /**
     * Read-side contract shared by Limits and Limits.Builder, so code such as
     * WifiSetupDevice.getLimitsOrBuilder can return either object without building. Each has
     * method reports the presence bit, not whether the value is non-zero, so an explicit 0 and an
     * absent field are told apart only through hasMaxAccessPoints and hasMaxFavorites.
     */
    public interface LimitsOrBuilder extends com.google.protobuf.MessageOrBuilder {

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
     * Limits holds two optional int32 counts and nothing else. These constants are the wire
     * numbers that writeTo passes to writeInt32 and that hashCode folds into the hash, so changing
     * one would change both the encoding and the hash of every Limits.
     */
    public static final int MAX_ACCESS_POINTS_FIELD_NUMBER = 1;
    public static final int MAX_FAVORITES_FIELD_NUMBER = 2;
    /**
     * Shared empty instance with no bits set and both counts at 0. toBuilder and Builder.mergeFrom
     * compare against it by identity to skip work, and container getters hand it out in place of
     * null, so it must stay unmodified.
     */
    private static final Limits DEFAULT_INSTANCE = new Limits();
    /**
     * Every static parseFrom overload delegates here. parsePartialFrom runs the wire-reading
     * constructor and does not check required fields; the parseFrom methods inherited from
     * AbstractParser add that check, which never fails for Limits because it has no required
     * fields. parser() returns this same object.
     */
    @Deprecated
    public static final Parser<Limits>
            PARSER = new AbstractParser<Limits>() {
      @Override
      public Limits parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Limits(input, extensionRegistry);
      }
    };
    /**
     * Presence bits: 0x1 for maxAccessPoints and 0x2 for maxFavorites. A set bit with value 0
     * differs from an unset field in hasX, equals, hashCode and writeTo, because each of them
     * tests the bit before looking at the value.
     */
    private int bitField0_;
    private int maxAccessPoints_;
    private int maxFavorites_;
    /**
     * Cache for isInitialized: -1 means not computed yet, 0 means false and 1 means true. Messages
     * are immutable, so the first answer stays valid.
     */
    private byte memoizedIsInitialized = -1;

    // Use Limits.newBuilder() to construct.
    private Limits(GeneratedMessageV3.Builder<?> builder) {
      // The superclass takes the unknown fields from the builder; buildPartial then copies the
      // values and the presence bits in after construction.
      super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE, for newInstance and as the first step of the parsing constructor;
     * both ints keep their Java defaults of 0 and no bit is set.
     */
    private Limits() {
    }

    private Limits(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Starts from the empty state, so any field absent from the input stays 0 with its bit
      // clear.
      this();
      // A null registry is rejected here, before any bytes are consumed, instead of failing later
      // inside parseUnknownField.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects every tag this class does not recognise, so those bytes survive a
      // parse-and-reserialize round trip through writeTo.
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which case 0 turns into loop exit. Every
          // other tag is (field number << 3) | wire type, so each case below names one field with
          // one wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is (1 << 3) | 0: field 1 as a varint. If the field appears twice, the later
            // value overwrites the earlier one, so the last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              maxAccessPoints_ = input.readInt32();
              break;
            }
            // Tag 16 is (2 << 3) | 0: field 2 as a varint, with the same last-one-wins rule.
            case 16: {
              bitField0_ |= 0x00000002;
              maxFavorites_ = input.readInt32();
              break;
            }
            // Any other tag lands here, including field 1 or 2 sent with an unexpected wire type;
            // tag 10, for example, is field 1 length-delimited and is kept as unknown.
            // parseUnknownField returns false on an end-group tag, which also ends the loop.
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom keep whatever fields were
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain I/O failure is wrapped, so callers see one exception type that still carries the
        // partial message.
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the unfinished message attached to the exception
        // has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      // Served from the descriptor built in WifiSetup's static block; the first call forces that
      // block to run if it has not already.
      return WifiSetup.getLimitsDescriptor();
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads throw InvalidProtocolBufferException on
     * malformed input or a missing required field. Limits has no required fields, so only
     * malformed data fails here.
     */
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

    /**
     * The InputStream overloads read to the end of the stream. parseWithIOException lets a plain
     * IOException from the stream through unchanged instead of wrapping it.
     */
    public static Limits parseFrom(InputStream input)
            throws IOException {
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
     * Delimited form: a varint byte length followed by that many message bytes, so several
     * messages can follow one another in one stream. If the stream is already at its end, the
     * result is null rather than an exception.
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

    /**
     * Reads from a stream the caller has already wrapped, so any limits the caller set on it stay
     * in force.
     */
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

    /**
     * Starts from the default instance, which toBuilder turns into a bare Builder without a merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies each field that is set in prototype into a fresh builder; fields unset there stay
     * unset.
     */
    public static Builder newBuilder(Limits prototype) {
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
      // Bit 0x1 is set by parsing tag 8 or by setMaxAccessPoints, even when the value is 0.
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional int32 maxAccessPoints = 1;</code>
     *
     * @return The maxAccessPoints.
     */
    @Override
    public int getMaxAccessPoints() {
      // Returns 0 when the field is unset; only hasMaxAccessPoints can tell 0 from absent.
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
      // Returns 0 when unset, just as getMaxAccessPoints does.
      return maxFavorites_;
    }

    @Override
    public final boolean isInitialized() {
      // Limits declares no required fields, so the first call stores 1 and every later call
      // returns true from the cache.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Writes fields in field-number order and only when their bit is set, so an unset field
      // costs no bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, maxAccessPoints_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, maxFavorites_);
      }
      // Unknown fields are written after the known ones, so data this class did not recognise is
      // passed on rather than lost.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize stays -1 until the first call; the message is immutable, so the cached value
      // stays correct.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Example: maxAccessPoints = 5 costs 1 tag byte plus 1 varint byte, 2 in all. A negative
      // int32 is sign-extended to a 10-byte varint, so -1 costs 11 bytes.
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
      // Identity short-cut first. After it, presence is compared before value, so an unset field
      // and an explicit 0 make two messages unequal.
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Limits)) {
        // An object of another type goes to the superclass, which compares descriptors and the
        // reflective field maps.
        return super.equals(obj);
      }
      Limits other = (Limits) obj;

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
      // Unknown fields must match too, so two messages with identical known fields can still be
      // unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not computed yet; a message whose real hash is 0 simply recomputes it on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Start at 41, fold in the descriptor with 19, then each set field as 37 * hash + field
      // number and 53 * hash + value, and finally the unknown fields with 29. Because the field
      // number is mixed in, {maxAccessPoints = 2} and {maxFavorites = 2} hash differently.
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
      // A builder created with a parent reports its changes to that parent; this is used when a
      // Limits is edited inside an enclosing builder's field builder.
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
      // Gives the runtime a blank Limits when it needs to create an instance reflectively.
      return new Limits();
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the names in the table to this class's methods on
      // the first call and returns the same table afterwards.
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
      // This set is filled by the parsing constructor or taken from the builder, and is not
      // changed afterwards.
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
       * The builder's own copies. Its bits use the same layout as the message (0x1, 0x2), so
       * buildPartial can copy them across one for one.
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
        // With a parent, onChanged notifications go to the enclosing builder.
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
        // super.clear resets the unknown fields; each value and its bit are then reset, leaving
        // the builder equal to a newly created one.
        super.clear();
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
        // Limits has no required fields, so this check always passes and build returns the same
        // result as buildPartial.
        Limits result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Limits buildPartial() {
        // Copies only the fields whose bit is set, leaving the others at 0 in the new message. The
        // values are ints copied by value, so editing the builder afterwards leaves the built
        // message unchanged.
        Limits result = new Limits(this);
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
        // Marks the builder clean, so the next edit notifies its parent again.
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
        // The reflective setters below go through the field accessor table, which reaches the
        // typed setters by the names registered in the static block.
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
        // A message of the same type takes the typed merge below. Anything else goes through the
        // reflective field-by-field merge, which rejects a message with another descriptor.
        if (other instanceof Limits) {
          return mergeFrom((Limits) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Limits other) {
        // Merging the default instance adds nothing, so it returns at once. Otherwise only fields
        // set in other overwrite this builder's values; fields unset there are left alone.
        if (other == Limits.getDefaultInstance()) return this;
        if (other.hasMaxAccessPoints()) {
          setMaxAccessPoints(other.getMaxAccessPoints());
        }
        if (other.hasMaxFavorites()) {
          setMaxFavorites(other.getMaxFavorites());
        }
        // Unknown fields are merged into the existing ones, not replaced.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so a Limits builder is always complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // parsedMessage stays null only if parsing failed before any partial message existed, and
        // then nothing is merged.
        Limits parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the fields read so far are still merged in the finally block, before
          // the exception leaves.
          parsedMessage = (Limits) e.getUnfinishedMessage();
          // unwrapIOException hands back the original IOException when the parse error was only
          // wrapping one, so the caller sees the real I/O cause.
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
        // Sets the presence bit together with the value; onChanged then notifies the parent
        // builder, if there is one.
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
        // Clears the bit and restores 0, so hasMaxAccessPoints returns false and writeTo leaves
        // the field out.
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
        // Uses bit 0x2, the same bit the message uses for maxFavorites.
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
     * Read-side contract shared by ScannedAccessPoint and its Builder. getSsid and getSsidBytes
     * return one stored value in two forms, and getSecurityType maps a number with no constant to
     * OPEN.
     */
    public interface ScannedAccessPointOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasSsid();
        String getSsid();
        com.google.protobuf.ByteString getSsidBytes();
        boolean hasMacAddress();
        com.google.protobuf.ByteString getMacAddress();
        boolean hasSignalStrength();
        int getSignalStrength();
        boolean hasSecurityType();
        SecurityType getSecurityType();
    }

  /**
   * Read-side contract for the four credential strings. Each has a String view and a UTF-8
   * ByteString view of one stored slot, and each has method reports the presence bit.
   */
  public interface OAuthCredentialsOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
        /**
         * @return The consumerKey.
         */
        String getConsumerKey();
        /**
         * @return The bytes for consumerKey.
         */
        ByteString
                getConsumerKeyBytes();
        /**
         * @return The consumerSecret.
         */
        String getConsumerSecret();
        /**
         * @return The bytes for consumerSecret.
         */
        ByteString
                getConsumerSecretBytes();
        /**
         * @return The oauthSecret.
         */
        String getOauthSecret();
        /**
         * @return The bytes for oauthSecret.
         */
        ByteString
                getOauthSecretBytes();
        /**
         * @return The oauthToken.
         */
        String getOauthToken();
        /**
         * @return The bytes for oauthToken.
         */
        ByteString
                getOauthTokenBytes();

        /**
         * @return Whether the consumerKey field is set.
         */
        boolean hasConsumerKey();

        /**
         * @return Whether the consumerSecret field is set.
         */
        boolean hasConsumerSecret();

        /**
         * @return Whether the oauthSecret field is set.
         */
        boolean hasOauthSecret();

        /**
         * @return Whether the oauthToken field is set.
         */
        boolean hasOauthToken();
    }

  /**
     * Protobuf type {@code WifiSetup.OAuthCredentials}
     */
  public static final class OAuthCredentials extends
      com.google.protobuf.GeneratedMessageV3 implements
      OAuthCredentialsOrBuilder {
        private static final long serialVersionUID = 0L;
    /**
     * OAuthCredentials carries four required strings. Presence bits: 0x1 consumerKey, 0x2
     * consumerSecret, 0x4 oauthToken, 0x8 oauthSecret; the Builder uses the same layout, so
     * buildPartial copies bits one for one.
     */
    private int bitField0_;

    /**
     * Mutable counterpart of OAuthCredentials. All four strings must be set before build succeeds,
     * while buildPartial returns whatever is present.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<OAuthCredentials.Builder> implements
        OAuthCredentialsOrBuilder {
      /**
       * Each slot holds either a String (from a setter) or a ByteString (from parsing or
       * setXBytes); the getters convert on demand and cache the other form.
       */
      private int bitField0_;
      private Object consumerKey_ = "";
      private Object consumerSecret_ = "";
      private Object oauthToken_ = "";
      private Object oauthSecret_ = "";

      /**
       * A builder starts with four empty strings and no bits set, so it is incomplete until every
       * setter has been called.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return WifiSetup.getOAuthCredentialsDescriptor();
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return WifiSetup.getOAuthCredentialsFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                OAuthCredentials.class, OAuthCredentials.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        // Only string fields, so there are no nested field builders to create.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public OAuthCredentials.Builder clear() {
        // Restores the empty string and clears each bit, so a cleared builder fails build until
        // all four fields are set again.
        super.clear();
        consumerKey_ = "";
        bitField0_ = (bitField0_ & ~1);
        consumerSecret_ = "";
        bitField0_ = (bitField0_ & ~2);
        oauthToken_ = "";
        bitField0_ = (bitField0_ & ~4);
        oauthSecret_ = "";
        bitField0_ = (bitField0_ & ~8);
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return WifiSetup.getOAuthCredentialsDescriptor();
      }

      @Override
      public OAuthCredentials getDefaultInstanceForType() {
        return OAuthCredentials.getDefaultInstance();
      }

      @Override
      public OAuthCredentials build() {
        // Throws UninitializedMessageException, which names the missing fields through the
        // descriptor, if any of the four strings is unset.
        OAuthCredentials result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OAuthCredentials buildPartial() {
        // Every slot is copied whether or not its bit is set. Unset slots carry the empty string,
        // and only the bits decide what hasX, writeTo and equals report.
        OAuthCredentials result = new OAuthCredentials(this);
        int fromBitField0 = bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 1) != 0) {
          toBitField0 |= 1;
        }
        result.consumerKey_ = consumerKey_;
        if ((fromBitField0 & 2) != 0) {
          toBitField0 |= 2;
        }
        result.consumerSecret_ = consumerSecret_;
        if ((fromBitField0 & 4) != 0) {
          toBitField0 |= 4;
        }
        result.oauthToken_ = oauthToken_;
        if ((fromBitField0 & 8) != 0) {
          toBitField0 |= 8;
        }
        result.oauthSecret_ = oauthSecret_;
        result.bitField0_ = toBitField0;
        onBuilt();
        return result;
      }

      @Override
      public OAuthCredentials.Builder clone() {
        return super.clone();
      }

      @Override
      public OAuthCredentials.Builder setField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public OAuthCredentials.Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public OAuthCredentials.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public OAuthCredentials.Builder setRepeatedField(
          Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public OAuthCredentials.Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public OAuthCredentials.Builder mergeFrom(Message other) {
        if (other instanceof OAuthCredentials) {
          return mergeFrom((OAuthCredentials) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public OAuthCredentials.Builder mergeFrom(OAuthCredentials other) {
        // The stored object is copied as it is, String or ByteString, without converting it; only
        // fields set in other overwrite this builder's values.
        if (other == OAuthCredentials.getDefaultInstance()) {
          return this;
        }
        if (other.hasConsumerKey()) {
          bitField0_ |= 1;
          consumerKey_ = other.consumerKey_;
          onChanged();
        }
        if (other.hasConsumerSecret()) {
          bitField0_ |= 2;
          consumerSecret_ = other.consumerSecret_;
          onChanged();
        }
        if (other.hasOauthToken()) {
          bitField0_ |= 4;
          oauthToken_ = other.oauthToken_;
          onChanged();
        }
        if (other.hasOauthSecret()) {
          bitField0_ |= 8;
          oauthSecret_ = other.oauthSecret_;
          onChanged();
        }
        // Unknown fields from other are added to this builder's, not substituted for them.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // All four fields are required and the first missing one decides. Example: a builder with
        // only consumerKey and consumerSecret set returns false at hasOauthToken without looking
        // at oauthSecret.
        if (!hasConsumerKey()) {
          return false;
        }
        if (!hasConsumerSecret()) {
          return false;
        }
        if (!hasOauthToken()) {
          return false;
        }
        if (!hasOauthSecret()) {
          return false;
        }
        return true;
      }

      @Override
      public OAuthCredentials.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        // The outer try passes anything thrown, including the checked IOException, through
        // sneakyThrow, so this method can throw it without declaring it.
        try {
          // Set only when the parser fails after creating a partial message.
          OAuthCredentials unfinishedMessage = null;
          OAuthCredentials parsedMessage;
          try {
            try {
              parsedMessage = OAuthCredentials.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              unfinishedMessage = (OAuthCredentials) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            }
          } catch (Throwable e) {
            // Keep whatever was read before the failure.
            if (unfinishedMessage != null) {
              mergeFrom(unfinishedMessage);
            }
            throw e;
          }
          // parsePartialFrom does not check required fields, so a parsed message lacking one is
          // still merged; build rejects it later.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
          return this;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public boolean hasConsumerKey() {
        return (bitField0_ & 1) != 0;
      }

      @Override
      public String getConsumerKey() {
        // A ByteString from parsing is decoded on demand. The slot is replaced only when the bytes
        // are valid UTF-8, so invalid input keeps its original bytes for re-serialization while
        // this call returns a decoded string with replacement characters.
        Object ref = consumerKey_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            consumerKey_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getConsumerKeyBytes() {
        // Encodes a String slot to UTF-8 once and stores the ByteString in its place, so repeated
        // calls do not encode again.
        Object ref = consumerKey_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          consumerKey_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      /**
       * Null is rejected. The String is stored as given and encoded only when bytes are asked for.
       */
      public OAuthCredentials.Builder setConsumerKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 1;
        consumerKey_ = value;
        onChanged();
        return this;
      }

      public OAuthCredentials.Builder clearConsumerKey() {
        bitField0_ &= ~1;
        // The default instance's consumerKey is empty, so clearing leaves an empty string rather
        // than null.
        consumerKey_ = OAuthCredentials.getDefaultInstance().getConsumerKey();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes without checking them; a later getConsumerKey decodes them and caches the
       * String only if they are valid UTF-8.
       */
      public OAuthCredentials.Builder setConsumerKeyBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 1;
        consumerKey_ = value;
        onChanged();
        return this;
      }

      @Override
      public boolean hasConsumerSecret() {
        return (bitField0_ & 2) != 0;
      }

      @Override
      public String getConsumerSecret() {
        // Same lazy decoding as getConsumerKey, applied to the consumerSecret slot.
        Object ref = consumerSecret_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            consumerSecret_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getConsumerSecretBytes() {
        Object ref = consumerSecret_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          consumerSecret_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public OAuthCredentials.Builder setConsumerSecret(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        consumerSecret_ = value;
        onChanged();
        return this;
      }

      public OAuthCredentials.Builder clearConsumerSecret() {
        bitField0_ &= ~2;
        consumerSecret_ = OAuthCredentials.getDefaultInstance().getConsumerSecret();
        onChanged();
        return this;
      }

      public OAuthCredentials.Builder setConsumerSecretBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        consumerSecret_ = value;
        onChanged();
        return this;
      }

      @Override
      public boolean hasOauthToken() {
        return (bitField0_ & 4) != 0;
      }

      @Override
      public String getOauthToken() {
        // Same lazy decoding, applied to the oauthToken slot.
        Object ref = oauthToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            oauthToken_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getOauthTokenBytes() {
        Object ref = oauthToken_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          oauthToken_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public OAuthCredentials.Builder setOauthToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 4;
        oauthToken_ = value;
        onChanged();
        return this;
      }

      public OAuthCredentials.Builder clearOauthToken() {
        bitField0_ &= ~4;
        oauthToken_ = OAuthCredentials.getDefaultInstance().getOauthToken();
        onChanged();
        return this;
      }

      public OAuthCredentials.Builder setOauthTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 4;
        oauthToken_ = value;
        onChanged();
        return this;
      }

      @Override
      public boolean hasOauthSecret() {
        return (bitField0_ & 8) != 0;
      }

      @Override
      public String getOauthSecret() {
        // Same lazy decoding, applied to the oauthSecret slot.
        Object ref = oauthSecret_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            oauthSecret_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getOauthSecretBytes() {
        Object ref = oauthSecret_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          oauthSecret_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public OAuthCredentials.Builder setOauthSecret(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 8;
        oauthSecret_ = value;
        onChanged();
        return this;
      }

      public OAuthCredentials.Builder clearOauthSecret() {
        bitField0_ &= ~8;
        oauthSecret_ = OAuthCredentials.getDefaultInstance().getOauthSecret();
        onChanged();
        return this;
      }

      public OAuthCredentials.Builder setOauthSecretBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 8;
        oauthSecret_ = value;
        onChanged();
        return this;
      }

      @Override
      public final OAuthCredentials.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final OAuthCredentials.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
        /**
         * Wire numbers 1 to 4 line up with presence bits 0x1, 0x2, 0x4 and 0x8, so field n uses
         * bit 1 << (n - 1).
         */
        public static final int CONSUMER_KEY_FIELD_NUMBER = 1;

    /**
     * volatile so that the swap between String and ByteString made by the getters after
     * construction becomes visible to other threads; the slot keeps either form of the same field.
     */
    private volatile Object consumerKey_;
        public static final int CONSUMER_SECRET_FIELD_NUMBER = 2;
        private volatile Object consumerSecret_;
        public static final int OAUTH_TOKEN_FIELD_NUMBER = 3;
        private volatile Object oauthToken_;
        public static final int OAUTH_SECRET_FIELD_NUMBER = 4;
        private volatile Object oauthSecret_;
        private byte memoizedIsInitialized = -1;
    /**
     * Same four checks as the builder, but the result is cached in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The default instance has no bits set, so for it this returns false; a parsed message also
      // fails here when any of the four strings was missing.
      if (!hasConsumerKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasConsumerSecret()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasOauthToken()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasOauthSecret()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        // writeString accepts either form of the slot: a ByteString is written as it is, a String
        // is encoded to UTF-8 first.
        GeneratedMessageV3.writeString(output, 1, consumerKey_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, consumerSecret_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, oauthToken_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        GeneratedMessageV3.writeString(output, 4, oauthSecret_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      // computeStringSize counts the tag, the length varint and the bytes. Example: a consumerKey
      // of "abc" gives 1 + 1 + 3 = 5.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, consumerKey_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, consumerSecret_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, oauthToken_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += GeneratedMessageV3.computeStringSize(4, oauthSecret_);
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
      if (!(obj instanceof OAuthCredentials)) {
        return super.equals(obj);
      }
      OAuthCredentials other = (OAuthCredentials) obj;

      // Compares the decoded strings, which decodes any slot still held as a ByteString.
      if (hasConsumerKey() != other.hasConsumerKey()) return false;
      if (hasConsumerKey()) {
        if (!getConsumerKey()
            .equals(other.getConsumerKey())) return false;
      }
      if (hasConsumerSecret() != other.hasConsumerSecret()) return false;
      if (hasConsumerSecret()) {
        if (!getConsumerSecret()
            .equals(other.getConsumerSecret())) return false;
      }
      if (hasOauthToken() != other.hasOauthToken()) return false;
      if (hasOauthToken()) {
        if (!getOauthToken()
            .equals(other.getOauthToken())) return false;
      }
      if (hasOauthSecret() != other.hasOauthSecret()) return false;
      if (hasOauthSecret()) {
        if (!getOauthSecret()
            .equals(other.getOauthSecret())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing as the other messages: 41, then 19 for the descriptor, then 37 and 53 for each
      // set field's number and value, and 29 for unknown fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasConsumerKey()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getConsumerKey()
            .hashCode();
      }
      if (hasConsumerSecret()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getConsumerSecret()
            .hashCode();
      }
      if (hasOauthToken()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getOauthToken()
            .hashCode();
      }
      if (hasOauthSecret()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getOauthSecret()
            .hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Parser<OAuthCredentials> getParserForType() {
      return PARSER;
    }
        private OAuthCredentials(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Slots start as empty strings, not null, so a getter on an unset field returns an empty
         * string instead of throwing.
         */
        private OAuthCredentials() {
            consumerKey_ = "";
            consumerSecret_ = "";
            oauthToken_ = "";
            oauthSecret_ = "";
        }

        /**
         * Because the four fields are required, these overloads throw
         * InvalidProtocolBufferException when any of them is missing from the input; only
         * parsePartialFrom on PARSER accepts such data.
         */
        public static OAuthCredentials parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OAuthCredentials parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OAuthCredentials parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OAuthCredentials parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OAuthCredentials parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OAuthCredentials parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OAuthCredentials parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OAuthCredentials parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OAuthCredentials parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OAuthCredentials parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from the default instance, which toBuilder turns into a fresh Builder without
         * merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(OAuthCredentials prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Only a non-default message needs copying; the default instance has nothing to merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
    /**
     * Assigned in the static block just below. Since it has no fields set, its isInitialized
     * returns false.
     */
    private static final OAuthCredentials DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new OAuthCredentials();
        }

    /**
     * Parses without checking required fields; the inherited parseFrom methods add that check.
     */
    @Deprecated
    public static final Parser<OAuthCredentials> PARSER =
        new AbstractParser<OAuthCredentials>() {
          @Override
          public OAuthCredentials parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new OAuthCredentials(input, extensionRegistry);
          }
        };

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new OAuthCredentials();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Starts from four empty strings and no bits, then reads tags until the end of the input or an
     * end-group tag.
     */
    private OAuthCredentials(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, length-delimited: (1 << 3)
          // | 2 = 10, then steps of 8.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch stands before the numbered cases, but a switch matches by value,
            // not by position, so tags 10 to 34 still reach their own branches.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The bytes are stored raw; UTF-8 decoding waits until a getter asks for a String,
              // so malformed text does not fail the parse.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              consumerKey_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              consumerSecret_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              oauthToken_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              oauthSecret_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message attached here lets Builder.mergeFrom keep the strings already read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so the partial message has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static OAuthCredentials parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static OAuthCredentials parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static OAuthCredentials getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<OAuthCredentials> parser() {
      return PARSER;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return WifiSetup.getOAuthCredentialsDescriptor();
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WifiSetup.getOAuthCredentialsFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              OAuthCredentials.class, Builder.class);
    }

    public boolean hasConsumerKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Same lazy decoding as in the builder: invalid UTF-8 is decoded for this call but the bytes
     * stay in the slot.
     */
    public String getConsumerKey() {
      Object ref = consumerKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          consumerKey_ = s;
        }
        return s;
      }
    }
    /**
     * A String slot is encoded once and replaced by its bytes, which writeTo then writes without
     * encoding again.
     */
    public ByteString
        getConsumerKeyBytes() {
      Object ref = consumerKey_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        consumerKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public boolean hasConsumerSecret() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public String getConsumerSecret() {
      Object ref = consumerSecret_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          consumerSecret_ = s;
        }
        return s;
      }
    }
    public ByteString
        getConsumerSecretBytes() {
      Object ref = consumerSecret_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        consumerSecret_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public boolean hasOauthToken() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public String getOauthToken() {
      Object ref = oauthToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          oauthToken_ = s;
        }
        return s;
      }
    }
    public ByteString
        getOauthTokenBytes() {
      Object ref = oauthToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        oauthToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public boolean hasOauthSecret() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public String getOauthSecret() {
      Object ref = oauthSecret_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          oauthSecret_ = s;
        }
        return s;
      }
    }
    public ByteString
        getOauthSecretBytes() {
      Object ref = oauthSecret_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        oauthSecret_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

        @Override
        public OAuthCredentials getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

  /**
   * Numbers 0 to 3 match the descriptor built by enumType, which numbers values by their position.
   * getValueDescriptor depends on each constant's ordinal equalling that position.
   */
  public enum GcsLocationType
      implements com.google.protobuf.ProtocolMessageEnum {
    PRODUCTION(0),
    CHINA(1),
    TEST(2),
    STAGE(3),
    ;

    public static final int PRODUCTION_VALUE = 0;
    public static final int CHINA_VALUE = 1;
    public static final int TEST_VALUE = 2;
    public static final int STAGE_VALUE = 3;


    /**
     * The wire number, used by setters and stored as a raw int by the messages.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GcsLocationType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 3. WifiSetupAgent's getGcsLocation turns that null
     * into PRODUCTION, and its parser keeps such a number in the unknown fields instead.
     */
    public static GcsLocationType forNumber(int value) {
      switch (value) {
        case 0: return PRODUCTION;
        case 1: return CHINA;
        case 2: return TEST;
        case 3: return STAGE;
        default: return null;
      }
    }

    /**
     * Number-to-constant lookup the runtime uses when it resolves values of this enum.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<GcsLocationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        GcsLocationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GcsLocationType>() {
            public GcsLocationType findValueByNumber(int number) {
              return GcsLocationType.forNumber(number);
            }
          };

    /**
     * Looks up by ordinal, which works because the constants are declared in number order with no
     * gaps.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 2 follows the order of the addEnumType calls in the static block; reordering those
      // calls would make this return another enum's descriptor.
      return WifiSetup.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * Cached once, because values() returns a new array on each call.
     */
    private static final GcsLocationType[] VALUES = values();

    public static GcsLocationType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor that belongs to another enum, which would otherwise index into
      // the wrong constant table.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // desc.getIndex() is the value's position in the descriptor, equal to the ordinal here.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    GcsLocationType(int value) {
      this.value = value;
    }
  }

  /**
   * Seven codes numbered 0 to 6. StoredAccessPoint's parser keeps a number with no constant in its
   * unknown fields, and its getter maps an unset field to Unknown.
   */
  public enum StatusType
      implements com.google.protobuf.ProtocolMessageEnum {
    Unknown(0),
    ConnectionSuccess(1),
    InvalidCredentials(2),
    NotFound(3),
    NoDHCP(4),
    NoInternet(5),
    CaptivePortal(6),
    ;

    public static final int Unknown_VALUE = 0;
    public static final int ConnectionSuccess_VALUE = 1;
    public static final int InvalidCredentials_VALUE = 2;
    public static final int NotFound_VALUE = 3;
    public static final int NoDHCP_VALUE = 4;
    public static final int NoInternet_VALUE = 5;
    public static final int CaptivePortal_VALUE = 6;


    /**
     * The wire number that StoredAccessPoint stores in statusType_.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static StatusType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for anything outside 0 to 6; callers substitute Unknown.
     */
    public static StatusType forNumber(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return ConnectionSuccess;
        case 2: return InvalidCredentials;
        case 3: return NotFound;
        case 4: return NoDHCP;
        case 5: return NoInternet;
        case 6: return CaptivePortal;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<StatusType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        StatusType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<StatusType>() {
            public StatusType findValueByNumber(int number) {
              return StatusType.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Relies on the declaration order matching the numbering 0 to 6.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 in the file's enum list; it must follow the addEnumType order.
      return WifiSetup.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Filled once for valueOf(EnumValueDescriptor).
     */
    private static final StatusType[] VALUES = values();

    public static StatusType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    StatusType(int value) {
      this.value = value;
    }
  }

  /**
   * Two values, 0 and 1. WifiSetupDevice stores them as raw integers in credentialsTypes_ and
   * converts back through forNumber, with NONE as the fallback.
   */
  public enum ServerCredentialType
      implements com.google.protobuf.ProtocolMessageEnum {
    NONE(0),
    CONNECT_OAUTH1(1),
    ;

    public static final int NONE_VALUE = 0;
    public static final int CONNECT_OAUTH1_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServerCredentialType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 or 1.
     */
    public static ServerCredentialType forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return CONNECT_OAUTH1;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ServerCredentialType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ServerCredentialType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ServerCredentialType>() {
            public ServerCredentialType findValueByNumber(int number) {
              return ServerCredentialType.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Ordinal lookup; NONE is 0 and CONNECT_OAUTH1 is 1 in both the constants and the
      // descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 3 in the file's enum list, the last addEnumType call.
      return WifiSetup.getDescriptor().getEnumTypes().get(3);
    }

    private static final ServerCredentialType[] VALUES = values();

    public static ServerCredentialType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    ServerCredentialType(int value) {
      this.value = value;
    }
  }

  /**
   * Four values, 0 to 3. Both access point messages store the number raw and map a number with no
   * constant to OPEN in their getters.
   */
  public enum SecurityType
      implements com.google.protobuf.ProtocolMessageEnum {
    OPEN(0),
    WEP(1),
    WPA(2),
    WPA2(3),
    ;

    public static final int OPEN_VALUE = 0;
    public static final int WEP_VALUE = 1;
    public static final int WPA_VALUE = 2;
    public static final int WPA2_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SecurityType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null outside 0 to 3. The parsers then keep the raw number in the unknown fields and
     * leave the presence bit clear.
     */
    public static SecurityType forNumber(int value) {
      switch (value) {
        case 0: return OPEN;
        case 1: return WEP;
        case 2: return WPA;
        case 3: return WPA2;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SecurityType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SecurityType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SecurityType>() {
            public SecurityType findValueByNumber(int number) {
              return SecurityType.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Ordinal lookup; it relies on OPEN, WEP, WPA and WPA2 being declared in number order.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0, the first addEnumType call in the static block.
      return WifiSetup.getDescriptor().getEnumTypes().get(0);
    }

    private static final SecurityType[] VALUES = values();

    public static SecurityType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    SecurityType(int value) {
      this.value = value;
    }
  }

    /**
     * Read-side contract shared by StoredAccessPoint and its Builder. password and macAddress are
     * raw bytes, while ssid has both a String and a ByteString view of one value.
     */
    public interface StoredAccessPointOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * @return Whether the favorite field is set.
     */
    /**
     * <code>optional bool favorite = 3;</code>
     *
     * @return Whether the favorite field is set.
     */
    boolean hasFavorite();

    /**
     * @return The favorite.
     */
    /**
     * <code>optional bool favorite = 3;</code>
     *
     * @return The favorite.
     */
    boolean getFavorite();

    /**
     * @return Whether the ssid field is set.
     */
    /**
     * <code>optional string ssid = 1;</code>
     *
     * @return Whether the ssid field is set.
     */
    boolean hasSsid();

    /**
     * @return The ssid.
     */
    /**
     * <code>optional string ssid = 1;</code>
     *
     * @return The ssid.
     */
    String getSsid();

    /**
     * @return The bytes for ssid.
     */
    /**
     * <code>optional string ssid = 1;</code>
     *
     * @return The bytes for ssid.
     */
    ByteString
    getSsidBytes();

    /**
     * @return Whether the macAddress field is set.
     */
    /**
     * <code>optional bytes macAddress = 6;</code>
     *
     * @return Whether the macAddress field is set.
     */
    boolean hasMacAddress();

    /**
     * @return The macAddress.
     */
    /**
     * <code>optional bytes macAddress = 6;</code>
     *
     * @return The macAddress.
     */
    ByteString getMacAddress();

    /**
     * @return Whether the securityType field is set.
     */
    /**
     * <code>optional .WifiSetup.SecurityType securityType = 2;</code>
     *
     * @return Whether the securityType field is set.
     */
    boolean hasSecurityType();

    /**
     * @return The securityType.
     */
    /**
     * <code>optional .WifiSetup.SecurityType securityType = 2;</code>
     *
     * @return The securityType.
     */
    SecurityType getSecurityType();

    /**
     * @return Whether the timestamp field is set.
     */
    /**
     * <code>optional int32 timestamp = 4;</code>
     *
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();

    /**
     * @return The timestamp.
     */
    /**
     * <code>optional int32 timestamp = 4;</code>
     *
     * @return The timestamp.
     */
    int getTimestamp();

    /**
     * @return Whether the password field is set.
     */
    /**
     * <code>optional bytes password = 5;</code>
     *
     * @return Whether the password field is set.
     */
    boolean hasPassword();

    /**
     * @return The password.
     */
    /**
     * <code>optional bytes password = 5;</code>
     *
     * @return The password.
     */
    ByteString getPassword();

    /**
     * @return Whether the passwordIsHex field is set.
     */
    /**
     * <code>optional bool passwordIsHex = 8;</code>
     *
     * @return Whether the passwordIsHex field is set.
     */
    boolean hasPasswordIsHex();

    /**
     * @return The passwordIsHex.
     */
    /**
     * <code>optional bool passwordIsHex = 8;</code>
     *
     * @return The passwordIsHex.
     */
    boolean getPasswordIsHex();

    /**
     * @return Whether the passwordLen field is set.
     */
    /**
     * <code>optional int32 passwordLen = 7;</code>
     *
     * @return Whether the passwordLen field is set.
     */
    boolean hasPasswordLen();

    /**
     * @return The passwordLen.
     */
    /**
     * <code>optional int32 passwordLen = 7;</code>
     *
     * @return The passwordLen.
     */
    int getPasswordLen();

    /**
     * @return Whether the statusType field is set.
     */
    /**
     * <code>optional .WifiSetup.StatusType statusType = 9;</code>
     *
     * @return Whether the statusType field is set.
     */
    boolean hasStatusType();

    /**
     * @return The statusType.
     */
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
  public  static final class StoredAccessPoint extends
      com.google.protobuf.GeneratedMessageV3 implements
      StoredAccessPointOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Wire numbers 1 to 9. The presence bits run 0x1 to 0x100 in the same order, so field n uses
     * bit 1 << (n - 1); passwordLen (7), for example, uses 1 << 6 = 0x40.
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
    /**
     * Empty instance with no bits set; assigned in the static block below and compared by identity
     * in mergeFrom and toBuilder.
     */
    private static final StoredAccessPoint DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StoredAccessPoint();
    }

    public static StoredAccessPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses without checking the four required fields; the inherited parseFrom methods add that
     * check.
     */
    @Deprecated public static final com.google.protobuf.Parser<StoredAccessPoint>
        PARSER = new com.google.protobuf.AbstractParser<StoredAccessPoint>() {
      @Override
      public StoredAccessPoint parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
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
    /**
     * Message presence bits, laid out as the field-number constants above describe.
     */
    private int bitField0_;

    /**
     * Mutable counterpart of StoredAccessPoint. ssid, securityType, passwordLen and passwordIsHex
     * must be set before build succeeds.
     */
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
        // Zeroes every presence bit at once, then restores each slot to its empty value.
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

      @java.lang.Override
      public com.garmin.proto.generated.WifiSetup.StoredAccessPoint build() {
        // Fails with UninitializedMessageException if any of the four required fields is unset.
        com.garmin.proto.generated.WifiSetup.StoredAccessPoint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.garmin.proto.generated.WifiSetup.StoredAccessPoint buildPartial() {
        // ssid, securityType, password, macAddress and statusType are copied whatever their bits
        // say, while favorite, timestamp, passwordLen and passwordIsHex are copied only when set.
        // An unset field holds its default in both places, so the result is the same; the bits
        // keep one layout on both sides.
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
      /**
       * The reflective setters below reach the typed setters through the accessor table built from
       * the names registered in the static block.
       */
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
        // A message of the same type takes the typed merge; any other message is merged
        // reflectively and rejected if its descriptor differs.
        if (other instanceof com.garmin.proto.generated.WifiSetup.StoredAccessPoint) {
          return mergeFrom((com.garmin.proto.generated.WifiSetup.StoredAccessPoint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.garmin.proto.generated.WifiSetup.StoredAccessPoint other) {
        // ssid's stored object is copied directly, undecoded if it is still bytes. The other
        // fields go through their setters, which set the bits and notify the parent.
        if (other == com.garmin.proto.generated.WifiSetup.StoredAccessPoint.getDefaultInstance()) return this;
        if (other.hasSsid()) {
          bitField0_ |= 0x00000001;
          ssid_ = other.ssid_;
          onChanged();
        }
        if (other.hasSecurityType()) {
          // getSecurityType has already mapped the raw number to a constant. The parser sets bit
          // 0x2 only for known numbers, so no number is lost in this step.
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
        // Unknown fields are merged with the existing ones, not replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // These four checks mirror the required labels in the descriptor; favorite, timestamp,
        // password, macAddress and statusType may be absent.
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
        // The partial message is merged in a finally block, so it is merged whether parsing
        // succeeded or failed. rethrow then lets the checked IOException out without a
        // declaration.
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
       * The builder's bits use the same layout as the message's.
       */
      private int bitField0_;

      private java.lang.Object ssid_ = "";
      public boolean hasSsid() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Decodes a ByteString slot on demand and caches the String only when the bytes are valid
       * UTF-8.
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
      /**
       * Stores the String as given; it is encoded only when bytes are asked for.
       */
      public Builder setSsid(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ssid_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public Builder clearSsid() {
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

      /**
       * Raw enum number, 0 (OPEN) by default; the getter maps a number with no constant back to
       * OPEN.
       */
      private int securityType_ = 0;
      public boolean hasSecurityType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public com.garmin.proto.generated.WifiSetup.SecurityType getSecurityType() {
        com.garmin.proto.generated.WifiSetup.SecurityType result = com.garmin.proto.generated.WifiSetup.SecurityType.valueOf(securityType_);
        return result == null ? com.garmin.proto.generated.WifiSetup.SecurityType.OPEN : result;
      }
      public Builder setSecurityType(com.garmin.proto.generated.WifiSetup.SecurityType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Stores the number rather than the constant, matching what the parser stores.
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

      /**
       * Declared uint32 in the descriptor but held in a signed int, so values from 2^31 to 2^32 -
       * 1 appear here as negative numbers.
       */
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

      /**
       * Raw bytes that are never decoded. passwordLen and passwordIsHex are separate required
       * fields, and nothing here compares them with these bytes.
       */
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
        // The default instance's password is the empty ByteString.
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

      /**
       * Required int32; setPasswordLen must be called, even with 0, before build succeeds.
       */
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

      /**
       * Required as well: false must be set explicitly to count as present.
       */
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

      /**
       * Raw number, 0 (Unknown) by default; the getter maps a number with no constant to Unknown.
       */
      private int statusType_ = 0;
      public boolean hasStatusType() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      public com.garmin.proto.generated.WifiSetup.StatusType getStatusType() {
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
    /**
     * volatile so that the lazy swap between String and ByteString made by the getters becomes
     * visible to other threads.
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
      // valueOf(int) is marked deprecated and forwards to forNumber, hence the suppression; both
      // return null for an unknown number.
      @SuppressWarnings("deprecation")
      SecurityType result = SecurityType.valueOf(securityType_);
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

    /**
     * Set by the parser or copied from the builder; never null once constructed.
     */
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
      return result == null ? StatusType.Unknown : result;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Cached answer: -1 unknown, 0 false, 1 true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The same four required fields as the builder. A message whose security type number was
      // unknown on the wire fails here, because the parser left bit 0x2 clear.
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
      // Each field is written only when its bit is set, in number order 1 to 9, each in its own
      // wire encoding.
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
        // writeUInt32 matches the uint32 type in the descriptor; a negative int is written as the
        // unsigned 32-bit value with the same bits.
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
      int size = memoizedSize;
      if (size != -1) return size;

      // Example: securityType WPA2 (3) costs 1 tag byte + 1 value byte; favorite true costs 2; a
      // 6-byte macAddress costs 1 tag + 1 length + 6 = 8.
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
        // computeUInt32Size treats a negative timestamp_ as a large unsigned value, which takes 5
        // bytes, not the 10 a negative int32 would.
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
      // An object of another type goes to the superclass's reflective comparison.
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
        // The raw numbers are compared, so no enum lookup is needed.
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
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing as the other messages: start 41, descriptor with 19, each set field as 37 *
      // hash + number then 53 * hash + value, unknown fields with 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSsid()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getSsid().hashCode();
      }
      if (hasSecurityType()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + securityType_;
      }
      if (hasFavorite()) {
        hash = (37 * hash) + 3;
        // hashBoolean gives 1231 for true and 1237 for false, as Boolean.hashCode does.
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
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Gives the runtime a blank StoredAccessPoint when it creates one reflectively.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new StoredAccessPoint();
    }

    // Package-level access to the message's fields.
    static Object getSsidRef(StoredAccessPoint point) {
      return point.ssid_;
    }

    /**
     * Exposes the runtime flag that asks builders to create their nested field builders eagerly.
     */
    static boolean isAlwaysUseFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * These helpers write straight into a message, bypassing the builder. Any such write must
     * happen before the message is shared, since its size, hash and initialization result are
     * memoized on first use.
     */
    static void assignBitField0(StoredAccessPoint point, int value) {
      point.bitField0_ = value;
    }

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

    static void assignSsid(StoredAccessPoint point, Object value) {
      point.ssid_ = value;
    }

    static void assignStatusType(StoredAccessPoint point, int value) {
      point.statusType_ = value;
    }

    static void assignTimestamp(StoredAccessPoint point, int value) {
      point.timestamp_ = value;
    }

    // Use StoredAccessPoint.newBuilder() to construct.
    private StoredAccessPoint(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with an empty ssid, both enums at 0 and both byte fields empty, with no bits set.
     */
    private StoredAccessPoint() {
      ssid_ = "";
      securityType_ = 0;
      // Both byte fields start as the shared empty ByteString rather than null.
      password_ = macAddress_ = ByteString.EMPTY;
      statusType_ = 0;
    }

    /**
     * These overloads fail when ssid, securityType, passwordLen or passwordIsHex is missing from
     * the input.
     */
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

    /**
     * Starts from the default instance; toBuilder returns a bare Builder for it.
     */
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
      // Only a non-default message needs copying into the new builder.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public StoredAccessPoint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Starts from the empty state, then reads tags until the end of the input or an end-group tag.
     */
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
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 length-delimited; ssid is kept as raw bytes until read as a
            // String.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              ssid_ = bs;
              break;
            }
            // Tag 16 is field 2 as a varint. A number with no SecurityType constant is kept under
            // field 2 in the unknown fields with the bit left clear, so the message then fails
            // isInitialized.
            case 16: {
              int rawValue = input.readEnum();
              SecurityType value = SecurityType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                securityType_ = rawValue;
              }
              break;
            }
            // Tags 24 and 32 are fields 3 and 4 as varints; timestamp is read as uint32 into the
            // signed int.
            case 24: {
              bitField0_ |= 0x00000004;
              favorite_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readUInt32();
              break;
            }
            // Tags 42 and 50 are fields 5 and 6, length-delimited, stored as raw bytes.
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
            // Tags 56 and 64 are fields 7 and 8 as varints.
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
            // Tag 72 is field 9 as a varint, with the same handling of unknown numbers as
            // securityType, under field 9.
            case 72: {
              int rawValue = input.readEnum();
              StatusType value = StatusType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                statusType_ = rawValue;
              }
              break;
            }
            // Anything else, including a known field with an unexpected wire type, goes to the
            // unknown fields; false from parseUnknownField means an end-group tag ended the
            // message.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly read message, so Builder.mergeFrom can keep the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Served from the static descriptor; the first call runs WifiSetup's static block.
      return WifiSetup.getStoredAccessPointDescriptor();
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WifiSetup.getStoredAccessPointFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              StoredAccessPoint.class, StoredAccessPoint.Builder.class);
    }
  }
    /**
     * <pre>
     * Representation of a scanned access point
     * </pre>
     *
     * Protobuf type {@code WifiSetup.ScannedAccessPoint}
     */
    public static final class ScannedAccessPoint extends
            GeneratedMessageV3 implements
            ScannedAccessPointOrBuilder {
    /**
     * ScannedAccessPoint requires ssid, securityType and macAddress; signalStrength is optional.
     * Presence bits follow field order: 0x1 ssid, 0x2 securityType, 0x4 macAddress, 0x8
     * signalStrength.
     */
    public static final int MAC_ADDRESS_FIELD_NUMBER = 3;
    public static final int SECURITY_TYPE_FIELD_NUMBER = 2;
    public static final int SIGNAL_STRENGTH_FIELD_NUMBER = 4;
    public static final int SSID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Empty instance, compared by identity in toBuilder and Builder.mergeFrom.
     */
    private static final ScannedAccessPoint DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ScannedAccessPoint();
        }

        public static ScannedAccessPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses without checking the three required fields; the inherited parseFrom methods add
         * that check.
         */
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

        public static Parser<ScannedAccessPoint> parser() {
            return PARSER;
        }

        @Override
        public Parser<ScannedAccessPoint> getParserForType() {
            return PARSER;
        }
    private byte memoizedIsInitialized = -1;

        // Used by the builder to copy its values into a new message.
        static void setMacAddressValue(ScannedAccessPoint point, ByteString value) {
            point.macAddress_ = value;
        }

        /**
         * Like the macAddress helper above, this writes into a message that buildPartial has not
         * yet returned.
         */
        static void setSecurityTypeValue(ScannedAccessPoint point, int value) {
            point.securityType_ = value;
        }

        static void setSignalStrengthValue(ScannedAccessPoint point, int value) {
            point.signalStrength_ = value;
        }

        static void setSsidValue(ScannedAccessPoint point, Object value) {
            point.ssid_ = value;
        }

        /**
         * Gives the runtime a blank ScannedAccessPoint when it creates one reflectively.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new ScannedAccessPoint();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return WifiSetup.getScannedAccessPointDescriptor();
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return WifiSetup.getScannedAccessPointFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            ScannedAccessPoint.class, Builder.class);
        }

        @Override
        public boolean hasSsid() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getSsid() {
            // Decodes a ByteString slot on demand; the slot is replaced only when the bytes are
            // valid UTF-8.
            Object ref = ssid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ssid_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
                getSsidBytes() {
            // Encodes a String slot once and caches the bytes in its place.
            Object ref = ssid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ssid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasSecurityType() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public SecurityType getSecurityType() {
            // The parser stores only known numbers, so OPEN is returned here mostly for an unset
            // field.
            SecurityType result = SecurityType.valueOf(securityType_);
            return result == null ? SecurityType.OPEN : result;
        }

        @Override
        public boolean hasMacAddress() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public ByteString getMacAddress() {
            return macAddress_;
        }

        @Override
        public boolean hasSignalStrength() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public int getSignalStrength() {
            return signalStrength_;
        }

        @Override
        public final boolean isInitialized() {
            // Cached answer: -1 unknown, 0 false, 1 true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            // ssid, securityType and macAddress are required; the first one missing stores false.
            if (!hasSsid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSecurityType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMacAddress()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the set fields in number order 1 to 4, followed by any unknown fields.
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessageV3.writeString(output, 1, ssid_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeEnum(2, securityType_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeBytes(3, macAddress_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeInt32(4, signalStrength_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // Example: signalStrength is int32, so a negative value costs 1 tag byte + 10 varint
            // bytes = 11, while 40 costs 2.
            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessageV3.computeStringSize(1, ssid_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(2, securityType_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeBytesSize(3, macAddress_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(4, signalStrength_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Presence first, then value, then the unknown fields; securityType is compared as its
            // raw number.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ScannedAccessPoint)) {
                return super.equals(obj);
            }
            ScannedAccessPoint other = (ScannedAccessPoint) obj;

            if (hasSsid() != other.hasSsid()) return false;
            if (hasSsid()) {
                if (!getSsid()
                        .equals(other.getSsid())) return false;
            }
            if (hasSecurityType() != other.hasSecurityType()) return false;
            if (hasSecurityType()) {
                if (securityType_ != other.securityType_) return false;
            }
            if (hasMacAddress() != other.hasMacAddress()) return false;
            if (hasMacAddress()) {
                if (!getMacAddress()
                        .equals(other.getMacAddress())) return false;
            }
            if (hasSignalStrength() != other.hasSignalStrength()) return false;
            if (hasSignalStrength()) {
                if (getSignalStrength()
                        != other.getSignalStrength()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing constants as the other messages, with field numbers 1 to 4.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasSsid()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getSsid().hashCode();
            }
            if (hasSecurityType()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + securityType_;
            }
            if (hasMacAddress()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getMacAddress().hashCode();
            }
            if (hasSignalStrength()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getSignalStrength();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        /**
         * ssid_ holds a String or a ByteString; the other fields are plain values set by the
         * parser or by the builder's helpers.
         */
        private volatile Object ssid_;
    private int securityType_;
    private ByteString macAddress_;
    private int bitField0_;
    private int signalStrength_;

    /**
     * Starts from the default instance; toBuilder returns a bare Builder for it.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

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

    /**
     * The superclass takes the builder's unknown fields; the values arrive through the static
     * helpers in buildPartial.
     */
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

    /**
     * Starts with an empty ssid, OPEN as a raw 0 and an empty macAddress, with no bits set.
     */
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

    /**
     * Starts from the empty state and fills fields tag by tag until the end of the input.
     */
    private ScannedAccessPoint(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects unrecognised tags and unknown security type numbers so that writeTo can pass them
      // on.
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Reads fields by tag; unrecognised tags and enum values go to the unknown field set.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 length-delimited; ssid stays raw bytes until decoded by a getter.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              ssid_ = bs;
              break;
            }
            // Tag 16 is field 2 as a varint; an unknown number goes to the unknown fields under
            // field 2 and the bit stays clear.
            case 16: {
              int rawValue = input.readEnum();
              if (SecurityType.valueOf(rawValue) == null) {
                unknownFieldsBuilder.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                securityType_ = rawValue;
              }
              break;
            }
            // Tag 26 is field 3 length-delimited; the bytes are kept raw, whatever their length.
            case 26: {
              bitField0_ |= 0x00000004;
              macAddress_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 as a varint, read as a signed int32.
            case 32: {
              bitField0_ |= 0x00000008;
              signalStrength_ = input.readInt32();
              break;
            }
            default: {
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
        // Wraps a plain I/O failure so callers see one exception type that still carries the
        // partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the partial message always has an unknown-field
        // set.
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
        /**
         * Mutable counterpart of ScannedAccessPoint; its bits use the same layout as the
         * message's.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ScannedAccessPointOrBuilder {
            private int bitField0_;
            private int signalStrength_;
            private Object ssid_ = "";
            private int securityType_ = 0;
            private ByteString macAddress_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The flag is not used here.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return WifiSetup.getScannedAccessPointDescriptor();
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return WifiSetup.getScannedAccessPointFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                ScannedAccessPoint.class, Builder.class);
            }

            @Override
            public Builder clear() {
                // Resets each value and clears its bit, after super.clear has reset the unknown
                // fields.
                super.clear();
                ssid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                securityType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                macAddress_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                signalStrength_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return WifiSetup.getScannedAccessPointDescriptor();
            }

            @Override
            public ScannedAccessPoint getDefaultInstanceForType() {
                return ScannedAccessPoint.getDefaultInstance();
            }

            @Override
            public ScannedAccessPoint build() {
                // Fails when ssid, securityType or macAddress is unset.
                ScannedAccessPoint result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ScannedAccessPoint buildPartial() {
                // Copies ssid, securityType and macAddress unconditionally through the message's
                // static helpers, and signalStrength only when its bit is set; either way an unset
                // field carries its default.
                ScannedAccessPoint result = new ScannedAccessPoint(this);
                int fromBits = bitField0_;
                int toBits = 0;
                if (((fromBits & 0x00000001) != 0)) {
                    toBits |= 0x00000001;
                }
                ScannedAccessPoint.setSsidValue(result, ssid_);
                if (((fromBits & 0x00000002) != 0)) {
                    toBits |= 0x00000002;
                }
                ScannedAccessPoint.setSecurityTypeValue(result, securityType_);
                if (((fromBits & 0x00000004) != 0)) {
                    toBits |= 0x00000004;
                }
                ScannedAccessPoint.setMacAddressValue(result, macAddress_);
                if (((fromBits & 0x00000008) != 0)) {
                    ScannedAccessPoint.setSignalStrengthValue(result, signalStrength_);
                    toBits |= 0x00000008;
                }
                result.bitField0_ = toBits;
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
                // A message of the same type takes the typed merge; any other message is merged
                // reflectively.
                if (other instanceof ScannedAccessPoint) {
                    return mergeFrom((ScannedAccessPoint) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ScannedAccessPoint other) {
                // Merging the default instance adds nothing. ssid is copied in whichever form
                // other holds it; the other fields go through their setters.
                if (other == ScannedAccessPoint.getDefaultInstance()) return this;
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000001;
                    ssid_ = other.ssid_;
                    onChanged();
                }
                if (other.hasSecurityType()) {
                    setSecurityType(other.getSecurityType());
                }
                if (other.hasMacAddress()) {
                    setMacAddress(other.getMacAddress());
                }
                if (other.hasSignalStrength()) {
                    setSignalStrength(other.getSignalStrength());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The three required fields; signalStrength may be absent.
                if (!hasSsid()) {
                    return false;
                }
                if (!hasSecurityType()) {
                    return false;
                }
                if (!hasMacAddress()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                // Merges the partial message before rethrowing if parsing fails, and the parsed
                // one on success; rethrow passes checked exceptions through undeclared.
                try {
                    ScannedAccessPoint unfinished = null;
                    ScannedAccessPoint parsed;
                    try {
                        try {
                            parsed = ScannedAccessPoint.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ScannedAccessPoint) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * @return Whether the ssid field is set.
             */
            @Override
            public boolean hasSsid() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            /**
             * @return The ssid.
             */
            @Override
            public String getSsid() {
                // Decodes on demand and caches the String only for valid UTF-8.
                Object ref = ssid_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ssid_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * @return The bytes for ssid.
             */
            @Override
            public ByteString
                    getSsidBytes() {
                // Encodes a String slot once and caches the bytes.
                Object ref = ssid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ssid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * @param value The ssid to set.
             * @return This builder for chaining.
             */
            public Builder setSsid(
                    String value) {
                // Null is rejected before the bit is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ssid_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearSsid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The default instance's ssid is the empty string.
                ssid_ = getDefaultInstance().getSsid();
                onChanged();
                return this;
            }
            /**
             * @param value The bytes for ssid to set.
             * @return This builder for chaining.
             */
            public Builder setSsidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ssid_ = value;
                onChanged();
                return this;
            }

            /**
             * @return Whether the securityType field is set.
             */
            @Override
            public boolean hasSecurityType() {
                return ((bitField0_ & 0x00000002) != 0);
            }
            /**
             * @return The securityType.
             */
            @Override
            public SecurityType getSecurityType() {
                // A number with no constant reads as OPEN.
                SecurityType result = SecurityType.valueOf(securityType_);
                return result == null ? SecurityType.OPEN : result;
            }
            /**
             * @param value The securityType to set.
             * @return This builder for chaining.
             */
            public Builder setSecurityType(SecurityType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                // Stores the number, as the parser does.
                securityType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearSecurityType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                securityType_ = 0;
                onChanged();
                return this;
            }

            /**
             * @return Whether the macAddress field is set.
             */
            @Override
            public boolean hasMacAddress() {
                return ((bitField0_ & 0x00000004) != 0);
            }
            /**
             * @return The macAddress.
             */
            @Override
            public ByteString getMacAddress() {
                return macAddress_;
            }
            /**
             * @param value The macAddress to set.
             * @return This builder for chaining.
             */
            public Builder setMacAddress(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                macAddress_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearMacAddress() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // The default instance's macAddress is the empty ByteString.
                macAddress_ = getDefaultInstance().getMacAddress();
                onChanged();
                return this;
            }

            /**
             * @return Whether the signalStrength field is set.
             */
            @Override
            public boolean hasSignalStrength() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            /**
             * @return The signalStrength.
             */
            @Override
            public int getSignalStrength() {
                return signalStrength_;
            }
            /**
             * @param value The signalStrength to set.
             * @return This builder for chaining.
             */
            public Builder setSignalStrength(int value) {
                // Any int is accepted, negative values included.
                bitField0_ |= 0x00000008;
                signalStrength_ = value;
                onChanged();
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearSignalStrength() {
                bitField0_ = (bitField0_ & ~0x00000008);
                signalStrength_ = 0;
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

            // Lets a checked exception pass through a method that does not declare it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

    }

    /**
     * WifiSetupDevice holds lists of scanned and stored access points, optional limits, an
     * optional needsCredentials flag and a list of credential types. It is valid only when every
     * access point in both lists has its own required fields.
     */
    public static final class WifiSetupDevice extends GeneratedMessageV3 implements WifiSetupDeviceOrBuilder {

        /**
         * The builder keeps each list either as a plain list or, once a field builder is
         * requested, inside a RepeatedFieldBuilderV3; every list accessor checks which of the two
         * is live.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WifiSetupDeviceOrBuilder {

            /**
             * Builder bits: 0x1 means scannedAps_ is a private mutable list, 0x2 the same for
             * storedAps_, 0x4 limits set, 0x8 needsCredentials set, 0x10 credentialsTypes_ private
             * and mutable. 0x1, 0x2 and 0x10 mark ownership, not presence.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list; ensureScannedApsIsMutable copies it
             * before the first edit.
             */
            private List<ScannedAccessPoint> scannedAps_ = Collections.emptyList();
            /**
             * Non-null only after getScannedApsFieldBuilder runs; from then on scannedAps_ is null
             * and this object holds the elements.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<ScannedAccessPoint, ScannedAccessPoint.Builder, ScannedAccessPointOrBuilder> scannedApsBuilder_;
            private List<StoredAccessPoint> storedAps_ = Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> storedApsBuilder_;
            /**
             * Null until set; getLimits returns the default instance while it is null.
             */
            private Limits limits_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<Limits, Limits.Builder, LimitsOrBuilder> limitsBuilder_;
            private boolean needsCredentials_ ;

            /**
             * Lets mergeFrom pass any throwable, including a checked IOException, out of a method
             * that does not declare it, through an unchecked cast on the type parameter.
             */
            private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }

            @Override
            public List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList() {
                return this.storedApsBuilder_ != null ? this.storedApsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.storedAps_);
            }

            @Override
            public boolean hasLimits() {
                // Bit 0x4 marks limits as set in the builder; the built message uses bit 0x1 for
                // the same field.
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public boolean hasNeedsCredentials() {
                // Bit 0x8 here becomes bit 0x2 in the built message.
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WifiSetup.getWifiSetupDeviceFieldAccessorTable().ensureFieldAccessorsInitialized(WifiSetupDevice.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // Limits has no required fields, so only the two access point lists are checked; a
                // single scanned entry without its macAddress makes the whole builder incomplete.
                for (int i = 0; i < getScannedApsCount(); i++) {
                    if (!getScannedAps(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getStoredApsCount(); i2++) {
                    if (!getStoredAps(i2).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Replaces limits outright when none is set or the current one is the default
             * instance; otherwise merges field by field, so values set in the incoming limits win
             * and the rest stay. Example: old {maxAccessPoints = 5} and incoming {maxFavorites =
             * 2} give {5, 2}.
             */
            public Builder mergeLimits(Limits limits) {
                if (this.limitsBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 0 || this.limits_ == null || this.limits_ == Limits.getDefaultInstance()) {
                        this.limits_ = limits;
                    } else {
                        this.limits_ = Limits.newBuilder(this.limits_).mergeFrom(limits).buildPartial();
                    }
                    onChanged();
                } else {
                    // With a field builder live, the merge goes into it instead.
                    this.limitsBuilder_.mergeFrom(limits);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Copies the list first if it is shared; an index out of range throws from the list
             * itself.
             */
            public Builder removeScannedAps(int i) {
                if (this.scannedApsBuilder_ == null) {
                    ensureScannedApsIsMutable();
                    this.scannedAps_.remove(i);
                    onChanged();
                } else {
                    this.scannedApsBuilder_.remove(i);
                }
                return this;
            }

            public Builder removeStoredAps(int i) {
                if (this.storedApsBuilder_ == null) {
                    ensureStoredApsIsMutable();
                    this.storedAps_.remove(i);
                    onChanged();
                } else {
                    this.storedApsBuilder_.remove(i);
                }
                return this;
            }

            /**
             * Stores the enum's number, not the constant, as the parser does.
             */
            public Builder setCredentialsTypes(int i, ServerCredentialType serverCredentialType) {
                if (serverCredentialType == null) {
                    throw new NullPointerException();
                }
                ensureCredentialsTypesIsMutable();
                this.credentialsTypes_.set(i, Integer.valueOf(serverCredentialType.getNumber()));
                onChanged();
                return this;
            }

            /**
             * Sets bit 0x8 so the flag is written even when false.
             */
            public Builder setNeedsCredentials(boolean z) {
                this.bitField0_ |= 8;
                this.needsCredentials_ = z;
                onChanged();
                return this;
            }
            /**
             * Raw numbers of ServerCredentialType values, owned when bit 0x10 is set. This list
             * has no field builder, so it is always edited directly.
             */
            private List<Integer> credentialsTypes_ = java.util.Collections.emptyList();

            public final static Descriptors.Descriptor getDescriptor() {
                return getWifiSetupDeviceDescriptor();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime flag asks for it, all three field builders are created at
             * construction, which moves the lists and limits into them.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getScannedApsFieldBuilder();
                    getStoredApsFieldBuilder();
                    getLimitsFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getWifiSetupDeviceDescriptor();
            }

            /**
             * other's lists are immutable. When this builder's list is empty it shares other's
             * list and clears the ownership bit instead of copying, and the first later edit
             * copies it; when both have entries, other's are appended after this builder's.
             */
            public Builder mergeFrom(WifiSetupDevice other) {
                if (other == getDefaultInstance()) return this;
                if (scannedApsBuilder_ == null) {
                    if (!other.scannedAps_.isEmpty()) {
                        if (scannedAps_.isEmpty()) {
                            scannedAps_ = other.scannedAps_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureScannedApsIsMutable();
                            scannedAps_.addAll(other.scannedAps_);
                        }
                        onChanged();
                    }
                } else {
                    // A live but empty field builder is discarded so other's list can be shared;
                    // it is recreated at once only if the runtime flag asks for eager field
                    // builders.
                    if (!other.scannedAps_.isEmpty()) {
                        if (scannedApsBuilder_.isEmpty()) {
                            scannedApsBuilder_.dispose();
                            scannedApsBuilder_ = null;
                            scannedAps_ = other.scannedAps_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            scannedApsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getScannedApsFieldBuilder() : null;
                        } else {
                            scannedApsBuilder_.addAllMessages(other.scannedAps_);
                        }
                    }
                }
                if (storedApsBuilder_ == null) {
                    if (!other.storedAps_.isEmpty()) {
                        if (storedAps_.isEmpty()) {
                            storedAps_ = other.storedAps_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureStoredApsIsMutable();
                            storedAps_.addAll(other.storedAps_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.storedAps_.isEmpty()) {
                        if (storedApsBuilder_.isEmpty()) {
                            storedApsBuilder_.dispose();
                            storedApsBuilder_ = null;
                            storedAps_ = other.storedAps_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            storedApsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStoredApsFieldBuilder() : null;
                        } else {
                            storedApsBuilder_.addAllMessages(other.storedAps_);
                        }
                    }
                }
                // Limits merges field by field into any existing value rather than replacing it.
                if (other.hasLimits()) {
                    mergeLimits(other.getLimits());
                }
                if (other.hasNeedsCredentials()) {
                    setNeedsCredentials(other.getNeedsCredentials());
                }
                // Credential types are appended in order, duplicates included; the list has no set
                // semantics.
                if (!other.credentialsTypes_.isEmpty()) {
                    if (credentialsTypes_.isEmpty()) {
                        credentialsTypes_ = other.credentialsTypes_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureCredentialsTypesIsMutable();
                        credentialsTypes_.addAll(other.credentialsTypes_);
                    }
                    onChanged();
                }
                // Unknown fields, including unrecognised credential type numbers, are merged in as
                // well.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    WifiSetupDevice parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // A parse error still merges the partial message in the finally block
                        // before the exception leaves.
                        parsedMessage = (WifiSetupDevice) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable undeclared) {
                    // passes checked exceptions on without declaring them
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Copy-on-write: the first edit after sharing or building copies the list into a new
             * ArrayList and marks it owned. Example: after buildPartial hands the list to a
             * message and clears 0x1, the next addScannedAps copies it first, so the message's
             * list stays unchanged.
             */
            private void ensureScannedApsIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    scannedAps_ = new ArrayList<ScannedAccessPoint>(scannedAps_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Same copy-on-write rule for storedAps_, using bit 0x2.
             */
            private void ensureStoredApsIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    storedAps_ = new ArrayList<StoredAccessPoint>(storedAps_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Same rule for credentialsTypes_, using bit 0x10.
             */
            private void ensureCredentialsTypesIsMutable() {
                if (!((bitField0_ & 0x00000010) != 0)) {
                    credentialsTypes_ = new java.util.ArrayList<Integer>(credentialsTypes_);
                    bitField0_ |= 0x00000010;
                }
            }

            @Override
            public List<ScannedAccessPoint> getScannedApsList() {
                if (scannedApsBuilder_ == null) {
                    // Wrapped read-only, so callers cannot edit the list around the ownership bit.
                    return java.util.Collections.unmodifiableList(scannedAps_);
                } else {
                    return scannedApsBuilder_.getMessageList();
                }
            }

            @Override
            public int getScannedApsCount() {
                if (scannedApsBuilder_ == null) {
                    return scannedAps_.size();
                } else {
                    return scannedApsBuilder_.getCount();
                }
            }

            @Override
            public ScannedAccessPoint getScannedAps(int index) {
                if (scannedApsBuilder_ == null) {
                    return scannedAps_.get(index);
                } else {
                    return scannedApsBuilder_.getMessage(index);
                }
            }

            @Override
            public ScannedAccessPointOrBuilder getScannedApsOrBuilder(int index) {
                if (scannedApsBuilder_ == null) {
                    return scannedAps_.get(index);
                } else {
                    return scannedApsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends ScannedAccessPointOrBuilder> getScannedApsOrBuilderList() {
                if (scannedApsBuilder_ != null) {
                    return scannedApsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(scannedAps_);
                }
            }

            /**
             * Forces the switch to the field builder, so from here on the plain list is null.
             */
            public ScannedAccessPoint.Builder getScannedApsBuilder(int index) {
                return getScannedApsFieldBuilder().getBuilder(index);
            }

            /**
             * Also switches to the field builder; the returned builders edit the elements in
             * place.
             */
            public List<ScannedAccessPoint.Builder> getScannedApsBuilderList() {
                return getScannedApsFieldBuilder().getBuilderList();
            }

            @Override
            public List<StoredAccessPoint> getStoredApsList() {
                if (storedApsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(storedAps_);
                } else {
                    return storedApsBuilder_.getMessageList();
                }
            }

            @Override
            public int getStoredApsCount() {
                if (storedApsBuilder_ == null) {
                    return storedAps_.size();
                } else {
                    return storedApsBuilder_.getCount();
                }
            }

            @Override
            public StoredAccessPoint getStoredAps(int index) {
                if (storedApsBuilder_ == null) {
                    return storedAps_.get(index);
                } else {
                    return storedApsBuilder_.getMessage(index);
                }
            }

            @Override
            public StoredAccessPointOrBuilder getStoredApsOrBuilder(int index) {
                if (storedApsBuilder_ == null) {
                    return storedAps_.get(index);
                } else {
                    return storedApsBuilder_.getMessageOrBuilder(index);
                }
            }

            public StoredAccessPoint.Builder getStoredApsBuilder(int index) {
                return getStoredApsFieldBuilder().getBuilder(index);
            }

            public List<StoredAccessPoint.Builder> getStoredApsBuilderList() {
                return getStoredApsFieldBuilder().getBuilderList();
            }

            @Override
            public Limits getLimits() {
                // Returns the default instance while limits is unset and no field builder exists.
                if (limitsBuilder_ == null) {
                    return limits_ == null ? Limits.getDefaultInstance() : limits_;
                } else {
                    return limitsBuilder_.getMessage();
                }
            }

            @Override
            public boolean getNeedsCredentials() {
                return needsCredentials_;
            }

            @Override
            public List<ServerCredentialType> getCredentialsTypesList() {
                // A live view over the raw numbers that converts on each access; a number with no
                // constant would read as NONE.
                return new com.google.protobuf.Internal.ListAdapter<Integer, ServerCredentialType>(credentialsTypes_, getCredentialsTypesConverter());
            }

            @Override
            public int getCredentialsTypesCount() {
                return credentialsTypes_.size();
            }

            @Override
            public ServerCredentialType getCredentialsTypes(int index) {
                return (ServerCredentialType) getCredentialsTypesConverter().convert(credentialsTypes_.get(index));
            }

            /**
             * A new converter on each call; both the builder and the message use it to read
             * credential types.
             */
            private static Internal.ListAdapter.Converter<Integer, ServerCredentialType> getCredentialsTypesConverter() {
                return new Internal.ListAdapter.Converter<Integer, ServerCredentialType>() {
                    @Override
                    public ServerCredentialType convert(Integer from) {
                        ServerCredentialType result = ServerCredentialType.forNumber(from);
                        return result == null ? ServerCredentialType.NONE : result;
                    }
                };
            }

            /**
             * Drops the owned list and goes back to the shared empty list, so the next add copies
             * again.
             */
            public Builder clearScannedAps() {
                if (scannedApsBuilder_ == null) {
                    scannedAps_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    scannedApsBuilder_.clear();
                }
                return this;
            }

            public Builder setScannedAps(int index, ScannedAccessPoint value) {
                if (scannedApsBuilder_ == null) {
                    // Null is rejected only on the plain-list path; with a field builder live,
                    // setMessage handles the argument.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScannedApsIsMutable();
                    scannedAps_.set(index, value);
                    onChanged();
                } else {
                    scannedApsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder addScannedAps(ScannedAccessPoint value) {
                if (scannedApsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScannedApsIsMutable();
                    scannedAps_.add(value);
                    onChanged();
                } else {
                    scannedApsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Calls build on the element's builder, which throws if it is missing a required
             * field, so no partial element is stored.
             */
            public Builder addScannedAps(ScannedAccessPoint.Builder builderForValue) {
                if (scannedApsBuilder_ == null) {
                    ensureScannedApsIsMutable();
                    scannedAps_.add(builderForValue.build());
                    onChanged();
                } else {
                    scannedApsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addScannedAps(
                    int index, ScannedAccessPoint.Builder builderForValue) {
                if (scannedApsBuilder_ == null) {
                    ensureScannedApsIsMutable();
                    scannedAps_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    scannedApsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder clearStoredAps() {
                if (storedApsBuilder_ == null) {
                    storedAps_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    storedApsBuilder_.clear();
                }
                return this;
            }

            public Builder addAllScannedAps(
                    Iterable<? extends ScannedAccessPoint> values) {
                if (scannedApsBuilder_ == null) {
                    ensureScannedApsIsMutable();
                    // AbstractMessageLite.Builder.addAll throws NullPointerException on a null
                    // element.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, scannedAps_);
                    onChanged();
                } else {
                    scannedApsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder setStoredAps(int index, StoredAccessPoint value) {
                if (storedApsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStoredApsIsMutable();
                    storedAps_.set(index, value);
                    onChanged();
                } else {
                    storedApsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder addStoredAps(StoredAccessPoint value) {
                if (storedApsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStoredApsIsMutable();
                    storedAps_.add(value);
                    onChanged();
                } else {
                    storedApsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addStoredAps(StoredAccessPoint.Builder builderForValue) {
                if (storedApsBuilder_ == null) {
                    ensureStoredApsIsMutable();
                    storedAps_.add(builderForValue.build());
                    onChanged();
                } else {
                    storedApsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addStoredAps(
                    int index, StoredAccessPoint.Builder builderForValue) {
                if (storedApsBuilder_ == null) {
                    ensureStoredApsIsMutable();
                    storedAps_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    storedApsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder setStoredAps(
                    int index, StoredAccessPoint.Builder builderForValue) {
                if (storedApsBuilder_ == null) {
                    ensureStoredApsIsMutable();
                    storedAps_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    storedApsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllStoredAps(
                    Iterable<? extends StoredAccessPoint> values) {
                if (storedApsBuilder_ == null) {
                    ensureStoredApsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, storedAps_);
                    onChanged();
                } else {
                    storedApsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Replaces any current limits without merging, and sets bit 0x4.
             */
            public Builder setLimits(Limits value) {
                if (limitsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    limits_ = value;
                    onChanged();
                } else {
                    limitsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Nulls the value and clears bit 0x4, so the built message has no limits.
             */
            public Builder clearLimits() {
                if (limitsBuilder_ == null) {
                    limits_ = null;
                    onChanged();
                } else {
                    limitsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Marks limits as set before returning, so even an untouched nested builder makes the
             * built message carry a Limits, possibly an empty one.
             */
            public Limits.Builder getLimitsBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getLimitsFieldBuilder().getBuilder();
            }

            @Override
            public LimitsOrBuilder getLimitsOrBuilder() {
                if (limitsBuilder_ != null) {
                    return limitsBuilder_.getMessageOrBuilder();
                } else {
                    return limits_ == null ?
                            Limits.getDefaultInstance() : limits_;
                }
            }

            public Builder clearNeedsCredentials() {
                bitField0_ = (bitField0_ & ~0x00000008);
                needsCredentials_ = false;
                onChanged();
                return this;
            }

            public Builder addAllCredentialsTypes(
                    Iterable<? extends ServerCredentialType> values) {
                ensureCredentialsTypesIsMutable();
                // Appends each value's number in iteration order after making sure the list is
                // owned.
                for (ServerCredentialType value : values) {
                    credentialsTypes_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            /**
             * Goes back to the shared empty list and gives up ownership.
             */
            public Builder clearCredentialsTypes() {
                credentialsTypes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            private com.google.protobuf.SingleFieldBuilderV3<
                    Limits, Limits.Builder, LimitsOrBuilder> getLimitsFieldBuilder() {
                // Moves the current limits, or the default instance, into a SingleFieldBuilderV3
                // and nulls limits_, so later reads go through the field builder.
                if (limitsBuilder_ == null) {
                    limitsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<Limits, Limits.Builder, LimitsOrBuilder>(getLimits(), getParentForChildren(), isClean());
                    limits_ = null;
                }
                return limitsBuilder_;
            }

            public Builder addCredentialsTypes(ServerCredentialType value) {
                if (value == null) { throw new NullPointerException(); }
                ensureCredentialsTypesIsMutable();
                credentialsTypes_.add(value.getNumber());
                onChanged();
                return this;
            }

            private RepeatedFieldBuilderV3<ScannedAccessPoint, ScannedAccessPoint.Builder, ScannedAccessPointOrBuilder> getScannedApsFieldBuilder() {
                if (scannedApsBuilder_ == null) {
                    // The second argument says whether the list is already owned; if it is not,
                    // the field builder copies it before the first edit.
                    scannedApsBuilder_ = new RepeatedFieldBuilderV3<>(scannedAps_, (bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    scannedAps_ = null;
                }
                return scannedApsBuilder_;
            }

            private RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> getStoredApsFieldBuilder() {
                if (storedApsBuilder_ == null) {
                    // Same switch for storedAps_, using ownership bit 0x2.
                    storedApsBuilder_ = new RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder>(storedAps_, (bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    storedAps_ = null;
                }
                return storedApsBuilder_;
            }

            // Use WifiSetupDevice.newBuilder() to construct.
            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                // Each list goes back to the shared empty list with its ownership bit cleared, and
                // limits and the flag lose their presence bits.
                if (scannedApsBuilder_ == null) {
                    scannedAps_ = java.util.Collections.emptyList();
                } else {
                    scannedApsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (storedApsBuilder_ == null) {
                    storedAps_ = java.util.Collections.emptyList();
                } else {
                    storedApsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (limitsBuilder_ == null) {
                    limits_ = null;
                } else {
                    limitsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                needsCredentials_ = false;
                bitField0_ = (bitField0_ & ~0x00000008);
                credentialsTypes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public WifiSetupDevice getDefaultInstanceForType() {
                return WifiSetupDevice.getDefaultInstance();
            }

            @Override
            public WifiSetupDevice build() {
                // Fails when a scanned or stored access point lacks one of its required fields.
                WifiSetupDevice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WifiSetupDevice buildPartial() {
                WifiSetupDevice result = new WifiSetupDevice(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // An owned list is frozen and handed to the message, and the builder gives up
                // ownership so its next edit copies the list first.
                if (scannedApsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        scannedAps_ = java.util.Collections.unmodifiableList(scannedAps_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.scannedAps_ = scannedAps_;
                } else {
                    result.scannedAps_ = scannedApsBuilder_.build();
                }
                if (storedApsBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        storedAps_ = java.util.Collections.unmodifiableList(storedAps_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.storedAps_ = storedAps_;
                } else {
                    result.storedAps_ = storedApsBuilder_.build();
                }
                // The message numbers its presence bits apart from the list bits: limits 4 -> 1
                // and needsCredentials 8 -> 2.
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.limits_ = limitsBuilder_ == null ? limits_ : limitsBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.needsCredentials_ = needsCredentials_;
                    to_bitField0_ |= 0x00000002;
                }
                // credentialsTypes_ is frozen the same way as the lists and shared with the
                // message.
                if (((bitField0_ & 0x00000010) != 0)) {
                    credentialsTypes_ = java.util.Collections.unmodifiableList(credentialsTypes_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.credentialsTypes_ = credentialsTypes_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean, so the next edit notifies its parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed merge; anything else is merged
                // reflectively.
                if (other instanceof WifiSetupDevice) {
                    return mergeFrom((WifiSetupDevice) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
        }

        /**
         * Parses without checking the nested required fields; the inherited parseFrom methods add
         * that check.
         */
        @Deprecated
        public static final Parser<WifiSetupDevice> PARSER = new AbstractParser<WifiSetupDevice>() {
            @Override
            public WifiSetupDevice parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new WifiSetupDevice(input, extensionRegistry);
            }
        };

        /**
         * Immutable once construction finishes; the parser and buildPartial both wrap the lists
         * read-only.
         */
        private List<ScannedAccessPoint> scannedAps_;

        private List<StoredAccessPoint> storedAps_;

        /**
         * Null when absent; getLimits substitutes the default instance.
         */
        private com.garmin.proto.generated.WifiSetup.Limits limits_;

        /**
         * Message bits: 0x1 limits, 0x2 needsCredentials. The lists need no presence bit, since an
         * empty list is simply not written.
         */
        private int bitField0_;

        private boolean needsCredentials_;

        private List<Integer> credentialsTypes_;

        /**
         * Nothing in the file fixes these numbers; they follow the declaration order of the fields
         * (and of the builder's bits): scannedAps, storedAps, limits, needsCredentials,
         * credentialsTypes.
         */
        public static final int SCANNED_APS_FIELD_NUMBER = 1;
        public static final int STORED_APS_FIELD_NUMBER = 2;
        public static final int LIMITS_FIELD_NUMBER = 3;
        public static final int NEEDS_CREDENTIALS_FIELD_NUMBER = 4;
        public static final int CREDENTIALS_TYPES_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Empty instance with three empty lists and no bits set.
         */
        private static final WifiSetupDevice DEFAULT_INSTANCE = new WifiSetupDevice();
        private byte memoizedIsInitialized = -1;

        // Use WifiSetupDevice.newBuilder() to construct.
        private WifiSetupDevice(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All three lists start as the shared immutable empty list.
         */
        private WifiSetupDevice() {
            scannedAps_ = Collections.emptyList();
            storedAps_ = Collections.emptyList();
            credentialsTypes_ = Collections.emptyList();
        }

        private WifiSetupDevice(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Bits 1, 2 and 4 mark scannedAps_, storedAps_ and credentialsTypes_ as replaced by a
            // list of their own while parsing.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 length-delimited: each occurrence is one
                        // ScannedAccessPoint, appended in wire order. readMessage parses it with
                        // that message's PARSER inside a length limit.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                scannedAps_ = new ArrayList<ScannedAccessPoint>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            scannedAps_.add(input.readMessage(ScannedAccessPoint.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is field 2: each occurrence appends one StoredAccessPoint.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                storedAps_ = new ArrayList<StoredAccessPoint>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            storedAps_.add(input.readMessage(StoredAccessPoint.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            // A repeated field 3 merges into the Limits read before it.
                            Limits.Builder subBuilder = null;
                            // Bit 0x1 here is limits' presence bit in the message layout.
                            if (((bitField0_ & 0x00000001) != 0)) {
                                subBuilder = limits_.toBuilder();
                            }
                            limits_ = input.readMessage(Limits.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(limits_);
                                limits_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 32 is field 4 as a varint; the last occurrence wins.
                        case 32: {
                            bitField0_ |= 0x00000002;
                            needsCredentials_ = input.readBool();
                            break;
                        }
                        case 40: {
                            // An unknown credential type number is kept in the unknown fields
                            // under field 5 rather than dropped.
                            int rawValue = input.readEnum();
                            if (ServerCredentialType.forNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                if ((mutable_bitField0_ & 0x00000004) == 0) {
                                    credentialsTypes_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                credentialsTypes_.add(rawValue);
                            }
                            break;
                        }
                        case 42: {
                            // The same field sent packed: one length-delimited run of varints.
                            int length = input.readRawVarint32();
                            // pushLimit returns the previous limit, and popLimit restores it after
                            // the run, so reading resumes at the next outer field.
                            int oldLimit = input.pushLimit(length);
                            // Example: length 2 followed by the bytes 01 00 adds CONNECT_OAUTH1
                            // and then NONE.
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (ServerCredentialType.forNumber(rawValue) == null) {
                                    unknownFields.mergeVarintField(5, rawValue);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000004) == 0) {
                                        credentialsTypes_ = new ArrayList<Integer>();
                                        mutable_bitField0_ |= 0x00000004;
                                    }
                                    credentialsTypes_.add(rawValue);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                // Only lists this parse created are wrapped; untouched ones are still the shared
                // empty list.
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    scannedAps_ = Collections.unmodifiableList(scannedAps_);
                }
                if ((mutable_bitField0_ & 0x00000002) != 0) {
                    storedAps_ = Collections.unmodifiableList(storedAps_);
                }
                if ((mutable_bitField0_ & 0x00000004) != 0) {
                    credentialsTypes_ = Collections.unmodifiableList(credentialsTypes_);
                }
                // Built even on failure, so the partial message is complete enough to merge.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Served from the static descriptor; the first call runs WifiSetup's static block.
            return WifiSetup.getWifiSetupDeviceDescriptor();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WifiSetup.getWifiSetupDeviceFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(WifiSetupDevice.class, Builder.class);
        }

        @Override
        public List<ScannedAccessPoint> getScannedApsList() {
            // Returns the immutable list itself, without copying.
            return scannedAps_;
        }

        @Override
        public List<? extends ScannedAccessPointOrBuilder> getScannedApsOrBuilderList() {
            return scannedAps_;
        }

        @Override
        public int getScannedApsCount() {
            return scannedAps_.size();
        }

        @Override
        public ScannedAccessPoint getScannedAps(int index) {
            return scannedAps_.get(index);
        }

        @Override
        public ScannedAccessPointOrBuilder getScannedApsOrBuilder(int index) {
            return scannedAps_.get(index);
        }

        @Override
        public List<StoredAccessPoint> getStoredApsList() {
            return storedAps_;
        }

        @Override
        public List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList() {
            return storedAps_;
        }

        @Override
        public int getStoredApsCount() {
            return storedAps_.size();
        }

        @Override
        public StoredAccessPoint getStoredAps(int index) {
            return storedAps_.get(index);
        }

        @Override
        public StoredAccessPointOrBuilder getStoredApsOrBuilder(int index) {
            return storedAps_.get(index);
        }

        @Override
        public boolean hasLimits() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public Limits getLimits() {
            // Substitutes the default instance when limits is absent.
            return limits_ == null ? Limits.getDefaultInstance() : limits_;
        }

        @Override
        public LimitsOrBuilder getLimitsOrBuilder() {
            return limits_ == null ? Limits.getDefaultInstance() : limits_;
        }

        @Override
        public boolean hasNeedsCredentials() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public boolean getNeedsCredentials() {
            return needsCredentials_;
        }

        @Override
        public List<ServerCredentialType> getCredentialsTypesList() {
            // Wraps the raw numbers in a converting view on each call.
            return new Internal.ListAdapter<Integer, ServerCredentialType>(credentialsTypes_, Builder.getCredentialsTypesConverter());
        }

        @Override
        public int getCredentialsTypesCount() {
            return credentialsTypes_.size();
        }

        @Override
        public ServerCredentialType getCredentialsTypes(int index) {
            return Builder.getCredentialsTypesConverter().convert(credentialsTypes_.get(index));
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // As in the builder: every scanned and stored access point must pass its own check.
            for (int i = 0; i < getScannedApsCount(); i++) {
                if (!getScannedAps(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getStoredApsCount(); i++) {
                if (!getStoredAps(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each list element is written as its own tag-and-length record, in list order;
            // writeMessage takes each element's length from its getSerializedSize.
            for (int i = 0; i < scannedAps_.size(); i++) {
                output.writeMessage(1, scannedAps_.get(i));
            }
            for (int i = 0; i < storedAps_.size(); i++) {
                output.writeMessage(2, storedAps_.get(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeMessage(3, getLimits());
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeBool(4, needsCredentials_);
            }
            // Unpacked: each credential type is its own field 5 varint.
            for (int i = 0; i < credentialsTypes_.size(); i++) {
                output.writeEnum(5, credentialsTypes_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // computeMessageSize is tag + length varint + nested size. Example: a nested size of
            // 20 bytes costs 1 + 1 + 20 = 22.
            size = 0;
            for (int i = 0; i < scannedAps_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, scannedAps_.get(i));
            }
            for (int i = 0; i < storedAps_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, storedAps_.get(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream.computeMessageSize(3, getLimits());
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream.computeBoolSize(4, needsCredentials_);
            }
            for (int i = 0; i < credentialsTypes_.size(); i++) {
                // One tag byte plus the varint for each entry.
                size += 1 + CodedOutputStream.computeEnumSizeNoTag(credentialsTypes_.get(i));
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
            if (!(obj instanceof WifiSetupDevice)) {
                return super.equals(obj);
            }
            WifiSetupDevice other = (WifiSetupDevice) obj;

            // Lists compare element by element in order, so the same access points in another
            // order make two messages unequal.
            if (!getScannedApsList().equals(other.getScannedApsList())) return false;
            if (!getStoredApsList().equals(other.getStoredApsList())) return false;
            if (hasLimits() != other.hasLimits()) return false;
            if (hasLimits()) {
                if (!getLimits().equals(other.getLimits())) return false;
            }
            if (hasNeedsCredentials() != other.hasNeedsCredentials()) return false;
            if (hasNeedsCredentials()) {
                if (getNeedsCredentials() != other.getNeedsCredentials()) return false;
            }
            // Raw numbers are compared, as for the siblings' enum fields.
            if (!credentialsTypes_.equals(other.credentialsTypes_)) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Empty lists are left out of the hash, just as they are left out of the output.
            if (getScannedApsCount() > 0) {
                hash = (37 * hash) + SCANNED_APS_FIELD_NUMBER;
                hash = (53 * hash) + getScannedApsList().hashCode();
            }
            if (getStoredApsCount() > 0) {
                hash = (37 * hash) + STORED_APS_FIELD_NUMBER;
                hash = (53 * hash) + getStoredApsList().hashCode();
            }
            if (hasLimits()) {
                hash = (37 * hash) + LIMITS_FIELD_NUMBER;
                hash = (53 * hash) + getLimits().hashCode();
            }
            if (hasNeedsCredentials()) {
                hash = (37 * hash) + NEEDS_CREDENTIALS_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(getNeedsCredentials());
            }
            if (getCredentialsTypesCount() > 0) {
                hash = (37 * hash) + CREDENTIALS_TYPES_FIELD_NUMBER;
                hash = (53 * hash) + credentialsTypes_.hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static WifiSetupDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public WifiSetupDevice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiSetupDevice> parser() {
            return PARSER;
        }

        @Override
        public Parser<WifiSetupDevice> getParserForType() {
            return PARSER;
        }

        /**
         * Starts from the default instance; toBuilder returns a bare Builder for it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WifiSetupDevice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // Only a non-default message needs copying into the new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new WifiSetupDevice();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
    }

    /**
     * Read-side contract shared by WifiSetupDevice and its Builder, so readers can accept either
     * one.
     */
    public interface WifiSetupDeviceOrBuilder extends MessageOrBuilder {
        ServerCredentialType getCredentialsTypes(int i);

        int getCredentialsTypesCount();

        List<ServerCredentialType> getCredentialsTypesList();

        Limits getLimits();

        LimitsOrBuilder getLimitsOrBuilder();

        boolean getNeedsCredentials();

        ScannedAccessPoint getScannedAps(int i);

        int getScannedApsCount();

        List<ScannedAccessPoint> getScannedApsList();

        ScannedAccessPointOrBuilder getScannedApsOrBuilder(int i);

        List<? extends ScannedAccessPointOrBuilder> getScannedApsOrBuilderList();

        StoredAccessPoint getStoredAps(int i);

        int getStoredApsCount();

        List<StoredAccessPoint> getStoredApsList();

        StoredAccessPointOrBuilder getStoredApsOrBuilder(int i);

        List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList();

        boolean hasLimits();

        boolean hasNeedsCredentials();
    }

	/**
	 * WifiSetupAgent carries optional OAuthCredentials, a list of stored access points, optional
	 * limits and an optional GcsLocationType. It is valid when the credentials, if present, have
	 * all four strings and every stored access point has its required fields.
	 */
	public static final class WifiSetupAgent extends
					com.google.protobuf.GeneratedMessageV3 implements
					WifiSetupAgentOrBuilder {
        /**
         * Wire numbers; writeTo emits the fields in this numeric order, 1 to 4.
         */
        public static final int CREDENTIALS_FIELD_NUMBER = 1;
        public static final int GCS_LOCATION_FIELD_NUMBER = 4;
        public static final int LIMITS_FIELD_NUMBER = 3;
        public static final int STORED_APS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final WifiSetupAgent DEFAULT_INSTANCE = new WifiSetupAgent();
        @Deprecated
        public static final Parser<WifiSetupAgent> PARSER = new AbstractParser<WifiSetupAgent>() {
            @Override
            public WifiSetupAgent parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WifiSetupAgent(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Message bits: 0x1 credentials, 0x2 limits, 0x4 gcsLocation. storedAps_ needs no bit,
         * since an empty list is not written.
         */
        private int bitField0_;
        private OAuthCredentials credentials_;
        private int gcsLocation_;
        private Limits limits_;
        private byte memoizedIsInitialized = -1;
        /**
         * Immutable once construction finishes.
         */
        private List<StoredAccessPoint> storedAps_;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            // Absent credentials are acceptable; present ones must have all four strings.
            if (hasCredentials() && !getCredentials().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            for (int i = 0; i < getStoredApsCount(); i++) {
                if (!getStoredAps(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new WifiSetupAgent();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes credentials, then each stored access point as its own record, then limits and
            // gcsLocation when set, then unknown fields.
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(1, getCredentials());
            }
            for (int i = 0; i < this.storedAps_.size(); i++) {
                output.writeMessage(2, this.storedAps_.get(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(3, getLimits());
            }
            if ((this.bitField0_ & 4) != 0) {
                // Parsing puts only known numbers in gcsLocation_; unknown ones went to the
                // unknown fields under field 4.
                output.writeEnum(4, this.gcsLocation_);
            }
            this.unknownFields.writeTo(output);
        }

        public static WifiSetupAgent.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Delimited form: a varint length prefix, then the message bytes.
         */
        public static WifiSetupAgent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static WifiSetupAgent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static WifiSetupAgent.Builder newBuilder(WifiSetupAgent wifiSetupAgent) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(wifiSetupAgent);
        }

        public static WifiSetupAgent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        private WifiSetupAgent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static WifiSetupAgent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WifiSetupAgent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        @Override
        public WifiSetupAgent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public WifiSetupAgent.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new WifiSetupAgent.Builder() : new WifiSetupAgent.Builder().mergeFrom(this);
        }

        public static WifiSetupAgent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        @Override
        public WifiSetupAgent.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The list starts as the shared empty list and gcsLocation_ as 0 (PRODUCTION), with no
         * bits set.
         */
        private WifiSetupAgent() {
            this.storedAps_ = Collections.emptyList();
            this.gcsLocation_ = 0;
        }

        public static WifiSetupAgent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        @Override
        protected WifiSetupAgent.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new WifiSetupAgent.Builder(builderParent);
        }

        public static WifiSetupAgent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static WifiSetupAgent parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        private WifiSetupAgent(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 2 marks that storedAps_ was replaced by a mutable list while parsing
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        OAuthCredentials.Builder credentialsBuilder = null;
                        if ((this.bitField0_ & 1) != 0) {
                            credentialsBuilder = this.credentials_.toBuilder();
                        }
                        this.credentials_ = codedInputStream.readMessage(OAuthCredentials.PARSER, extensionRegistryLite);
                        if (credentialsBuilder != null) {
                            credentialsBuilder.mergeFrom(this.credentials_);
                            this.credentials_ = credentialsBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (readTag == 18) {
                        if ((mutableBitField0 & 2) == 0) {
                            this.storedAps_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        this.storedAps_.add(codedInputStream.readMessage(StoredAccessPoint.PARSER, extensionRegistryLite));
                    } else if (readTag == 26) {
                        Limits.Builder limitsBuilder = null;
                        if ((this.bitField0_ & 2) != 0) {
                            limitsBuilder = this.limits_.toBuilder();
                        }
                        this.limits_ = codedInputStream.readMessage(Limits.PARSER, extensionRegistryLite);
                        if (limitsBuilder != null) {
                            limitsBuilder.mergeFrom(this.limits_);
                            this.limits_ = limitsBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (readTag == 32) {
                        int readEnum = codedInputStream.readEnum();
                        if (GcsLocationType.valueOf(readEnum) == null) {
                            unknownFieldsBuilder.mergeVarintField(4, readEnum);
                        } else {
                            this.bitField0_ |= 4;
                            this.gcsLocation_ = readEnum;
                        }
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        // parseUnknownField stored any other tag in the unknown fields; it returns
                        // false only on an end-group tag, which ends this message.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Only a list this parse created is wrapped read-only.
                if ((mutableBitField0 & 2) != 0) {
                    this.storedAps_ = Collections.unmodifiableList(this.storedAps_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static WifiSetupAgent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WifiSetupAgent parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static WifiSetupAgent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        /**
         * These package-level helpers let the builder read and write a message's private fields
         * directly.
         */
        static List readStoredAps(WifiSetupAgent wifiSetupAgent) {
            return wifiSetupAgent.storedAps_;
        }

        /**
         * Both report the runtime flag that asks for eager field builders.
         */
        static boolean access$800() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static boolean access$900() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Called by Builder.buildPartial while the message is still private to it; a later write
         * would leave the memoized size and hash stale.
         */
        static void assignBitField0(WifiSetupAgent wifiSetupAgent, int bitField0) {
            wifiSetupAgent.bitField0_ = bitField0;
        }

        static void assignCredentials(WifiSetupAgent wifiSetupAgent, OAuthCredentials credentials) {
            wifiSetupAgent.credentials_ = credentials;
        }

        static void assignGcsLocation(WifiSetupAgent wifiSetupAgent, int gcsLocation) {
            wifiSetupAgent.gcsLocation_ = gcsLocation;
        }

        static void assignLimits(WifiSetupAgent wifiSetupAgent, Limits limits) {
            wifiSetupAgent.limits_ = limits;
        }

        static void assignStoredAps(WifiSetupAgent wifiSetupAgent, List storedAps) {
            wifiSetupAgent.storedAps_ = storedAps;
        }

        public static WifiSetupAgent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WifiSetup.getWifiSetupAgentDescriptor();
        }

        public static Parser<WifiSetupAgent> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WifiSetupAgent)) {
                return super.equals(obj);
            }
            WifiSetupAgent other = (WifiSetupAgent) obj;
            // Presence first, then value, for each optional field; the list is compared element by
            // element in order.
            if (hasCredentials() != other.hasCredentials()) {
                return false;
            }
            if (hasCredentials() && !getCredentials().equals(other.getCredentials())) {
                return false;
            }
            if (!getStoredApsList().equals(other.getStoredApsList())) {
                return false;
            }
            if (hasLimits() != other.hasLimits()) {
                return false;
            }
            if (hasLimits() && !getLimits().equals(other.getLimits())) {
                return false;
            }
            if (hasGcsLocation() != other.hasGcsLocation()) {
                return false;
            }
            if (hasGcsLocation() && this.gcsLocation_ != other.gcsLocation_) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public OAuthCredentials getCredentials() {
            // The default instance stands in for absent credentials.
            return this.credentials_ == null ? OAuthCredentials.getDefaultInstance() : this.credentials_;
        }

        @Override
        public OAuthCredentialsOrBuilder getCredentialsOrBuilder() {
            return this.credentials_ == null ? OAuthCredentials.getDefaultInstance() : this.credentials_;
        }

        @Override
        public GcsLocationType getGcsLocation() {
            // valueOf(int) returns null for a number with no constant; PRODUCTION (0) is the
            // fallback, which is also what an unset field reads as.
            GcsLocationType type = GcsLocationType.valueOf(this.gcsLocation_);
            return type == null ? GcsLocationType.PRODUCTION : type;
        }

        @Override
        public Limits getLimits() {
            return this.limits_ == null ? Limits.getDefaultInstance() : this.limits_;
        }

        @Override
        public LimitsOrBuilder getLimitsOrBuilder() {
            return this.limits_ == null ? Limits.getDefaultInstance() : this.limits_;
        }

        @Override
        public Parser<WifiSetupAgent> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call; -1 means not computed.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeMessageSize(1, getCredentials());
            }
            for (int i = 0; i < this.storedAps_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.storedAps_.get(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(3, getLimits());
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeEnumSize(4, this.gcsLocation_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public StoredAccessPoint getStoredAps(int i) {
            return this.storedAps_.get(i);
        }

        @Override
        public int getStoredApsCount() {
            return this.storedAps_.size();
        }

        @Override
        public List<StoredAccessPoint> getStoredApsList() {
            return this.storedAps_;
        }

        @Override
        public StoredAccessPointOrBuilder getStoredApsOrBuilder(int i) {
            return this.storedAps_.get(i);
        }

        @Override
        public List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList() {
            return this.storedAps_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasCredentials() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasGcsLocation() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasLimits() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * 779 is 19 * 41, the usual start with its first step folded in; each set field then adds
         * (hash * 37 + number) * 53 + value, which equals the two-step form used elsewhere.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasCredentials()) {
                hash = (hash * 37 + 1) * 53 + getCredentials().hashCode();
            }
            if (getStoredApsCount() > 0) {
                hash = (hash * 37 + 2) * 53 + getStoredApsList().hashCode();
            }
            if (hasLimits()) {
                hash = (hash * 37 + 3) * 53 + getLimits().hashCode();
            }
            if (hasGcsLocation()) {
                hash = (hash * 37 + 4) * 53 + this.gcsLocation_;
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WifiSetup.getWifiSetupAgentFieldAccessorTable().ensureFieldAccessorsInitialized(WifiSetupAgent.class, WifiSetupAgent.Builder.class);
        }
		/**
		 * Mutable counterpart of WifiSetupAgent, using field builders for credentials, limits and
		 * the stored list once they are requested.
		 */
		public static final class Builder extends
						com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
						WifiSetupAgentOrBuilder {
            /**
             * Builder bits: 0x1 credentials set, 0x2 storedAps_ owned, 0x4 limits set, 0x8
             * gcsLocation set. buildPartial maps 0x1, 0x4 and 0x8 to the message bits 0x1, 0x2 and
             * 0x4.
             */
            private int bitField0_;
			private com.google.protobuf.SingleFieldBuilderV3<
					OAuthCredentials, OAuthCredentials.Builder, OAuthCredentialsOrBuilder> credentialsBuilder_;
            private OAuthCredentials credentials_;
			private int gcsLocation_ = 0;

			/**
			 * Returns to the shared empty list and gives up ownership, so the next add copies
			 * again.
			 */
			public Builder clearStoredAps() {
				if (storedApsBuilder_ == null) {
					storedAps_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
					onChanged();
				} else {
					storedApsBuilder_.clear();
				}
				return this;
			}

			@Override
			public OAuthCredentials getCredentials() {
				// Returns the default instance while no credentials are set.
				if (credentialsBuilder_ == null) {
					return credentials_ == null ? OAuthCredentials
									.getDefaultInstance() : credentials_;
				} else {
					return credentialsBuilder_.getMessage();
				}
			}

			/**
			 * Marks credentials as set before returning, so even an untouched nested builder puts
			 * credentials in the built message; build then fails unless all four strings get set.
			 */
			public OAuthCredentials.Builder getCredentialsBuilder() {
				bitField0_ |= 0x00000001;
				onChanged();
				return getCredentialsFieldBuilder().getBuilder();
			}

			@Override
			public OAuthCredentialsOrBuilder getCredentialsOrBuilder() {
				if (credentialsBuilder_ != null) {
					return credentialsBuilder_.getMessageOrBuilder();
				} else {
					return credentials_ == null ? OAuthCredentials
									.getDefaultInstance() : credentials_;
				}
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return WifiSetup.getWifiSetupAgentDescriptor();
			}

			@Override
			public GcsLocationType getGcsLocation() {
				// A number with no constant, or an unset field, reads as PRODUCTION.
				GcsLocationType result = GcsLocationType.valueOf(gcsLocation_);
				return result == null ? GcsLocationType.PRODUCTION : result;
			}

			@Override
			public Limits getLimits() {
				if (limitsBuilder_ == null) {
					return limits_ == null ? Limits.getDefaultInstance() : limits_;
				} else {
					return limitsBuilder_.getMessage();
				}
			}

			/**
			 * Marks limits as set, so the built message carries a Limits even if it stays empty.
			 */
			public Limits.Builder getLimitsBuilder() {
				bitField0_ |= 0x00000004;
				onChanged();
				return getLimitsFieldBuilder().getBuilder();
			}

			@Override
			public LimitsOrBuilder getLimitsOrBuilder() {
				if (limitsBuilder_ != null) {
					return limitsBuilder_.getMessageOrBuilder();
				} else {
					return limits_ == null ? Limits.getDefaultInstance() : limits_;
				}
			}

			@Override
			public StoredAccessPoint getStoredAps(int index) {
				if (storedApsBuilder_ == null) {
					return storedAps_.get(index);
				} else {
					return storedApsBuilder_.getMessage(index);
				}
			}

			public StoredAccessPoint.Builder getStoredApsBuilder(int index) {
				return getStoredApsFieldBuilder().getBuilder(index);
			}

			public java.util.List<StoredAccessPoint.Builder> getStoredApsBuilderList() {
				return getStoredApsFieldBuilder().getBuilderList();
			}

			@Override
			public int getStoredApsCount() {
				if (storedApsBuilder_ == null) {
					return storedAps_.size();
				} else {
					return storedApsBuilder_.getCount();
				}
			}

			@Override
			public java.util.List<StoredAccessPoint> getStoredApsList() {
				if (storedApsBuilder_ == null) {
					return java.util.Collections.unmodifiableList(storedAps_);
				} else {
					return storedApsBuilder_.getMessageList();
				}
			}

			@Override
			public StoredAccessPointOrBuilder getStoredApsOrBuilder(int index) {
				if (storedApsBuilder_ == null) {
					return storedAps_.get(index);
				} else {
					return storedApsBuilder_.getMessageOrBuilder(index);
				}
			}

			@Override
			public java.util.List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList() {
				if (storedApsBuilder_ != null) {
					return storedApsBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(storedAps_);
				}
			}

			@Override
			public boolean hasCredentials() {
				return (bitField0_ & 0x00000001) != 0;
			}

			@Override
			public boolean hasGcsLocation() {
				// Bit 0x8 in the builder; bit 0x4 in the built message.
				return (bitField0_ & 0x00000008) != 0;
			}

			@Override
			public boolean hasLimits() {
				return (bitField0_ & 0x00000004) != 0;
			}

			@Override
			protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return WifiSetup.getWifiSetupAgentFieldAccessorTable().ensureFieldAccessorsInitialized(
								WifiSetupAgent.class, Builder.class);
			}

			@Override
			public final boolean isInitialized() {
				// Credentials are checked only when present, then every stored access point.
				if (hasCredentials()) {
					if (!getCredentials().isInitialized()) {
						return false;
					}
				}
				for (int i = 0; i < getStoredApsCount(); i++) {
					if (!getStoredAps(i).isInitialized()) {
						return false;
					}
				}
				return true;
			}

			/**
			 * If credentials are set and not the default instance, the incoming fields are merged
			 * into a copy through buildPartial, which skips the required-field check; otherwise
			 * the value is taken as it is.
			 */
			public Builder mergeCredentials(OAuthCredentials value) {
				if (credentialsBuilder_ == null) {
					if ((bitField0_ & 0x00000001) != 0
									&& credentials_ != null
									&& credentials_ != OAuthCredentials.getDefaultInstance()) {
						credentials_ = OAuthCredentials.newBuilder(credentials_)
										.mergeFrom(value).buildPartial();
					} else {
						credentials_ = value;
					}
					onChanged();
				} else {
					credentialsBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Same merge rule for limits: replace when absent or default, otherwise merge field by
			 * field.
			 */
			public Builder mergeLimits(Limits value) {
				if (limitsBuilder_ == null) {
					if ((bitField0_ & 0x00000004) != 0
									&& limits_ != null
									&& limits_ != Limits.getDefaultInstance()) {
						limits_ = Limits.newBuilder(limits_).mergeFrom(value)
										.buildPartial();
					} else {
						limits_ = value;
					}
					onChanged();
				} else {
					limitsBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * Copies the list first if it is shared; an index out of range throws from the list.
			 */
			public Builder removeStoredAps(int index) {
				if (storedApsBuilder_ == null) {
					ensureStoredApsIsMutable();
					storedAps_.remove(index);
					onChanged();
				} else {
					storedApsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Stores the number, as the parser does, and sets bit 0x8.
			 */
			public Builder setGcsLocation(GcsLocationType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				gcsLocation_ = value.getNumber();
				onChanged();
				return this;
			}

			// Rethrows any throwable without declaring it as a checked exception.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
			private com.google.protobuf.SingleFieldBuilderV3<
					Limits, Limits.Builder, LimitsOrBuilder> limitsBuilder_;
            private Limits limits_;
			private RepeatedFieldBuilderV3<
					StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> storedApsBuilder_;
			/**
			 * Starts as the shared empty list; ownership is tracked by bit 0x2.
			 */
			private java.util.List<StoredAccessPoint> storedAps_ =
							java.util.Collections.emptyList();

            public Builder addAllStoredAps(Iterable<? extends StoredAccessPoint> values) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureStoredApsIsMutable();
                    // Throws NullPointerException on a null element.
                    AbstractMessageLite.Builder.addAll(values, this.storedAps_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder addStoredAps(StoredAccessPoint value) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Null is rejected only on the plain-list path.
                    if (value != null) {
                        ensureStoredApsIsMutable();
                        this.storedAps_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addStoredAps(int index, StoredAccessPoint value) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureStoredApsIsMutable();
                        this.storedAps_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addStoredAps(StoredAccessPoint.Builder builderForValue) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureStoredApsIsMutable();
                    // Calls build on the element's builder, which throws if a required field is
                    // missing.
                    this.storedAps_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addStoredAps(int index, StoredAccessPoint.Builder builderForValue) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureStoredApsIsMutable();
                    this.storedAps_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a builder seeded from the default instance. Its fields are edited in place
             * and built when this builder builds; until ssid, securityType, passwordLen and
             * passwordIsHex are set, build fails.
             */
            public StoredAccessPoint.Builder addStoredApsBuilder() {
                return (StoredAccessPoint.Builder) getStoredApsFieldBuilder().addBuilder(StoredAccessPoint.getDefaultInstance());
            }

            public StoredAccessPoint.Builder addStoredApsBuilder(int index) {
                return (StoredAccessPoint.Builder) getStoredApsFieldBuilder().addBuilder(index, StoredAccessPoint.getDefaultInstance());
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public WifiSetupAgent build() {
                // Fails if credentials are present but incomplete, or if any stored access point
                // lacks a required field.
                WifiSetupAgent result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WifiSetupAgent buildPartial() {
                // Credentials and limits are copied only when their bits are set, building any
                // live field builder; the list is frozen and shared, and the bits are remapped to
                // the message layout.
                WifiSetupAgent result = new WifiSetupAgent(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0;
                if ((fromBitField0 & 1) != 0) {
                    if (this.credentialsBuilder_ == null) {
                        WifiSetupAgent.assignCredentials(result, this.credentials_);
                    } else {
                        WifiSetupAgent.assignCredentials(result, this.credentialsBuilder_.build());
                    }
                    toBitField0 = 1;
                } else {
                    toBitField0 = 0;
                }
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        // -3 is ~0x2: the list is frozen, handed to the message and no longer
                        // owned, so the next edit copies it.
                        this.storedAps_ = Collections.unmodifiableList(this.storedAps_);
                        this.bitField0_ &= -3;
                    }
                    WifiSetupAgent.assignStoredAps(result, this.storedAps_);
                } else {
                    WifiSetupAgent.assignStoredAps(result, repeatedFieldBuilderV3.build());
                }
                if ((fromBitField0 & 4) != 0) {
                    if (this.limitsBuilder_ == null) {
                        WifiSetupAgent.assignLimits(result, this.limits_);
                    } else {
                        WifiSetupAgent.assignLimits(result, this.limitsBuilder_.build());
                    }
                    toBitField0 |= 2;
                }
                // gcsLocation_ is copied whatever the bit says; when unset it holds 0 and the
                // message's bit stays clear.
                if ((fromBitField0 & 8) != 0) {
                    toBitField0 |= 4;
                }
                WifiSetupAgent.assignGcsLocation(result, this.gcsLocation_);
                WifiSetupAgent.assignBitField0(result, toBitField0);
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                // -2, -3, -5 and -9 are ~0x1, ~0x2, ~0x4 and ~0x8, clearing each bit in turn.
                super.clear();
                if (this.credentialsBuilder_ == null) {
                    this.credentials_ = null;
                } else {
                    this.credentialsBuilder_.clear();
                }
                this.bitField0_ &= -2;
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.storedAps_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                if (this.limitsBuilder_ == null) {
                    this.limits_ = null;
                } else {
                    this.limitsBuilder_.clear();
                }
                this.bitField0_ &= -5;
                this.gcsLocation_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Clears the value and bit 0x1, so the built message has no credentials and they are
             * not checked.
             */
            public Builder clearCredentials() {
                if (this.credentialsBuilder_ == null) {
                    this.credentials_ = null;
                    onChanged();
                } else {
                    this.credentialsBuilder_.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * Clears bit 0x8 and restores 0, so the field is left out of the output.
             */
            public Builder clearGcsLocation() {
                this.bitField0_ &= -9;
                this.gcsLocation_ = 0;
                onChanged();
                return this;
            }

            public Builder clearLimits() {
                if (this.limitsBuilder_ == null) {
                    this.limits_ = null;
                    onChanged();
                } else {
                    this.limitsBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            private SingleFieldBuilderV3<OAuthCredentials, OAuthCredentials.Builder, OAuthCredentialsOrBuilder> getCredentialsFieldBuilder() {
                if (this.credentialsBuilder_ == null) {
                    // Seeds the field builder with the current credentials or the default
                    // instance; credentials_ is nulled because the field builder now holds the
                    // value.
                    this.credentialsBuilder_ = new SingleFieldBuilderV3<>(getCredentials(), getParentForChildren(), isClean());
                    this.credentials_ = null;
                }
                return this.credentialsBuilder_;
            }

            @Override
            public WifiSetupAgent getDefaultInstanceForType() {
                return WifiSetupAgent.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return WifiSetup.getWifiSetupAgentDescriptor();
            }

            private SingleFieldBuilderV3<Limits, Limits.Builder, LimitsOrBuilder> getLimitsFieldBuilder() {
                if (this.limitsBuilder_ == null) {
                    // Same move for limits; limits_ is nulled afterwards.
                    this.limitsBuilder_ = new SingleFieldBuilderV3<>(getLimits(), getParentForChildren(), isClean());
                    this.limits_ = null;
                }
                return this.limitsBuilder_;
            }

            private RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> getStoredApsFieldBuilder() {
                if (this.storedApsBuilder_ == null) {
                    // The second argument tells the field builder whether the list is already
                    // owned or must be copied before editing.
                    this.storedApsBuilder_ = new RepeatedFieldBuilderV3<>(this.storedAps_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.storedAps_ = null;
                }
                return this.storedApsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // When access$800 reports true, all three field builders exist from construction.
                if (WifiSetupAgent.access$800()) {
                    getCredentialsFieldBuilder();
                    getStoredApsFieldBuilder();
                    getLimitsFieldBuilder();
                }
            }

            /**
             * Copy-on-write: the first edit after sharing or building copies the list and marks it
             * owned with bit 0x2.
             */
            private void ensureStoredApsIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.storedAps_ = new ArrayList<>(this.storedAps_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public Builder mergeFrom(Message message) {
                // A message of the same type takes the typed merge; anything else is merged
                // reflectively.
                if (message instanceof WifiSetupAgent) {
                    return mergeFrom((WifiSetupAgent) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Credentials and limits merge into existing values; stored access points are appended
             * or, when this builder's list is empty, shared; gcsLocation is overwritten when other
             * has it set.
             */
            public Builder mergeFrom(WifiSetupAgent other) {
                if (other == WifiSetupAgent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCredentials()) {
                    mergeCredentials(other.getCredentials());
                }
                if (this.storedApsBuilder_ == null) {
                    if (!WifiSetupAgent.readStoredAps(other).isEmpty()) {
                        if (this.storedAps_.isEmpty()) {
                            this.storedAps_ = WifiSetupAgent.readStoredAps(other);
                            this.bitField0_ &= -3;
                        } else {
                            ensureStoredApsIsMutable();
                            this.storedAps_.addAll(WifiSetupAgent.readStoredAps(other));
                        }
                        onChanged();
                    }
                } else if (!WifiSetupAgent.readStoredAps(other).isEmpty()) {
                    // A live but empty field builder is discarded so other's list can be shared,
                    // and recreated only if access$900 reports the eager flag.
                    if (this.storedApsBuilder_.isEmpty()) {
                        this.storedApsBuilder_.dispose();
                        this.storedApsBuilder_ = null;
                        this.storedAps_ = WifiSetupAgent.readStoredAps(other);
                        this.bitField0_ &= -3;
                        this.storedApsBuilder_ = WifiSetupAgent.access$900() ? getStoredApsFieldBuilder() : null;
                    } else {
                        this.storedApsBuilder_.addAllMessages(WifiSetupAgent.readStoredAps(other));
                    }
                }
                if (other.hasLimits()) {
                    mergeLimits(other.getLimits());
                }
                if (other.hasGcsLocation()) {
                    setGcsLocation(other.getGcsLocation());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    WifiSetupAgent wifiSetupAgent = null;
                    WifiSetupAgent parsedMessage;
                    try {
                        try {
                            // Parses without checking required fields; the partial message is
                            // merged even when an exception follows.
                            parsedMessage = WifiSetupAgent.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            wifiSetupAgent = (WifiSetupAgent) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // keep whatever was parsed before the failure
                        if (wifiSetupAgent != null) {
                            mergeFrom(wifiSetupAgent);
                        }
                        throw th;
                    }
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Replaces any current credentials without merging and sets bit 0x1.
             */
            public Builder setCredentials(OAuthCredentials value) {
                if (this.credentialsBuilder_ == null) {
                    if (value != null) {
                        this.credentials_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.credentialsBuilder_.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds the given builder at once, so it throws if a required string is missing.
             */
            public Builder setCredentials(OAuthCredentials.Builder builderForValue) {
                if (this.credentialsBuilder_ == null) {
                    this.credentials_ = builderForValue.build();
                    onChanged();
                } else {
                    this.credentialsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Replaces any current limits without merging and sets bit 0x4.
             */
            public Builder setLimits(Limits value) {
                if (this.limitsBuilder_ == null) {
                    if (value != null) {
                        this.limits_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.limitsBuilder_.setMessage(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setStoredAps(int index, StoredAccessPoint value) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureStoredApsIsMutable();
                        this.storedAps_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given Limits builder at once; Limits has no required fields, so this does
             * not throw for missing values.
             */
            public Builder setLimits(Limits.Builder builderForValue) {
                if (this.limitsBuilder_ == null) {
                    this.limits_ = builderForValue.build();
                    onChanged();
                } else {
                    this.limitsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setStoredAps(int index, StoredAccessPoint.Builder builderForValue) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureStoredApsIsMutable();
                    this.storedAps_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Resets the fields to the same values their initializers give, then may create the
             * field builders.
             */
            private Builder() {
                this.credentials_ = null;
                this.storedAps_ = Collections.emptyList();
                this.limits_ = null;
                this.gcsLocation_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                // With a parent, changes are reported to the enclosing builder.
                super(parent);
                this.credentials_ = null;
                this.storedAps_ = Collections.emptyList();
                this.limits_ = null;
                this.gcsLocation_ = 0;
                maybeForceBuilderInitialization();
            }
        }
    }
	/**
	 * Read-side contract shared by WifiSetupAgent and its Builder.
	 */
	public interface WifiSetupAgentOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
        OAuthCredentials getCredentials();

        OAuthCredentialsOrBuilder getCredentialsOrBuilder();

        GcsLocationType getGcsLocation();

        Limits getLimits();

        LimitsOrBuilder getLimitsOrBuilder();

		StoredAccessPoint getStoredAps(int index);

        int getStoredApsCount();

        List<StoredAccessPoint> getStoredApsList();

		StoredAccessPointOrBuilder getStoredApsOrBuilder(int index);

        List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList();

        boolean hasCredentials();

        boolean hasGcsLocation();

        boolean hasLimits();
    }


    /**
     * The file descriptor, built field by field from the numbers and wire types the classes above
     * read and write. Message types are at the indexes used below; enum types are in the order
     * their getDescriptor() methods ask for (SecurityType 0, StatusType 1, GcsLocationType 2,
     * ServerCredentialType 3). The package "WifiSetup" is the one the field comments name, and
     * keeps these types apart from GDIWifiSetup.proto's GDI.Proto.WifiSetup.
     */
    private static final Descriptors.FileDescriptor descriptor;
    /**
     * Message descriptors and accessor tables, one pair per message type, filled in the static
     * block and handed to the message classes through the package getters below.
     */
    private static final Descriptors.Descriptor limitsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable limitsFieldAccessorTable;
    private static final Descriptors.Descriptor oAuthCredentialsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable oAuthCredentialsFieldAccessorTable;
    private static final Descriptors.Descriptor storedAccessPointDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable storedAccessPointFieldAccessorTable;
    private static final Descriptors.Descriptor scannedAccessPointDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable scannedAccessPointFieldAccessorTable;
    private static final Descriptors.Descriptor wifiSetupDeviceDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable wifiSetupDeviceFieldAccessorTable;
    private static final Descriptors.Descriptor wifiSetupAgentDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable wifiSetupAgentFieldAccessorTable;

    static {
        // The file descriptor is assembled in code. Field names are snake_case, while the accessor
        // tables below use camel-case forms. The required labels match the fields each
        // isInitialized checks, which lets build's exception name the missing fields, and the
        // order of addMessageType calls fixes the indexes used below.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("WifiSetup.proto")
                .setPackage("WifiSetup")
                .addMessageType(message("Limits",
                        field("max_access_points", 1, Label.LABEL_OPTIONAL, Type.TYPE_INT32, null),
                        field("max_favorites", 2, Label.LABEL_OPTIONAL, Type.TYPE_INT32, null)))
                .addMessageType(message("OAuthCredentials",
                        field("consumer_key", 1, Label.LABEL_REQUIRED, Type.TYPE_STRING, null),
                        field("consumer_secret", 2, Label.LABEL_REQUIRED, Type.TYPE_STRING, null),
                        field("oauth_token", 3, Label.LABEL_REQUIRED, Type.TYPE_STRING, null),
                        field("oauth_secret", 4, Label.LABEL_REQUIRED, Type.TYPE_STRING, null)))
                .addMessageType(message("StoredAccessPoint",
                        field("ssid", 1, Label.LABEL_REQUIRED, Type.TYPE_STRING, null),
                        field("security_type", 2, Label.LABEL_REQUIRED, Type.TYPE_ENUM, ".WifiSetup.SecurityType"),
                        field("favorite", 3, Label.LABEL_OPTIONAL, Type.TYPE_BOOL, null),
                        field("timestamp", 4, Label.LABEL_OPTIONAL, Type.TYPE_UINT32, null),
                        field("password", 5, Label.LABEL_OPTIONAL, Type.TYPE_BYTES, null),
                        field("mac_address", 6, Label.LABEL_OPTIONAL, Type.TYPE_BYTES, null),
                        field("password_len", 7, Label.LABEL_REQUIRED, Type.TYPE_INT32, null),
                        field("password_is_hex", 8, Label.LABEL_REQUIRED, Type.TYPE_BOOL, null),
                        field("status_type", 9, Label.LABEL_OPTIONAL, Type.TYPE_ENUM, ".WifiSetup.StatusType")))
                .addMessageType(message("ScannedAccessPoint",
                        field("ssid", 1, Label.LABEL_REQUIRED, Type.TYPE_STRING, null),
                        field("security_type", 2, Label.LABEL_REQUIRED, Type.TYPE_ENUM, ".WifiSetup.SecurityType"),
                        field("mac_address", 3, Label.LABEL_REQUIRED, Type.TYPE_BYTES, null),
                        field("signal_strength", 4, Label.LABEL_OPTIONAL, Type.TYPE_INT32, null)))
                .addMessageType(message("WifiSetupDevice",
                        field("scanned_aps", 1, Label.LABEL_REPEATED, Type.TYPE_MESSAGE, ".WifiSetup.ScannedAccessPoint"),
                        field("stored_aps", 2, Label.LABEL_REPEATED, Type.TYPE_MESSAGE, ".WifiSetup.StoredAccessPoint"),
                        field("limits", 3, Label.LABEL_OPTIONAL, Type.TYPE_MESSAGE, ".WifiSetup.Limits"),
                        field("needs_credentials", 4, Label.LABEL_OPTIONAL, Type.TYPE_BOOL, null),
                        field("credentials_types", 5, Label.LABEL_REPEATED, Type.TYPE_ENUM, ".WifiSetup.ServerCredentialType")))
                .addMessageType(message("WifiSetupAgent",
                        field("credentials", 1, Label.LABEL_OPTIONAL, Type.TYPE_MESSAGE, ".WifiSetup.OAuthCredentials"),
                        field("stored_aps", 2, Label.LABEL_REPEATED, Type.TYPE_MESSAGE, ".WifiSetup.StoredAccessPoint"),
                        field("limits", 3, Label.LABEL_OPTIONAL, Type.TYPE_MESSAGE, ".WifiSetup.Limits"),
                        field("gcs_location", 4, Label.LABEL_OPTIONAL, Type.TYPE_ENUM, ".WifiSetup.GcsLocationType")))
                .addEnumType(enumType("SecurityType", "OPEN", "WEP", "WPA", "WPA2"))
                .addEnumType(enumType("StatusType", "Unknown", "ConnectionSuccess", "InvalidCredentials",
                        "NotFound", "NoDHCP", "NoInternet", "CaptivePortal"))
                .addEnumType(enumType("GcsLocationType", "PRODUCTION", "CHINA", "TEST", "STAGE"))
                .addEnumType(enumType("ServerCredentialType", "NONE", "CONNECT_OAUTH1"))
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.garmin.proto.generated")
                        .setJavaOuterClassname("WifiSetup"))
                .build();
        // buildFrom validates names, numbers and type references. It gets no dependencies, because
        // every type referenced here is defined in this file.
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure makes class initialization fail, so every later use of
            // WifiSetup throws NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
        // The camel-case names are the ones the getters, setters and has methods use, in the
        // order the fields are declared above.
        limitsDescriptor = descriptor.getMessageTypes().get(0);
        // Binding is deferred: this table holds only names until a message class calls
        // ensureFieldAccessorsInitialized with its own classes.
        limitsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(limitsDescriptor,
                new String[]{"MaxAccessPoints", "MaxFavorites"});
        oAuthCredentialsDescriptor = descriptor.getMessageTypes().get(1);
        oAuthCredentialsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(oAuthCredentialsDescriptor,
                new String[]{"ConsumerKey", "ConsumerSecret", "OauthToken", "OauthSecret"});
        storedAccessPointDescriptor = descriptor.getMessageTypes().get(2);
        // Nine names, in the field order of the StoredAccessPoint descriptor, from Ssid to
        // StatusType.
        storedAccessPointFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(storedAccessPointDescriptor,
                new String[]{"Ssid", "SecurityType", "Favorite", "Timestamp", "Password", "MacAddress",
                        "PasswordLen", "PasswordIsHex", "StatusType"});
        scannedAccessPointDescriptor = descriptor.getMessageTypes().get(3);
        scannedAccessPointFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(scannedAccessPointDescriptor,
                new String[]{"Ssid", "SecurityType", "MacAddress", "SignalStrength"});
        wifiSetupDeviceDescriptor = descriptor.getMessageTypes().get(4);
        // CredentialsTypes is a repeated enum, so the table looks for list accessors such as
        // getCredentialsTypesList and getCredentialsTypesCount.
        wifiSetupDeviceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(wifiSetupDeviceDescriptor,
                new String[]{"ScannedAps", "StoredAps", "Limits", "NeedsCredentials", "CredentialsTypes"});
        wifiSetupAgentDescriptor = descriptor.getMessageTypes().get(5);
        // Four names in field order; GcsLocation is reached through its enum getter and setter.
        wifiSetupAgentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(wifiSetupAgentDescriptor,
                new String[]{"Credentials", "StoredAps", "Limits", "GcsLocation"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        // The file descriptor; the enums index into its enum type list.
        return descriptor;
    }

    static Descriptors.Descriptor getLimitsDescriptor() {
        return limitsDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getLimitsFieldAccessorTable() {
        return limitsFieldAccessorTable;
    }

    static Descriptors.Descriptor getOAuthCredentialsDescriptor() {
        return oAuthCredentialsDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getOAuthCredentialsFieldAccessorTable() {
        return oAuthCredentialsFieldAccessorTable;
    }

    static Descriptors.Descriptor getStoredAccessPointDescriptor() {
        return storedAccessPointDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getStoredAccessPointFieldAccessorTable() {
        return storedAccessPointFieldAccessorTable;
    }

    static Descriptors.Descriptor getScannedAccessPointDescriptor() {
        return scannedAccessPointDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getScannedAccessPointFieldAccessorTable() {
        return scannedAccessPointFieldAccessorTable;
    }

    static Descriptors.Descriptor getWifiSetupDeviceDescriptor() {
        return wifiSetupDeviceDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getWifiSetupDeviceFieldAccessorTable() {
        return wifiSetupDeviceFieldAccessorTable;
    }

    static Descriptors.Descriptor getWifiSetupAgentDescriptor() {
        return wifiSetupAgentDescriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getWifiSetupAgentFieldAccessorTable() {
        return wifiSetupAgentFieldAccessorTable;
    }

    /**
     * Builds one message descriptor with its fields in the given order, which becomes the
     * descriptor's field index order.
     */
    private static DescriptorProtos.DescriptorProto message(
            String name, DescriptorProtos.FieldDescriptorProto... fields) {
        DescriptorProtos.DescriptorProto.Builder message =
                DescriptorProtos.DescriptorProto.newBuilder().setName(name);
        for (DescriptorProtos.FieldDescriptorProto field : fields) {
            message.addField(field);
        }
        return message.build();
    }

    /**
     * typeName is the full name of the message or enum type, or null for a scalar field.
     */
    private static DescriptorProtos.FieldDescriptorProto field(
            String name, int number, Label label, Type type, String typeName) {
        // Label and type are set on every field, typeName only for message and enum fields; the
        // leading dot makes that name resolve from the root rather than relative to the package.
        DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name).setNumber(number).setLabel(label).setType(type);
        if (typeName != null) {
            field.setTypeName(typeName);
        }
        return field.build();
    }

    /**
     * Values are numbered 0, 1, 2 ... in the order given, as each enum's constants are.
     */
    private static DescriptorProtos.EnumDescriptorProto enumType(String name, String... values) {
        DescriptorProtos.EnumDescriptorProto.Builder enumType =
                DescriptorProtos.EnumDescriptorProto.newBuilder().setName(name);
        // Example: enumType("ServerCredentialType", "NONE", "CONNECT_OAUTH1") yields NONE = 0 and
        // CONNECT_OAUTH1 = 1, matching the Java constants.
        for (int i = 0; i < values.length; i++) {
            enumType.addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder()
                    .setName(values[i]).setNumber(i));
        }
        return enumType.build();
    }
}
