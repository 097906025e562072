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

public final class GDIDeviceMessages {
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0017GDIDeviceMessages.proto\u0012\u0018GDI.Proto.DeviceMessages\"\u00d4\u0002\n\u0014DeviceMessageService\u0012T\n\u0011message_subscribe\u0018\u0001 \u0001(\u000b29.GDI.Proto.DeviceMessages.CIQMessageSubscribeNotification\u0012X\n\u0013message_unsubscribe\u0018\u0002 \u0001(\u000b2;.GDI.Proto.DeviceMessages.CIQMessageUnsubscribeNotification\u0012D\n\u000fmessage_request\u0018\u0003 \u0001(\u000b2+.GDI.Proto.DeviceMessages.CIQMessageRequest\u0012F\n\u0010message_response\u0018\u0004 \u0001(\u000b2,.GDI.Proto.DeviceMessages.CIQMessageResponse\"8\n\u001fCIQMessageSubscribeNotification\u0012\u0015\n\rlast_event_id\u0018\u0001 \u0001(\t\"#\n!CIQMessageUnsubscribeNotification\"F\n\u0011CIQMessageRequest\u0012\u0010\n\bevent_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006app_id\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007payload\u0018\u0003 \u0001(\t\"\u008f\u0001\n\u0012CIQMessageResponse\u0012\u0010\n\bevent_id\u0018\u0001 \u0001(\t\u0012C\n\u0006status\u0018\u0002 \u0001(\u000e23.GDI.Proto.DeviceMessages.CIQMessageResponse.Status\"\"\n\u0006Status\u0012\u000b\n\u0007SUCCESS\u0010\u0000\u0012\u000b\n\u0007FAILURE\u0010\u0001B1\n\u001acom.garmin.proto.generatedB\u0011GDIDeviceMessagesH\u0003"}, new Descriptors.FileDescriptor[0]);
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DeviceMessages_DeviceMessageService_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DeviceMessages_DeviceMessageService_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DeviceMessages_CIQMessageSubscribeNotification_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DeviceMessages_CIQMessageSubscribeNotification_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DeviceMessages_CIQMessageUnsubscribeNotification_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DeviceMessages_CIQMessageUnsubscribeNotification_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DeviceMessages_CIQMessageRequest_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DeviceMessages_CIQMessageRequest_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_DeviceMessages_CIQMessageResponse_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_DeviceMessages_CIQMessageResponse_fieldAccessorTable;

   static {
      internal_static_GDI_Proto_DeviceMessages_DeviceMessageService_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_DeviceMessages_DeviceMessageService_descriptor,
              new String[]{"MessageSubscribe", "MessageUnsubscribe", "MessageRequest", "MessageResponse"});

      internal_static_GDI_Proto_DeviceMessages_CIQMessageSubscribeNotification_descriptor = (Descriptors.Descriptor)getDescriptor()
              .getMessageTypes().get(1);

      internal_static_GDI_Proto_DeviceMessages_CIQMessageSubscribeNotification_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
              internal_static_GDI_Proto_DeviceMessages_CIQMessageSubscribeNotification_descriptor, new String[]{"LastEventId"});

      internal_static_GDI_Proto_DeviceMessages_CIQMessageUnsubscribeNotification_descriptor = (Descriptors.Descriptor)getDescriptor()
              .getMessageTypes().get(2);

      internal_static_GDI_Proto_DeviceMessages_CIQMessageUnsubscribeNotification_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
              internal_static_GDI_Proto_DeviceMessages_CIQMessageUnsubscribeNotification_descriptor, new String[0]);

      internal_static_GDI_Proto_DeviceMessages_CIQMessageRequest_descriptor = (Descriptors.Descriptor)getDescriptor()
              .getMessageTypes().get(3);

      internal_static_GDI_Proto_DeviceMessages_CIQMessageRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
              internal_static_GDI_Proto_DeviceMessages_CIQMessageRequest_descriptor, new String[]{"EventId", "AppId", "Payload"});

      internal_static_GDI_Proto_DeviceMessages_CIQMessageResponse_descriptor = (Descriptors.Descriptor)getDescriptor()
              .getMessageTypes().get(4);

      internal_static_GDI_Proto_DeviceMessages_CIQMessageResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
              internal_static_GDI_Proto_DeviceMessages_CIQMessageResponse_descriptor, new String[]{"EventId", "Status"});
   }

   private GDIDeviceMessages() {}

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   static Descriptors.Descriptor getCIQMessageRequestDescriptor() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageRequest_descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getCIQMessageRequestAccessorTable() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageRequest_fieldAccessorTable;
   }

   static Descriptors.Descriptor getCIQMessageResponseDescriptor() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageResponse_descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getCIQMessageResponseAccessorTable() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageResponse_fieldAccessorTable;
   }

   static Descriptors.Descriptor getCIQMessageSubscribeNotificationDescriptor() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageSubscribeNotification_descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getCIQMessageSubscribeNotificationAccessorTable() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageSubscribeNotification_fieldAccessorTable;
   }

   static Descriptors.Descriptor getCIQMessageUnsubscribeNotificationDescriptor() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageUnsubscribeNotification_descriptor;
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getCIQMessageUnsubscribeNotificationAccessorTable() {
      return internal_static_GDI_Proto_DeviceMessages_CIQMessageUnsubscribeNotification_fieldAccessorTable;
   }

   static Descriptors.Descriptor getDeviceMessageServiceDescriptor() {
      return internal_static_GDI_Proto_DeviceMessages_DeviceMessageService_descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getDeviceMessageServiceAccessorTable() {
      return internal_static_GDI_Proto_DeviceMessages_DeviceMessageService_fieldAccessorTable;
   }

   public static final class CIQMessageResponse extends GeneratedMessageV3 implements GDIDeviceMessages.CIQMessageResponseOrBuilder {
      public static final int EVENT_ID_FIELD_NUMBER = 1;
      public static final int STATUS_FIELD_NUMBER = 2;
      private static final long serialVersionUID = 0L;
      private static final GDIDeviceMessages.CIQMessageResponse DEFAULT_INSTANCE = new GDIDeviceMessages.CIQMessageResponse();
      @Deprecated
      public static final Parser<GDIDeviceMessages.CIQMessageResponse> PARSER = new AbstractParser<GDIDeviceMessages.CIQMessageResponse>() {
         @Override
         public GDIDeviceMessages.CIQMessageResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIDeviceMessages.CIQMessageResponse(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized;
      private volatile Object eventId_;
      private int status_;
      private int bitField0_;

      static Object getEventIdRaw(GDIDeviceMessages.CIQMessageResponse instance) {
         return instance.eventId_;
      }

      static void setBitField(GDIDeviceMessages.CIQMessageResponse instance, int value) {
         instance.bitField0_ = value;
      }

      static void setEventIdRaw(GDIDeviceMessages.CIQMessageResponse instance, Object value) {
         instance.eventId_ = value;
      }

      static void setStatusValue(GDIDeviceMessages.CIQMessageResponse instance, int value) {
         instance.status_ = value;
      }

      public static GDIDeviceMessages.CIQMessageResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDeviceMessages.getCIQMessageResponseDescriptor();
      }

      public static Parser<GDIDeviceMessages.CIQMessageResponse> parser() {
         return PARSER;
      }

      public static GDIDeviceMessages.CIQMessageResponse.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIDeviceMessages.CIQMessageResponse.Builder newBuilder(GDIDeviceMessages.CIQMessageResponse prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      private CIQMessageResponse() {
         this.memoizedIsInitialized = -1;
         this.eventId_ = "";
         this.status_ = 0;
      }

      private CIQMessageResponse(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private CIQMessageResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     ByteString bs = input.readBytes();
                     this.bitField0_ |= 1;
                     this.eventId_ = bs;
                     break;
                  case 16:
                     int rawValue = input.readEnum();
                     GDIDeviceMessages.CIQMessageResponse.Status value = GDIDeviceMessages.CIQMessageResponse.Status.valueOf(rawValue);
                     if(value == null) {
                        unknownFields.mergeVarintField(2, rawValue);
                     } else {
                        this.bitField0_ |= 2;
                        this.status_ = rawValue;
                     }
                     break;
                  default:
                     if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDeviceMessages.getCIQMessageResponseAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageResponse.class, GDIDeviceMessages.CIQMessageResponse.Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIDeviceMessages.CIQMessageResponse();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<GDIDeviceMessages.CIQMessageResponse> getParserForType() {
         return PARSER;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public boolean hasEventId() {
         return (this.bitField0_ & 1) == 1;
      }

      public String getEventId() {
         Object ref = this.eventId_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.eventId_ = s;
            }

            return s;
         }
      }

      public ByteString getEventIdBytes() {
         Object ref = this.eventId_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.eventId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasStatus() {
         return (this.bitField0_ & 2) == 2;
      }

      public GDIDeviceMessages.CIQMessageResponse.Status getStatus() {
         GDIDeviceMessages.CIQMessageResponse.Status result = GDIDeviceMessages.CIQMessageResponse.Status.valueOf(this.status_);
         return result == null?GDIDeviceMessages.CIQMessageResponse.Status.SUCCESS:result;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) == 1) {
            GeneratedMessageV3.writeString(output, 1, this.eventId_);
         }

         if((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.status_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
               size += GeneratedMessageV3.computeStringSize(1, this.eventId_);
            }

            if((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeEnumSize(2, this.status_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIDeviceMessages.CIQMessageResponse)) {
            return super.equals(obj);
         } else {
            GDIDeviceMessages.CIQMessageResponse other = (GDIDeviceMessages.CIQMessageResponse)obj;
            boolean result = true;
            result = result && this.hasEventId() == other.hasEventId();
            if(this.hasEventId()) {
               result = result && this.getEventId().equals(other.getEventId());
            }

            result = result && this.hasStatus() == other.hasStatus();
            if(this.hasStatus()) {
               result = result && this.status_ == other.status_;
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if(hash != 0) {
            return hash;
         } else {
            hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if(this.hasEventId()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getEventId().hashCode();
            }

            if(this.hasStatus()) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.status_;
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public GDIDeviceMessages.CIQMessageResponse.Builder newBuilderForType() {
         return newBuilder();
      }

      public GDIDeviceMessages.CIQMessageResponse.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIDeviceMessages.CIQMessageResponse.Builder():(new GDIDeviceMessages.CIQMessageResponse.Builder()).mergeFrom(this);
      }

      protected GDIDeviceMessages.CIQMessageResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIDeviceMessages.CIQMessageResponse.Builder builder = new GDIDeviceMessages.CIQMessageResponse.Builder(parent);
         return builder;
      }

      public GDIDeviceMessages.CIQMessageResponse getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static enum Status implements ProtocolMessageEnum {
         SUCCESS(0),
         FAILURE(1);

         public static final int SUCCESS_VALUE = 0;
         public static final int FAILURE_VALUE = 1;
         private static final GDIDeviceMessages.CIQMessageResponse.Status[] VALUES = values();
         private static final Internal.EnumLiteMap<GDIDeviceMessages.CIQMessageResponse.Status> internalValueMap = new Internal.EnumLiteMap<GDIDeviceMessages.CIQMessageResponse.Status>() {
            public GDIDeviceMessages.CIQMessageResponse.Status findValueByNumber(int number) {
               return GDIDeviceMessages.CIQMessageResponse.Status.forNumber(number);
            }
         };
         private final int value;

         @Deprecated
         public static GDIDeviceMessages.CIQMessageResponse.Status valueOf(int value) {
            return forNumber(value);
         }

         public static GDIDeviceMessages.CIQMessageResponse.Status forNumber(int value) {
            switch(value) {
            case 0:
               return SUCCESS;
            case 1:
               return FAILURE;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<GDIDeviceMessages.CIQMessageResponse.Status> internalGetValueMap() {
            return internalValueMap;
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor)GDIDeviceMessages.CIQMessageResponse.getDescriptor().getEnumTypes().get(0);
         }

         public static GDIDeviceMessages.CIQMessageResponse.Status valueOf(Descriptors.EnumValueDescriptor desc) {
            if(desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return VALUES[desc.getIndex()];
            }
         }

         public final int getNumber() {
            return this.value;
         }

         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }

         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         private Status(int value) {
            this.value = value;
         }
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIDeviceMessages.CIQMessageResponse.Builder> implements GDIDeviceMessages.CIQMessageResponseOrBuilder {
         private int bitField0_;
         private Object eventId_;
         private int status_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDeviceMessages.getCIQMessageResponseDescriptor();
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDeviceMessages.getCIQMessageResponseAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageResponse.class, GDIDeviceMessages.CIQMessageResponse.Builder.class);
         }

         private Builder() {
            this.eventId_ = "";
            this.status_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.eventId_ = "";
            this.status_ = 0;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
               ;
            }

         }

         public GDIDeviceMessages.CIQMessageResponse.Builder clear() {
            super.clear();
            this.eventId_ = "";
            this.bitField0_ &= -2;
            this.status_ = 0;
            this.bitField0_ &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDeviceMessages.getCIQMessageResponseDescriptor();
         }

         public GDIDeviceMessages.CIQMessageResponse getDefaultInstanceForType() {
            return GDIDeviceMessages.CIQMessageResponse.getDefaultInstance();
         }

         public GDIDeviceMessages.CIQMessageResponse build() {
            GDIDeviceMessages.CIQMessageResponse result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GDIDeviceMessages.CIQMessageResponse buildPartial() {
            GDIDeviceMessages.CIQMessageResponse result = new GDIDeviceMessages.CIQMessageResponse(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            GDIDeviceMessages.CIQMessageResponse.setEventIdRaw(result, this.eventId_);
            if((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            GDIDeviceMessages.CIQMessageResponse.setStatusValue(result, this.status_);
            GDIDeviceMessages.CIQMessageResponse.setBitField(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder clone() {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.clone();
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.setField(field, value);
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder clearField(Descriptors.FieldDescriptor field) {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.clearField(field);
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.clearOneof(oneof);
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.setRepeatedField(field, index, value);
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.addRepeatedField(field, value);
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder mergeFrom(Message other) {
            return other instanceof GDIDeviceMessages.CIQMessageResponse?this.mergeFrom((GDIDeviceMessages.CIQMessageResponse)other):(GDIDeviceMessages.CIQMessageResponse.Builder)super.mergeFrom(other);
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder mergeFrom(GDIDeviceMessages.CIQMessageResponse other) {
            if(other == GDIDeviceMessages.CIQMessageResponse.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasEventId()) {
                  this.bitField0_ |= 1;
                  this.eventId_ = GDIDeviceMessages.CIQMessageResponse.getEventIdRaw(other);
                  this.onChanged();
               }

               if(other.hasStatus()) {
                  this.setStatus(other.getStatus());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public boolean isInitialized() {
            return true;
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIDeviceMessages.CIQMessageResponse parsedMessage = null;

            try {
               parsedMessage = (GDIDeviceMessages.CIQMessageResponse)GDIDeviceMessages.CIQMessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIDeviceMessages.CIQMessageResponse)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasEventId() {
            return (this.bitField0_ & 1) == 1;
         }

         public String getEventId() {
            Object ref = this.eventId_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.eventId_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getEventIdBytes() {
            Object ref = this.eventId_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.eventId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder setEventId(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.eventId_ = value;
               this.onChanged();
               return this;
            }
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder clearEventId() {
            this.bitField0_ &= -2;
            this.eventId_ = GDIDeviceMessages.CIQMessageResponse.getDefaultInstance().getEventId();
            this.onChanged();
            return this;
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder setEventIdBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.eventId_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasStatus() {
            return (this.bitField0_ & 2) == 2;
         }

         public GDIDeviceMessages.CIQMessageResponse.Status getStatus() {
            GDIDeviceMessages.CIQMessageResponse.Status result = GDIDeviceMessages.CIQMessageResponse.Status.valueOf(this.status_);
            return result == null?GDIDeviceMessages.CIQMessageResponse.Status.SUCCESS:result;
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder setStatus(GDIDeviceMessages.CIQMessageResponse.Status value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.status_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder clearStatus() {
            this.bitField0_ &= -3;
            this.status_ = 0;
            this.onChanged();
            return this;
         }

         public final GDIDeviceMessages.CIQMessageResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.setUnknownFields(unknownFields);
         }

         public final GDIDeviceMessages.CIQMessageResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageResponse.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface CIQMessageResponseOrBuilder extends MessageOrBuilder {
      boolean hasEventId();

      String getEventId();

      ByteString getEventIdBytes();

      boolean hasStatus();

      GDIDeviceMessages.CIQMessageResponse.Status getStatus();
   }

   public static final class CIQMessageRequest extends GeneratedMessageV3 implements GDIDeviceMessages.CIQMessageRequestOrBuilder {
      public static final int EVENT_ID_FIELD_NUMBER = 1;
      public static final int APP_ID_FIELD_NUMBER = 2;
      public static final int PAYLOAD_FIELD_NUMBER = 3;
      private static final long serialVersionUID = 0L;
      private static final GDIDeviceMessages.CIQMessageRequest DEFAULT_INSTANCE = new GDIDeviceMessages.CIQMessageRequest();
      @Deprecated
      public static final Parser<GDIDeviceMessages.CIQMessageRequest> PARSER = new AbstractParser<GDIDeviceMessages.CIQMessageRequest>() {
         @Override
         public GDIDeviceMessages.CIQMessageRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIDeviceMessages.CIQMessageRequest(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized;
      private volatile Object eventId_;
      private volatile Object appId_;
      private volatile Object payload_;
      private int bitField0_;

      static Object getAppIdRaw(GDIDeviceMessages.CIQMessageRequest instance) {
         return instance.appId_;
      }

      static Object getEventIdRaw(GDIDeviceMessages.CIQMessageRequest instance) {
         return instance.eventId_;
      }

      static Object getPayloadRaw(GDIDeviceMessages.CIQMessageRequest instance) {
         return instance.payload_;
      }

      static void setBitField(GDIDeviceMessages.CIQMessageRequest instance, int value) {
         instance.bitField0_ = value;
      }

      static void setEventIdRaw(GDIDeviceMessages.CIQMessageRequest instance, Object value) {
         instance.eventId_ = value;
      }

      static void setAppIdRaw(GDIDeviceMessages.CIQMessageRequest instance, Object value) {
         instance.appId_ = value;
      }

      static void setPayloadRaw(GDIDeviceMessages.CIQMessageRequest instance, Object value) {
         instance.payload_ = value;
      }

      public static GDIDeviceMessages.CIQMessageRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDeviceMessages.getCIQMessageRequestDescriptor();
      }

      public static Parser<GDIDeviceMessages.CIQMessageRequest> parser() {
         return PARSER;
      }

      public static GDIDeviceMessages.CIQMessageRequest.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIDeviceMessages.CIQMessageRequest.Builder newBuilder(GDIDeviceMessages.CIQMessageRequest prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      private CIQMessageRequest() {
         this.memoizedIsInitialized = -1;
         this.eventId_ = "";
         this.appId_ = "";
         this.payload_ = "";
      }

      private CIQMessageRequest(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private CIQMessageRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     ByteString bs = input.readBytes();
                     this.bitField0_ |= 1;
                     this.eventId_ = bs;
                     break;
                  case 18:
                     ByteString appIdBytes = input.readBytes();
                     this.bitField0_ |= 2;
                     this.appId_ = appIdBytes;
                     break;
                  case 26:
                     ByteString payloadBytes = input.readBytes();
                     this.bitField0_ |= 4;
                     this.payload_ = payloadBytes;
                     break;
                  default:
                     if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDeviceMessages.getCIQMessageRequestAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageRequest.class, GDIDeviceMessages.CIQMessageRequest.Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIDeviceMessages.CIQMessageRequest();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<GDIDeviceMessages.CIQMessageRequest> getParserForType() {
         return PARSER;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public boolean hasEventId() {
         return (this.bitField0_ & 1) == 1;
      }

      public String getEventId() {
         Object ref = this.eventId_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.eventId_ = s;
            }

            return s;
         }
      }

      public ByteString getEventIdBytes() {
         Object ref = this.eventId_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.eventId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasAppId() {
         return (this.bitField0_ & 2) == 2;
      }

      public String getAppId() {
         Object ref = this.appId_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.appId_ = s;
            }

            return s;
         }
      }

      public ByteString getAppIdBytes() {
         Object ref = this.appId_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.appId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasPayload() {
         return (this.bitField0_ & 4) == 4;
      }

      public String getPayload() {
         Object ref = this.payload_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.payload_ = s;
            }

            return s;
         }
      }

      public ByteString getPayloadBytes() {
         Object ref = this.payload_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.payload_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) == 1) {
            GeneratedMessageV3.writeString(output, 1, this.eventId_);
         }

         if((this.bitField0_ & 2) == 2) {
            GeneratedMessageV3.writeString(output, 2, this.appId_);
         }

         if((this.bitField0_ & 4) == 4) {
            GeneratedMessageV3.writeString(output, 3, this.payload_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
               size += GeneratedMessageV3.computeStringSize(1, this.eventId_);
            }

            if((this.bitField0_ & 2) == 2) {
               size += GeneratedMessageV3.computeStringSize(2, this.appId_);
            }

            if((this.bitField0_ & 4) == 4) {
               size += GeneratedMessageV3.computeStringSize(3, this.payload_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIDeviceMessages.CIQMessageRequest)) {
            return super.equals(obj);
         } else {
            GDIDeviceMessages.CIQMessageRequest other = (GDIDeviceMessages.CIQMessageRequest)obj;
            boolean result = true;
            result = result && this.hasEventId() == other.hasEventId();
            if(this.hasEventId()) {
               result = result && this.getEventId().equals(other.getEventId());
            }

            result = result && this.hasAppId() == other.hasAppId();
            if(this.hasAppId()) {
               result = result && this.getAppId().equals(other.getAppId());
            }

            result = result && this.hasPayload() == other.hasPayload();
            if(this.hasPayload()) {
               result = result && this.getPayload().equals(other.getPayload());
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if(hash != 0) {
            return hash;
         } else {
            hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if(this.hasEventId()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getEventId().hashCode();
            }

            if(this.hasAppId()) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.getAppId().hashCode();
            }

            if(this.hasPayload()) {
               hash = hash * 37 + 3;
               hash = hash * 53 + this.getPayload().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public GDIDeviceMessages.CIQMessageRequest.Builder newBuilderForType() {
         return newBuilder();
      }

      public GDIDeviceMessages.CIQMessageRequest.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIDeviceMessages.CIQMessageRequest.Builder():(new GDIDeviceMessages.CIQMessageRequest.Builder()).mergeFrom(this);
      }

      protected GDIDeviceMessages.CIQMessageRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIDeviceMessages.CIQMessageRequest.Builder builder = new GDIDeviceMessages.CIQMessageRequest.Builder(parent);
         return builder;
      }

      public GDIDeviceMessages.CIQMessageRequest getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIDeviceMessages.CIQMessageRequest.Builder> implements GDIDeviceMessages.CIQMessageRequestOrBuilder {
         private int bitField0_;
         private Object eventId_;
         private Object appId_;
         private Object payload_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDeviceMessages.getCIQMessageRequestDescriptor();
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDeviceMessages.getCIQMessageRequestAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageRequest.class, GDIDeviceMessages.CIQMessageRequest.Builder.class);
         }

         private Builder() {
            this.eventId_ = "";
            this.appId_ = "";
            this.payload_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.eventId_ = "";
            this.appId_ = "";
            this.payload_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
               ;
            }

         }

         public GDIDeviceMessages.CIQMessageRequest.Builder clear() {
            super.clear();
            this.eventId_ = "";
            this.bitField0_ &= -2;
            this.appId_ = "";
            this.bitField0_ &= -3;
            this.payload_ = "";
            this.bitField0_ &= -5;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDeviceMessages.getCIQMessageRequestDescriptor();
         }

         public GDIDeviceMessages.CIQMessageRequest getDefaultInstanceForType() {
            return GDIDeviceMessages.CIQMessageRequest.getDefaultInstance();
         }

         public GDIDeviceMessages.CIQMessageRequest build() {
            GDIDeviceMessages.CIQMessageRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GDIDeviceMessages.CIQMessageRequest buildPartial() {
            GDIDeviceMessages.CIQMessageRequest result = new GDIDeviceMessages.CIQMessageRequest(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            GDIDeviceMessages.CIQMessageRequest.setEventIdRaw(result, this.eventId_);
            if((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            GDIDeviceMessages.CIQMessageRequest.setAppIdRaw(result, this.appId_);
            if((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            GDIDeviceMessages.CIQMessageRequest.setPayloadRaw(result, this.payload_);
            GDIDeviceMessages.CIQMessageRequest.setBitField(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder clone() {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.clone();
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.setField(field, value);
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder clearField(Descriptors.FieldDescriptor field) {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.clearField(field);
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.clearOneof(oneof);
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.setRepeatedField(field, index, value);
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.addRepeatedField(field, value);
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder mergeFrom(Message other) {
            return other instanceof GDIDeviceMessages.CIQMessageRequest?this.mergeFrom((GDIDeviceMessages.CIQMessageRequest)other):(GDIDeviceMessages.CIQMessageRequest.Builder)super.mergeFrom(other);
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder mergeFrom(GDIDeviceMessages.CIQMessageRequest other) {
            if(other == GDIDeviceMessages.CIQMessageRequest.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasEventId()) {
                  this.bitField0_ |= 1;
                  this.eventId_ = GDIDeviceMessages.CIQMessageRequest.getEventIdRaw(other);
                  this.onChanged();
               }

               if(other.hasAppId()) {
                  this.bitField0_ |= 2;
                  this.appId_ = GDIDeviceMessages.CIQMessageRequest.getAppIdRaw(other);
                  this.onChanged();
               }

               if(other.hasPayload()) {
                  this.bitField0_ |= 4;
                  this.payload_ = GDIDeviceMessages.CIQMessageRequest.getPayloadRaw(other);
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public boolean isInitialized() {
            return true;
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIDeviceMessages.CIQMessageRequest parsedMessage = null;

            try {
               parsedMessage = (GDIDeviceMessages.CIQMessageRequest)GDIDeviceMessages.CIQMessageRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIDeviceMessages.CIQMessageRequest)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasEventId() {
            return (this.bitField0_ & 1) == 1;
         }

         public String getEventId() {
            Object ref = this.eventId_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.eventId_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getEventIdBytes() {
            Object ref = this.eventId_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.eventId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setEventId(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.eventId_ = value;
               this.onChanged();
               return this;
            }
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder clearEventId() {
            this.bitField0_ &= -2;
            this.eventId_ = GDIDeviceMessages.CIQMessageRequest.getDefaultInstance().getEventId();
            this.onChanged();
            return this;
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setEventIdBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.eventId_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasAppId() {
            return (this.bitField0_ & 2) == 2;
         }

         public String getAppId() {
            Object ref = this.appId_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.appId_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getAppIdBytes() {
            Object ref = this.appId_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.appId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setAppId(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.appId_ = value;
               this.onChanged();
               return this;
            }
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder clearAppId() {
            this.bitField0_ &= -3;
            this.appId_ = GDIDeviceMessages.CIQMessageRequest.getDefaultInstance().getAppId();
            this.onChanged();
            return this;
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setAppIdBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.appId_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasPayload() {
            return (this.bitField0_ & 4) == 4;
         }

         public String getPayload() {
            Object ref = this.payload_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.payload_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getPayloadBytes() {
            Object ref = this.payload_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.payload_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setPayload(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.payload_ = value;
               this.onChanged();
               return this;
            }
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder clearPayload() {
            this.bitField0_ &= -5;
            this.payload_ = GDIDeviceMessages.CIQMessageRequest.getDefaultInstance().getPayload();
            this.onChanged();
            return this;
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder setPayloadBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.payload_ = value;
               this.onChanged();
               return this;
            }
         }

         public final GDIDeviceMessages.CIQMessageRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.setUnknownFields(unknownFields);
         }

         public final GDIDeviceMessages.CIQMessageRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageRequest.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface CIQMessageRequestOrBuilder extends MessageOrBuilder {
      boolean hasEventId();

      String getEventId();

      ByteString getEventIdBytes();

      boolean hasAppId();

      String getAppId();

      ByteString getAppIdBytes();

      boolean hasPayload();

      String getPayload();

      ByteString getPayloadBytes();
   }

   public static final class CIQMessageUnsubscribeNotification extends GeneratedMessageV3 implements GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final GDIDeviceMessages.CIQMessageUnsubscribeNotification DEFAULT_INSTANCE = new GDIDeviceMessages.CIQMessageUnsubscribeNotification();
      @Deprecated
      public static final Parser<GDIDeviceMessages.CIQMessageUnsubscribeNotification> PARSER = new AbstractParser<GDIDeviceMessages.CIQMessageUnsubscribeNotification>() {
         @Override
         public GDIDeviceMessages.CIQMessageUnsubscribeNotification parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIDeviceMessages.CIQMessageUnsubscribeNotification(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized;

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDeviceMessages.getCIQMessageUnsubscribeNotificationDescriptor();
      }

      public static Parser<GDIDeviceMessages.CIQMessageUnsubscribeNotification> parser() {
         return PARSER;
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder newBuilder(GDIDeviceMessages.CIQMessageUnsubscribeNotification prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageUnsubscribeNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      private CIQMessageUnsubscribeNotification() {
         this.memoizedIsInitialized = -1;
      }

      private CIQMessageUnsubscribeNotification(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private CIQMessageUnsubscribeNotification(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  default:
                     if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDeviceMessages.getCIQMessageUnsubscribeNotificationAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageUnsubscribeNotification.class, GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIDeviceMessages.CIQMessageUnsubscribeNotification();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<GDIDeviceMessages.CIQMessageUnsubscribeNotification> getParserForType() {
         return PARSER;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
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
         if(size != -1) {
            return size;
         } else {
            size = 0;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIDeviceMessages.CIQMessageUnsubscribeNotification)) {
            return super.equals(obj);
         } else {
            GDIDeviceMessages.CIQMessageUnsubscribeNotification other = (GDIDeviceMessages.CIQMessageUnsubscribeNotification)obj;
            boolean result = true;
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if(hash != 0) {
            return hash;
         } else {
            hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder newBuilderForType() {
         return newBuilder();
      }

      public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder():(new GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder()).mergeFrom(this);
      }

      protected GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder builder = new GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder(parent);
         return builder;
      }

      public GDIDeviceMessages.CIQMessageUnsubscribeNotification getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder> implements GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDeviceMessages.getCIQMessageUnsubscribeNotificationDescriptor();
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDeviceMessages.getCIQMessageUnsubscribeNotificationAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageUnsubscribeNotification.class, GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
               ;
            }

         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder clear() {
            super.clear();
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDeviceMessages.getCIQMessageUnsubscribeNotificationDescriptor();
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification getDefaultInstanceForType() {
            return GDIDeviceMessages.CIQMessageUnsubscribeNotification.getDefaultInstance();
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification build() {
            GDIDeviceMessages.CIQMessageUnsubscribeNotification result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification buildPartial() {
            GDIDeviceMessages.CIQMessageUnsubscribeNotification result = new GDIDeviceMessages.CIQMessageUnsubscribeNotification(this);
            this.onBuilt();
            return result;
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder clone() {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.clone();
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.setField(field, value);
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder clearField(Descriptors.FieldDescriptor field) {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.clearField(field);
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.clearOneof(oneof);
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.setRepeatedField(field, index, value);
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.addRepeatedField(field, value);
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder mergeFrom(Message other) {
            return other instanceof GDIDeviceMessages.CIQMessageUnsubscribeNotification?this.mergeFrom((GDIDeviceMessages.CIQMessageUnsubscribeNotification)other):(GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.mergeFrom(other);
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder mergeFrom(GDIDeviceMessages.CIQMessageUnsubscribeNotification other) {
            if(other == GDIDeviceMessages.CIQMessageUnsubscribeNotification.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public boolean isInitialized() {
            return true;
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIDeviceMessages.CIQMessageUnsubscribeNotification parsedMessage = null;

            try {
               parsedMessage = (GDIDeviceMessages.CIQMessageUnsubscribeNotification)GDIDeviceMessages.CIQMessageUnsubscribeNotification.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIDeviceMessages.CIQMessageUnsubscribeNotification)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public final GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.setUnknownFields(unknownFields);
         }

         public final GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface CIQMessageUnsubscribeNotificationOrBuilder extends MessageOrBuilder {
   }

   public static final class CIQMessageSubscribeNotification extends GeneratedMessageV3 implements GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder {
      public static final int LAST_EVENT_ID_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      private static final GDIDeviceMessages.CIQMessageSubscribeNotification DEFAULT_INSTANCE = new GDIDeviceMessages.CIQMessageSubscribeNotification();
      @Deprecated
      public static final Parser<GDIDeviceMessages.CIQMessageSubscribeNotification> PARSER = new AbstractParser<GDIDeviceMessages.CIQMessageSubscribeNotification>() {
         @Override
         public GDIDeviceMessages.CIQMessageSubscribeNotification parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIDeviceMessages.CIQMessageSubscribeNotification(input, extensionRegistry);
         }
      };
      private byte memoizedIsInitialized;
      private volatile Object lastEventId_;
      private int bitField0_;

      static Object getLastEventIdRaw(GDIDeviceMessages.CIQMessageSubscribeNotification instance) {
         return instance.lastEventId_;
      }

      static void setBitField(GDIDeviceMessages.CIQMessageSubscribeNotification instance, int value) {
         instance.bitField0_ = value;
      }

      static void setLastEventIdRaw(GDIDeviceMessages.CIQMessageSubscribeNotification instance, Object value) {
         instance.lastEventId_ = value;
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDeviceMessages.getCIQMessageSubscribeNotificationDescriptor();
      }

      public static Parser<GDIDeviceMessages.CIQMessageSubscribeNotification> parser() {
         return PARSER;
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification.Builder newBuilder(GDIDeviceMessages.CIQMessageSubscribeNotification prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.CIQMessageSubscribeNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      private CIQMessageSubscribeNotification() {
         this.memoizedIsInitialized = -1;
         this.lastEventId_ = "";
      }

      private CIQMessageSubscribeNotification(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private CIQMessageSubscribeNotification(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     ByteString bs = input.readBytes();
                     this.bitField0_ |= 1;
                     this.lastEventId_ = bs;
                     break;
                  default:
                     if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDeviceMessages.getCIQMessageSubscribeNotificationAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageSubscribeNotification.class, GDIDeviceMessages.CIQMessageSubscribeNotification.Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIDeviceMessages.CIQMessageSubscribeNotification();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<GDIDeviceMessages.CIQMessageSubscribeNotification> getParserForType() {
         return PARSER;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public boolean hasLastEventId() {
         return (this.bitField0_ & 1) == 1;
      }

      public String getLastEventId() {
         Object ref = this.lastEventId_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.lastEventId_ = s;
            }

            return s;
         }
      }

      public ByteString getLastEventIdBytes() {
         Object ref = this.lastEventId_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.lastEventId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) == 1) {
            GeneratedMessageV3.writeString(output, 1, this.lastEventId_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
               size += GeneratedMessageV3.computeStringSize(1, this.lastEventId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIDeviceMessages.CIQMessageSubscribeNotification)) {
            return super.equals(obj);
         } else {
            GDIDeviceMessages.CIQMessageSubscribeNotification other = (GDIDeviceMessages.CIQMessageSubscribeNotification)obj;
            boolean result = true;
            result = result && this.hasLastEventId() == other.hasLastEventId();
            if(this.hasLastEventId()) {
               result = result && this.getLastEventId().equals(other.getLastEventId());
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if(hash != 0) {
            return hash;
         } else {
            hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if(this.hasLastEventId()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getLastEventId().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder newBuilderForType() {
         return newBuilder();
      }

      public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIDeviceMessages.CIQMessageSubscribeNotification.Builder():(new GDIDeviceMessages.CIQMessageSubscribeNotification.Builder()).mergeFrom(this);
      }

      protected GDIDeviceMessages.CIQMessageSubscribeNotification.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIDeviceMessages.CIQMessageSubscribeNotification.Builder builder = new GDIDeviceMessages.CIQMessageSubscribeNotification.Builder(parent);
         return builder;
      }

      public GDIDeviceMessages.CIQMessageSubscribeNotification getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIDeviceMessages.CIQMessageSubscribeNotification.Builder> implements GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder {
         private int bitField0_;
         private Object lastEventId_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDeviceMessages.getCIQMessageSubscribeNotificationDescriptor();
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDeviceMessages.getCIQMessageSubscribeNotificationAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.CIQMessageSubscribeNotification.class, GDIDeviceMessages.CIQMessageSubscribeNotification.Builder.class);
         }

         private Builder() {
            this.lastEventId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.lastEventId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
               ;
            }

         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder clear() {
            super.clear();
            this.lastEventId_ = "";
            this.bitField0_ &= -2;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDeviceMessages.getCIQMessageSubscribeNotificationDescriptor();
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification getDefaultInstanceForType() {
            return GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance();
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification build() {
            GDIDeviceMessages.CIQMessageSubscribeNotification result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification buildPartial() {
            GDIDeviceMessages.CIQMessageSubscribeNotification result = new GDIDeviceMessages.CIQMessageSubscribeNotification(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            GDIDeviceMessages.CIQMessageSubscribeNotification.setLastEventIdRaw(result, this.lastEventId_);
            GDIDeviceMessages.CIQMessageSubscribeNotification.setBitField(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder clone() {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.clone();
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.setField(field, value);
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder clearField(Descriptors.FieldDescriptor field) {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.clearField(field);
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.clearOneof(oneof);
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.setRepeatedField(field, index, value);
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.addRepeatedField(field, value);
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder mergeFrom(Message other) {
            return other instanceof GDIDeviceMessages.CIQMessageSubscribeNotification?this.mergeFrom((GDIDeviceMessages.CIQMessageSubscribeNotification)other):(GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.mergeFrom(other);
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder mergeFrom(GDIDeviceMessages.CIQMessageSubscribeNotification other) {
            if(other == GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasLastEventId()) {
                  this.bitField0_ |= 1;
                  this.lastEventId_ = GDIDeviceMessages.CIQMessageSubscribeNotification.getLastEventIdRaw(other);
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public boolean isInitialized() {
            return true;
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIDeviceMessages.CIQMessageSubscribeNotification parsedMessage = null;

            try {
               parsedMessage = (GDIDeviceMessages.CIQMessageSubscribeNotification)GDIDeviceMessages.CIQMessageSubscribeNotification.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIDeviceMessages.CIQMessageSubscribeNotification)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasLastEventId() {
            return (this.bitField0_ & 1) == 1;
         }

         public String getLastEventId() {
            Object ref = this.lastEventId_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.lastEventId_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getLastEventIdBytes() {
            Object ref = this.lastEventId_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.lastEventId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder setLastEventId(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.lastEventId_ = value;
               this.onChanged();
               return this;
            }
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder clearLastEventId() {
            this.bitField0_ &= -2;
            this.lastEventId_ = GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance().getLastEventId();
            this.onChanged();
            return this;
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder setLastEventIdBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.lastEventId_ = value;
               this.onChanged();
               return this;
            }
         }

         public final GDIDeviceMessages.CIQMessageSubscribeNotification.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.setUnknownFields(unknownFields);
         }

         public final GDIDeviceMessages.CIQMessageSubscribeNotification.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface CIQMessageSubscribeNotificationOrBuilder extends MessageOrBuilder {
      boolean hasLastEventId();

      String getLastEventId();

      ByteString getLastEventIdBytes();
   }

   public static final class DeviceMessageService extends GeneratedMessageV3 implements GDIDeviceMessages.DeviceMessageServiceOrBuilder {
      public static final int MESSAGE_SUBSCRIBE_FIELD_NUMBER = 1;
      public static final int MESSAGE_UNSUBSCRIBE_FIELD_NUMBER = 2;
      public static final int MESSAGE_REQUEST_FIELD_NUMBER = 3;
      public static final int MESSAGE_RESPONSE_FIELD_NUMBER = 4;
      private static final long serialVersionUID = 0L;
      private static final GDIDeviceMessages.DeviceMessageService DEFAULT_INSTANCE = new GDIDeviceMessages.DeviceMessageService();
      @Deprecated
      public static final Parser<GDIDeviceMessages.DeviceMessageService> PARSER = new AbstractParser<GDIDeviceMessages.DeviceMessageService>() {
         @Override
         public GDIDeviceMessages.DeviceMessageService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIDeviceMessages.DeviceMessageService(input, extensionRegistry);
         }
      };
      private int bitField0_;
      private CIQMessageSubscribeNotification messageSubscribe_;
      private CIQMessageUnsubscribeNotification messageUnsubscribe_;
      private CIQMessageRequest messageRequest_;
      private CIQMessageResponse messageResponse_;
      private byte memoizedIsInitialized;

      static void setBitField(GDIDeviceMessages.DeviceMessageService instance, int value) {
         instance.bitField0_ = value;
      }

      static void setMessageSubscribeField(GDIDeviceMessages.DeviceMessageService instance, GDIDeviceMessages.CIQMessageSubscribeNotification value) {
         instance.messageSubscribe_ = value;
      }

      static void setMessageUnsubscribeField(GDIDeviceMessages.DeviceMessageService instance, GDIDeviceMessages.CIQMessageUnsubscribeNotification value) {
         instance.messageUnsubscribe_ = value;
      }

      static void setMessageRequestField(GDIDeviceMessages.DeviceMessageService instance, GDIDeviceMessages.CIQMessageRequest value) {
         instance.messageRequest_ = value;
      }

      static void setMessageResponseField(GDIDeviceMessages.DeviceMessageService instance, GDIDeviceMessages.CIQMessageResponse value) {
         instance.messageResponse_ = value;
      }

      public static GDIDeviceMessages.DeviceMessageService getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIDeviceMessages.getDeviceMessageServiceDescriptor();
      }

      public static Parser<GDIDeviceMessages.DeviceMessageService> parser() {
         return PARSER;
      }

      public static GDIDeviceMessages.DeviceMessageService.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIDeviceMessages.DeviceMessageService.Builder newBuilder(GDIDeviceMessages.DeviceMessageService prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static GDIDeviceMessages.DeviceMessageService parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.DeviceMessageService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIDeviceMessages.DeviceMessageService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      private DeviceMessageService() {
         this.memoizedIsInitialized = -1;
      }

      private DeviceMessageService(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private DeviceMessageService(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     GDIDeviceMessages.CIQMessageSubscribeNotification.Builder subBuilder = null;
                     if((this.bitField0_ & 1) == 1) {
                        subBuilder = this.messageSubscribe_.toBuilder();
                     }

                     this.messageSubscribe_ = (GDIDeviceMessages.CIQMessageSubscribeNotification)input.readMessage(GDIDeviceMessages.CIQMessageSubscribeNotification.PARSER, extensionRegistry);
                     if(subBuilder != null) {
                        subBuilder.mergeFrom(this.messageSubscribe_);
                        this.messageSubscribe_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
                     break;
                  case 18:
                     GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder subBuilder1 = null;
                     if((this.bitField0_ & 2) == 2) {
                        subBuilder1 = this.messageUnsubscribe_.toBuilder();
                     }

                     this.messageUnsubscribe_ = (GDIDeviceMessages.CIQMessageUnsubscribeNotification)input.readMessage(GDIDeviceMessages.CIQMessageUnsubscribeNotification.PARSER, extensionRegistry);
                     if(subBuilder1 != null) {
                        subBuilder1.mergeFrom(this.messageUnsubscribe_);
                        this.messageUnsubscribe_ = subBuilder1.buildPartial();
                     }

                     this.bitField0_ |= 2;
                     break;
                  case 26:
                     GDIDeviceMessages.CIQMessageRequest.Builder subBuilder2 = null;
                     if((this.bitField0_ & 4) == 4) {
                        subBuilder2 = this.messageRequest_.toBuilder();
                     }

                     this.messageRequest_ = (GDIDeviceMessages.CIQMessageRequest)input.readMessage(GDIDeviceMessages.CIQMessageRequest.PARSER, extensionRegistry);
                     if(subBuilder2 != null) {
                        subBuilder2.mergeFrom(this.messageRequest_);
                        this.messageRequest_ = subBuilder2.buildPartial();
                     }

                     this.bitField0_ |= 4;
                     break;
                  case 34:
                     GDIDeviceMessages.CIQMessageResponse.Builder subBuilder3 = null;
                     if((this.bitField0_ & 8) == 8) {
                        subBuilder3 = this.messageResponse_.toBuilder();
                     }

                     this.messageResponse_ = (GDIDeviceMessages.CIQMessageResponse)input.readMessage(GDIDeviceMessages.CIQMessageResponse.PARSER, extensionRegistry);
                     if(subBuilder3 != null) {
                        subBuilder3.mergeFrom(this.messageResponse_);
                        this.messageResponse_ = subBuilder3.buildPartial();
                     }

                     this.bitField0_ |= 8;
                     break;
                  default:
                     if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIDeviceMessages.getDeviceMessageServiceAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.DeviceMessageService.class, GDIDeviceMessages.DeviceMessageService.Builder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIDeviceMessages.DeviceMessageService();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public Parser<GDIDeviceMessages.DeviceMessageService> getParserForType() {
         return PARSER;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public boolean hasMessageSubscribe() {
         return (this.bitField0_ & 1) == 1;
      }

      public GDIDeviceMessages.CIQMessageSubscribeNotification getMessageSubscribe() {
         return this.messageSubscribe_ == null?GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance():this.messageSubscribe_;
      }

      public GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder getMessageSubscribeOrBuilder() {
         return this.messageSubscribe_ == null?GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance():this.messageSubscribe_;
      }

      public boolean hasMessageUnsubscribe() {
         return (this.bitField0_ & 2) == 2;
      }

      public GDIDeviceMessages.CIQMessageUnsubscribeNotification getMessageUnsubscribe() {
         return this.messageUnsubscribe_ == null?GDIDeviceMessages.CIQMessageUnsubscribeNotification.getDefaultInstance():this.messageUnsubscribe_;
      }

      public GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder getMessageUnsubscribeOrBuilder() {
         return this.messageUnsubscribe_ == null?GDIDeviceMessages.CIQMessageUnsubscribeNotification.getDefaultInstance():this.messageUnsubscribe_;
      }

      public boolean hasMessageRequest() {
         return (this.bitField0_ & 4) == 4;
      }

      public GDIDeviceMessages.CIQMessageRequest getMessageRequest() {
         return this.messageRequest_ == null?GDIDeviceMessages.CIQMessageRequest.getDefaultInstance():this.messageRequest_;
      }

      public GDIDeviceMessages.CIQMessageRequestOrBuilder getMessageRequestOrBuilder() {
         return this.messageRequest_ == null?GDIDeviceMessages.CIQMessageRequest.getDefaultInstance():this.messageRequest_;
      }

      public boolean hasMessageResponse() {
         return (this.bitField0_ & 8) == 8;
      }

      public GDIDeviceMessages.CIQMessageResponse getMessageResponse() {
         return this.messageResponse_ == null?GDIDeviceMessages.CIQMessageResponse.getDefaultInstance():this.messageResponse_;
      }

      public GDIDeviceMessages.CIQMessageResponseOrBuilder getMessageResponseOrBuilder() {
         return this.messageResponse_ == null?GDIDeviceMessages.CIQMessageResponse.getDefaultInstance():this.messageResponse_;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.getMessageSubscribe());
         }

         if((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.getMessageUnsubscribe());
         }

         if((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.getMessageRequest());
         }

         if((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.getMessageResponse());
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeMessageSize(1, this.getMessageSubscribe());
            }

            if((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeMessageSize(2, this.getMessageUnsubscribe());
            }

            if((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeMessageSize(3, this.getMessageRequest());
            }

            if((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeMessageSize(4, this.getMessageResponse());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIDeviceMessages.DeviceMessageService)) {
            return super.equals(obj);
         } else {
            GDIDeviceMessages.DeviceMessageService other = (GDIDeviceMessages.DeviceMessageService)obj;
            boolean result = true;
            result = result && this.hasMessageSubscribe() == other.hasMessageSubscribe();
            if(this.hasMessageSubscribe()) {
               result = result && this.getMessageSubscribe().equals(other.getMessageSubscribe());
            }

            result = result && this.hasMessageUnsubscribe() == other.hasMessageUnsubscribe();
            if(this.hasMessageUnsubscribe()) {
               result = result && this.getMessageUnsubscribe().equals(other.getMessageUnsubscribe());
            }

            result = result && this.hasMessageRequest() == other.hasMessageRequest();
            if(this.hasMessageRequest()) {
               result = result && this.getMessageRequest().equals(other.getMessageRequest());
            }

            result = result && this.hasMessageResponse() == other.hasMessageResponse();
            if(this.hasMessageResponse()) {
               result = result && this.getMessageResponse().equals(other.getMessageResponse());
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if(hash != 0) {
            return hash;
         } else {
            hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if(this.hasMessageSubscribe()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getMessageSubscribe().hashCode();
            }

            if(this.hasMessageUnsubscribe()) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.getMessageUnsubscribe().hashCode();
            }

            if(this.hasMessageRequest()) {
               hash = hash * 37 + 3;
               hash = hash * 53 + this.getMessageRequest().hashCode();
            }

            if(this.hasMessageResponse()) {
               hash = hash * 37 + 4;
               hash = hash * 53 + this.getMessageResponse().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public GDIDeviceMessages.DeviceMessageService.Builder newBuilderForType() {
         return newBuilder();
      }

      public GDIDeviceMessages.DeviceMessageService.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIDeviceMessages.DeviceMessageService.Builder():(new GDIDeviceMessages.DeviceMessageService.Builder()).mergeFrom(this);
      }

      protected GDIDeviceMessages.DeviceMessageService.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIDeviceMessages.DeviceMessageService.Builder builder = new GDIDeviceMessages.DeviceMessageService.Builder(parent);
         return builder;
      }

      public GDIDeviceMessages.DeviceMessageService getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIDeviceMessages.DeviceMessageService.Builder> implements GDIDeviceMessages.DeviceMessageServiceOrBuilder {
         private int bitField0_;
         private GDIDeviceMessages.CIQMessageSubscribeNotification messageSubscribe_;
         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageSubscribeNotification, GDIDeviceMessages.CIQMessageSubscribeNotification.Builder, GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder> messageSubscribeBuilder_;
         private GDIDeviceMessages.CIQMessageUnsubscribeNotification messageUnsubscribe_;
         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageUnsubscribeNotification, GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder, GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder> messageUnsubscribeBuilder_;
         private GDIDeviceMessages.CIQMessageRequest messageRequest_;
         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageRequest, GDIDeviceMessages.CIQMessageRequest.Builder, GDIDeviceMessages.CIQMessageRequestOrBuilder> messageRequestBuilder_;
         private GDIDeviceMessages.CIQMessageResponse messageResponse_;
         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageResponse, GDIDeviceMessages.CIQMessageResponse.Builder, GDIDeviceMessages.CIQMessageResponseOrBuilder> messageResponseBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIDeviceMessages.getDeviceMessageServiceDescriptor();
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDeviceMessages.getDeviceMessageServiceAccessorTable().ensureFieldAccessorsInitialized(GDIDeviceMessages.DeviceMessageService.class, GDIDeviceMessages.DeviceMessageService.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
               this.getMessageSubscribeFieldBuilder();
               this.getMessageUnsubscribeFieldBuilder();
               this.getMessageRequestFieldBuilder();
               this.getMessageResponseFieldBuilder();
            }

         }

         public GDIDeviceMessages.DeviceMessageService.Builder clear() {
            super.clear();
            if(this.messageSubscribeBuilder_ == null) {
               this.messageSubscribe_ = null;
            } else {
               this.messageSubscribeBuilder_.clear();
            }

            this.bitField0_ &= -2;
            if(this.messageUnsubscribeBuilder_ == null) {
               this.messageUnsubscribe_ = null;
            } else {
               this.messageUnsubscribeBuilder_.clear();
            }

            this.bitField0_ &= -3;
            if(this.messageRequestBuilder_ == null) {
               this.messageRequest_ = null;
            } else {
               this.messageRequestBuilder_.clear();
            }

            this.bitField0_ &= -5;
            if(this.messageResponseBuilder_ == null) {
               this.messageResponse_ = null;
            } else {
               this.messageResponseBuilder_.clear();
            }

            this.bitField0_ &= -9;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return GDIDeviceMessages.getDeviceMessageServiceDescriptor();
         }

         public GDIDeviceMessages.DeviceMessageService getDefaultInstanceForType() {
            return GDIDeviceMessages.DeviceMessageService.getDefaultInstance();
         }

         public GDIDeviceMessages.DeviceMessageService build() {
            GDIDeviceMessages.DeviceMessageService result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public GDIDeviceMessages.DeviceMessageService buildPartial() {
            GDIDeviceMessages.DeviceMessageService result = new GDIDeviceMessages.DeviceMessageService(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) == 1) {
               if(this.messageSubscribeBuilder_ == null) {
                  GDIDeviceMessages.DeviceMessageService.setMessageSubscribeField(result, this.messageSubscribe_);
               } else {
                  GDIDeviceMessages.DeviceMessageService.setMessageSubscribeField(result, (GDIDeviceMessages.CIQMessageSubscribeNotification)this.messageSubscribeBuilder_.build());
               }

               to_bitField0_ |= 1;
            }

            if((from_bitField0_ & 2) == 2) {
               if(this.messageUnsubscribeBuilder_ == null) {
                  GDIDeviceMessages.DeviceMessageService.setMessageUnsubscribeField(result, this.messageUnsubscribe_);
               } else {
                  GDIDeviceMessages.DeviceMessageService.setMessageUnsubscribeField(result, (GDIDeviceMessages.CIQMessageUnsubscribeNotification)this.messageUnsubscribeBuilder_.build());
               }

               to_bitField0_ |= 2;
            }

            if((from_bitField0_ & 4) == 4) {
               if(this.messageRequestBuilder_ == null) {
                  GDIDeviceMessages.DeviceMessageService.setMessageRequestField(result, this.messageRequest_);
               } else {
                  GDIDeviceMessages.DeviceMessageService.setMessageRequestField(result, (GDIDeviceMessages.CIQMessageRequest)this.messageRequestBuilder_.build());
               }

               to_bitField0_ |= 4;
            }

            if((from_bitField0_ & 8) == 8) {
               if(this.messageResponseBuilder_ == null) {
                  GDIDeviceMessages.DeviceMessageService.setMessageResponseField(result, this.messageResponse_);
               } else {
                  GDIDeviceMessages.DeviceMessageService.setMessageResponseField(result, (GDIDeviceMessages.CIQMessageResponse)this.messageResponseBuilder_.build());
               }

               to_bitField0_ |= 8;
            }

            GDIDeviceMessages.DeviceMessageService.setBitField(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder clone() {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.clone();
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.setField(field, value);
         }

         public GDIDeviceMessages.DeviceMessageService.Builder clearField(Descriptors.FieldDescriptor field) {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.clearField(field);
         }

         public GDIDeviceMessages.DeviceMessageService.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.clearOneof(oneof);
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.setRepeatedField(field, index, value);
         }

         public GDIDeviceMessages.DeviceMessageService.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.addRepeatedField(field, value);
         }

         public GDIDeviceMessages.DeviceMessageService.Builder mergeFrom(Message other) {
            return other instanceof GDIDeviceMessages.DeviceMessageService?this.mergeFrom((GDIDeviceMessages.DeviceMessageService)other):(GDIDeviceMessages.DeviceMessageService.Builder)super.mergeFrom(other);
         }

         public GDIDeviceMessages.DeviceMessageService.Builder mergeFrom(GDIDeviceMessages.DeviceMessageService other) {
            if(other == GDIDeviceMessages.DeviceMessageService.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasMessageSubscribe()) {
                  this.mergeMessageSubscribe(other.getMessageSubscribe());
               }

               if(other.hasMessageUnsubscribe()) {
                  this.mergeMessageUnsubscribe(other.getMessageUnsubscribe());
               }

               if(other.hasMessageRequest()) {
                  this.mergeMessageRequest(other.getMessageRequest());
               }

               if(other.hasMessageResponse()) {
                  this.mergeMessageResponse(other.getMessageResponse());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public boolean isInitialized() {
            return true;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIDeviceMessages.DeviceMessageService parsedMessage = null;

            try {
               parsedMessage = (GDIDeviceMessages.DeviceMessageService)GDIDeviceMessages.DeviceMessageService.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIDeviceMessages.DeviceMessageService)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasMessageSubscribe() {
            return (this.bitField0_ & 1) == 1;
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification getMessageSubscribe() {
            return this.messageSubscribeBuilder_ == null?(this.messageSubscribe_ == null?GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance():this.messageSubscribe_):(GDIDeviceMessages.CIQMessageSubscribeNotification)this.messageSubscribeBuilder_.getMessage();
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageSubscribe(GDIDeviceMessages.CIQMessageSubscribeNotification value) {
            if(this.messageSubscribeBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.messageSubscribe_ = value;
               this.onChanged();
            } else {
               this.messageSubscribeBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageSubscribe(GDIDeviceMessages.CIQMessageSubscribeNotification.Builder builderForValue) {
            if(this.messageSubscribeBuilder_ == null) {
               this.messageSubscribe_ = builderForValue.build();
               this.onChanged();
            } else {
               this.messageSubscribeBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder mergeMessageSubscribe(GDIDeviceMessages.CIQMessageSubscribeNotification value) {
            if(this.messageSubscribeBuilder_ == null) {
               if((this.bitField0_ & 1) == 1 && this.messageSubscribe_ != null && this.messageSubscribe_ != GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance()) {
                  this.messageSubscribe_ = GDIDeviceMessages.CIQMessageSubscribeNotification.newBuilder(this.messageSubscribe_).mergeFrom(value).buildPartial();
               } else {
                  this.messageSubscribe_ = value;
               }

               this.onChanged();
            } else {
               this.messageSubscribeBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder clearMessageSubscribe() {
            if(this.messageSubscribeBuilder_ == null) {
               this.messageSubscribe_ = null;
               this.onChanged();
            } else {
               this.messageSubscribeBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotification.Builder getMessageSubscribeBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return (GDIDeviceMessages.CIQMessageSubscribeNotification.Builder)this.getMessageSubscribeFieldBuilder().getBuilder();
         }

         public GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder getMessageSubscribeOrBuilder() {
            return this.messageSubscribeBuilder_ != null?(GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder)this.messageSubscribeBuilder_.getMessageOrBuilder():(this.messageSubscribe_ == null?GDIDeviceMessages.CIQMessageSubscribeNotification.getDefaultInstance():this.messageSubscribe_);
         }

         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageSubscribeNotification, GDIDeviceMessages.CIQMessageSubscribeNotification.Builder, GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder> getMessageSubscribeFieldBuilder() {
            if(this.messageSubscribeBuilder_ == null) {
               this.messageSubscribeBuilder_ = new SingleFieldBuilderV3<>(this.getMessageSubscribe(), this.getParentForChildren(), this.isClean());
               this.messageSubscribe_ = null;
            }

            return this.messageSubscribeBuilder_;
         }

         public boolean hasMessageUnsubscribe() {
            return (this.bitField0_ & 2) == 2;
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification getMessageUnsubscribe() {
            return this.messageUnsubscribeBuilder_ == null?(this.messageUnsubscribe_ == null?GDIDeviceMessages.CIQMessageUnsubscribeNotification.getDefaultInstance():this.messageUnsubscribe_):(GDIDeviceMessages.CIQMessageUnsubscribeNotification)this.messageUnsubscribeBuilder_.getMessage();
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageUnsubscribe(GDIDeviceMessages.CIQMessageUnsubscribeNotification value) {
            if(this.messageUnsubscribeBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.messageUnsubscribe_ = value;
               this.onChanged();
            } else {
               this.messageUnsubscribeBuilder_.setMessage(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageUnsubscribe(GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder builderForValue) {
            if(this.messageUnsubscribeBuilder_ == null) {
               this.messageUnsubscribe_ = builderForValue.build();
               this.onChanged();
            } else {
               this.messageUnsubscribeBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder mergeMessageUnsubscribe(GDIDeviceMessages.CIQMessageUnsubscribeNotification value) {
            if(this.messageUnsubscribeBuilder_ == null) {
               if((this.bitField0_ & 2) == 2 && this.messageUnsubscribe_ != null && this.messageUnsubscribe_ != GDIDeviceMessages.CIQMessageUnsubscribeNotification.getDefaultInstance()) {
                  this.messageUnsubscribe_ = GDIDeviceMessages.CIQMessageUnsubscribeNotification.newBuilder(this.messageUnsubscribe_).mergeFrom(value).buildPartial();
               } else {
                  this.messageUnsubscribe_ = value;
               }

               this.onChanged();
            } else {
               this.messageUnsubscribeBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder clearMessageUnsubscribe() {
            if(this.messageUnsubscribeBuilder_ == null) {
               this.messageUnsubscribe_ = null;
               this.onChanged();
            } else {
               this.messageUnsubscribeBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder getMessageUnsubscribeBuilder() {
            this.bitField0_ |= 2;
            this.onChanged();
            return (GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder)this.getMessageUnsubscribeFieldBuilder().getBuilder();
         }

         public GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder getMessageUnsubscribeOrBuilder() {
            return this.messageUnsubscribeBuilder_ != null?(GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder)this.messageUnsubscribeBuilder_.getMessageOrBuilder():(this.messageUnsubscribe_ == null?GDIDeviceMessages.CIQMessageUnsubscribeNotification.getDefaultInstance():this.messageUnsubscribe_);
         }

         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageUnsubscribeNotification, GDIDeviceMessages.CIQMessageUnsubscribeNotification.Builder, GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder> getMessageUnsubscribeFieldBuilder() {
            if(this.messageUnsubscribeBuilder_ == null) {
               this.messageUnsubscribeBuilder_ = new SingleFieldBuilderV3<>(this.getMessageUnsubscribe(), this.getParentForChildren(), this.isClean());
               this.messageUnsubscribe_ = null;
            }

            return this.messageUnsubscribeBuilder_;
         }

         public boolean hasMessageRequest() {
            return (this.bitField0_ & 4) == 4;
         }

         public GDIDeviceMessages.CIQMessageRequest getMessageRequest() {
            return this.messageRequestBuilder_ == null?(this.messageRequest_ == null?GDIDeviceMessages.CIQMessageRequest.getDefaultInstance():this.messageRequest_):(GDIDeviceMessages.CIQMessageRequest)this.messageRequestBuilder_.getMessage();
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageRequest(GDIDeviceMessages.CIQMessageRequest value) {
            if(this.messageRequestBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.messageRequest_ = value;
               this.onChanged();
            } else {
               this.messageRequestBuilder_.setMessage(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageRequest(GDIDeviceMessages.CIQMessageRequest.Builder builderForValue) {
            if(this.messageRequestBuilder_ == null) {
               this.messageRequest_ = builderForValue.build();
               this.onChanged();
            } else {
               this.messageRequestBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 4;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder mergeMessageRequest(GDIDeviceMessages.CIQMessageRequest value) {
            if(this.messageRequestBuilder_ == null) {
               if((this.bitField0_ & 4) == 4 && this.messageRequest_ != null && this.messageRequest_ != GDIDeviceMessages.CIQMessageRequest.getDefaultInstance()) {
                  this.messageRequest_ = GDIDeviceMessages.CIQMessageRequest.newBuilder(this.messageRequest_).mergeFrom(value).buildPartial();
               } else {
                  this.messageRequest_ = value;
               }

               this.onChanged();
            } else {
               this.messageRequestBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder clearMessageRequest() {
            if(this.messageRequestBuilder_ == null) {
               this.messageRequest_ = null;
               this.onChanged();
            } else {
               this.messageRequestBuilder_.clear();
            }

            this.bitField0_ &= -5;
            return this;
         }

         public GDIDeviceMessages.CIQMessageRequest.Builder getMessageRequestBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return (GDIDeviceMessages.CIQMessageRequest.Builder)this.getMessageRequestFieldBuilder().getBuilder();
         }

         public GDIDeviceMessages.CIQMessageRequestOrBuilder getMessageRequestOrBuilder() {
            return this.messageRequestBuilder_ != null?(GDIDeviceMessages.CIQMessageRequestOrBuilder)this.messageRequestBuilder_.getMessageOrBuilder():(this.messageRequest_ == null?GDIDeviceMessages.CIQMessageRequest.getDefaultInstance():this.messageRequest_);
         }

         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageRequest, GDIDeviceMessages.CIQMessageRequest.Builder, GDIDeviceMessages.CIQMessageRequestOrBuilder> getMessageRequestFieldBuilder() {
            if(this.messageRequestBuilder_ == null) {
               this.messageRequestBuilder_ = new SingleFieldBuilderV3<>(this.getMessageRequest(), this.getParentForChildren(), this.isClean());
               this.messageRequest_ = null;
            }

            return this.messageRequestBuilder_;
         }

         public boolean hasMessageResponse() {
            return (this.bitField0_ & 8) == 8;
         }

         public GDIDeviceMessages.CIQMessageResponse getMessageResponse() {
            return this.messageResponseBuilder_ == null?(this.messageResponse_ == null?GDIDeviceMessages.CIQMessageResponse.getDefaultInstance():this.messageResponse_):(GDIDeviceMessages.CIQMessageResponse)this.messageResponseBuilder_.getMessage();
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageResponse(GDIDeviceMessages.CIQMessageResponse value) {
            if(this.messageResponseBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.messageResponse_ = value;
               this.onChanged();
            } else {
               this.messageResponseBuilder_.setMessage(value);
            }

            this.bitField0_ |= 8;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder setMessageResponse(GDIDeviceMessages.CIQMessageResponse.Builder builderForValue) {
            if(this.messageResponseBuilder_ == null) {
               this.messageResponse_ = builderForValue.build();
               this.onChanged();
            } else {
               this.messageResponseBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 8;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder mergeMessageResponse(GDIDeviceMessages.CIQMessageResponse value) {
            if(this.messageResponseBuilder_ == null) {
               if((this.bitField0_ & 8) == 8 && this.messageResponse_ != null && this.messageResponse_ != GDIDeviceMessages.CIQMessageResponse.getDefaultInstance()) {
                  this.messageResponse_ = GDIDeviceMessages.CIQMessageResponse.newBuilder(this.messageResponse_).mergeFrom(value).buildPartial();
               } else {
                  this.messageResponse_ = value;
               }

               this.onChanged();
            } else {
               this.messageResponseBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 8;
            return this;
         }

         public GDIDeviceMessages.DeviceMessageService.Builder clearMessageResponse() {
            if(this.messageResponseBuilder_ == null) {
               this.messageResponse_ = null;
               this.onChanged();
            } else {
               this.messageResponseBuilder_.clear();
            }

            this.bitField0_ &= -9;
            return this;
         }

         public GDIDeviceMessages.CIQMessageResponse.Builder getMessageResponseBuilder() {
            this.bitField0_ |= 8;
            this.onChanged();
            return (GDIDeviceMessages.CIQMessageResponse.Builder)this.getMessageResponseFieldBuilder().getBuilder();
         }

         public GDIDeviceMessages.CIQMessageResponseOrBuilder getMessageResponseOrBuilder() {
            return this.messageResponseBuilder_ != null?(GDIDeviceMessages.CIQMessageResponseOrBuilder)this.messageResponseBuilder_.getMessageOrBuilder():(this.messageResponse_ == null?GDIDeviceMessages.CIQMessageResponse.getDefaultInstance():this.messageResponse_);
         }

         private SingleFieldBuilderV3<GDIDeviceMessages.CIQMessageResponse, GDIDeviceMessages.CIQMessageResponse.Builder, GDIDeviceMessages.CIQMessageResponseOrBuilder> getMessageResponseFieldBuilder() {
            if(this.messageResponseBuilder_ == null) {
               this.messageResponseBuilder_ = new SingleFieldBuilderV3<>(this.getMessageResponse(), this.getParentForChildren(), this.isClean());
               this.messageResponse_ = null;
            }

            return this.messageResponseBuilder_;
         }

         public final GDIDeviceMessages.DeviceMessageService.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.setUnknownFields(unknownFields);
         }

         public final GDIDeviceMessages.DeviceMessageService.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (GDIDeviceMessages.DeviceMessageService.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface DeviceMessageServiceOrBuilder extends MessageOrBuilder {
      boolean hasMessageSubscribe();

      GDIDeviceMessages.CIQMessageSubscribeNotification getMessageSubscribe();

      GDIDeviceMessages.CIQMessageSubscribeNotificationOrBuilder getMessageSubscribeOrBuilder();

      boolean hasMessageUnsubscribe();

      GDIDeviceMessages.CIQMessageUnsubscribeNotification getMessageUnsubscribe();

      GDIDeviceMessages.CIQMessageUnsubscribeNotificationOrBuilder getMessageUnsubscribeOrBuilder();

      boolean hasMessageRequest();

      GDIDeviceMessages.CIQMessageRequest getMessageRequest();

      GDIDeviceMessages.CIQMessageRequestOrBuilder getMessageRequestOrBuilder();

      boolean hasMessageResponse();

      GDIDeviceMessages.CIQMessageResponse getMessageResponse();

      GDIDeviceMessages.CIQMessageResponseOrBuilder getMessageResponseOrBuilder();
   }
}
