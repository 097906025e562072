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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GDISwingSensorMetrics {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001bGDISwingSensorMetrics.proto\u0012\u001cGDI.Proto.SwingSensorMetrics\"\u00b0\u0003\n\fSwingMetrics\u0012\u0013\n\u000bswing_speed\u0018\u0001 \u0001(\u0002\u0012\u0016\n\u000ebackswing_time\u0018\u0002 \u0001(\u0002\u0012\u0016\n\u000edownswing_time\u0018\u0003 \u0001(\u0002\u0012\u001d\n\u0015shaft_lean_at_address\u0018\u0004 \u0001(\u0002\u0012\u001e\n\u0016shaft_angle_at_address\u0018\u0005 \u0001(\u0002\u0012\u001b\n\u0013club_path_at_impact\u0018\u0006 \u0001(\u0002\u0012\u001c\n\u0014face_angle_at_impact\u0018\u0007 \u0001(\u0002\u0012\u001b\n\u0013club_loft_at_impact\u0018\b \u0001(\u0002\u0012\u001c\n\u0014shaft_lean_at_impact\u0018\t \u0001(\u0002\u0012\u001d\n\u0015shaft_angle_at_impact\u0018\n \u0001(\u0002\u0012\u000f\n\u0007club_id\u0018\u000b \u0001(\u0004\u0012\u0017\n\u000fangle_of_attack\u0018\f \u0001(\u0002\u0012 \n\u0018face_to_target_at_impact\u0018\r \u0001(\u0002\u0012\"\n\u001aclub_loft_offset_at_impact\u0018\u000e \u0001(\u0002\u0012\u0017\n\u000fimpact_was_made\u0018\u000f \u0001(\b\"]\n\u0018SwingMetricsNotification\u0012A\n\rswing_metrics\u0018\u0001 \u0002(\u000b2*.GDI.Proto.SwingSensorMetrics.SwingMetricsB5\n\u001acom.garmin.proto.generatedB\u0015GDISwingSensorMetricsH\u0003"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_descriptor,
            new String[]{"SwingSpeed", "BackswingTime", "DownswingTime", "ShaftLeanAtAddress", "ShaftAngleAtAddress",
                    "ClubPathAtImpact", "FaceAngleAtImpact", "ClubLoftAtImpact", "ShaftLeanAtImpact", "ShaftAngleAtImpact",
                    "ClubId", "AngleOfAttack", "FaceToTargetAtImpact", "ClubLoftOffsetAtImpact", "ImpactWasMade"});
    private static final Descriptors.Descriptor internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_descriptor,
            new String[]{"SwingMetrics"});

    private GDISwingSensorMetrics() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static final class SwingMetricsNotification extends GeneratedMessageV3 implements SwingMetricsNotificationOrBuilder {
        public static final int SWING_METRICS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final SwingMetricsNotification DEFAULT_INSTANCE = new SwingMetricsNotification();
        @Deprecated
        public static final Parser<SwingMetricsNotification> PARSER = new AbstractParser<SwingMetricsNotification>() {
            public SwingMetricsNotification parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SwingMetricsNotification(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized;
        private SwingMetrics swingMetrics_;
        private int bitField0_;

        private SwingMetricsNotification(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SwingMetricsNotification() {
            this.memoizedIsInitialized = (byte) -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SwingMetricsNotification();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SwingMetricsNotification(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                            } else {
                                SwingMetrics.Builder builder = (this.bitField0_ & 1) != 0 ? this.swingMetrics_.toBuilder() : null;
                                SwingMetrics swingMetrics = codedInputStream.readMessage(SwingMetrics.PARSER, extensionRegistryLite);
                                this.swingMetrics_ = swingMetrics;
                                if (builder != null) {
                                    builder.mergeFrom(swingMetrics);
                                    this.swingMetrics_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_fieldAccessorTable.ensureFieldAccessorsInitialized(SwingMetricsNotification.class, Builder.class);
        }

        public boolean hasSwingMetrics() {
            return (this.bitField0_ & 1) != 0;
        }

        public SwingMetrics getSwingMetrics() {
            SwingMetrics swingMetrics = this.swingMetrics_;
            return swingMetrics == null ? SwingMetrics.getDefaultInstance() : swingMetrics;
        }

        public SwingMetricsOrBuilder getSwingMetricsOrBuilder() {
            SwingMetrics swingMetrics = this.swingMetrics_;
            return swingMetrics == null ? SwingMetrics.getDefaultInstance() : swingMetrics;
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            if (!hasSwingMetrics()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(1, getSwingMetrics());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getSwingMetrics());
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SwingMetricsNotification)) {
                return super.equals(obj);
            }
            SwingMetricsNotification swingMetricsNotification = (SwingMetricsNotification) obj;
            if (hasSwingMetrics() != swingMetricsNotification.hasSwingMetrics()) {
                return false;
            }
            return (!hasSwingMetrics() || getSwingMetrics().equals(swingMetricsNotification.getSwingMetrics())) && this.unknownFields.equals(swingMetricsNotification.unknownFields);
        }

        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasSwingMetrics()) {
                hash = (((hash * 37) + 1) * 53) + getSwingMetrics().hashCode();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static SwingMetricsNotification parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SwingMetricsNotification parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static SwingMetricsNotification parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SwingMetricsNotification parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SwingMetricsNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SwingMetricsNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static SwingMetricsNotification parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SwingMetricsNotification parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SwingMetricsNotification parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SwingMetricsNotification parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SwingMetricsNotification parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SwingMetricsNotification parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SwingMetricsNotification swingMetricsNotification) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(swingMetricsNotification);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static SwingMetricsNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SwingMetricsNotification> parser() {
            return PARSER;
        }

        public Parser<SwingMetricsNotification> getParserForType() {
            return PARSER;
        }

        public SwingMetricsNotification getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static void assignSwingMetrics(SwingMetricsNotification swingMetricsNotification, SwingMetrics swingMetrics) {
            swingMetricsNotification.swingMetrics_ = swingMetrics;
        }

        static void assignBitField(SwingMetricsNotification swingMetricsNotification, int value) {
            swingMetricsNotification.bitField0_ = value;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SwingMetricsNotificationOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> swingMetricsBuilder_;
            private SwingMetrics swingMetrics_;

            public final boolean isInitialized() {
                return hasSwingMetrics();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_fieldAccessorTable.ensureFieldAccessorsInitialized(SwingMetricsNotification.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSwingMetricsFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                if (fieldBuilder == null) {
                    this.swingMetrics_ = null;
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetricsNotification_descriptor;
            }

            public SwingMetricsNotification getDefaultInstanceForType() {
                return SwingMetricsNotification.getDefaultInstance();
            }

            public SwingMetricsNotification build() {
                SwingMetricsNotification result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public SwingMetricsNotification buildPartial() {
                SwingMetricsNotification swingMetricsNotification = new SwingMetricsNotification(this);
                int toBitField = 0;
                if ((this.bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                    if (fieldBuilder == null) {
                        SwingMetricsNotification.assignSwingMetrics(swingMetricsNotification, this.swingMetrics_);
                    } else {
                        SwingMetricsNotification.assignSwingMetrics(swingMetricsNotification, fieldBuilder.build());
                    }
                    toBitField = 1;
                }
                SwingMetricsNotification.assignBitField(swingMetricsNotification, toBitField);
                onBuilt();
                return swingMetricsNotification;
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
                if (message instanceof SwingMetricsNotification) {
                    return mergeFrom((SwingMetricsNotification) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SwingMetricsNotification swingMetricsNotification) {
                if (swingMetricsNotification == SwingMetricsNotification.getDefaultInstance()) {
                    return this;
                }
                if (swingMetricsNotification.hasSwingMetrics()) {
                    mergeSwingMetrics(swingMetricsNotification.getSwingMetrics());
                }
                mergeUnknownFields(swingMetricsNotification.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                SwingMetricsNotification parsedMessage = null;
                try {
                    parsedMessage = SwingMetricsNotification.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SwingMetricsNotification) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSwingMetrics() {
                return (this.bitField0_ & 1) != 0;
            }

            public SwingMetrics getSwingMetrics() {
                SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                if (fieldBuilder == null) {
                    SwingMetrics swingMetrics = this.swingMetrics_;
                    return swingMetrics == null ? SwingMetrics.getDefaultInstance() : swingMetrics;
                }
                return fieldBuilder.getMessage();
            }

            public Builder setSwingMetrics(SwingMetrics swingMetrics) {
                SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(swingMetrics);
                    this.swingMetrics_ = swingMetrics;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(swingMetrics);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setSwingMetrics(SwingMetrics.Builder builder) {
                SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                if (fieldBuilder == null) {
                    this.swingMetrics_ = builder.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeSwingMetrics(SwingMetrics swingMetrics) {
                SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                if (fieldBuilder == null) {
                    SwingMetrics current = this.swingMetrics_;
                    if ((this.bitField0_ & 1) == 0 || current == null || current == SwingMetrics.getDefaultInstance()) {
                        this.swingMetrics_ = swingMetrics;
                    } else {
                        this.swingMetrics_ = SwingMetrics.newBuilder(current).mergeFrom(swingMetrics).buildPartial();
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(swingMetrics);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearSwingMetrics() {
                SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                if (fieldBuilder == null) {
                    this.swingMetrics_ = null;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public SwingMetrics.Builder getSwingMetricsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (SwingMetrics.Builder) getSwingMetricsFieldBuilder().getBuilder();
            }

            public SwingMetricsOrBuilder getSwingMetricsOrBuilder() {
                SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> fieldBuilder = this.swingMetricsBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                SwingMetrics swingMetrics = this.swingMetrics_;
                return swingMetrics == null ? SwingMetrics.getDefaultInstance() : swingMetrics;
            }

            private SingleFieldBuilderV3<SwingMetrics, SwingMetrics.Builder, SwingMetricsOrBuilder> getSwingMetricsFieldBuilder() {
                if (this.swingMetricsBuilder_ == null) {
                    this.swingMetricsBuilder_ = new SingleFieldBuilderV3<>(getSwingMetrics(), getParentForChildren(), isClean());
                    this.swingMetrics_ = null;
                }
                return this.swingMetricsBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface SwingMetricsNotificationOrBuilder extends MessageOrBuilder {
        SwingMetrics getSwingMetrics();

        SwingMetricsOrBuilder getSwingMetricsOrBuilder();

        boolean hasSwingMetrics();
    }

    public static final class SwingMetrics extends GeneratedMessageV3 implements SwingMetricsOrBuilder {
        public static final int ANGLE_OF_ATTACK_FIELD_NUMBER = 12;
        public static final int BACKSWING_TIME_FIELD_NUMBER = 2;
        public static final int CLUB_ID_FIELD_NUMBER = 11;
        public static final int CLUB_LOFT_AT_IMPACT_FIELD_NUMBER = 8;
        public static final int CLUB_LOFT_OFFSET_AT_IMPACT_FIELD_NUMBER = 14;
        public static final int CLUB_PATH_AT_IMPACT_FIELD_NUMBER = 6;
        public static final int DOWNSWING_TIME_FIELD_NUMBER = 3;
        public static final int FACE_ANGLE_AT_IMPACT_FIELD_NUMBER = 7;
        public static final int FACE_TO_TARGET_AT_IMPACT_FIELD_NUMBER = 13;
        public static final int IMPACT_WAS_MADE_FIELD_NUMBER = 15;
        public static final int SHAFT_ANGLE_AT_ADDRESS_FIELD_NUMBER = 5;
        public static final int SHAFT_ANGLE_AT_IMPACT_FIELD_NUMBER = 10;
        public static final int SHAFT_LEAN_AT_ADDRESS_FIELD_NUMBER = 4;
        public static final int SHAFT_LEAN_AT_IMPACT_FIELD_NUMBER = 9;
        public static final int SWING_SPEED_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final SwingMetrics DEFAULT_INSTANCE = new SwingMetrics();
        @Deprecated
        public static final Parser<SwingMetrics> PARSER = new AbstractParser<SwingMetrics>() {
            public SwingMetrics parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SwingMetrics(codedInputStream, extensionRegistryLite);
            }
        };
        private float angleOfAttack_;
        private float backswingTime_;
        private int bitField0_;
        private long clubId_;
        private float clubLoftAtImpact_;
        private float clubLoftOffsetAtImpact_;
        private float clubPathAtImpact_;
        private float downswingTime_;
        private float faceAngleAtImpact_;
        private float faceToTargetAtImpact_;
        private boolean impactWasMade_;
        private byte memoizedIsInitialized;
        private float shaftAngleAtAddress_;
        private float shaftAngleAtImpact_;
        private float shaftLeanAtAddress_;
        private float shaftLeanAtImpact_;
        private float swingSpeed_;

        private SwingMetrics(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SwingMetrics() {
            this.memoizedIsInitialized = (byte) -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SwingMetrics();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SwingMetrics(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 13:
                                this.bitField0_ |= 1;
                                this.swingSpeed_ = codedInputStream.readFloat();
                                break;
                            case 21:
                                this.bitField0_ |= 2;
                                this.backswingTime_ = codedInputStream.readFloat();
                                break;
                            case 29:
                                this.bitField0_ |= 4;
                                this.downswingTime_ = codedInputStream.readFloat();
                                break;
                            case 37:
                                this.bitField0_ |= 8;
                                this.shaftLeanAtAddress_ = codedInputStream.readFloat();
                                break;
                            case 45:
                                this.bitField0_ |= 16;
                                this.shaftAngleAtAddress_ = codedInputStream.readFloat();
                                break;
                            case 53:
                                this.bitField0_ |= 32;
                                this.clubPathAtImpact_ = codedInputStream.readFloat();
                                break;
                            case 61:
                                this.bitField0_ |= 64;
                                this.faceAngleAtImpact_ = codedInputStream.readFloat();
                                break;
                            case 69:
                                this.bitField0_ |= 128;
                                this.clubLoftAtImpact_ = codedInputStream.readFloat();
                                break;
                            case 77:
                                this.bitField0_ |= 256;
                                this.shaftLeanAtImpact_ = codedInputStream.readFloat();
                                break;
                            case 85:
                                this.bitField0_ |= 512;
                                this.shaftAngleAtImpact_ = codedInputStream.readFloat();
                                break;
                            case 88:
                                this.bitField0_ |= 1024;
                                this.clubId_ = codedInputStream.readUInt64();
                                break;
                            case 101:
                                this.bitField0_ |= 2048;
                                this.angleOfAttack_ = codedInputStream.readFloat();
                                break;
                            case 109:
                                this.bitField0_ |= 4096;
                                this.faceToTargetAtImpact_ = codedInputStream.readFloat();
                                break;
                            case 117:
                                this.bitField0_ |= 8192;
                                this.clubLoftOffsetAtImpact_ = codedInputStream.readFloat();
                                break;
                            case 120:
                                this.bitField0_ |= 16384;
                                this.impactWasMade_ = codedInputStream.readBool();
                                break;
                            default:
                                if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_fieldAccessorTable.ensureFieldAccessorsInitialized(SwingMetrics.class, Builder.class);
        }

        public boolean hasSwingSpeed() {
            return (this.bitField0_ & 1) != 0;
        }

        public float getSwingSpeed() {
            return this.swingSpeed_;
        }

        public boolean hasBackswingTime() {
            return (this.bitField0_ & 2) != 0;
        }

        public float getBackswingTime() {
            return this.backswingTime_;
        }

        public boolean hasDownswingTime() {
            return (this.bitField0_ & 4) != 0;
        }

        public float getDownswingTime() {
            return this.downswingTime_;
        }

        public boolean hasShaftLeanAtAddress() {
            return (this.bitField0_ & 8) != 0;
        }

        public float getShaftLeanAtAddress() {
            return this.shaftLeanAtAddress_;
        }

        public boolean hasShaftAngleAtAddress() {
            return (this.bitField0_ & 16) != 0;
        }

        public float getShaftAngleAtAddress() {
            return this.shaftAngleAtAddress_;
        }

        public boolean hasClubPathAtImpact() {
            return (this.bitField0_ & 32) != 0;
        }

        public float getClubPathAtImpact() {
            return this.clubPathAtImpact_;
        }

        public boolean hasFaceAngleAtImpact() {
            return (this.bitField0_ & 64) != 0;
        }

        public float getFaceAngleAtImpact() {
            return this.faceAngleAtImpact_;
        }

        public boolean hasClubLoftAtImpact() {
            return (this.bitField0_ & 128) != 0;
        }

        public float getClubLoftAtImpact() {
            return this.clubLoftAtImpact_;
        }

        public boolean hasShaftLeanAtImpact() {
            return (this.bitField0_ & 256) != 0;
        }

        public float getShaftLeanAtImpact() {
            return this.shaftLeanAtImpact_;
        }

        public boolean hasShaftAngleAtImpact() {
            return (this.bitField0_ & 512) != 0;
        }

        public float getShaftAngleAtImpact() {
            return this.shaftAngleAtImpact_;
        }

        public boolean hasClubId() {
            return (this.bitField0_ & 1024) != 0;
        }

        public long getClubId() {
            return this.clubId_;
        }

        public boolean hasAngleOfAttack() {
            return (this.bitField0_ & 2048) != 0;
        }

        public float getAngleOfAttack() {
            return this.angleOfAttack_;
        }

        public boolean hasFaceToTargetAtImpact() {
            return (this.bitField0_ & 4096) != 0;
        }

        public float getFaceToTargetAtImpact() {
            return this.faceToTargetAtImpact_;
        }

        public boolean hasClubLoftOffsetAtImpact() {
            return (this.bitField0_ & 8192) != 0;
        }

        public float getClubLoftOffsetAtImpact() {
            return this.clubLoftOffsetAtImpact_;
        }

        public boolean hasImpactWasMade() {
            return (this.bitField0_ & 16384) != 0;
        }

        public boolean getImpactWasMade() {
            return this.impactWasMade_;
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeFloat(1, this.swingSpeed_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeFloat(2, this.backswingTime_);
            }
            if ((this.bitField0_ & 4) != 0) {
                codedOutputStream.writeFloat(3, this.downswingTime_);
            }
            if ((this.bitField0_ & 8) != 0) {
                codedOutputStream.writeFloat(4, this.shaftLeanAtAddress_);
            }
            if ((this.bitField0_ & 16) != 0) {
                codedOutputStream.writeFloat(5, this.shaftAngleAtAddress_);
            }
            if ((this.bitField0_ & 32) != 0) {
                codedOutputStream.writeFloat(6, this.clubPathAtImpact_);
            }
            if ((this.bitField0_ & 64) != 0) {
                codedOutputStream.writeFloat(7, this.faceAngleAtImpact_);
            }
            if ((this.bitField0_ & 128) != 0) {
                codedOutputStream.writeFloat(8, this.clubLoftAtImpact_);
            }
            if ((this.bitField0_ & 256) != 0) {
                codedOutputStream.writeFloat(9, this.shaftLeanAtImpact_);
            }
            if ((this.bitField0_ & 512) != 0) {
                codedOutputStream.writeFloat(10, this.shaftAngleAtImpact_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                codedOutputStream.writeUInt64(11, this.clubId_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                codedOutputStream.writeFloat(12, this.angleOfAttack_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                codedOutputStream.writeFloat(13, this.faceToTargetAtImpact_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                codedOutputStream.writeFloat(14, this.clubLoftOffsetAtImpact_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                codedOutputStream.writeBool(15, this.impactWasMade_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = (this.bitField0_ & 1) != 0 ? 0 + CodedOutputStream.computeFloatSize(1, this.swingSpeed_) : 0;
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeFloatSize(2, this.backswingTime_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeFloatSize(3, this.downswingTime_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeFloatSize(4, this.shaftLeanAtAddress_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeFloatSize(5, this.shaftAngleAtAddress_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeFloatSize(6, this.clubPathAtImpact_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += CodedOutputStream.computeFloatSize(7, this.faceAngleAtImpact_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size += CodedOutputStream.computeFloatSize(8, this.clubLoftAtImpact_);
            }
            if ((this.bitField0_ & 256) != 0) {
                size += CodedOutputStream.computeFloatSize(9, this.shaftLeanAtImpact_);
            }
            if ((this.bitField0_ & 512) != 0) {
                size += CodedOutputStream.computeFloatSize(10, this.shaftAngleAtImpact_);
            }
            if ((this.bitField0_ & 1024) != 0) {
                size += CodedOutputStream.computeUInt64Size(11, this.clubId_);
            }
            if ((this.bitField0_ & 2048) != 0) {
                size += CodedOutputStream.computeFloatSize(12, this.angleOfAttack_);
            }
            if ((this.bitField0_ & 4096) != 0) {
                size += CodedOutputStream.computeFloatSize(13, this.faceToTargetAtImpact_);
            }
            if ((this.bitField0_ & 8192) != 0) {
                size += CodedOutputStream.computeFloatSize(14, this.clubLoftOffsetAtImpact_);
            }
            if ((this.bitField0_ & 16384) != 0) {
                size += CodedOutputStream.computeBoolSize(15, this.impactWasMade_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SwingMetrics)) {
                return super.equals(obj);
            }
            SwingMetrics swingMetrics = (SwingMetrics) obj;
            if (hasSwingSpeed() != swingMetrics.hasSwingSpeed()) {
                return false;
            }
            if ((hasSwingSpeed() && Float.floatToIntBits(getSwingSpeed()) != Float.floatToIntBits(swingMetrics.getSwingSpeed())) || hasBackswingTime() != swingMetrics.hasBackswingTime()) {
                return false;
            }
            if ((hasBackswingTime() && Float.floatToIntBits(getBackswingTime()) != Float.floatToIntBits(swingMetrics.getBackswingTime())) || hasDownswingTime() != swingMetrics.hasDownswingTime()) {
                return false;
            }
            if ((hasDownswingTime() && Float.floatToIntBits(getDownswingTime()) != Float.floatToIntBits(swingMetrics.getDownswingTime())) || hasShaftLeanAtAddress() != swingMetrics.hasShaftLeanAtAddress()) {
                return false;
            }
            if ((hasShaftLeanAtAddress() && Float.floatToIntBits(getShaftLeanAtAddress()) != Float.floatToIntBits(swingMetrics.getShaftLeanAtAddress())) || hasShaftAngleAtAddress() != swingMetrics.hasShaftAngleAtAddress()) {
                return false;
            }
            if ((hasShaftAngleAtAddress() && Float.floatToIntBits(getShaftAngleAtAddress()) != Float.floatToIntBits(swingMetrics.getShaftAngleAtAddress())) || hasClubPathAtImpact() != swingMetrics.hasClubPathAtImpact()) {
                return false;
            }
            if ((hasClubPathAtImpact() && Float.floatToIntBits(getClubPathAtImpact()) != Float.floatToIntBits(swingMetrics.getClubPathAtImpact())) || hasFaceAngleAtImpact() != swingMetrics.hasFaceAngleAtImpact()) {
                return false;
            }
            if ((hasFaceAngleAtImpact() && Float.floatToIntBits(getFaceAngleAtImpact()) != Float.floatToIntBits(swingMetrics.getFaceAngleAtImpact())) || hasClubLoftAtImpact() != swingMetrics.hasClubLoftAtImpact()) {
                return false;
            }
            if ((hasClubLoftAtImpact() && Float.floatToIntBits(getClubLoftAtImpact()) != Float.floatToIntBits(swingMetrics.getClubLoftAtImpact())) || hasShaftLeanAtImpact() != swingMetrics.hasShaftLeanAtImpact()) {
                return false;
            }
            if ((hasShaftLeanAtImpact() && Float.floatToIntBits(getShaftLeanAtImpact()) != Float.floatToIntBits(swingMetrics.getShaftLeanAtImpact())) || hasShaftAngleAtImpact() != swingMetrics.hasShaftAngleAtImpact()) {
                return false;
            }
            if ((hasShaftAngleAtImpact() && Float.floatToIntBits(getShaftAngleAtImpact()) != Float.floatToIntBits(swingMetrics.getShaftAngleAtImpact())) || hasClubId() != swingMetrics.hasClubId()) {
                return false;
            }
            if ((hasClubId() && getClubId() != swingMetrics.getClubId()) || hasAngleOfAttack() != swingMetrics.hasAngleOfAttack()) {
                return false;
            }
            if ((hasAngleOfAttack() && Float.floatToIntBits(getAngleOfAttack()) != Float.floatToIntBits(swingMetrics.getAngleOfAttack())) || hasFaceToTargetAtImpact() != swingMetrics.hasFaceToTargetAtImpact()) {
                return false;
            }
            if ((hasFaceToTargetAtImpact() && Float.floatToIntBits(getFaceToTargetAtImpact()) != Float.floatToIntBits(swingMetrics.getFaceToTargetAtImpact())) || hasClubLoftOffsetAtImpact() != swingMetrics.hasClubLoftOffsetAtImpact()) {
                return false;
            }
            if ((!hasClubLoftOffsetAtImpact() || Float.floatToIntBits(getClubLoftOffsetAtImpact()) == Float.floatToIntBits(swingMetrics.getClubLoftOffsetAtImpact())) && hasImpactWasMade() == swingMetrics.hasImpactWasMade()) {
                return (!hasImpactWasMade() || getImpactWasMade() == swingMetrics.getImpactWasMade()) && this.unknownFields.equals(swingMetrics.unknownFields);
            }
            return false;
        }

        public int hashCode() {
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasSwingSpeed()) {
                hash = (((hash * 37) + 1) * 53) + Float.floatToIntBits(getSwingSpeed());
            }
            if (hasBackswingTime()) {
                hash = (((hash * 37) + 2) * 53) + Float.floatToIntBits(getBackswingTime());
            }
            if (hasDownswingTime()) {
                hash = (((hash * 37) + 3) * 53) + Float.floatToIntBits(getDownswingTime());
            }
            if (hasShaftLeanAtAddress()) {
                hash = (((hash * 37) + 4) * 53) + Float.floatToIntBits(getShaftLeanAtAddress());
            }
            if (hasShaftAngleAtAddress()) {
                hash = (((hash * 37) + 5) * 53) + Float.floatToIntBits(getShaftAngleAtAddress());
            }
            if (hasClubPathAtImpact()) {
                hash = (((hash * 37) + 6) * 53) + Float.floatToIntBits(getClubPathAtImpact());
            }
            if (hasFaceAngleAtImpact()) {
                hash = (((hash * 37) + 7) * 53) + Float.floatToIntBits(getFaceAngleAtImpact());
            }
            if (hasClubLoftAtImpact()) {
                hash = (((hash * 37) + 8) * 53) + Float.floatToIntBits(getClubLoftAtImpact());
            }
            if (hasShaftLeanAtImpact()) {
                hash = (((hash * 37) + 9) * 53) + Float.floatToIntBits(getShaftLeanAtImpact());
            }
            if (hasShaftAngleAtImpact()) {
                hash = (((hash * 37) + 10) * 53) + Float.floatToIntBits(getShaftAngleAtImpact());
            }
            if (hasClubId()) {
                hash = (((hash * 37) + 11) * 53) + Internal.hashLong(getClubId());
            }
            if (hasAngleOfAttack()) {
                hash = (((hash * 37) + 12) * 53) + Float.floatToIntBits(getAngleOfAttack());
            }
            if (hasFaceToTargetAtImpact()) {
                hash = (((hash * 37) + 13) * 53) + Float.floatToIntBits(getFaceToTargetAtImpact());
            }
            if (hasClubLoftOffsetAtImpact()) {
                hash = (((hash * 37) + 14) * 53) + Float.floatToIntBits(getClubLoftOffsetAtImpact());
            }
            if (hasImpactWasMade()) {
                hash = (((hash * 37) + 15) * 53) + Internal.hashBoolean(getImpactWasMade());
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static SwingMetrics parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SwingMetrics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static SwingMetrics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SwingMetrics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SwingMetrics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SwingMetrics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static SwingMetrics parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SwingMetrics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SwingMetrics parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SwingMetrics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SwingMetrics parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SwingMetrics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SwingMetrics swingMetrics) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(swingMetrics);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static SwingMetrics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SwingMetrics> parser() {
            return PARSER;
        }

        public Parser<SwingMetrics> getParserForType() {
            return PARSER;
        }

        public SwingMetrics getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static void assignSwingSpeed(SwingMetrics swingMetrics, float value) {
            swingMetrics.swingSpeed_ = value;
        }

        static void assignBackswingTime(SwingMetrics swingMetrics, float value) {
            swingMetrics.backswingTime_ = value;
        }

        static void assignDownswingTime(SwingMetrics swingMetrics, float value) {
            swingMetrics.downswingTime_ = value;
        }

        static void assignShaftLeanAtAddress(SwingMetrics swingMetrics, float value) {
            swingMetrics.shaftLeanAtAddress_ = value;
        }

        static void assignShaftAngleAtAddress(SwingMetrics swingMetrics, float value) {
            swingMetrics.shaftAngleAtAddress_ = value;
        }

        static void assignClubPathAtImpact(SwingMetrics swingMetrics, float value) {
            swingMetrics.clubPathAtImpact_ = value;
        }

        static void assignFaceAngleAtImpact(SwingMetrics swingMetrics, float value) {
            swingMetrics.faceAngleAtImpact_ = value;
        }

        static void assignClubLoftAtImpact(SwingMetrics swingMetrics, float value) {
            swingMetrics.clubLoftAtImpact_ = value;
        }

        static void assignShaftLeanAtImpact(SwingMetrics swingMetrics, float value) {
            swingMetrics.shaftLeanAtImpact_ = value;
        }

        static void assignShaftAngleAtImpact(SwingMetrics swingMetrics, float value) {
            swingMetrics.shaftAngleAtImpact_ = value;
        }

        static void assignClubId(SwingMetrics swingMetrics, long value) {
            swingMetrics.clubId_ = value;
        }

        static void assignAngleOfAttack(SwingMetrics swingMetrics, float value) {
            swingMetrics.angleOfAttack_ = value;
        }

        static void assignFaceToTargetAtImpact(SwingMetrics swingMetrics, float value) {
            swingMetrics.faceToTargetAtImpact_ = value;
        }

        static void assignClubLoftOffsetAtImpact(SwingMetrics swingMetrics, float value) {
            swingMetrics.clubLoftOffsetAtImpact_ = value;
        }

        static void assignImpactWasMade(SwingMetrics swingMetrics, boolean value) {
            swingMetrics.impactWasMade_ = value;
        }

        static void assignBitField(SwingMetrics swingMetrics, int value) {
            swingMetrics.bitField0_ = value;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SwingMetricsOrBuilder {
            private float angleOfAttack_;
            private float backswingTime_;
            private int bitField0_;
            private long clubId_;
            private float clubLoftAtImpact_;
            private float clubLoftOffsetAtImpact_;
            private float clubPathAtImpact_;
            private float downswingTime_;
            private float faceAngleAtImpact_;
            private float faceToTargetAtImpact_;
            private boolean impactWasMade_;
            private float shaftAngleAtAddress_;
            private float shaftAngleAtImpact_;
            private float shaftLeanAtAddress_;
            private float shaftLeanAtImpact_;
            private float swingSpeed_;

            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_fieldAccessorTable.ensureFieldAccessorsInitialized(SwingMetrics.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message fields here, so there are no field builders to create.
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.swingSpeed_ = 0.0f;
                int i = this.bitField0_ & (-2);
                this.backswingTime_ = 0.0f;
                this.downswingTime_ = 0.0f;
                this.shaftLeanAtAddress_ = 0.0f;
                this.shaftAngleAtAddress_ = 0.0f;
                this.clubPathAtImpact_ = 0.0f;
                this.faceAngleAtImpact_ = 0.0f;
                this.clubLoftAtImpact_ = 0.0f;
                this.shaftLeanAtImpact_ = 0.0f;
                this.shaftAngleAtImpact_ = 0.0f;
                this.clubId_ = 0L;
                this.angleOfAttack_ = 0.0f;
                this.faceToTargetAtImpact_ = 0.0f;
                this.clubLoftOffsetAtImpact_ = 0.0f;
                this.impactWasMade_ = false;
                this.bitField0_ = i & (-3) & (-5) & (-9) & (-17) & (-33) & (-65) & (-129) & (-257) & (-513) & (-1025) & (-2049) & (-4097) & (-8193) & (-16385);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDISwingSensorMetrics.internal_static_GDI_Proto_SwingSensorMetrics_SwingMetrics_descriptor;
            }

            public SwingMetrics getDefaultInstanceForType() {
                return SwingMetrics.getDefaultInstance();
            }

            public SwingMetrics build() {
                SwingMetrics result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public SwingMetrics buildPartial() {
                SwingMetrics swingMetrics = new SwingMetrics(this);
                int fromBitField = this.bitField0_;
                int toBitField = 0;
                if ((fromBitField & 1) != 0) {
                    SwingMetrics.assignSwingSpeed(swingMetrics, this.swingSpeed_);
                    toBitField |= 1;
                }
                if ((fromBitField & 2) != 0) {
                    SwingMetrics.assignBackswingTime(swingMetrics, this.backswingTime_);
                    toBitField |= 2;
                }
                if ((fromBitField & 4) != 0) {
                    SwingMetrics.assignDownswingTime(swingMetrics, this.downswingTime_);
                    toBitField |= 4;
                }
                if ((fromBitField & 8) != 0) {
                    SwingMetrics.assignShaftLeanAtAddress(swingMetrics, this.shaftLeanAtAddress_);
                    toBitField |= 8;
                }
                if ((fromBitField & 16) != 0) {
                    SwingMetrics.assignShaftAngleAtAddress(swingMetrics, this.shaftAngleAtAddress_);
                    toBitField |= 16;
                }
                if ((fromBitField & 32) != 0) {
                    SwingMetrics.assignClubPathAtImpact(swingMetrics, this.clubPathAtImpact_);
                    toBitField |= 32;
                }
                if ((fromBitField & 64) != 0) {
                    SwingMetrics.assignFaceAngleAtImpact(swingMetrics, this.faceAngleAtImpact_);
                    toBitField |= 64;
                }
                if ((fromBitField & 128) != 0) {
                    SwingMetrics.assignClubLoftAtImpact(swingMetrics, this.clubLoftAtImpact_);
                    toBitField |= 128;
                }
                if ((fromBitField & 256) != 0) {
                    SwingMetrics.assignShaftLeanAtImpact(swingMetrics, this.shaftLeanAtImpact_);
                    toBitField |= 256;
                }
                if ((fromBitField & 512) != 0) {
                    SwingMetrics.assignShaftAngleAtImpact(swingMetrics, this.shaftAngleAtImpact_);
                    toBitField |= 512;
                }
                if ((fromBitField & 1024) != 0) {
                    SwingMetrics.assignClubId(swingMetrics, this.clubId_);
                    toBitField |= 1024;
                }
                if ((fromBitField & 2048) != 0) {
                    SwingMetrics.assignAngleOfAttack(swingMetrics, this.angleOfAttack_);
                    toBitField |= 2048;
                }
                if ((fromBitField & 4096) != 0) {
                    SwingMetrics.assignFaceToTargetAtImpact(swingMetrics, this.faceToTargetAtImpact_);
                    toBitField |= 4096;
                }
                if ((fromBitField & 8192) != 0) {
                    SwingMetrics.assignClubLoftOffsetAtImpact(swingMetrics, this.clubLoftOffsetAtImpact_);
                    toBitField |= 8192;
                }
                if ((fromBitField & 16384) != 0) {
                    SwingMetrics.assignImpactWasMade(swingMetrics, this.impactWasMade_);
                    toBitField |= 16384;
                }
                SwingMetrics.assignBitField(swingMetrics, toBitField);
                onBuilt();
                return swingMetrics;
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
                if (message instanceof SwingMetrics) {
                    return mergeFrom((SwingMetrics) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SwingMetrics swingMetrics) {
                if (swingMetrics == SwingMetrics.getDefaultInstance()) {
                    return this;
                }
                if (swingMetrics.hasSwingSpeed()) {
                    setSwingSpeed(swingMetrics.getSwingSpeed());
                }
                if (swingMetrics.hasBackswingTime()) {
                    setBackswingTime(swingMetrics.getBackswingTime());
                }
                if (swingMetrics.hasDownswingTime()) {
                    setDownswingTime(swingMetrics.getDownswingTime());
                }
                if (swingMetrics.hasShaftLeanAtAddress()) {
                    setShaftLeanAtAddress(swingMetrics.getShaftLeanAtAddress());
                }
                if (swingMetrics.hasShaftAngleAtAddress()) {
                    setShaftAngleAtAddress(swingMetrics.getShaftAngleAtAddress());
                }
                if (swingMetrics.hasClubPathAtImpact()) {
                    setClubPathAtImpact(swingMetrics.getClubPathAtImpact());
                }
                if (swingMetrics.hasFaceAngleAtImpact()) {
                    setFaceAngleAtImpact(swingMetrics.getFaceAngleAtImpact());
                }
                if (swingMetrics.hasClubLoftAtImpact()) {
                    setClubLoftAtImpact(swingMetrics.getClubLoftAtImpact());
                }
                if (swingMetrics.hasShaftLeanAtImpact()) {
                    setShaftLeanAtImpact(swingMetrics.getShaftLeanAtImpact());
                }
                if (swingMetrics.hasShaftAngleAtImpact()) {
                    setShaftAngleAtImpact(swingMetrics.getShaftAngleAtImpact());
                }
                if (swingMetrics.hasClubId()) {
                    setClubId(swingMetrics.getClubId());
                }
                if (swingMetrics.hasAngleOfAttack()) {
                    setAngleOfAttack(swingMetrics.getAngleOfAttack());
                }
                if (swingMetrics.hasFaceToTargetAtImpact()) {
                    setFaceToTargetAtImpact(swingMetrics.getFaceToTargetAtImpact());
                }
                if (swingMetrics.hasClubLoftOffsetAtImpact()) {
                    setClubLoftOffsetAtImpact(swingMetrics.getClubLoftOffsetAtImpact());
                }
                if (swingMetrics.hasImpactWasMade()) {
                    setImpactWasMade(swingMetrics.getImpactWasMade());
                }
                mergeUnknownFields(swingMetrics.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                SwingMetrics parsedMessage = null;
                try {
                    parsedMessage = SwingMetrics.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SwingMetrics) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasSwingSpeed() {
                return (this.bitField0_ & 1) != 0;
            }

            public float getSwingSpeed() {
                return this.swingSpeed_;
            }

            public Builder setSwingSpeed(float value) {
                this.swingSpeed_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearSwingSpeed() {
                this.bitField0_ &= -2;
                this.swingSpeed_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasBackswingTime() {
                return (this.bitField0_ & 2) != 0;
            }

            public float getBackswingTime() {
                return this.backswingTime_;
            }

            public Builder setBackswingTime(float value) {
                this.backswingTime_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearBackswingTime() {
                this.bitField0_ &= -3;
                this.backswingTime_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasDownswingTime() {
                return (this.bitField0_ & 4) != 0;
            }

            public float getDownswingTime() {
                return this.downswingTime_;
            }

            public Builder setDownswingTime(float value) {
                this.downswingTime_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearDownswingTime() {
                this.bitField0_ &= -5;
                this.downswingTime_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasShaftLeanAtAddress() {
                return (this.bitField0_ & 8) != 0;
            }

            public float getShaftLeanAtAddress() {
                return this.shaftLeanAtAddress_;
            }

            public Builder setShaftLeanAtAddress(float value) {
                this.shaftLeanAtAddress_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder clearShaftLeanAtAddress() {
                this.bitField0_ &= -9;
                this.shaftLeanAtAddress_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasShaftAngleAtAddress() {
                return (this.bitField0_ & 16) != 0;
            }

            public float getShaftAngleAtAddress() {
                return this.shaftAngleAtAddress_;
            }

            public Builder setShaftAngleAtAddress(float value) {
                this.shaftAngleAtAddress_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder clearShaftAngleAtAddress() {
                this.bitField0_ &= -17;
                this.shaftAngleAtAddress_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasClubPathAtImpact() {
                return (this.bitField0_ & 32) != 0;
            }

            public float getClubPathAtImpact() {
                return this.clubPathAtImpact_;
            }

            public Builder setClubPathAtImpact(float value) {
                this.clubPathAtImpact_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public Builder clearClubPathAtImpact() {
                this.bitField0_ &= -33;
                this.clubPathAtImpact_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasFaceAngleAtImpact() {
                return (this.bitField0_ & 64) != 0;
            }

            public float getFaceAngleAtImpact() {
                return this.faceAngleAtImpact_;
            }

            public Builder setFaceAngleAtImpact(float value) {
                this.faceAngleAtImpact_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public Builder clearFaceAngleAtImpact() {
                this.bitField0_ &= -65;
                this.faceAngleAtImpact_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasClubLoftAtImpact() {
                return (this.bitField0_ & 128) != 0;
            }

            public float getClubLoftAtImpact() {
                return this.clubLoftAtImpact_;
            }

            public Builder setClubLoftAtImpact(float value) {
                this.clubLoftAtImpact_ = value;
                this.bitField0_ |= 128;
                onChanged();
                return this;
            }

            public Builder clearClubLoftAtImpact() {
                this.bitField0_ &= -129;
                this.clubLoftAtImpact_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasShaftLeanAtImpact() {
                return (this.bitField0_ & 256) != 0;
            }

            public float getShaftLeanAtImpact() {
                return this.shaftLeanAtImpact_;
            }

            public Builder setShaftLeanAtImpact(float value) {
                this.shaftLeanAtImpact_ = value;
                this.bitField0_ |= 256;
                onChanged();
                return this;
            }

            public Builder clearShaftLeanAtImpact() {
                this.bitField0_ &= -257;
                this.shaftLeanAtImpact_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasShaftAngleAtImpact() {
                return (this.bitField0_ & 512) != 0;
            }

            public float getShaftAngleAtImpact() {
                return this.shaftAngleAtImpact_;
            }

            public Builder setShaftAngleAtImpact(float value) {
                this.shaftAngleAtImpact_ = value;
                this.bitField0_ |= 512;
                onChanged();
                return this;
            }

            public Builder clearShaftAngleAtImpact() {
                this.bitField0_ &= -513;
                this.shaftAngleAtImpact_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasClubId() {
                return (this.bitField0_ & 1024) != 0;
            }

            public long getClubId() {
                return this.clubId_;
            }

            public Builder setClubId(long value) {
                this.clubId_ = value;
                this.bitField0_ |= 1024;
                onChanged();
                return this;
            }

            public Builder clearClubId() {
                this.bitField0_ &= -1025;
                this.clubId_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasAngleOfAttack() {
                return (this.bitField0_ & 2048) != 0;
            }

            public float getAngleOfAttack() {
                return this.angleOfAttack_;
            }

            public Builder setAngleOfAttack(float value) {
                this.angleOfAttack_ = value;
                this.bitField0_ |= 2048;
                onChanged();
                return this;
            }

            public Builder clearAngleOfAttack() {
                this.bitField0_ &= -2049;
                this.angleOfAttack_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasFaceToTargetAtImpact() {
                return (this.bitField0_ & 4096) != 0;
            }

            public float getFaceToTargetAtImpact() {
                return this.faceToTargetAtImpact_;
            }

            public Builder setFaceToTargetAtImpact(float value) {
                this.faceToTargetAtImpact_ = value;
                this.bitField0_ |= 4096;
                onChanged();
                return this;
            }

            public Builder clearFaceToTargetAtImpact() {
                this.bitField0_ &= -4097;
                this.faceToTargetAtImpact_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasClubLoftOffsetAtImpact() {
                return (this.bitField0_ & 8192) != 0;
            }

            public float getClubLoftOffsetAtImpact() {
                return this.clubLoftOffsetAtImpact_;
            }

            public Builder setClubLoftOffsetAtImpact(float value) {
                this.clubLoftOffsetAtImpact_ = value;
                this.bitField0_ |= 8192;
                onChanged();
                return this;
            }

            public Builder clearClubLoftOffsetAtImpact() {
                this.bitField0_ &= -8193;
                this.clubLoftOffsetAtImpact_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasImpactWasMade() {
                return (this.bitField0_ & 16384) != 0;
            }

            public boolean getImpactWasMade() {
                return this.impactWasMade_;
            }

            public Builder setImpactWasMade(boolean value) {
                this.impactWasMade_ = value;
                this.bitField0_ |= 16384;
                onChanged();
                return this;
            }

            public Builder clearImpactWasMade() {
                this.bitField0_ &= -16385;
                this.impactWasMade_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface SwingMetricsOrBuilder extends MessageOrBuilder {
        float getAngleOfAttack();

        float getBackswingTime();

        long getClubId();

        float getClubLoftAtImpact();

        float getClubLoftOffsetAtImpact();

        float getClubPathAtImpact();

        float getDownswingTime();

        float getFaceAngleAtImpact();

        float getFaceToTargetAtImpact();

        boolean getImpactWasMade();

        float getShaftAngleAtAddress();

        float getShaftAngleAtImpact();

        float getShaftLeanAtAddress();

        float getShaftLeanAtImpact();

        float getSwingSpeed();

        boolean hasAngleOfAttack();

        boolean hasBackswingTime();

        boolean hasClubId();

        boolean hasClubLoftAtImpact();

        boolean hasClubLoftOffsetAtImpact();

        boolean hasClubPathAtImpact();

        boolean hasDownswingTime();

        boolean hasFaceAngleAtImpact();

        boolean hasFaceToTargetAtImpact();

        boolean hasImpactWasMade();

        boolean hasShaftAngleAtAddress();

        boolean hasShaftAngleAtImpact();

        boolean hasShaftLeanAtAddress();

        boolean hasShaftLeanAtImpact();

        boolean hasSwingSpeed();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
