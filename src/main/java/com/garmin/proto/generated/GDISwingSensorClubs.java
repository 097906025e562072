package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GDISwingSensorClubs {
    private static Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorClubs_Club_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorClubs_Club_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorClubs_ClubListChangedNotification_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorClubs_ClubListChangedNotification_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorClubs_GetClubListRequest_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorClubs_GetClubListRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorClubs_GetClubListResponse_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorClubs_GetClubListResponse_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubRequest_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubRequest_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubResponse_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private GDISwingSensorClubs() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0019GDISwingSensorClubs.proto\u0012\u001aGDI.Proto.SwingSensorClubs\"\u00a4\u0001\n\u0004Club\u0012\u0011\n\ttimestamp\u0018\u0001 \u0002(\u0004\u0012\u000f\n\u0007club_id\u0018\u0002 \u0002(\u0004\u0012\u0011\n\tclub_type\u0018\u0003 \u0002(\r\u0012\u0015\n\rclub_nickname\u0018\u0004 \u0002(\t\u0012\u0012\n\nshaft_flex\u0018\u0005 \u0002(\r\u0012\u0015\n\rlength_offset\u0018\u0006 \u0002(\u0002\u0012\u0011\n\tclub_loft\u0018\u0007 \u0002(\u0002\u0012\u0010\n\bclub_lie\u0018\b \u0002(\u0002\"\u001d\n\u001bClubListChangedNotification\"\u0014\n\u0012GetClubListRequest\"\u00fb\u0001\n\u0013GetClubListResponse\u0012N\n\u0006status\u0018\u0001 \u0002(\u000e2>.GDI.Proto.SwingSensorClubs.GetClubListResponse.ResponseStatus\u0012\u0016\n\u000eactive_club_id\u0018\u0002 \u0001(\u0004\u0012/\n\u0005clubs\u0018\u0003 \u0003(\u000b2 .GDI.Proto.SwingSensorClubs.Club\"K\n\u000eResponseStatus\u0012\u001b\n\u0017UNKNOWN_RESPONSE_STATUS\u0010\0\u0012\u0006\n\u0002OK\u0010\u0001\u0012\u0014\n\u0010NO_REMOTE_DEVICE\u0010\u0002\"'\n\u0014SetActiveClubRequest\u0012\u000f\n\u0007club_id\u0018\u0001 \u0002(\u0004\"\u00cb\u0001\n\u0015SetActiveClubResponse\u0012P\n\u0006status\u0018\u0001 \u0002(\u000e2@.GDI.Proto.SwingSensorClubs.SetActiveClubResponse.ResponseStatus\"`\n\u000eResponseStatus\u0012\u001b\n\u0017UNKNOWN_RESPONSE_STATUS\u0010\0\u0012\u0006\n\u0002OK\u0010\u0001\u0012\u0013\n\u000fINVALID_CLUB_ID\u0010\u0002\u0012\u0014\n\u0010NO_REMOTE_DEVICE\u0010\u0003B3\n\u001acom.garmin.proto.generatedB\u0013GDISwingSensorClubsH\u0003"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_GDI_Proto_SwingSensorClubs_Club_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_GDI_Proto_SwingSensorClubs_Club_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorClubs_Club_descriptor, new String[]{"Timestamp", "ClubId", "ClubType", "ClubNickname", "ShaftFlex", "LengthOffset", "ClubLoft", "ClubLie"});
        internal_static_GDI_Proto_SwingSensorClubs_ClubListChangedNotification_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_GDI_Proto_SwingSensorClubs_ClubListChangedNotification_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorClubs_ClubListChangedNotification_descriptor, new String[0]);
        internal_static_GDI_Proto_SwingSensorClubs_GetClubListRequest_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_GDI_Proto_SwingSensorClubs_GetClubListRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorClubs_GetClubListRequest_descriptor, new String[0]);
        internal_static_GDI_Proto_SwingSensorClubs_GetClubListResponse_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_GDI_Proto_SwingSensorClubs_GetClubListResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorClubs_GetClubListResponse_descriptor, new String[]{"Status", "ActiveClubId", "Clubs"});
        internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubRequest_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubRequest_descriptor, new String[]{"ClubId"});
        internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubResponse_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubResponse_descriptor, new String[]{"Status"});
    }

    static Descriptors.Descriptor getClubDescriptor() {
        return internal_static_GDI_Proto_SwingSensorClubs_Club_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getClubAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorClubs_Club_fieldAccessorTable;
    }

    static Descriptors.Descriptor getClubListChangedNotificationDescriptor() {
        return internal_static_GDI_Proto_SwingSensorClubs_ClubListChangedNotification_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getClubListChangedNotificationAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorClubs_ClubListChangedNotification_fieldAccessorTable;
    }

    static Descriptors.Descriptor getGetClubListRequestDescriptor() {
        return internal_static_GDI_Proto_SwingSensorClubs_GetClubListRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getGetClubListRequestAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorClubs_GetClubListRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getGetClubListResponseDescriptor() {
        return internal_static_GDI_Proto_SwingSensorClubs_GetClubListResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getGetClubListResponseAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorClubs_GetClubListResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getSetActiveClubRequestDescriptor() {
        return internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSetActiveClubRequestAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getSetActiveClubResponseDescriptor() {
        return internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSetActiveClubResponseAccessorTable() {
        return internal_static_GDI_Proto_SwingSensorClubs_SetActiveClubResponse_fieldAccessorTable;
    }

    public interface ClubListChangedNotificationOrBuilder extends MessageOrBuilder {
    }

    public interface GetClubListRequestOrBuilder extends MessageOrBuilder {
    }

    public interface GetClubListResponseOrBuilder extends MessageOrBuilder {
        boolean hasStatus();

        GetClubListResponse.ResponseStatus getStatus();

        boolean hasActiveClubId();

        long getActiveClubId();

        List<Club> getClubsList();

        Club getClubs(int index);

        int getClubsCount();

        List<? extends ClubOrBuilder> getClubsOrBuilderList();

        ClubOrBuilder getClubsOrBuilder(int index);
    }

    public interface ClubOrBuilder extends MessageOrBuilder {
        boolean hasTimestamp();

        long getTimestamp();

        boolean hasClubId();

        long getClubId();

        boolean hasClubType();

        int getClubType();

        boolean hasClubNickname();

        String getClubNickname();

        ByteString getClubNicknameBytes();

        boolean hasShaftFlex();

        int getShaftFlex();

        boolean hasLengthOffset();

        float getLengthOffset();

        boolean hasClubLoft();

        float getClubLoft();

        boolean hasClubLie();

        float getClubLie();
    }

    public interface SetActiveClubResponseOrBuilder extends MessageOrBuilder {
        boolean hasStatus();

        SetActiveClubResponse.ResponseStatus getStatus();
    }

    public interface SetActiveClubRequestOrBuilder extends MessageOrBuilder {
        boolean hasClubId();

        long getClubId();
    }

    public static final class SetActiveClubResponse extends GeneratedMessageV3 implements SetActiveClubResponseOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final SetActiveClubResponse DEFAULT_INSTANCE = new SetActiveClubResponse();
        @Deprecated
        public static final Parser<SetActiveClubResponse> PARSER = new AbstractParser<SetActiveClubResponse>() {
            public SetActiveClubResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetActiveClubResponse(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int status_;
        private byte memoizedIsInitialized;

        private SetActiveClubResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetActiveClubResponse() {
            this.memoizedIsInitialized = -1;
            this.status_ = 0;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SetActiveClubResponse();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SetActiveClubResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.readEnum();
                            ResponseStatus value = ResponseStatus.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ |= 1;
                                this.status_ = rawValue;
                            }
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorClubs.getSetActiveClubResponseDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorClubs.getSetActiveClubResponseAccessorTable().ensureFieldAccessorsInitialized(SetActiveClubResponse.class, Builder.class);
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public ResponseStatus getStatus() {
            ResponseStatus result = ResponseStatus.valueOf(this.status_);
            return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasStatus()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeEnum(1, this.status_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeEnumSize(1, this.status_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SetActiveClubResponse)) {
                return super.equals(obj);
            } else {
                SetActiveClubResponse other = (SetActiveClubResponse)obj;
                if (this.hasStatus() != other.hasStatus()) {
                    return false;
                } else if (this.hasStatus() && this.status_ != other.status_) {
                    return false;
                } else {
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasStatus()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.status_;
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SetActiveClubResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SetActiveClubResponse)PARSER.parseFrom(data);
        }

        public static SetActiveClubResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SetActiveClubResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetActiveClubResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SetActiveClubResponse)PARSER.parseFrom(data);
        }

        public static SetActiveClubResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SetActiveClubResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetActiveClubResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SetActiveClubResponse)PARSER.parseFrom(data);
        }

        public static SetActiveClubResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SetActiveClubResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetActiveClubResponse parseFrom(InputStream input) throws IOException {
            return (SetActiveClubResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetActiveClubResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SetActiveClubResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetActiveClubResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (SetActiveClubResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetActiveClubResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SetActiveClubResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetActiveClubResponse parseFrom(CodedInputStream input) throws IOException {
            return (SetActiveClubResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetActiveClubResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SetActiveClubResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetActiveClubResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static SetActiveClubResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetActiveClubResponse> parser() {
            return PARSER;
        }

        public Parser<SetActiveClubResponse> getParserForType() {
            return PARSER;
        }

        public SetActiveClubResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static void setBitField0(SetActiveClubResponse message, int value) {
            message.bitField0_ = value;
        }

        static void setStatusField(SetActiveClubResponse message, int value) {
            message.status_ = value;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetActiveClubResponseOrBuilder {
            private int bitField0_;
            private int status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorClubs.getSetActiveClubResponseDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorClubs.getSetActiveClubResponseAccessorTable().ensureFieldAccessorsInitialized(SetActiveClubResponse.class, Builder.class);
            }

            private Builder() {
                this.status_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.status_ = 0;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorClubs.getSetActiveClubResponseDescriptor();
            }

            public SetActiveClubResponse getDefaultInstanceForType() {
                return SetActiveClubResponse.getDefaultInstance();
            }

            public SetActiveClubResponse build() {
                SetActiveClubResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SetActiveClubResponse buildPartial() {
                SetActiveClubResponse result = new SetActiveClubResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ |= 1;
                }

                SetActiveClubResponse.setStatusField(result, this.status_);
                SetActiveClubResponse.setBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SetActiveClubResponse) {
                    return this.mergeFrom((SetActiveClubResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SetActiveClubResponse other) {
                if (other == SetActiveClubResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasStatus()) {
                        this.setStatus(other.getStatus());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasStatus();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    SetActiveClubResponse parsedMessage = null;

                    try {
                        parsedMessage = (SetActiveClubResponse)SetActiveClubResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SetActiveClubResponse)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

                return this;
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 1) != 0;
            }

            public ResponseStatus getStatus() {
                ResponseStatus result = ResponseStatus.valueOf(this.status_);
                return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
            }

            public Builder setStatus(ResponseStatus value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.status_ = value.getNumber();
                this.onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.bitField0_ &= -2;
                this.status_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static enum ResponseStatus implements ProtocolMessageEnum {
            UNKNOWN_RESPONSE_STATUS(0),
            OK(1),
            INVALID_CLUB_ID(2),
            NO_REMOTE_DEVICE(3);

            public static final int UNKNOWN_RESPONSE_STATUS_VALUE = 0;
            public static final int OK_VALUE = 1;
            public static final int INVALID_CLUB_ID_VALUE = 2;
            public static final int NO_REMOTE_DEVICE_VALUE = 3;
            private static final Internal.EnumLiteMap<ResponseStatus> internalValueMap = new Internal.EnumLiteMap<ResponseStatus>() {
                public ResponseStatus findValueByNumber(int number) {
                    return ResponseStatus.forNumber(number);
                }
            };
            private static final ResponseStatus[] VALUES = values();
            private final int value;

            @Deprecated
            public static ResponseStatus valueOf(int value) {
                return forNumber(value);
            }

            public int getNumber() {
                return this.value;
            }

            public static ResponseStatus forNumber(int value) {
                switch(value) {
                    case 0:
                        return UNKNOWN_RESPONSE_STATUS;
                    case 1:
                        return OK;
                    case 2:
                        return INVALID_CLUB_ID;
                    case 3:
                        return NO_REMOTE_DEVICE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return SetActiveClubResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static ResponseStatus valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            private ResponseStatus(int value) {
                this.value = value;
            }
        }
    }

    public static final class SetActiveClubRequest extends GeneratedMessageV3 implements SetActiveClubRequestOrBuilder {
        public static final int CLUB_ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final SetActiveClubRequest DEFAULT_INSTANCE = new SetActiveClubRequest();
        @Deprecated
        public static final Parser<SetActiveClubRequest> PARSER = new AbstractParser<SetActiveClubRequest>() {
            public SetActiveClubRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetActiveClubRequest(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private long clubId_;
        private byte memoizedIsInitialized;

        private SetActiveClubRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetActiveClubRequest() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SetActiveClubRequest();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SetActiveClubRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.clubId_ = input.readUInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorClubs.getSetActiveClubRequestDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorClubs.getSetActiveClubRequestAccessorTable().ensureFieldAccessorsInitialized(SetActiveClubRequest.class, Builder.class);
        }

        public boolean hasClubId() {
            return (this.bitField0_ & 1) != 0;
        }

        public long getClubId() {
            return this.clubId_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasClubId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt64(1, this.clubId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeUInt64Size(1, this.clubId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SetActiveClubRequest)) {
                return super.equals(obj);
            } else {
                SetActiveClubRequest other = (SetActiveClubRequest)obj;
                if (this.hasClubId() != other.hasClubId()) {
                    return false;
                } else if (this.hasClubId() && this.getClubId() != other.getClubId()) {
                    return false;
                } else {
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasClubId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + Internal.hashLong(this.getClubId());
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SetActiveClubRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SetActiveClubRequest)PARSER.parseFrom(data);
        }

        public static SetActiveClubRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SetActiveClubRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetActiveClubRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SetActiveClubRequest)PARSER.parseFrom(data);
        }

        public static SetActiveClubRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SetActiveClubRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetActiveClubRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SetActiveClubRequest)PARSER.parseFrom(data);
        }

        public static SetActiveClubRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SetActiveClubRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetActiveClubRequest parseFrom(InputStream input) throws IOException {
            return (SetActiveClubRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetActiveClubRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SetActiveClubRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetActiveClubRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (SetActiveClubRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetActiveClubRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SetActiveClubRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetActiveClubRequest parseFrom(CodedInputStream input) throws IOException {
            return (SetActiveClubRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetActiveClubRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SetActiveClubRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetActiveClubRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static SetActiveClubRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetActiveClubRequest> parser() {
            return PARSER;
        }

        public Parser<SetActiveClubRequest> getParserForType() {
            return PARSER;
        }

        public SetActiveClubRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static void setBitField0(SetActiveClubRequest message, int value) {
            message.bitField0_ = value;
        }

        static void setClubIdField(SetActiveClubRequest message, long value) {
            message.clubId_ = value;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetActiveClubRequestOrBuilder {
            private int bitField0_;
            private long clubId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorClubs.getSetActiveClubRequestDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorClubs.getSetActiveClubRequestAccessorTable().ensureFieldAccessorsInitialized(SetActiveClubRequest.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.clubId_ = 0L;
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorClubs.getSetActiveClubRequestDescriptor();
            }

            public SetActiveClubRequest getDefaultInstanceForType() {
                return SetActiveClubRequest.getDefaultInstance();
            }

            public SetActiveClubRequest build() {
                SetActiveClubRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SetActiveClubRequest buildPartial() {
                SetActiveClubRequest result = new SetActiveClubRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    SetActiveClubRequest.setClubIdField(result, this.clubId_);
                    to_bitField0_ |= 1;
                }

                SetActiveClubRequest.setBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SetActiveClubRequest) {
                    return this.mergeFrom((SetActiveClubRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SetActiveClubRequest other) {
                if (other == SetActiveClubRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasClubId()) {
                        this.setClubId(other.getClubId());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasClubId();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    SetActiveClubRequest parsedMessage = null;

                    try {
                        parsedMessage = (SetActiveClubRequest)SetActiveClubRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SetActiveClubRequest)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

                return this;
            }

            public boolean hasClubId() {
                return (this.bitField0_ & 1) != 0;
            }

            public long getClubId() {
                return this.clubId_;
            }

            public Builder setClubId(long value) {
                this.bitField0_ |= 1;
                this.clubId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearClubId() {
                this.bitField0_ &= -2;
                this.clubId_ = 0L;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class GetClubListResponse extends GeneratedMessageV3 implements GetClubListResponseOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int ACTIVE_CLUB_ID_FIELD_NUMBER = 2;
        public static final int CLUBS_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final GetClubListResponse DEFAULT_INSTANCE = new GetClubListResponse();
        @Deprecated
        public static final Parser<GetClubListResponse> PARSER = new AbstractParser<GetClubListResponse>() {
            public GetClubListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetClubListResponse(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int status_;
        private long activeClubId_;
        private List<Club> clubs_;
        private byte memoizedIsInitialized;

        private GetClubListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetClubListResponse() {
            this.memoizedIsInitialized = -1;
            this.status_ = 0;
            this.clubs_ = Collections.emptyList();
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetClubListResponse();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetClubListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean mutable_bitField0_ = false;
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.readEnum();
                            ResponseStatus value = ResponseStatus.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0_ |= 1;
                                this.status_ = rawValue;
                            }
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.activeClubId_ = input.readUInt64();
                            break;
                        case 26:
                            if (!(mutable_bitField0_)) {
                                this.clubs_ = new ArrayList<>();
                                mutable_bitField0_ = true;
                            }

                            this.clubs_.add(input.readMessage(Club.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if (mutable_bitField0_) {
                    this.clubs_ = Collections.unmodifiableList(this.clubs_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorClubs.getGetClubListResponseDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorClubs.getGetClubListResponseAccessorTable().ensureFieldAccessorsInitialized(GetClubListResponse.class, Builder.class);
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public ResponseStatus getStatus() {
            ResponseStatus result = ResponseStatus.valueOf(this.status_);
            return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
        }

        public boolean hasActiveClubId() {
            return (this.bitField0_ & 2) != 0;
        }

        public long getActiveClubId() {
            return this.activeClubId_;
        }

        public List<Club> getClubsList() {
            return this.clubs_;
        }

        public List<? extends ClubOrBuilder> getClubsOrBuilderList() {
            return this.clubs_;
        }

        public int getClubsCount() {
            return this.clubs_.size();
        }

        public Club getClubs(int index) {
            return this.clubs_.get(index);
        }

        public ClubOrBuilder getClubsOrBuilder(int index) {
            return this.clubs_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasStatus()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for(int i = 0; i < this.getClubsCount(); ++i) {
                    if (!this.getClubs(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeEnum(1, this.status_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeUInt64(2, this.activeClubId_);
            }

            for(int i = 0; i < this.clubs_.size(); ++i) {
                output.writeMessage(3, this.clubs_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeEnumSize(1, this.status_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeUInt64Size(2, this.activeClubId_);
                }

                for(int i = 0; i < this.clubs_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.clubs_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetClubListResponse)) {
                return super.equals(obj);
            } else {
                GetClubListResponse other = (GetClubListResponse)obj;
                if (this.hasStatus() != other.hasStatus()) {
                    return false;
                } else if (this.hasStatus() && this.status_ != other.status_) {
                    return false;
                } else if (this.hasActiveClubId() != other.hasActiveClubId()) {
                    return false;
                } else if (this.hasActiveClubId() && this.getActiveClubId() != other.getActiveClubId()) {
                    return false;
                } else if (!this.getClubsList().equals(other.getClubsList())) {
                    return false;
                } else {
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasStatus()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.status_;
                }

                if (this.hasActiveClubId()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashLong(this.getActiveClubId());
                }

                if (this.getClubsCount() > 0) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getClubsList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static GetClubListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GetClubListResponse)PARSER.parseFrom(data);
        }

        public static GetClubListResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetClubListResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetClubListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GetClubListResponse)PARSER.parseFrom(data);
        }

        public static GetClubListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetClubListResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetClubListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetClubListResponse)PARSER.parseFrom(data);
        }

        public static GetClubListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetClubListResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetClubListResponse parseFrom(InputStream input) throws IOException {
            return (GetClubListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetClubListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetClubListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetClubListResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (GetClubListResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetClubListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetClubListResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetClubListResponse parseFrom(CodedInputStream input) throws IOException {
            return (GetClubListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetClubListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetClubListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetClubListResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GetClubListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetClubListResponse> parser() {
            return PARSER;
        }

        public Parser<GetClubListResponse> getParserForType() {
            return PARSER;
        }

        public GetClubListResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static List getClubsField(GetClubListResponse message) {
            return message.clubs_;
        }

        static void setClubsField(GetClubListResponse message, List value) {
            message.clubs_ = value;
        }

        static void setBitField0(GetClubListResponse message, int value) {
            message.bitField0_ = value;
        }

        static void setStatusField(GetClubListResponse message, int value) {
            message.status_ = value;
        }

        static void setActiveClubIdField(GetClubListResponse message, long value) {
            message.activeClubId_ = value;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetClubListResponseOrBuilder {
            private int bitField0_;
            private int status_;
            private long activeClubId_;
            private List<Club> clubs_;
            private RepeatedFieldBuilderV3<Club, Club.Builder, ClubOrBuilder> clubsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorClubs.getGetClubListResponseDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorClubs.getGetClubListResponseAccessorTable().ensureFieldAccessorsInitialized(GetClubListResponse.class, Builder.class);
            }

            private Builder() {
                this.status_ = 0;
                this.clubs_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.status_ = 0;
                this.clubs_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getClubsFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= -2;
                this.activeClubId_ = 0L;
                this.bitField0_ &= -3;
                if (this.clubsBuilder_ == null) {
                    this.clubs_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.clubsBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorClubs.getGetClubListResponseDescriptor();
            }

            public GetClubListResponse getDefaultInstanceForType() {
                return GetClubListResponse.getDefaultInstance();
            }

            public GetClubListResponse build() {
                GetClubListResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GetClubListResponse buildPartial() {
                GetClubListResponse result = new GetClubListResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ |= 1;
                }

                GetClubListResponse.setStatusField(result, this.status_);
                if ((from_bitField0_ & 2) != 0) {
                    GetClubListResponse.setActiveClubIdField(result, this.activeClubId_);
                    to_bitField0_ |= 2;
                }

                if (this.clubsBuilder_ == null) {
                    if ((this.bitField0_ & 4) != 0) {
                        this.clubs_ = Collections.unmodifiableList(this.clubs_);
                        this.bitField0_ &= -5;
                    }

                    GetClubListResponse.setClubsField(result, this.clubs_);
                } else {
                    GetClubListResponse.setClubsField(result, this.clubsBuilder_.build());
                }

                GetClubListResponse.setBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetClubListResponse) {
                    return this.mergeFrom((GetClubListResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetClubListResponse other) {
                if (other == GetClubListResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasStatus()) {
                        this.setStatus(other.getStatus());
                    }

                    if (other.hasActiveClubId()) {
                        this.setActiveClubId(other.getActiveClubId());
                    }

                    if (this.clubsBuilder_ == null) {
                        if (!GetClubListResponse.getClubsField(other).isEmpty()) {
                            if (this.clubs_.isEmpty()) {
                                this.clubs_ = GetClubListResponse.getClubsField(other);
                                this.bitField0_ &= -5;
                            } else {
                                this.ensureClubsIsMutable();
                                this.clubs_.addAll(GetClubListResponse.getClubsField(other));
                            }

                            this.onChanged();
                        }
                    } else if (!GetClubListResponse.getClubsField(other).isEmpty()) {
                        if (this.clubsBuilder_.isEmpty()) {
                            this.clubsBuilder_.dispose();
                            this.clubsBuilder_ = null;
                            this.clubs_ = GetClubListResponse.getClubsField(other);
                            this.bitField0_ &= -5;
                            this.clubsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getClubsFieldBuilder() : null;
                        } else {
                            this.clubsBuilder_.addAllMessages(GetClubListResponse.getClubsField(other));
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasStatus()) {
                    return false;
                } else {
                    for(int i = 0; i < this.getClubsCount(); ++i) {
                        if (!this.getClubs(i).isInitialized()) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    GetClubListResponse parsedMessage = null;

                    try {
                        parsedMessage = (GetClubListResponse)GetClubListResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GetClubListResponse)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

                return this;
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 1) != 0;
            }

            public ResponseStatus getStatus() {
                ResponseStatus result = ResponseStatus.valueOf(this.status_);
                return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
            }

            public Builder setStatus(ResponseStatus value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.status_ = value.getNumber();
                this.onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.bitField0_ &= -2;
                this.status_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasActiveClubId() {
                return (this.bitField0_ & 2) != 0;
            }

            public long getActiveClubId() {
                return this.activeClubId_;
            }

            public Builder setActiveClubId(long value) {
                this.bitField0_ |= 2;
                this.activeClubId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearActiveClubId() {
                this.bitField0_ &= -3;
                this.activeClubId_ = 0L;
                this.onChanged();
                return this;
            }

            private void ensureClubsIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.clubs_ = new ArrayList<>(this.clubs_);
                    this.bitField0_ |= 4;
                }

            }

            public List<Club> getClubsList() {
                return this.clubsBuilder_ == null ? Collections.unmodifiableList(this.clubs_) : this.clubsBuilder_.getMessageList();
            }

            public int getClubsCount() {
                return this.clubsBuilder_ == null ? this.clubs_.size() : this.clubsBuilder_.getCount();
            }

            public Club getClubs(int index) {
                return this.clubsBuilder_ == null ? this.clubs_.get(index) : this.clubsBuilder_.getMessage(index);
            }

            public Builder setClubs(int index, Club value) {
                if (this.clubsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureClubsIsMutable();
                    this.clubs_.set(index, value);
                    this.onChanged();
                } else {
                    this.clubsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setClubs(int index, Club.Builder builderForValue) {
                if (this.clubsBuilder_ == null) {
                    this.ensureClubsIsMutable();
                    this.clubs_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.clubsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addClubs(Club value) {
                if (this.clubsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureClubsIsMutable();
                    this.clubs_.add(value);
                    this.onChanged();
                } else {
                    this.clubsBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addClubs(int index, Club value) {
                if (this.clubsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureClubsIsMutable();
                    this.clubs_.add(index, value);
                    this.onChanged();
                } else {
                    this.clubsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addClubs(Club.Builder builderForValue) {
                if (this.clubsBuilder_ == null) {
                    this.ensureClubsIsMutable();
                    this.clubs_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.clubsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addClubs(int index, Club.Builder builderForValue) {
                if (this.clubsBuilder_ == null) {
                    this.ensureClubsIsMutable();
                    this.clubs_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.clubsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllClubs(Iterable<? extends Club> values) {
                if (this.clubsBuilder_ == null) {
                    this.ensureClubsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.clubs_);
                    this.onChanged();
                } else {
                    this.clubsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearClubs() {
                if (this.clubsBuilder_ == null) {
                    this.clubs_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    this.onChanged();
                } else {
                    this.clubsBuilder_.clear();
                }

                return this;
            }

            public Builder removeClubs(int index) {
                if (this.clubsBuilder_ == null) {
                    this.ensureClubsIsMutable();
                    this.clubs_.remove(index);
                    this.onChanged();
                } else {
                    this.clubsBuilder_.remove(index);
                }

                return this;
            }

            public Club.Builder getClubsBuilder(int index) {
                return this.getClubsFieldBuilder().getBuilder(index);
            }

            public ClubOrBuilder getClubsOrBuilder(int index) {
                return this.clubsBuilder_ == null ? this.clubs_.get(index) : this.clubsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ClubOrBuilder> getClubsOrBuilderList() {
                return this.clubsBuilder_ != null ? this.clubsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.clubs_);
            }

            public Club.Builder addClubsBuilder() {
                return this.getClubsFieldBuilder().addBuilder(Club.getDefaultInstance());
            }

            public Club.Builder addClubsBuilder(int index) {
                return this.getClubsFieldBuilder().addBuilder(index, Club.getDefaultInstance());
            }

            public List<Club.Builder> getClubsBuilderList() {
                return this.getClubsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Club, Club.Builder, ClubOrBuilder> getClubsFieldBuilder() {
                if (this.clubsBuilder_ == null) {
                    this.clubsBuilder_ = new RepeatedFieldBuilderV3<Club, Club.Builder, ClubOrBuilder>(this.clubs_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
                    this.clubs_ = null;
                }

                return this.clubsBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static enum ResponseStatus implements ProtocolMessageEnum {
            UNKNOWN_RESPONSE_STATUS(0),
            OK(1),
            NO_REMOTE_DEVICE(2);

            public static final int UNKNOWN_RESPONSE_STATUS_VALUE = 0;
            public static final int OK_VALUE = 1;
            public static final int NO_REMOTE_DEVICE_VALUE = 2;
            private static final Internal.EnumLiteMap<ResponseStatus> internalValueMap = new Internal.EnumLiteMap<ResponseStatus>() {
                public ResponseStatus findValueByNumber(int number) {
                    return ResponseStatus.forNumber(number);
                }
            };
            private static final ResponseStatus[] VALUES = values();
            private final int value;

            @Deprecated
            public static ResponseStatus valueOf(int value) {
                return forNumber(value);
            }

            public int getNumber() {
                return this.value;
            }

            public static ResponseStatus forNumber(int value) {
                switch(value) {
                    case 0:
                        return UNKNOWN_RESPONSE_STATUS;
                    case 1:
                        return OK;
                    case 2:
                        return NO_REMOTE_DEVICE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return GetClubListResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static ResponseStatus valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            private ResponseStatus(int value) {
                this.value = value;
            }
        }
    }

    public static final class GetClubListRequest extends GeneratedMessageV3 implements GetClubListRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final GetClubListRequest DEFAULT_INSTANCE = new GetClubListRequest();
        @Deprecated
        public static final Parser<GetClubListRequest> PARSER = new AbstractParser<GetClubListRequest>() {
            public GetClubListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetClubListRequest(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;

        private GetClubListRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetClubListRequest() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetClubListRequest();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetClubListRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorClubs.getGetClubListRequestDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorClubs.getGetClubListRequestAccessorTable().ensureFieldAccessorsInitialized(GetClubListRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetClubListRequest)) {
                return super.equals(obj);
            } else {
                GetClubListRequest other = (GetClubListRequest)obj;
                return this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static GetClubListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GetClubListRequest)PARSER.parseFrom(data);
        }

        public static GetClubListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetClubListRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetClubListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GetClubListRequest)PARSER.parseFrom(data);
        }

        public static GetClubListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetClubListRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetClubListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetClubListRequest)PARSER.parseFrom(data);
        }

        public static GetClubListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetClubListRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetClubListRequest parseFrom(InputStream input) throws IOException {
            return (GetClubListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetClubListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetClubListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetClubListRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (GetClubListRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetClubListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetClubListRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetClubListRequest parseFrom(CodedInputStream input) throws IOException {
            return (GetClubListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetClubListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetClubListRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetClubListRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GetClubListRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetClubListRequest> parser() {
            return PARSER;
        }

        public Parser<GetClubListRequest> getParserForType() {
            return PARSER;
        }

        public GetClubListRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetClubListRequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorClubs.getGetClubListRequestDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorClubs.getGetClubListRequestAccessorTable().ensureFieldAccessorsInitialized(GetClubListRequest.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorClubs.getGetClubListRequestDescriptor();
            }

            public GetClubListRequest getDefaultInstanceForType() {
                return GetClubListRequest.getDefaultInstance();
            }

            public GetClubListRequest build() {
                GetClubListRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GetClubListRequest buildPartial() {
                GetClubListRequest result = new GetClubListRequest(this);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetClubListRequest) {
                    return this.mergeFrom((GetClubListRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetClubListRequest other) {
                if (other == GetClubListRequest.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    GetClubListRequest parsedMessage = null;

                    try {
                        parsedMessage = (GetClubListRequest)GetClubListRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GetClubListRequest)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class ClubListChangedNotification extends GeneratedMessageV3 implements ClubListChangedNotificationOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ClubListChangedNotification DEFAULT_INSTANCE = new ClubListChangedNotification();
        @Deprecated
        public static final Parser<ClubListChangedNotification> PARSER = new AbstractParser<ClubListChangedNotification>() {
            public ClubListChangedNotification parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ClubListChangedNotification(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;

        private ClubListChangedNotification(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ClubListChangedNotification() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ClubListChangedNotification();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ClubListChangedNotification(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorClubs.getClubListChangedNotificationDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorClubs.getClubListChangedNotificationAccessorTable().ensureFieldAccessorsInitialized(ClubListChangedNotification.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ClubListChangedNotification)) {
                return super.equals(obj);
            } else {
                ClubListChangedNotification other = (ClubListChangedNotification)obj;
                return this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ClubListChangedNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ClubListChangedNotification)PARSER.parseFrom(data);
        }

        public static ClubListChangedNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ClubListChangedNotification)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClubListChangedNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ClubListChangedNotification)PARSER.parseFrom(data);
        }

        public static ClubListChangedNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ClubListChangedNotification)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClubListChangedNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ClubListChangedNotification)PARSER.parseFrom(data);
        }

        public static ClubListChangedNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ClubListChangedNotification)PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClubListChangedNotification parseFrom(InputStream input) throws IOException {
            return (ClubListChangedNotification)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ClubListChangedNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ClubListChangedNotification)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClubListChangedNotification parseDelimitedFrom(InputStream input) throws IOException {
            return (ClubListChangedNotification)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ClubListChangedNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ClubListChangedNotification)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClubListChangedNotification parseFrom(CodedInputStream input) throws IOException {
            return (ClubListChangedNotification)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ClubListChangedNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ClubListChangedNotification)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ClubListChangedNotification prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ClubListChangedNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClubListChangedNotification> parser() {
            return PARSER;
        }

        public Parser<ClubListChangedNotification> getParserForType() {
            return PARSER;
        }

        public ClubListChangedNotification getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClubListChangedNotificationOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorClubs.getClubListChangedNotificationDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorClubs.getClubListChangedNotificationAccessorTable().ensureFieldAccessorsInitialized(ClubListChangedNotification.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorClubs.getClubListChangedNotificationDescriptor();
            }

            public ClubListChangedNotification getDefaultInstanceForType() {
                return ClubListChangedNotification.getDefaultInstance();
            }

            public ClubListChangedNotification build() {
                ClubListChangedNotification result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ClubListChangedNotification buildPartial() {
                ClubListChangedNotification result = new ClubListChangedNotification(this);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ClubListChangedNotification) {
                    return this.mergeFrom((ClubListChangedNotification)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ClubListChangedNotification other) {
                if (other == ClubListChangedNotification.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    ClubListChangedNotification parsedMessage = null;

                    try {
                        parsedMessage = (ClubListChangedNotification)ClubListChangedNotification.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ClubListChangedNotification)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public static final class Club extends GeneratedMessageV3 implements ClubOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int CLUB_ID_FIELD_NUMBER = 2;
        public static final int CLUB_TYPE_FIELD_NUMBER = 3;
        public static final int CLUB_NICKNAME_FIELD_NUMBER = 4;
        public static final int SHAFT_FLEX_FIELD_NUMBER = 5;
        public static final int LENGTH_OFFSET_FIELD_NUMBER = 6;
        public static final int CLUB_LOFT_FIELD_NUMBER = 7;
        public static final int CLUB_LIE_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final Club DEFAULT_INSTANCE = new Club();
        @Deprecated
        public static final Parser<Club> PARSER = new AbstractParser<Club>() {
            public Club parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Club(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private long timestamp_;
        private long clubId_;
        private int clubType_;
        private volatile Object clubNickname_;
        private int shaftFlex_;
        private float lengthOffset_;
        private float clubLoft_;
        private float clubLie_;
        private byte memoizedIsInitialized;

        private Club(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Club() {
            this.memoizedIsInitialized = -1;
            this.clubNickname_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Club();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Club(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.timestamp_ = input.readUInt64();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.clubId_ = input.readUInt64();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.clubType_ = input.readUInt32();
                            break;
                        case 34:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.clubNickname_ = bs;
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.shaftFlex_ = input.readUInt32();
                            break;
                        case 53:
                            this.bitField0_ |= 32;
                            this.lengthOffset_ = input.readFloat();
                            break;
                        case 61:
                            this.bitField0_ |= 64;
                            this.clubLoft_ = input.readFloat();
                            break;
                        case 69:
                            this.bitField0_ |= 128;
                            this.clubLie_ = input.readFloat();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorClubs.getClubDescriptor();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorClubs.getClubAccessorTable().ensureFieldAccessorsInitialized(Club.class, Builder.class);
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) != 0;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public boolean hasClubId() {
            return (this.bitField0_ & 2) != 0;
        }

        public long getClubId() {
            return this.clubId_;
        }

        public boolean hasClubType() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getClubType() {
            return this.clubType_;
        }

        public boolean hasClubNickname() {
            return (this.bitField0_ & 8) != 0;
        }

        public String getClubNickname() {
            Object ref = this.clubNickname_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.clubNickname_ = s;
                }

                return s;
            }
        }

        public ByteString getClubNicknameBytes() {
            Object ref = this.clubNickname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.clubNickname_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasShaftFlex() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getShaftFlex() {
            return this.shaftFlex_;
        }

        public boolean hasLengthOffset() {
            return (this.bitField0_ & 32) != 0;
        }

        public float getLengthOffset() {
            return this.lengthOffset_;
        }

        public boolean hasClubLoft() {
            return (this.bitField0_ & 64) != 0;
        }

        public float getClubLoft() {
            return this.clubLoft_;
        }

        public boolean hasClubLie() {
            return (this.bitField0_ & 128) != 0;
        }

        public float getClubLie() {
            return this.clubLie_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasTimestamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasClubId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasClubType()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasClubNickname()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasShaftFlex()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasLengthOffset()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasClubLoft()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasClubLie()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt64(1, this.timestamp_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeUInt64(2, this.clubId_);
            }

            if ((this.bitField0_ & 4) != 0) {
                output.writeUInt32(3, this.clubType_);
            }

            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.clubNickname_);
            }

            if ((this.bitField0_ & 16) != 0) {
                output.writeUInt32(5, this.shaftFlex_);
            }

            if ((this.bitField0_ & 32) != 0) {
                output.writeFloat(6, this.lengthOffset_);
            }

            if ((this.bitField0_ & 64) != 0) {
                output.writeFloat(7, this.clubLoft_);
            }

            if ((this.bitField0_ & 128) != 0) {
                output.writeFloat(8, this.clubLie_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeUInt64Size(1, this.timestamp_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeUInt64Size(2, this.clubId_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.clubType_);
                }

                if ((this.bitField0_ & 8) != 0) {
                    size += GeneratedMessageV3.computeStringSize(4, this.clubNickname_);
                }

                if ((this.bitField0_ & 16) != 0) {
                    size += CodedOutputStream.computeUInt32Size(5, this.shaftFlex_);
                }

                if ((this.bitField0_ & 32) != 0) {
                    size += CodedOutputStream.computeFloatSize(6, this.lengthOffset_);
                }

                if ((this.bitField0_ & 64) != 0) {
                    size += CodedOutputStream.computeFloatSize(7, this.clubLoft_);
                }

                if ((this.bitField0_ & 128) != 0) {
                    size += CodedOutputStream.computeFloatSize(8, this.clubLie_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Club)) {
                return super.equals(obj);
            } else {
                Club other = (Club)obj;
                if (this.hasTimestamp() != other.hasTimestamp()) {
                    return false;
                } else if (this.hasTimestamp() && this.getTimestamp() != other.getTimestamp()) {
                    return false;
                } else if (this.hasClubId() != other.hasClubId()) {
                    return false;
                } else if (this.hasClubId() && this.getClubId() != other.getClubId()) {
                    return false;
                } else if (this.hasClubType() != other.hasClubType()) {
                    return false;
                } else if (this.hasClubType() && this.getClubType() != other.getClubType()) {
                    return false;
                } else if (this.hasClubNickname() != other.hasClubNickname()) {
                    return false;
                } else if (this.hasClubNickname() && !this.getClubNickname().equals(other.getClubNickname())) {
                    return false;
                } else if (this.hasShaftFlex() != other.hasShaftFlex()) {
                    return false;
                } else if (this.hasShaftFlex() && this.getShaftFlex() != other.getShaftFlex()) {
                    return false;
                } else if (this.hasLengthOffset() != other.hasLengthOffset()) {
                    return false;
                } else if (this.hasLengthOffset() && Float.floatToIntBits(this.getLengthOffset()) != Float.floatToIntBits(other.getLengthOffset())) {
                    return false;
                } else if (this.hasClubLoft() != other.hasClubLoft()) {
                    return false;
                } else if (this.hasClubLoft() && Float.floatToIntBits(this.getClubLoft()) != Float.floatToIntBits(other.getClubLoft())) {
                    return false;
                } else if (this.hasClubLie() != other.hasClubLie()) {
                    return false;
                } else if (this.hasClubLie() && Float.floatToIntBits(this.getClubLie()) != Float.floatToIntBits(other.getClubLie())) {
                    return false;
                } else {
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasTimestamp()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + Internal.hashLong(this.getTimestamp());
                }

                if (this.hasClubId()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashLong(this.getClubId());
                }

                if (this.hasClubType()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getClubType();
                }

                if (this.hasClubNickname()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getClubNickname().hashCode();
                }

                if (this.hasShaftFlex()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getShaftFlex();
                }

                if (this.hasLengthOffset()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + Float.floatToIntBits(this.getLengthOffset());
                }

                if (this.hasClubLoft()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + Float.floatToIntBits(this.getClubLoft());
                }

                if (this.hasClubLie()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + Float.floatToIntBits(this.getClubLie());
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Club parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Club)PARSER.parseFrom(data);
        }

        public static Club parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Club)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Club parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Club)PARSER.parseFrom(data);
        }

        public static Club parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Club)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Club parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Club)PARSER.parseFrom(data);
        }

        public static Club parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Club)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Club parseFrom(InputStream input) throws IOException {
            return (Club)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Club parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Club)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Club parseDelimitedFrom(InputStream input) throws IOException {
            return (Club)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Club parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Club)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Club parseFrom(CodedInputStream input) throws IOException {
            return (Club)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Club parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Club)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Club prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Club getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Club> parser() {
            return PARSER;
        }

        public Parser<Club> getParserForType() {
            return PARSER;
        }

        public Club getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static void setBitField0(Club message, int value) {
            message.bitField0_ = value;
        }

        static void setTimestampField(Club message, long value) {
            message.timestamp_ = value;
        }

        static void setClubIdField(Club message, long value) {
            message.clubId_ = value;
        }

        static void setClubTypeField(Club message, int value) {
            message.clubType_ = value;
        }

        static Object getClubNicknameRaw(Club message) {
            return message.clubNickname_;
        }

        static void setClubNicknameField(Club message, Object value) {
            message.clubNickname_ = value;
        }

        static void setShaftFlexField(Club message, int value) {
            message.shaftFlex_ = value;
        }

        static void setLengthOffsetField(Club message, float value) {
            message.lengthOffset_ = value;
        }

        static void setClubLoftField(Club message, float value) {
            message.clubLoft_ = value;
        }

        static void setClubLieField(Club message, float value) {
            message.clubLie_ = value;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ClubOrBuilder {
            private int bitField0_;
            private long timestamp_;
            private long clubId_;
            private int clubType_;
            private Object clubNickname_;
            private int shaftFlex_;
            private float lengthOffset_;
            private float clubLoft_;
            private float clubLie_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorClubs.getClubDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorClubs.getClubAccessorTable().ensureFieldAccessorsInitialized(Club.class, Builder.class);
            }

            private Builder() {
                this.clubNickname_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.clubNickname_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.timestamp_ = 0L;
                this.bitField0_ &= -2;
                this.clubId_ = 0L;
                this.clubType_ = 0;
                this.clubNickname_ = "";
                this.shaftFlex_ = 0;
                this.lengthOffset_ = 0.0F;
                this.clubLoft_ = 0.0F;
                this.clubLie_ = 0.0F;
                this.bitField0_ &= -2;
                this.bitField0_ &= -3;
                this.bitField0_ &= -5;
                this.bitField0_ &= -9;
                this.bitField0_ &= -17;
                this.bitField0_ &= -33;
                this.bitField0_ &= -65;
                this.bitField0_ &= -129;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorClubs.getClubDescriptor();
            }

            public Club getDefaultInstanceForType() {
                return Club.getDefaultInstance();
            }

            public Club build() {
                Club result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Club buildPartial() {
                Club result = new Club(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    Club.setTimestampField(result, this.timestamp_);
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    Club.setClubIdField(result, this.clubId_);
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    Club.setClubTypeField(result, this.clubType_);
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }

                Club.setClubNicknameField(result, this.clubNickname_);
                if ((from_bitField0_ & 16) != 0) {
                    Club.setShaftFlexField(result, this.shaftFlex_);
                    to_bitField0_ |= 16;
                }

                if ((from_bitField0_ & 32) != 0) {
                    Club.setLengthOffsetField(result, this.lengthOffset_);
                    to_bitField0_ |= 32;
                }

                if ((from_bitField0_ & 64) != 0) {
                    Club.setClubLoftField(result, this.clubLoft_);
                    to_bitField0_ |= 64;
                }

                if ((from_bitField0_ & 128) != 0) {
                    Club.setClubLieField(result, this.clubLie_);
                    to_bitField0_ |= 128;
                }

                Club.setBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Club) {
                    return this.mergeFrom((Club)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Club other) {
                if (other == Club.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTimestamp()) {
                        this.setTimestamp(other.getTimestamp());
                    }

                    if (other.hasClubId()) {
                        this.setClubId(other.getClubId());
                    }

                    if (other.hasClubType()) {
                        this.setClubType(other.getClubType());
                    }

                    if (other.hasClubNickname()) {
                        this.bitField0_ |= 8;
                        this.clubNickname_ = Club.getClubNicknameRaw(other);
                        this.onChanged();
                    }

                    if (other.hasShaftFlex()) {
                        this.setShaftFlex(other.getShaftFlex());
                    }

                    if (other.hasLengthOffset()) {
                        this.setLengthOffset(other.getLengthOffset());
                    }

                    if (other.hasClubLoft()) {
                        this.setClubLoft(other.getClubLoft());
                    }

                    if (other.hasClubLie()) {
                        this.setClubLie(other.getClubLie());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasTimestamp()) {
                    return false;
                } else if (!this.hasClubId()) {
                    return false;
                } else if (!this.hasClubType()) {
                    return false;
                } else if (!this.hasClubNickname()) {
                    return false;
                } else if (!this.hasShaftFlex()) {
                    return false;
                } else if (!this.hasLengthOffset()) {
                    return false;
                } else if (!this.hasClubLoft()) {
                    return false;
                } else {
                    return this.hasClubLie();
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Club parsedMessage = null;

                    try {
                        parsedMessage = (Club)Club.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Club)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

                return this;
            }

            public boolean hasTimestamp() {
                return (this.bitField0_ & 1) != 0;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.bitField0_ &= -2;
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasClubId() {
                return (this.bitField0_ & 2) != 0;
            }

            public long getClubId() {
                return this.clubId_;
            }

            public Builder setClubId(long value) {
                this.bitField0_ |= 2;
                this.clubId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearClubId() {
                this.bitField0_ &= -3;
                this.clubId_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasClubType() {
                return (this.bitField0_ & 4) != 0;
            }

            public int getClubType() {
                return this.clubType_;
            }

            public Builder setClubType(int value) {
                this.bitField0_ |= 4;
                this.clubType_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearClubType() {
                this.bitField0_ &= -5;
                this.clubType_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasClubNickname() {
                return (this.bitField0_ & 8) != 0;
            }

            public String getClubNickname() {
                Object ref = this.clubNickname_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.clubNickname_ = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getClubNicknameBytes() {
                Object ref = this.clubNickname_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.clubNickname_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setClubNickname(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.clubNickname_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearClubNickname() {
                this.bitField0_ &= -9;
                this.clubNickname_ = Club.getDefaultInstance().getClubNickname();
                this.onChanged();
                return this;
            }

            public Builder setClubNicknameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.clubNickname_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasShaftFlex() {
                return (this.bitField0_ & 16) != 0;
            }

            public int getShaftFlex() {
                return this.shaftFlex_;
            }

            public Builder setShaftFlex(int value) {
                this.bitField0_ |= 16;
                this.shaftFlex_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearShaftFlex() {
                this.bitField0_ &= -17;
                this.shaftFlex_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLengthOffset() {
                return (this.bitField0_ & 32) != 0;
            }

            public float getLengthOffset() {
                return this.lengthOffset_;
            }

            public Builder setLengthOffset(float value) {
                this.bitField0_ |= 32;
                this.lengthOffset_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLengthOffset() {
                this.bitField0_ &= -33;
                this.lengthOffset_ = 0.0F;
                this.onChanged();
                return this;
            }

            public boolean hasClubLoft() {
                return (this.bitField0_ & 64) != 0;
            }

            public float getClubLoft() {
                return this.clubLoft_;
            }

            public Builder setClubLoft(float value) {
                this.bitField0_ |= 64;
                this.clubLoft_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearClubLoft() {
                this.bitField0_ &= -65;
                this.clubLoft_ = 0.0F;
                this.onChanged();
                return this;
            }

            public boolean hasClubLie() {
                return (this.bitField0_ & 128) != 0;
            }

            public float getClubLie() {
                return this.clubLie_;
            }

            public Builder setClubLie(float value) {
                this.bitField0_ |= 128;
                this.clubLie_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearClubLie() {
                this.bitField0_ &= -129;
                this.clubLie_ = 0.0F;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
