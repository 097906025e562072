package com.garmin.proto.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GDIBluetoothClassic {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0019GDIBluetoothClassic.proto\u0012\u001aGDI.Proto.BluetoothClassic\u001a\u0015GDIEventSharing.proto\"\u00f5\u0001\n\u0011ProfileConnection\u0012F\n\u0007profile\u0018\u0001 \u0001(\u000e25.GDI.Proto.BluetoothClassic.ProfileConnection.Profile\u0012B\n\u0005state\u0018\u0002 \u0001(\u000e23.GDI.Proto.BluetoothClassic.ProfileConnection.State\"*\n\u0007Profile\u0012\u0007\n\u0003HFP\u0010\0\u0012\r\n\tA2DP_SINK\u0010\u0001\u0012\u0007\n\u0003SPP\u0010\u0002\"(\n\u0005State\u0012\r\n\tCONNECTED\u0010\0\u0012\u0010\n\fDISCONNECTED\u0010\u0001\"\u00e6\u0001\n\tHandsfree\u0012:\n\u0005state\u0018\u0001 \u0001(\u000e2+.GDI.Proto.BluetoothClassic.Handsfree.State\"\u009c\u0001\n\u0005State\u0012\"\n\u001eHFP_VOICE_RECOGNITION_STARTING\u0010\0\u0012!\n\u001dHFP_VOICE_RECOGNITION_STARTED\u0010\u0001\u0012!\n\u001dHFP_VOICE_RECOGNITION_STOPPED\u0010\u0002\u0012)\n%HFP_VOICE_RECOGNITION_FAILED_TO_START\u0010\u0003\"\u0094\u0002\n\u000bStateChange\u0012\u001d\n\u0015connection_identifier\u0018\u0001 \u0001(\f\u0012A\n\nconnection\u0018\u0002 \u0001(\u000b2-.GDI.Proto.BluetoothClassic.ProfileConnection\u00128\n\thandsfree\u0018\u0003 \u0001(\u000b2%.GDI.Proto.BluetoothClassic.Handsfree2i\n\fstate_change\u0012).GDI.Proto.EventSharing.AlertNotification\u0018\u00ed\u0007 \u0001(\u000b2'.GDI.Proto.BluetoothClassic.StateChangeB3\n\u001acom.garmin.proto.generatedB\u0013GDIBluetoothClassicH\u0003"}, new Descriptors.FileDescriptor[]{GDIEventSharingProto.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_GDI_Proto_BluetoothClassic_Handsfree_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_BluetoothClassic_Handsfree_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_BluetoothClassic_ProfileConnection_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_BluetoothClassic_ProfileConnection_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_BluetoothClassic_StateChange_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_BluetoothClassic_StateChange_fieldAccessorTable;

    static {
        String[] profileConnectionFields = new String[]{"Profile", "State"};
        internal_static_GDI_Proto_BluetoothClassic_ProfileConnection_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_BluetoothClassic_ProfileConnection_descriptor, profileConnectionFields);
        internal_static_GDI_Proto_BluetoothClassic_Handsfree_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] handsfreeFields = new String[]{"State"};
        internal_static_GDI_Proto_BluetoothClassic_Handsfree_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_BluetoothClassic_Handsfree_descriptor, handsfreeFields);
        internal_static_GDI_Proto_BluetoothClassic_StateChange_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] stateChangeFields = new String[]{"ConnectionIdentifier", "Connection", "Handsfree"};
        internal_static_GDI_Proto_BluetoothClassic_StateChange_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_BluetoothClassic_StateChange_descriptor, stateChangeFields);
        GDIEventSharingProto.getDescriptor();
    }

    private GDIBluetoothClassic() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        extensionRegistryLite.add(StateChange.stateChange);
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    static Descriptors.Descriptor getHandsfreeDescriptor() {
        return internal_static_GDI_Proto_BluetoothClassic_Handsfree_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getHandsfreeFieldAccessorTable() {
        return internal_static_GDI_Proto_BluetoothClassic_Handsfree_fieldAccessorTable;
    }

    static Descriptors.Descriptor getProfileConnectionDescriptor() {
        return internal_static_GDI_Proto_BluetoothClassic_ProfileConnection_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getProfileConnectionFieldAccessorTable() {
        return internal_static_GDI_Proto_BluetoothClassic_ProfileConnection_fieldAccessorTable;
    }

    static Descriptors.Descriptor getStateChangeDescriptor() {
        return internal_static_GDI_Proto_BluetoothClassic_StateChange_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getStateChangeFieldAccessorTable() {
        return internal_static_GDI_Proto_BluetoothClassic_StateChange_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface HandsfreeOrBuilder extends MessageOrBuilder {
        Handsfree.State getState();

        boolean hasState();
    }

    public interface ProfileConnectionOrBuilder extends MessageOrBuilder {
        ProfileConnection.Profile getProfile();

        ProfileConnection.State getState();

        boolean hasProfile();

        boolean hasState();
    }

    public interface StateChangeOrBuilder extends MessageOrBuilder {
        ProfileConnection getConnection();

        ByteString getConnectionIdentifier();

        ProfileConnectionOrBuilder getConnectionOrBuilder();

        Handsfree getHandsfree();

        HandsfreeOrBuilder getHandsfreeOrBuilder();

        boolean hasConnection();

        boolean hasConnectionIdentifier();

        boolean hasHandsfree();
    }

    public static final class ProfileConnection extends GeneratedMessageV3 implements ProfileConnectionOrBuilder {
        public static final int PROFILE_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final ProfileConnection DEFAULT_INSTANCE = new ProfileConnection();
        @Deprecated
        public static final Parser<ProfileConnection> PARSER = new AbstractParser<ProfileConnection>() {
            public ProfileConnection parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ProfileConnection(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized;
        private int bitField0_;
        private int profile_;
        private int state_;

        private ProfileConnection(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ProfileConnection() {
            this.memoizedIsInitialized = -1;
            this.profile_ = 0;
            this.state_ = 0;
        }

        private ProfileConnection(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                int readEnum = codedInputStream.readEnum();
                                // unknown enum numbers are kept as unknown fields
                                if (Profile.valueOf(readEnum) == null) {
                                    newBuilder.mergeVarintField(1, readEnum);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.profile_ = readEnum;
                                }
                                continue;
                            }
                            if (readTag == 16) {
                                int readEnum = codedInputStream.readEnum();
                                if (State.valueOf(readEnum) == null) {
                                    newBuilder.mergeVarintField(2, readEnum);
                                } else {
                                    this.bitField0_ |= 2;
                                    this.state_ = readEnum;
                                }
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static ProfileConnection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIBluetoothClassic.getProfileConnectionDescriptor();
        }

        public static Parser<ProfileConnection> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProfileConnection profileConnection) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(profileConnection);
        }

        public static ProfileConnection parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ProfileConnection parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ProfileConnection parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ProfileConnection parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ProfileConnection parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ProfileConnection parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ProfileConnection parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ProfileConnection parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ProfileConnection parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ProfileConnection parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static ProfileConnection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProfileConnection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        static void setBitField0(ProfileConnection profileConnection, int bitField0) {
            profileConnection.bitField0_ = bitField0;
        }

        static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static void setProfileValue(ProfileConnection profileConnection, int profile) {
            profileConnection.profile_ = profile;
        }

        static void setStateValue(ProfileConnection profileConnection, int state) {
            profileConnection.state_ = state;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProfileConnection)) {
                return super.equals(obj);
            }
            ProfileConnection profileConnection = (ProfileConnection) obj;
            if (hasProfile() != profileConnection.hasProfile()) {
                return false;
            }
            if ((hasProfile() && this.profile_ != profileConnection.profile_) || hasState() != profileConnection.hasState()) {
                return false;
            }
            if ((!hasState() || this.state_ == profileConnection.state_) && this.unknownFields.equals(profileConnection.unknownFields)) {
                return true;
            }
            return false;
        }

        public ProfileConnection getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<ProfileConnection> getParserForType() {
            return PARSER;
        }

        public Profile getProfile() {
            Profile valueOf = Profile.valueOf(this.profile_);
            return valueOf == null ? Profile.HFP : valueOf;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeEnumSize = (this.bitField0_ & 1) != 0 ? CodedOutputStream.computeEnumSize(1, this.profile_) + 0 : 0;
            if ((this.bitField0_ & 2) != 0) {
                computeEnumSize += CodedOutputStream.computeEnumSize(2, this.state_);
            }
            int serializedSize = computeEnumSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public State getState() {
            State valueOf = State.valueOf(this.state_);
            return valueOf == null ? State.CONNECTED : valueOf;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasProfile() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasState() {
            return (this.bitField0_ & 2) != 0;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasProfile()) {
                hash = (((hash * 37) + 1) * 53) + this.profile_;
            }
            if (hasState()) {
                hash = (((hash * 37) + 2) * 53) + this.state_;
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIBluetoothClassic.getProfileConnectionFieldAccessorTable().ensureFieldAccessorsInitialized(ProfileConnection.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ProfileConnection();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeEnum(1, this.profile_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeEnum(2, this.state_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ProfileConnectionOrBuilder {
            private int bitField0_;
            private int profile_ = 0;
            private int state_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIBluetoothClassic.getProfileConnectionDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                ProfileConnection.useFieldBuilders();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public ProfileConnection build() {
                ProfileConnection buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public ProfileConnection buildPartial() {
                ProfileConnection profileConnection = new ProfileConnection(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    toBitField0 = 0 | 1;
                }
                ProfileConnection.setProfileValue(profileConnection, this.profile_);
                if ((fromBitField0 & 2) != 0) {
                    toBitField0 |= 2;
                }
                ProfileConnection.setStateValue(profileConnection, this.state_);
                ProfileConnection.setBitField0(profileConnection, toBitField0);
                onBuilt();
                return profileConnection;
            }

            public Builder clear() {
                super.clear();
                this.profile_ = 0;
                this.bitField0_ &= -2;
                this.state_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder clearProfile() {
                this.bitField0_ &= -2;
                this.profile_ = 0;
                onChanged();
                return this;
            }

            public Builder clearState() {
                this.bitField0_ &= -3;
                this.state_ = 0;
                onChanged();
                return this;
            }

            public Builder clone() {
                return super.clone();
            }

            public ProfileConnection getDefaultInstanceForType() {
                return ProfileConnection.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIBluetoothClassic.getProfileConnectionDescriptor();
            }

            public Profile getProfile() {
                Profile valueOf = Profile.valueOf(this.profile_);
                return valueOf == null ? Profile.HFP : valueOf;
            }

            public State getState() {
                State valueOf = State.valueOf(this.state_);
                return valueOf == null ? State.CONNECTED : valueOf;
            }

            public boolean hasProfile() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean hasState() {
                return (this.bitField0_ & 2) != 0;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIBluetoothClassic.getProfileConnectionFieldAccessorTable().ensureFieldAccessorsInitialized(ProfileConnection.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof ProfileConnection) {
                    return mergeFrom((ProfileConnection) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                ProfileConnection unfinished = null;
                try {
                    ProfileConnection parsePartialFrom;
                    try {
                        parsePartialFrom = ProfileConnection.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (ProfileConnection) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw sneakyThrow(th);
                }
            }

            public Builder mergeFrom(ProfileConnection profileConnection) {
                if (profileConnection == ProfileConnection.getDefaultInstance()) {
                    return this;
                }
                if (profileConnection.hasProfile()) {
                    setProfile(profileConnection.getProfile());
                }
                if (profileConnection.hasState()) {
                    setState(profileConnection.getState());
                }
                mergeUnknownFields(profileConnection.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder setProfile(Profile profile) {
                if (profile != null) {
                    this.bitField0_ |= 1;
                    this.profile_ = profile.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public Builder setState(State state) {
                if (state != null) {
                    this.bitField0_ |= 2;
                    this.state_ = state.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public enum Profile implements ProtocolMessageEnum {
            HFP(0),
            A2DP_SINK(1),
            SPP(2);
            
            public static final int A2DP_SINK_VALUE = 1;
            public static final int HFP_VALUE = 0;
            public static final int SPP_VALUE = 2;
            private static final Internal.EnumLiteMap<Profile> internalValueMap = new Internal.EnumLiteMap<Profile>() {
                public Profile findValueByNumber(int i) {
                    return Profile.forNumber(i);
                }
            };
            private static final Profile[] VALUES = values();
            private final int value;

            private Profile(int i) {
                this.value = i;
            }

            public static Profile forNumber(int i) {
                if (i == 0) {
                    return HFP;
                }
                if (i == 1) {
                    return A2DP_SINK;
                }
                if (i != 2) {
                    return null;
                }
                return SPP;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) ProfileConnection.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<Profile> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static Profile valueOf(int i) {
                return forNumber(i);
            }

            public static Profile valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }

        public enum State implements ProtocolMessageEnum {
            CONNECTED(0),
            DISCONNECTED(1);
            
            public static final int CONNECTED_VALUE = 0;
            public static final int DISCONNECTED_VALUE = 1;
            private static final Internal.EnumLiteMap<State> internalValueMap = new Internal.EnumLiteMap<State>() {
                public State findValueByNumber(int i) {
                    return State.forNumber(i);
                }
            };
            private static final State[] VALUES = values();
            private final int value;

            private State(int i) {
                this.value = i;
            }

            public static State forNumber(int i) {
                if (i == 0) {
                    return CONNECTED;
                }
                if (i != 1) {
                    return null;
                }
                return DISCONNECTED;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) ProfileConnection.getDescriptor().getEnumTypes().get(1);
            }

            public static Internal.EnumLiteMap<State> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static State valueOf(int i) {
                return forNumber(i);
            }

            public static State valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }
    }

    public static final class Handsfree extends GeneratedMessageV3 implements HandsfreeOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Handsfree DEFAULT_INSTANCE = new Handsfree();
        @Deprecated
        public static final Parser<Handsfree> PARSER = new AbstractParser<Handsfree>() {
            public Handsfree parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Handsfree(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized;
        private int state_;
        private int bitField0_;

        private Handsfree(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Handsfree() {
            this.memoizedIsInitialized = -1;
            this.state_ = 0;
        }

        private Handsfree(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                int readEnum = codedInputStream.readEnum();
                                // unknown enum numbers are kept as unknown fields
                                if (State.valueOf(readEnum) == null) {
                                    newBuilder.mergeVarintField(1, readEnum);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.state_ = readEnum;
                                }
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static Handsfree getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIBluetoothClassic.getHandsfreeDescriptor();
        }

        public static Parser<Handsfree> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Handsfree handsfree) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(handsfree);
        }

        public static Handsfree parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Handsfree parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Handsfree parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Handsfree parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Handsfree parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Handsfree parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Handsfree parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Handsfree parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Handsfree parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Handsfree parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static Handsfree parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Handsfree parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        static void setBitField0(Handsfree handsfree, int bitField0) {
            handsfree.bitField0_ = bitField0;
        }

        static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static void setStateValue(Handsfree handsfree, int state) {
            handsfree.state_ = state;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Handsfree)) {
                return super.equals(obj);
            }
            Handsfree handsfree = (Handsfree) obj;
            if (hasState() != handsfree.hasState()) {
                return false;
            }
            if ((!hasState() || this.state_ == handsfree.state_) && this.unknownFields.equals(handsfree.unknownFields)) {
                return true;
            }
            return false;
        }

        public Handsfree getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Handsfree> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeEnumSize = (this.bitField0_ & 1) != 0 ? 0 + CodedOutputStream.computeEnumSize(1, this.state_) : 0;
            int serializedSize = computeEnumSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public State getState() {
            State valueOf = State.valueOf(this.state_);
            return valueOf == null ? State.HFP_VOICE_RECOGNITION_STARTING : valueOf;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasState() {
            return (this.bitField0_ & 1) != 0;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasState()) {
                hash = (((hash * 37) + 1) * 53) + this.state_;
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIBluetoothClassic.getHandsfreeFieldAccessorTable().ensureFieldAccessorsInitialized(Handsfree.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Handsfree();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeEnum(1, this.state_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HandsfreeOrBuilder {
            private int bitField0_;
            private int state_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIBluetoothClassic.getHandsfreeDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                Handsfree.useFieldBuilders();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Handsfree build() {
                Handsfree buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public Handsfree buildPartial() {
                Handsfree handsfree = new Handsfree(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = (fromBitField0 & 1) != 0 ? 0 | 1 : 0;
                Handsfree.setStateValue(handsfree, this.state_);
                Handsfree.setBitField0(handsfree, toBitField0);
                onBuilt();
                return handsfree;
            }

            public Builder clear() {
                super.clear();
                this.state_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder clearState() {
                this.bitField0_ &= -2;
                this.state_ = 0;
                onChanged();
                return this;
            }

            public Builder clone() {
                return super.clone();
            }

            public Handsfree getDefaultInstanceForType() {
                return Handsfree.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIBluetoothClassic.getHandsfreeDescriptor();
            }

            public State getState() {
                State valueOf = State.valueOf(this.state_);
                return valueOf == null ? State.HFP_VOICE_RECOGNITION_STARTING : valueOf;
            }

            public boolean hasState() {
                return (this.bitField0_ & 1) != 0;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIBluetoothClassic.getHandsfreeFieldAccessorTable().ensureFieldAccessorsInitialized(Handsfree.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof Handsfree) {
                    return mergeFrom((Handsfree) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                Handsfree unfinished = null;
                try {
                    Handsfree parsePartialFrom;
                    try {
                        parsePartialFrom = Handsfree.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Handsfree) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw sneakyThrow(th);
                }
            }

            public Builder mergeFrom(Handsfree handsfree) {
                if (handsfree == Handsfree.getDefaultInstance()) {
                    return this;
                }
                if (handsfree.hasState()) {
                    setState(handsfree.getState());
                }
                mergeUnknownFields(handsfree.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder setState(State state) {
                if (state != null) {
                    this.bitField0_ |= 1;
                    this.state_ = state.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public enum State implements ProtocolMessageEnum {
            HFP_VOICE_RECOGNITION_STARTING(0),
            HFP_VOICE_RECOGNITION_STARTED(1),
            HFP_VOICE_RECOGNITION_STOPPED(2),
            HFP_VOICE_RECOGNITION_FAILED_TO_START(3);
            
            public static final int HFP_VOICE_RECOGNITION_FAILED_TO_START_VALUE = 3;
            public static final int HFP_VOICE_RECOGNITION_STARTED_VALUE = 1;
            public static final int HFP_VOICE_RECOGNITION_STARTING_VALUE = 0;
            public static final int HFP_VOICE_RECOGNITION_STOPPED_VALUE = 2;
            private static final Internal.EnumLiteMap<State> internalValueMap = new Internal.EnumLiteMap<State>() {
                public State findValueByNumber(int i) {
                    return State.forNumber(i);
                }
            };
            private static final State[] VALUES = values();
            private final int value;

            private State(int i) {
                this.value = i;
            }

            public static State forNumber(int i) {
                if (i == 0) {
                    return HFP_VOICE_RECOGNITION_STARTING;
                }
                if (i == 1) {
                    return HFP_VOICE_RECOGNITION_STARTED;
                }
                if (i == 2) {
                    return HFP_VOICE_RECOGNITION_STOPPED;
                }
                if (i != 3) {
                    return null;
                }
                return HFP_VOICE_RECOGNITION_FAILED_TO_START;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) Handsfree.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<State> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static State valueOf(int i) {
                return forNumber(i);
            }

            public static State valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }
    }

    public static final class StateChange extends GeneratedMessageV3 implements StateChangeOrBuilder {
        public static final int CONNECTION_FIELD_NUMBER = 2;
        public static final int CONNECTION_IDENTIFIER_FIELD_NUMBER = 1;
        public static final int HANDSFREE_FIELD_NUMBER = 3;
        public static final int STATE_CHANGE_FIELD_NUMBER = 1005;
        private static final long serialVersionUID = 0;
        private static final StateChange DEFAULT_INSTANCE = new StateChange();
        @Deprecated
        public static final Parser<StateChange> PARSER = new AbstractParser<StateChange>() {
            public StateChange parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new StateChange(codedInputStream, extensionRegistryLite);
            }
        };
        public static final GeneratedMessage.GeneratedExtension<GDIEventSharingProto.AlertNotification, StateChange> stateChange = GeneratedMessage.newMessageScopedGeneratedExtension(StateChange.getDefaultInstance(), 0, StateChange.class, StateChange.getDefaultInstance());
        private byte memoizedIsInitialized;
        private int bitField0_;
        private ByteString connectionIdentifier_;
        private ProfileConnection connection_;
        private Handsfree handsfree_;

        private StateChange(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private StateChange() {
            this.memoizedIsInitialized = -1;
            this.connectionIdentifier_ = ByteString.EMPTY;
        }

        private StateChange(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.bitField0_ |= 1;
                                this.connectionIdentifier_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 18) {
                                // a repeated occurrence is merged into the earlier value
                                ProfileConnection.Builder connectionBuilder = (this.bitField0_ & 2) != 0 ? this.connection_.toBuilder() : null;
                                ProfileConnection profileConnection = codedInputStream.readMessage(ProfileConnection.PARSER, extensionRegistryLite);
                                this.connection_ = profileConnection;
                                if (connectionBuilder != null) {
                                    connectionBuilder.mergeFrom(profileConnection);
                                    this.connection_ = connectionBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                                continue;
                            }
                            if (readTag == 26) {
                                Handsfree.Builder handsfreeBuilder = (this.bitField0_ & 4) != 0 ? this.handsfree_.toBuilder() : null;
                                Handsfree handsfree = codedInputStream.readMessage(Handsfree.PARSER, extensionRegistryLite);
                                this.handsfree_ = handsfree;
                                if (handsfreeBuilder != null) {
                                    handsfreeBuilder.mergeFrom(handsfree);
                                    this.handsfree_ = handsfreeBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static StateChange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIBluetoothClassic.getStateChangeDescriptor();
        }

        public static Parser<StateChange> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StateChange prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StateChange parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static StateChange parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static StateChange parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static StateChange parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static StateChange parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static StateChange parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static StateChange parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static StateChange parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static StateChange parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static StateChange parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static StateChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StateChange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        static void setBitField0(StateChange message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static void setConnectionIdentifierValue(StateChange message, ByteString byteString) {
            message.connectionIdentifier_ = byteString;
        }

        static void setConnectionValue(StateChange message, ProfileConnection profileConnection) {
            message.connection_ = profileConnection;
        }

        static void setHandsfreeValue(StateChange message, Handsfree handsfree) {
            message.handsfree_ = handsfree;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StateChange)) {
                return super.equals(obj);
            }
            StateChange other = (StateChange) obj;
            if (hasConnectionIdentifier() != other.hasConnectionIdentifier()) {
                return false;
            }
            if ((hasConnectionIdentifier() && !getConnectionIdentifier().equals(other.getConnectionIdentifier())) || hasConnection() != other.hasConnection()) {
                return false;
            }
            if ((hasConnection() && !getConnection().equals(other.getConnection())) || hasHandsfree() != other.hasHandsfree()) {
                return false;
            }
            if ((!hasHandsfree() || getHandsfree().equals(other.getHandsfree())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public StateChange getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public ProfileConnection getConnection() {
            ProfileConnection profileConnection = this.connection_;
            return profileConnection == null ? ProfileConnection.getDefaultInstance() : profileConnection;
        }

        public ByteString getConnectionIdentifier() {
            return this.connectionIdentifier_;
        }

        public ProfileConnectionOrBuilder getConnectionOrBuilder() {
            ProfileConnection profileConnection = this.connection_;
            return profileConnection == null ? ProfileConnection.getDefaultInstance() : profileConnection;
        }

        public Handsfree getHandsfree() {
            Handsfree handsfree = this.handsfree_;
            return handsfree == null ? Handsfree.getDefaultInstance() : handsfree;
        }

        public HandsfreeOrBuilder getHandsfreeOrBuilder() {
            Handsfree handsfree = this.handsfree_;
            return handsfree == null ? Handsfree.getDefaultInstance() : handsfree;
        }

        public Parser<StateChange> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeBytesSize = (this.bitField0_ & 1) != 0 ? 0 + CodedOutputStream.computeBytesSize(1, this.connectionIdentifier_) : 0;
            if ((this.bitField0_ & 2) != 0) {
                computeBytesSize += CodedOutputStream.computeMessageSize(2, getConnection());
            }
            if ((this.bitField0_ & 4) != 0) {
                computeBytesSize += CodedOutputStream.computeMessageSize(3, getHandsfree());
            }
            int serializedSize = computeBytesSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasConnection() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasConnectionIdentifier() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasHandsfree() {
            return (this.bitField0_ & 4) != 0;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasConnectionIdentifier()) {
                hash = (((hash * 37) + 1) * 53) + getConnectionIdentifier().hashCode();
            }
            if (hasConnection()) {
                hash = (((hash * 37) + 2) * 53) + getConnection().hashCode();
            }
            if (hasHandsfree()) {
                hash = (((hash * 37) + 3) * 53) + getHandsfree().hashCode();
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIBluetoothClassic.getStateChangeFieldAccessorTable().ensureFieldAccessorsInitialized(StateChange.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new StateChange();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeBytes(1, this.connectionIdentifier_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeMessage(2, getConnection());
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeMessage(3, getHandsfree());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StateChangeOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder_;
            private ProfileConnection connection_;
            private ByteString connectionIdentifier_ = ByteString.EMPTY;
            private SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder_;
            private Handsfree handsfree_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> getConnectionFieldBuilder() {
                if (this.connectionBuilder_ == null) {
                    this.connectionBuilder_ = new SingleFieldBuilderV3<>(getConnection(), getParentForChildren(), isClean());
                    this.connection_ = null;
                }
                return this.connectionBuilder_;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIBluetoothClassic.getStateChangeDescriptor();
            }

            private SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> getHandsfreeFieldBuilder() {
                if (this.handsfreeBuilder_ == null) {
                    this.handsfreeBuilder_ = new SingleFieldBuilderV3<>(getHandsfree(), getParentForChildren(), isClean());
                    this.handsfree_ = null;
                }
                return this.handsfreeBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (StateChange.useFieldBuilders()) {
                    getConnectionFieldBuilder();
                    getHandsfreeFieldBuilder();
                }
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public StateChange build() {
                StateChange buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public StateChange buildPartial() {
                StateChange stateChange = new StateChange(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = (fromBitField0 & 1) != 0 ? 0 | 1 : 0;
                StateChange.setConnectionIdentifierValue(stateChange, this.connectionIdentifier_);
                if ((fromBitField0 & 2) != 0) {
                    SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                    StateChange.setConnectionValue(stateChange, connectionBuilder == null ? this.connection_ : connectionBuilder.build());
                    toBitField0 |= 2;
                }
                if ((fromBitField0 & 4) != 0) {
                    SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                    StateChange.setHandsfreeValue(stateChange, handsfreeBuilder == null ? this.handsfree_ : handsfreeBuilder.build());
                    toBitField0 |= 4;
                }
                StateChange.setBitField0(stateChange, toBitField0);
                onBuilt();
                return stateChange;
            }

            public Builder clear() {
                super.clear();
                this.connectionIdentifier_ = ByteString.EMPTY;
                this.bitField0_ &= -2;
                SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                if (connectionBuilder == null) {
                    this.connection_ = null;
                } else {
                    connectionBuilder.clear();
                }
                this.bitField0_ &= -3;
                SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                if (handsfreeBuilder == null) {
                    this.handsfree_ = null;
                } else {
                    handsfreeBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearConnection() {
                SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                if (connectionBuilder == null) {
                    this.connection_ = null;
                    onChanged();
                } else {
                    connectionBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearConnectionIdentifier() {
                this.bitField0_ &= -2;
                this.connectionIdentifier_ = StateChange.getDefaultInstance().getConnectionIdentifier();
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearHandsfree() {
                SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                if (handsfreeBuilder == null) {
                    this.handsfree_ = null;
                    onChanged();
                } else {
                    handsfreeBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder clone() {
                return super.clone();
            }

            public ProfileConnection getConnection() {
                SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                if (connectionBuilder == null) {
                    ProfileConnection profileConnection = this.connection_;
                    return profileConnection == null ? ProfileConnection.getDefaultInstance() : profileConnection;
                }
                return connectionBuilder.getMessage();
            }

            public ProfileConnection.Builder getConnectionBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getConnectionFieldBuilder().getBuilder();
            }

            public ByteString getConnectionIdentifier() {
                return this.connectionIdentifier_;
            }

            public ProfileConnectionOrBuilder getConnectionOrBuilder() {
                SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                if (connectionBuilder != null) {
                    return connectionBuilder.getMessageOrBuilder();
                }
                ProfileConnection profileConnection = this.connection_;
                return profileConnection == null ? ProfileConnection.getDefaultInstance() : profileConnection;
            }

            public StateChange getDefaultInstanceForType() {
                return StateChange.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIBluetoothClassic.getStateChangeDescriptor();
            }

            public Handsfree getHandsfree() {
                SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                if (handsfreeBuilder == null) {
                    Handsfree handsfree = this.handsfree_;
                    return handsfree == null ? Handsfree.getDefaultInstance() : handsfree;
                }
                return handsfreeBuilder.getMessage();
            }

            public Handsfree.Builder getHandsfreeBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getHandsfreeFieldBuilder().getBuilder();
            }

            public HandsfreeOrBuilder getHandsfreeOrBuilder() {
                SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                if (handsfreeBuilder != null) {
                    return handsfreeBuilder.getMessageOrBuilder();
                }
                Handsfree handsfree = this.handsfree_;
                return handsfree == null ? Handsfree.getDefaultInstance() : handsfree;
            }

            public boolean hasConnection() {
                return (this.bitField0_ & 2) != 0;
            }

            public boolean hasConnectionIdentifier() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean hasHandsfree() {
                return (this.bitField0_ & 4) != 0;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIBluetoothClassic.getStateChangeFieldAccessorTable().ensureFieldAccessorsInitialized(StateChange.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeConnection(ProfileConnection profileConnection) {
                ProfileConnection current;
                SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                if (connectionBuilder == null) {
                    if ((this.bitField0_ & 2) == 0 || (current = this.connection_) == null || current == ProfileConnection.getDefaultInstance()) {
                        this.connection_ = profileConnection;
                    } else {
                        this.connection_ = ProfileConnection.newBuilder(this.connection_).mergeFrom(profileConnection).buildPartial();
                    }
                    onChanged();
                } else {
                    connectionBuilder.mergeFrom(profileConnection);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof StateChange) {
                    return mergeFrom((StateChange) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                StateChange unfinished = null;
                try {
                    StateChange parsePartialFrom;
                    try {
                        parsePartialFrom = StateChange.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (StateChange) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw sneakyThrow(th);
                }
            }

            public Builder mergeFrom(StateChange stateChange) {
                if (stateChange == StateChange.getDefaultInstance()) {
                    return this;
                }
                if (stateChange.hasConnectionIdentifier()) {
                    setConnectionIdentifier(stateChange.getConnectionIdentifier());
                }
                if (stateChange.hasConnection()) {
                    mergeConnection(stateChange.getConnection());
                }
                if (stateChange.hasHandsfree()) {
                    mergeHandsfree(stateChange.getHandsfree());
                }
                mergeUnknownFields(stateChange.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeHandsfree(Handsfree handsfree) {
                Handsfree current;
                SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                if (handsfreeBuilder == null) {
                    if ((this.bitField0_ & 4) == 0 || (current = this.handsfree_) == null || current == Handsfree.getDefaultInstance()) {
                        this.handsfree_ = handsfree;
                    } else {
                        this.handsfree_ = Handsfree.newBuilder(this.handsfree_).mergeFrom(handsfree).buildPartial();
                    }
                    onChanged();
                } else {
                    handsfreeBuilder.mergeFrom(handsfree);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            public Builder setConnection(ProfileConnection profileConnection) {
                SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                if (connectionBuilder == null) {
                    if (profileConnection != null) {
                        this.connection_ = profileConnection;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    connectionBuilder.setMessage(profileConnection);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setConnectionIdentifier(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 1;
                    this.connectionIdentifier_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder setHandsfree(Handsfree handsfree) {
                SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                if (handsfreeBuilder == null) {
                    if (handsfree != null) {
                        this.handsfree_ = handsfree;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    handsfreeBuilder.setMessage(handsfree);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public Builder setConnection(ProfileConnection.Builder builder) {
                SingleFieldBuilderV3<ProfileConnection, ProfileConnection.Builder, ProfileConnectionOrBuilder> connectionBuilder = this.connectionBuilder_;
                if (connectionBuilder == null) {
                    this.connection_ = builder.build();
                    onChanged();
                } else {
                    connectionBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setHandsfree(Handsfree.Builder builder) {
                SingleFieldBuilderV3<Handsfree, Handsfree.Builder, HandsfreeOrBuilder> handsfreeBuilder = this.handsfreeBuilder_;
                if (handsfreeBuilder == null) {
                    this.handsfree_ = builder.build();
                    onChanged();
                } else {
                    handsfreeBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            // rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
