package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message types for Wi-Fi setup. Each getter of an optional field returns its default
 * value when the field is absent, so callers check the matching has method to tell "unset" from
 * "set to default".
 */
public final class WifiSetup {
    public interface LimitsOrBuilder extends MessageOrBuilder {
        int getMaxAccessPoints();

        int getMaxFavorites();

        boolean hasMaxAccessPoints();

        boolean hasMaxFavorites();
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

    /**
     * Wire layout, from writeTo: field 1 is the optional credentials, field 2 is the repeated
     * stored access points, field 3 is the optional limits, and field 4 is the optional gcs
     * location enum.
     */
    public static final class WifiSetupAgent extends GeneratedMessageV3 implements WifiSetupAgentOrBuilder {
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements WifiSetupAgentOrBuilder {
            /**
             * Builder bits: 1 means credentials are set, 2 means storedAps_ is a private mutable
             * copy the builder may edit, 4 means limits are set, and 8 means gcsLocation is set.
             * The built message packs presence differently (see buildPartial).
             */
            private int bitField0_;
            private SingleFieldBuilderV3<OAuthCredentials, OAuthCredentials.Builder, OAuthCredentialsOrBuilder> credentialsBuilder_;
            private OAuthCredentials credentials_;
            private int gcsLocation_;
            private SingleFieldBuilderV3<Limits, Limits.Builder, LimitsOrBuilder> limitsBuilder_;
            private Limits limits_;
            private RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> storedApsBuilder_;
            private List<StoredAccessPoint> storedAps_;

            public Builder addAllStoredAps(Iterable<? extends StoredAccessPoint> values) {
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureStoredApsIsMutable();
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
                // Unlike buildPartial, this rejects a result whose credentials or stored access
                // points fail their own initialization check.
                WifiSetupAgent result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WifiSetupAgent buildPartial() {
                WifiSetupAgent result = new WifiSetupAgent(this);
                int fromBitField0 = this.bitField0_;
                // Builder bits are renumbered for the message, because bit 2 of the builder tracks
                // list ownership, not presence. Credentials keep bit 1, limits move from 4 to 2,
                // and gcs location moves from 8 to 4. For example, builder bits 1|2|4|8 = 15
                // become message bits 1|2|4 = 7.
                int toBitField0;
                if ((fromBitField0 & 1) != 0) {
                    if (this.credentialsBuilder_ == null) {
                        WifiSetupAgent.setCredentialsOf(result, this.credentials_);
                    } else {
                        WifiSetupAgent.setCredentialsOf(result, this.credentialsBuilder_.build());
                    }
                    toBitField0 = 1;
                } else {
                    toBitField0 = 0;
                }
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        // Freezes the list and gives up ownership, so the message and this builder
                        // share one read-only list. The next edit through the builder copies it
                        // first, which keeps the built message from changing under its readers.
                        this.storedAps_ = Collections.unmodifiableList(this.storedAps_);
                        this.bitField0_ &= -3;
                    }
                    WifiSetupAgent.setStoredApsOf(result, this.storedAps_);
                } else {
                    WifiSetupAgent.setStoredApsOf(result, repeatedFieldBuilderV3.build());
                }
                if ((fromBitField0 & 4) != 0) {
                    if (this.limitsBuilder_ == null) {
                        WifiSetupAgent.setLimitsOf(result, this.limits_);
                    } else {
                        WifiSetupAgent.setLimitsOf(result, this.limitsBuilder_.build());
                    }
                    toBitField0 |= 2;
                }
                if ((fromBitField0 & 8) != 0) {
                    toBitField0 |= 4;
                }
                // Copied even when its presence bit is clear; it is then 0, and hasGcsLocation on
                // the result reports false.
                WifiSetupAgent.setGcsLocationOf(result, this.gcsLocation_);
                WifiSetupAgent.setBitField0(result, toBitField0);
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.credentialsBuilder_ == null) {
                    this.credentials_ = null;
                } else {
                    this.credentialsBuilder_.clear();
                }
                // -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8, each clearing one builder bit.
                this.bitField0_ &= -2;
                RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> repeatedFieldBuilderV3 = this.storedApsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Back to the shared immutable empty list with bit 2 clear, so the first add
                    // copies it into an ArrayList.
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
                // 0 is also what getGcsLocation reports while the field is unset.
                this.gcsLocation_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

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
                    // getCredentials must be read before credentials_ is nulled. From here on the
                    // field builder is the only holder of the value, and every accessor has to go
                    // through it.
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
                    this.limitsBuilder_ = new SingleFieldBuilderV3<>(getLimits(), getParentForChildren(), isClean());
                    this.limits_ = null;
                }
                return this.limitsBuilder_;
            }

