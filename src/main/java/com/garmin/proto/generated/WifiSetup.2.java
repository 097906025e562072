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
 * Holds the Wi-Fi setup messages exchanged between agent and device. Each message type is
 * immutable, built through its Builder and read through its OrBuilder interface.
 */
public final class WifiSetup {

    public interface WifiSetupAgentOrBuilder extends MessageOrBuilder {
        OAuthCredentials getCredentials();

        OAuthCredentialsOrBuilder getCredentialsOrBuilder();

        GcsLocationType getGcsLocation();

        Limits getLimits();

        LimitsOrBuilder getLimitsOrBuilder();

        StoredAccessPoint getStoredAps(int i);

        int getStoredApsCount();

        List<StoredAccessPoint> getStoredApsList();

        StoredAccessPointOrBuilder getStoredApsOrBuilder(int i);

        List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList();

        boolean hasCredentials();

        boolean hasGcsLocation();

        boolean hasLimits();
    }

    public interface LimitsOrBuilder extends MessageOrBuilder {
        int getMaxAccessPoints();

        int getMaxFavorites();

        boolean hasMaxAccessPoints();

        boolean hasMaxFavorites();
    }

    public interface StoredAccessPointOrBuilder extends MessageOrBuilder {
        boolean getFavorite();

        ByteString getMacAddress();

        ByteString getPassword();

        boolean getPasswordIsHex();

        int getPasswordLen();

        SecurityType getSecurityType();

        String getSsid();

        ByteString getSsidBytes();

        StatusType getStatusType();

        int getTimestamp();

        boolean hasFavorite();

        boolean hasMacAddress();

        boolean hasPassword();

        boolean hasPasswordIsHex();

        boolean hasPasswordLen();

        boolean hasSecurityType();

        boolean hasSsid();

        boolean hasStatusType();

        boolean hasTimestamp();
    }

    public interface ScannedAccessPointOrBuilder extends MessageOrBuilder {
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
     * Device-side setup message: scanned and stored access points, optional limits, the credential
     * types and a needs-credentials flag. In its builder, bit 4 marks limits and bit 8 marks the
     * flag.
     */
    public static final class WifiSetupDevice extends GeneratedMessageV3 implements WifiSetupDeviceOrBuilder {
        private int bitField0_;
        private List<Integer> credentialsTypes_;
        private boolean needsCredentials_;
        private List<ScannedAccessPoint> scannedAps_;
        private List<StoredAccessPoint> storedAps_;
        private Limits limits_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WifiSetupDeviceOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<ScannedAccessPoint, ScannedAccessPoint.Builder, ScannedAccessPointOrBuilder> scannedApsBuilder_ = null;
            private List<ScannedAccessPoint> scannedAps_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> storedApsBuilder_ = null;
            private List<StoredAccessPoint> storedAps_ = Collections.emptyList();
            private Limits limits_ = null;
            private SingleFieldBuilderV3<Limits, Limits.Builder, LimitsOrBuilder> limitsBuilder_ = null;
            private List<Integer> credentialsTypes_ = Collections.emptyList();
            private boolean needsCredentials_;

            private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
                throw (T) th;
            }

            @Override
            public List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList() {
                // Without a field builder the raw list is wrapped read-only, so callers cannot
                // change the builder's list through this view.
                return this.storedApsBuilder_ != null ? this.storedApsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.storedAps_);
            }

