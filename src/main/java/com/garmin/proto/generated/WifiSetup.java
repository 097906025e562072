package com.garmin.proto.generated;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the Wi-Fi setup message types; the shown code gives it no state of its own.
 */
public final class WifiSetup {
    /**
     * Read view shared by Limits and its builder. Each has method tells whether a value was set,
     * since an unset int still reads as 0.
     */
    public interface LimitsOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasMaxAccessPoints();
        int getMaxAccessPoints();
        boolean hasMaxFavorites();
        int getMaxFavorites();
    }

    /**
     * Read view for a scanned access point. getSsidBytes gives the same SSID as its UTF-8 bytes.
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
     * Read view for a stored access point. The has methods tell an unset field from one set to its
     * default value.
     */
    public interface StoredAccessPointOrBuilder extends com.google.protobuf.MessageOrBuilder {
        boolean hasFavorite();
        boolean getFavorite();
        boolean hasSsid();
        String getSsid();
        com.google.protobuf.ByteString getSsidBytes();
        boolean hasMacAddress();
        com.google.protobuf.ByteString getMacAddress();
        boolean hasSecurityType();
        SecurityType getSecurityType();
        boolean hasTimestamp();
        int getTimestamp();
        boolean hasPassword();
        com.google.protobuf.ByteString getPassword();
        boolean hasPasswordIsHex();
        boolean getPasswordIsHex();
        boolean hasPasswordLen();
        int getPasswordLen();
        boolean hasStatusType();
        StatusType getStatusType();
    }

    /**
     * The message carries scanned and stored access points, limits, a needsCredentials flag and a
     * list of credential types.
     */
    public static final class WifiSetupDevice extends GeneratedMessageV3 implements WifiSetupDeviceOrBuilder {

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WifiSetupDeviceOrBuilder {

            /**
             * Bits 0x1, 0x2 and 0x10 mark scannedAps_, storedAps_ and credentialsTypes_ as lists
             * this builder owns and may write. Bits 0x4 and 0x8 mark limits and needsCredentials
             * as present.
             */
            private int bitField0_;
            private List<ScannedAccessPoint> scannedAps_ = Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<ScannedAccessPoint, ScannedAccessPoint.Builder, ScannedAccessPointOrBuilder> scannedApsBuilder_;
            private List<StoredAccessPoint> storedAps_ = Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> storedApsBuilder_;
            private Limits limits_;
            private com.google.protobuf.SingleFieldBuilderV3<Limits, Limits.Builder, LimitsOrBuilder> limitsBuilder_;
            private boolean needsCredentials_ ;
            /**
             * The list holds enum numbers, not enum objects, and the getters convert them back
             * through getCredentialsTypesConverter().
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
             * alwaysUseFieldBuilders forces the nested field builders to exist up front. Otherwise
             * they are created on first access to a nested builder.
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
             * Repeated fields are appended after existing entries, and singular fields are merged
             * or overwritten only when other has them set.
             */
            public Builder mergeFrom(WifiSetupDevice other) {
                // Merging the default instance changes nothing, so it returns before any list is
                // copied or onChanged fires.
                if (other == getDefaultInstance()) return this;
                if (scannedApsBuilder_ == null) {
                    if (!WifiSetupDevice.scannedApsOf(other).isEmpty()) {
                        if (scannedAps_.isEmpty()) {
                            // The local list is empty, so it takes other's list as is instead of
                            // copying it. Bit 0x1 is cleared so the first later write makes a
                            // private copy, and other's list is never changed.
                            scannedAps_ = WifiSetupDevice.scannedApsOf(other);
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // The local list already has entries, so it gets an owned copy first,
                            // and other's entries are appended after the existing ones.
                            ensureScannedApsIsMutable();
                            scannedAps_.addAll(WifiSetupDevice.scannedApsOf(other));
                        }
                        onChanged();
                    }
                } else {
                    if (!WifiSetupDevice.scannedApsOf(other).isEmpty()) {
                        // The field builder holds nothing, so it is dropped and other's list is
                        // adopted as on the plain-list path. A new builder is made only when
                        // alwaysUseFieldBuilders demands one.
                        if (scannedApsBuilder_.isEmpty()) {
                            scannedApsBuilder_.dispose();
                            scannedApsBuilder_ = null;
                            scannedAps_ = WifiSetupDevice.scannedApsOf(other);
                            bitField0_ = (bitField0_ & ~0x00000001);
                            scannedApsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getScannedApsFieldBuilder() : null;
                        } else {
                            scannedApsBuilder_.addAllMessages(WifiSetupDevice.scannedApsOf(other));
                        }
                    }
                }
                if (storedApsBuilder_ == null) {
                    if (!WifiSetupDevice.storedApsOf(other).isEmpty()) {
                        if (storedAps_.isEmpty()) {
                            storedAps_ = WifiSetupDevice.storedApsOf(other);
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureStoredApsIsMutable();
                            storedAps_.addAll(WifiSetupDevice.storedApsOf(other));
                        }
                        onChanged();
                    }
                } else {
                    if (!WifiSetupDevice.storedApsOf(other).isEmpty()) {
                        if (storedApsBuilder_.isEmpty()) {
                            storedApsBuilder_.dispose();
                            storedApsBuilder_ = null;
                            storedAps_ = WifiSetupDevice.storedApsOf(other);
                            bitField0_ = (bitField0_ & ~0x00000002);
                            storedApsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStoredApsFieldBuilder() : null;
                        } else {
                            storedApsBuilder_.addAllMessages(WifiSetupDevice.storedApsOf(other));
                        }
                    }
                }
                // Limits are merged field by field into the existing value, not replaced.
                if (other.hasLimits()) {
                    mergeLimits(other.getLimits());
                }
                // A value set in other overwrites this one, and an unset one leaves it alone.
                if (other.hasNeedsCredentials()) {
                    setNeedsCredentials(other.getNeedsCredentials());
                }
                if (!WifiSetupDevice.credentialsTypesOf(other).isEmpty()) {
                    if (credentialsTypes_.isEmpty()) {
                        credentialsTypes_ = WifiSetupDevice.credentialsTypesOf(other);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureCredentialsTypesIsMutable();
                        credentialsTypes_.addAll(WifiSetupDevice.credentialsTypesOf(other));
                    }
                    onChanged();
                }
                // Unknown fields from other are kept, so data this schema does not describe
                // survives the merge.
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
                        // The partial parse does not check that required fields are present.
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (WifiSetupDevice) e.getUnfinishedMessage();
                        // unwrapIOException hands back the underlying IOException when the failure
                        // came from the stream itself rather than from malformed data.
                        throw e.unwrapIOException();
                    } finally {
                        // This runs on failure too. The partly parsed message taken from the
                        // exception is merged, so fields read before the bad input stay in this
                        // builder while the exception still propagates.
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

            private void ensureScannedApsIsMutable() {
                // When bit 0x1 is unset, scannedAps_ may be an immutable empty list or a list
                // shared with another message. It is copied once before the first write.
                if (!((bitField0_ & 0x00000001) != 0)) {
                    scannedAps_ = new ArrayList<ScannedAccessPoint>(scannedAps_);
                    bitField0_ |= 0x00000001;
                }
            }

            private void ensureStoredApsIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    storedAps_ = new ArrayList<StoredAccessPoint>(storedAps_);
                    bitField0_ |= 0x00000002;
                }
            }

            private void ensureCredentialsTypesIsMutable() {
                if (!((bitField0_ & 0x00000010) != 0)) {
                    credentialsTypes_ = new java.util.ArrayList<Integer>(credentialsTypes_);
                    bitField0_ |= 0x00000010;
                }
            }

            @Override
            public List<ScannedAccessPoint> getScannedApsList() {
                if (scannedApsBuilder_ == null) {
                    // This is a read-only view of the builder's list, and writes go through the
                    // add and clear methods.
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

            public ScannedAccessPoint.Builder getScannedApsBuilder(int index) {
                // This switches the field to field-builder mode, even when the caller only reads.
                return getScannedApsFieldBuilder().getBuilder(index);
            }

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
                if (limitsBuilder_ == null) {
                    // This never returns null, because an unset field reads as the default
                    // instance.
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
                // This wraps the current list without copying it, and each read converts a stored
                // number to its enum.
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

            public Builder clearScannedAps() {
                if (scannedApsBuilder_ == null) {
                    // The old list is replaced by the immutable empty list, so bit 0x1 is cleared
                    // to force a copy on the next add.
                    scannedAps_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    scannedApsBuilder_.clear();
                }
                return this;
            }

            public Builder addScannedAps(ScannedAccessPoint.Builder builderForValue) {
                if (scannedApsBuilder_ == null) {
                    ensureScannedApsIsMutable();
                    // build() takes a snapshot of the given builder, so later changes to
                    // builderForValue do not reach this list.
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
                    // On the plain-list path the index must lie in 0..size, or ArrayList throws
                    // IndexOutOfBoundsException.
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
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, scannedAps_);
                    onChanged();
                } else {
                    scannedApsBuilder_.addAllMessages(values);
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
                    // On the plain-list path the index must lie in 0..size, or ArrayList throws
                    // IndexOutOfBoundsException.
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
                    // On the plain-list path the index must lie in 0..size-1, or ArrayList throws
                    // IndexOutOfBoundsException.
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

            public Builder clearLimits() {
                if (limitsBuilder_ == null) {
                    limits_ = null;
                    onChanged();
                } else {
                    limitsBuilder_.clear();
                }
                // Presence is cleared on both paths, whether a field builder is in use or not.
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Limits.Builder getLimitsBuilder() {
                // Asking for the nested builder marks limits present even if none of its fields is
                // ever set.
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
                // The flag goes back to false and is marked not present, so a later merge from
                // this builder skips it.
                needsCredentials_ = false;
                onChanged();
                return this;
            }

            public Builder addAllCredentialsTypes(
                    Iterable<? extends ServerCredentialType> values) {
                ensureCredentialsTypesIsMutable();
                for (ServerCredentialType value : values) {
                    // A null element throws here, after the elements before it were already
                    // appended.
                    credentialsTypes_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            public Builder clearCredentialsTypes() {
                credentialsTypes_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            private com.google.protobuf.SingleFieldBuilderV3<
                    Limits, Limits.Builder, LimitsOrBuilder> getLimitsFieldBuilder() {
                if (limitsBuilder_ == null) {
                    // getLimits() supplies the default instance when nothing is set, so the field
                    // builder always starts from a non-null message. After this, only
                    // limitsBuilder_ holds the value.
                    limitsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<Limits, Limits.Builder, LimitsOrBuilder>(getLimits(), getParentForChildren(), isClean());
                    limits_ = null;
                }
                return limitsBuilder_;
            }

            public Builder addCredentialsTypes(ServerCredentialType value) {
                // Null is rejected before the list is touched, so a failed call leaves the list as
                // it was.
                if (value == null) { throw new NullPointerException(); }
                ensureCredentialsTypesIsMutable();
                credentialsTypes_.add(value.getNumber());
                onChanged();
                return this;
            }

            private RepeatedFieldBuilderV3<ScannedAccessPoint, ScannedAccessPoint.Builder, ScannedAccessPointOrBuilder> getScannedApsFieldBuilder() {
                if (scannedApsBuilder_ == null) {
                    // The list and its ownership flag pass to the field builder, and scannedAps_
                    // becomes null. From then on only the builder branch is valid, which is why
                    // every accessor tests scannedApsBuilder_ first.
                    scannedApsBuilder_ = new RepeatedFieldBuilderV3<>(scannedAps_, (bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    scannedAps_ = null;
                }
                return scannedApsBuilder_;
            }

            private RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> getStoredApsFieldBuilder() {
                if (storedApsBuilder_ == null) {
                    // The list and its ownership flag move into the field builder. storedAps_ is
                    // null afterwards, so accessors must take the builder branch.
                    storedApsBuilder_ = new RepeatedFieldBuilderV3<StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder>(storedAps_, (bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    storedAps_ = null;
                }
                return storedApsBuilder_;
            }
        }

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

        private List<ScannedAccessPoint> scannedAps_;

        private List<StoredAccessPoint> storedAps_;

        private com.garmin.proto.generated.WifiSetup.Limits limits_;

        private int bitField0_;

        private boolean needsCredentials_;

        private List<Integer> credentialsTypes_;
    }
}
