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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GDICalendarProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011GDICalendar.proto\u0012\u0012GDI.Proto.Calendar\"\u00ab\u0001\n\u000fCalendarService\u0012J\n\u0017calendar_events_request\u0018\u0001 \u0001(\u000b2).GDI.Proto.Calendar.CalendarEventsRequest\u0012L\n\u0018calendar_events_response\u0018\u0002 \u0001(\u000b2*.GDI.Proto.Calendar.CalendarEventsResponse\"\u00bd\u0003\n\u0015CalendarEventsRequest\u0012\u0012\n\nstart_date\u0018\u0001 \u0001(\u0004\u0012\u0010\n\bend_date\u0018\u0002 \u0001(\u0004\u0012 \n\u0011include_organizer\u0018\u0003 \u0001(\b:\u0005false\u0012\u001b\n\rinclude_title\u0018\u0004 \u0001(\b:\u0004true\u0012\u001e\n\u0010include_location\u0018\u0005 \u0001(\b:\u0004true\u0012\"\n\u0013include_description\u0018\u0006 \u0001(\b:\u0005false\u0012 \n\u0012include_start_date\u0018\u0007 \u0001(\b:\u0004true\u0012\u001f\n\u0010include_end_date\u0018\b \u0001(\b:\u0005false\u0012\u001e\n\u000finclude_all_day\u0018\t \u0001(\b:\u0005false\u0012\u001f\n\u0014max_organizer_length\u0018\n \u0001(\r:\u00010\u0012\u001b\n\u0010max_title_length\u0018\u000b \u0001(\r:\u00010\u0012\u001e\n\u0013max_location_length\u0018\f \u0001(\r:\u00010\u0012!\n\u0016max_description_length\u0018\r \u0001(\r:\u00010\u0012\u0017\n\nmax_events\u0018\u000e \u0001(\r:\u0003100\"\u00e5\u0001\n\u0016CalendarEventsResponse\u0012I\n\u0006status\u0018\u0001 \u0001(\u000e29.GDI.Proto.Calendar.CalendarEventsResponse.ResponseStatus\u00121\n\u0006events\u0018\u0002 \u0003(\u000b2!.GDI.Proto.Calendar.CalendarEvent\"M\n\u000eResponseStatus\u0012\u001b\n\u0017UNKNOWN_RESPONSE_STATUS\u0010\0\u0012\u0006\n\u0002OK\u0010\u0001\u0012\u0016\n\u0012INVALID_DATE_RANGE\u0010\u0002\"\u00ae\u0001\n\rCalendarEvent\u0012\u0011\n\torganizer\u0018\u0001 \u0001(\t\u0012\r\n\u0005title\u0018\u0002 \u0001(\t\u0012\u0010\n\blocation\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bdescription\u0018\u0004 \u0001(\t\u0012\u0012\n\nstart_date\u0018\u0005 \u0001(\u0004\u0012\u0010\n\bend_date\u0018\u0006 \u0001(\u0004\u0012\u000f\n\u0007all_day\u0018\u0007 \u0001(\b\u0012\u001d\n\u0015reminder_time_in_secs\u0018\b \u0003(\rB0\n\u001acom.garmin.proto.generatedB\u0010GDICalendarProtoH\u0003"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Calendar_CalendarService_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Calendar_CalendarService_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_Calendar_CalendarService_descriptor, new String[]{"CalendarEventsRequest", "CalendarEventsResponse"});
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Calendar_CalendarEventsRequest_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Calendar_CalendarEventsRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_Calendar_CalendarEventsRequest_descriptor, new String[]{"StartDate", "EndDate", "IncludeOrganizer", "IncludeTitle", "IncludeLocation", "IncludeDescription", "IncludeStartDate", "IncludeEndDate", "IncludeAllDay", "MaxOrganizerLength", "MaxTitleLength", "MaxLocationLength", "MaxDescriptionLength", "MaxEvents"});
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Calendar_CalendarEventsResponse_descriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Calendar_CalendarEventsResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_Calendar_CalendarEventsResponse_descriptor, new String[]{"Status", "Events"});
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Calendar_CalendarEvent_descriptor = getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Calendar_CalendarEvent_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_Calendar_CalendarEvent_descriptor, new String[]{"Organizer", "Title", "Location", "Description", "StartDate", "EndDate", "AllDay", "ReminderTimeInSecs"});

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    private GDICalendarProto() {
    }

    static Descriptors.Descriptor getCalendarEventDescriptor() {
        return internal_static_GDI_Proto_Calendar_CalendarEvent_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getCalendarEventFieldAccessorTable() {
        return internal_static_GDI_Proto_Calendar_CalendarEvent_fieldAccessorTable;
    }

    static Descriptors.Descriptor getCalendarEventsRequestDescriptor() {
        return internal_static_GDI_Proto_Calendar_CalendarEventsRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getCalendarEventsRequestFieldAccessorTable() {
        return internal_static_GDI_Proto_Calendar_CalendarEventsRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getCalendarEventsResponseDescriptor() {
        return internal_static_GDI_Proto_Calendar_CalendarEventsResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getCalendarEventsResponseFieldAccessorTable() {
        return internal_static_GDI_Proto_Calendar_CalendarEventsResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getCalendarServiceDescriptor() {
        return internal_static_GDI_Proto_Calendar_CalendarService_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getCalendarServiceFieldAccessorTable() {
        return internal_static_GDI_Proto_Calendar_CalendarService_fieldAccessorTable;
    }

    public static final class CalendarService extends GeneratedMessageV3 implements CalendarServiceOrBuilder {
        public static final int CALENDAR_EVENTS_REQUEST_FIELD_NUMBER = 1;
        public static final int CALENDAR_EVENTS_RESPONSE_FIELD_NUMBER = 2;
        private static final CalendarService DEFAULT_INSTANCE = new CalendarService();
        @Deprecated
        public static final Parser<CalendarService> PARSER = new AbstractParser<CalendarService>() {
            @Override
            public CalendarService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CalendarService(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private CalendarEventsRequest calendarEventsRequest_;
        private CalendarEventsResponse calendarEventsResponse_;
        private byte memoizedIsInitialized;

        private CalendarService(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private CalendarService() {
            this.memoizedIsInitialized = (byte) -1;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CalendarService();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CalendarService(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            CalendarEventsRequest.Builder subBuilder;
            CalendarEventsResponse.Builder subBuilder2;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if ((this.bitField0_ & 1) != 0) {
                            subBuilder = this.calendarEventsRequest_.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        this.calendarEventsRequest_ = input.readMessage(CalendarEventsRequest.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.calendarEventsRequest_);
                            this.calendarEventsRequest_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        if ((this.bitField0_ & 2) != 0) {
                            subBuilder2 = this.calendarEventsResponse_.toBuilder();
                        } else {
                            subBuilder2 = null;
                        }
                        this.calendarEventsResponse_ = input.readMessage(CalendarEventsResponse.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.calendarEventsResponse_);
                            this.calendarEventsResponse_ = subBuilder2.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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

        public static final Descriptors.Descriptor getDescriptor() {
            return GDICalendarProto.getCalendarServiceDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDICalendarProto.getCalendarServiceFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarService.class, Builder.class);
        }

        @Override
        public boolean hasCalendarEventsRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public CalendarEventsRequest getCalendarEventsRequest() {
            CalendarEventsRequest calendarEventsRequest = this.calendarEventsRequest_;
            return calendarEventsRequest == null ? CalendarEventsRequest.getDefaultInstance() : calendarEventsRequest;
        }

        @Override
        public CalendarEventsRequestOrBuilder getCalendarEventsRequestOrBuilder() {
            CalendarEventsRequest calendarEventsRequest = this.calendarEventsRequest_;
            return calendarEventsRequest == null ? CalendarEventsRequest.getDefaultInstance() : calendarEventsRequest;
        }

        @Override
        public boolean hasCalendarEventsResponse() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public CalendarEventsResponse getCalendarEventsResponse() {
            CalendarEventsResponse calendarEventsResponse = this.calendarEventsResponse_;
            return calendarEventsResponse == null ? CalendarEventsResponse.getDefaultInstance() : calendarEventsResponse;
        }

        @Override
        public CalendarEventsResponseOrBuilder getCalendarEventsResponseOrBuilder() {
            CalendarEventsResponse calendarEventsResponse = this.calendarEventsResponse_;
            return calendarEventsResponse == null ? CalendarEventsResponse.getDefaultInstance() : calendarEventsResponse;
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(1, getCalendarEventsRequest());
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(2, getCalendarEventsResponse());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getCalendarEventsRequest());
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeMessageSize(2, getCalendarEventsResponse());
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CalendarService)) {
                return super.equals(obj);
            }
            CalendarService other = (CalendarService) obj;
            if (hasCalendarEventsRequest() != other.hasCalendarEventsRequest()) {
                return false;
            }
            if ((!hasCalendarEventsRequest() || getCalendarEventsRequest().equals(other.getCalendarEventsRequest())) && hasCalendarEventsResponse() == other.hasCalendarEventsResponse()) {
                return (!hasCalendarEventsResponse() || getCalendarEventsResponse().equals(other.getCalendarEventsResponse())) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int result2 = 779 + getDescriptor().hashCode();
            if (hasCalendarEventsRequest()) {
                result2 = (((result2 * 37) + 1) * 53) + getCalendarEventsRequest().hashCode();
            }
            if (hasCalendarEventsResponse()) {
                result = (((result2 * 37) + 2) * 53) + getCalendarEventsResponse().hashCode();
            } else {
                result = result2;
            }
            int hashCode = (result * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static CalendarService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarService parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarService parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarService parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarService parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CalendarService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarService parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CalendarService prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CalendarServiceOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> calendarEventsRequestBuilder_;
            private CalendarEventsRequest calendarEventsRequest_;
            private SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> calendarEventsResponseBuilder_;
            private CalendarEventsResponse calendarEventsResponse_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDICalendarProto.getCalendarServiceDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDICalendarProto.getCalendarServiceFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarService.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getCalendarEventsRequestFieldBuilder();
                    getCalendarEventsResponseFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.calendarEventsRequest_ = null;
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV32 = this.calendarEventsResponseBuilder_;
                if (singleFieldBuilderV32 == null) {
                    this.calendarEventsResponse_ = null;
                } else {
                    singleFieldBuilderV32.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDICalendarProto.getCalendarServiceDescriptor();
            }

            @Override
            public CalendarService getDefaultInstanceForType() {
                return CalendarService.getDefaultInstance();
            }

            @Override
            public CalendarService build() {
                CalendarService result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public CalendarService buildPartial() {
                CalendarService result = new CalendarService(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.calendarEventsRequest_ = this.calendarEventsRequest_;
                    } else {
                        result.calendarEventsRequest_ = singleFieldBuilderV3.build();
                    }
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV32 = this.calendarEventsResponseBuilder_;
                    if (singleFieldBuilderV32 == null) {
                        result.calendarEventsResponse_ = this.calendarEventsResponse_;
                    } else {
                        result.calendarEventsResponse_ = singleFieldBuilderV32.build();
                    }
                    to_bitField0_ |= 2;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CalendarService) {
                    return mergeFrom((CalendarService) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CalendarService other) {
                if (other == CalendarService.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCalendarEventsRequest()) {
                    mergeCalendarEventsRequest(other.getCalendarEventsRequest());
                }
                if (other.hasCalendarEventsResponse()) {
                    mergeCalendarEventsResponse(other.getCalendarEventsResponse());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CalendarService parsedMessage = null;
                try {
                    parsedMessage = CalendarService.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CalendarService) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasCalendarEventsRequest() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public CalendarEventsRequest getCalendarEventsRequest() {
                CalendarEventsRequest calendarEventsRequest;
                SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    calendarEventsRequest = this.calendarEventsRequest_;
                } else {
                    calendarEventsRequest = singleFieldBuilderV3.getMessage();
                }
                return calendarEventsRequest == null ? CalendarEventsRequest.getDefaultInstance() : calendarEventsRequest;
            }

            public Builder setCalendarEventsRequest(CalendarEventsRequest value) {
                SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.calendarEventsRequest_ = value;
                        onChanged();
                        this.bitField0_ |= 1;
                        return this;
                    }
                    throw null;
                }
                singleFieldBuilderV3.setMessage(value);
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setCalendarEventsRequest(CalendarEventsRequest.Builder builderForValue) {
                SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.calendarEventsRequest_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeCalendarEventsRequest(CalendarEventsRequest value) {
                CalendarEventsRequest calendarEventsRequest;
                SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) == 0 || (calendarEventsRequest = this.calendarEventsRequest_) == null || calendarEventsRequest == CalendarEventsRequest.getDefaultInstance()) {
                        this.calendarEventsRequest_ = value;
                    } else {
                        this.calendarEventsRequest_ = CalendarEventsRequest.newBuilder(this.calendarEventsRequest_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearCalendarEventsRequest() {
                SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.calendarEventsRequest_ = null;
                    onChanged();
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public CalendarEventsRequest.Builder getCalendarEventsRequestBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getCalendarEventsRequestFieldBuilder().getBuilder();
            }

            @Override
            public CalendarEventsRequestOrBuilder getCalendarEventsRequestOrBuilder() {
                SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> singleFieldBuilderV3 = this.calendarEventsRequestBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                CalendarEventsRequest calendarEventsRequest = this.calendarEventsRequest_;
                return calendarEventsRequest == null ? CalendarEventsRequest.getDefaultInstance() : calendarEventsRequest;
            }

            private SingleFieldBuilderV3<CalendarEventsRequest, CalendarEventsRequest.Builder, CalendarEventsRequestOrBuilder> getCalendarEventsRequestFieldBuilder() {
                if (this.calendarEventsRequestBuilder_ == null) {
                    this.calendarEventsRequestBuilder_ = new SingleFieldBuilderV3<>(getCalendarEventsRequest(), getParentForChildren(), isClean());
                    this.calendarEventsRequest_ = null;
                }
                return this.calendarEventsRequestBuilder_;
            }

            @Override
            public boolean hasCalendarEventsResponse() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public CalendarEventsResponse getCalendarEventsResponse() {
                CalendarEventsResponse calendarEventsResponse;
                SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV3 = this.calendarEventsResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    calendarEventsResponse = this.calendarEventsResponse_;
                } else {
                    calendarEventsResponse = singleFieldBuilderV3.getMessage();
                }
                return calendarEventsResponse == null ? CalendarEventsResponse.getDefaultInstance() : calendarEventsResponse;
            }

            public Builder setCalendarEventsResponse(CalendarEventsResponse value) {
                SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV3 = this.calendarEventsResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.calendarEventsResponse_ = value;
                        onChanged();
                        this.bitField0_ |= 2;
                        return this;
                    }
                    throw null;
                }
                singleFieldBuilderV3.setMessage(value);
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setCalendarEventsResponse(CalendarEventsResponse.Builder builderForValue) {
                SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV3 = this.calendarEventsResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.calendarEventsResponse_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeCalendarEventsResponse(CalendarEventsResponse value) {
                CalendarEventsResponse calendarEventsResponse;
                SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV3 = this.calendarEventsResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) == 0 || (calendarEventsResponse = this.calendarEventsResponse_) == null || calendarEventsResponse == CalendarEventsResponse.getDefaultInstance()) {
                        this.calendarEventsResponse_ = value;
                    } else {
                        this.calendarEventsResponse_ = CalendarEventsResponse.newBuilder(this.calendarEventsResponse_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearCalendarEventsResponse() {
                SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV3 = this.calendarEventsResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.calendarEventsResponse_ = null;
                    onChanged();
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            public CalendarEventsResponse.Builder getCalendarEventsResponseBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getCalendarEventsResponseFieldBuilder().getBuilder();
            }

            @Override
            public CalendarEventsResponseOrBuilder getCalendarEventsResponseOrBuilder() {
                SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> singleFieldBuilderV3 = this.calendarEventsResponseBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                CalendarEventsResponse calendarEventsResponse = this.calendarEventsResponse_;
                return calendarEventsResponse == null ? CalendarEventsResponse.getDefaultInstance() : calendarEventsResponse;
            }

            private SingleFieldBuilderV3<CalendarEventsResponse, CalendarEventsResponse.Builder, CalendarEventsResponseOrBuilder> getCalendarEventsResponseFieldBuilder() {
                if (this.calendarEventsResponseBuilder_ == null) {
                    this.calendarEventsResponseBuilder_ = new SingleFieldBuilderV3<>(getCalendarEventsResponse(), getParentForChildren(), isClean());
                    this.calendarEventsResponse_ = null;
                }
                return this.calendarEventsResponseBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        public Parser<CalendarService> getParserForType() {
            return PARSER;
        }

        @Override
        public CalendarService getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static CalendarService getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface CalendarServiceOrBuilder extends MessageOrBuilder {
        CalendarEventsRequest getCalendarEventsRequest();

        CalendarEventsRequestOrBuilder getCalendarEventsRequestOrBuilder();

        CalendarEventsResponse getCalendarEventsResponse();

        CalendarEventsResponseOrBuilder getCalendarEventsResponseOrBuilder();

        boolean hasCalendarEventsRequest();

        boolean hasCalendarEventsResponse();
    }

    public static final class CalendarEventsRequest extends GeneratedMessageV3 implements CalendarEventsRequestOrBuilder {
        public static final int END_DATE_FIELD_NUMBER = 2;
        public static final int INCLUDE_ALL_DAY_FIELD_NUMBER = 9;
        public static final int INCLUDE_DESCRIPTION_FIELD_NUMBER = 6;
        public static final int INCLUDE_END_DATE_FIELD_NUMBER = 8;
        public static final int INCLUDE_LOCATION_FIELD_NUMBER = 5;
        public static final int INCLUDE_ORGANIZER_FIELD_NUMBER = 3;
        public static final int INCLUDE_START_DATE_FIELD_NUMBER = 7;
        public static final int INCLUDE_TITLE_FIELD_NUMBER = 4;
        public static final int MAX_DESCRIPTION_LENGTH_FIELD_NUMBER = 13;
        public static final int MAX_EVENTS_FIELD_NUMBER = 14;
        public static final int MAX_LOCATION_LENGTH_FIELD_NUMBER = 12;
        public static final int MAX_ORGANIZER_LENGTH_FIELD_NUMBER = 10;
        public static final int MAX_TITLE_LENGTH_FIELD_NUMBER = 11;
        public static final int START_DATE_FIELD_NUMBER = 1;
        private static final CalendarEventsRequest DEFAULT_INSTANCE = new CalendarEventsRequest();
        @Deprecated
        public static final Parser<CalendarEventsRequest> PARSER = new AbstractParser<CalendarEventsRequest>() {
            @Override
            public CalendarEventsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CalendarEventsRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private long endDate_;
        private boolean includeAllDay_;
        private boolean includeDescription_;
        private boolean includeEndDate_;
        private boolean includeLocation_;
        private boolean includeOrganizer_;
        private boolean includeStartDate_;
        private boolean includeTitle_;
        private int maxDescriptionLength_;
        private int maxEvents_;
        private int maxLocationLength_;
        private int maxOrganizerLength_;
        private int maxTitleLength_;
        private byte memoizedIsInitialized;
        private long startDate_;

        private CalendarEventsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private CalendarEventsRequest() {
            this.memoizedIsInitialized = (byte) -1;
            this.includeTitle_ = true;
            this.includeLocation_ = true;
            this.includeStartDate_ = true;
            this.maxEvents_ = 100;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CalendarEventsRequest();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CalendarEventsRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            this.bitField0_ |= 1;
                            this.startDate_ = input.readUInt64();
                            continue;
                        case 16:
                            this.bitField0_ |= 2;
                            this.endDate_ = input.readUInt64();
                            continue;
                        case 24:
                            this.bitField0_ |= 4;
                            this.includeOrganizer_ = input.readBool();
                            continue;
                        case 32:
                            this.bitField0_ |= 8;
                            this.includeTitle_ = input.readBool();
                            continue;
                        case 40:
                            this.bitField0_ |= 16;
                            this.includeLocation_ = input.readBool();
                            continue;
                        case 48:
                            this.bitField0_ |= 32;
                            this.includeDescription_ = input.readBool();
                            continue;
                        case 56:
                            this.bitField0_ |= 64;
                            this.includeStartDate_ = input.readBool();
                            continue;
                        case 64:
                            this.bitField0_ |= 128;
                            this.includeEndDate_ = input.readBool();
                            continue;
                        case 72:
                            this.bitField0_ |= 256;
                            this.includeAllDay_ = input.readBool();
                            continue;
                        case 80:
                            this.bitField0_ |= 512;
                            this.maxOrganizerLength_ = input.readUInt32();
                            continue;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.maxTitleLength_ = input.readUInt32();
                            continue;
                        case 96:
                            this.bitField0_ |= 2048;
                            this.maxLocationLength_ = input.readUInt32();
                            continue;
                        case 104:
                            this.bitField0_ |= 4096;
                            this.maxDescriptionLength_ = input.readUInt32();
                            continue;
                        case 112:
                            this.bitField0_ |= 8192;
                            this.maxEvents_ = input.readUInt32();
                            continue;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                continue;
                            }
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

        public static final Descriptors.Descriptor getDescriptor() {
            return GDICalendarProto.getCalendarEventsRequestDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDICalendarProto.getCalendarEventsRequestFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarEventsRequest.class, Builder.class);
        }

        @Override
        public boolean hasStartDate() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public long getStartDate() {
            return this.startDate_;
        }

        @Override
        public boolean hasEndDate() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public long getEndDate() {
            return this.endDate_;
        }

        @Override
        public boolean hasIncludeOrganizer() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean getIncludeOrganizer() {
            return this.includeOrganizer_;
        }

        @Override
        public boolean hasIncludeTitle() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean getIncludeTitle() {
            return this.includeTitle_;
        }

        @Override
        public boolean hasIncludeLocation() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public boolean getIncludeLocation() {
            return this.includeLocation_;
        }

        @Override
        public boolean hasIncludeDescription() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public boolean getIncludeDescription() {
            return this.includeDescription_;
        }

        @Override
        public boolean hasIncludeStartDate() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public boolean getIncludeStartDate() {
            return this.includeStartDate_;
        }

        @Override
        public boolean hasIncludeEndDate() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public boolean getIncludeEndDate() {
            return this.includeEndDate_;
        }

        @Override
        public boolean hasIncludeAllDay() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public boolean getIncludeAllDay() {
            return this.includeAllDay_;
        }

        @Override
        public boolean hasMaxOrganizerLength() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public int getMaxOrganizerLength() {
            return this.maxOrganizerLength_;
        }

        @Override
        public boolean hasMaxTitleLength() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public int getMaxTitleLength() {
            return this.maxTitleLength_;
        }

        @Override
        public boolean hasMaxLocationLength() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public int getMaxLocationLength() {
            return this.maxLocationLength_;
        }

        @Override
        public boolean hasMaxDescriptionLength() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public int getMaxDescriptionLength() {
            return this.maxDescriptionLength_;
        }

        @Override
        public boolean hasMaxEvents() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public int getMaxEvents() {
            return this.maxEvents_;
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt64(1, this.startDate_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeUInt64(2, this.endDate_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeBool(3, this.includeOrganizer_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeBool(4, this.includeTitle_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeBool(5, this.includeLocation_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeBool(6, this.includeDescription_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeBool(7, this.includeStartDate_);
            }
            if ((this.bitField0_ & 128) != 0) {
                output.writeBool(8, this.includeEndDate_);
            }
            if ((this.bitField0_ & 256) != 0) {
                output.writeBool(9, this.includeAllDay_);
            }
            if ((this.bitField0_ & 512) != 0) {
                output.writeUInt32(10, this.maxOrganizerLength_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                output.writeUInt32(11, this.maxTitleLength_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                output.writeUInt32(12, this.maxLocationLength_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                output.writeUInt32(13, this.maxDescriptionLength_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                output.writeUInt32(14, this.maxEvents_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + CodedOutputStream.computeUInt64Size(1, this.startDate_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeUInt64Size(2, this.endDate_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += CodedOutputStream.computeBoolSize(3, this.includeOrganizer_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += CodedOutputStream.computeBoolSize(4, this.includeTitle_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeBoolSize(5, this.includeLocation_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += CodedOutputStream.computeBoolSize(6, this.includeDescription_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size2 += CodedOutputStream.computeBoolSize(7, this.includeStartDate_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size2 += CodedOutputStream.computeBoolSize(8, this.includeEndDate_);
            }
            if ((this.bitField0_ & 256) != 0) {
                size2 += CodedOutputStream.computeBoolSize(9, this.includeAllDay_);
            }
            if ((this.bitField0_ & 512) != 0) {
                size2 += CodedOutputStream.computeUInt32Size(10, this.maxOrganizerLength_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                size2 += CodedOutputStream.computeUInt32Size(11, this.maxTitleLength_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size2 += CodedOutputStream.computeUInt32Size(12, this.maxLocationLength_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                size2 += CodedOutputStream.computeUInt32Size(13, this.maxDescriptionLength_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                size2 += CodedOutputStream.computeUInt32Size(14, this.maxEvents_);
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CalendarEventsRequest)) {
                return super.equals(obj);
            }
            CalendarEventsRequest other = (CalendarEventsRequest) obj;
            if (hasStartDate() != other.hasStartDate()) {
                return false;
            }
            if ((hasStartDate() && getStartDate() != other.getStartDate()) || hasEndDate() != other.hasEndDate()) {
                return false;
            }
            if ((hasEndDate() && getEndDate() != other.getEndDate()) || hasIncludeOrganizer() != other.hasIncludeOrganizer()) {
                return false;
            }
            if ((hasIncludeOrganizer() && getIncludeOrganizer() != other.getIncludeOrganizer()) || hasIncludeTitle() != other.hasIncludeTitle()) {
                return false;
            }
            if ((hasIncludeTitle() && getIncludeTitle() != other.getIncludeTitle()) || hasIncludeLocation() != other.hasIncludeLocation()) {
                return false;
            }
            if ((hasIncludeLocation() && getIncludeLocation() != other.getIncludeLocation()) || hasIncludeDescription() != other.hasIncludeDescription()) {
                return false;
            }
            if ((hasIncludeDescription() && getIncludeDescription() != other.getIncludeDescription()) || hasIncludeStartDate() != other.hasIncludeStartDate()) {
                return false;
            }
            if ((hasIncludeStartDate() && getIncludeStartDate() != other.getIncludeStartDate()) || hasIncludeEndDate() != other.hasIncludeEndDate()) {
                return false;
            }
            if ((hasIncludeEndDate() && getIncludeEndDate() != other.getIncludeEndDate()) || hasIncludeAllDay() != other.hasIncludeAllDay()) {
                return false;
            }
            if ((hasIncludeAllDay() && getIncludeAllDay() != other.getIncludeAllDay()) || hasMaxOrganizerLength() != other.hasMaxOrganizerLength()) {
                return false;
            }
            if ((hasMaxOrganizerLength() && getMaxOrganizerLength() != other.getMaxOrganizerLength()) || hasMaxTitleLength() != other.hasMaxTitleLength()) {
                return false;
            }
            if ((hasMaxTitleLength() && getMaxTitleLength() != other.getMaxTitleLength()) || hasMaxLocationLength() != other.hasMaxLocationLength()) {
                return false;
            }
            if ((hasMaxLocationLength() && getMaxLocationLength() != other.getMaxLocationLength()) || hasMaxDescriptionLength() != other.hasMaxDescriptionLength()) {
                return false;
            }
            if ((!hasMaxDescriptionLength() || getMaxDescriptionLength() == other.getMaxDescriptionLength()) && hasMaxEvents() == other.hasMaxEvents()) {
                return (!hasMaxEvents() || getMaxEvents() == other.getMaxEvents()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int result2 = 779 + getDescriptor().hashCode();
            if (hasStartDate()) {
                result2 = (((result2 * 37) + 1) * 53) + Internal.hashLong(getStartDate());
            }
            if (hasEndDate()) {
                result2 = (((result2 * 37) + 2) * 53) + Internal.hashLong(getEndDate());
            }
            if (hasIncludeOrganizer()) {
                result2 = (((result2 * 37) + 3) * 53) + Internal.hashBoolean(getIncludeOrganizer());
            }
            if (hasIncludeTitle()) {
                result2 = (((result2 * 37) + 4) * 53) + Internal.hashBoolean(getIncludeTitle());
            }
            if (hasIncludeLocation()) {
                result2 = (((result2 * 37) + 5) * 53) + Internal.hashBoolean(getIncludeLocation());
            }
            if (hasIncludeDescription()) {
                result2 = (((result2 * 37) + 6) * 53) + Internal.hashBoolean(getIncludeDescription());
            }
            if (hasIncludeStartDate()) {
                result2 = (((result2 * 37) + 7) * 53) + Internal.hashBoolean(getIncludeStartDate());
            }
            if (hasIncludeEndDate()) {
                result2 = (((result2 * 37) + 8) * 53) + Internal.hashBoolean(getIncludeEndDate());
            }
            if (hasIncludeAllDay()) {
                result2 = (((result2 * 37) + 9) * 53) + Internal.hashBoolean(getIncludeAllDay());
            }
            if (hasMaxOrganizerLength()) {
                result2 = (((result2 * 37) + 10) * 53) + getMaxOrganizerLength();
            }
            if (hasMaxTitleLength()) {
                result2 = (((result2 * 37) + 11) * 53) + getMaxTitleLength();
            }
            if (hasMaxLocationLength()) {
                result2 = (((result2 * 37) + 12) * 53) + getMaxLocationLength();
            }
            if (hasMaxDescriptionLength()) {
                result2 = (((result2 * 37) + 13) * 53) + getMaxDescriptionLength();
            }
            if (hasMaxEvents()) {
                result = (((result2 * 37) + 14) * 53) + getMaxEvents();
            } else {
                result = result2;
            }
            int hashCode = (result * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static CalendarEventsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEventsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEventsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEventsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEventsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEventsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEventsRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarEventsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarEventsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CalendarEventsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarEventsRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarEventsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CalendarEventsRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CalendarEventsRequestOrBuilder {
            private int bitField0_;
            private long endDate_;
            private boolean includeAllDay_;
            private boolean includeDescription_;
            private boolean includeEndDate_;
            private boolean includeLocation_;
            private boolean includeOrganizer_;
            private boolean includeStartDate_;
            private boolean includeTitle_;
            private int maxDescriptionLength_;
            private int maxEvents_;
            private int maxLocationLength_;
            private int maxOrganizerLength_;
            private int maxTitleLength_;
            private long startDate_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDICalendarProto.getCalendarEventsRequestDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDICalendarProto.getCalendarEventsRequestFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarEventsRequest.class, Builder.class);
            }

            private Builder() {
                this.includeTitle_ = true;
                this.includeLocation_ = true;
                this.includeStartDate_ = true;
                this.maxEvents_ = 100;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.includeTitle_ = true;
                this.includeLocation_ = true;
                this.includeStartDate_ = true;
                this.maxEvents_ = 100;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message fields, so there are no field builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.startDate_ = 0;
                this.bitField0_ &= -2;
                this.endDate_ = 0;
                this.bitField0_ &= -3;
                this.includeOrganizer_ = false;
                this.bitField0_ &= -5;
                this.includeTitle_ = true;
                this.bitField0_ &= -9;
                this.includeLocation_ = true;
                this.bitField0_ &= -17;
                this.includeDescription_ = false;
                this.bitField0_ &= -33;
                this.includeStartDate_ = true;
                this.bitField0_ &= -65;
                this.includeEndDate_ = false;
                this.bitField0_ &= -129;
                this.includeAllDay_ = false;
                this.bitField0_ &= -257;
                this.maxOrganizerLength_ = 0;
                this.bitField0_ &= -513;
                this.maxTitleLength_ = 0;
                this.bitField0_ &= -1025;
                this.maxLocationLength_ = 0;
                this.bitField0_ &= -2049;
                this.maxDescriptionLength_ = 0;
                this.bitField0_ &= -4097;
                this.maxEvents_ = 100;
                this.bitField0_ &= -8193;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDICalendarProto.getCalendarEventsRequestDescriptor();
            }

            @Override
            public CalendarEventsRequest getDefaultInstanceForType() {
                return CalendarEventsRequest.getDefaultInstance();
            }

            @Override
            public CalendarEventsRequest build() {
                CalendarEventsRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public CalendarEventsRequest buildPartial() {
                CalendarEventsRequest result = new CalendarEventsRequest(this);
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    result.startDate_ = this.startDate_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.endDate_ = this.endDate_;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.includeOrganizer_ = this.includeOrganizer_;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                result.includeTitle_ = this.includeTitle_;
                if ((from_bitField0_ & 16) != 0) {
                    to_bitField0_ |= 16;
                }
                result.includeLocation_ = this.includeLocation_;
                if ((from_bitField0_ & 32) != 0) {
                    result.includeDescription_ = this.includeDescription_;
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    to_bitField0_ |= 64;
                }
                result.includeStartDate_ = this.includeStartDate_;
                if ((from_bitField0_ & 128) != 0) {
                    result.includeEndDate_ = this.includeEndDate_;
                    to_bitField0_ |= 128;
                }
                if ((from_bitField0_ & 256) != 0) {
                    result.includeAllDay_ = this.includeAllDay_;
                    to_bitField0_ |= 256;
                }
                if ((from_bitField0_ & 512) != 0) {
                    result.maxOrganizerLength_ = this.maxOrganizerLength_;
                    to_bitField0_ |= 512;
                }
                if ((from_bitField0_ & 1024) != 0) {
                    result.maxTitleLength_ = this.maxTitleLength_;
                    to_bitField0_ |= 1024;
                }
                if ((from_bitField0_ & 2048) != 0) {
                    result.maxLocationLength_ = this.maxLocationLength_;
                    to_bitField0_ |= 2048;
                }
                if ((from_bitField0_ & 4096) != 0) {
                    result.maxDescriptionLength_ = this.maxDescriptionLength_;
                    to_bitField0_ |= 4096;
                }
                if ((from_bitField0_ & 8192) != 0) {
                    to_bitField0_ |= 8192;
                }
                result.maxEvents_ = this.maxEvents_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CalendarEventsRequest) {
                    return mergeFrom((CalendarEventsRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CalendarEventsRequest other) {
                if (other == CalendarEventsRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStartDate()) {
                    setStartDate(other.getStartDate());
                }
                if (other.hasEndDate()) {
                    setEndDate(other.getEndDate());
                }
                if (other.hasIncludeOrganizer()) {
                    setIncludeOrganizer(other.getIncludeOrganizer());
                }
                if (other.hasIncludeTitle()) {
                    setIncludeTitle(other.getIncludeTitle());
                }
                if (other.hasIncludeLocation()) {
                    setIncludeLocation(other.getIncludeLocation());
                }
                if (other.hasIncludeDescription()) {
                    setIncludeDescription(other.getIncludeDescription());
                }
                if (other.hasIncludeStartDate()) {
                    setIncludeStartDate(other.getIncludeStartDate());
                }
                if (other.hasIncludeEndDate()) {
                    setIncludeEndDate(other.getIncludeEndDate());
                }
                if (other.hasIncludeAllDay()) {
                    setIncludeAllDay(other.getIncludeAllDay());
                }
                if (other.hasMaxOrganizerLength()) {
                    setMaxOrganizerLength(other.getMaxOrganizerLength());
                }
                if (other.hasMaxTitleLength()) {
                    setMaxTitleLength(other.getMaxTitleLength());
                }
                if (other.hasMaxLocationLength()) {
                    setMaxLocationLength(other.getMaxLocationLength());
                }
                if (other.hasMaxDescriptionLength()) {
                    setMaxDescriptionLength(other.getMaxDescriptionLength());
                }
                if (other.hasMaxEvents()) {
                    setMaxEvents(other.getMaxEvents());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CalendarEventsRequest parsedMessage = null;
                try {
                    parsedMessage = CalendarEventsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CalendarEventsRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasStartDate() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public long getStartDate() {
                return this.startDate_;
            }

            public Builder setStartDate(long value) {
                this.bitField0_ |= 1;
                this.startDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearStartDate() {
                this.bitField0_ &= -2;
                this.startDate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasEndDate() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public long getEndDate() {
                return this.endDate_;
            }

            public Builder setEndDate(long value) {
                this.bitField0_ |= 2;
                this.endDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearEndDate() {
                this.bitField0_ &= -3;
                this.endDate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIncludeOrganizer() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public boolean getIncludeOrganizer() {
                return this.includeOrganizer_;
            }

            public Builder setIncludeOrganizer(boolean value) {
                this.bitField0_ |= 4;
                this.includeOrganizer_ = value;
                onChanged();
                return this;
            }

            public Builder clearIncludeOrganizer() {
                this.bitField0_ &= -5;
                this.includeOrganizer_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIncludeTitle() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public boolean getIncludeTitle() {
                return this.includeTitle_;
            }

            public Builder setIncludeTitle(boolean value) {
                this.bitField0_ |= 8;
                this.includeTitle_ = value;
                onChanged();
                return this;
            }

            public Builder clearIncludeTitle() {
                this.bitField0_ &= -9;
                this.includeTitle_ = true;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIncludeLocation() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public boolean getIncludeLocation() {
                return this.includeLocation_;
            }

            public Builder setIncludeLocation(boolean value) {
                this.bitField0_ |= 16;
                this.includeLocation_ = value;
                onChanged();
                return this;
            }

            public Builder clearIncludeLocation() {
                this.bitField0_ &= -17;
                this.includeLocation_ = true;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIncludeDescription() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public boolean getIncludeDescription() {
                return this.includeDescription_;
            }

            public Builder setIncludeDescription(boolean value) {
                this.bitField0_ |= 32;
                this.includeDescription_ = value;
                onChanged();
                return this;
            }

            public Builder clearIncludeDescription() {
                this.bitField0_ &= -33;
                this.includeDescription_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIncludeStartDate() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public boolean getIncludeStartDate() {
                return this.includeStartDate_;
            }

            public Builder setIncludeStartDate(boolean value) {
                this.bitField0_ |= 64;
                this.includeStartDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearIncludeStartDate() {
                this.bitField0_ &= -65;
                this.includeStartDate_ = true;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIncludeEndDate() {
                return (this.bitField0_ & 128) != 0;
            }

            @Override
            public boolean getIncludeEndDate() {
                return this.includeEndDate_;
            }

            public Builder setIncludeEndDate(boolean value) {
                this.bitField0_ |= 128;
                this.includeEndDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearIncludeEndDate() {
                this.bitField0_ &= -129;
                this.includeEndDate_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIncludeAllDay() {
                return (this.bitField0_ & 256) != 0;
            }

            @Override
            public boolean getIncludeAllDay() {
                return this.includeAllDay_;
            }

            public Builder setIncludeAllDay(boolean value) {
                this.bitField0_ |= 256;
                this.includeAllDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearIncludeAllDay() {
                this.bitField0_ &= -257;
                this.includeAllDay_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxOrganizerLength() {
                return (this.bitField0_ & 512) != 0;
            }

            @Override
            public int getMaxOrganizerLength() {
                return this.maxOrganizerLength_;
            }

            public Builder setMaxOrganizerLength(int value) {
                this.bitField0_ |= 512;
                this.maxOrganizerLength_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxOrganizerLength() {
                this.bitField0_ &= -513;
                this.maxOrganizerLength_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxTitleLength() {
                return (this.bitField0_ & 1024) != 0;
            }

            @Override
            public int getMaxTitleLength() {
                return this.maxTitleLength_;
            }

            public Builder setMaxTitleLength(int value) {
                this.bitField0_ |= 1024;
                this.maxTitleLength_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxTitleLength() {
                this.bitField0_ &= -1025;
                this.maxTitleLength_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxLocationLength() {
                return (this.bitField0_ & 2048) != 0;
            }

            @Override
            public int getMaxLocationLength() {
                return this.maxLocationLength_;
            }

            public Builder setMaxLocationLength(int value) {
                this.bitField0_ |= 2048;
                this.maxLocationLength_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxLocationLength() {
                this.bitField0_ &= -2049;
                this.maxLocationLength_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxDescriptionLength() {
                return (this.bitField0_ & 4096) != 0;
            }

            @Override
            public int getMaxDescriptionLength() {
                return this.maxDescriptionLength_;
            }

            public Builder setMaxDescriptionLength(int value) {
                this.bitField0_ |= 4096;
                this.maxDescriptionLength_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxDescriptionLength() {
                this.bitField0_ &= -4097;
                this.maxDescriptionLength_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMaxEvents() {
                return (this.bitField0_ & 8192) != 0;
            }

            @Override
            public int getMaxEvents() {
                return this.maxEvents_;
            }

            public Builder setMaxEvents(int value) {
                this.bitField0_ |= 8192;
                this.maxEvents_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxEvents() {
                this.bitField0_ &= -8193;
                this.maxEvents_ = 100;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        public Parser<CalendarEventsRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public CalendarEventsRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static CalendarEventsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface CalendarEventsRequestOrBuilder extends MessageOrBuilder {
        long getEndDate();

        boolean getIncludeAllDay();

        boolean getIncludeDescription();

        boolean getIncludeEndDate();

        boolean getIncludeLocation();

        boolean getIncludeOrganizer();

        boolean getIncludeStartDate();

        boolean getIncludeTitle();

        int getMaxDescriptionLength();

        int getMaxEvents();

        int getMaxLocationLength();

        int getMaxOrganizerLength();

        int getMaxTitleLength();

        long getStartDate();

        boolean hasEndDate();

        boolean hasIncludeAllDay();

        boolean hasIncludeDescription();

        boolean hasIncludeEndDate();

        boolean hasIncludeLocation();

        boolean hasIncludeOrganizer();

        boolean hasIncludeStartDate();

        boolean hasIncludeTitle();

        boolean hasMaxDescriptionLength();

        boolean hasMaxEvents();

        boolean hasMaxLocationLength();

        boolean hasMaxOrganizerLength();

        boolean hasMaxTitleLength();

        boolean hasStartDate();
    }

    public static final class CalendarEventsResponse extends GeneratedMessageV3 implements CalendarEventsResponseOrBuilder {
        public static final int EVENTS_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final CalendarEventsResponse DEFAULT_INSTANCE = new CalendarEventsResponse();
        @Deprecated
        public static final Parser<CalendarEventsResponse> PARSER = new AbstractParser<CalendarEventsResponse>() {
            @Override
            public CalendarEventsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CalendarEventsResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private List<CalendarEvent> events_;
        private byte memoizedIsInitialized;
        private int status_;

        public enum ResponseStatus implements ProtocolMessageEnum {
            UNKNOWN_RESPONSE_STATUS(0),
            OK(1),
            INVALID_DATE_RANGE(2);

            public static final int INVALID_DATE_RANGE_VALUE = 2;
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

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static ResponseStatus valueOf(int value2) {
                return forNumber(value2);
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
                return INVALID_DATE_RANGE;
            }

            public static Internal.EnumLiteMap<ResponseStatus> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return CalendarEventsResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static ResponseStatus valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            ResponseStatus(int value2) {
                this.value = value2;
            }
        }

        private CalendarEventsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private CalendarEventsResponse() {
            this.memoizedIsInitialized = (byte) -1;
            this.status_ = 0;
            this.events_ = Collections.emptyList();
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CalendarEventsResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CalendarEventsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = input.readEnum();
                        if (ResponseStatus.valueOf(rawValue) == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            this.bitField0_ |= 1;
                            this.status_ = rawValue;
                        }
                    } else if (tag == 18) {
                        if ((mutable_bitField0_ & 2) == 0) {
                            this.events_ = new ArrayList();
                            mutable_bitField0_ |= 2;
                        }
                        this.events_.add(input.readMessage(CalendarEvent.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 2) != 0) {
                    this.events_ = Collections.unmodifiableList(this.events_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDICalendarProto.getCalendarEventsResponseDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDICalendarProto.getCalendarEventsResponseFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarEventsResponse.class, Builder.class);
        }

        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public ResponseStatus getStatus() {
            ResponseStatus result = ResponseStatus.valueOf(this.status_);
            return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
        }

        @Override
        public List<CalendarEvent> getEventsList() {
            return this.events_;
        }

        @Override
        public List<? extends CalendarEventOrBuilder> getEventsOrBuilderList() {
            return this.events_;
        }

        @Override
        public int getEventsCount() {
            return this.events_.size();
        }

        @Override
        public CalendarEvent getEvents(int index) {
            return this.events_.get(index);
        }

        @Override
        public CalendarEventOrBuilder getEventsOrBuilder(int index) {
            return this.events_.get(index);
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeEnum(1, this.status_);
            }
            for (int i = 0; i < this.events_.size(); i++) {
                output.writeMessage(2, this.events_.get(i));
            }
            this.unknownFields.writeTo(output);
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
            for (int i = 0; i < this.events_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.events_.get(i));
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CalendarEventsResponse)) {
                return super.equals(obj);
            }
            CalendarEventsResponse other = (CalendarEventsResponse) obj;
            if (hasStatus() != other.hasStatus()) {
                return false;
            }
            if ((!hasStatus() || this.status_ == other.status_) && getEventsList().equals(other.getEventsList())) {
                return this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int result2 = 779 + getDescriptor().hashCode();
            if (hasStatus()) {
                result2 = (((result2 * 37) + 1) * 53) + this.status_;
            }
            if (getEventsCount() > 0) {
                result = (((result2 * 37) + 2) * 53) + getEventsList().hashCode();
            } else {
                result = result2;
            }
            int hashCode = (result * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static CalendarEventsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEventsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEventsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEventsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEventsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEventsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEventsResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarEventsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarEventsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CalendarEventsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarEventsResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarEventsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CalendarEventsResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CalendarEventsResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> eventsBuilder_;
            private List<CalendarEvent> events_;
            private int status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDICalendarProto.getCalendarEventsResponseDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDICalendarProto.getCalendarEventsResponseFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarEventsResponse.class, Builder.class);
            }

            private Builder() {
                this.status_ = 0;
                this.events_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.status_ = 0;
                this.events_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getEventsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.bitField0_ &= -2;
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.events_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDICalendarProto.getCalendarEventsResponseDescriptor();
            }

            @Override
            public CalendarEventsResponse getDefaultInstanceForType() {
                return CalendarEventsResponse.getDefaultInstance();
            }

            @Override
            public CalendarEventsResponse build() {
                CalendarEventsResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public CalendarEventsResponse buildPartial() {
                CalendarEventsResponse result = new CalendarEventsResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.status_ = this.status_;
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.events_ = Collections.unmodifiableList(this.events_);
                        this.bitField0_ &= -3;
                    }
                    result.events_ = this.events_;
                } else {
                    result.events_ = repeatedFieldBuilderV3.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CalendarEventsResponse) {
                    return mergeFrom((CalendarEventsResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CalendarEventsResponse other) {
                if (other == CalendarEventsResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (this.eventsBuilder_ == null) {
                    if (!other.events_.isEmpty()) {
                        if (this.events_.isEmpty()) {
                            this.events_ = other.events_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureEventsIsMutable();
                            this.events_.addAll(other.events_);
                        }
                        onChanged();
                    }
                } else if (!other.events_.isEmpty()) {
                    if (this.eventsBuilder_.isEmpty()) {
                        this.eventsBuilder_.dispose();
                        this.eventsBuilder_ = null;
                        this.events_ = other.events_;
                        this.bitField0_ &= -3;
                        this.eventsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getEventsFieldBuilder() : null;
                    } else {
                        this.eventsBuilder_.addAllMessages(other.events_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CalendarEventsResponse parsedMessage = null;
                try {
                    parsedMessage = CalendarEventsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CalendarEventsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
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
                ResponseStatus result = ResponseStatus.valueOf(this.status_);
                return result == null ? ResponseStatus.UNKNOWN_RESPONSE_STATUS : result;
            }

            public Builder setStatus(ResponseStatus value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.status_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearStatus() {
                this.bitField0_ &= -2;
                this.status_ = 0;
                onChanged();
                return this;
            }

            private void ensureEventsIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.events_ = new ArrayList(this.events_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<CalendarEvent> getEventsList() {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.events_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getEventsCount() {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.events_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public CalendarEvent getEvents(int index) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.events_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setEvents(int index, CalendarEvent value) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureEventsIsMutable();
                        this.events_.set(index, value);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setEvents(int index, CalendarEvent.Builder builderForValue) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEventsIsMutable();
                    this.events_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addEvents(CalendarEvent value) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureEventsIsMutable();
                        this.events_.add(value);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addEvents(int index, CalendarEvent value) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureEventsIsMutable();
                        this.events_.add(index, value);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addEvents(CalendarEvent.Builder builderForValue) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEventsIsMutable();
                    this.events_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addEvents(int index, CalendarEvent.Builder builderForValue) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEventsIsMutable();
                    this.events_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllEvents(Iterable<? extends CalendarEvent> values) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEventsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.events_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearEvents() {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.events_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeEvents(int index) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureEventsIsMutable();
                    this.events_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public CalendarEvent.Builder getEventsBuilder(int index) {
                return getEventsFieldBuilder().getBuilder(index);
            }

            @Override
            public CalendarEventOrBuilder getEventsOrBuilder(int index) {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.events_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends CalendarEventOrBuilder> getEventsOrBuilderList() {
                RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> repeatedFieldBuilderV3 = this.eventsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.events_);
            }

            public CalendarEvent.Builder addEventsBuilder() {
                return getEventsFieldBuilder().addBuilder(CalendarEvent.getDefaultInstance());
            }

            public CalendarEvent.Builder addEventsBuilder(int index) {
                return getEventsFieldBuilder().addBuilder(index, CalendarEvent.getDefaultInstance());
            }

            public List<CalendarEvent.Builder> getEventsBuilderList() {
                return getEventsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<CalendarEvent, CalendarEvent.Builder, CalendarEventOrBuilder> getEventsFieldBuilder() {
                if (this.eventsBuilder_ == null) {
                    this.eventsBuilder_ = new RepeatedFieldBuilderV3<>(this.events_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.events_ = null;
                }
                return this.eventsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        public Parser<CalendarEventsResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public CalendarEventsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static CalendarEventsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface CalendarEventsResponseOrBuilder extends MessageOrBuilder {
        CalendarEvent getEvents(int i);

        int getEventsCount();

        List<CalendarEvent> getEventsList();

        CalendarEventOrBuilder getEventsOrBuilder(int i);

        List<? extends CalendarEventOrBuilder> getEventsOrBuilderList();

        CalendarEventsResponse.ResponseStatus getStatus();

        boolean hasStatus();
    }

    public static final class CalendarEvent extends GeneratedMessageV3 implements CalendarEventOrBuilder {
        public static final int ALL_DAY_FIELD_NUMBER = 7;
        public static final int DESCRIPTION_FIELD_NUMBER = 4;
        public static final int END_DATE_FIELD_NUMBER = 6;
        public static final int LOCATION_FIELD_NUMBER = 3;
        public static final int ORGANIZER_FIELD_NUMBER = 1;
        public static final int REMINDER_TIME_IN_SECS_FIELD_NUMBER = 8;
        public static final int START_DATE_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final CalendarEvent DEFAULT_INSTANCE = new CalendarEvent();
        @Deprecated
        public static final Parser<CalendarEvent> PARSER = new AbstractParser<CalendarEvent>() {
            @Override
            public CalendarEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CalendarEvent(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private boolean allDay_;
        private int bitField0_;
        private volatile Object description_;
        private long endDate_;
        private volatile Object location_;
        private byte memoizedIsInitialized;
        private volatile Object organizer_;
        private Internal.IntList reminderTimeInSecs_;
        private long startDate_;
        private volatile Object title_;

        private CalendarEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private CalendarEvent() {
            this.memoizedIsInitialized = (byte) -1;
            this.organizer_ = "";
            this.title_ = "";
            this.location_ = "";
            this.description_ = "";
            this.reminderTimeInSecs_ = GeneratedMessageV3.emptyIntList();
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CalendarEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CalendarEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 1;
                        this.organizer_ = bs;
                    } else if (tag == 18) {
                        ByteString bs2 = input.readBytes();
                        this.bitField0_ |= 2;
                        this.title_ = bs2;
                    } else if (tag == 26) {
                        ByteString bs3 = input.readBytes();
                        this.bitField0_ |= 4;
                        this.location_ = bs3;
                    } else if (tag == 34) {
                        ByteString bs4 = input.readBytes();
                        this.bitField0_ |= 8;
                        this.description_ = bs4;
                    } else if (tag == 40) {
                        this.bitField0_ |= 16;
                        this.startDate_ = input.readUInt64();
                    } else if (tag == 48) {
                        this.bitField0_ |= 32;
                        this.endDate_ = input.readUInt64();
                    } else if (tag == 56) {
                        this.bitField0_ |= 64;
                        this.allDay_ = input.readBool();
                    } else if (tag == 64) {
                        if ((mutable_bitField0_ & 128) == 0) {
                            this.reminderTimeInSecs_ = GeneratedMessageV3.newIntList();
                            mutable_bitField0_ |= 128;
                        }
                        this.reminderTimeInSecs_.addInt(input.readUInt32());
                    } else if (tag == 66) {
                        // Packed encoding of the repeated reminder times.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutable_bitField0_ & 128) == 0 && input.getBytesUntilLimit() > 0) {
                            this.reminderTimeInSecs_ = GeneratedMessageV3.newIntList();
                            mutable_bitField0_ |= 128;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.reminderTimeInSecs_.addInt(input.readUInt32());
                        }
                        input.popLimit(limit);
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 128) != 0) {
                    this.reminderTimeInSecs_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDICalendarProto.getCalendarEventDescriptor();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDICalendarProto.getCalendarEventFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarEvent.class, Builder.class);
        }

        @Override
        public boolean hasOrganizer() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getOrganizer() {
            Object ref = this.organizer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.organizer_ = s;
            }
            return s;
        }

        @Override
        public ByteString getOrganizerBytes() {
            Object ref = this.organizer_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.organizer_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasLocation() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public String getLocation() {
            Object ref = this.location_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.location_ = s;
            }
            return s;
        }

        @Override
        public ByteString getLocationBytes() {
            Object ref = this.location_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.location_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasDescription() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public String getDescription() {
            Object ref = this.description_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.description_ = s;
            }
            return s;
        }

        @Override
        public ByteString getDescriptionBytes() {
            Object ref = this.description_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.description_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasStartDate() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public long getStartDate() {
            return this.startDate_;
        }

        @Override
        public boolean hasEndDate() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public long getEndDate() {
            return this.endDate_;
        }

        @Override
        public boolean hasAllDay() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public boolean getAllDay() {
            return this.allDay_;
        }

        @Override
        public List<Integer> getReminderTimeInSecsList() {
            return this.reminderTimeInSecs_;
        }

        @Override
        public int getReminderTimeInSecsCount() {
            return this.reminderTimeInSecs_.size();
        }

        @Override
        public int getReminderTimeInSecs(int index) {
            return this.reminderTimeInSecs_.getInt(index);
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, this.organizer_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, this.title_);
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, this.location_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, this.description_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeUInt64(5, this.startDate_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeUInt64(6, this.endDate_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeBool(7, this.allDay_);
            }
            for (int i = 0; i < this.reminderTimeInSecs_.size(); i++) {
                output.writeUInt32(8, this.reminderTimeInSecs_.getInt(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.organizer_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.title_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.location_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.description_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size2 += CodedOutputStream.computeUInt64Size(5, this.startDate_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size2 += CodedOutputStream.computeUInt64Size(6, this.endDate_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size2 += CodedOutputStream.computeBoolSize(7, this.allDay_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.reminderTimeInSecs_.size(); i++) {
                dataSize += CodedOutputStream.computeUInt32SizeNoTag(this.reminderTimeInSecs_.getInt(i));
            }
            // One tag byte per unpacked reminder entry.
            int size3 = size2 + dataSize + getReminderTimeInSecsList().size() + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CalendarEvent)) {
                return super.equals(obj);
            }
            CalendarEvent other = (CalendarEvent) obj;
            if (hasOrganizer() != other.hasOrganizer()) {
                return false;
            }
            if ((hasOrganizer() && !getOrganizer().equals(other.getOrganizer())) || hasTitle() != other.hasTitle()) {
                return false;
            }
            if ((hasTitle() && !getTitle().equals(other.getTitle())) || hasLocation() != other.hasLocation()) {
                return false;
            }
            if ((hasLocation() && !getLocation().equals(other.getLocation())) || hasDescription() != other.hasDescription()) {
                return false;
            }
            if ((hasDescription() && !getDescription().equals(other.getDescription())) || hasStartDate() != other.hasStartDate()) {
                return false;
            }
            if ((hasStartDate() && getStartDate() != other.getStartDate()) || hasEndDate() != other.hasEndDate()) {
                return false;
            }
            if ((hasEndDate() && getEndDate() != other.getEndDate()) || hasAllDay() != other.hasAllDay()) {
                return false;
            }
            if ((hasAllDay() && getAllDay() != other.getAllDay()) || !getReminderTimeInSecsList().equals(other.getReminderTimeInSecsList())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int result;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int result2 = 779 + getDescriptor().hashCode();
            if (hasOrganizer()) {
                result2 = (((result2 * 37) + 1) * 53) + getOrganizer().hashCode();
            }
            if (hasTitle()) {
                result2 = (((result2 * 37) + 2) * 53) + getTitle().hashCode();
            }
            if (hasLocation()) {
                result2 = (((result2 * 37) + 3) * 53) + getLocation().hashCode();
            }
            if (hasDescription()) {
                result2 = (((result2 * 37) + 4) * 53) + getDescription().hashCode();
            }
            if (hasStartDate()) {
                result2 = (((result2 * 37) + 5) * 53) + Internal.hashLong(getStartDate());
            }
            if (hasEndDate()) {
                result2 = (((result2 * 37) + 6) * 53) + Internal.hashLong(getEndDate());
            }
            if (hasAllDay()) {
                result2 = (((result2 * 37) + 7) * 53) + Internal.hashBoolean(getAllDay());
            }
            if (getReminderTimeInSecsCount() > 0) {
                result = (((result2 * 37) + 8) * 53) + getReminderTimeInSecsList().hashCode();
            } else {
                result = result2;
            }
            int hashCode = (result * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static CalendarEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CalendarEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CalendarEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CalendarEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CalendarEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CalendarEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CalendarEvent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CalendarEventOrBuilder {
            private boolean allDay_;
            private int bitField0_;
            private Object description_;
            private long endDate_;
            private Object location_;
            private Object organizer_;
            private Internal.IntList reminderTimeInSecs_;
            private long startDate_;
            private Object title_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GDICalendarProto.getCalendarEventDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDICalendarProto.getCalendarEventFieldAccessorTable().ensureFieldAccessorsInitialized(CalendarEvent.class, Builder.class);
            }

            private Builder() {
                this.organizer_ = "";
                this.title_ = "";
                this.location_ = "";
                this.description_ = "";
                this.reminderTimeInSecs_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.organizer_ = "";
                this.title_ = "";
                this.location_ = "";
                this.description_ = "";
                this.reminderTimeInSecs_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message fields, so there are no field builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.organizer_ = "";
                this.bitField0_ &= -2;
                this.title_ = "";
                this.bitField0_ &= -3;
                this.location_ = "";
                this.bitField0_ &= -5;
                this.description_ = "";
                this.bitField0_ &= -9;
                this.startDate_ = 0;
                this.bitField0_ &= -17;
                this.endDate_ = 0;
                this.bitField0_ &= -33;
                this.allDay_ = false;
                this.bitField0_ &= -65;
                this.reminderTimeInSecs_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDICalendarProto.getCalendarEventDescriptor();
            }

            @Override
            public CalendarEvent getDefaultInstanceForType() {
                return CalendarEvent.getDefaultInstance();
            }

            @Override
            public CalendarEvent build() {
                CalendarEvent result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public CalendarEvent buildPartial() {
                CalendarEvent result = new CalendarEvent(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                result.organizer_ = this.organizer_;
                if ((from_bitField0_ & 2) != 0) {
                    to_bitField0_ |= 2;
                }
                result.title_ = this.title_;
                if ((from_bitField0_ & 4) != 0) {
                    to_bitField0_ |= 4;
                }
                result.location_ = this.location_;
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                result.description_ = this.description_;
                if ((from_bitField0_ & 16) != 0) {
                    result.startDate_ = this.startDate_;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.endDate_ = this.endDate_;
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.allDay_ = this.allDay_;
                    to_bitField0_ |= 64;
                }
                if ((this.bitField0_ & 128) != 0) {
                    this.reminderTimeInSecs_.makeImmutable();
                    this.bitField0_ &= -129;
                }
                result.reminderTimeInSecs_ = this.reminderTimeInSecs_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CalendarEvent) {
                    return mergeFrom((CalendarEvent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CalendarEvent other) {
                if (other == CalendarEvent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOrganizer()) {
                    this.bitField0_ |= 1;
                    this.organizer_ = other.organizer_;
                    onChanged();
                }
                if (other.hasTitle()) {
                    this.bitField0_ |= 2;
                    this.title_ = other.title_;
                    onChanged();
                }
                if (other.hasLocation()) {
                    this.bitField0_ |= 4;
                    this.location_ = other.location_;
                    onChanged();
                }
                if (other.hasDescription()) {
                    this.bitField0_ |= 8;
                    this.description_ = other.description_;
                    onChanged();
                }
                if (other.hasStartDate()) {
                    setStartDate(other.getStartDate());
                }
                if (other.hasEndDate()) {
                    setEndDate(other.getEndDate());
                }
                if (other.hasAllDay()) {
                    setAllDay(other.getAllDay());
                }
                if (!other.reminderTimeInSecs_.isEmpty()) {
                    if (this.reminderTimeInSecs_.isEmpty()) {
                        this.reminderTimeInSecs_ = other.reminderTimeInSecs_;
                        this.bitField0_ &= -129;
                    } else {
                        ensureReminderTimeInSecsIsMutable();
                        this.reminderTimeInSecs_.addAll(other.reminderTimeInSecs_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CalendarEvent parsedMessage = null;
                try {
                    parsedMessage = CalendarEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CalendarEvent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasOrganizer() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getOrganizer() {
                Object ref = this.organizer_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.organizer_ = s;
                }
                return s;
            }

            @Override
            public ByteString getOrganizerBytes() {
                Object ref = this.organizer_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.organizer_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOrganizer(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.organizer_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearOrganizer() {
                this.bitField0_ &= -2;
                this.organizer_ = CalendarEvent.getDefaultInstance().getOrganizer();
                onChanged();
                return this;
            }

            public Builder setOrganizerBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.organizer_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }
                return s;
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTitle(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearTitle() {
                this.bitField0_ &= -3;
                this.title_ = CalendarEvent.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public boolean hasLocation() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public String getLocation() {
                Object ref = this.location_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.location_ = s;
                }
                return s;
            }

            @Override
            public ByteString getLocationBytes() {
                Object ref = this.location_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.location_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setLocation(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.location_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearLocation() {
                this.bitField0_ &= -5;
                this.location_ = CalendarEvent.getDefaultInstance().getLocation();
                onChanged();
                return this;
            }

            public Builder setLocationBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.location_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public boolean hasDescription() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public String getDescription() {
                Object ref = this.description_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.description_ = s;
                }
                return s;
            }

            @Override
            public ByteString getDescriptionBytes() {
                Object ref = this.description_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.description_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescription(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.description_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder clearDescription() {
                this.bitField0_ &= -9;
                this.description_ = CalendarEvent.getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.description_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            @Override
            public boolean hasStartDate() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public long getStartDate() {
                return this.startDate_;
            }

            public Builder setStartDate(long value) {
                this.bitField0_ |= 16;
                this.startDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearStartDate() {
                this.bitField0_ &= -17;
                this.startDate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasEndDate() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public long getEndDate() {
                return this.endDate_;
            }

            public Builder setEndDate(long value) {
                this.bitField0_ |= 32;
                this.endDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearEndDate() {
                this.bitField0_ &= -33;
                this.endDate_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAllDay() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public boolean getAllDay() {
                return this.allDay_;
            }

            public Builder setAllDay(boolean value) {
                this.bitField0_ |= 64;
                this.allDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearAllDay() {
                this.bitField0_ &= -65;
                this.allDay_ = false;
                onChanged();
                return this;
            }

            private void ensureReminderTimeInSecsIsMutable() {
                if ((this.bitField0_ & 128) == 0) {
                    this.reminderTimeInSecs_ = GeneratedMessageV3.mutableCopy(this.reminderTimeInSecs_);
                    this.bitField0_ |= 128;
                }
            }

            @Override
            public List<Integer> getReminderTimeInSecsList() {
                return (this.bitField0_ & 128) != 0 ? Collections.unmodifiableList(this.reminderTimeInSecs_) : this.reminderTimeInSecs_;
            }

            @Override
            public int getReminderTimeInSecsCount() {
                return this.reminderTimeInSecs_.size();
            }

            @Override
            public int getReminderTimeInSecs(int index) {
                return this.reminderTimeInSecs_.getInt(index);
            }

            public Builder setReminderTimeInSecs(int index, int value) {
                ensureReminderTimeInSecsIsMutable();
                this.reminderTimeInSecs_.setInt(index, value);
                onChanged();
                return this;
            }

            public Builder addReminderTimeInSecs(int value) {
                ensureReminderTimeInSecsIsMutable();
                this.reminderTimeInSecs_.addInt(value);
                onChanged();
                return this;
            }

            public Builder addAllReminderTimeInSecs(Iterable<? extends Integer> values) {
                ensureReminderTimeInSecsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.reminderTimeInSecs_);
                onChanged();
                return this;
            }

            public Builder clearReminderTimeInSecs() {
                this.reminderTimeInSecs_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -129;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        public Parser<CalendarEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public CalendarEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static CalendarEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface CalendarEventOrBuilder extends MessageOrBuilder {
        boolean getAllDay();

        String getDescription();

        ByteString getDescriptionBytes();

        long getEndDate();

        String getLocation();

        ByteString getLocationBytes();

        String getOrganizer();

        ByteString getOrganizerBytes();

        int getReminderTimeInSecs(int i);

        int getReminderTimeInSecsCount();

        List<Integer> getReminderTimeInSecsList();

        long getStartDate();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasAllDay();

        boolean hasDescription();

        boolean hasEndDate();

        boolean hasLocation();

        boolean hasOrganizer();

        boolean hasStartDate();

        boolean hasTitle();
    }
}