            @Override
            public boolean hasLimits() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public boolean hasNeedsCredentials() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WifiSetup.getWifiSetupDeviceFieldAccessorTable().ensureFieldAccessorsInitialized(WifiSetupDevice.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // An empty list passes. Any single nested element that reports uninitialized makes
                // the whole builder uninitialized.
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

            public Builder mergeLimits(Limits limits) {
                if (this.limitsBuilder_ == null) {
                    // With no current value, or only the default instance, the incoming Limits
                    // replaces the field. Otherwise the two are merged field by field into a new
                    // partial message.
                    if ((this.bitField0_ & 4) == 0 || this.limits_ == null || this.limits_ == Limits.getDefaultInstance()) {
                        this.limits_ = limits;
                    } else {
                        this.limits_ = Limits.newBuilder(this.limits_).mergeFrom(limits).buildPartial();
                    }
                    onChanged();
                } else {
                    // Once a field builder exists it owns the value, and limits_ is no longer
                    // read.
                    this.limitsBuilder_.mergeFrom(limits);
                }
                // The presence bit is set on both paths, so hasLimits is true afterwards even when
                // an empty Limits was merged.
                this.bitField0_ |= 4;
                return this;
            }

            public Builder removeScannedAps(int i) {
                if (this.scannedApsBuilder_ == null) {
                    // The list starts as the immutable Collections.emptyList, so it must be
                    // replaced by a mutable copy before remove. An index out of range makes remove
                    // throw.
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
                    // Same rule as for scanned access points: make the list mutable before
                    // removing by index.
                    ensureStoredApsIsMutable();
                    this.storedAps_.remove(i);
                    onChanged();
                } else {
                    this.storedApsBuilder_.remove(i);
                }
                return this;
            }

            public Builder setCredentialsTypes(int i, ServerCredentialType serverCredentialType) {
                if (serverCredentialType == null) {
                    throw new NullPointerException();
                }
                ensureCredentialsTypesIsMutable();
                // The enum's wire number is stored, not the constant. A null type is rejected
                // first; an index outside the list makes set throw.
                this.credentialsTypes_.set(i, Integer.valueOf(serverCredentialType.getNumber()));
                onChanged();
                return this;
            }

            public Builder setNeedsCredentials(boolean z) {
                // Presence is recorded even when false is set, so hasNeedsCredentials becomes true
                // for an explicit false.
                this.bitField0_ |= 8;
                this.needsCredentials_ = z;
                onChanged();
                return this;
            }
        }
    }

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
     * Agent-side setup message: optional credentials, stored access points, optional limits and an
     * optional location enum.
     */
    public static final class WifiSetupAgent extends GeneratedMessageV3 implements WifiSetupAgentOrBuilder {
        public static final int CREDENTIALS_FIELD_NUMBER = 1;
        public static final int GCS_LOCATION_FIELD_NUMBER = 4;
        public static final int LIMITS_FIELD_NUMBER = 3;
        public static final int STORED_APS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final WifiSetupAgent DEFAULT_INSTANCE = new WifiSetupAgent();
        /**
         * Kept for existing callers; parser() returns the same instance.
         */
        @Deprecated
        public static final Parser<WifiSetupAgent> PARSER = new AbstractParser<WifiSetupAgent>() {
            @Override
            public WifiSetupAgent parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WifiSetupAgent(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private OAuthCredentials credentials_;
        private int gcsLocation_;
        private Limits limits_;
        /**
         * -1 means the initialization check has not been run yet.
         */
        private byte memoizedIsInitialized = -1;
        private List<StoredAccessPoint> storedAps_;

        public static WifiSetupAgent.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message.
         */
        public static WifiSetupAgent parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static WifiSetupAgent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static WifiSetupAgent.Builder newBuilder(WifiSetupAgent wifiSetupAgent) {
            // Starts from an empty builder and merges the given message, so repeated fields are
            // appended and set singular fields overwrite.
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
            // The shared default instance has nothing to copy, so it gets a plain fresh builder
            // and skips the merge.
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
         * Default state: no stored access points, the location number 0 and no presence bits.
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
            // A null registry is refused up front rather than part way through reading nested
            // messages.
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
                    // A tag of 0 means the end of the input was reached.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        OAuthCredentials.Builder credentialsBuilder = null;
                        // When a field 1 occurrence was already read, the new one is merged into
                        // it rather than replacing it. For example, two credential chunks that
                        // each set different strings end up combined into one value.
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
                        // Same merge rule as credentials: repeated field 3 occurrences merge into
                        // the earlier Limits. Note that the presence bit for limits is 2, not the
                        // field number 3.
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
                        // An enum number this build does not recognise is not dropped. It is kept
                        // in the unknown fields under field 4 and the presence bit stays clear, so
                        // it still round-trips on serialization and still counts in equals and
                        // hashCode.
                        if (GcsLocationType.valueOf(readEnum) == null) {
                            unknownFieldsBuilder.mergeVarintField(4, readEnum);
                        } else {
                            this.bitField0_ |= 4;
                            this.gcsLocation_ = readEnum;
                        }
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the partial message attached through
                // setUnfinishedMessage also holds a read-only stored access point list.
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

        static List readStoredAps(WifiSetupAgent wifiSetupAgent) {
            return wifiSetupAgent.storedAps_;
        }

        /**
         * Both accessors expose the shared flag that forces field builders to be created eagerly.
         */
        static boolean access$800() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static boolean access$900() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Package-level setters let the builder write the private fields when it builds a message.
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
            // The raw enum number is compared, not the mapped constant, so two unrecognised
            // numbers that both read as PRODUCTION still differ.
            if (hasGcsLocation() && this.gcsLocation_ != other.gcsLocation_) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public OAuthCredentials getCredentials() {
            return this.credentials_ == null ? OAuthCredentials.getDefaultInstance() : this.credentials_;
        }

        @Override
        public OAuthCredentialsOrBuilder getCredentialsOrBuilder() {
            return this.credentials_ == null ? OAuthCredentials.getDefaultInstance() : this.credentials_;
        }

        @Override
        public GcsLocationType getGcsLocation() {
            // Any number without a matching constant reads as PRODUCTION. The raw stored number is
            // left unchanged.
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
            // -1 marks an uncomputed size. The cached value stays correct because the fields are
            // fixed once built.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Presence bits here are 1 for credentials, 2 for limits and 4 for the location,
            // independent of the field numbers. Stored access points carry no bit and are always
            // written, one entry per element.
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

        @Override
        public int hashCode() {
            // Zero means "not yet computed", so a hash that really comes out as 0 is recomputed on
            // every call. Caching is valid only because the message never changes after
            // construction.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // 779 is 41 * 19, the seed folded with the descriptor hash. Each present field then
            // mixes in its number, as (hash * 37 + n) * 53 + value, so equal values in different
            // fields hash differently.
            int hash = 779 + getDescriptor().hashCode();
            if (hasCredentials()) {
                hash = (hash * 37 + 1) * 53 + getCredentials().hashCode();
            }
            // An empty list is skipped here, matching equals, where two empty lists compare equal.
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
    }
}
