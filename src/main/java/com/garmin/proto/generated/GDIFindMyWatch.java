package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GDIFindMyWatch {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_FindMyWatch_FindMyWatchRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_FindMyWatch_FindMyWatchRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_FindMyWatch_FindMyWatchResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_FindMyWatch_FindMyWatchResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_FindMyWatch_FindMyWatchService_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_FindMyWatch_FindMyWatchService_fieldAccessorTable;

    public interface FindMyWatchCancelRequestOrBuilder extends MessageOrBuilder {
    }

    public interface FindMyWatchCancelResponseOrBuilder extends MessageOrBuilder {
        ResponseStatus getStatus();

        boolean hasStatus();
    }

    public interface FindMyWatchRequestOrBuilder extends MessageOrBuilder {
        int getTimeout();

        boolean hasTimeout();
    }

    public interface FindMyWatchResponseOrBuilder extends MessageOrBuilder {
        ResponseStatus getStatus();

        boolean hasStatus();
    }

    public interface FindMyWatchServiceOrBuilder extends MessageOrBuilder {
        FindMyWatchCancelRequest getCancelRequest();

        FindMyWatchCancelRequestOrBuilder getCancelRequestOrBuilder();

        FindMyWatchResponse getCancelResponse();

        FindMyWatchResponseOrBuilder getCancelResponseOrBuilder();

        FindMyWatchRequest getFindRequest();

        FindMyWatchRequestOrBuilder getFindRequestOrBuilder();

        FindMyWatchResponse getFindResponse();

        FindMyWatchResponseOrBuilder getFindResponseOrBuilder();

        boolean hasCancelRequest();

        boolean hasCancelResponse();

        boolean hasFindRequest();

        boolean hasFindResponse();
    }

    public enum ResponseStatus implements ProtocolMessageEnum {
        UNKNOWN_RESPONSE_STATUS(0),
        OK(100),
        ERROR(200),
        ;

        public static final int ERROR_VALUE = 200;
        public static final int OK_VALUE = 100;
        public static final int UNKNOWN_RESPONSE_STATUS_VALUE = 0;
        private static final Internal.EnumLiteMap<ResponseStatus> internalValueMap = new Internal.EnumLiteMap<ResponseStatus>() {
            @Override
            public ResponseStatus findValueByNumber(int i) {
                return ResponseStatus.forNumber(i);
            }
        };
        private static final ResponseStatus[] VALUES = values();
        private final int value;

        @Deprecated
        public static ResponseStatus valueOf(int i) {
            return forNumber(i);
        }

        public static ResponseStatus valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[enumValueDescriptor.getIndex()];
        }

        public static ResponseStatus forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_RESPONSE_STATUS;
            }
            if (i == 100) {
                return OK;
            }
            if (i != 200) {
                return null;
            }
            return ERROR;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return GDIFindMyWatch.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        private ResponseStatus(int i) {
            this.value = i;
        }
    }

    private GDIFindMyWatch() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    static Descriptors.Descriptor getFindMyWatchCancelRequestDescriptor() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFindMyWatchCancelRequestFieldAccessorTable() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getFindMyWatchCancelResponseDescriptor() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFindMyWatchCancelResponseFieldAccessorTable() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getFindMyWatchRequestDescriptor() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFindMyWatchRequestFieldAccessorTable() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getFindMyWatchResponseDescriptor() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchResponse_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFindMyWatchResponseFieldAccessorTable() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getFindMyWatchServiceDescriptor() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchService_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFindMyWatchServiceFieldAccessorTable() {
        return internal_static_GDI_Proto_FindMyWatch_FindMyWatchService_fieldAccessorTable;
    }

    static {
        String[] descriptorData = {"\n\u0014GDIFindMyWatch.proto\u0012\u0015GDI.Proto.FindMyWatch\")\n\u0012FindMyWatchRequest\u0012\u0013\n\u0007timeout\u0018\u0001 \u0001(\u0005:\u000260\"L\n\u0013FindMyWatchResponse\u00125\n\u0006status\u0018\u0001 \u0001(\u000e2%.GDI.Proto.FindMyWatch.ResponseStatus\"\u001a\n\u0018FindMyWatchCancelRequest\"R\n\u0019FindMyWatchCancelResponse\u00125\n\u0006status\u0018\u0001 \u0001(\u000e2%.GDI.Proto.FindMyWatch.ResponseStatus\"\u00a6\u0002\n\u0012FindMyWatchService\u0012?\n\ffind_request\u0018\u0001 \u0001(\u000b2).GDI.Proto.FindMyWatch.FindMyWatchRequest\u0012A\n\rfind_response\u0018\u0002 \u0001(\u000b2*.GDI.Proto.FindMyWatch.FindMyWatchResponse\u0012G\n\u000ecancel_request\u0018\u0003 \u0001(\u000b2/.GDI.Proto.FindMyWatch.FindMyWatchCancelRequest\u0012C\n\u000fcancel_response\u0018\u0004 \u0001(\u000b2*.GDI.Proto.FindMyWatch.FindMyWatchResponse*A\n\u000eResponseStatus\u0012\u001b\n\u0017UNKNOWN_RESPONSE_STATUS\u0010\u0000\u0012\u0006\n\u0002OK\u0010d\u0012\n\n\u0005ERROR\u0010\u00c8\u0001B.\n\u001acom.garmin.proto.generatedB\u000eGDIFindMyWatchH\u0003"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor requestDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchRequest_descriptor = requestDescriptor;
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"Timeout",});
        Descriptors.Descriptor responseDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchResponse_descriptor = responseDescriptor;
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Status",});
        Descriptors.Descriptor cancelRequestDescriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelRequest_descriptor = cancelRequestDescriptor;
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(cancelRequestDescriptor, new String[0]);
        Descriptors.Descriptor cancelResponseDescriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelResponse_descriptor = cancelResponseDescriptor;
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchCancelResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(cancelResponseDescriptor, new String[]{"Status",});
        Descriptors.Descriptor serviceDescriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchService_descriptor = serviceDescriptor;
        internal_static_GDI_Proto_FindMyWatch_FindMyWatchService_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(serviceDescriptor, new String[]{"FindRequest", "FindResponse", "CancelRequest", "CancelResponse",});
    }

    public static final class FindMyWatchCancelResponse extends GeneratedMessageV3 implements FindMyWatchCancelResponseOrBuilder {
        private static final FindMyWatchCancelResponse DEFAULT_INSTANCE = new FindMyWatchCancelResponse();
        @Deprecated
        public static final Parser<FindMyWatchCancelResponse> PARSER = new AbstractParser<FindMyWatchCancelResponse>() {
            public FindMyWatchCancelResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FindMyWatchCancelResponse(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int status_;

        static void assignBitField0(FindMyWatchCancelResponse findMyWatchCancelResponse, int bitField0) {
            findMyWatchCancelResponse.bitField0_ = bitField0;
        }

        static boolean shouldUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static void assignStatus(FindMyWatchCancelResponse findMyWatchCancelResponse, int status) {
            findMyWatchCancelResponse.status_ = status;
        }

        private FindMyWatchCancelResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FindMyWatchCancelResponse() {
            this.status_ = 0;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
            return new FindMyWatchCancelResponse();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FindMyWatchCancelResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            int readEnum = codedInputStream.readEnum();
                            if (ResponseStatus.valueOf(readEnum) == null) {
                                unknownFieldsBuilder.mergeVarintField(1, readEnum);
                            } else {
                                this.bitField0_ |= 1;
                                this.status_ = readEnum;
                            }
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIFindMyWatch.getFindMyWatchCancelResponseDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIFindMyWatch.getFindMyWatchCancelResponseFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchCancelResponse.class, Builder.class);
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public ResponseStatus getStatus() {
            ResponseStatus status = ResponseStatus.valueOf(this.status_);
            return status == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : status;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeEnum(1, this.status_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.status_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FindMyWatchCancelResponse)) {
                return super.equals(obj);
            }
            FindMyWatchCancelResponse findMyWatchCancelResponse = (FindMyWatchCancelResponse) obj;
            if (hasStatus() != findMyWatchCancelResponse.hasStatus()) {
                return false;
            }
            if ((!hasStatus() || this.status_ == findMyWatchCancelResponse.status_) && this.unknownFields.equals(findMyWatchCancelResponse.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasStatus()) {
                hash = (((hash * 37) + 1) * 53) + this.status_;
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static FindMyWatchCancelResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static FindMyWatchCancelResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static FindMyWatchCancelResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static FindMyWatchCancelResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static FindMyWatchCancelResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static FindMyWatchCancelResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static FindMyWatchCancelResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchCancelResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static FindMyWatchCancelResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static FindMyWatchCancelResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FindMyWatchCancelResponse findMyWatchCancelResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(findMyWatchCancelResponse);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static FindMyWatchCancelResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FindMyWatchCancelResponse> parser() {
            return PARSER;
        }

        public Parser<FindMyWatchCancelResponse> getParserForType() {
            return PARSER;
        }

        public FindMyWatchCancelResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FindMyWatchCancelResponseOrBuilder {
            private int bitField0_;
            private int status_ = 0;

            private void maybeForceBuilderInitialization() {
                FindMyWatchCancelResponse.shouldUseFieldBuilders();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIFindMyWatch.getFindMyWatchCancelResponseDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIFindMyWatch.getFindMyWatchCancelResponseFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchCancelResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIFindMyWatch.getFindMyWatchCancelResponseDescriptor();
            }

            public FindMyWatchCancelResponse getDefaultInstanceForType() {
                return FindMyWatchCancelResponse.getDefaultInstance();
            }

            public FindMyWatchCancelResponse build() {
                FindMyWatchCancelResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public FindMyWatchCancelResponse buildPartial() {
                int resultBits;
                FindMyWatchCancelResponse findMyWatchCancelResponse = new FindMyWatchCancelResponse(this);
                if ((this.bitField0_ & 1) != 0) {
                    resultBits = 1;
                } else {
                    resultBits = 0;
                }
                FindMyWatchCancelResponse.assignStatus(findMyWatchCancelResponse, this.status_);
                FindMyWatchCancelResponse.assignBitField0(findMyWatchCancelResponse, resultBits);
                onBuilt();
                return findMyWatchCancelResponse;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof FindMyWatchCancelResponse) {
                    return mergeFrom((FindMyWatchCancelResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(FindMyWatchCancelResponse findMyWatchCancelResponse) {
                if (findMyWatchCancelResponse == FindMyWatchCancelResponse.getDefaultInstance()) {
                    return this;
                }
                if (findMyWatchCancelResponse.hasStatus()) {
                    setStatus(findMyWatchCancelResponse.getStatus());
                }
                mergeUnknownFields(findMyWatchCancelResponse.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    FindMyWatchCancelResponse unfinished = null;
                    FindMyWatchCancelResponse parsed;
                    try {
                        try {
                            parsed = FindMyWatchCancelResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FindMyWatchCancelResponse) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable throwable) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw throwable;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 1) != 0;
            }

            public ResponseStatus getStatus() {
                ResponseStatus status = ResponseStatus.valueOf(this.status_);
                return status == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : status;
            }

            public Builder setStatus(ResponseStatus responseStatus) {
                responseStatus.getClass();
                this.bitField0_ |= 1;
                this.status_ = responseStatus.getNumber();
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.bitField0_ &= -2;
                this.status_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows any throwable unchanged, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static FindMyWatchCancelResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchCancelResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }
    }

    public static final class FindMyWatchCancelRequest extends GeneratedMessageV3 implements FindMyWatchCancelRequestOrBuilder {
        private static final FindMyWatchCancelRequest DEFAULT_INSTANCE = new FindMyWatchCancelRequest();
        @Deprecated
        public static final Parser<FindMyWatchCancelRequest> PARSER = new AbstractParser<FindMyWatchCancelRequest>() {
            public FindMyWatchCancelRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FindMyWatchCancelRequest(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;

        static boolean shouldUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        private FindMyWatchCancelRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FindMyWatchCancelRequest() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
            return new FindMyWatchCancelRequest();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FindMyWatchCancelRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0 || !parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIFindMyWatch.getFindMyWatchCancelRequestDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIFindMyWatch.getFindMyWatchCancelRequestFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchCancelRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int serializedSize = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FindMyWatchCancelRequest)) {
                return super.equals(obj);
            }
            return this.unknownFields.equals(((FindMyWatchCancelRequest) obj).unknownFields);
        }

        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = (29 * (getDescriptor().hashCode() + 779)) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static FindMyWatchCancelRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static FindMyWatchCancelRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static FindMyWatchCancelRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static FindMyWatchCancelRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static FindMyWatchCancelRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static FindMyWatchCancelRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static FindMyWatchCancelRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchCancelRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static FindMyWatchCancelRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static FindMyWatchCancelRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FindMyWatchCancelRequest findMyWatchCancelRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(findMyWatchCancelRequest);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static FindMyWatchCancelRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FindMyWatchCancelRequest> parser() {
            return PARSER;
        }

        public Parser<FindMyWatchCancelRequest> getParserForType() {
            return PARSER;
        }

        public FindMyWatchCancelRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FindMyWatchCancelRequestOrBuilder {
            private void maybeForceBuilderInitialization() {
                FindMyWatchCancelRequest.shouldUseFieldBuilders();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIFindMyWatch.getFindMyWatchCancelRequestDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIFindMyWatch.getFindMyWatchCancelRequestFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchCancelRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIFindMyWatch.getFindMyWatchCancelRequestDescriptor();
            }

            public FindMyWatchCancelRequest getDefaultInstanceForType() {
                return FindMyWatchCancelRequest.getDefaultInstance();
            }

            public FindMyWatchCancelRequest build() {
                FindMyWatchCancelRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public FindMyWatchCancelRequest buildPartial() {
                FindMyWatchCancelRequest findMyWatchCancelRequest = new FindMyWatchCancelRequest(this);
                onBuilt();
                return findMyWatchCancelRequest;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof FindMyWatchCancelRequest) {
                    return mergeFrom((FindMyWatchCancelRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(FindMyWatchCancelRequest findMyWatchCancelRequest) {
                if (findMyWatchCancelRequest == FindMyWatchCancelRequest.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(findMyWatchCancelRequest.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    FindMyWatchCancelRequest unfinished = null;
                    FindMyWatchCancelRequest parsed;
                    try {
                        try {
                            parsed = FindMyWatchCancelRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FindMyWatchCancelRequest) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable throwable) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw throwable;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows any throwable unchanged, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static FindMyWatchCancelRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchCancelRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }
    }

    public static final class FindMyWatchResponse extends GeneratedMessageV3 implements FindMyWatchResponseOrBuilder {
        private static final FindMyWatchResponse DEFAULT_INSTANCE = new FindMyWatchResponse();
        @Deprecated
        public static final Parser<FindMyWatchResponse> PARSER = new AbstractParser<FindMyWatchResponse>() {
            public FindMyWatchResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FindMyWatchResponse(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int status_;

        static void assignBitField0(FindMyWatchResponse findMyWatchResponse, int bitField0) {
            findMyWatchResponse.bitField0_ = bitField0;
        }

        static boolean shouldUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static void assignStatus(FindMyWatchResponse findMyWatchResponse, int status) {
            findMyWatchResponse.status_ = status;
        }

        private FindMyWatchResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FindMyWatchResponse() {
            this.status_ = 0;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
            return new FindMyWatchResponse();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FindMyWatchResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            int readEnum = codedInputStream.readEnum();
                            if (ResponseStatus.valueOf(readEnum) == null) {
                                unknownFieldsBuilder.mergeVarintField(1, readEnum);
                            } else {
                                this.bitField0_ |= 1;
                                this.status_ = readEnum;
                            }
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIFindMyWatch.getFindMyWatchResponseDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIFindMyWatch.getFindMyWatchResponseFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchResponse.class, Builder.class);
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public ResponseStatus getStatus() {
            ResponseStatus status = ResponseStatus.valueOf(this.status_);
            return status == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : status;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeEnum(1, this.status_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.status_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FindMyWatchResponse)) {
                return super.equals(obj);
            }
            FindMyWatchResponse findMyWatchResponse = (FindMyWatchResponse) obj;
            if (hasStatus() != findMyWatchResponse.hasStatus()) {
                return false;
            }
            if ((!hasStatus() || this.status_ == findMyWatchResponse.status_) && this.unknownFields.equals(findMyWatchResponse.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasStatus()) {
                hash = (((hash * 37) + 1) * 53) + this.status_;
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static FindMyWatchResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static FindMyWatchResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static FindMyWatchResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static FindMyWatchResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static FindMyWatchResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static FindMyWatchResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static FindMyWatchResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static FindMyWatchResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static FindMyWatchResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FindMyWatchResponse findMyWatchResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(findMyWatchResponse);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static FindMyWatchResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FindMyWatchResponse> parser() {
            return PARSER;
        }

        public Parser<FindMyWatchResponse> getParserForType() {
            return PARSER;
        }

        public FindMyWatchResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FindMyWatchResponseOrBuilder {
            private int bitField0_;
            private int status_ = 0;

            private void maybeForceBuilderInitialization() {
                FindMyWatchResponse.shouldUseFieldBuilders();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIFindMyWatch.getFindMyWatchResponseDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIFindMyWatch.getFindMyWatchResponseFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIFindMyWatch.getFindMyWatchResponseDescriptor();
            }

            public FindMyWatchResponse getDefaultInstanceForType() {
                return FindMyWatchResponse.getDefaultInstance();
            }

            public FindMyWatchResponse build() {
                FindMyWatchResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public FindMyWatchResponse buildPartial() {
                int resultBits;
                FindMyWatchResponse findMyWatchResponse = new FindMyWatchResponse(this);
                if ((this.bitField0_ & 1) != 0) {
                    resultBits = 1;
                } else {
                    resultBits = 0;
                }
                FindMyWatchResponse.assignStatus(findMyWatchResponse, this.status_);
                FindMyWatchResponse.assignBitField0(findMyWatchResponse, resultBits);
                onBuilt();
                return findMyWatchResponse;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof FindMyWatchResponse) {
                    return mergeFrom((FindMyWatchResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(FindMyWatchResponse findMyWatchResponse) {
                if (findMyWatchResponse == FindMyWatchResponse.getDefaultInstance()) {
                    return this;
                }
                if (findMyWatchResponse.hasStatus()) {
                    setStatus(findMyWatchResponse.getStatus());
                }
                mergeUnknownFields(findMyWatchResponse.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    FindMyWatchResponse unfinished = null;
                    FindMyWatchResponse parsed;
                    try {
                        try {
                            parsed = FindMyWatchResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FindMyWatchResponse) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable throwable) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw throwable;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public boolean hasStatus() {
                return (this.bitField0_ & 1) != 0;
            }

            public ResponseStatus getStatus() {
                ResponseStatus status = ResponseStatus.valueOf(this.status_);
                return status == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : status;
            }

            public Builder setStatus(ResponseStatus responseStatus) {
                responseStatus.getClass();
                this.bitField0_ |= 1;
                this.status_ = responseStatus.getNumber();
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.bitField0_ &= -2;
                this.status_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows any throwable unchanged, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static FindMyWatchResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }
    }

    public static final class FindMyWatchRequest extends GeneratedMessageV3 implements FindMyWatchRequestOrBuilder {
        private static final FindMyWatchRequest DEFAULT_INSTANCE = new FindMyWatchRequest();
        @Deprecated
        public static final Parser<FindMyWatchRequest> PARSER = new AbstractParser<FindMyWatchRequest>() {
            public FindMyWatchRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FindMyWatchRequest(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int TIMEOUT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int timeout_;

        static void assignBitField0(FindMyWatchRequest findMyWatchRequest, int bitField0) {
            findMyWatchRequest.bitField0_ = bitField0;
        }

        static boolean shouldUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static void assignTimeout(FindMyWatchRequest findMyWatchRequest, int timeout) {
            findMyWatchRequest.timeout_ = timeout;
        }

        private FindMyWatchRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FindMyWatchRequest() {
            this.timeout_ = 60;
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
            return new FindMyWatchRequest();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FindMyWatchRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.bitField0_ |= 1;
                            this.timeout_ = codedInputStream.readInt32();
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIFindMyWatch.getFindMyWatchRequestDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIFindMyWatch.getFindMyWatchRequestFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchRequest.class, Builder.class);
        }

        public boolean hasTimeout() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getTimeout() {
            return this.timeout_;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeInt32(1, this.timeout_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.timeout_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FindMyWatchRequest)) {
                return super.equals(obj);
            }
            FindMyWatchRequest findMyWatchRequest = (FindMyWatchRequest) obj;
            if (hasTimeout() != findMyWatchRequest.hasTimeout()) {
                return false;
            }
            if ((!hasTimeout() || getTimeout() == findMyWatchRequest.getTimeout()) && this.unknownFields.equals(findMyWatchRequest.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasTimeout()) {
                hash = (((hash * 37) + 1) * 53) + getTimeout();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static FindMyWatchRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static FindMyWatchRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static FindMyWatchRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static FindMyWatchRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static FindMyWatchRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static FindMyWatchRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static FindMyWatchRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static FindMyWatchRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static FindMyWatchRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FindMyWatchRequest findMyWatchRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(findMyWatchRequest);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static FindMyWatchRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FindMyWatchRequest> parser() {
            return PARSER;
        }

        public Parser<FindMyWatchRequest> getParserForType() {
            return PARSER;
        }

        public FindMyWatchRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FindMyWatchRequestOrBuilder {
            private int bitField0_;
            private int timeout_ = 60;

            private void maybeForceBuilderInitialization() {
                FindMyWatchRequest.shouldUseFieldBuilders();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIFindMyWatch.getFindMyWatchRequestDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIFindMyWatch.getFindMyWatchRequestFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder clear() {
                super.clear();
                this.timeout_ = 60;
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIFindMyWatch.getFindMyWatchRequestDescriptor();
            }

            public FindMyWatchRequest getDefaultInstanceForType() {
                return FindMyWatchRequest.getDefaultInstance();
            }

            public FindMyWatchRequest build() {
                FindMyWatchRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public FindMyWatchRequest buildPartial() {
                int resultBits;
                FindMyWatchRequest findMyWatchRequest = new FindMyWatchRequest(this);
                if ((this.bitField0_ & 1) != 0) {
                    resultBits = 1;
                } else {
                    resultBits = 0;
                }
                FindMyWatchRequest.assignTimeout(findMyWatchRequest, this.timeout_);
                FindMyWatchRequest.assignBitField0(findMyWatchRequest, resultBits);
                onBuilt();
                return findMyWatchRequest;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof FindMyWatchRequest) {
                    return mergeFrom((FindMyWatchRequest) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(FindMyWatchRequest findMyWatchRequest) {
                if (findMyWatchRequest == FindMyWatchRequest.getDefaultInstance()) {
                    return this;
                }
                if (findMyWatchRequest.hasTimeout()) {
                    setTimeout(findMyWatchRequest.getTimeout());
                }
                mergeUnknownFields(findMyWatchRequest.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    FindMyWatchRequest unfinished = null;
                    FindMyWatchRequest parsed;
                    try {
                        try {
                            parsed = FindMyWatchRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FindMyWatchRequest) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable throwable) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw throwable;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public boolean hasTimeout() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getTimeout() {
                return this.timeout_;
            }

            public Builder setTimeout(int i) {
                this.bitField0_ |= 1;
                this.timeout_ = i;
                onChanged();
                return this;
            }

            public Builder clearTimeout() {
                this.bitField0_ &= -2;
                this.timeout_ = 60;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows any throwable unchanged, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static FindMyWatchRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }
    }

    public static final class FindMyWatchService extends GeneratedMessageV3 implements FindMyWatchServiceOrBuilder {
        public static final int CANCEL_REQUEST_FIELD_NUMBER = 3;
        public static final int CANCEL_RESPONSE_FIELD_NUMBER = 4;
        private static final FindMyWatchService DEFAULT_INSTANCE = new FindMyWatchService();
        @Deprecated
        public static final Parser<FindMyWatchService> PARSER = new AbstractParser<FindMyWatchService>() {
            public FindMyWatchService parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new FindMyWatchService(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int FIND_REQUEST_FIELD_NUMBER = 1;
        public static final int FIND_RESPONSE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private FindMyWatchCancelRequest cancelRequest_;
        private FindMyWatchResponse cancelResponse_;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private FindMyWatchRequest findRequest_;
        private FindMyWatchResponse findResponse_;

        static void assignBitField0(FindMyWatchService findMyWatchService, int bitField0) {
            findMyWatchService.bitField0_ = bitField0;
        }

        static boolean shouldUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static void assignFindRequest(FindMyWatchService findMyWatchService, FindMyWatchRequest findMyWatchRequest) {
            findMyWatchService.findRequest_ = findMyWatchRequest;
        }

        static void assignFindResponse(FindMyWatchService findMyWatchService, FindMyWatchResponse findMyWatchResponse) {
            findMyWatchService.findResponse_ = findMyWatchResponse;
        }

        static void assignCancelRequest(FindMyWatchService findMyWatchService, FindMyWatchCancelRequest findMyWatchCancelRequest) {
            findMyWatchService.cancelRequest_ = findMyWatchCancelRequest;
        }

        static void assignCancelResponse(FindMyWatchService findMyWatchService, FindMyWatchResponse findMyWatchResponse) {
            findMyWatchService.cancelResponse_ = findMyWatchResponse;
        }

        private FindMyWatchService(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FindMyWatchService() {
        }

        @Override
        protected Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
            return new FindMyWatchService();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FindMyWatchService(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            FindMyWatchRequest.Builder requestBuilder = null;
                            if ((this.bitField0_ & 1) != 0) {
                                requestBuilder = this.findRequest_.toBuilder();
                            }
                            FindMyWatchRequest findMyWatchRequest = codedInputStream.readMessage(FindMyWatchRequest.PARSER, extensionRegistryLite);
                            this.findRequest_ = findMyWatchRequest;
                            if (requestBuilder != null) {
                                requestBuilder.mergeFrom(findMyWatchRequest);
                                this.findRequest_ = requestBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (readTag == 18) {
                            FindMyWatchResponse.Builder responseBuilder = null;
                            if ((this.bitField0_ & 2) != 0) {
                                responseBuilder = this.findResponse_.toBuilder();
                            }
                            FindMyWatchResponse findMyWatchResponse = codedInputStream.readMessage(FindMyWatchResponse.PARSER, extensionRegistryLite);
                            this.findResponse_ = findMyWatchResponse;
                            if (responseBuilder != null) {
                                responseBuilder.mergeFrom(findMyWatchResponse);
                                this.findResponse_ = responseBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (readTag == 26) {
                            FindMyWatchCancelRequest.Builder cancelRequestBuilder = null;
                            if ((this.bitField0_ & 4) != 0) {
                                cancelRequestBuilder = this.cancelRequest_.toBuilder();
                            }
                            FindMyWatchCancelRequest findMyWatchCancelRequest = codedInputStream.readMessage(FindMyWatchCancelRequest.PARSER, extensionRegistryLite);
                            this.cancelRequest_ = findMyWatchCancelRequest;
                            if (cancelRequestBuilder != null) {
                                cancelRequestBuilder.mergeFrom(findMyWatchCancelRequest);
                                this.cancelRequest_ = cancelRequestBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (readTag == 34) {
                            FindMyWatchResponse.Builder cancelResponseBuilder = null;
                            if ((this.bitField0_ & 8) != 0) {
                                cancelResponseBuilder = this.cancelResponse_.toBuilder();
                            }
                            FindMyWatchResponse cancelResponse = codedInputStream.readMessage(FindMyWatchResponse.PARSER, extensionRegistryLite);
                            this.cancelResponse_ = cancelResponse;
                            if (cancelResponseBuilder != null) {
                                cancelResponseBuilder.mergeFrom(cancelResponse);
                                this.cancelResponse_ = cancelResponseBuilder.buildPartial();
                            }
                            this.bitField0_ |= 8;
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIFindMyWatch.getFindMyWatchServiceDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIFindMyWatch.getFindMyWatchServiceFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchService.class, Builder.class);
        }

        public boolean hasFindRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        public FindMyWatchRequest getFindRequest() {
            FindMyWatchRequest findMyWatchRequest = this.findRequest_;
            return findMyWatchRequest == null ? FindMyWatchRequest.getDefaultInstance() : findMyWatchRequest;
        }

        public FindMyWatchRequestOrBuilder getFindRequestOrBuilder() {
            FindMyWatchRequest findMyWatchRequest = this.findRequest_;
            return findMyWatchRequest == null ? FindMyWatchRequest.getDefaultInstance() : findMyWatchRequest;
        }

        public boolean hasFindResponse() {
            return (this.bitField0_ & 2) != 0;
        }

        public FindMyWatchResponse getFindResponse() {
            FindMyWatchResponse findMyWatchResponse = this.findResponse_;
            return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
        }

        public FindMyWatchResponseOrBuilder getFindResponseOrBuilder() {
            FindMyWatchResponse findMyWatchResponse = this.findResponse_;
            return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
        }

        public boolean hasCancelRequest() {
            return (this.bitField0_ & 4) != 0;
        }

        public FindMyWatchCancelRequest getCancelRequest() {
            FindMyWatchCancelRequest findMyWatchCancelRequest = this.cancelRequest_;
            return findMyWatchCancelRequest == null ? FindMyWatchCancelRequest.getDefaultInstance() : findMyWatchCancelRequest;
        }

        public FindMyWatchCancelRequestOrBuilder getCancelRequestOrBuilder() {
            FindMyWatchCancelRequest findMyWatchCancelRequest = this.cancelRequest_;
            return findMyWatchCancelRequest == null ? FindMyWatchCancelRequest.getDefaultInstance() : findMyWatchCancelRequest;
        }

        public boolean hasCancelResponse() {
            return (this.bitField0_ & 8) != 0;
        }

        public FindMyWatchResponse getCancelResponse() {
            FindMyWatchResponse findMyWatchResponse = this.cancelResponse_;
            return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
        }

        public FindMyWatchResponseOrBuilder getCancelResponseOrBuilder() {
            FindMyWatchResponse findMyWatchResponse = this.cancelResponse_;
            return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(1, getFindRequest());
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeMessage(2, getFindResponse());
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeMessage(3, getCancelRequest());
            }
            if ((this.bitField0_ & 8) != 0) {
                codedOutputStream.writeMessage(4, getCancelResponse());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getFindRequest());
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(2, getFindResponse());
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeMessageSize(3, getCancelRequest());
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeMessageSize(4, getCancelResponse());
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FindMyWatchService)) {
                return super.equals(obj);
            }
            FindMyWatchService findMyWatchService = (FindMyWatchService) obj;
            if (hasFindRequest() != findMyWatchService.hasFindRequest()) {
                return false;
            }
            if (hasFindRequest() && !getFindRequest().equals(findMyWatchService.getFindRequest())) {
                return false;
            }
            if (hasFindResponse() != findMyWatchService.hasFindResponse()) {
                return false;
            }
            if (hasFindResponse() && !getFindResponse().equals(findMyWatchService.getFindResponse())) {
                return false;
            }
            if (hasCancelRequest() != findMyWatchService.hasCancelRequest()) {
                return false;
            }
            if (hasCancelRequest() && !getCancelRequest().equals(findMyWatchService.getCancelRequest())) {
                return false;
            }
            if (hasCancelResponse() != findMyWatchService.hasCancelResponse()) {
                return false;
            }
            if ((!hasCancelResponse() || getCancelResponse().equals(findMyWatchService.getCancelResponse())) && this.unknownFields.equals(findMyWatchService.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasFindRequest()) {
                hash = (((hash * 37) + 1) * 53) + getFindRequest().hashCode();
            }
            if (hasFindResponse()) {
                hash = (((hash * 37) + 2) * 53) + getFindResponse().hashCode();
            }
            if (hasCancelRequest()) {
                hash = (((hash * 37) + 3) * 53) + getCancelRequest().hashCode();
            }
            if (hasCancelResponse()) {
                hash = (((hash * 37) + 4) * 53) + getCancelResponse().hashCode();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static FindMyWatchService parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static FindMyWatchService parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static FindMyWatchService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static FindMyWatchService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static FindMyWatchService parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static FindMyWatchService parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static FindMyWatchService parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchService parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static FindMyWatchService parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static FindMyWatchService parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FindMyWatchService findMyWatchService) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(findMyWatchService);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static FindMyWatchService getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FindMyWatchService> parser() {
            return PARSER;
        }

        public Parser<FindMyWatchService> getParserForType() {
            return PARSER;
        }

        public FindMyWatchService getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FindMyWatchServiceOrBuilder {
            private SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> cancelRequestBuilder_;
            private FindMyWatchCancelRequest cancelRequest_;
            private SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> cancelResponseBuilder_;
            private FindMyWatchResponse cancelResponse_;
            private int bitField0_;
            private SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> findRequestBuilder_;
            private FindMyWatchRequest findRequest_;
            private SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> findResponseBuilder_;
            private FindMyWatchResponse findResponse_;

            public Builder setCancelRequest(FindMyWatchCancelRequest findMyWatchCancelRequest) {
                SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> fieldBuilder = this.cancelRequestBuilder_;
                if (fieldBuilder == null) {
                    findMyWatchCancelRequest.getClass();
                    this.cancelRequest_ = findMyWatchCancelRequest;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(findMyWatchCancelRequest);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setCancelResponse(FindMyWatchResponse findMyWatchResponse) {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.cancelResponseBuilder_;
                if (fieldBuilder == null) {
                    findMyWatchResponse.getClass();
                    this.cancelResponse_ = findMyWatchResponse;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(findMyWatchResponse);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setFindRequest(FindMyWatchRequest findMyWatchRequest) {
                SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> fieldBuilder = this.findRequestBuilder_;
                if (fieldBuilder == null) {
                    findMyWatchRequest.getClass();
                    this.findRequest_ = findMyWatchRequest;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(findMyWatchRequest);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setFindResponse(FindMyWatchResponse findMyWatchResponse) {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.findResponseBuilder_;
                if (fieldBuilder == null) {
                    findMyWatchResponse.getClass();
                    this.findResponse_ = findMyWatchResponse;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(findMyWatchResponse);
                }
                this.bitField0_ |= 2;
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (FindMyWatchService.shouldUseFieldBuilders()) {
                    getFindRequestFieldBuilder();
                    getFindResponseFieldBuilder();
                    getCancelRequestFieldBuilder();
                    getCancelResponseFieldBuilder();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIFindMyWatch.getFindMyWatchServiceDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIFindMyWatch.getFindMyWatchServiceFieldAccessorTable().ensureFieldAccessorsInitialized(FindMyWatchService.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> findRequestFieldBuilder = this.findRequestBuilder_;
                if (findRequestFieldBuilder == null) {
                    this.findRequest_ = null;
                } else {
                    findRequestFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> findResponseFieldBuilder = this.findResponseBuilder_;
                if (findResponseFieldBuilder == null) {
                    this.findResponse_ = null;
                } else {
                    findResponseFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> cancelRequestFieldBuilder = this.cancelRequestBuilder_;
                if (cancelRequestFieldBuilder == null) {
                    this.cancelRequest_ = null;
                } else {
                    cancelRequestFieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> cancelResponseFieldBuilder = this.cancelResponseBuilder_;
                if (cancelResponseFieldBuilder == null) {
                    this.cancelResponse_ = null;
                } else {
                    cancelResponseFieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDIFindMyWatch.getFindMyWatchServiceDescriptor();
            }

            public FindMyWatchService getDefaultInstanceForType() {
                return FindMyWatchService.getDefaultInstance();
            }

            public FindMyWatchService build() {
                FindMyWatchService result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public FindMyWatchService buildPartial() {
                int resultBits;
                FindMyWatchService findMyWatchService = new FindMyWatchService(this);
                int fromBits = this.bitField0_;
                if ((fromBits & 1) != 0) {
                    SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> findRequestFieldBuilder = this.findRequestBuilder_;
                    if (findRequestFieldBuilder == null) {
                        FindMyWatchService.assignFindRequest(findMyWatchService, this.findRequest_);
                    } else {
                        FindMyWatchService.assignFindRequest(findMyWatchService, findRequestFieldBuilder.build());
                    }
                    resultBits = 1;
                } else {
                    resultBits = 0;
                }
                if ((fromBits & 2) != 0) {
                    SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> findResponseFieldBuilder = this.findResponseBuilder_;
                    if (findResponseFieldBuilder == null) {
                        FindMyWatchService.assignFindResponse(findMyWatchService, this.findResponse_);
                    } else {
                        FindMyWatchService.assignFindResponse(findMyWatchService, findResponseFieldBuilder.build());
                    }
                    resultBits |= 2;
                }
                if ((fromBits & 4) != 0) {
                    SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> cancelRequestFieldBuilder = this.cancelRequestBuilder_;
                    if (cancelRequestFieldBuilder == null) {
                        FindMyWatchService.assignCancelRequest(findMyWatchService, this.cancelRequest_);
                    } else {
                        FindMyWatchService.assignCancelRequest(findMyWatchService, cancelRequestFieldBuilder.build());
                    }
                    resultBits |= 4;
                }
                if ((fromBits & 8) != 0) {
                    SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> cancelResponseFieldBuilder = this.cancelResponseBuilder_;
                    if (cancelResponseFieldBuilder == null) {
                        FindMyWatchService.assignCancelResponse(findMyWatchService, this.cancelResponse_);
                    } else {
                        FindMyWatchService.assignCancelResponse(findMyWatchService, cancelResponseFieldBuilder.build());
                    }
                    resultBits |= 8;
                }
                FindMyWatchService.assignBitField0(findMyWatchService, resultBits);
                onBuilt();
                return findMyWatchService;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                if (message instanceof FindMyWatchService) {
                    return mergeFrom((FindMyWatchService) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(FindMyWatchService findMyWatchService) {
                if (findMyWatchService == FindMyWatchService.getDefaultInstance()) {
                    return this;
                }
                if (findMyWatchService.hasFindRequest()) {
                    mergeFindRequest(findMyWatchService.getFindRequest());
                }
                if (findMyWatchService.hasFindResponse()) {
                    mergeFindResponse(findMyWatchService.getFindResponse());
                }
                if (findMyWatchService.hasCancelRequest()) {
                    mergeCancelRequest(findMyWatchService.getCancelRequest());
                }
                if (findMyWatchService.hasCancelResponse()) {
                    mergeCancelResponse(findMyWatchService.getCancelResponse());
                }
                mergeUnknownFields(findMyWatchService.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                try {
                    FindMyWatchService unfinished = null;
                    FindMyWatchService parsed;
                    try {
                        try {
                            parsed = FindMyWatchService.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        } catch (InvalidProtocolBufferException e) {
                            unfinished = (FindMyWatchService) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable throwable) {
                        if (unfinished != null) {
                            mergeFrom(unfinished);
                        }
                        throw throwable;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public boolean hasFindRequest() {
                return (this.bitField0_ & 1) != 0;
            }

            public FindMyWatchRequest getFindRequest() {
                SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> fieldBuilder = this.findRequestBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchRequest findMyWatchRequest = this.findRequest_;
                    return findMyWatchRequest == null ? FindMyWatchRequest.getDefaultInstance() : findMyWatchRequest;
                }
                return fieldBuilder.getMessage();
            }

            public Builder mergeFindRequest(FindMyWatchRequest findMyWatchRequest) {
                SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> fieldBuilder = this.findRequestBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchRequest current = this.findRequest_;
                    if ((this.bitField0_ & 1) == 0 || current == null || current == FindMyWatchRequest.getDefaultInstance()) {
                        this.findRequest_ = findMyWatchRequest;
                    } else {
                        this.findRequest_ = FindMyWatchRequest.newBuilder(current).mergeFrom(findMyWatchRequest).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(findMyWatchRequest);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setFindRequest(FindMyWatchRequest.Builder builder) {
                SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> fieldBuilder = this.findRequestBuilder_;
                if (fieldBuilder == null) {
                    this.findRequest_ = builder.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            private SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> getFindRequestFieldBuilder() {
                if (this.findRequestBuilder_ == null) {
                    this.findRequestBuilder_ = new SingleFieldBuilderV3<>(getFindRequest(), getParentForChildren(), isClean());
                    this.findRequest_ = null;
                }
                return this.findRequestBuilder_;
            }

            public FindMyWatchRequest.Builder getFindRequestBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (FindMyWatchRequest.Builder) getFindRequestFieldBuilder().getBuilder();
            }

            public FindMyWatchRequestOrBuilder getFindRequestOrBuilder() {
                SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> fieldBuilder = this.findRequestBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                FindMyWatchRequest findMyWatchRequest = this.findRequest_;
                return findMyWatchRequest == null ? FindMyWatchRequest.getDefaultInstance() : findMyWatchRequest;
            }

            public boolean hasFindResponse() {
                return (this.bitField0_ & 2) != 0;
            }

            public FindMyWatchResponse getFindResponse() {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.findResponseBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchResponse findMyWatchResponse = this.findResponse_;
                    return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
                }
                return fieldBuilder.getMessage();
            }

            public Builder mergeFindResponse(FindMyWatchResponse findMyWatchResponse) {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.findResponseBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchResponse current = this.findResponse_;
                    if ((this.bitField0_ & 2) == 0 || current == null || current == FindMyWatchResponse.getDefaultInstance()) {
                        this.findResponse_ = findMyWatchResponse;
                    } else {
                        this.findResponse_ = FindMyWatchResponse.newBuilder(current).mergeFrom(findMyWatchResponse).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(findMyWatchResponse);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setFindResponse(FindMyWatchResponse.Builder builder) {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.findResponseBuilder_;
                if (fieldBuilder == null) {
                    this.findResponse_ = builder.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            private SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> getFindResponseFieldBuilder() {
                if (this.findResponseBuilder_ == null) {
                    this.findResponseBuilder_ = new SingleFieldBuilderV3<>(getFindResponse(), getParentForChildren(), isClean());
                    this.findResponse_ = null;
                }
                return this.findResponseBuilder_;
            }

            public FindMyWatchResponse.Builder getFindResponseBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (FindMyWatchResponse.Builder) getFindResponseFieldBuilder().getBuilder();
            }

            public FindMyWatchResponseOrBuilder getFindResponseOrBuilder() {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.findResponseBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                FindMyWatchResponse findMyWatchResponse = this.findResponse_;
                return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
            }

            public boolean hasCancelRequest() {
                return (this.bitField0_ & 4) != 0;
            }

            public FindMyWatchCancelRequest getCancelRequest() {
                SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> fieldBuilder = this.cancelRequestBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchCancelRequest findMyWatchCancelRequest = this.cancelRequest_;
                    return findMyWatchCancelRequest == null ? FindMyWatchCancelRequest.getDefaultInstance() : findMyWatchCancelRequest;
                }
                return fieldBuilder.getMessage();
            }

            public Builder mergeCancelRequest(FindMyWatchCancelRequest findMyWatchCancelRequest) {
                SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> fieldBuilder = this.cancelRequestBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchCancelRequest current = this.cancelRequest_;
                    if ((this.bitField0_ & 4) == 0 || current == null || current == FindMyWatchCancelRequest.getDefaultInstance()) {
                        this.cancelRequest_ = findMyWatchCancelRequest;
                    } else {
                        this.cancelRequest_ = FindMyWatchCancelRequest.newBuilder(current).mergeFrom(findMyWatchCancelRequest).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(findMyWatchCancelRequest);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setCancelRequest(FindMyWatchCancelRequest.Builder builder) {
                SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> fieldBuilder = this.cancelRequestBuilder_;
                if (fieldBuilder == null) {
                    this.cancelRequest_ = builder.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            private SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> getCancelRequestFieldBuilder() {
                if (this.cancelRequestBuilder_ == null) {
                    this.cancelRequestBuilder_ = new SingleFieldBuilderV3<>(getCancelRequest(), getParentForChildren(), isClean());
                    this.cancelRequest_ = null;
                }
                return this.cancelRequestBuilder_;
            }

            public FindMyWatchCancelRequest.Builder getCancelRequestBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (FindMyWatchCancelRequest.Builder) getCancelRequestFieldBuilder().getBuilder();
            }

            public FindMyWatchCancelRequestOrBuilder getCancelRequestOrBuilder() {
                SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> fieldBuilder = this.cancelRequestBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                FindMyWatchCancelRequest findMyWatchCancelRequest = this.cancelRequest_;
                return findMyWatchCancelRequest == null ? FindMyWatchCancelRequest.getDefaultInstance() : findMyWatchCancelRequest;
            }

            public boolean hasCancelResponse() {
                return (this.bitField0_ & 8) != 0;
            }

            public FindMyWatchResponse getCancelResponse() {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.cancelResponseBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchResponse findMyWatchResponse = this.cancelResponse_;
                    return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
                }
                return fieldBuilder.getMessage();
            }

            public Builder mergeCancelResponse(FindMyWatchResponse findMyWatchResponse) {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.cancelResponseBuilder_;
                if (fieldBuilder == null) {
                    FindMyWatchResponse current = this.cancelResponse_;
                    if ((this.bitField0_ & 8) == 0 || current == null || current == FindMyWatchResponse.getDefaultInstance()) {
                        this.cancelResponse_ = findMyWatchResponse;
                    } else {
                        this.cancelResponse_ = FindMyWatchResponse.newBuilder(current).mergeFrom(findMyWatchResponse).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(findMyWatchResponse);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setCancelResponse(FindMyWatchResponse.Builder builder) {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.cancelResponseBuilder_;
                if (fieldBuilder == null) {
                    this.cancelResponse_ = builder.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            private SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> getCancelResponseFieldBuilder() {
                if (this.cancelResponseBuilder_ == null) {
                    this.cancelResponseBuilder_ = new SingleFieldBuilderV3<>(getCancelResponse(), getParentForChildren(), isClean());
                    this.cancelResponse_ = null;
                }
                return this.cancelResponseBuilder_;
            }

            public FindMyWatchResponse.Builder getCancelResponseBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return (FindMyWatchResponse.Builder) getCancelResponseFieldBuilder().getBuilder();
            }

            public FindMyWatchResponseOrBuilder getCancelResponseOrBuilder() {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.cancelResponseBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                FindMyWatchResponse findMyWatchResponse = this.cancelResponse_;
                return findMyWatchResponse == null ? FindMyWatchResponse.getDefaultInstance() : findMyWatchResponse;
            }

            public Builder clearFindRequest() {
                SingleFieldBuilderV3<FindMyWatchRequest, FindMyWatchRequest.Builder, FindMyWatchRequestOrBuilder> fieldBuilder = this.findRequestBuilder_;
                if (fieldBuilder == null) {
                    this.findRequest_ = null;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearFindResponse() {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.findResponseBuilder_;
                if (fieldBuilder == null) {
                    this.findResponse_ = null;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearCancelRequest() {
                SingleFieldBuilderV3<FindMyWatchCancelRequest, FindMyWatchCancelRequest.Builder, FindMyWatchCancelRequestOrBuilder> fieldBuilder = this.cancelRequestBuilder_;
                if (fieldBuilder == null) {
                    this.cancelRequest_ = null;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearCancelResponse() {
                SingleFieldBuilderV3<FindMyWatchResponse, FindMyWatchResponse.Builder, FindMyWatchResponseOrBuilder> fieldBuilder = this.cancelResponseBuilder_;
                if (fieldBuilder == null) {
                    this.cancelResponse_ = null;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows any throwable unchanged, checked ones included, without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static FindMyWatchService parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static FindMyWatchService parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }
    }
}
