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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GDIWaypointTransferProto
{
    private static final Descriptors.Descriptor internal_static_GDI_Proto_WaypointTransfer_WaypointTransferService_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_WaypointTransfer_WaypointTransferService_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_WaypointTransfer_WaypointRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_WaypointTransfer_WaypointRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_WaypointTransfer_WaypointResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_WaypointTransfer_WaypointResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    
    private GDIWaypointTransferProto() {
    }
    
    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }
    
    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }
    
    static Descriptors.Descriptor getWaypointRequestDescriptor() {
        return GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointRequest_descriptor;
    }
    
    
    static GeneratedMessageV3.FieldAccessorTable getWaypointRequestFieldAccessorTable() {
        return GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointRequest_fieldAccessorTable;
    }
    
    
    static Descriptors.Descriptor getWaypointResponseDescriptor() {
        return GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointResponse_descriptor;
    }
    
    
    static GeneratedMessageV3.FieldAccessorTable getWaypointResponseFieldAccessorTable() {
        return GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointResponse_fieldAccessorTable;
    }
    
    
    static Descriptors.Descriptor getWaypointTransferServiceDescriptor() {
        return GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointTransferService_descriptor;
    }
    
    
    static GeneratedMessageV3.FieldAccessorTable getWaypointTransferServiceFieldAccessorTable() {
        return GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointTransferService_fieldAccessorTable;
    }
    
    
    public static Descriptors.FileDescriptor getDescriptor() {
        return GDIWaypointTransferProto.descriptor;
    }
    
    static {
        // Serialized form of GDIWaypointTransfer.proto
        GDIWaypointTransferProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\u0019GDIWaypointTransfer.proto\u0012\u001aGDI.Proto.WaypointTransfer\u001a\u0012GDIDataTypes.proto\"\u00a9\u0001\n\u0017WaypointTransferService\u0012E\n\u0010waypoint_request\u0018\u0001 \u0001(\u000b2+.GDI.Proto.WaypointTransfer.WaypointRequest\u0012G\n\u0011waypoint_response\u0018\u0002 \u0001(\u000b2,.GDI.Proto.WaypointTransfer.WaypointResponse\"\u0091\u0001\n\u000fWaypointRequest\u0012.\n\blocation\u0018\u0001 \u0002(\u000b2\u001c.GDI.Proto.DataTypes.ScPoint\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012@\n\u0011coordinate_system\u0018\u0003 \u0001(\u000e2%.GDI.Proto.DataTypes.CoordinateSystem\"\u00b5\u0001\n\u0010WaypointResponse\u0012K\n\u0006status\u0018\u0001 \u0002(\u000e2;.GDI.Proto.WaypointTransfer.WaypointResponse.ResponseStatus\"T\n\u000eResponseStatus\u0012\u001b\n\u0017UNKNOWN_RESPONSE_STATUS\u0010\0\u0012\u0006\n\u0002OK\u0010\u0001\u0012\u0012\n\u000eALREADY_EXISTS\u0010\u0002\u0012\t\n\u0005ERROR\u0010\u0003B8\n\u001acom.garmin.proto.generatedB\u0018GDIWaypointTransferProtoH\u0003" }, new Descriptors.FileDescriptor[] { GDIDataTypes.getDescriptor() });
        internal_static_GDI_Proto_WaypointTransfer_WaypointTransferService_descriptor = getDescriptor().getMessageTypes().get(0);
        final String[] data2 = new String[2];
        data2[0] = "WaypointRequest";
        data2[1] = "WaypointResponse";
        internal_static_GDI_Proto_WaypointTransfer_WaypointTransferService_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointTransferService_descriptor, data2);
        internal_static_GDI_Proto_WaypointTransfer_WaypointRequest_descriptor = getDescriptor().getMessageTypes().get(1);
        final String[] data3 = new String[3];
        data3[0] = "Location";
        data3[1] = "Name";
        data3[2] = "CoordinateSystem";
        internal_static_GDI_Proto_WaypointTransfer_WaypointRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointRequest_descriptor, data3);
        internal_static_GDI_Proto_WaypointTransfer_WaypointResponse_descriptor = getDescriptor().getMessageTypes().get(2);
        final String[] data4 = new String[1];
        data4[0] = "Status";
        internal_static_GDI_Proto_WaypointTransfer_WaypointResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(GDIWaypointTransferProto.internal_static_GDI_Proto_WaypointTransfer_WaypointResponse_descriptor, data4);
        GDIDataTypes.getDescriptor();
    }
    
    public static final class WaypointTransferService extends GeneratedMessageV3 implements WaypointTransferServiceOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int WAYPOINT_REQUEST_FIELD_NUMBER = 1;
        private WaypointRequest waypointRequest_;
        public static final int WAYPOINT_RESPONSE_FIELD_NUMBER = 2;
        private WaypointResponse waypointResponse_;
        private byte memoizedIsInitialized;
        private static final WaypointTransferService DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<WaypointTransferService> PARSER;
        
        private WaypointTransferService(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private WaypointTransferService() {
            this.memoizedIsInitialized = -1;
        }
        
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new WaypointTransferService();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        private WaypointTransferService(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 10: {
                            WaypointRequest.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x1) != 0x0) {
                                subBuilder = this.waypointRequest_.toBuilder();
                            }
                            this.waypointRequest_ = input.readMessage(WaypointRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.waypointRequest_);
                                this.waypointRequest_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        case 18: {
                            WaypointResponse.Builder subBuilder2 = null;
                            if ((this.bitField0_ & 0x2) != 0x0) {
                                subBuilder2 = this.waypointResponse_.toBuilder();
                            }
                            this.waypointResponse_ = input.readMessage(WaypointResponse.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.waypointResponse_);
                                this.waypointResponse_ = subBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 0x2;
                            continue;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return getWaypointTransferServiceDescriptor();
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getWaypointTransferServiceFieldAccessorTable().ensureFieldAccessorsInitialized(WaypointTransferService.class, Builder.class);
        }
        
        @Override
        public boolean hasWaypointRequest() {
            return (this.bitField0_ & 0x1) != 0x0;
        }
        
        @Override
        public WaypointRequest getWaypointRequest() {
            return (this.waypointRequest_ == null) ? WaypointRequest.getDefaultInstance() : this.waypointRequest_;
        }
        
        @Override
        public WaypointRequestOrBuilder getWaypointRequestOrBuilder() {
            return (this.waypointRequest_ == null) ? WaypointRequest.getDefaultInstance() : this.waypointRequest_;
        }
        
        @Override
        public boolean hasWaypointResponse() {
            return (this.bitField0_ & 0x2) != 0x0;
        }
        
        @Override
        public WaypointResponse getWaypointResponse() {
            return (this.waypointResponse_ == null) ? WaypointResponse.getDefaultInstance() : this.waypointResponse_;
        }
        
        @Override
        public WaypointResponseOrBuilder getWaypointResponseOrBuilder() {
            return (this.waypointResponse_ == null) ? WaypointResponse.getDefaultInstance() : this.waypointResponse_;
        }
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (this.hasWaypointRequest() && !this.getWaypointRequest().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (this.hasWaypointResponse() && !this.getWaypointResponse().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeMessage(1, this.getWaypointRequest());
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                output.writeMessage(2, this.getWaypointResponse());
            }
            this.unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputStream.computeMessageSize(1, this.getWaypointRequest());
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += CodedOutputStream.computeMessageSize(2, this.getWaypointResponse());
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WaypointTransferService)) {
                return super.equals(obj);
            }
            final WaypointTransferService other = (WaypointTransferService)obj;
            if (this.hasWaypointRequest() != other.hasWaypointRequest()) {
                return false;
            }
            if (this.hasWaypointRequest() && !this.getWaypointRequest().equals(other.getWaypointRequest())) {
                return false;
            }
            if (this.hasWaypointResponse() != other.hasWaypointResponse()) {
                return false;
            }
            if (this.hasWaypointResponse() && !this.getWaypointResponse().equals(other.getWaypointResponse())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }
        
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (this.hasWaypointRequest()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getWaypointRequest().hashCode();
            }
            if (this.hasWaypointResponse()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getWaypointResponse().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        public static WaypointTransferService parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return WaypointTransferService.PARSER.parseFrom(data);
        }
        
        public static WaypointTransferService parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointTransferService.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointTransferService parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return WaypointTransferService.PARSER.parseFrom(data);
        }
        
        public static WaypointTransferService parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointTransferService.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointTransferService parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return WaypointTransferService.PARSER.parseFrom(data);
        }
        
        public static WaypointTransferService parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointTransferService.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointTransferService parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointTransferService.PARSER, input);
        }
        
        public static WaypointTransferService parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointTransferService.PARSER, input, extensionRegistry);
        }
        
        public static WaypointTransferService parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(WaypointTransferService.PARSER, input);
        }
        
        public static WaypointTransferService parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(WaypointTransferService.PARSER, input, extensionRegistry);
        }
        
        public static WaypointTransferService parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointTransferService.PARSER, input);
        }
        
        public static WaypointTransferService parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointTransferService.PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public static Builder newBuilder() {
            return WaypointTransferService.DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(final WaypointTransferService prototype) {
            return WaypointTransferService.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public Builder toBuilder() {
            return (this == WaypointTransferService.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }
        
        public static WaypointTransferService getDefaultInstance() {
            return WaypointTransferService.DEFAULT_INSTANCE;
        }
        
        public static Parser<WaypointTransferService> parser() {
            return WaypointTransferService.PARSER;
        }
        
        @Override
        public Parser<WaypointTransferService> getParserForType() {
            return WaypointTransferService.PARSER;
        }
        
        @Override
        public WaypointTransferService getDefaultInstanceForType() {
            return WaypointTransferService.DEFAULT_INSTANCE;
        }
        
        static void assignWaypointRequest(final WaypointTransferService service, final WaypointRequest waypointRequest) {
            service.waypointRequest_ = waypointRequest;
        }
        
        static void assignBitField0(final WaypointTransferService service, final int bitField0) {
            service.bitField0_ = bitField0;
        }
        
        static void assignWaypointResponse(final WaypointTransferService service, final WaypointResponse waypointResponse) {
            service.waypointResponse_ = waypointResponse;
        }
        
        static {
            DEFAULT_INSTANCE = new WaypointTransferService();
            PARSER = new AbstractParser<WaypointTransferService>() {
                @Override
                public WaypointTransferService parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new WaypointTransferService(input, extensionRegistry);
                }
            };
        }
        
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WaypointTransferServiceOrBuilder
        {
            private int bitField0_;
            private WaypointRequest waypointRequest_;
            private SingleFieldBuilderV3<WaypointRequest, WaypointRequest.Builder, WaypointRequestOrBuilder> waypointRequestBuilder_;
            private WaypointResponse waypointResponse_;
            private SingleFieldBuilderV3<WaypointResponse, WaypointResponse.Builder, WaypointResponseOrBuilder> waypointResponseBuilder_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return getWaypointTransferServiceDescriptor();
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return getWaypointTransferServiceFieldAccessorTable().ensureFieldAccessorsInitialized(WaypointTransferService.class, Builder.class);
            }
            
            private Builder() {
                this.waypointRequest_ = null;
                this.waypointResponse_ = null;
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.waypointRequest_ = null;
                this.waypointResponse_ = null;
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (WaypointTransferService.alwaysUseFieldBuilders) {
                    this.getWaypointRequestFieldBuilder();
                    this.getWaypointResponseFieldBuilder();
                }
            }
            
            @Override
            public Builder clear() {
                super.clear();
                if (this.waypointRequestBuilder_ == null) {
                    this.waypointRequest_ = null;
                }
                else {
                    this.waypointRequestBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.waypointResponseBuilder_ == null) {
                    this.waypointResponse_ = null;
                }
                else {
                    this.waypointResponseBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getWaypointTransferServiceDescriptor();
            }
            
            @Override
            public WaypointTransferService getDefaultInstanceForType() {
                return WaypointTransferService.getDefaultInstance();
            }
            
            @Override
            public WaypointTransferService build() {
                final WaypointTransferService result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public WaypointTransferService buildPartial() {
                final WaypointTransferService result = new WaypointTransferService(this);
                int to_bitField0_ = 0;
                final int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    if (this.waypointRequestBuilder_ == null) {
                        WaypointTransferService.assignWaypointRequest(result, this.waypointRequest_);
                    }
                    else {
                        WaypointTransferService.assignWaypointRequest(result, this.waypointRequestBuilder_.build());
                    }
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0x0) {
                    if (this.waypointResponseBuilder_ == null) {
                        WaypointTransferService.assignWaypointResponse(result, this.waypointResponse_);
                    }
                    else {
                        WaypointTransferService.assignWaypointResponse(result, this.waypointResponseBuilder_.build());
                    }
                    to_bitField0_ |= 0x2;
                }
                WaypointTransferService.assignBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }
            
            @Override
            public Builder clone() {
                return super.clone();
            }
            
            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            
            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }
            
            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }
            
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof WaypointTransferService) {
                    return this.mergeFrom((WaypointTransferService)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final WaypointTransferService other) {
                if (other == WaypointTransferService.getDefaultInstance()) {
                    return this;
                }
                if (other.hasWaypointRequest()) {
                    this.mergeWaypointRequest(other.getWaypointRequest());
                }
                if (other.hasWaypointResponse()) {
                    this.mergeWaypointResponse(other.getWaypointResponse());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized() {
                return (!this.hasWaypointRequest() || this.getWaypointRequest().isInitialized()) && (!this.hasWaypointResponse() || this.getWaypointResponse().isInitialized());
            }
            
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                WaypointTransferService parsedMessage = null;
                try {
                    parsedMessage = WaypointTransferService.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WaypointTransferService)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public boolean hasWaypointRequest() {
                return (this.bitField0_ & 0x1) != 0x0;
            }
            
            @Override
            public WaypointRequest getWaypointRequest() {
                if (this.waypointRequestBuilder_ == null) {
                    return (this.waypointRequest_ == null) ? WaypointRequest.getDefaultInstance() : this.waypointRequest_;
                }
                return this.waypointRequestBuilder_.getMessage();
            }
            
            public Builder setWaypointRequest(final WaypointRequest value) {
                if (this.waypointRequestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.waypointRequest_ = value;
                    this.onChanged();
                }
                else {
                    this.waypointRequestBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder setWaypointRequest(final WaypointRequest.Builder builderForValue) {
                if (this.waypointRequestBuilder_ == null) {
                    this.waypointRequest_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.waypointRequestBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder mergeWaypointRequest(final WaypointRequest value) {
                if (this.waypointRequestBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) != 0x0 && this.waypointRequest_ != null && this.waypointRequest_ != WaypointRequest.getDefaultInstance()) {
                        this.waypointRequest_ = WaypointRequest.newBuilder(this.waypointRequest_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.waypointRequest_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.waypointRequestBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder clearWaypointRequest() {
                if (this.waypointRequestBuilder_ == null) {
                    this.waypointRequest_ = null;
                    this.onChanged();
                }
                else {
                    this.waypointRequestBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            public WaypointRequest.Builder getWaypointRequestBuilder() {
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this.getWaypointRequestFieldBuilder().getBuilder();
            }
            
            @Override
            public WaypointRequestOrBuilder getWaypointRequestOrBuilder() {
                if (this.waypointRequestBuilder_ != null) {
                    return this.waypointRequestBuilder_.getMessageOrBuilder();
                }
                return (this.waypointRequest_ == null) ? WaypointRequest.getDefaultInstance() : this.waypointRequest_;
            }
            
            private SingleFieldBuilderV3<WaypointRequest, WaypointRequest.Builder, WaypointRequestOrBuilder> getWaypointRequestFieldBuilder() {
                if (this.waypointRequestBuilder_ == null) {
                    this.waypointRequestBuilder_ = new SingleFieldBuilderV3<>(this.getWaypointRequest(), this.getParentForChildren(), this.isClean());
                    this.waypointRequest_ = null;
                }
                return this.waypointRequestBuilder_;
            }
            
            @Override
            public boolean hasWaypointResponse() {
                return (this.bitField0_ & 0x2) != 0x0;
            }
            
            @Override
            public WaypointResponse getWaypointResponse() {
                if (this.waypointResponseBuilder_ == null) {
                    return (this.waypointResponse_ == null) ? WaypointResponse.getDefaultInstance() : this.waypointResponse_;
                }
                return this.waypointResponseBuilder_.getMessage();
            }
            
            public Builder setWaypointResponse(final WaypointResponse value) {
                if (this.waypointResponseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.waypointResponse_ = value;
                    this.onChanged();
                }
                else {
                    this.waypointResponseBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }
            
            public Builder setWaypointResponse(final WaypointResponse.Builder builderForValue) {
                if (this.waypointResponseBuilder_ == null) {
                    this.waypointResponse_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.waypointResponseBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x2;
                return this;
            }
            
            public Builder mergeWaypointResponse(final WaypointResponse value) {
                if (this.waypointResponseBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0x0 && this.waypointResponse_ != null && this.waypointResponse_ != WaypointResponse.getDefaultInstance()) {
                        this.waypointResponse_ = WaypointResponse.newBuilder(this.waypointResponse_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.waypointResponse_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.waypointResponseBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }
            
            public Builder clearWaypointResponse() {
                if (this.waypointResponseBuilder_ == null) {
                    this.waypointResponse_ = null;
                    this.onChanged();
                }
                else {
                    this.waypointResponseBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }
            
            public WaypointResponse.Builder getWaypointResponseBuilder() {
                this.bitField0_ |= 0x2;
                this.onChanged();
                return this.getWaypointResponseFieldBuilder().getBuilder();
            }
            
            @Override
            public WaypointResponseOrBuilder getWaypointResponseOrBuilder() {
                if (this.waypointResponseBuilder_ != null) {
                    return this.waypointResponseBuilder_.getMessageOrBuilder();
                }
                return (this.waypointResponse_ == null) ? WaypointResponse.getDefaultInstance() : this.waypointResponse_;
            }
            
            private SingleFieldBuilderV3<WaypointResponse, WaypointResponse.Builder, WaypointResponseOrBuilder> getWaypointResponseFieldBuilder() {
                if (this.waypointResponseBuilder_ == null) {
                    this.waypointResponseBuilder_ = new SingleFieldBuilderV3<>(this.getWaypointResponse(), this.getParentForChildren(), this.isClean());
                    this.waypointResponse_ = null;
                }
                return this.waypointResponseBuilder_;
            }
            
            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
    
    public interface WaypointTransferServiceOrBuilder extends MessageOrBuilder
    {
        boolean hasWaypointRequest();
        
        WaypointRequest getWaypointRequest();
        
        WaypointRequestOrBuilder getWaypointRequestOrBuilder();
        
        boolean hasWaypointResponse();
        
        WaypointResponse getWaypointResponse();
        
        WaypointResponseOrBuilder getWaypointResponseOrBuilder();
    }
    
    public static final class WaypointRequest extends GeneratedMessageV3 implements WaypointRequestOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int LOCATION_FIELD_NUMBER = 1;
        private GDIDataTypes.ScPoint location_;
        public static final int NAME_FIELD_NUMBER = 2;
        private volatile Object name_;
        public static final int COORDINATE_SYSTEM_FIELD_NUMBER = 3;
        private int coordinateSystem_;
        private byte memoizedIsInitialized;
        private static final WaypointRequest DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<WaypointRequest> PARSER;
        
        private WaypointRequest(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private WaypointRequest() {
            this.memoizedIsInitialized = -1;
            this.name_ = "";
            this.coordinateSystem_ = 0;
        }
        
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new WaypointRequest();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        private WaypointRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 10: {
                            GDIDataTypes.ScPoint.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x1) != 0x0) {
                                subBuilder = this.location_.toBuilder();
                            }
                            this.location_ = input.readMessage(GDIDataTypes.ScPoint.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.location_);
                                this.location_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        case 18: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x2;
                            this.name_ = bs;
                            continue;
                        }
                        case 24: {
                            final int rawValue = input.readEnum();
                            final GDIDataTypes.CoordinateSystem value = GDIDataTypes.CoordinateSystem.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                                continue;
                            }
                            this.bitField0_ |= 0x4;
                            this.coordinateSystem_ = rawValue;
                            continue;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return getWaypointRequestDescriptor();
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getWaypointRequestFieldAccessorTable().ensureFieldAccessorsInitialized(WaypointRequest.class, Builder.class);
        }
        
        @Override
        public boolean hasLocation() {
            return (this.bitField0_ & 0x1) != 0x0;
        }
        
        @Override
        public GDIDataTypes.ScPoint getLocation() {
            return (this.location_ == null) ? GDIDataTypes.ScPoint.getDefaultInstance() : this.location_;
        }
        
        @Override
        public GDIDataTypes.ScPointOrBuilder getLocationOrBuilder() {
            return (this.location_ == null) ? GDIDataTypes.ScPoint.getDefaultInstance() : this.location_;
        }
        
        @Override
        public boolean hasName() {
            return (this.bitField0_ & 0x2) != 0x0;
        }
        
        @Override
        public String getName() {
            final Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name_ = s;
            }
            return s;
        }
        
        @Override
        public ByteString getNameBytes() {
            final Object ref = this.name_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasCoordinateSystem() {
            return (this.bitField0_ & 0x4) != 0x0;
        }
        
        @Override
        public GDIDataTypes.CoordinateSystem getCoordinateSystem() {
            final GDIDataTypes.CoordinateSystem result = GDIDataTypes.CoordinateSystem.valueOf(this.coordinateSystem_);
            return (result == null) ? GDIDataTypes.CoordinateSystem.WGS84 : result;
        }
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!this.hasLocation()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.getLocation().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeMessage(1, this.getLocation());
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                output.writeEnum(3, this.coordinateSystem_);
            }
            this.unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputStream.computeMessageSize(1, this.getLocation());
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += CodedOutputStream.computeEnumSize(3, this.coordinateSystem_);
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WaypointRequest)) {
                return super.equals(obj);
            }
            final WaypointRequest other = (WaypointRequest)obj;
            if (this.hasLocation() != other.hasLocation()) {
                return false;
            }
            if (this.hasLocation() && !this.getLocation().equals(other.getLocation())) {
                return false;
            }
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            }
            if (this.hasCoordinateSystem() != other.hasCoordinateSystem()) {
                return false;
            }
            if (this.hasCoordinateSystem() && this.coordinateSystem_ != other.coordinateSystem_) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }
        
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (this.hasLocation()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getLocation().hashCode();
            }
            if (this.hasName()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getName().hashCode();
            }
            if (this.hasCoordinateSystem()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.coordinateSystem_;
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        public static WaypointRequest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return WaypointRequest.PARSER.parseFrom(data);
        }
        
        public static WaypointRequest parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointRequest.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return WaypointRequest.PARSER.parseFrom(data);
        }
        
        public static WaypointRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointRequest.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return WaypointRequest.PARSER.parseFrom(data);
        }
        
        public static WaypointRequest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointRequest.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointRequest parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointRequest.PARSER, input);
        }
        
        public static WaypointRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointRequest.PARSER, input, extensionRegistry);
        }
        
        public static WaypointRequest parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(WaypointRequest.PARSER, input);
        }
        
        public static WaypointRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(WaypointRequest.PARSER, input, extensionRegistry);
        }
        
        public static WaypointRequest parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointRequest.PARSER, input);
        }
        
        public static WaypointRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointRequest.PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public static Builder newBuilder() {
            return WaypointRequest.DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(final WaypointRequest prototype) {
            return WaypointRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public Builder toBuilder() {
            return (this == WaypointRequest.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }
        
        public static WaypointRequest getDefaultInstance() {
            return WaypointRequest.DEFAULT_INSTANCE;
        }
        
        public static Parser<WaypointRequest> parser() {
            return WaypointRequest.PARSER;
        }
        
        @Override
        public Parser<WaypointRequest> getParserForType() {
            return WaypointRequest.PARSER;
        }
        
        @Override
        public WaypointRequest getDefaultInstanceForType() {
            return WaypointRequest.DEFAULT_INSTANCE;
        }
        
        // Raw name field, either a String or a ByteString
        static Object getRawName(final WaypointRequest request) {
            return request.name_;
        }
        
        static void assignLocation(final WaypointRequest request, final GDIDataTypes.ScPoint location) {
            request.location_ = location;
        }
        
        static void assignName(final WaypointRequest request, final Object name) {
            request.name_ = name;
        }
        
        static void assignCoordinateSystem(final WaypointRequest request, final int coordinateSystem) {
            request.coordinateSystem_ = coordinateSystem;
        }
        
        static void assignBitField0(final WaypointRequest request, final int bitField0) {
            request.bitField0_ = bitField0;
        }
        
        static {
            DEFAULT_INSTANCE = new WaypointRequest();
            PARSER = new AbstractParser<WaypointRequest>() {
                @Override
                public WaypointRequest parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new WaypointRequest(input, extensionRegistry);
                }
            };
        }
        
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WaypointRequestOrBuilder
        {
            private int bitField0_;
            private GDIDataTypes.ScPoint location_;
            private SingleFieldBuilderV3<GDIDataTypes.ScPoint, GDIDataTypes.ScPoint.Builder, GDIDataTypes.ScPointOrBuilder> locationBuilder_;
            private Object name_;
            private int coordinateSystem_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return getWaypointRequestDescriptor();
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return getWaypointRequestFieldAccessorTable().ensureFieldAccessorsInitialized(WaypointRequest.class, Builder.class);
            }
            
            private Builder() {
                this.location_ = null;
                this.name_ = "";
                this.coordinateSystem_ = 0;
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.location_ = null;
                this.name_ = "";
                this.coordinateSystem_ = 0;
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (WaypointRequest.alwaysUseFieldBuilders) {
                    this.getLocationFieldBuilder();
                }
            }
            
            @Override
            public Builder clear() {
                super.clear();
                if (this.locationBuilder_ == null) {
                    this.location_ = null;
                }
                else {
                    this.locationBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                this.name_ = "";
                this.coordinateSystem_ = 0;
                this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD & 0xFFFFFFFB);
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getWaypointRequestDescriptor();
            }
            
            @Override
            public WaypointRequest getDefaultInstanceForType() {
                return WaypointRequest.getDefaultInstance();
            }
            
            @Override
            public WaypointRequest build() {
                final WaypointRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public WaypointRequest buildPartial() {
                final WaypointRequest result = new WaypointRequest(this);
                int to_bitField0_ = 0;
                final int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    if (this.locationBuilder_ == null) {
                        WaypointRequest.assignLocation(result, this.location_);
                    }
                    else {
                        WaypointRequest.assignLocation(result, this.locationBuilder_.build());
                    }
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0x0) {
                    to_bitField0_ |= 0x2;
                }
                WaypointRequest.assignName(result, this.name_);
                if ((from_bitField0_ & 0x4) != 0x0) {
                    to_bitField0_ |= 0x4;
                }
                WaypointRequest.assignCoordinateSystem(result, this.coordinateSystem_);
                WaypointRequest.assignBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }
            
            @Override
            public Builder clone() {
                return super.clone();
            }
            
            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            
            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }
            
            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }
            
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof WaypointRequest) {
                    return this.mergeFrom((WaypointRequest)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final WaypointRequest other) {
                if (other == WaypointRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocation()) {
                    this.mergeLocation(other.getLocation());
                }
                if (other.hasName()) {
                    this.bitField0_ |= 0x2;
                    this.name_ = WaypointRequest.getRawName(other);
                    this.onChanged();
                }
                if (other.hasCoordinateSystem()) {
                    this.setCoordinateSystem(other.getCoordinateSystem());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized() {
                return this.hasLocation() && this.getLocation().isInitialized();
            }
            
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                WaypointRequest parsedMessage = null;
                try {
                    parsedMessage = WaypointRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WaypointRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public boolean hasLocation() {
                return (this.bitField0_ & 0x1) != 0x0;
            }
            
            @Override
            public GDIDataTypes.ScPoint getLocation() {
                if (this.locationBuilder_ == null) {
                    return (this.location_ == null) ? GDIDataTypes.ScPoint.getDefaultInstance() : this.location_;
                }
                return this.locationBuilder_.getMessage();
            }
            
            public Builder setLocation(final GDIDataTypes.ScPoint value) {
                if (this.locationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.location_ = value;
                    this.onChanged();
                }
                else {
                    this.locationBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder setLocation(final GDIDataTypes.ScPoint.Builder builderForValue) {
                if (this.locationBuilder_ == null) {
                    this.location_ = builderForValue.build();
                    this.onChanged();
                }
                else {
                    this.locationBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder mergeLocation(final GDIDataTypes.ScPoint value) {
                if (this.locationBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) != 0x0 && this.location_ != null && this.location_ != GDIDataTypes.ScPoint.getDefaultInstance()) {
                        this.location_ = GDIDataTypes.ScPoint.newBuilder(this.location_).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.location_ = value;
                    }
                    this.onChanged();
                }
                else {
                    this.locationBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1;
                return this;
            }
            
            public Builder clearLocation() {
                if (this.locationBuilder_ == null) {
                    this.location_ = null;
                    this.onChanged();
                }
                else {
                    this.locationBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            public GDIDataTypes.ScPoint.Builder getLocationBuilder() {
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this.getLocationFieldBuilder().getBuilder();
            }
            
            @Override
            public GDIDataTypes.ScPointOrBuilder getLocationOrBuilder() {
                if (this.locationBuilder_ != null) {
                    return this.locationBuilder_.getMessageOrBuilder();
                }
                return (this.location_ == null) ? GDIDataTypes.ScPoint.getDefaultInstance() : this.location_;
            }
            
            private SingleFieldBuilderV3<GDIDataTypes.ScPoint, GDIDataTypes.ScPoint.Builder, GDIDataTypes.ScPointOrBuilder> getLocationFieldBuilder() {
                if (this.locationBuilder_ == null) {
                    this.locationBuilder_ = new SingleFieldBuilderV3<>(this.getLocation(), this.getParentForChildren(), this.isClean());
                    this.location_ = null;
                }
                return this.locationBuilder_;
            }
            
            @Override
            public boolean hasName() {
                return (this.bitField0_ & 0x2) != 0x0;
            }
            
            @Override
            public String getName() {
                final Object ref = this.name_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.name_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getNameBytes() {
                final Object ref = this.name_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x2;
                this.name_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder clearName() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.name_ = WaypointRequest.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }
            
            public Builder setNameBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x2;
                this.name_ = value;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasCoordinateSystem() {
                return (this.bitField0_ & 0x4) != 0x0;
            }
            
            @Override
            public GDIDataTypes.CoordinateSystem getCoordinateSystem() {
                final GDIDataTypes.CoordinateSystem result = GDIDataTypes.CoordinateSystem.valueOf(this.coordinateSystem_);
                return (result == null) ? GDIDataTypes.CoordinateSystem.WGS84 : result;
            }
            
            public Builder setCoordinateSystem(final GDIDataTypes.CoordinateSystem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.coordinateSystem_ = value.getNumber();
                this.onChanged();
                return this;
            }
            
            public Builder clearCoordinateSystem() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.coordinateSystem_ = 0;
                this.onChanged();
                return this;
            }
            
            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
    
    public interface WaypointRequestOrBuilder extends MessageOrBuilder
    {
        boolean hasLocation();
        
        GDIDataTypes.ScPoint getLocation();
        
        GDIDataTypes.ScPointOrBuilder getLocationOrBuilder();
        
        boolean hasName();
        
        String getName();
        
        ByteString getNameBytes();
        
        boolean hasCoordinateSystem();
        
        GDIDataTypes.CoordinateSystem getCoordinateSystem();
    }
    
    public static final class WaypointResponse extends GeneratedMessageV3 implements WaypointResponseOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;
        private byte memoizedIsInitialized;
        private static final WaypointResponse DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<WaypointResponse> PARSER;
        
        private WaypointResponse(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private WaypointResponse() {
            this.memoizedIsInitialized = -1;
            this.status_ = 0;
        }
        
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new WaypointResponse();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        private WaypointResponse(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 8: {
                            final int rawValue = input.readEnum();
                            final ResponseStatus value = ResponseStatus.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                                continue;
                            }
                            this.bitField0_ |= 0x1;
                            this.status_ = rawValue;
                            continue;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return getWaypointResponseDescriptor();
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getWaypointResponseFieldAccessorTable().ensureFieldAccessorsInitialized(WaypointResponse.class, Builder.class);
        }
        
        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 0x1) != 0x0;
        }
        
        @Override
        public ResponseStatus getStatus() {
            final ResponseStatus result = ResponseStatus.valueOf(this.status_);
            return (result == null) ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
        }
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!this.hasStatus()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                output.writeEnum(1, this.status_);
            }
            this.unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputStream.computeEnumSize(1, this.status_);
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WaypointResponse)) {
                return super.equals(obj);
            }
            final WaypointResponse other = (WaypointResponse)obj;
            if (this.hasStatus() != other.hasStatus()) {
                return false;
            }
            if (this.hasStatus() && this.status_ != other.status_) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }
        
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (this.hasStatus()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.status_;
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        public static WaypointResponse parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return WaypointResponse.PARSER.parseFrom(data);
        }
        
        public static WaypointResponse parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointResponse.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointResponse parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return WaypointResponse.PARSER.parseFrom(data);
        }
        
        public static WaypointResponse parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointResponse.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointResponse parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return WaypointResponse.PARSER.parseFrom(data);
        }
        
        public static WaypointResponse parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WaypointResponse.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static WaypointResponse parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointResponse.PARSER, input);
        }
        
        public static WaypointResponse parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointResponse.PARSER, input, extensionRegistry);
        }
        
        public static WaypointResponse parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(WaypointResponse.PARSER, input);
        }
        
        public static WaypointResponse parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(WaypointResponse.PARSER, input, extensionRegistry);
        }
        
        public static WaypointResponse parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointResponse.PARSER, input);
        }
        
        public static WaypointResponse parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(WaypointResponse.PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public static Builder newBuilder() {
            return WaypointResponse.DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(final WaypointResponse prototype) {
            return WaypointResponse.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public Builder toBuilder() {
            return (this == WaypointResponse.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }
        
        public static WaypointResponse getDefaultInstance() {
            return WaypointResponse.DEFAULT_INSTANCE;
        }
        
        public static Parser<WaypointResponse> parser() {
            return WaypointResponse.PARSER;
        }
        
        @Override
        public Parser<WaypointResponse> getParserForType() {
            return WaypointResponse.PARSER;
        }
        
        @Override
        public WaypointResponse getDefaultInstanceForType() {
            return WaypointResponse.DEFAULT_INSTANCE;
        }
        
        static void assignStatus(final WaypointResponse response, final int status) {
            response.status_ = status;
        }
        
        static void assignBitField0(final WaypointResponse response, final int bitField0) {
            response.bitField0_ = bitField0;
        }
        
        static {
            DEFAULT_INSTANCE = new WaypointResponse();
            PARSER = new AbstractParser<WaypointResponse>() {
                @Override
                public WaypointResponse parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new WaypointResponse(input, extensionRegistry);
                }
            };
        }
        
        public enum ResponseStatus implements ProtocolMessageEnum
        {
            UNKNOWN_RESPONSE_STATUS(0), 
            OK(1), 
            ALREADY_EXISTS(2), 
            ERROR(3);
            
            public static final int UNKNOWN_RESPONSE_STATUS_VALUE = 0;
            public static final int OK_VALUE = 1;
            public static final int ALREADY_EXISTS_VALUE = 2;
            public static final int ERROR_VALUE = 3;
            private static final Internal.EnumLiteMap<ResponseStatus> internalValueMap;
            private static final ResponseStatus[] VALUES;
            private final int value;
            
            ResponseStatus(final int value) {
                this.value = value;
            }
            
            @Override
            public final int getNumber() {
                return this.value;
            }
            
            @Deprecated
            public static ResponseStatus valueOf(final int value) {
                return forNumber(value);
            }
            
            public static ResponseStatus forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return ResponseStatus.UNKNOWN_RESPONSE_STATUS;
                    }
                    case 1: {
                        return ResponseStatus.OK;
                    }
                    case 2: {
                        return ResponseStatus.ALREADY_EXISTS;
                    }
                    case 3: {
                        return ResponseStatus.ERROR;
                    }
                    default: {
                        return null;
                    }
                }
            }
            
            public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
                return ResponseStatus.internalValueMap;
            }
            
            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }
            
            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }
            
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return WaypointResponse.getDescriptor().getEnumTypes().get(0);
            }
            
            public static ResponseStatus valueOf(final Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return ResponseStatus.VALUES[desc.getIndex()];
            }
            
            static {
                internalValueMap = new Internal.EnumLiteMap<ResponseStatus>() {
                    @Override
                    public ResponseStatus findValueByNumber(final int number) {
                        return ResponseStatus.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }
        
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WaypointResponseOrBuilder
        {
            private int bitField0_;
            private int status_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return getWaypointResponseDescriptor();
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return getWaypointResponseFieldAccessorTable().ensureFieldAccessorsInitialized(WaypointResponse.class, Builder.class);
            }
            
            private Builder() {
                this.status_ = 0;
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.status_ = 0;
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                final boolean alwaysUseFieldBuilders = WaypointResponse.alwaysUseFieldBuilders;
            }
            
            @Override
            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getWaypointResponseDescriptor();
            }
            
            @Override
            public WaypointResponse getDefaultInstanceForType() {
                return WaypointResponse.getDefaultInstance();
            }
            
            @Override
            public WaypointResponse build() {
                final WaypointResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public WaypointResponse buildPartial() {
                final WaypointResponse result = new WaypointResponse(this);
                int to_bitField0_ = 0;
                final int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    to_bitField0_ |= 0x1;
                }
                WaypointResponse.assignStatus(result, this.status_);
                WaypointResponse.assignBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }
            
            @Override
            public Builder clone() {
                return super.clone();
            }
            
            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            
            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            
            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }
            
            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }
            
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof WaypointResponse) {
                    return this.mergeFrom((WaypointResponse)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final WaypointResponse other) {
                if (other == WaypointResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStatus()) {
                    this.setStatus(other.getStatus());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized() {
                return this.hasStatus();
            }
            
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                WaypointResponse parsedMessage = null;
                try {
                    parsedMessage = WaypointResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WaypointResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public boolean hasStatus() {
                return (this.bitField0_ & 0x1) != 0x0;
            }
            
            @Override
            public ResponseStatus getStatus() {
                final ResponseStatus result = ResponseStatus.valueOf(this.status_);
                return (result == null) ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
            }
            
            public Builder setStatus(final ResponseStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.status_ = value.getNumber();
                this.onChanged();
                return this;
            }
            
            public Builder clearStatus() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.status_ = 0;
                this.onChanged();
                return this;
            }
            
            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
    
    public interface WaypointResponseOrBuilder extends MessageOrBuilder
    {
        boolean hasStatus();
        
        WaypointResponse.ResponseStatus getStatus();
    }
}
