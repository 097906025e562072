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

public final class GDIWind {
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Wind_WindDataRequest_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Wind_WindDataRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Wind_WindDataResponse_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Wind_WindDataResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Wind_WindService_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Wind_WindService_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\rGDIWind.proto\u0012\u000eGDI.Proto.Wind\u001a\u0012GDIDataTypes.proto\"\u0087\u0001\n\u000bWindService\u0012:\n\u0011wind_data_request\u0018\u0001 \u0001(\u000b2\u001f.GDI.Proto.Wind.WindDataRequest\u0012<\n\u0012wind_data_response\u0018\u0002 \u0001(\u000b2 .GDI.Proto.Wind.WindDataResponse\"I\n\u000fWindDataRequest\u00126\n\u0010current_location\u0018\u0001 \u0001(\u000b2\u001c.GDI.Proto.DataTypes.ScPoint\"\u00dd\u0002\n\u0010WindDataResponse\u0012?\n\u0006status\u0018\u0001 \u0002(\u000e2/.GDI.Proto.Wind.WindDataResponse.ResponseStatus\u0012\u0013\n\u000bwind_origin\u0018\u0002 \u0001(\u0005\u0012\u0014\n\fwind_heading\u0018\u0003 \u0001(\u0005\u0012E\n\u0016wind_compass_direction\u0018\u0004 \u0001(\u000e2%.GDI.Proto.DataTypes.CompassDirection\u0012\u0012\n\nwind_speed\u0018\u0005 \u0001(\u0001\"\u0081\u0001\n\u000eResponseStatus\u0012\u001b\n\u0017UNKNOWN_RESPONSE_STATUS\u0010\u0000\u0012\u0006\n\u0002OK\u0010\u0001\u0012\u0014\n\u0010DATA_UNAVAILABLE\u0010\u0002\u0012\u0011\n\rNETWORK_ERROR\u0010\u0003\u0012!\n\u001dMOBILE_LOCATION_NOT_AVAILABLE\u0010\u0004B'\n\u001acom.garmin.proto.generatedB\u0007GDIWindH\u0003"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDIDataTypes.getDescriptor()});
        internal_static_GDI_Proto_Wind_WindService_descriptor = (Descriptors.Descriptor)GDIWind.getDescriptor().getMessageTypes().get(0);
        internal_static_GDI_Proto_Wind_WindService_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_Wind_WindService_descriptor, new String[]{"WindDataRequest", "WindDataResponse"});
        internal_static_GDI_Proto_Wind_WindDataRequest_descriptor = (Descriptors.Descriptor)GDIWind.getDescriptor().getMessageTypes().get(1);
        internal_static_GDI_Proto_Wind_WindDataRequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_Wind_WindDataRequest_descriptor, new String[]{"CurrentLocation"});
        internal_static_GDI_Proto_Wind_WindDataResponse_descriptor = (Descriptors.Descriptor)GDIWind.getDescriptor().getMessageTypes().get(2);
        internal_static_GDI_Proto_Wind_WindDataResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_Wind_WindDataResponse_descriptor, new String[]{"Status", "WindOrigin", "WindHeading", "WindCompassDirection", "WindSpeed"});
        GDIDataTypes.getDescriptor();
    }

    private GDIWind() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        GDIWind.registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class WindDataResponse
    extends com.google.protobuf.GeneratedMessageV3
    implements WindDataResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int WIND_ORIGIN_FIELD_NUMBER = 2;
        public static final int WIND_HEADING_FIELD_NUMBER = 3;
        public static final int WIND_COMPASS_DIRECTION_FIELD_NUMBER = 4;
        public static final int WIND_SPEED_FIELD_NUMBER = 5;
        private int bitField0_;
        private int status_;
        private int windOrigin_;
        private int windHeading_;
        private int windCompassDirection_;
        private double windSpeed_;
        private byte memoizedIsInitialized = (byte)-1;
        private static final WindDataResponse DEFAULT_INSTANCE = new WindDataResponse();
        @Deprecated
        public static final Parser<WindDataResponse> PARSER = new AbstractParser<WindDataResponse>(){

            @Override
            public WindDataResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WindDataResponse(codedInputStream, extensionRegistryLite);
            }
        };

        private WindDataResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WindDataResponse() {
            this.status_ = 0;
            this.windCompassDirection_ = 0;
        }

        @Override
        protected Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new WindDataResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WindDataResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            int value = codedInputStream.readEnum();
                            if (ResponseStatus.valueOf(value) == null) {
                                builder.mergeVarintField(1, value);
                            } else {
                                this.bitField0_ |= 1;
                                this.status_ = value;
                            }
                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 2;
                            this.windOrigin_ = codedInputStream.readInt32();
                            break;
                        }
                        case 24: {
                            this.bitField0_ |= 4;
                            this.windHeading_ = codedInputStream.readInt32();
                            break;
                        }
                        case 32: {
                            int value = codedInputStream.readEnum();
                            if (GDIDataTypes.CompassDirection.valueOf(value) == null) {
                                builder.mergeVarintField(4, value);
                            } else {
                                this.bitField0_ |= 8;
                                this.windCompassDirection_ = value;
                            }
                            break;
                        }
                        case 41: {
                            this.bitField0_ |= 0x10;
                            this.windSpeed_ = codedInputStream.readDouble();
                            break;
                        }
                        default: {
                            if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException iOException) {
                throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIWind.internal_static_GDI_Proto_Wind_WindDataResponse_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIWind.internal_static_GDI_Proto_Wind_WindDataResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(WindDataResponse.class, Builder.class);
        }

        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public ResponseStatus getStatus() {
            ResponseStatus responseStatus = ResponseStatus.valueOf(this.status_);
            return responseStatus == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : responseStatus;
        }

        @Override
        public boolean hasWindOrigin() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int getWindOrigin() {
            return this.windOrigin_;
        }

        @Override
        public boolean hasWindHeading() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int getWindHeading() {
            return this.windHeading_;
        }

        @Override
        public boolean hasWindCompassDirection() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public GDIDataTypes.CompassDirection getWindCompassDirection() {
            GDIDataTypes.CompassDirection compassDirection = GDIDataTypes.CompassDirection.valueOf(this.windCompassDirection_);
            return compassDirection == null ? GDIDataTypes.CompassDirection.NORTH : compassDirection;
        }

        @Override
        public boolean hasWindSpeed() {
            return (this.bitField0_ & 0x10) != 0;
        }

        @Override
        public double getWindSpeed() {
            return this.windSpeed_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (!this.hasStatus()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
            this.memoizedIsInitialized = (byte)1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeEnum(1, this.status_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeInt32(2, this.windOrigin_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeInt32(3, this.windHeading_);
            }
            if ((this.bitField0_ & 8) != 0) {
                codedOutputStream.writeEnum(4, this.windCompassDirection_);
            }
            if ((this.bitField0_ & 0x10) != 0) {
                codedOutputStream.writeDouble(5, this.windSpeed_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, this.status_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.windOrigin_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.windHeading_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeEnumSize(4, this.windCompassDirection_);
            }
            if ((this.bitField0_ & 0x10) != 0) {
                size += CodedOutputStream.computeDoubleSize(5, this.windSpeed_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof WindDataResponse)) {
                return super.equals(object);
            }
            WindDataResponse windDataResponse = (WindDataResponse)object;
            if (this.hasStatus() != windDataResponse.hasStatus()) {
                return false;
            }
            if (this.hasStatus() && this.status_ != windDataResponse.status_) {
                return false;
            }
            if (this.hasWindOrigin() != windDataResponse.hasWindOrigin()) {
                return false;
            }
            if (this.hasWindOrigin() && this.getWindOrigin() != windDataResponse.getWindOrigin()) {
                return false;
            }
            if (this.hasWindHeading() != windDataResponse.hasWindHeading()) {
                return false;
            }
            if (this.hasWindHeading() && this.getWindHeading() != windDataResponse.getWindHeading()) {
                return false;
            }
            if (this.hasWindCompassDirection() != windDataResponse.hasWindCompassDirection()) {
                return false;
            }
            if (this.hasWindCompassDirection() && this.windCompassDirection_ != windDataResponse.windCompassDirection_) {
                return false;
            }
            if (this.hasWindSpeed() != windDataResponse.hasWindSpeed()) {
                return false;
            }
            if (this.hasWindSpeed() && Double.doubleToLongBits(this.getWindSpeed()) != Double.doubleToLongBits(windDataResponse.getWindSpeed())) {
                return false;
            }
            return this.unknownFields.equals(windDataResponse.unknownFields);
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + WindDataResponse.getDescriptor().hashCode();
            if (this.hasStatus()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.status_;
            }
            if (this.hasWindOrigin()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getWindOrigin();
            }
            if (this.hasWindHeading()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getWindHeading();
            }
            if (this.hasWindCompassDirection()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.windCompassDirection_;
            }
            if (this.hasWindSpeed()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getWindSpeed()));
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static WindDataResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (WindDataResponse)PARSER.parseFrom(byteBuffer);
        }

        public static WindDataResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindDataResponse)PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static WindDataResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (WindDataResponse)PARSER.parseFrom(byteString);
        }

        public static WindDataResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindDataResponse)PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static WindDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (WindDataResponse)PARSER.parseFrom(data);
        }

        public static WindDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindDataResponse)PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static WindDataResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static WindDataResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WindDataResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static WindDataResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WindDataResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static WindDataResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return WindDataResponse.newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WindDataResponse windDataResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(windDataResponse);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static WindDataResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WindDataResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<WindDataResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public WindDataResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static enum ResponseStatus implements ProtocolMessageEnum
        {
            UNKNOWN_RESPONSE_STATUS(0),
            OK(1),
            DATA_UNAVAILABLE(2),
            NETWORK_ERROR(3),
            MOBILE_LOCATION_NOT_AVAILABLE(4);

            public static final int UNKNOWN_RESPONSE_STATUS_VALUE = 0;
            public static final int OK_VALUE = 1;
            public static final int DATA_UNAVAILABLE_VALUE = 2;
            public static final int NETWORK_ERROR_VALUE = 3;
            public static final int MOBILE_LOCATION_NOT_AVAILABLE_VALUE = 4;
            private final int value;
            private static final ResponseStatus[] VALUES;
            private static final Internal.EnumLiteMap<ResponseStatus> internalValueMap;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static ResponseStatus valueOf(int value) {
                return ResponseStatus.forNumber(value);
            }

            public static ResponseStatus forNumber(int value) {
                switch (value) {
                    case 0: {
                        return UNKNOWN_RESPONSE_STATUS;
                    }
                    case 1: {
                        return OK;
                    }
                    case 2: {
                        return DATA_UNAVAILABLE;
                    }
                    case 3: {
                        return NETWORK_ERROR;
                    }
                    case 4: {
                        return MOBILE_LOCATION_NOT_AVAILABLE;
                    }
                }
                return null;
            }

            public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return ResponseStatus.getDescriptor().getValues().get(this.ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return ResponseStatus.getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return WindDataResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static ResponseStatus valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() != ResponseStatus.getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[enumValueDescriptor.getIndex()];
            }

            private ResponseStatus(int value) {
                this.value = value;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<ResponseStatus>(){

                    @Override
                    public ResponseStatus findValueByNumber(int number) {
                        return ResponseStatus.forNumber(number);
                    }
                };
                VALUES = ResponseStatus.values();
            }
        }

        public static final class Builder
        extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
        implements WindDataResponseOrBuilder {
            private int bitField0_;
            private int status_ = 0;
            private int windOrigin_;
            private int windHeading_;
            private int windCompassDirection_ = 0;
            private double windSpeed_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindDataResponse_descriptor;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindDataResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(WindDataResponse.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (WindDataResponse.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.windOrigin_ = 0;
                this.windHeading_ = 0;
                this.windCompassDirection_ = 0;
                this.windSpeed_ = 0.0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.bitField0_ &= 0xFFFFFFFB;
                this.bitField0_ &= 0xFFFFFFF7;
                this.bitField0_ &= 0xFFFFFFEF;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindDataResponse_descriptor;
            }

            @Override
            public WindDataResponse getDefaultInstanceForType() {
                return WindDataResponse.getDefaultInstance();
            }

            @Override
            public WindDataResponse build() {
                WindDataResponse windDataResponse = this.buildPartial();
                if (!windDataResponse.isInitialized()) {
                    throw Builder.newUninitializedMessageException(windDataResponse);
                }
                return windDataResponse;
            }

            @Override
            public WindDataResponse buildPartial() {
                WindDataResponse windDataResponse = new WindDataResponse(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    toBitField0 |= 1;
                }
                windDataResponse.status_ = this.status_;
                if ((fromBitField0 & 2) != 0) {
                    windDataResponse.windOrigin_ = this.windOrigin_;
                    toBitField0 |= 2;
                }
                if ((fromBitField0 & 4) != 0) {
                    windDataResponse.windHeading_ = this.windHeading_;
                    toBitField0 |= 4;
                }
                if ((fromBitField0 & 8) != 0) {
                    toBitField0 |= 8;
                }
                windDataResponse.windCompassDirection_ = this.windCompassDirection_;
                if ((fromBitField0 & 0x10) != 0) {
                    windDataResponse.windSpeed_ = this.windSpeed_;
                    toBitField0 |= 0x10;
                }
                windDataResponse.bitField0_ = toBitField0;
                this.onBuilt();
                return windDataResponse;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return super.setField(fieldDescriptor, object);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
                return super.setRepeatedField(fieldDescriptor, index, object);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof WindDataResponse) {
                    return this.mergeFrom((WindDataResponse)message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(WindDataResponse windDataResponse) {
                if (windDataResponse == WindDataResponse.getDefaultInstance()) {
                    return this;
                }
                if (windDataResponse.hasStatus()) {
                    this.setStatus(windDataResponse.getStatus());
                }
                if (windDataResponse.hasWindOrigin()) {
                    this.setWindOrigin(windDataResponse.getWindOrigin());
                }
                if (windDataResponse.hasWindHeading()) {
                    this.setWindHeading(windDataResponse.getWindHeading());
                }
                if (windDataResponse.hasWindCompassDirection()) {
                    this.setWindCompassDirection(windDataResponse.getWindCompassDirection());
                }
                if (windDataResponse.hasWindSpeed()) {
                    this.setWindSpeed(windDataResponse.getWindSpeed());
                }
                this.mergeUnknownFields(windDataResponse.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasStatus()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                WindDataResponse windDataResponse = null;
                try {
                    windDataResponse = WindDataResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    windDataResponse = (WindDataResponse)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                }
                finally {
                    if (windDataResponse != null) {
                        this.mergeFrom(windDataResponse);
                    }
                }
                return this;
            }

            @Override
            public boolean hasStatus() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public ResponseStatus getStatus() {
                ResponseStatus responseStatus = ResponseStatus.valueOf(this.status_);
                return responseStatus == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : responseStatus;
            }

            public Builder setStatus(ResponseStatus responseStatus) {
                if (responseStatus == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.status_ = responseStatus.getNumber();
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
            public boolean hasWindOrigin() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public int getWindOrigin() {
                return this.windOrigin_;
            }

            public Builder setWindOrigin(int value) {
                this.bitField0_ |= 2;
                this.windOrigin_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWindOrigin() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.windOrigin_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasWindHeading() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public int getWindHeading() {
                return this.windHeading_;
            }

            public Builder setWindHeading(int value) {
                this.bitField0_ |= 4;
                this.windHeading_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWindHeading() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.windHeading_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasWindCompassDirection() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public GDIDataTypes.CompassDirection getWindCompassDirection() {
                GDIDataTypes.CompassDirection compassDirection = GDIDataTypes.CompassDirection.valueOf(this.windCompassDirection_);
                return compassDirection == null ? GDIDataTypes.CompassDirection.NORTH : compassDirection;
            }

            public Builder setWindCompassDirection(GDIDataTypes.CompassDirection compassDirection) {
                if (compassDirection == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.windCompassDirection_ = compassDirection.getNumber();
                this.onChanged();
                return this;
            }

            public Builder clearWindCompassDirection() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.windCompassDirection_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasWindSpeed() {
                return (this.bitField0_ & 0x10) != 0;
            }

            @Override
            public double getWindSpeed() {
                return this.windSpeed_;
            }

            public Builder setWindSpeed(double value) {
                this.bitField0_ |= 0x10;
                this.windSpeed_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWindSpeed() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.windSpeed_ = 0.0;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public static interface WindDataResponseOrBuilder
    extends MessageOrBuilder {
        public boolean hasStatus();

        public WindDataResponse.ResponseStatus getStatus();

        public boolean hasWindOrigin();

        public int getWindOrigin();

        public boolean hasWindHeading();

        public int getWindHeading();

        public boolean hasWindCompassDirection();

        public GDIDataTypes.CompassDirection getWindCompassDirection();

        public boolean hasWindSpeed();

        public double getWindSpeed();
    }

    public static final class WindDataRequest
    extends com.google.protobuf.GeneratedMessageV3
    implements WindDataRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int CURRENT_LOCATION_FIELD_NUMBER = 1;
        private int bitField0_;
        private GDIDataTypes.ScPoint currentLocation_;
        private byte memoizedIsInitialized = (byte)-1;
        private static final WindDataRequest DEFAULT_INSTANCE = new WindDataRequest();
        @Deprecated
        public static final Parser<WindDataRequest> PARSER = new AbstractParser<WindDataRequest>(){

            @Override
            public WindDataRequest parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WindDataRequest(codedInputStream, extensionRegistryLite);
            }
        };

        private WindDataRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WindDataRequest() {
        }

        @Override
        protected Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new WindDataRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WindDataRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            GDIDataTypes.ScPoint.Builder builder2 = null;
                            if ((this.bitField0_ & 1) != 0) {
                                builder2 = this.currentLocation_.toBuilder();
                            }
                            this.currentLocation_ = codedInputStream.readMessage(GDIDataTypes.ScPoint.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.currentLocation_);
                                this.currentLocation_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        default: {
                            if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException iOException) {
                throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIWind.internal_static_GDI_Proto_Wind_WindDataRequest_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIWind.internal_static_GDI_Proto_Wind_WindDataRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(WindDataRequest.class, Builder.class);
        }

        @Override
        public boolean hasCurrentLocation() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public GDIDataTypes.ScPoint getCurrentLocation() {
            return this.currentLocation_ == null ? GDIDataTypes.ScPoint.getDefaultInstance() : this.currentLocation_;
        }

        @Override
        public GDIDataTypes.ScPointOrBuilder getCurrentLocationOrBuilder() {
            return this.currentLocation_ == null ? GDIDataTypes.ScPoint.getDefaultInstance() : this.currentLocation_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (this.hasCurrentLocation() && !this.getCurrentLocation().isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
            this.memoizedIsInitialized = (byte)1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(1, this.getCurrentLocation());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeMessageSize(1, this.getCurrentLocation());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof WindDataRequest)) {
                return super.equals(object);
            }
            WindDataRequest windDataRequest = (WindDataRequest)object;
            if (this.hasCurrentLocation() != windDataRequest.hasCurrentLocation()) {
                return false;
            }
            if (this.hasCurrentLocation() && !this.getCurrentLocation().equals(windDataRequest.getCurrentLocation())) {
                return false;
            }
            return this.unknownFields.equals(windDataRequest.unknownFields);
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + WindDataRequest.getDescriptor().hashCode();
            if (this.hasCurrentLocation()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCurrentLocation().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static WindDataRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (WindDataRequest)PARSER.parseFrom(byteBuffer);
        }

        public static WindDataRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindDataRequest)PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static WindDataRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (WindDataRequest)PARSER.parseFrom(byteString);
        }

        public static WindDataRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindDataRequest)PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static WindDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (WindDataRequest)PARSER.parseFrom(data);
        }

        public static WindDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindDataRequest)PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static WindDataRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static WindDataRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WindDataRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static WindDataRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WindDataRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static WindDataRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return WindDataRequest.newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WindDataRequest windDataRequest) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(windDataRequest);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static WindDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WindDataRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<WindDataRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public WindDataRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder
        extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
        implements WindDataRequestOrBuilder {
            private int bitField0_;
            private GDIDataTypes.ScPoint currentLocation_;
            private SingleFieldBuilderV3<GDIDataTypes.ScPoint, GDIDataTypes.ScPoint.Builder, GDIDataTypes.ScPointOrBuilder> currentLocationBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindDataRequest_descriptor;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindDataRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(WindDataRequest.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (WindDataRequest.alwaysUseFieldBuilders) {
                    this.getCurrentLocationFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.currentLocationBuilder_ == null) {
                    this.currentLocation_ = null;
                } else {
                    this.currentLocationBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindDataRequest_descriptor;
            }

            @Override
            public WindDataRequest getDefaultInstanceForType() {
                return WindDataRequest.getDefaultInstance();
            }

            @Override
            public WindDataRequest build() {
                WindDataRequest windDataRequest = this.buildPartial();
                if (!windDataRequest.isInitialized()) {
                    throw Builder.newUninitializedMessageException(windDataRequest);
                }
                return windDataRequest;
            }

            @Override
            public WindDataRequest buildPartial() {
                WindDataRequest windDataRequest = new WindDataRequest(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    if (this.currentLocationBuilder_ == null) {
                        windDataRequest.currentLocation_ = this.currentLocation_;
                    } else {
                        windDataRequest.currentLocation_ = this.currentLocationBuilder_.build();
                    }
                    toBitField0 |= 1;
                }
                windDataRequest.bitField0_ = toBitField0;
                this.onBuilt();
                return windDataRequest;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return super.setField(fieldDescriptor, object);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
                return super.setRepeatedField(fieldDescriptor, index, object);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof WindDataRequest) {
                    return this.mergeFrom((WindDataRequest)message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(WindDataRequest windDataRequest) {
                if (windDataRequest == WindDataRequest.getDefaultInstance()) {
                    return this;
                }
                if (windDataRequest.hasCurrentLocation()) {
                    this.mergeCurrentLocation(windDataRequest.getCurrentLocation());
                }
                this.mergeUnknownFields(windDataRequest.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (this.hasCurrentLocation() && !this.getCurrentLocation().isInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                WindDataRequest windDataRequest = null;
                try {
                    windDataRequest = WindDataRequest.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    windDataRequest = (WindDataRequest)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                }
                finally {
                    if (windDataRequest != null) {
                        this.mergeFrom(windDataRequest);
                    }
                }
                return this;
            }

            @Override
            public boolean hasCurrentLocation() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public GDIDataTypes.ScPoint getCurrentLocation() {
                if (this.currentLocationBuilder_ == null) {
                    return this.currentLocation_ == null ? GDIDataTypes.ScPoint.getDefaultInstance() : this.currentLocation_;
                }
                return this.currentLocationBuilder_.getMessage();
            }

            public Builder setCurrentLocation(GDIDataTypes.ScPoint scPoint) {
                if (this.currentLocationBuilder_ == null) {
                    if (scPoint == null) {
                        throw new NullPointerException();
                    }
                    this.currentLocation_ = scPoint;
                    this.onChanged();
                } else {
                    this.currentLocationBuilder_.setMessage(scPoint);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setCurrentLocation(GDIDataTypes.ScPoint.Builder builder) {
                if (this.currentLocationBuilder_ == null) {
                    this.currentLocation_ = builder.build();
                    this.onChanged();
                } else {
                    this.currentLocationBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeCurrentLocation(GDIDataTypes.ScPoint scPoint) {
                if (this.currentLocationBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0 && this.currentLocation_ != null && this.currentLocation_ != GDIDataTypes.ScPoint.getDefaultInstance()) {
                        this.currentLocation_ = GDIDataTypes.ScPoint.newBuilder(this.currentLocation_).mergeFrom(scPoint).buildPartial();
                    } else {
                        this.currentLocation_ = scPoint;
                    }
                    this.onChanged();
                } else {
                    this.currentLocationBuilder_.mergeFrom(scPoint);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearCurrentLocation() {
                if (this.currentLocationBuilder_ == null) {
                    this.currentLocation_ = null;
                    this.onChanged();
                } else {
                    this.currentLocationBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public GDIDataTypes.ScPoint.Builder getCurrentLocationBuilder() {
                this.bitField0_ |= 1;
                this.onChanged();
                return this.getCurrentLocationFieldBuilder().getBuilder();
            }

            @Override
            public GDIDataTypes.ScPointOrBuilder getCurrentLocationOrBuilder() {
                if (this.currentLocationBuilder_ != null) {
                    return (GDIDataTypes.ScPointOrBuilder)this.currentLocationBuilder_.getMessageOrBuilder();
                }
                return this.currentLocation_ == null ? GDIDataTypes.ScPoint.getDefaultInstance() : this.currentLocation_;
            }

            private SingleFieldBuilderV3<GDIDataTypes.ScPoint, GDIDataTypes.ScPoint.Builder, GDIDataTypes.ScPointOrBuilder> getCurrentLocationFieldBuilder() {
                if (this.currentLocationBuilder_ == null) {
                    this.currentLocationBuilder_ = new SingleFieldBuilderV3<GDIDataTypes.ScPoint, GDIDataTypes.ScPoint.Builder, GDIDataTypes.ScPointOrBuilder>(this.getCurrentLocation(), this.getParentForChildren(), this.isClean());
                    this.currentLocation_ = null;
                }
                return this.currentLocationBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public static interface WindDataRequestOrBuilder
    extends MessageOrBuilder {
        public boolean hasCurrentLocation();

        public GDIDataTypes.ScPoint getCurrentLocation();

        public GDIDataTypes.ScPointOrBuilder getCurrentLocationOrBuilder();
    }

    public static final class WindService
    extends com.google.protobuf.GeneratedMessageV3
    implements WindServiceOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int WIND_DATA_REQUEST_FIELD_NUMBER = 1;
        public static final int WIND_DATA_RESPONSE_FIELD_NUMBER = 2;
        private int bitField0_;
        private WindDataRequest windDataRequest_;
        private WindDataResponse windDataResponse_;
        private byte memoizedIsInitialized = (byte)-1;
        private static final WindService DEFAULT_INSTANCE = new WindService();
        @Deprecated
        public static final Parser<WindService> PARSER = new AbstractParser<WindService>(){

            @Override
            public WindService parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WindService(codedInputStream, extensionRegistryLite);
            }
        };

        private WindService(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WindService() {
        }

        @Override
        protected Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new WindService();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WindService(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            WindDataRequest.Builder builder2 = null;
                            if ((this.bitField0_ & 1) != 0) {
                                builder2 = this.windDataRequest_.toBuilder();
                            }
                            this.windDataRequest_ = codedInputStream.readMessage(WindDataRequest.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.windDataRequest_);
                                this.windDataRequest_ = builder2.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            WindDataResponse.Builder builder3 = null;
                            if ((this.bitField0_ & 2) != 0) {
                                builder3 = this.windDataResponse_.toBuilder();
                            }
                            this.windDataResponse_ = codedInputStream.readMessage(WindDataResponse.PARSER, extensionRegistryLite);
                            if (builder3 != null) {
                                builder3.mergeFrom(this.windDataResponse_);
                                this.windDataResponse_ = builder3.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        default: {
                            if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
            }
            catch (IOException iOException) {
                throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIWind.internal_static_GDI_Proto_Wind_WindService_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIWind.internal_static_GDI_Proto_Wind_WindService_fieldAccessorTable.ensureFieldAccessorsInitialized(WindService.class, Builder.class);
        }

        @Override
        public boolean hasWindDataRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public WindDataRequest getWindDataRequest() {
            return this.windDataRequest_ == null ? WindDataRequest.getDefaultInstance() : this.windDataRequest_;
        }

        @Override
        public WindDataRequestOrBuilder getWindDataRequestOrBuilder() {
            return this.windDataRequest_ == null ? WindDataRequest.getDefaultInstance() : this.windDataRequest_;
        }

        @Override
        public boolean hasWindDataResponse() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public WindDataResponse getWindDataResponse() {
            return this.windDataResponse_ == null ? WindDataResponse.getDefaultInstance() : this.windDataResponse_;
        }

        @Override
        public WindDataResponseOrBuilder getWindDataResponseOrBuilder() {
            return this.windDataResponse_ == null ? WindDataResponse.getDefaultInstance() : this.windDataResponse_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            if (this.hasWindDataRequest() && !this.getWindDataRequest().isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
            if (this.hasWindDataResponse() && !this.getWindDataResponse().isInitialized()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
            this.memoizedIsInitialized = (byte)1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(1, this.getWindDataRequest());
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeMessage(2, this.getWindDataResponse());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeMessageSize(1, this.getWindDataRequest());
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(2, this.getWindDataResponse());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof WindService)) {
                return super.equals(object);
            }
            WindService windService = (WindService)object;
            if (this.hasWindDataRequest() != windService.hasWindDataRequest()) {
                return false;
            }
            if (this.hasWindDataRequest() && !this.getWindDataRequest().equals(windService.getWindDataRequest())) {
                return false;
            }
            if (this.hasWindDataResponse() != windService.hasWindDataResponse()) {
                return false;
            }
            if (this.hasWindDataResponse() && !this.getWindDataResponse().equals(windService.getWindDataResponse())) {
                return false;
            }
            return this.unknownFields.equals(windService.unknownFields);
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + WindService.getDescriptor().hashCode();
            if (this.hasWindDataRequest()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getWindDataRequest().hashCode();
            }
            if (this.hasWindDataResponse()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getWindDataResponse().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static WindService parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (WindService)PARSER.parseFrom(byteBuffer);
        }

        public static WindService parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindService)PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static WindService parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (WindService)PARSER.parseFrom(byteString);
        }

        public static WindService parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindService)PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static WindService parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (WindService)PARSER.parseFrom(data);
        }

        public static WindService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (WindService)PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static WindService parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static WindService parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WindService parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static WindService parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WindService parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static WindService parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return WindService.newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WindService windService) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(windService);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static WindService getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WindService> parser() {
            return PARSER;
        }

        @Override
        public Parser<WindService> getParserForType() {
            return PARSER;
        }

        @Override
        public WindService getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder
        extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
        implements WindServiceOrBuilder {
            private int bitField0_;
            private WindDataRequest windDataRequest_;
            private SingleFieldBuilderV3<WindDataRequest, WindDataRequest.Builder, WindDataRequestOrBuilder> windDataRequestBuilder_;
            private WindDataResponse windDataResponse_;
            private SingleFieldBuilderV3<WindDataResponse, WindDataResponse.Builder, WindDataResponseOrBuilder> windDataResponseBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindService_descriptor;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindService_fieldAccessorTable.ensureFieldAccessorsInitialized(WindService.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (WindService.alwaysUseFieldBuilders) {
                    this.getWindDataRequestFieldBuilder();
                    this.getWindDataResponseFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.windDataRequestBuilder_ == null) {
                    this.windDataRequest_ = null;
                } else {
                    this.windDataRequestBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                if (this.windDataResponseBuilder_ == null) {
                    this.windDataResponse_ = null;
                } else {
                    this.windDataResponseBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIWind.internal_static_GDI_Proto_Wind_WindService_descriptor;
            }

            @Override
            public WindService getDefaultInstanceForType() {
                return WindService.getDefaultInstance();
            }

            @Override
            public WindService build() {
                WindService windService = this.buildPartial();
                if (!windService.isInitialized()) {
                    throw Builder.newUninitializedMessageException(windService);
                }
                return windService;
            }

            @Override
            public WindService buildPartial() {
                WindService windService = new WindService(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    if (this.windDataRequestBuilder_ == null) {
                        windService.windDataRequest_ = this.windDataRequest_;
                    } else {
                        windService.windDataRequest_ = this.windDataRequestBuilder_.build();
                    }
                    toBitField0 |= 1;
                }
                if ((fromBitField0 & 2) != 0) {
                    if (this.windDataResponseBuilder_ == null) {
                        windService.windDataResponse_ = this.windDataResponse_;
                    } else {
                        windService.windDataResponse_ = this.windDataResponseBuilder_.build();
                    }
                    toBitField0 |= 2;
                }
                windService.bitField0_ = toBitField0;
                this.onBuilt();
                return windService;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return super.setField(fieldDescriptor, object);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
                return super.setRepeatedField(fieldDescriptor, index, object);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof WindService) {
                    return this.mergeFrom((WindService)message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(WindService windService) {
                if (windService == WindService.getDefaultInstance()) {
                    return this;
                }
                if (windService.hasWindDataRequest()) {
                    this.mergeWindDataRequest(windService.getWindDataRequest());
                }
                if (windService.hasWindDataResponse()) {
                    this.mergeWindDataResponse(windService.getWindDataResponse());
                }
                this.mergeUnknownFields(windService.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (this.hasWindDataRequest() && !this.getWindDataRequest().isInitialized()) {
                    return false;
                }
                if (this.hasWindDataResponse() && !this.getWindDataResponse().isInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                WindService windService = null;
                try {
                    windService = WindService.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    windService = (WindService)invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                }
                finally {
                    if (windService != null) {
                        this.mergeFrom(windService);
                    }
                }
                return this;
            }

            @Override
            public boolean hasWindDataRequest() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public WindDataRequest getWindDataRequest() {
                if (this.windDataRequestBuilder_ == null) {
                    return this.windDataRequest_ == null ? WindDataRequest.getDefaultInstance() : this.windDataRequest_;
                }
                return this.windDataRequestBuilder_.getMessage();
            }

            public Builder setWindDataRequest(WindDataRequest windDataRequest) {
                if (this.windDataRequestBuilder_ == null) {
                    if (windDataRequest == null) {
                        throw new NullPointerException();
                    }
                    this.windDataRequest_ = windDataRequest;
                    this.onChanged();
                } else {
                    this.windDataRequestBuilder_.setMessage(windDataRequest);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setWindDataRequest(WindDataRequest.Builder builder) {
                if (this.windDataRequestBuilder_ == null) {
                    this.windDataRequest_ = builder.build();
                    this.onChanged();
                } else {
                    this.windDataRequestBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeWindDataRequest(WindDataRequest windDataRequest) {
                if (this.windDataRequestBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0 && this.windDataRequest_ != null && this.windDataRequest_ != WindDataRequest.getDefaultInstance()) {
                        this.windDataRequest_ = WindDataRequest.newBuilder(this.windDataRequest_).mergeFrom(windDataRequest).buildPartial();
                    } else {
                        this.windDataRequest_ = windDataRequest;
                    }
                    this.onChanged();
                } else {
                    this.windDataRequestBuilder_.mergeFrom(windDataRequest);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearWindDataRequest() {
                if (this.windDataRequestBuilder_ == null) {
                    this.windDataRequest_ = null;
                    this.onChanged();
                } else {
                    this.windDataRequestBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public WindDataRequest.Builder getWindDataRequestBuilder() {
                this.bitField0_ |= 1;
                this.onChanged();
                return this.getWindDataRequestFieldBuilder().getBuilder();
            }

            @Override
            public WindDataRequestOrBuilder getWindDataRequestOrBuilder() {
                if (this.windDataRequestBuilder_ != null) {
                    return (WindDataRequestOrBuilder)this.windDataRequestBuilder_.getMessageOrBuilder();
                }
                return this.windDataRequest_ == null ? WindDataRequest.getDefaultInstance() : this.windDataRequest_;
            }

            private SingleFieldBuilderV3<WindDataRequest, WindDataRequest.Builder, WindDataRequestOrBuilder> getWindDataRequestFieldBuilder() {
                if (this.windDataRequestBuilder_ == null) {
                    this.windDataRequestBuilder_ = new SingleFieldBuilderV3<WindDataRequest, WindDataRequest.Builder, WindDataRequestOrBuilder>(this.getWindDataRequest(), this.getParentForChildren(), this.isClean());
                    this.windDataRequest_ = null;
                }
                return this.windDataRequestBuilder_;
            }

            @Override
            public boolean hasWindDataResponse() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public WindDataResponse getWindDataResponse() {
                if (this.windDataResponseBuilder_ == null) {
                    return this.windDataResponse_ == null ? WindDataResponse.getDefaultInstance() : this.windDataResponse_;
                }
                return this.windDataResponseBuilder_.getMessage();
            }

            public Builder setWindDataResponse(WindDataResponse windDataResponse) {
                if (this.windDataResponseBuilder_ == null) {
                    if (windDataResponse == null) {
                        throw new NullPointerException();
                    }
                    this.windDataResponse_ = windDataResponse;
                    this.onChanged();
                } else {
                    this.windDataResponseBuilder_.setMessage(windDataResponse);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setWindDataResponse(WindDataResponse.Builder builder) {
                if (this.windDataResponseBuilder_ == null) {
                    this.windDataResponse_ = builder.build();
                    this.onChanged();
                } else {
                    this.windDataResponseBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeWindDataResponse(WindDataResponse windDataResponse) {
                if (this.windDataResponseBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0 && this.windDataResponse_ != null && this.windDataResponse_ != WindDataResponse.getDefaultInstance()) {
                        this.windDataResponse_ = WindDataResponse.newBuilder(this.windDataResponse_).mergeFrom(windDataResponse).buildPartial();
                    } else {
                        this.windDataResponse_ = windDataResponse;
                    }
                    this.onChanged();
                } else {
                    this.windDataResponseBuilder_.mergeFrom(windDataResponse);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearWindDataResponse() {
                if (this.windDataResponseBuilder_ == null) {
                    this.windDataResponse_ = null;
                    this.onChanged();
                } else {
                    this.windDataResponseBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public WindDataResponse.Builder getWindDataResponseBuilder() {
                this.bitField0_ |= 2;
                this.onChanged();
                return this.getWindDataResponseFieldBuilder().getBuilder();
            }

            @Override
            public WindDataResponseOrBuilder getWindDataResponseOrBuilder() {
                if (this.windDataResponseBuilder_ != null) {
                    return (WindDataResponseOrBuilder)this.windDataResponseBuilder_.getMessageOrBuilder();
                }
                return this.windDataResponse_ == null ? WindDataResponse.getDefaultInstance() : this.windDataResponse_;
            }

            private SingleFieldBuilderV3<WindDataResponse, WindDataResponse.Builder, WindDataResponseOrBuilder> getWindDataResponseFieldBuilder() {
                if (this.windDataResponseBuilder_ == null) {
                    this.windDataResponseBuilder_ = new SingleFieldBuilderV3<WindDataResponse, WindDataResponse.Builder, WindDataResponseOrBuilder>(this.getWindDataResponse(), this.getParentForChildren(), this.isClean());
                    this.windDataResponse_ = null;
                }
                return this.windDataResponseBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public static interface WindServiceOrBuilder
    extends MessageOrBuilder {
        public boolean hasWindDataRequest();

        public WindDataRequest getWindDataRequest();

        public WindDataRequestOrBuilder getWindDataRequestOrBuilder();

        public boolean hasWindDataResponse();

        public WindDataResponse getWindDataResponse();

        public WindDataResponseOrBuilder getWindDataResponseOrBuilder();
    }
}