            private RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> getStoredApsFieldBuilder() {
                if (this.storedApsBuilder_ == null) {
                    // Passes whether the list is already owned (bit 2), so the field builder knows
                    // whether it may edit that list in place or must copy it. storedAps_ is then
                    // nulled so only one holder remains.
                    this.storedApsBuilder_ = new RepeatedFieldBuilderV3<>(this.storedAps_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.storedAps_ = null;
                }
                return this.storedApsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // When WifiSetupAgent.access$800() returns true, all three field builders are
                // created up front instead of on first use.
                if (WifiSetupAgent.access$800()) {
                    getCredentialsFieldBuilder();
                    getStoredApsFieldBuilder();
                    getLimitsFieldBuilder();
                }
            }

            private void ensureStoredApsIsMutable() {
                // Copy on write: the list may be shared with a built message or another message,
                // so it is copied before any edit. Bit 2 then records that the copy is ours.
                if ((this.bitField0_ & 2) == 0) {
                    this.storedAps_ = new ArrayList<>(this.storedAps_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public Builder mergeFrom(Message message) {
                // The same type takes the typed field-by-field merge below; any other message goes
                // through the reflective path of the superclass.
                if (message instanceof WifiSetupAgent) {
                    return mergeFrom((WifiSetupAgent) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(WifiSetupAgent other) {
                // Merging the default instance changes nothing, so it returns early without firing
                // onChanged.
                if (other == WifiSetupAgent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCredentials()) {
                    mergeCredentials(other.getCredentials());
                }
                if (this.storedApsBuilder_ == null) {
                    if (!WifiSetupAgent.getStoredApsOf(other).isEmpty()) {
                        // With nothing of our own to keep, the other message's list is taken
                        // without copying. Bit 2 is cleared so a later edit copies it instead of
                        // changing the other message.
                        if (this.storedAps_.isEmpty()) {
                            this.storedAps_ = WifiSetupAgent.getStoredApsOf(other);
                            this.bitField0_ &= -3;
                        } else {
                            // Stored access points are appended after our own, in the other
                            // message's order; duplicates are kept.
                            ensureStoredApsIsMutable();
                            this.storedAps_.addAll(WifiSetupAgent.getStoredApsOf(other));
                        }
                        onChanged();
                    }
                } else if (!WifiSetupAgent.getStoredApsOf(other).isEmpty()) {
                    // An empty field builder is dropped so the other list can be adopted without
                    // copying. The builder is recreated only when WifiSetupAgent.access$900()
                    // returns true.
                    if (this.storedApsBuilder_.isEmpty()) {
                        this.storedApsBuilder_.dispose();
                        this.storedApsBuilder_ = null;
                        this.storedAps_ = WifiSetupAgent.getStoredApsOf(other);
                        this.bitField0_ &= -3;
                        this.storedApsBuilder_ = WifiSetupAgent.access$900() ? getStoredApsFieldBuilder() : null;
                    } else {
                        this.storedApsBuilder_.addAllMessages(WifiSetupAgent.getStoredApsOf(other));
                    }
                }
                if (other.hasLimits()) {
                    mergeLimits(other.getLimits());
                }
                if (other.hasGcsLocation()) {
                    // A scalar, so the other message's value replaces ours rather than merging.
                    setGcsLocation(other.getGcsLocation());
                }
                // Unknown fields from the other message are kept, so fields this schema does not
                // define survive the merge.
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
                            parsedMessage = WifiSetupAgent.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            wifiSetupAgent = (WifiSetupAgent) e.getUnfinishedMessage();
                            // Throws the underlying IOException when one caused the parse failure,
                            // otherwise the protocol buffer exception itself.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // keep whatever was parsed before the failure
                        if (wifiSetupAgent != null) {
                            mergeFrom(wifiSetupAgent);
                        }
                        throw th;
                    }
                    // A successful parse is merged into this builder, not substituted for it, so
                    // fields already set here stay unless the input overrides them.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder setCredentials(OAuthCredentials value) {
                if (this.credentialsBuilder_ == null) {
                    // A null message is rejected on the direct path with a NullPointerException
                    // before anything changes.
                    if (value != null) {
                        this.credentials_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.credentialsBuilder_.setMessage(value);
                }
                // Presence is set on both paths; clearCredentials is the only way to unset it.
                this.bitField0_ |= 1;
                return this;
            }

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
             * Unset messages start as null and the list as the shared empty list. All presence and
             * ownership bits start clear.
             */
            private Builder() {
                this.credentials_ = null;
                this.storedAps_ = Collections.emptyList();
                this.limits_ = null;
                this.gcsLocation_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.credentials_ = null;
                this.storedAps_ = Collections.emptyList();
                this.limits_ = null;
                this.gcsLocation_ = 0;
                maybeForceBuilderInitialization();
            }
        }

        @Deprecated
        public static final Parser<WifiSetupAgent> PARSER = new AbstractParser<WifiSetupAgent>() {
            @Override
            public WifiSetupAgent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WifiSetupAgent(input, extensionRegistry);
            }
        };
        /**
         * Message presence bits: 1 for credentials, 2 for limits, 4 for gcs location. The stored
         * access points need no bit, because an empty list means none.
         */
        private int bitField0_;
        private OAuthCredentials credentials_;
        private int gcsLocation_;
        private Limits limits_;
        /**
         * Caches the result of isInitialized: -1 means not yet computed, 0 means false, 1 means
         * true. The message cannot change after it is built, so the first answer holds.
         */
        private byte memoizedIsInitialized = -1;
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
            // Credentials and every stored access point must pass their own check. An empty list
            // passes.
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
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(1, getCredentials());
            }
            // Each stored access point is written as a separate field 2 entry, in list order.
            for (int i = 0; i < this.storedAps_.size(); i++) {
                output.writeMessage(2, this.storedAps_.get(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(3, getLimits());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeEnum(4, this.gcsLocation_);
            }
            // Unknown fields are written last, so data read from a newer schema is passed on
            // unchanged.
            this.unknownFields.writeTo(output);
        }
    }
}
