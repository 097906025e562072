package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

public final class WifiSetup {

  public interface OAuthCredentialsOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    String getConsumerKey();

    com.google.protobuf.ByteString getConsumerKeyBytes();

    String getConsumerSecret();

    com.google.protobuf.ByteString getConsumerSecretBytes();

    String getOauthSecret();

    com.google.protobuf.ByteString getOauthSecretBytes();

    String getOauthToken();

    com.google.protobuf.ByteString getOauthTokenBytes();

    boolean hasConsumerKey();

    boolean hasConsumerSecret();

    boolean hasOauthSecret();

    boolean hasOauthToken();
  }

  public static final class OAuthCredentials extends
      com.google.protobuf.GeneratedMessageV3 implements
      OAuthCredentialsOrBuilder {

    /**
     * This parser builds messages without checking required fields. A message missing any of the
     * four strings still comes back from it, and callers must check isInitialized themselves.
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

    /**
     * Each holds a String or a ByteString, taken as-is from the builder. They are volatile so that
     * a later switch of representation is seen by other threads reading the same message.
     */
    private volatile Object consumerKey_;
    private volatile Object consumerSecret_;
    private volatile Object oauthToken_;
    private volatile Object oauthSecret_;
    /**
     * Same bit layout as the builder's bitField0_. It is filled in by buildPartial, so a message
     * and its builder agree on which fields are present.
     */
    private int bitField0_;

    public static final class Builder extends
        GeneratedMessageV3.Builder<OAuthCredentials.Builder> implements
        OAuthCredentialsOrBuilder {
      /**
       * Presence bits: 1 consumerKey, 2 consumerSecret, 4 oauthToken, 8 oauthSecret. A value
       * differing from its default does not by itself count as set; only these bits decide hasX
       * and isInitialized.
       */
      private int bitField0_;
      /**
       * Each of the four fields holds either a String or a ByteString. The getters convert between
       * them on demand and may replace the stored form.
       */
      private Object consumerKey_ = "";
      private Object consumerSecret_ = "";
      private Object oauthToken_ = "";
      private Object oauthSecret_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * Static so the descriptor can be reached without a builder instance; it is the same
       * descriptor that getDescriptorForType returns.
       */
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
        // Each field goes back to its default and its bit is dropped. Clearing only the value
        // would leave hasX true and still satisfy isInitialized.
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
        // All four fields are required. If any bit is unset, build throws, while buildPartial
        // returns the incomplete message.
        OAuthCredentials result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public OAuthCredentials buildPartial() {
        OAuthCredentials result = new OAuthCredentials(this);
        // The value is copied whether or not its bit is set, but the bit only follows when it was
        // set. An unset field therefore carries its default value and reports hasX false.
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
        // Lets a parent builder, if there is one, know this builder's result has been taken.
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
        // Messages of another type go through the reflective field-by-field merge in the
        // superclass.
        if (other instanceof OAuthCredentials) {
          return mergeFrom((OAuthCredentials) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public OAuthCredentials.Builder mergeFrom(OAuthCredentials other) {
        // Identity check only. Merging the default instance changes nothing, so the field and
        // unknown-field work is skipped.
        if (other == OAuthCredentials.getDefaultInstance()) {
          return this;
        }
        // Only fields present in other overwrite this builder. Fields absent there keep their
        // current values and bits, so a merge never clears anything.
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
        // Unknown fields from other are added to this builder's own rather than replacing them.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Every field is required, and presence is judged by the bit alone. A field explicitly set
        // to the default value still counts as present.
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
        try {
          OAuthCredentials unfinishedMessage = null;
          OAuthCredentials parsedMessage;
          try {
            try {
              // A parse failure still yields whatever fields were read. They are merged in the
              // catch below before the exception is rethrown, so the builder can end up partly
              // updated.
              parsedMessage = OAuthCredentials.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              unfinishedMessage = (OAuthCredentials) e.getUnfinishedMessage();
              // Reports an underlying I/O failure as the original IOException rather than as the
              // protobuf wrapper.
              throw e.unwrapIOException();
            }
          } catch (Throwable e) {
            // Keep whatever was read before the failure.
            if (unfinishedMessage != null) {
              mergeFrom(unfinishedMessage);
            }
            throw e;
          }
          // The inner catch always rethrows, so reaching here means parsing succeeded.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
          return this;
        } catch (Throwable thrown) {
          // Written as a throw so the compiler sees the method end here. The checked IOException
          // passes through even though this signature declares none.
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public boolean hasConsumerKey() {
        return (bitField0_ & 1) != 0;
      }

      @Override
      public String getConsumerKey() {
        Object ref = consumerKey_;
        // Bytes are decoded on each read until they prove valid UTF-8. Only then is the String
        // cached, so malformed input is never swapped for its lossy decoding.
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
        Object ref = consumerKey_;
        // Caches the encoded bytes in place of the String. A later String read decodes them again,
        // and valid UTF-8 is then cached back.
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          consumerKey_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public OAuthCredentials.Builder setConsumerKey(String value) {
        // Null is rejected up front. Storing it would make the getters fail later with a
        // ClassCastException or NullPointerException far from the caller.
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
        // Resets to the value held by the default instance and drops bit 1, so hasConsumerKey
        // turns false and build will fail until it is set again.
        consumerKey_ = OAuthCredentials.getDefaultInstance().getConsumerKey();
        onChanged();
        return this;
      }

      /**
       * The bytes are stored without UTF-8 validation. Invalid input is kept as bytes and decoded
       * afresh on every getConsumerKey call.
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
        Object ref = consumerSecret_;
        // Same decode-and-cache rule as getConsumerKey: only valid UTF-8 replaces the stored
        // bytes.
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
        // Drops bit 2, so the message is no longer initialized until the field is set again.
        bitField0_ &= ~2;
        consumerSecret_ = OAuthCredentials.getDefaultInstance().getConsumerSecret();
        onChanged();
        return this;
      }

      /**
       * Not validated as UTF-8. See setConsumerKeyBytes.
       */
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
        Object ref = oauthToken_;
        // Same decode-and-cache rule as getConsumerKey.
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
        // Drops bit 4, so the message is no longer initialized until the field is set again.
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
        Object ref = oauthSecret_;
        // Same decode-and-cache rule as getConsumerKey.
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
        // Drops bit 8, so the message is no longer initialized until the field is set again.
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
  }

  /**
   * Java declaration order must match the descriptor's value order, because getValueDescriptor
   * uses ordinal() and valueOf(desc) uses the descriptor index.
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
     * Returns null for any number outside 0..3, such as a value from a newer sender, so callers
     * must handle null.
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

    public static com.google.protobuf.Internal.EnumLiteMap<GcsLocationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Used by the runtime to map wire numbers back to constants. An unknown number maps to null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        GcsLocationType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GcsLocationType>() {
            public GcsLocationType findValueByNumber(int number) {
              return GcsLocationType.forNumber(number);
            }
          };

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
      // The index is this enum's position among the file's top-level enums, not its place in this
      // class. This is 2 here, though it is declared first.
      return WifiSetup.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * Cached because values() returns a fresh copy on every call.
     */
    private static final GcsLocationType[] VALUES = values();

    public static GcsLocationType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Descriptors are compared by identity, so a value of another enum with the same index is
      // rejected rather than mapped.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    GcsLocationType(int value) {
      this.value = value;
    }
  }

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
     * Returns null for any number outside 0..6. Unknown is the constant for 0, not the result for
     * unrecognised numbers.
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
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 among the file's enums, independent of declaration order here.
      return WifiSetup.getDescriptor().getEnumTypes().get(1);
    }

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
     * Returns null for anything but 0 and 1.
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
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 3 among the file's enums.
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
     * Returns null for any number outside 0..3.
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
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 among the file's enums, although it is declared last in this class.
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
}
