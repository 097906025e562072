package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessage;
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

    public interface OAuthCredentialsOrBuilder extends
        MessageOrBuilder {

        /**
         * @return Whether the consumerKey field is set.
         */
        boolean hasConsumerKey();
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
         * @return Whether the consumerSecret field is set.
         */
        boolean hasConsumerSecret();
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
         * @return Whether the oauthToken field is set.
         */
        boolean hasOauthToken();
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
         * @return Whether the oauthSecret field is set.
         */
        boolean hasOauthSecret();
        /**
         * @return The oauthSecret.
         */
        String getOauthSecret();
        /**
         * @return The bytes for oauthSecret.
         */
        ByteString
                getOauthSecretBytes();
    }
    /**
     * Protobuf type {@code OAuthCredentials}
     */
    public static final class OAuthCredentials extends
            GeneratedMessageV3 implements
            OAuthCredentialsOrBuilder {
        private static final long serialVersionUID = 0L;

        private int bitField0_;
        public static final int CONSUMER_KEY_FIELD_NUMBER = 1;
        private volatile Object consumerKey_;
        public static final int CONSUMER_SECRET_FIELD_NUMBER = 2;
        private volatile Object consumerSecret_;
        public static final int OAUTH_TOKEN_FIELD_NUMBER = 3;
        private volatile Object oauthToken_;
        public static final int OAUTH_SECRET_FIELD_NUMBER = 4;
        private volatile Object oauthSecret_;
        /**
         * Caches the initialization check: -1 means not yet computed.
         */
        private byte memoizedIsInitialized = -1;
        private OAuthCredentials(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * These empty values are what the default instance reports for every field; none of their
         * has-bits are set.
         */
        private OAuthCredentials() {
            consumerKey_ = "";
            consumerSecret_ = "";
            oauthToken_ = "";
            oauthSecret_ = "";
        }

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
            // Checked IOExceptions from the stream are thrown as they are rather than wrapped.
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
            // Reads a varint length prefix first, then exactly that many bytes as the message, so
            // several messages can share one stream.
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
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(OAuthCredentials prototype) {
            // The prototype's set fields are merged onto an empty builder, so its unset fields
            // stay at their defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to merge, so it gets a fresh builder directly.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        private static final OAuthCredentials DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new OAuthCredentials();
        }

        @Deprecated public static final Parser<OAuthCredentials>
                PARSER = new AbstractParser<OAuthCredentials>() {
            @Override
            public OAuthCredentials parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OAuthCredentials(input, extensionRegistry);
            }
        };

        @Override
        public OAuthCredentials getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * <pre>
     * Representation of a scanned access point
     * </pre>
     *
     * Protobuf type {@code ScannedAccessPoint}
     */
    public static final class ScannedAccessPoint extends
            GeneratedMessageV3 implements
            ScannedAccessPointOrBuilder {
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ScannedAccessPointOrBuilder {
            private int bitField0_;
            private int signalStrength_;
            /**
             * The builder's ssid can also hold either a String or a ByteString, depending on which
             * setter or merge supplied it.
             */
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
                // The returned flag is not used here.
                ScannedAccessPoint.alwaysUseFieldBuilders();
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
                super.clear();
                ssid_ = "";
                // Has-bits: 0x1 ssid, 0x2 securityType, 0x4 macAddress, 0x8 signalStrength. Each
                // reset clears both the value and its bit, so has*() reports false afterwards.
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
                // A missing ssid, securityType or macAddress makes build() throw. buildPartial()
                // skips this check and returns the message anyway.
                ScannedAccessPoint result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ScannedAccessPoint buildPartial() {
                // Values are copied to the result regardless of their has-bit, because an unset
                // field in the builder holds its default. Signal strength is the exception: it is
                // copied only when bit 0x8 is set, otherwise the message keeps its own zero.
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
                // Only the has-bits are carried over. After this, the built message's has*()
                // answers match the builder's at the moment of the call.
                ScannedAccessPoint.setBitField0(result, toBits);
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
                // Any other message type is merged through descriptor-based field matching in the
                // superclass.
                if (other instanceof ScannedAccessPoint) {
                    return mergeFrom((ScannedAccessPoint) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ScannedAccessPoint other) {
                // Merging the default instance changes nothing, so it returns early without firing
                // onChanged.
                if (other == ScannedAccessPoint.getDefaultInstance()) return this;
                // Only fields set in other overwrite this builder; fields unset in other keep the
                // builder's current values. The ssid bit and value are set directly rather than
                // through setSsid.
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000001;
                    ssid_ = ScannedAccessPoint.getSsidValue(other);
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
                // ssid, securityType and macAddress are required; signalStrength is optional.
                // Clearing any of the first three makes build() fail.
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
                // On a malformed stream, the fields read before the error are merged into this
                // builder before the exception propagates. A failed parse can therefore leave the
                // builder partly changed.
                try {
                    ScannedAccessPoint unfinished = null;
                    ScannedAccessPoint parsed;
                    try {
                        try {
                            parsed = ScannedAccessPoint.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (ScannedAccessPoint) e.getUnfinishedMessage();
                            // When the parse failure was caused by an underlying IOException, that
                            // exception is rethrown in place of the protobuf wrapper.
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
                    // This lets the checked IOException escape even though this override declares
                    // no throws clause.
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
                Object ref = ssid_;
                // The field holds either a String or the raw ByteString read from the wire. The
                // decoded String is cached only when the bytes are valid UTF-8, so invalid input
                // is decoded again on every call and the original bytes stay intact for
                // getSsidBytes.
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
                // A null value is rejected before the has-bit is set, so a failed call leaves the
                // builder unchanged.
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
                // Resets to the default instance's value and clears the has-bit, so the field is
                // no longer written or counted as present.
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
                // The bytes are stored without a UTF-8 check; getSsid decodes them later and keeps
                // the raw form when they are invalid.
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
                // An enum number with no matching constant reads back as OPEN. securityType_ still
                // keeps the raw number, so writeTo, equals and hashCode see the original value,
                // not OPEN.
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
                // No length or format check is made, so any byte sequence, including an empty one,
                // counts as a set MAC address.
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
                // Setting any value, including 0, marks the field present, so it is written and
                // compared even when zero.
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

        private int bitField0_;
        /**
         * Holds either a String or a ByteString; see getSsid and getSsidBytes.
         */
        private volatile Object ssid_;
        private int securityType_;
        private ByteString macAddress_;
        private int signalStrength_;
        private byte memoizedIsInitialized = -1;

        // Used by the builder to copy its values into a new message.
        static void setMacAddressValue(ScannedAccessPoint point, ByteString value) {
            point.macAddress_ = value;
        }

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
         * The protobuf runtime calls this to create empty instances; the parameter only keeps the
         * signature distinct.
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
            // Same lazy decoding as the builder. ssid_ is volatile, so one thread swapping in the
            // cached String is seen by others, and either stored form gives the same answer.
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
            // Caches the UTF-8 encoding in place of the String, so repeated calls and
            // serialization do not encode again. getSsid then decodes from these bytes.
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
            // The answer is cached: -1 means not yet computed, 0 means false and 1 means true. The
            // cache is valid because a built message never changes.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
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
            // Fields are written in field-number order and only when their has-bit is set; unknown
            // fields from parsing follow and are kept on re-serialization.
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
                // Any int is accepted. A negative value is written as a ten-byte varint, for
                // example -1 takes 10 bytes and 100 takes 1.
                output.writeInt32(4, signalStrength_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Each field here must use the same
            // has-bit test as writeTo, or the length prefixes written by other code would disagree
            // with the bytes actually written.
            int size = memoizedSize;
            if (size != -1) return size;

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
            if (obj == this) {
                return true;
            }
            // Objects that are not a ScannedAccessPoint fall back to the superclass comparison
            // rather than returning false outright.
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
                // Compares the raw enum numbers rather than getSecurityType(). Two unknown numbers
                // therefore stay unequal even though both read back as OPEN.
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
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different extra wire data are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks "not computed", so a hash that really comes out as 0 is recomputed on every
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each set field adds its field number before its value, so equal values in different
            // fields still change the hash differently. For example, with only signalStrength set
            // to 5, that step is hash = 37*hash + 4, then hash = 53*hash + 5, with int overflow
            // wrapping.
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

        private static final ScannedAccessPoint DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ScannedAccessPoint();
        }

        public static ScannedAccessPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Kept for compatibility; parser() and getParserForType() return the same instance.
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

    }

    public interface ScannedAccessPointOrBuilder extends
        MessageOrBuilder {

        ByteString getMacAddress();

        SecurityType getSecurityType();

        int getSignalStrength();

        String getSsid();

        ByteString getSsidBytes();

        boolean hasMacAddress();

        boolean hasSecurityType();

        boolean hasSignalStrength();

        boolean hasSsid();
    }

}
