package com.garmin.net.omtanalytics.impl.upload;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public abstract class BclProto {
   public static final class DateTime extends GeneratedMessageV3 implements MessageOrBuilder {
      private int bitField0_;
      private long value_;
      private int scale_;
      private byte memoizedIsInitialized = -1;
      private static final BclProto.DateTime DEFAULT_INSTANCE = new BclProto.DateTime();
      private static final Parser<BclProto.DateTime> PARSER;

      private DateTime(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private DateTime() {
         this.scale_ = 0;
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new BclProto.DateTime();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private DateTime(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                  case 8:
                     this.bitField0_ |= 1;
                     this.value_ = input.readSInt64();
                     break;
                  case 16:
                     int rawValue = input.readEnum();
                     this.bitField0_ |= 2;
                     this.scale_ = rawValue;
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

      public static Descriptors.Descriptor getDescriptor() {
         return BclProto.dateTimeDescriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return BclProto.fieldAccessorTable.ensureFieldAccessorsInitialized(BclProto.DateTime.class, BclProto.DateTime.Builder.class);
      }

      public boolean hasValue() {
         return (this.bitField0_ & 1) != 0;
      }

      public long getValue() {
         return this.value_;
      }

      public boolean hasScale() {
         return (this.bitField0_ & 2) != 0;
      }

      public BclProto.TimeSpanScale getScale() {
         @SuppressWarnings("deprecation")
		BclProto.TimeSpanScale result = BclProto.TimeSpanScale.valueOf(this.scale_);
         return result == null?BclProto.TimeSpanScale.UNRECOGNIZED:result;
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
         if((this.bitField0_ & 1) != 0) {
            output.writeSInt64(1, this.value_);
         }

         if((this.bitField0_ & 2) != 0) {
            output.writeEnum(2, this.scale_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) != 0) {
               size += CodedOutputStream.computeSInt64Size(1, this.value_);
            }

            if((this.bitField0_ & 2) != 0) {
               size += CodedOutputStream.computeEnumSize(2, this.scale_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(final Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof BclProto.DateTime)) {
            return super.equals(obj);
         } else {
            BclProto.DateTime other = (BclProto.DateTime)obj;
            if(this.hasValue() != other.hasValue()) {
               return false;
            } else if(this.hasValue() && this.getValue() != other.getValue()) {
               return false;
            } else if(this.hasScale() != other.hasScale()) {
               return false;
            } else if(this.hasScale() && this.scale_ != other.scale_) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if(this.hasValue()) {
               hash = hash * 37 + 1;
               hash = hash * 53 + Internal.hashLong(this.getValue());
            }

            if(this.hasScale()) {
               hash = hash * 37 + 2;
               hash = hash * 53 + this.scale_;
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public BclProto.DateTime.Builder newBuilderForType() {
         return newBuilder();
      }

      public static BclProto.DateTime.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static BclProto.DateTime.Builder newBuilder(BclProto.DateTime prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public BclProto.DateTime.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new BclProto.DateTime.Builder():(new BclProto.DateTime.Builder()).mergeFrom(this);
      }

      protected BclProto.DateTime.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         BclProto.DateTime.Builder builder = new BclProto.DateTime.Builder(parent);
         return builder;
      }

      public static BclProto.DateTime getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<BclProto.DateTime> parser() {
         return PARSER;
      }

      public Parser<BclProto.DateTime> getParserForType() {
         return PARSER;
      }

      public BclProto.DateTime getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         PARSER = new AbstractParser() {
        	 public BclProto.DateTime parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BclProto.DateTime(input, extensionRegistry);
             }
          };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<BclProto.DateTime.Builder> implements MessageOrBuilder {
         private int bitField0_;
         private long value_;
         private int scale_ = 0;

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BclProto.fieldAccessorTable.ensureFieldAccessorsInitialized(BclProto.DateTime.class, BclProto.DateTime.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(alwaysUseFieldBuilders) {
            }

         }

         public BclProto.DateTime.Builder clear() {
            super.clear();
            this.value_ = 0L;
            this.bitField0_ &= -2;
            this.scale_ = 0;
            this.bitField0_ &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return BclProto.dateTimeDescriptor;
         }

         public BclProto.DateTime getDefaultInstanceForType() {
            return BclProto.DateTime.getDefaultInstance();
         }

         public BclProto.DateTime build() {
            BclProto.DateTime result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public BclProto.DateTime buildPartial() {
            BclProto.DateTime result = new BclProto.DateTime(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) != 0) {
               result.value_ = this.value_;
               to_bitField0_ |= 1;
            }

            if((from_bitField0_ & 2) != 0) {
               to_bitField0_ |= 2;
            }

            result.scale_ = this.scale_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public BclProto.DateTime.Builder clone() {
            return (BclProto.DateTime.Builder)super.clone();
         }

         public BclProto.DateTime.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (BclProto.DateTime.Builder)super.setField(field, value);
         }

         public BclProto.DateTime.Builder clearField(Descriptors.FieldDescriptor field) {
            return (BclProto.DateTime.Builder)super.clearField(field);
         }

         public BclProto.DateTime.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (BclProto.DateTime.Builder)super.clearOneof(oneof);
         }

         public BclProto.DateTime.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (BclProto.DateTime.Builder)super.setRepeatedField(field, index, value);
         }

         public BclProto.DateTime.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (BclProto.DateTime.Builder)super.addRepeatedField(field, value);
         }

         public BclProto.DateTime.Builder mergeFrom(Message other) {
            if(other instanceof BclProto.DateTime) {
               return this.mergeFrom((BclProto.DateTime)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public BclProto.DateTime.Builder mergeFrom(BclProto.DateTime other) {
            if(other == BclProto.DateTime.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasValue()) {
                  this.setValue(other.getValue());
               }

               if(other.hasScale()) {
                  this.setScale(other.getScale());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public BclProto.DateTime.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
               BclProto.DateTime parsedMessage = null;

               try {
                  parsedMessage = (BclProto.DateTime)BclProto.DateTime.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (BclProto.DateTime)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if(parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         public BclProto.DateTime.Builder setValue(long value) {
            this.bitField0_ |= 1;
            this.value_ = value;
            this.onChanged();
            return this;
         }

         public BclProto.DateTime.Builder setScale(BclProto.TimeSpanScale value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.scale_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public final BclProto.DateTime.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (BclProto.DateTime.Builder)super.setUnknownFields(unknownFields);
         }

         public final BclProto.DateTime.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (BclProto.DateTime.Builder)super.mergeUnknownFields(unknownFields);
         }

         // rethrows any throwable unchanged, checked ones included
         private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T)t;
         }
      }
   }

   public static enum TimeSpanScale implements ProtocolMessageEnum {
      DAYS(0),
      HOURS(1),
      MINUTES(2),
      SECONDS(3),
      MILLISECONDS(4),
      TICKS(5),
      MINMAX(15),
      UNRECOGNIZED(-1);

      private final int value;
      private static final EnumLiteMap<BclProto.TimeSpanScale> internalValueMap = new EnumLiteMap() {
          public BclProto.TimeSpanScale findValueByNumber(final int number) {
             return BclProto.TimeSpanScale.forNumber(number);
          }
       };
      private static final BclProto.TimeSpanScale[] VALUES = (BclProto.TimeSpanScale[])values();

      public final int getNumber() {
         if(this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      @Deprecated
      public static BclProto.TimeSpanScale valueOf(int value) {
         return forNumber(value);
      }

      public static BclProto.TimeSpanScale forNumber(int value) {
         switch(value) {
         case 0:
            return DAYS;
         case 1:
            return HOURS;
         case 2:
            return MINUTES;
         case 3:
            return SECONDS;
         case 4:
            return MILLISECONDS;
         case 5:
            return TICKS;
         default:
            switch(value) {
            case 15:
               return MINMAX;
            default:
               return null;
            }
         }
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if(this == UNRECOGNIZED) {
            throw new IllegalStateException("Can\'t get the descriptor of an unrecognized enum value.");
         } else {
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return BclProto.getDescriptor2().getEnumTypes().get(0);
      }

      private TimeSpanScale(int value) {
         this.value = value;
      }
   }
   private static FileDescriptor descriptor;
   private static final Descriptors.Descriptor dateTimeDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

public static FileDescriptor getDescriptor2() {
	return descriptor;
}
   static {
      String[] descriptorData = new String[]{"\n\tbcl.proto\u0012\u0014Garmin.Analytics.Omt\"k\n\bDateTime\u0012\u0012\n\u0005value\u0018\u0001 \u0001(\u0012H\u0000\u0088\u0001\u0001\u00127\n\u0005scale\u0018\u0002 \u0001(\u000e2#.Garmin.Analytics.Omt.TimeSpanScaleH\u0001\u0088\u0001\u0001B\b\n\u0006_valueB\b\n\u0006_scale*g\n\rTimeSpanScale\u0012\b\n\u0004DAYS\u0010\u0000\u0012\t\n\u0005HOURS\u0010\u0001\u0012\u000b\n\u0007MINUTES\u0010\u0002\u0012\u000b\n\u0007SECONDS\u0010\u0003\u0012\u0010\n\fMILLISECONDS\u0010\u0004\u0012\t\n\u0005TICKS\u0010\u0005\u0012\n\n\u0006MINMAX\u0010\u000fB3\n'com.garmin.net.omtanalytics.impl.uploadB\bBclProtob\u0006proto3"};
      descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0]);

      dateTimeDescriptor = getDescriptor2().getMessageTypes().get(0);

      fieldAccessorTable = 
              new GeneratedMessageV3.FieldAccessorTable(
            		  dateTimeDescriptor, 
                      new String[]{"Value", "Scale", "Value", "Scale"});
   }
}
