package com.garmin.proto.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GDISwingSensorUserSettings {
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n GDISwingSensorUserSettings.proto\u0012!GDI.Proto.SwingSensorUserSettings\"\u00a3\u0002\n\fUserSettings\u0012F\n\u0006gender\u0018\u0001 \u0001(\u000e26.GDI.Proto.SwingSensorUserSettings.UserSettings.Gender\u0012N\n\nhandedness\u0018\u0002 \u0001(\u000e2:.GDI.Proto.SwingSensorUserSettings.UserSettings.Handedness\"2\n\u0006Gender\u0012\u0012\n\u000eUNKNOWN_GENDER\u0010\0\u0012\b\n\u0004MALE\u0010\u0001\u0012\n\n\u0006FEMALE\u0010\u0002\"G\n\nHandedness\u0012\u0016\n\u0012UNKNOWN_HANDEDNESS\u0010\0\u0012\u000f\n\u000bLEFT_HANDED\u0010\u0001\u0012\u0010\n\fRIGHT_HANDED\u0010\u0002\"\u0018\n\u0016GetUserSettingsRequest\"a\n\u0017GetUserSettingsResponse\u0012F\n\ruser_settings\u0018\u0001 \u0002(\u000b2/.GDI.Proto.SwingSensorUserSettings.UserSettings\"`\n\u0016SetUserSettingsRequest\u0012F\n\ruser_settings\u0018\u0001 \u0002(\u000b2/.GDI.Proto.SwingSensorUserSettings.UserSettings\"\u00c1\u0001\n\u0017SetUserSettingsResponse\u0012Y\n\u0006status\u0018\u0001 \u0002(\u000e2I.GDI.Proto.SwingSensorUserSettings.SetUserSettingsResponse.ResponseStatus\"K\n\u000eResponseStatus\u0012\u001b\n\u0017UNKNOWN_RESPONSE_STATUS\u0010\0\u0012\u0006\n\u0002OK\u0010\u0001\u0012\u0014\n\u0010NO_REMOTE_DEVICE\u0010\u0002B:\n\u001acom.garmin.proto.generatedB\u001aGDISwingSensorUserSettingsH\u0003"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        com.google.protobuf.Descriptors.Descriptor descriptorUserSettingsDescriptor = GDISwingSensorUserSettings.getDescriptor().getMessageTypes().get(0);
        internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_descriptor = descriptorUserSettingsDescriptor;
        internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptorUserSettingsDescriptor
                , new String[]{"Gender", "Handedness"});
        com.google.protobuf.Descriptors.Descriptor descriptorGetUserSettingsRequestDescriptor = GDISwingSensorUserSettings.getDescriptor().getMessageTypes().get(1);
        internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_descriptor = descriptorGetUserSettingsRequestDescriptor;
        internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptorGetUserSettingsRequestDescriptor
                , new String[0]);
        com.google.protobuf.Descriptors.Descriptor descriptorGetUserSettingsResponseDescriptor = GDISwingSensorUserSettings.getDescriptor().getMessageTypes().get(2);
        internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_descriptor = descriptorGetUserSettingsResponseDescriptor;
        internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptorGetUserSettingsResponseDescriptor
                , new String[]{"UserSettings"});
        com.google.protobuf.Descriptors.Descriptor descriptorSetUserSettingsRequestDescriptor = GDISwingSensorUserSettings.getDescriptor().getMessageTypes().get(3);
        internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_descriptor = descriptorSetUserSettingsRequestDescriptor;
        internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptorSetUserSettingsRequestDescriptor
                , new String[]{"UserSettings"});
        com.google.protobuf.Descriptors.Descriptor descriptorSetUserSettingsResponseDescriptor = GDISwingSensorUserSettings.getDescriptor().getMessageTypes().get(4);
        internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_descriptor = descriptorSetUserSettingsResponseDescriptor;
        internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptorSetUserSettingsResponseDescriptor
                , new String[]{"Status"});
    }

    private GDISwingSensorUserSettings() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class UserSettings extends com.google.protobuf.GeneratedMessageV3 implements UserSettingsOrBuilder {
        public static final int GENDER_FIELD_NUMBER = 1;
        public static final int HANDEDNESS_FIELD_NUMBER = 2;
        private static final UserSettings DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<UserSettings> PARSER;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int gender_;
        private int handedness_;
        private byte memoizedIsInitialized;

        static {
            UserSettings userSettings = new UserSettings();
            DEFAULT_INSTANCE = userSettings;
            PARSER = new AbstractParser<UserSettings>() {
                @Override
                public UserSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new UserSettings(input, extensionRegistry);
                }
            };
        }

        private UserSettings() {
            this.memoizedIsInitialized = -1;
            this.gender_ = 0;
            this.handedness_ = 0;
        }

        private UserSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private UserSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            int rawValue = input.readEnum();
                            if (Gender.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ |= 1;
                                this.gender_ = rawValue;
                            }
                        } else if (tag == 16) {
                            int rawValue2 = input.readEnum();
                            if (Handedness.valueOf(rawValue2) == null) {
                                unknownFields.mergeVarintField(2, rawValue2);
                            } else {
                                this.bitField0_ |= 2;
                                this.handedness_ = rawValue2;
                            }
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static UserSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserSettings parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<UserSettings> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserSettings)) {
                return super.equals(obj);
            }
            UserSettings other = (UserSettings) obj;
            if (hasGender() != other.hasGender()) {
                return false;
            }
            if (hasGender() && this.gender_ != other.gender_) {
                return false;
            }
            if (hasHandedness() != other.hasHandedness()) {
                return false;
            }
            if ((!hasHandedness() || this.handedness_ == other.handedness_) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        public Gender getGender() {
            Gender result = Gender.valueOf(this.gender_);
            return result == null ? Gender.UNKNOWN_GENDER : result;
        }

        public Handedness getHandedness() {
            Handedness result = Handedness.valueOf(this.handedness_);
            return result == null ? Handedness.UNKNOWN_HANDEDNESS : result;
        }

        @Override
        public UserSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<UserSettings> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.gender_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeEnumSize(2, this.handedness_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasGender() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasHandedness() {
            return (this.bitField0_ & 2) != 0;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasGender()) {
                hash2 = (((hash2 * 37) + 1) * 53) + this.gender_;
            }
            if (hasHandedness()) {
                hash2 = (((hash2 * 37) + 2) * 53) + this.handedness_;
            }
            int hash3 = (hash2 * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(UserSettings.class
                    , Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            Builder builderMergeFrom;
            if (this == DEFAULT_INSTANCE) {
                builderMergeFrom = new Builder();
            } else {
                builderMergeFrom = new Builder().mergeFrom(this);
            }
            return builderMergeFrom;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new UserSettings();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeEnum(1, this.gender_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeEnum(2, this.handedness_);
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements UserSettingsOrBuilder {
            private int bitField0_;
            private int gender_;
            private int handedness_;

            private Builder() {
                this.gender_ = 0;
                this.handedness_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.gender_ = 0;
                this.handedness_ = 0;
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public UserSettings build() {
                UserSettings result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public UserSettings buildPartial() {
                UserSettings result = new UserSettings(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.gender_ = this.gender_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.handedness_ = this.handedness_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.gender_ = 0;
                this.bitField0_ &= -2;
                this.handedness_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearGender() {
                this.bitField0_ &= -2;
                this.gender_ = 0;
                onChanged();
                return this;
            }

            public Builder clearHandedness() {
                this.bitField0_ &= -3;
                this.handedness_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public UserSettings getDefaultInstanceForType() {
                return UserSettings.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_descriptor;
            }

            @Override
            public Gender getGender() {
                Gender result = Gender.valueOf(this.gender_);
                return result == null ? Gender.UNKNOWN_GENDER : result;
            }

            @Override
            public Handedness getHandedness() {
                Handedness result = Handedness.valueOf(this.handedness_);
                return result == null ? Handedness.UNKNOWN_HANDEDNESS : result;
            }

            @Override
            public boolean hasGender() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean hasHandedness() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_fieldAccessorTable.ensureFieldAccessorsInitialized(UserSettings.class
                        , Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof UserSettings) {
                    return mergeFrom((UserSettings) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserSettings parsedMessage = null;
                try {
                    parsedMessage = UserSettings.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserSettings) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(UserSettings other) {
                if (other == UserSettings.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGender()) {
                    setGender(other.getGender());
                }
                if (other.hasHandedness()) {
                    setHandedness(other.getHandedness());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setGender(Gender value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.gender_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setHandedness(Handedness value) {
                value.getClass();
                this.bitField0_ |= 2;
                this.handedness_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }

        public enum Handedness implements ProtocolMessageEnum {
            UNKNOWN_HANDEDNESS(0),
            LEFT_HANDED(1),
            RIGHT_HANDED(2);

            public static final int LEFT_HANDED_VALUE = 1;
            public static final int RIGHT_HANDED_VALUE = 2;
            public static final int UNKNOWN_HANDEDNESS_VALUE = 0;
            private static final Internal.EnumLiteMap<Handedness> internalValueMap = new Internal.EnumLiteMap<Handedness>() {
                @Override
                public Handedness findValueByNumber(int number) {
                    return Handedness.forNumber(number);
                }
            };
            private static final Handedness[] VALUES = values();
            private final int value;

            private Handedness(int value2) {
                this.value = value2;
            }

            public static Handedness forNumber(int value2) {
                if (value2 == 0) {
                    return UNKNOWN_HANDEDNESS;
                }
                if (value2 == 1) {
                    return LEFT_HANDED;
                }
                if (value2 != 2) {
                    return null;
                }
                return RIGHT_HANDED;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return UserSettings.getDescriptor().getEnumTypes().get(1);
            }

            public static Internal.EnumLiteMap<Handedness> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static Handedness valueOf(int value2) {
                return forNumber(value2);
            }

            public static Handedness valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }

        public enum Gender implements ProtocolMessageEnum {
            UNKNOWN_GENDER(0),
            MALE(1),
            FEMALE(2);

            public static final int FEMALE_VALUE = 2;
            public static final int MALE_VALUE = 1;
            public static final int UNKNOWN_GENDER_VALUE = 0;
            private static final Internal.EnumLiteMap<Gender> internalValueMap = new Internal.EnumLiteMap<Gender>() {
                @Override
                public Gender findValueByNumber(int number) {
                    return Gender.forNumber(number);
                }
            };
            private static final Gender[] VALUES = values();
            private final int value;

            private Gender(int value2) {
                this.value = value2;
            }

            public static Gender forNumber(int value2) {
                if (value2 == 0) {
                    return UNKNOWN_GENDER;
                }
                if (value2 == 1) {
                    return MALE;
                }
                if (value2 != 2) {
                    return null;
                }
                return FEMALE;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return UserSettings.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<Gender> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static Gender valueOf(int value2) {
                return forNumber(value2);
            }

            public static Gender valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }
    }

    public static final class GetUserSettingsRequest extends com.google.protobuf.GeneratedMessageV3 implements GetUserSettingsRequestOrBuilder {
        private static final GetUserSettingsRequest DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<GetUserSettingsRequest> PARSER;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        static {
            GetUserSettingsRequest getUserSettingsRequest = new GetUserSettingsRequest();
            DEFAULT_INSTANCE = getUserSettingsRequest;
            PARSER = new AbstractParser<GetUserSettingsRequest>() {
                @Override
                public GetUserSettingsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetUserSettingsRequest(input, extensionRegistry);
                }
            };
        }

        private GetUserSettingsRequest() {
            this.memoizedIsInitialized = -1;
        }

        private GetUserSettingsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetUserSettingsRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static GetUserSettingsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetUserSettingsRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GetUserSettingsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetUserSettingsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserSettingsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserSettingsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserSettingsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserSettingsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserSettingsRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserSettingsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserSettingsRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserSettingsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserSettingsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserSettingsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GetUserSettingsRequest> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetUserSettingsRequest)) {
                return super.equals(obj);
            }
            GetUserSettingsRequest other = (GetUserSettingsRequest) obj;
            if (getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public GetUserSettingsRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<GetUserSettingsRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            int hash3 = (hash2 * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserSettingsRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            Builder builderMergeFrom;
            if (this == DEFAULT_INSTANCE) {
                builderMergeFrom = new Builder();
            } else {
                builderMergeFrom = new Builder().mergeFrom(this);
            }
            return builderMergeFrom;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetUserSettingsRequest();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements GetUserSettingsRequestOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public GetUserSettingsRequest build() {
                GetUserSettingsRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GetUserSettingsRequest buildPartial() {
                GetUserSettingsRequest result = new GetUserSettingsRequest(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public GetUserSettingsRequest getDefaultInstanceForType() {
                return GetUserSettingsRequest.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserSettingsRequest.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GetUserSettingsRequest) {
                    return mergeFrom((GetUserSettingsRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetUserSettingsRequest parsedMessage = null;
                try {
                    parsedMessage = GetUserSettingsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserSettingsRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(GetUserSettingsRequest other) {
                if (other == GetUserSettingsRequest.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }
    }

    public interface GetUserSettingsRequestOrBuilder extends MessageOrBuilder {
    }

    public interface GetUserSettingsResponseOrBuilder extends MessageOrBuilder {
        UserSettings getUserSettings();

        UserSettingsOrBuilder getUserSettingsOrBuilder();

        boolean hasUserSettings();
    }

    public interface SetUserSettingsRequestOrBuilder extends MessageOrBuilder {
        UserSettings getUserSettings();

        UserSettingsOrBuilder getUserSettingsOrBuilder();

        boolean hasUserSettings();
    }

    public interface SetUserSettingsResponseOrBuilder extends MessageOrBuilder {
        SetUserSettingsResponse.ResponseStatus getStatus();

        boolean hasStatus();
    }

    public interface UserSettingsOrBuilder extends MessageOrBuilder {
        UserSettings.Gender getGender();

        UserSettings.Handedness getHandedness();

        boolean hasGender();

        boolean hasHandedness();
    }

    static Descriptors.Descriptor getGetUserSettingsRequestDescriptor() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getGetUserSettingsRequestFieldAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getGetUserSettingsResponseDescriptor() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getGetUserSettingsResponseFieldAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getSetUserSettingsRequestDescriptor() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSetUserSettingsRequestFieldAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getSetUserSettingsResponseDescriptor() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSetUserSettingsResponseFieldAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getUserSettingsDescriptor() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getUserSettingsFieldAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorUserSettings_UserSettings_fieldAccessorTable;
    }

    public static final class SetUserSettingsResponse extends com.google.protobuf.GeneratedMessageV3 implements SetUserSettingsResponseOrBuilder {
        private static final SetUserSettingsResponse DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<SetUserSettingsResponse> PARSER;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int status_;

        static {
            SetUserSettingsResponse setUserSettingsResponse = new SetUserSettingsResponse();
            DEFAULT_INSTANCE = setUserSettingsResponse;
            PARSER = new AbstractParser<SetUserSettingsResponse>() {
                @Override
                public SetUserSettingsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SetUserSettingsResponse(input, extensionRegistry);
                }
            };
        }

        private SetUserSettingsResponse() {
            this.memoizedIsInitialized = -1;
            this.status_ = 0;
        }

        private SetUserSettingsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetUserSettingsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            int rawValue = input.readEnum();
                            if (ResponseStatus.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ |= 1;
                                this.status_ = rawValue;
                            }
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e2) {
                throw e2.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static SetUserSettingsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetUserSettingsResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SetUserSettingsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetUserSettingsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserSettingsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserSettingsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserSettingsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserSettingsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserSettingsResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserSettingsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserSettingsResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserSettingsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserSettingsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserSettingsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SetUserSettingsResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetUserSettingsResponse)) {
                return super.equals(obj);
            }
            SetUserSettingsResponse other = (SetUserSettingsResponse) obj;
            if (hasStatus() != other.hasStatus()) {
                return false;
            }
            if ((!hasStatus() || this.status_ == other.status_) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public SetUserSettingsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<SetUserSettingsResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.status_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public ResponseStatus getStatus() {
            ResponseStatus result = ResponseStatus.valueOf(this.status_);
            return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasStatus()) {
                hash2 = (((hash2 * 37) + 1) * 53) + this.status_;
            }
            int hash3 = (hash2 * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserSettingsResponse.class
                    , Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasStatus()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            Builder builderMergeFrom;
            if (this == DEFAULT_INSTANCE) {
                builderMergeFrom = new Builder();
            } else {
                builderMergeFrom = new Builder().mergeFrom(this);
            }
            return builderMergeFrom;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SetUserSettingsResponse();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeEnum(1, this.status_);
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements SetUserSettingsResponseOrBuilder {
            private int bitField0_;
            private int status_;

            private Builder() {
                this.status_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.status_ = 0;
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public SetUserSettingsResponse build() {
                SetUserSettingsResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SetUserSettingsResponse buildPartial() {
                SetUserSettingsResponse result = new SetUserSettingsResponse(this);
                int to_bitField0_ = (this.bitField0_ & 1) != 0 ? 1 : 0;
                result.status_ = this.status_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearStatus() {
                this.bitField0_ &= -2;
                this.status_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public SetUserSettingsResponse getDefaultInstanceForType() {
                return SetUserSettingsResponse.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_descriptor;
            }

            @Override
            public ResponseStatus getStatus() {
                ResponseStatus result = ResponseStatus.valueOf(this.status_);
                return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserSettingsResponse.class
                        , Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return hasStatus();
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetUserSettingsResponse) {
                    return mergeFrom((SetUserSettingsResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SetUserSettingsResponse parsedMessage = null;
                try {
                    parsedMessage = SetUserSettingsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SetUserSettingsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(SetUserSettingsResponse other) {
                if (other == SetUserSettingsResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setStatus(ResponseStatus value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.status_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }

        public enum ResponseStatus implements ProtocolMessageEnum {
            UNKNOWN_RESPONSE_STATUS(0),
            OK(1),
            NO_REMOTE_DEVICE(2);

            public static final int NO_REMOTE_DEVICE_VALUE = 2;
            public static final int OK_VALUE = 1;
            public static final int UNKNOWN_RESPONSE_STATUS_VALUE = 0;
            private static final Internal.EnumLiteMap<ResponseStatus> internalValueMap = new Internal.EnumLiteMap<ResponseStatus>() {
                @Override
                public ResponseStatus findValueByNumber(int number) {
                    return ResponseStatus.forNumber(number);
                }
            };
            private static final ResponseStatus[] VALUES = values();
            private final int value;

            private ResponseStatus(int value2) {
                this.value = value2;
            }

            public static ResponseStatus forNumber(int value2) {
                if (value2 == 0) {
                    return UNKNOWN_RESPONSE_STATUS;
                }
                if (value2 == 1) {
                    return OK;
                }
                if (value2 != 2) {
                    return null;
                }
                return NO_REMOTE_DEVICE;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return SetUserSettingsResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static ResponseStatus valueOf(int value2) {
                return forNumber(value2);
            }

            public static ResponseStatus valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                return this.value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        }
    }

    public static final class SetUserSettingsRequest extends com.google.protobuf.GeneratedMessageV3 implements SetUserSettingsRequestOrBuilder {
        private static final SetUserSettingsRequest DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<SetUserSettingsRequest> PARSER;
        private static final long serialVersionUID = 0;
        public static final int USER_SETTINGS_FIELD_NUMBER = 1;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private UserSettings userSettings_;

        static {
            SetUserSettingsRequest setUserSettingsRequest = new SetUserSettingsRequest();
            DEFAULT_INSTANCE = setUserSettingsRequest;
            PARSER = new AbstractParser<SetUserSettingsRequest>() {
                @Override
                public SetUserSettingsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new SetUserSettingsRequest(input, extensionRegistry);
                }
            };
        }

        private SetUserSettingsRequest() {
            this.memoizedIsInitialized = -1;
        }

        private SetUserSettingsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetUserSettingsRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            UserSettings.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) != 0) {
                                subBuilder = this.userSettings_.toBuilder();
                            }
                            UserSettings readMessage = (UserSettings) input.readMessage(UserSettings.PARSER, extensionRegistry);
                            this.userSettings_ = readMessage;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(readMessage);
                                this.userSettings_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static SetUserSettingsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetUserSettingsRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SetUserSettingsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetUserSettingsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserSettingsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserSettingsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserSettingsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserSettingsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserSettingsRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserSettingsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserSettingsRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserSettingsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserSettingsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserSettingsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SetUserSettingsRequest> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetUserSettingsRequest)) {
                return super.equals(obj);
            }
            SetUserSettingsRequest other = (SetUserSettingsRequest) obj;
            if (hasUserSettings() != other.hasUserSettings()) {
                return false;
            }
            if ((!hasUserSettings() || getUserSettings().equals(other.getUserSettings())) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public SetUserSettingsRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<SetUserSettingsRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getUserSettings());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public UserSettings getUserSettings() {
            UserSettings userSettings = this.userSettings_;
            return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
        }

        @Override
        public UserSettingsOrBuilder getUserSettingsOrBuilder() {
            UserSettings userSettings = this.userSettings_;
            return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
        }

        @Override
        public boolean hasUserSettings() {
            return (this.bitField0_ & 1) != 0;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasUserSettings()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getUserSettings().hashCode();
            }
            int hash3 = (hash2 * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserSettingsRequest.class
                    , Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasUserSettings()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            Builder builderMergeFrom;
            if (this == DEFAULT_INSTANCE) {
                builderMergeFrom = new Builder();
            } else {
                builderMergeFrom = new Builder().mergeFrom(this);
            }
            return builderMergeFrom;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SetUserSettingsRequest();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(1, getUserSettings());
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements SetUserSettingsRequestOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> userSettingsBuilder_;
            private UserSettings userSettings_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_descriptor;
            }

            private SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> getUserSettingsFieldBuilder() {
                if (this.userSettingsBuilder_ == null) {
                    this.userSettingsBuilder_ = new SingleFieldBuilderV3<>(getUserSettings(), getParentForChildren(), isClean());
                    this.userSettings_ = null;
                }
                return this.userSettingsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getUserSettingsFieldBuilder();
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public SetUserSettingsRequest build() {
                SetUserSettingsRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SetUserSettingsRequest buildPartial() {
                SetUserSettingsRequest result = new SetUserSettingsRequest(this);
                int to_bitField0_ = 0;
                if ((this.bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.userSettings_ = this.userSettings_;
                    } else {
                        result.userSettings_ = singleFieldBuilderV3.build();
                    }
                    to_bitField0_ = 1;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userSettings_ = null;
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearUserSettings() {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userSettings_ = null;
                    onChanged();
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public SetUserSettingsRequest getDefaultInstanceForType() {
                return SetUserSettingsRequest.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_descriptor;
            }

            @Override
            public UserSettings getUserSettings() {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UserSettings userSettings = this.userSettings_;
                    return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public UserSettings.Builder getUserSettingsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getUserSettingsFieldBuilder().getBuilder();
            }

            @Override
            public UserSettingsOrBuilder getUserSettingsOrBuilder() {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                UserSettings userSettings = this.userSettings_;
                return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
            }

            public boolean hasUserSettings() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_SetUserSettingsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserSettingsRequest.class
                        , Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return hasUserSettings();
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SetUserSettingsRequest) {
                    return mergeFrom((SetUserSettingsRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SetUserSettingsRequest parsedMessage = null;
                try {
                    parsedMessage = SetUserSettingsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SetUserSettingsRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(SetUserSettingsRequest other) {
                if (other == SetUserSettingsRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserSettings()) {
                    mergeUserSettings(other.getUserSettings());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public Builder mergeUserSettings(UserSettings value) {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) == 0 || this.userSettings_ == null || this.userSettings_ == UserSettings.getDefaultInstance()) {
                        this.userSettings_ = value;
                    } else {
                        this.userSettings_ = UserSettings.newBuilder(this.userSettings_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder setUserSettings(UserSettings value) {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    value.getClass();
                    this.userSettings_ = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setUserSettings(UserSettings.Builder builderForValue) {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userSettings_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }
    }

    public static final class GetUserSettingsResponse extends com.google.protobuf.GeneratedMessageV3 implements GetUserSettingsResponseOrBuilder {
        private static final GetUserSettingsResponse DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<GetUserSettingsResponse> PARSER;
        private static final long serialVersionUID = 0;
        public static final int USER_SETTINGS_FIELD_NUMBER = 1;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private UserSettings userSettings_;

        static {
            GetUserSettingsResponse getUserSettingsResponse = new GetUserSettingsResponse();
            DEFAULT_INSTANCE = getUserSettingsResponse;
            PARSER = new AbstractParser<GetUserSettingsResponse>() {
                @Override
                public GetUserSettingsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetUserSettingsResponse(input, extensionRegistry);
                }
            };
        }

        private GetUserSettingsResponse() {
            this.memoizedIsInitialized = -1;
        }

        private GetUserSettingsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetUserSettingsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            UserSettings.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) != 0) {
                                subBuilder = this.userSettings_.toBuilder();
                            }
                            UserSettings readMessage = (UserSettings) input.readMessage(UserSettings.PARSER, extensionRegistry);
                            this.userSettings_ = readMessage;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(readMessage);
                                this.userSettings_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static GetUserSettingsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetUserSettingsResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GetUserSettingsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetUserSettingsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserSettingsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserSettingsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserSettingsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserSettingsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetUserSettingsResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserSettingsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserSettingsResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetUserSettingsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetUserSettingsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserSettingsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GetUserSettingsResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetUserSettingsResponse)) {
                return super.equals(obj);
            }
            GetUserSettingsResponse other = (GetUserSettingsResponse) obj;
            if (hasUserSettings() != other.hasUserSettings()) {
                return false;
            }
            if ((!hasUserSettings() || getUserSettings().equals(other.getUserSettings())) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public GetUserSettingsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<GetUserSettingsResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getUserSettings());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public UserSettings getUserSettings() {
            UserSettings userSettings = this.userSettings_;
            return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
        }

        @Override
        public UserSettingsOrBuilder getUserSettingsOrBuilder() {
            UserSettings userSettings = this.userSettings_;
            return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
        }

        @Override
        public boolean hasUserSettings() {
            return (this.bitField0_ & 1) != 0;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasUserSettings()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getUserSettings().hashCode();
            }
            int hash3 = (hash2 * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserSettingsResponse.class
                    , Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasUserSettings()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            Builder builderMergeFrom;
            if (this == DEFAULT_INSTANCE) {
                builderMergeFrom = new Builder();
            } else {
                builderMergeFrom = new Builder().mergeFrom(this);
            }
            return builderMergeFrom;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetUserSettingsResponse();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(1, getUserSettings());
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements GetUserSettingsResponseOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> userSettingsBuilder_;
            private UserSettings userSettings_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_descriptor;
            }

            private SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> getUserSettingsFieldBuilder() {
                if (this.userSettingsBuilder_ == null) {
                    this.userSettingsBuilder_ = new SingleFieldBuilderV3<>(getUserSettings(), getParentForChildren(), isClean());
                    this.userSettings_ = null;
                }
                return this.userSettingsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getUserSettingsFieldBuilder();
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public GetUserSettingsResponse build() {
                GetUserSettingsResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GetUserSettingsResponse buildPartial() {
                GetUserSettingsResponse result = new GetUserSettingsResponse(this);
                int to_bitField0_ = 0;
                if ((this.bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.userSettings_ = this.userSettings_;
                    } else {
                        result.userSettings_ = singleFieldBuilderV3.build();
                    }
                    to_bitField0_ = 1;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userSettings_ = null;
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearUserSettings() {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userSettings_ = null;
                    onChanged();
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public GetUserSettingsResponse getDefaultInstanceForType() {
                return GetUserSettingsResponse.getDefaultInstance();
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_descriptor;
            }

            @Override
            public UserSettings getUserSettings() {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UserSettings userSettings = this.userSettings_;
                    return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public UserSettings.Builder getUserSettingsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getUserSettingsFieldBuilder().getBuilder();
            }

            @Override
            public UserSettingsOrBuilder getUserSettingsOrBuilder() {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                UserSettings userSettings = this.userSettings_;
                return userSettings == null ? UserSettings.getDefaultInstance() : userSettings;
            }

            public boolean hasUserSettings() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorUserSettings.internal_static_GDI_Proto_SwingSensorUserSettings_GetUserSettingsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserSettingsResponse.class
                        , Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return hasUserSettings();
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GetUserSettingsResponse) {
                    return mergeFrom((GetUserSettingsResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetUserSettingsResponse parsedMessage = null;
                try {
                    parsedMessage = GetUserSettingsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserSettingsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(GetUserSettingsResponse other) {
                if (other == GetUserSettingsResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserSettings()) {
                    mergeUserSettings(other.getUserSettings());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public Builder mergeUserSettings(UserSettings value) {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) == 0 || this.userSettings_ == null || this.userSettings_ == UserSettings.getDefaultInstance()) {
                        this.userSettings_ = value;
                    } else {
                        this.userSettings_ = UserSettings.newBuilder(this.userSettings_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder setUserSettings(UserSettings value) {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    value.getClass();
                    this.userSettings_ = value;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setUserSettings(UserSettings.Builder builderForValue) {
                SingleFieldBuilderV3<UserSettings, UserSettings.Builder, UserSettingsOrBuilder> singleFieldBuilderV3 = this.userSettingsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.userSettings_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }
    }
}
