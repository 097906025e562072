package com.garmin.proto.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the OAuthCredentials message type and the lookups for its descriptor and field accessor
 * table.
 */
public final class WifiSetup {

  public interface OAuthCredentialsOrBuilder extends MessageOrBuilder {
    String getConsumerKey();
    ByteString getConsumerKeyBytes();
    String getConsumerSecret();
    ByteString getConsumerSecretBytes();
    String getOauthSecret();
    ByteString getOauthSecretBytes();
    String getOauthToken();
    ByteString getOauthTokenBytes();
    boolean hasConsumerKey();
    boolean hasConsumerSecret();
    boolean hasOauthSecret();
    boolean hasOauthToken();
  }

  /**
   * Message with four string fields. All four must be set for isInitialized to pass. Each field
   * holds either a String or a ByteString and switches form lazily. The fields are volatile, so a
   * concurrent reader sees one form or the other, and both are valid.
   */
  public static final class OAuthCredentials extends GeneratedMessageV3 implements OAuthCredentialsOrBuilder {
    /**
     * Presence bits: 0x1 consumerKey, 0x2 consumerSecret, 0x4 oauthToken, 0x8 oauthSecret. The
     * has*, writeTo and getSerializedSize methods all read these bits.
     */
    private int bitField0_;
    private volatile Object consumerKey_;
    private volatile Object consumerSecret_;
    private volatile Object oauthToken_;
    private volatile Object oauthSecret_;
    private static final OAuthCredentials DEFAULT_INSTANCE = new OAuthCredentials();
    @Deprecated public static final Parser<OAuthCredentials> PARSER =
        new AbstractParser<OAuthCredentials>() {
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
     * Reads fields until end of input. If parsing fails, the exception carries this partial
     * message.
     */
    private OAuthCredentials(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected even when no extensions are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // Returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag is (field number << 3) | wire type 2 (length-delimited). Field 1 gives 8|2
            // = 10, and fields 2 to 4 give 18, 26 and 34. If the same field appears again, the
            // later value replaces the earlier one.
            case 10: {
              // Bytes are kept raw here; UTF-8 decoding waits until a String getter is called.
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
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so the partial message attached to the exception still has its
        // unknown fields.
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
     * Decodes lazily. The String is cached only when the bytes are valid UTF-8. Otherwise the raw
     * bytes stay, so re-serializing writes them out unchanged instead of the lossy decoded text.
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
     * Caches the UTF-8 encoding in place of the String, so repeated byte access does not
     * re-encode.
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

    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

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

    /**
     * Writes fields in field-number order, then any unknown fields. This must stay in step with
     * getSerializedSize.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        // Accepts either the String or the ByteString form of the field.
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
      // -1 means not yet computed. The cached size is valid only because the message cannot change
      // after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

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
      // Any other type goes to the superclass comparison.
      if (!(obj instanceof OAuthCredentials)) {
        return super.equals(obj);
      }
      OAuthCredentials other = (OAuthCredentials) obj;

      // A set field never equals an unset one, even when the set value is empty.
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
      // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasConsumerKey()) {
        // Mixing in the field number keeps equal strings in different fields from hashing alike.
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
      // Unknown fields take part in the hash, matching equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Parser<OAuthCredentials> getParserForType() {
      return PARSER;
    }
  }

}
