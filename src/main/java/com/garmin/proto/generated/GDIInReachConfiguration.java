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

public final class GDIInReachConfiguration {
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_InReachConfiguration_Service_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_InReachConfiguration_Service_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_InReachConfiguration_StatusRequest_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_InReachConfiguration_StatusRequest_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_GDI_Proto_InReachConfiguration_StatusResponse_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_InReachConfiguration_StatusResponse_fieldAccessorTable;

   private GDIInReachConfiguration() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{"\n\u001dGDIInReachConfiguration.proto\u0012\u001eGDI.Proto.InReachConfiguration\u001a\u0012GDIDataTypes.proto\"\u00b5\u0002\n\u0007Service\u0012K\n\u0011configure_request\u0018\u0001 \u0001(\u000b20.GDI.Proto.InReachConfiguration.ConfigureRequest\u0012M\n\u0012configure_response\u0018\u0002 \u0001(\u000b21.GDI.Proto.InReachConfiguration.ConfigureResponse\u0012E\n\u000estatus_request\u0018\u0003 \u0001(\u000b2-.GDI.Proto.InReachConfiguration.StatusRequest\u0012G\n\u000fstatus_response\u0018\u0004 \u0001(\u000b2..GDI.Proto.InReachConfiguration.StatusResponse\"~\n\u0010ConfigureRequest\u0012'\n\u0004uuid\u0018\u0001 \u0001(\u000b2\u0019.GDI.Proto.DataTypes.UUID\u0012A\n\u0012configuration_file\u0018\u0002 \u0001(\u000b2%.GDI.Proto.DataTypes.DataTransferItem\"\u00ea\u0001\n\u0011ConfigureResponse\u0012H\n\u0006status\u0018\u0001 \u0001(\u000e28.GDI.Proto.InReachConfiguration.ConfigureResponse.Status\"\u008a\u0001\n\u0006Status\u0012\u0011\n\rERROR_UNKNOWN\u0010\u0001\u0012\u0016\n\u0012ERROR_INVALID_UUID\u0010\u0002\u0012\u0018\n\u0014ERROR_INVALID_CONFIG\u0010\u0003\u0012\u001e\n\u001aERROR_CURRENTLY_PROCESSING\u0010\u0004\u0012\u0013\n\u000fERROR_SAME_UUID\u0010\u0005\u0012\u0006\n\u0002OK\u0010\u0006\"8\n\rStatusRequest\u0012'\n\u0004uuid\u0018\u0001 \u0001(\u000b2\u0019.GDI.Proto.DataTypes.UUID\"Q\n\u000eStatusResponse\u0012?\n\u0006status\u0018\u0001 \u0001(\u000e2/.GDI.Proto.InReachConfiguration.ConfigureStatus*\u008a\u0001\n\u000fConfigureStatus\u0012\u0011\n\rERROR_UNKNOWN\u0010\u0001\u0012\u0016\n\u0012ERROR_INVALID_UUID\u0010\u0002\u0012\u000f\n\u000bDOWNLOADING\u0010\u0003\u0012\u000b\n\u0007PARSING\u0010\u0004\u0012\u000f\n\u000bPARSE_ERROR\u0010\u0005\u0012\u0010\n\fOBJECT_ERROR\u0010\u0006\u0012\u000b\n\u0007SUCCESS\u0010\u0007B7\n\u001acom.garmin.proto.generatedB\u0017GDIInReachConfigurationH\u0003"};
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GDIDataTypes.getDescriptor()});
      internal_static_GDI_Proto_InReachConfiguration_Service_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_GDI_Proto_InReachConfiguration_Service_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_InReachConfiguration_Service_descriptor, new String[]{"ConfigureRequest", "ConfigureResponse", "StatusRequest", "StatusResponse"});
      internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_descriptor, new String[]{"Uuid", "ConfigurationFile"});
      internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_descriptor = getDescriptor().getMessageTypes().get(2);
      internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_descriptor, new String[]{"Status"});
      internal_static_GDI_Proto_InReachConfiguration_StatusRequest_descriptor = getDescriptor().getMessageTypes().get(3);
      internal_static_GDI_Proto_InReachConfiguration_StatusRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_InReachConfiguration_StatusRequest_descriptor, new String[]{"Uuid"});
      internal_static_GDI_Proto_InReachConfiguration_StatusResponse_descriptor = getDescriptor().getMessageTypes().get(4);
      internal_static_GDI_Proto_InReachConfiguration_StatusResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_InReachConfiguration_StatusResponse_descriptor, new String[]{"Status"});
      GDIDataTypes.getDescriptor();
   }

   public static final class StatusResponse extends GeneratedMessageV3 implements GDIInReachConfiguration.StatusResponseOrBuilder {
      private int bitField0_;
      public static final int STATUS_FIELD_NUMBER = 1;
      private int status_;
      private byte memoizedIsInitialized;
      private static final GDIInReachConfiguration.StatusResponse DEFAULT_INSTANCE = new GDIInReachConfiguration.StatusResponse();
      @Deprecated
      public static final Parser<GDIInReachConfiguration.StatusResponse> PARSER = new AbstractParser<GDIInReachConfiguration.StatusResponse>() {
         public GDIInReachConfiguration.StatusResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIInReachConfiguration.StatusResponse(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;

      private StatusResponse(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private StatusResponse() {
         this.memoizedIsInitialized = -1;
         this.status_ = 1;
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIInReachConfiguration.StatusResponse();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private StatusResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  int rawValue;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     rawValue = input.readEnum();
                     ConfigureStatus value = ConfigureStatus.valueOf(rawValue);
                     if(value == null) {
                        unknownFields.mergeVarintField(1, rawValue);
                     } else {
                        this.bitField0_ |= 1;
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
               throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.StatusResponse.class, GDIInReachConfiguration.StatusResponse.Builder.class);
      }

      @Override
      public boolean hasStatus() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public ConfigureStatus getStatus() {
         ConfigureStatus result = ConfigureStatus.valueOf(this.status_);
         return result == null?ConfigureStatus.ERROR_UNKNOWN:result;
      }

      @Override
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeEnum(1, this.status_);
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeEnumSize(1, this.status_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIInReachConfiguration.StatusResponse)) {
            return super.equals(obj);
         } else {
            GDIInReachConfiguration.StatusResponse other = (GDIInReachConfiguration.StatusResponse)obj;
            if(this.hasStatus() != other.hasStatus()) {
               return false;
            } else if(this.hasStatus() && this.status_ != other.status_) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if(this.hasStatus()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.status_;
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusResponse parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.StatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.StatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public GDIInReachConfiguration.StatusResponse.Builder newBuilderForType() {
         return newBuilder();
      }

      public static GDIInReachConfiguration.StatusResponse.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIInReachConfiguration.StatusResponse.Builder newBuilder(GDIInReachConfiguration.StatusResponse prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public GDIInReachConfiguration.StatusResponse.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIInReachConfiguration.StatusResponse.Builder():(new GDIInReachConfiguration.StatusResponse.Builder()).mergeFrom(this);
      }

      @Override
      protected GDIInReachConfiguration.StatusResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIInReachConfiguration.StatusResponse.Builder builder = new GDIInReachConfiguration.StatusResponse.Builder(parent);
         return builder;
      }

      public static GDIInReachConfiguration.StatusResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<GDIInReachConfiguration.StatusResponse> parser() {
         return PARSER;
      }

      @Override
      public Parser<GDIInReachConfiguration.StatusResponse> getParserForType() {
         return PARSER;
      }

      @Override
      public GDIInReachConfiguration.StatusResponse getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIInReachConfiguration.StatusResponse.Builder> implements GDIInReachConfiguration.StatusResponseOrBuilder {
         private int bitField0_;
         private int status_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusResponse_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.StatusResponse.class, GDIInReachConfiguration.StatusResponse.Builder.class);
         }

         private Builder() {
            this.status_ = 1;
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.status_ = 1;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public GDIInReachConfiguration.StatusResponse.Builder clear() {
            super.clear();
            this.status_ = 1;
            this.bitField0_ &= -2;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusResponse_descriptor;
         }

         @Override
         public GDIInReachConfiguration.StatusResponse getDefaultInstanceForType() {
            return GDIInReachConfiguration.StatusResponse.getDefaultInstance();
         }

         @Override
         public GDIInReachConfiguration.StatusResponse build() {
            GDIInReachConfiguration.StatusResponse result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public GDIInReachConfiguration.StatusResponse buildPartial() {
            GDIInReachConfiguration.StatusResponse result = new GDIInReachConfiguration.StatusResponse(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) != 0) {
               to_bitField0_ |= 1;
            }

            result.status_ = this.status_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public GDIInReachConfiguration.StatusResponse.Builder clone() {
            return super.clone();
         }

         public GDIInReachConfiguration.StatusResponse.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public GDIInReachConfiguration.StatusResponse.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public GDIInReachConfiguration.StatusResponse.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public GDIInReachConfiguration.StatusResponse.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public GDIInReachConfiguration.StatusResponse.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public GDIInReachConfiguration.StatusResponse.Builder mergeFrom(Message other) {
            if(other instanceof GDIInReachConfiguration.StatusResponse) {
               return this.mergeFrom((GDIInReachConfiguration.StatusResponse)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public GDIInReachConfiguration.StatusResponse.Builder mergeFrom(GDIInReachConfiguration.StatusResponse other) {
            if(other == GDIInReachConfiguration.StatusResponse.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasStatus()) {
                  this.setStatus(other.getStatus());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         public GDIInReachConfiguration.StatusResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIInReachConfiguration.StatusResponse parsedMessage = null;

            try {
               parsedMessage = GDIInReachConfiguration.StatusResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIInReachConfiguration.StatusResponse)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
         }

         @Override
         public ConfigureStatus getStatus() {
            ConfigureStatus result = ConfigureStatus.valueOf(this.status_);
            return result == null?ConfigureStatus.ERROR_UNKNOWN:result;
         }

         public GDIInReachConfiguration.StatusResponse.Builder setStatus(ConfigureStatus value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.status_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public GDIInReachConfiguration.StatusResponse.Builder clearStatus() {
            this.bitField0_ &= -2;
            this.status_ = 1;
            this.onChanged();
            return this;
         }

         public final GDIInReachConfiguration.StatusResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final GDIInReachConfiguration.StatusResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class StatusRequest extends GeneratedMessageV3 implements GDIInReachConfiguration.StatusRequestOrBuilder {
      private int bitField0_;
      public static final int UUID_FIELD_NUMBER = 1;
      private GDIDataTypes.UUID uuid_;
      private byte memoizedIsInitialized;
      private static final GDIInReachConfiguration.StatusRequest DEFAULT_INSTANCE = new GDIInReachConfiguration.StatusRequest();
      @Deprecated
      public static final Parser<GDIInReachConfiguration.StatusRequest> PARSER = new AbstractParser<GDIInReachConfiguration.StatusRequest>() {
         public GDIInReachConfiguration.StatusRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIInReachConfiguration.StatusRequest(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;

      private StatusRequest(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private StatusRequest() {
         this.memoizedIsInitialized = -1;
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIInReachConfiguration.StatusRequest();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private StatusRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     GDIDataTypes.UUID.Builder subBuilder = null;
                     if((this.bitField0_ & 1) != 0) {
                        subBuilder = this.uuid_.toBuilder();
                     }

                     this.uuid_ = input.readMessage(GDIDataTypes.UUID.PARSER, extensionRegistry);
                     if(subBuilder != null) {
                        subBuilder.mergeFrom(this.uuid_);
                        this.uuid_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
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
               throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.StatusRequest.class, GDIInReachConfiguration.StatusRequest.Builder.class);
      }

      @Override
      public boolean hasUuid() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public GDIDataTypes.UUID getUuid() {
         return this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_;
      }

      @Override
      public GDIDataTypes.UUIDOrBuilder getUuidOrBuilder() {
         return this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else if(this.hasUuid() && !this.getUuid().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeMessage(1, this.getUuid());
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeMessageSize(1, this.getUuid());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIInReachConfiguration.StatusRequest)) {
            return super.equals(obj);
         } else {
            GDIInReachConfiguration.StatusRequest other = (GDIInReachConfiguration.StatusRequest)obj;
            if(this.hasUuid() != other.hasUuid()) {
               return false;
            } else if(this.hasUuid() && !this.getUuid().equals(other.getUuid())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if(this.hasUuid()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getUuid().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusRequest parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.StatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.StatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public GDIInReachConfiguration.StatusRequest.Builder newBuilderForType() {
         return newBuilder();
      }

      public static GDIInReachConfiguration.StatusRequest.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIInReachConfiguration.StatusRequest.Builder newBuilder(GDIInReachConfiguration.StatusRequest prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public GDIInReachConfiguration.StatusRequest.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIInReachConfiguration.StatusRequest.Builder():(new GDIInReachConfiguration.StatusRequest.Builder()).mergeFrom(this);
      }

      @Override
      protected GDIInReachConfiguration.StatusRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIInReachConfiguration.StatusRequest.Builder builder = new GDIInReachConfiguration.StatusRequest.Builder(parent);
         return builder;
      }

      public static GDIInReachConfiguration.StatusRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<GDIInReachConfiguration.StatusRequest> parser() {
         return PARSER;
      }

      @Override
      public Parser<GDIInReachConfiguration.StatusRequest> getParserForType() {
         return PARSER;
      }

      @Override
      public GDIInReachConfiguration.StatusRequest getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIInReachConfiguration.StatusRequest.Builder> implements GDIInReachConfiguration.StatusRequestOrBuilder {
         private int bitField0_;
         private GDIDataTypes.UUID uuid_;
         private SingleFieldBuilderV3<GDIDataTypes.UUID, GDIDataTypes.UUID.Builder, GDIDataTypes.UUIDOrBuilder> uuidBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusRequest_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.StatusRequest.class, GDIInReachConfiguration.StatusRequest.Builder.class);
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
               this.getUuidFieldBuilder();
            }

         }

         public GDIInReachConfiguration.StatusRequest.Builder clear() {
            super.clear();
            if(this.uuidBuilder_ == null) {
               this.uuid_ = null;
            } else {
               this.uuidBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_StatusRequest_descriptor;
         }

         @Override
         public GDIInReachConfiguration.StatusRequest getDefaultInstanceForType() {
            return GDIInReachConfiguration.StatusRequest.getDefaultInstance();
         }

         @Override
         public GDIInReachConfiguration.StatusRequest build() {
            GDIInReachConfiguration.StatusRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public GDIInReachConfiguration.StatusRequest buildPartial() {
            GDIInReachConfiguration.StatusRequest result = new GDIInReachConfiguration.StatusRequest(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) != 0) {
               if(this.uuidBuilder_ == null) {
                  result.uuid_ = this.uuid_;
               } else {
                  result.uuid_ = this.uuidBuilder_.build();
               }

               to_bitField0_ |= 1;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public GDIInReachConfiguration.StatusRequest.Builder clone() {
            return super.clone();
         }

         public GDIInReachConfiguration.StatusRequest.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public GDIInReachConfiguration.StatusRequest.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public GDIInReachConfiguration.StatusRequest.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public GDIInReachConfiguration.StatusRequest.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public GDIInReachConfiguration.StatusRequest.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public GDIInReachConfiguration.StatusRequest.Builder mergeFrom(Message other) {
            if(other instanceof GDIInReachConfiguration.StatusRequest) {
               return this.mergeFrom((GDIInReachConfiguration.StatusRequest)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public GDIInReachConfiguration.StatusRequest.Builder mergeFrom(GDIInReachConfiguration.StatusRequest other) {
            if(other == GDIInReachConfiguration.StatusRequest.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasUuid()) {
                  this.mergeUuid(other.getUuid());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return !this.hasUuid() || this.getUuid().isInitialized();
         }

         public GDIInReachConfiguration.StatusRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIInReachConfiguration.StatusRequest parsedMessage = null;

            try {
               parsedMessage = GDIInReachConfiguration.StatusRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIInReachConfiguration.StatusRequest)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean hasUuid() {
            return (this.bitField0_ & 1) != 0;
         }

         @Override
         public GDIDataTypes.UUID getUuid() {
            if(this.uuidBuilder_ == null) {
               return this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_;
            } else {
               return this.uuidBuilder_.getMessage();
            }
         }

         public GDIInReachConfiguration.StatusRequest.Builder setUuid(GDIDataTypes.UUID value) {
            if(this.uuidBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.uuid_ = value;
               this.onChanged();
            } else {
               this.uuidBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.StatusRequest.Builder setUuid(GDIDataTypes.UUID.Builder builderForValue) {
            if(this.uuidBuilder_ == null) {
               this.uuid_ = builderForValue.build();
               this.onChanged();
            } else {
               this.uuidBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.StatusRequest.Builder mergeUuid(GDIDataTypes.UUID value) {
            if(this.uuidBuilder_ == null) {
               if((this.bitField0_ & 1) != 0 && this.uuid_ != null && this.uuid_ != GDIDataTypes.UUID.getDefaultInstance()) {
                  this.uuid_ = GDIDataTypes.UUID.newBuilder(this.uuid_).mergeFrom(value).buildPartial();
               } else {
                  this.uuid_ = value;
               }

               this.onChanged();
            } else {
               this.uuidBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.StatusRequest.Builder clearUuid() {
            if(this.uuidBuilder_ == null) {
               this.uuid_ = null;
               this.onChanged();
            } else {
               this.uuidBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         public GDIDataTypes.UUID.Builder getUuidBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return this.getUuidFieldBuilder().getBuilder();
         }

         @Override
         public GDIDataTypes.UUIDOrBuilder getUuidOrBuilder() {
            return this.uuidBuilder_ != null?this.uuidBuilder_.getMessageOrBuilder():(this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_);
         }

         private SingleFieldBuilderV3<GDIDataTypes.UUID, GDIDataTypes.UUID.Builder, GDIDataTypes.UUIDOrBuilder> getUuidFieldBuilder() {
            if(this.uuidBuilder_ == null) {
               this.uuidBuilder_ = new SingleFieldBuilderV3<>(this.getUuid(), this.getParentForChildren(), this.isClean());
               this.uuid_ = null;
            }

            return this.uuidBuilder_;
         }

         public final GDIInReachConfiguration.StatusRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final GDIInReachConfiguration.StatusRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class ConfigureResponse extends GeneratedMessageV3 implements GDIInReachConfiguration.ConfigureResponseOrBuilder {
      private int bitField0_;
      public static final int STATUS_FIELD_NUMBER = 1;
      private int status_;
      private byte memoizedIsInitialized;
      private static final GDIInReachConfiguration.ConfigureResponse DEFAULT_INSTANCE = new GDIInReachConfiguration.ConfigureResponse();
      @Deprecated
      public static final Parser<GDIInReachConfiguration.ConfigureResponse> PARSER = new AbstractParser<GDIInReachConfiguration.ConfigureResponse>() {
         public GDIInReachConfiguration.ConfigureResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIInReachConfiguration.ConfigureResponse(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;

      private ConfigureResponse(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ConfigureResponse() {
         this.memoizedIsInitialized = -1;
         this.status_ = 1;
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIInReachConfiguration.ConfigureResponse();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private ConfigureResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  int rawValue;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     rawValue = input.readEnum();
                     GDIInReachConfiguration.ConfigureResponse.Status value = GDIInReachConfiguration.ConfigureResponse.Status.valueOf(rawValue);
                     if(value == null) {
                        unknownFields.mergeVarintField(1, rawValue);
                     } else {
                        this.bitField0_ |= 1;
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
               throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.ConfigureResponse.class, GDIInReachConfiguration.ConfigureResponse.Builder.class);
      }

      @Override
      public boolean hasStatus() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public GDIInReachConfiguration.ConfigureResponse.Status getStatus() {
         GDIInReachConfiguration.ConfigureResponse.Status result = GDIInReachConfiguration.ConfigureResponse.Status.valueOf(this.status_);
         return result == null?GDIInReachConfiguration.ConfigureResponse.Status.ERROR_UNKNOWN:result;
      }

      @Override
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeEnum(1, this.status_);
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeEnumSize(1, this.status_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIInReachConfiguration.ConfigureResponse)) {
            return super.equals(obj);
         } else {
            GDIInReachConfiguration.ConfigureResponse other = (GDIInReachConfiguration.ConfigureResponse)obj;
            if(this.hasStatus() != other.hasStatus()) {
               return false;
            } else if(this.hasStatus() && this.status_ != other.status_) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if(this.hasStatus()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.status_;
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.ConfigureResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public GDIInReachConfiguration.ConfigureResponse.Builder newBuilderForType() {
         return newBuilder();
      }

      public static GDIInReachConfiguration.ConfigureResponse.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIInReachConfiguration.ConfigureResponse.Builder newBuilder(GDIInReachConfiguration.ConfigureResponse prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public GDIInReachConfiguration.ConfigureResponse.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIInReachConfiguration.ConfigureResponse.Builder():(new GDIInReachConfiguration.ConfigureResponse.Builder()).mergeFrom(this);
      }

      @Override
      protected GDIInReachConfiguration.ConfigureResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIInReachConfiguration.ConfigureResponse.Builder builder = new GDIInReachConfiguration.ConfigureResponse.Builder(parent);
         return builder;
      }

      public static GDIInReachConfiguration.ConfigureResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<GDIInReachConfiguration.ConfigureResponse> parser() {
         return PARSER;
      }

      @Override
      public Parser<GDIInReachConfiguration.ConfigureResponse> getParserForType() {
         return PARSER;
      }

      @Override
      public GDIInReachConfiguration.ConfigureResponse getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIInReachConfiguration.ConfigureResponse.Builder> implements GDIInReachConfiguration.ConfigureResponseOrBuilder {
         private int bitField0_;
         private int status_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.ConfigureResponse.class, GDIInReachConfiguration.ConfigureResponse.Builder.class);
         }

         private Builder() {
            this.status_ = 1;
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.status_ = 1;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         public GDIInReachConfiguration.ConfigureResponse.Builder clear() {
            super.clear();
            this.status_ = 1;
            this.bitField0_ &= -2;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureResponse_descriptor;
         }

         @Override
         public GDIInReachConfiguration.ConfigureResponse getDefaultInstanceForType() {
            return GDIInReachConfiguration.ConfigureResponse.getDefaultInstance();
         }

         @Override
         public GDIInReachConfiguration.ConfigureResponse build() {
            GDIInReachConfiguration.ConfigureResponse result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public GDIInReachConfiguration.ConfigureResponse buildPartial() {
            GDIInReachConfiguration.ConfigureResponse result = new GDIInReachConfiguration.ConfigureResponse(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) != 0) {
               to_bitField0_ |= 1;
            }

            result.status_ = this.status_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder clone() {
            return super.clone();
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder mergeFrom(Message other) {
            if(other instanceof GDIInReachConfiguration.ConfigureResponse) {
               return this.mergeFrom((GDIInReachConfiguration.ConfigureResponse)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder mergeFrom(GDIInReachConfiguration.ConfigureResponse other) {
            if(other == GDIInReachConfiguration.ConfigureResponse.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasStatus()) {
                  this.setStatus(other.getStatus());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIInReachConfiguration.ConfigureResponse parsedMessage = null;

            try {
               parsedMessage = GDIInReachConfiguration.ConfigureResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIInReachConfiguration.ConfigureResponse)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
         }

         @Override
         public GDIInReachConfiguration.ConfigureResponse.Status getStatus() {
            GDIInReachConfiguration.ConfigureResponse.Status result = GDIInReachConfiguration.ConfigureResponse.Status.valueOf(this.status_);
            return result == null?GDIInReachConfiguration.ConfigureResponse.Status.ERROR_UNKNOWN:result;
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder setStatus(GDIInReachConfiguration.ConfigureResponse.Status value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.status_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder clearStatus() {
            this.bitField0_ &= -2;
            this.status_ = 1;
            this.onChanged();
            return this;
         }

         public final GDIInReachConfiguration.ConfigureResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final GDIInReachConfiguration.ConfigureResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }

      public static enum Status implements ProtocolMessageEnum {
         ERROR_UNKNOWN(1),
         ERROR_INVALID_UUID(2),
         ERROR_INVALID_CONFIG(3),
         ERROR_CURRENTLY_PROCESSING(4),
         ERROR_SAME_UUID(5),
         OK(6);

         public static final int ERROR_UNKNOWN_VALUE = 1;
         public static final int ERROR_INVALID_UUID_VALUE = 2;
         public static final int ERROR_INVALID_CONFIG_VALUE = 3;
         public static final int ERROR_CURRENTLY_PROCESSING_VALUE = 4;
         public static final int ERROR_SAME_UUID_VALUE = 5;
         public static final int OK_VALUE = 6;
         private static final Internal.EnumLiteMap<GDIInReachConfiguration.ConfigureResponse.Status> internalValueMap = new Internal.EnumLiteMap<GDIInReachConfiguration.ConfigureResponse.Status>() {
            public GDIInReachConfiguration.ConfigureResponse.Status findValueByNumber(int number) {
               return GDIInReachConfiguration.ConfigureResponse.Status.forNumber(number);
            }
         };
         private static final GDIInReachConfiguration.ConfigureResponse.Status[] VALUES = values();
         private final int value;

         @Override
         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static GDIInReachConfiguration.ConfigureResponse.Status valueOf(int value) {
            return forNumber(value);
         }

         public static GDIInReachConfiguration.ConfigureResponse.Status forNumber(int value) {
            switch(value) {
            case 1:
               return ERROR_UNKNOWN;
            case 2:
               return ERROR_INVALID_UUID;
            case 3:
               return ERROR_INVALID_CONFIG;
            case 4:
               return ERROR_CURRENTLY_PROCESSING;
            case 5:
               return ERROR_SAME_UUID;
            case 6:
               return OK;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<GDIInReachConfiguration.ConfigureResponse.Status> internalGetValueMap() {
            return internalValueMap;
         }

         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
         }

         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final Descriptors.EnumDescriptor getDescriptor() {
            return GDIInReachConfiguration.ConfigureResponse.getDescriptor().getEnumTypes().get(0);
         }

         public static GDIInReachConfiguration.ConfigureResponse.Status valueOf(Descriptors.EnumValueDescriptor desc) {
            if(desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return VALUES[desc.getIndex()];
            }
         }

         private Status(int value) {
            this.value = value;
         }
      }
   }

   public static final class ConfigureRequest extends GeneratedMessageV3 implements GDIInReachConfiguration.ConfigureRequestOrBuilder {
      private int bitField0_;
      public static final int UUID_FIELD_NUMBER = 1;
      private GDIDataTypes.UUID uuid_;
      public static final int CONFIGURATION_FILE_FIELD_NUMBER = 2;
      private GDIDataTypes.DataTransferItem configurationFile_;
      private byte memoizedIsInitialized;
      private static final GDIInReachConfiguration.ConfigureRequest DEFAULT_INSTANCE = new GDIInReachConfiguration.ConfigureRequest();
      @Deprecated
      public static final Parser<GDIInReachConfiguration.ConfigureRequest> PARSER = new AbstractParser<GDIInReachConfiguration.ConfigureRequest>() {
         public GDIInReachConfiguration.ConfigureRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIInReachConfiguration.ConfigureRequest(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;

      private ConfigureRequest(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ConfigureRequest() {
         this.memoizedIsInitialized = -1;
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIInReachConfiguration.ConfigureRequest();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private ConfigureRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  GDIDataTypes.UUID.Builder subBuilder;
                  GDIDataTypes.DataTransferItem.Builder subBuilder0;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     subBuilder = null;
                     if((this.bitField0_ & 1) != 0) {
                        subBuilder = this.uuid_.toBuilder();
                     }

                     this.uuid_ = input.readMessage(GDIDataTypes.UUID.PARSER, extensionRegistry);
                     if(subBuilder != null) {
                        subBuilder.mergeFrom(this.uuid_);
                        this.uuid_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
                     break;
                  case 18:
                     subBuilder0 = null;
                     if((this.bitField0_ & 2) != 0) {
                        subBuilder0 = this.configurationFile_.toBuilder();
                     }

                     this.configurationFile_ = input.readMessage(GDIDataTypes.DataTransferItem.PARSER, extensionRegistry);
                     if(subBuilder0 != null) {
                        subBuilder0.mergeFrom(this.configurationFile_);
                        this.configurationFile_ = subBuilder0.buildPartial();
                     }

                     this.bitField0_ |= 2;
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
               throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.ConfigureRequest.class, GDIInReachConfiguration.ConfigureRequest.Builder.class);
      }

      @Override
      public boolean hasUuid() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public GDIDataTypes.UUID getUuid() {
         return this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_;
      }

      @Override
      public GDIDataTypes.UUIDOrBuilder getUuidOrBuilder() {
         return this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_;
      }

      @Override
      public boolean hasConfigurationFile() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public GDIDataTypes.DataTransferItem getConfigurationFile() {
         return this.configurationFile_ == null?GDIDataTypes.DataTransferItem.getDefaultInstance():this.configurationFile_;
      }

      @Override
      public GDIDataTypes.DataTransferItemOrBuilder getConfigurationFileOrBuilder() {
         return this.configurationFile_ == null?GDIDataTypes.DataTransferItem.getDefaultInstance():this.configurationFile_;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else if(this.hasUuid() && !this.getUuid().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if(this.hasConfigurationFile() && !this.getConfigurationFile().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeMessage(1, this.getUuid());
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeMessage(2, this.getConfigurationFile());
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeMessageSize(1, this.getUuid());
            }

            if((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeMessageSize(2, this.getConfigurationFile());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIInReachConfiguration.ConfigureRequest)) {
            return super.equals(obj);
         } else {
            GDIInReachConfiguration.ConfigureRequest other = (GDIInReachConfiguration.ConfigureRequest)obj;
            if(this.hasUuid() != other.hasUuid()) {
               return false;
            } else if(this.hasUuid() && !this.getUuid().equals(other.getUuid())) {
               return false;
            } else if(this.hasConfigurationFile() != other.hasConfigurationFile()) {
               return false;
            } else if(this.hasConfigurationFile() && !this.getConfigurationFile().equals(other.getConfigurationFile())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if(this.hasUuid()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getUuid().hashCode();
            }

            if(this.hasConfigurationFile()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getConfigurationFile().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.ConfigureRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public GDIInReachConfiguration.ConfigureRequest.Builder newBuilderForType() {
         return newBuilder();
      }

      public static GDIInReachConfiguration.ConfigureRequest.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIInReachConfiguration.ConfigureRequest.Builder newBuilder(GDIInReachConfiguration.ConfigureRequest prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public GDIInReachConfiguration.ConfigureRequest.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIInReachConfiguration.ConfigureRequest.Builder():(new GDIInReachConfiguration.ConfigureRequest.Builder()).mergeFrom(this);
      }

      @Override
      protected GDIInReachConfiguration.ConfigureRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIInReachConfiguration.ConfigureRequest.Builder builder = new GDIInReachConfiguration.ConfigureRequest.Builder(parent);
         return builder;
      }

      public static GDIInReachConfiguration.ConfigureRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<GDIInReachConfiguration.ConfigureRequest> parser() {
         return PARSER;
      }

      @Override
      public Parser<GDIInReachConfiguration.ConfigureRequest> getParserForType() {
         return PARSER;
      }

      @Override
      public GDIInReachConfiguration.ConfigureRequest getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIInReachConfiguration.ConfigureRequest.Builder> implements GDIInReachConfiguration.ConfigureRequestOrBuilder {
         private int bitField0_;
         private GDIDataTypes.UUID uuid_;
         private SingleFieldBuilderV3<GDIDataTypes.UUID, GDIDataTypes.UUID.Builder, GDIDataTypes.UUIDOrBuilder> uuidBuilder_;
         private SingleFieldBuilderV3<GDIDataTypes.DataTransferItem, GDIDataTypes.DataTransferItem.Builder, GDIDataTypes.DataTransferItemOrBuilder> configurationFileBuilder_;
         private GDIDataTypes.DataTransferItem configurationFile_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.ConfigureRequest.class, GDIInReachConfiguration.ConfigureRequest.Builder.class);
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
               this.getUuidFieldBuilder();
               this.getConfigurationFileFieldBuilder();
            }

         }

         public GDIInReachConfiguration.ConfigureRequest.Builder clear() {
            super.clear();
            if(this.uuidBuilder_ == null) {
               this.uuid_ = null;
            } else {
               this.uuidBuilder_.clear();
            }

            this.bitField0_ &= -2;
            if(this.configurationFileBuilder_ == null) {
               this.configurationFile_ = null;
            } else {
               this.configurationFileBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_ConfigureRequest_descriptor;
         }

         @Override
         public GDIInReachConfiguration.ConfigureRequest getDefaultInstanceForType() {
            return GDIInReachConfiguration.ConfigureRequest.getDefaultInstance();
         }

         @Override
         public GDIInReachConfiguration.ConfigureRequest build() {
            GDIInReachConfiguration.ConfigureRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public GDIInReachConfiguration.ConfigureRequest buildPartial() {
            GDIInReachConfiguration.ConfigureRequest result = new GDIInReachConfiguration.ConfigureRequest(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) != 0) {
               if(this.uuidBuilder_ == null) {
                  result.uuid_ = this.uuid_;
               } else {
                  result.uuid_ = this.uuidBuilder_.build();
               }

               to_bitField0_ |= 1;
            }

            if((from_bitField0_ & 2) != 0) {
               if(this.configurationFileBuilder_ == null) {
                  result.configurationFile_ = this.configurationFile_;
               } else {
                  result.configurationFile_ = this.configurationFileBuilder_.build();
               }

               to_bitField0_ |= 2;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder clone() {
            return super.clone();
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder mergeFrom(Message other) {
            if(other instanceof GDIInReachConfiguration.ConfigureRequest) {
               return this.mergeFrom((GDIInReachConfiguration.ConfigureRequest)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder mergeFrom(GDIInReachConfiguration.ConfigureRequest other) {
            if(other == GDIInReachConfiguration.ConfigureRequest.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasUuid()) {
                  this.mergeUuid(other.getUuid());
               }

               if(other.hasConfigurationFile()) {
                  this.mergeConfigurationFile(other.getConfigurationFile());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            if(this.hasUuid() && !this.getUuid().isInitialized()) {
               return false;
            }

            return !this.hasConfigurationFile() || this.getConfigurationFile().isInitialized();
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIInReachConfiguration.ConfigureRequest parsedMessage = null;

            try {
               parsedMessage = GDIInReachConfiguration.ConfigureRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIInReachConfiguration.ConfigureRequest)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean hasUuid() {
            return (this.bitField0_ & 1) != 0;
         }

         @Override
         public GDIDataTypes.UUID getUuid() {
            if(this.uuidBuilder_ == null) {
               return this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_;
            } else {
               return this.uuidBuilder_.getMessage();
            }
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder setUuid(GDIDataTypes.UUID value) {
            if(this.uuidBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.uuid_ = value;
               this.onChanged();
            } else {
               this.uuidBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder setUuid(GDIDataTypes.UUID.Builder builderForValue) {
            if(this.uuidBuilder_ == null) {
               this.uuid_ = builderForValue.build();
               this.onChanged();
            } else {
               this.uuidBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder mergeUuid(GDIDataTypes.UUID value) {
            if(this.uuidBuilder_ == null) {
               if((this.bitField0_ & 1) != 0 && this.uuid_ != null && this.uuid_ != GDIDataTypes.UUID.getDefaultInstance()) {
                  this.uuid_ = GDIDataTypes.UUID.newBuilder(this.uuid_).mergeFrom(value).buildPartial();
               } else {
                  this.uuid_ = value;
               }

               this.onChanged();
            } else {
               this.uuidBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder clearUuid() {
            if(this.uuidBuilder_ == null) {
               this.uuid_ = null;
               this.onChanged();
            } else {
               this.uuidBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         public GDIDataTypes.UUID.Builder getUuidBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return this.getUuidFieldBuilder().getBuilder();
         }

         @Override
         public GDIDataTypes.UUIDOrBuilder getUuidOrBuilder() {
            return this.uuidBuilder_ != null?this.uuidBuilder_.getMessageOrBuilder():(this.uuid_ == null?GDIDataTypes.UUID.getDefaultInstance():this.uuid_);
         }

         private SingleFieldBuilderV3<GDIDataTypes.UUID, GDIDataTypes.UUID.Builder, GDIDataTypes.UUIDOrBuilder> getUuidFieldBuilder() {
            if(this.uuidBuilder_ == null) {
               this.uuidBuilder_ = new SingleFieldBuilderV3<>(this.getUuid(), this.getParentForChildren(), this.isClean());
               this.uuid_ = null;
            }

            return this.uuidBuilder_;
         }

         @Override
         public boolean hasConfigurationFile() {
            return (this.bitField0_ & 2) != 0;
         }

         @Override
         public GDIDataTypes.DataTransferItem getConfigurationFile() {
            if(this.configurationFileBuilder_ == null) {
               return this.configurationFile_ == null?GDIDataTypes.DataTransferItem.getDefaultInstance():this.configurationFile_;
            } else {
               return this.configurationFileBuilder_.getMessage();
            }
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder setConfigurationFile(GDIDataTypes.DataTransferItem value) {
            if(this.configurationFileBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.configurationFile_ = value;
               this.onChanged();
            } else {
               this.configurationFileBuilder_.setMessage(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder setConfigurationFile(GDIDataTypes.DataTransferItem.Builder builderForValue) {
            if(this.configurationFileBuilder_ == null) {
               this.configurationFile_ = builderForValue.build();
               this.onChanged();
            } else {
               this.configurationFileBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder mergeConfigurationFile(GDIDataTypes.DataTransferItem value) {
            if(this.configurationFileBuilder_ == null) {
               if((this.bitField0_ & 2) != 0 && this.configurationFile_ != null && this.configurationFile_ != GDIDataTypes.DataTransferItem.getDefaultInstance()) {
                  this.configurationFile_ = GDIDataTypes.DataTransferItem.newBuilder(this.configurationFile_).mergeFrom(value).buildPartial();
               } else {
                  this.configurationFile_ = value;
               }

               this.onChanged();
            } else {
               this.configurationFileBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder clearConfigurationFile() {
            if(this.configurationFileBuilder_ == null) {
               this.configurationFile_ = null;
               this.onChanged();
            } else {
               this.configurationFileBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
         }

         public GDIDataTypes.DataTransferItem.Builder getConfigurationFileBuilder() {
            this.bitField0_ |= 2;
            this.onChanged();
            return this.getConfigurationFileFieldBuilder().getBuilder();
         }

         @Override
         public GDIDataTypes.DataTransferItemOrBuilder getConfigurationFileOrBuilder() {
            return this.configurationFileBuilder_ != null?this.configurationFileBuilder_.getMessageOrBuilder():(this.configurationFile_ == null?GDIDataTypes.DataTransferItem.getDefaultInstance():this.configurationFile_);
         }

         private SingleFieldBuilderV3<GDIDataTypes.DataTransferItem, GDIDataTypes.DataTransferItem.Builder, GDIDataTypes.DataTransferItemOrBuilder> getConfigurationFileFieldBuilder() {
            if(this.configurationFileBuilder_ == null) {
               this.configurationFileBuilder_ = new SingleFieldBuilderV3<>(this.getConfigurationFile(), this.getParentForChildren(), this.isClean());
               this.configurationFile_ = null;
            }

            return this.configurationFileBuilder_;
         }

         public final GDIInReachConfiguration.ConfigureRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final GDIInReachConfiguration.ConfigureRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class Service extends GeneratedMessageV3 implements GDIInReachConfiguration.ServiceOrBuilder {
      private int bitField0_;
      public static final int CONFIGURE_REQUEST_FIELD_NUMBER = 1;
      private GDIInReachConfiguration.ConfigureRequest configureRequest_;
      public static final int CONFIGURE_RESPONSE_FIELD_NUMBER = 2;
      private GDIInReachConfiguration.ConfigureResponse configureResponse_;
      public static final int STATUS_REQUEST_FIELD_NUMBER = 3;
      private GDIInReachConfiguration.StatusRequest statusRequest_;
      public static final int STATUS_RESPONSE_FIELD_NUMBER = 4;
      private GDIInReachConfiguration.StatusResponse statusResponse_;
      private byte memoizedIsInitialized;
      private static final GDIInReachConfiguration.Service DEFAULT_INSTANCE = new GDIInReachConfiguration.Service();
      @Deprecated
      public static final Parser<GDIInReachConfiguration.Service> PARSER = new AbstractParser<GDIInReachConfiguration.Service>() {
         public GDIInReachConfiguration.Service parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GDIInReachConfiguration.Service(input, extensionRegistry);
         }
      };
      private static final long serialVersionUID = 0L;

      private Service(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Service() {
         this.memoizedIsInitialized = -1;
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new GDIInReachConfiguration.Service();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Service(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  ConfigureRequest.Builder subBuilder;
                  ConfigureResponse.Builder subBuilder0;
                  StatusRequest.Builder subBuilder1;
                  StatusResponse.Builder subBuilder2;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     subBuilder = null;
                     if((this.bitField0_ & 1) != 0) {
                        subBuilder = this.configureRequest_.toBuilder();
                     }

                     this.configureRequest_ = input.readMessage(GDIInReachConfiguration.ConfigureRequest.PARSER, extensionRegistry);
                     if(subBuilder != null) {
                        subBuilder.mergeFrom(this.configureRequest_);
                        this.configureRequest_ = subBuilder.buildPartial();
                     }

                     this.bitField0_ |= 1;
                     break;
                  case 18:
                     subBuilder0 = null;
                     if((this.bitField0_ & 2) != 0) {
                        subBuilder0 = this.configureResponse_.toBuilder();
                     }

                     this.configureResponse_ = input.readMessage(GDIInReachConfiguration.ConfigureResponse.PARSER, extensionRegistry);
                     if(subBuilder0 != null) {
                        subBuilder0.mergeFrom(this.configureResponse_);
                        this.configureResponse_ = subBuilder0.buildPartial();
                     }

                     this.bitField0_ |= 2;
                     break;
                  case 26:
                     subBuilder1 = null;
                     if((this.bitField0_ & 4) != 0) {
                        subBuilder1 = this.statusRequest_.toBuilder();
                     }

                     this.statusRequest_ = input.readMessage(GDIInReachConfiguration.StatusRequest.PARSER, extensionRegistry);
                     if(subBuilder1 != null) {
                        subBuilder1.mergeFrom(this.statusRequest_);
                        this.statusRequest_ = subBuilder1.buildPartial();
                     }

                     this.bitField0_ |= 4;
                     break;
                  case 34:
                     subBuilder2 = null;
                     if((this.bitField0_ & 8) != 0) {
                        subBuilder2 = this.statusResponse_.toBuilder();
                     }

                     this.statusResponse_ = input.readMessage(GDIInReachConfiguration.StatusResponse.PARSER, extensionRegistry);
                     if(subBuilder2 != null) {
                        subBuilder2.mergeFrom(this.statusResponse_);
                        this.statusResponse_ = subBuilder2.buildPartial();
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
               throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_Service_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_Service_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.Service.class, GDIInReachConfiguration.Service.Builder.class);
      }

      @Override
      public boolean hasConfigureRequest() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public GDIInReachConfiguration.ConfigureRequest getConfigureRequest() {
         return this.configureRequest_ == null?GDIInReachConfiguration.ConfigureRequest.getDefaultInstance():this.configureRequest_;
      }

      @Override
      public GDIInReachConfiguration.ConfigureRequestOrBuilder getConfigureRequestOrBuilder() {
         return this.configureRequest_ == null?GDIInReachConfiguration.ConfigureRequest.getDefaultInstance():this.configureRequest_;
      }

      @Override
      public boolean hasConfigureResponse() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public GDIInReachConfiguration.ConfigureResponse getConfigureResponse() {
         return this.configureResponse_ == null?GDIInReachConfiguration.ConfigureResponse.getDefaultInstance():this.configureResponse_;
      }

      @Override
      public GDIInReachConfiguration.ConfigureResponseOrBuilder getConfigureResponseOrBuilder() {
         return this.configureResponse_ == null?GDIInReachConfiguration.ConfigureResponse.getDefaultInstance():this.configureResponse_;
      }

      @Override
      public boolean hasStatusRequest() {
         return (this.bitField0_ & 4) != 0;
      }

      @Override
      public GDIInReachConfiguration.StatusRequest getStatusRequest() {
         return this.statusRequest_ == null?GDIInReachConfiguration.StatusRequest.getDefaultInstance():this.statusRequest_;
      }

      @Override
      public GDIInReachConfiguration.StatusRequestOrBuilder getStatusRequestOrBuilder() {
         return this.statusRequest_ == null?GDIInReachConfiguration.StatusRequest.getDefaultInstance():this.statusRequest_;
      }

      @Override
      public boolean hasStatusResponse() {
         return (this.bitField0_ & 8) != 0;
      }

      @Override
      public GDIInReachConfiguration.StatusResponse getStatusResponse() {
         return this.statusResponse_ == null?GDIInReachConfiguration.StatusResponse.getDefaultInstance():this.statusResponse_;
      }

      @Override
      public GDIInReachConfiguration.StatusResponseOrBuilder getStatusResponseOrBuilder() {
         return this.statusResponse_ == null?GDIInReachConfiguration.StatusResponse.getDefaultInstance():this.statusResponse_;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else if(this.hasConfigureRequest() && !this.getConfigureRequest().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if(this.hasStatusRequest() && !this.getStatusRequest().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) != 0) {
            output.writeMessage(1, this.getConfigureRequest());
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeMessage(2, this.getConfigureResponse());
         }

         if((this.bitField0_ & 4) != 0) {
            output.writeMessage(3, this.getStatusRequest());
         }

         if((this.bitField0_ & 8) != 0) {
            output.writeMessage(4, this.getStatusResponse());
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeMessageSize(1, this.getConfigureRequest());
            }

            if((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeMessageSize(2, this.getConfigureResponse());
            }

            if((this.bitField0_ & 4) != 0) {
               size += CodedOutputStream.computeMessageSize(3, this.getStatusRequest());
            }

            if((this.bitField0_ & 8) != 0) {
               size += CodedOutputStream.computeMessageSize(4, this.getStatusResponse());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof GDIInReachConfiguration.Service)) {
            return super.equals(obj);
         } else {
            GDIInReachConfiguration.Service other = (GDIInReachConfiguration.Service)obj;
            if(this.hasConfigureRequest() != other.hasConfigureRequest()) {
               return false;
            } else if(this.hasConfigureRequest() && !this.getConfigureRequest().equals(other.getConfigureRequest())) {
               return false;
            } else if(this.hasConfigureResponse() != other.hasConfigureResponse()) {
               return false;
            } else if(this.hasConfigureResponse() && !this.getConfigureResponse().equals(other.getConfigureResponse())) {
               return false;
            } else if(this.hasStatusRequest() != other.hasStatusRequest()) {
               return false;
            } else if(this.hasStatusRequest() && !this.getStatusRequest().equals(other.getStatusRequest())) {
               return false;
            } else if(this.hasStatusResponse() != other.hasStatusResponse()) {
               return false;
            } else if(this.hasStatusResponse() && !this.getStatusResponse().equals(other.getStatusResponse())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if(this.hasConfigureRequest()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getConfigureRequest().hashCode();
            }

            if(this.hasConfigureResponse()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getConfigureResponse().hashCode();
            }

            if(this.hasStatusRequest()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getStatusRequest().hashCode();
            }

            if(this.hasStatusResponse()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getStatusResponse().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static GDIInReachConfiguration.Service parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.Service parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.Service parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.Service parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.Service parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GDIInReachConfiguration.Service parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GDIInReachConfiguration.Service parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.Service parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.Service parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.Service parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static GDIInReachConfiguration.Service parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static GDIInReachConfiguration.Service parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public GDIInReachConfiguration.Service.Builder newBuilderForType() {
         return newBuilder();
      }

      public static GDIInReachConfiguration.Service.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static GDIInReachConfiguration.Service.Builder newBuilder(GDIInReachConfiguration.Service prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public GDIInReachConfiguration.Service.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new GDIInReachConfiguration.Service.Builder():(new GDIInReachConfiguration.Service.Builder()).mergeFrom(this);
      }

      @Override
      protected GDIInReachConfiguration.Service.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         GDIInReachConfiguration.Service.Builder builder = new GDIInReachConfiguration.Service.Builder(parent);
         return builder;
      }

      public static GDIInReachConfiguration.Service getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<GDIInReachConfiguration.Service> parser() {
         return PARSER;
      }

      @Override
      public Parser<GDIInReachConfiguration.Service> getParserForType() {
         return PARSER;
      }

      @Override
      public GDIInReachConfiguration.Service getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<GDIInReachConfiguration.Service.Builder> implements GDIInReachConfiguration.ServiceOrBuilder {
         private int bitField0_;
         private GDIInReachConfiguration.ConfigureRequest configureRequest_;
         private SingleFieldBuilderV3<ConfigureRequest, ConfigureRequest.Builder, GDIInReachConfiguration.ConfigureRequestOrBuilder> configureRequestBuilder_;
         private GDIInReachConfiguration.ConfigureResponse configureResponse_;
         private SingleFieldBuilderV3<ConfigureResponse, ConfigureResponse.Builder, GDIInReachConfiguration.ConfigureResponseOrBuilder> configureResponseBuilder_;
         private GDIInReachConfiguration.StatusRequest statusRequest_;
         private SingleFieldBuilderV3<StatusRequest, StatusRequest.Builder, GDIInReachConfiguration.StatusRequestOrBuilder> statusRequestBuilder_;
         private GDIInReachConfiguration.StatusResponse statusResponse_;
         private SingleFieldBuilderV3<StatusResponse, StatusResponse.Builder, GDIInReachConfiguration.StatusResponseOrBuilder> statusResponseBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_Service_descriptor;
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_Service_fieldAccessorTable.ensureFieldAccessorsInitialized(GDIInReachConfiguration.Service.class, GDIInReachConfiguration.Service.Builder.class);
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
               this.getConfigureRequestFieldBuilder();
               this.getConfigureResponseFieldBuilder();
               this.getStatusRequestFieldBuilder();
               this.getStatusResponseFieldBuilder();
            }

         }

         public GDIInReachConfiguration.Service.Builder clear() {
            super.clear();
            if(this.configureRequestBuilder_ == null) {
               this.configureRequest_ = null;
            } else {
               this.configureRequestBuilder_.clear();
            }

            this.bitField0_ &= -2;
            if(this.configureResponseBuilder_ == null) {
               this.configureResponse_ = null;
            } else {
               this.configureResponseBuilder_.clear();
            }

            this.bitField0_ &= -3;
            if(this.statusRequestBuilder_ == null) {
               this.statusRequest_ = null;
            } else {
               this.statusRequestBuilder_.clear();
            }

            this.bitField0_ &= -5;
            if(this.statusResponseBuilder_ == null) {
               this.statusResponse_ = null;
            } else {
               this.statusResponseBuilder_.clear();
            }

            this.bitField0_ &= -9;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return GDIInReachConfiguration.internal_static_GDI_Proto_InReachConfiguration_Service_descriptor;
         }

         @Override
         public GDIInReachConfiguration.Service getDefaultInstanceForType() {
            return GDIInReachConfiguration.Service.getDefaultInstance();
         }

         @Override
         public GDIInReachConfiguration.Service build() {
            GDIInReachConfiguration.Service result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public GDIInReachConfiguration.Service buildPartial() {
            GDIInReachConfiguration.Service result = new GDIInReachConfiguration.Service(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) != 0) {
               if(this.configureRequestBuilder_ == null) {
                  result.configureRequest_ = this.configureRequest_;
               } else {
                  result.configureRequest_ = this.configureRequestBuilder_.build();
               }

               to_bitField0_ |= 1;
            }

            if((from_bitField0_ & 2) != 0) {
               if(this.configureResponseBuilder_ == null) {
                  result.configureResponse_ = this.configureResponse_;
               } else {
                  result.configureResponse_ = this.configureResponseBuilder_.build();
               }

               to_bitField0_ |= 2;
            }

            if((from_bitField0_ & 4) != 0) {
               if(this.statusRequestBuilder_ == null) {
                  result.statusRequest_ = this.statusRequest_;
               } else {
                  result.statusRequest_ = this.statusRequestBuilder_.build();
               }

               to_bitField0_ |= 4;
            }

            if((from_bitField0_ & 8) != 0) {
               if(this.statusResponseBuilder_ == null) {
                  result.statusResponse_ = this.statusResponse_;
               } else {
                  result.statusResponse_ = this.statusResponseBuilder_.build();
               }

               to_bitField0_ |= 8;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public GDIInReachConfiguration.Service.Builder clone() {
            return super.clone();
         }

         public GDIInReachConfiguration.Service.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public GDIInReachConfiguration.Service.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public GDIInReachConfiguration.Service.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public GDIInReachConfiguration.Service.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public GDIInReachConfiguration.Service.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public GDIInReachConfiguration.Service.Builder mergeFrom(Message other) {
            if(other instanceof GDIInReachConfiguration.Service) {
               return this.mergeFrom((GDIInReachConfiguration.Service)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public GDIInReachConfiguration.Service.Builder mergeFrom(GDIInReachConfiguration.Service other) {
            if(other == GDIInReachConfiguration.Service.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasConfigureRequest()) {
                  this.mergeConfigureRequest(other.getConfigureRequest());
               }

               if(other.hasConfigureResponse()) {
                  this.mergeConfigureResponse(other.getConfigureResponse());
               }

               if(other.hasStatusRequest()) {
                  this.mergeStatusRequest(other.getStatusRequest());
               }

               if(other.hasStatusResponse()) {
                  this.mergeStatusResponse(other.getStatusResponse());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return (!this.hasConfigureRequest() || this.getConfigureRequest().isInitialized()) && (!this.hasStatusRequest() || this.getStatusRequest().isInitialized());
         }

         public GDIInReachConfiguration.Service.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GDIInReachConfiguration.Service parsedMessage = null;

            try {
               parsedMessage = GDIInReachConfiguration.Service.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GDIInReachConfiguration.Service)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean hasConfigureRequest() {
            return (this.bitField0_ & 1) != 0;
         }

         @Override
         public GDIInReachConfiguration.ConfigureRequest getConfigureRequest() {
            if(this.configureRequestBuilder_ == null) {
               return this.configureRequest_ == null?GDIInReachConfiguration.ConfigureRequest.getDefaultInstance():this.configureRequest_;
            } else {
               return this.configureRequestBuilder_.getMessage();
            }
         }

         public GDIInReachConfiguration.Service.Builder setConfigureRequest(GDIInReachConfiguration.ConfigureRequest value) {
            if(this.configureRequestBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.configureRequest_ = value;
               this.onChanged();
            } else {
               this.configureRequestBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder setConfigureRequest(GDIInReachConfiguration.ConfigureRequest.Builder builderForValue) {
            if(this.configureRequestBuilder_ == null) {
               this.configureRequest_ = builderForValue.build();
               this.onChanged();
            } else {
               this.configureRequestBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder mergeConfigureRequest(GDIInReachConfiguration.ConfigureRequest value) {
            if(this.configureRequestBuilder_ == null) {
               if((this.bitField0_ & 1) != 0 && this.configureRequest_ != null && this.configureRequest_ != GDIInReachConfiguration.ConfigureRequest.getDefaultInstance()) {
                  this.configureRequest_ = GDIInReachConfiguration.ConfigureRequest.newBuilder(this.configureRequest_).mergeFrom(value).buildPartial();
               } else {
                  this.configureRequest_ = value;
               }

               this.onChanged();
            } else {
               this.configureRequestBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder clearConfigureRequest() {
            if(this.configureRequestBuilder_ == null) {
               this.configureRequest_ = null;
               this.onChanged();
            } else {
               this.configureRequestBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         public GDIInReachConfiguration.ConfigureRequest.Builder getConfigureRequestBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return this.getConfigureRequestFieldBuilder().getBuilder();
         }

         @Override
         public GDIInReachConfiguration.ConfigureRequestOrBuilder getConfigureRequestOrBuilder() {
            return this.configureRequestBuilder_ != null?this.configureRequestBuilder_.getMessageOrBuilder():(this.configureRequest_ == null?GDIInReachConfiguration.ConfigureRequest.getDefaultInstance():this.configureRequest_);
         }

         private SingleFieldBuilderV3<ConfigureRequest, ConfigureRequest.Builder, GDIInReachConfiguration.ConfigureRequestOrBuilder> getConfigureRequestFieldBuilder() {
            if(this.configureRequestBuilder_ == null) {
               this.configureRequestBuilder_ = new SingleFieldBuilderV3<>(this.getConfigureRequest(), this.getParentForChildren(), this.isClean());
               this.configureRequest_ = null;
            }

            return this.configureRequestBuilder_;
         }

         @Override
         public boolean hasConfigureResponse() {
            return (this.bitField0_ & 2) != 0;
         }

         @Override
         public GDIInReachConfiguration.ConfigureResponse getConfigureResponse() {
            if(this.configureResponseBuilder_ == null) {
               return this.configureResponse_ == null?GDIInReachConfiguration.ConfigureResponse.getDefaultInstance():this.configureResponse_;
            } else {
               return this.configureResponseBuilder_.getMessage();
            }
         }

         public GDIInReachConfiguration.Service.Builder setConfigureResponse(GDIInReachConfiguration.ConfigureResponse value) {
            if(this.configureResponseBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.configureResponse_ = value;
               this.onChanged();
            } else {
               this.configureResponseBuilder_.setMessage(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder setConfigureResponse(GDIInReachConfiguration.ConfigureResponse.Builder builderForValue) {
            if(this.configureResponseBuilder_ == null) {
               this.configureResponse_ = builderForValue.build();
               this.onChanged();
            } else {
               this.configureResponseBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder mergeConfigureResponse(GDIInReachConfiguration.ConfigureResponse value) {
            if(this.configureResponseBuilder_ == null) {
               if((this.bitField0_ & 2) != 0 && this.configureResponse_ != null && this.configureResponse_ != GDIInReachConfiguration.ConfigureResponse.getDefaultInstance()) {
                  this.configureResponse_ = GDIInReachConfiguration.ConfigureResponse.newBuilder(this.configureResponse_).mergeFrom(value).buildPartial();
               } else {
                  this.configureResponse_ = value;
               }

               this.onChanged();
            } else {
               this.configureResponseBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 2;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder clearConfigureResponse() {
            if(this.configureResponseBuilder_ == null) {
               this.configureResponse_ = null;
               this.onChanged();
            } else {
               this.configureResponseBuilder_.clear();
            }

            this.bitField0_ &= -3;
            return this;
         }

         public GDIInReachConfiguration.ConfigureResponse.Builder getConfigureResponseBuilder() {
            this.bitField0_ |= 2;
            this.onChanged();
            return this.getConfigureResponseFieldBuilder().getBuilder();
         }

         @Override
         public GDIInReachConfiguration.ConfigureResponseOrBuilder getConfigureResponseOrBuilder() {
            return this.configureResponseBuilder_ != null?this.configureResponseBuilder_.getMessageOrBuilder():(this.configureResponse_ == null?GDIInReachConfiguration.ConfigureResponse.getDefaultInstance():this.configureResponse_);
         }

         private SingleFieldBuilderV3<ConfigureResponse, ConfigureResponse.Builder, GDIInReachConfiguration.ConfigureResponseOrBuilder> getConfigureResponseFieldBuilder() {
            if(this.configureResponseBuilder_ == null) {
               this.configureResponseBuilder_ = new SingleFieldBuilderV3<>(this.getConfigureResponse(), this.getParentForChildren(), this.isClean());
               this.configureResponse_ = null;
            }

            return this.configureResponseBuilder_;
         }

         @Override
         public boolean hasStatusRequest() {
            return (this.bitField0_ & 4) != 0;
         }

         @Override
         public GDIInReachConfiguration.StatusRequest getStatusRequest() {
            if(this.statusRequestBuilder_ == null) {
               return this.statusRequest_ == null?GDIInReachConfiguration.StatusRequest.getDefaultInstance():this.statusRequest_;
            } else {
               return this.statusRequestBuilder_.getMessage();
            }
         }

         public GDIInReachConfiguration.Service.Builder setStatusRequest(GDIInReachConfiguration.StatusRequest value) {
            if(this.statusRequestBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.statusRequest_ = value;
               this.onChanged();
            } else {
               this.statusRequestBuilder_.setMessage(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder setStatusRequest(GDIInReachConfiguration.StatusRequest.Builder builderForValue) {
            if(this.statusRequestBuilder_ == null) {
               this.statusRequest_ = builderForValue.build();
               this.onChanged();
            } else {
               this.statusRequestBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 4;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder mergeStatusRequest(GDIInReachConfiguration.StatusRequest value) {
            if(this.statusRequestBuilder_ == null) {
               if((this.bitField0_ & 4) != 0 && this.statusRequest_ != null && this.statusRequest_ != GDIInReachConfiguration.StatusRequest.getDefaultInstance()) {
                  this.statusRequest_ = GDIInReachConfiguration.StatusRequest.newBuilder(this.statusRequest_).mergeFrom(value).buildPartial();
               } else {
                  this.statusRequest_ = value;
               }

               this.onChanged();
            } else {
               this.statusRequestBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder clearStatusRequest() {
            if(this.statusRequestBuilder_ == null) {
               this.statusRequest_ = null;
               this.onChanged();
            } else {
               this.statusRequestBuilder_.clear();
            }

            this.bitField0_ &= -5;
            return this;
         }

         public GDIInReachConfiguration.StatusRequest.Builder getStatusRequestBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return this.getStatusRequestFieldBuilder().getBuilder();
         }

         @Override
         public GDIInReachConfiguration.StatusRequestOrBuilder getStatusRequestOrBuilder() {
            return this.statusRequestBuilder_ != null?this.statusRequestBuilder_.getMessageOrBuilder():(this.statusRequest_ == null?GDIInReachConfiguration.StatusRequest.getDefaultInstance():this.statusRequest_);
         }

         private SingleFieldBuilderV3<StatusRequest, StatusRequest.Builder, GDIInReachConfiguration.StatusRequestOrBuilder> getStatusRequestFieldBuilder() {
            if(this.statusRequestBuilder_ == null) {
               this.statusRequestBuilder_ = new SingleFieldBuilderV3<>(this.getStatusRequest(), this.getParentForChildren(), this.isClean());
               this.statusRequest_ = null;
            }

            return this.statusRequestBuilder_;
         }

         @Override
         public boolean hasStatusResponse() {
            return (this.bitField0_ & 8) != 0;
         }

         @Override
         public GDIInReachConfiguration.StatusResponse getStatusResponse() {
            if(this.statusResponseBuilder_ == null) {
               return this.statusResponse_ == null?GDIInReachConfiguration.StatusResponse.getDefaultInstance():this.statusResponse_;
            } else {
               return this.statusResponseBuilder_.getMessage();
            }
         }

         public GDIInReachConfiguration.Service.Builder setStatusResponse(GDIInReachConfiguration.StatusResponse value) {
            if(this.statusResponseBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.statusResponse_ = value;
               this.onChanged();
            } else {
               this.statusResponseBuilder_.setMessage(value);
            }

            this.bitField0_ |= 8;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder setStatusResponse(GDIInReachConfiguration.StatusResponse.Builder builderForValue) {
            if(this.statusResponseBuilder_ == null) {
               this.statusResponse_ = builderForValue.build();
               this.onChanged();
            } else {
               this.statusResponseBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 8;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder mergeStatusResponse(GDIInReachConfiguration.StatusResponse value) {
            if(this.statusResponseBuilder_ == null) {
               if((this.bitField0_ & 8) != 0 && this.statusResponse_ != null && this.statusResponse_ != GDIInReachConfiguration.StatusResponse.getDefaultInstance()) {
                  this.statusResponse_ = GDIInReachConfiguration.StatusResponse.newBuilder(this.statusResponse_).mergeFrom(value).buildPartial();
               } else {
                  this.statusResponse_ = value;
               }

               this.onChanged();
            } else {
               this.statusResponseBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 8;
            return this;
         }

         public GDIInReachConfiguration.Service.Builder clearStatusResponse() {
            if(this.statusResponseBuilder_ == null) {
               this.statusResponse_ = null;
               this.onChanged();
            } else {
               this.statusResponseBuilder_.clear();
            }

            this.bitField0_ &= -9;
            return this;
         }

         public GDIInReachConfiguration.StatusResponse.Builder getStatusResponseBuilder() {
            this.bitField0_ |= 8;
            this.onChanged();
            return this.getStatusResponseFieldBuilder().getBuilder();
         }

         @Override
         public GDIInReachConfiguration.StatusResponseOrBuilder getStatusResponseOrBuilder() {
            return this.statusResponseBuilder_ != null?this.statusResponseBuilder_.getMessageOrBuilder():(this.statusResponse_ == null?GDIInReachConfiguration.StatusResponse.getDefaultInstance():this.statusResponse_);
         }

         private SingleFieldBuilderV3<StatusResponse, StatusResponse.Builder, GDIInReachConfiguration.StatusResponseOrBuilder> getStatusResponseFieldBuilder() {
            if(this.statusResponseBuilder_ == null) {
               this.statusResponseBuilder_ = new SingleFieldBuilderV3<>(this.getStatusResponse(), this.getParentForChildren(), this.isClean());
               this.statusResponse_ = null;
            }

            return this.statusResponseBuilder_;
         }

         public final GDIInReachConfiguration.Service.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final GDIInReachConfiguration.Service.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface ServiceOrBuilder extends MessageOrBuilder {
      boolean hasConfigureRequest();

      GDIInReachConfiguration.ConfigureRequest getConfigureRequest();

      GDIInReachConfiguration.ConfigureRequestOrBuilder getConfigureRequestOrBuilder();

      boolean hasConfigureResponse();

      GDIInReachConfiguration.ConfigureResponse getConfigureResponse();

      GDIInReachConfiguration.ConfigureResponseOrBuilder getConfigureResponseOrBuilder();

      boolean hasStatusRequest();

      GDIInReachConfiguration.StatusRequest getStatusRequest();

      GDIInReachConfiguration.StatusRequestOrBuilder getStatusRequestOrBuilder();

      boolean hasStatusResponse();

      GDIInReachConfiguration.StatusResponse getStatusResponse();

      GDIInReachConfiguration.StatusResponseOrBuilder getStatusResponseOrBuilder();
   }

   public interface ConfigureRequestOrBuilder extends MessageOrBuilder {
      boolean hasUuid();

      GDIDataTypes.UUID getUuid();

      GDIDataTypes.UUIDOrBuilder getUuidOrBuilder();

      boolean hasConfigurationFile();

      GDIDataTypes.DataTransferItem getConfigurationFile();

      GDIDataTypes.DataTransferItemOrBuilder getConfigurationFileOrBuilder();
   }

   public interface StatusResponseOrBuilder extends MessageOrBuilder {
      boolean hasStatus();

      ConfigureStatus getStatus();
   }

   public interface StatusRequestOrBuilder extends MessageOrBuilder {
      boolean hasUuid();

      GDIDataTypes.UUID getUuid();

      GDIDataTypes.UUIDOrBuilder getUuidOrBuilder();
   }

   public interface ConfigureResponseOrBuilder extends MessageOrBuilder {
      boolean hasStatus();

      GDIInReachConfiguration.ConfigureResponse.Status getStatus();
   }

   public static enum ConfigureStatus implements ProtocolMessageEnum {
      ERROR_UNKNOWN(1),
      ERROR_INVALID_UUID(2),
      DOWNLOADING(3),
      PARSING(4),
      PARSE_ERROR(5),
      OBJECT_ERROR(6),
      SUCCESS(7);

      public static final int ERROR_UNKNOWN_VALUE = 1;
      public static final int ERROR_INVALID_UUID_VALUE = 2;
      public static final int DOWNLOADING_VALUE = 3;
      public static final int PARSING_VALUE = 4;
      public static final int PARSE_ERROR_VALUE = 5;
      public static final int OBJECT_ERROR_VALUE = 6;
      public static final int SUCCESS_VALUE = 7;
      private static final Internal.EnumLiteMap<ConfigureStatus> internalValueMap = new Internal.EnumLiteMap<ConfigureStatus>() {
         public ConfigureStatus findValueByNumber(int number) {
            return ConfigureStatus.forNumber(number);
         }
      };
      private static final ConfigureStatus[] VALUES = values();
      private final int value;

      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static ConfigureStatus valueOf(int value) {
         return forNumber(value);
      }

      public static ConfigureStatus forNumber(int value) {
         switch(value) {
         case 1:
            return ERROR_UNKNOWN;
         case 2:
            return ERROR_INVALID_UUID;
         case 3:
            return DOWNLOADING;
         case 4:
            return PARSING;
         case 5:
            return PARSE_ERROR;
         case 6:
            return OBJECT_ERROR;
         case 7:
            return SUCCESS;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<ConfigureStatus> internalGetValueMap() {
         return internalValueMap;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return GDIInReachConfiguration.getDescriptor().getEnumTypes().get(0);
      }

      public static ConfigureStatus valueOf(Descriptors.EnumValueDescriptor desc) {
         if(desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }

      private ConfigureStatus(int value) {
         this.value = value;
      }
   }
}
