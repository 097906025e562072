package com.garmin.proto.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageV3.ExtendableMessage;
import com.google.protobuf.GeneratedMessageV3.ExtendableMessageOrBuilder;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GDISmartProto {
    private static FileDescriptor descriptor;
    private static final Descriptor internal_static_GDI_Proto_Smart_Smart_descriptor;
    private static final FieldAccessorTable internal_static_GDI_Proto_Smart_Smart_fieldAccessorTable;

    private GDISmartProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface SmartOrBuilder extends ExtendableMessageOrBuilder<Smart> {
    }

    public static final class Smart extends ExtendableMessage<Smart> implements SmartOrBuilder {
        private static final Smart DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<Smart> PARSER;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        public static final class Builder extends ExtendableBuilder<Smart, Builder> implements SmartOrBuilder {
            public static final Descriptor getDescriptor() {
                return GDISmartProto.getSmartDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GDISmartProto.getSmartFieldAccessorTable().ensureFieldAccessorsInitialized(Smart.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptor getDescriptorForType() {
                return GDISmartProto.getSmartDescriptor();
            }

            public Smart getDefaultInstanceForType() {
                return Smart.getDefaultInstance();
            }

            public Smart build() {
                Smart result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public Smart buildPartial() {
                Smart result = new Smart(this);
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public <Type> Builder setExtension(GeneratedMessage.GeneratedExtension<Smart, Type> extension, Type value) {
                return super.setExtension(extension, value);
            }

            public <Type> Builder setExtension(GeneratedMessage.GeneratedExtension<Smart, List<Type>> extension, int index, Type value) {
                return super.setExtension(extension, index, value);
            }

            public <Type> Builder addExtension(GeneratedMessage.GeneratedExtension<Smart, List<Type>> extension, Type value) {
                return super.addExtension(extension, value);
            }

            public <Type> Builder clearExtension(GeneratedMessage.GeneratedExtension<Smart, Type> extension) {
                return super.clearExtension(extension);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Smart) {
                    return mergeFrom((Smart) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Smart other) {
                if (other == Smart.getDefaultInstance()) {
                    return this;
                }
                mergeExtensionFields(other);
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return extensionsAreInitialized();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                Smart parsedMessage = null;
                try {
                    parsedMessage = Smart.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Smart) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        static {
            DEFAULT_INSTANCE = new Smart();
            PARSER = new AbstractParser<Smart>() {
                public Smart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Smart(input, extensionRegistry);
                }
            };
        }

        private Smart(ExtendableBuilder<Smart, ?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Smart() {
            this.memoizedIsInitialized = (byte) -1;
        }

        private Smart(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected Object newInstance(UnusedPrivateParameter unused) {
            return new Smart();
        }

        public static final Descriptor getDescriptor() {
            return GDISmartProto.getSmartDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GDISmartProto.getSmartFieldAccessorTable().ensureFieldAccessorsInitialized(Smart.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            if (extensionsAreInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            newExtensionWriter().writeUntil(51, output);
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = (0 + extensionsSerializedSize()) + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Smart)) {
                return super.equals(obj);
            }
            Smart other = (Smart) obj;
            if (this.unknownFields.equals(other.unknownFields)) {
                return getExtensionFields().equals(other.getExtensionFields());
            }
            return false;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = hashFields(779 + getDescriptor().hashCode(), getExtensionFields());
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Smart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Smart) PARSER.parseFrom(data);
        }

        public static Smart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Smart) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Smart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Smart) PARSER.parseFrom(data);
        }

        public static Smart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Smart) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Smart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Smart) PARSER.parseFrom(data);
        }

        public static Smart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Smart) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Smart parseFrom(InputStream input) throws IOException {
            return (Smart) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Smart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Smart) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Smart parseDelimitedFrom(InputStream input) throws IOException {
            return (Smart) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Smart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Smart) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Smart parseFrom(CodedInputStream input) throws IOException {
            return (Smart) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Smart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Smart) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Smart prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static Smart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Smart getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Smart> parser() {
            return PARSER;
        }

        public Parser<Smart> getParserForType() {
            return PARSER;
        }
    }

    static Descriptor getSmartDescriptor() {
        return internal_static_GDI_Proto_Smart_Smart_descriptor;
    }

    static FieldAccessorTable getSmartFieldAccessorTable() {
        return internal_static_GDI_Proto_Smart_Smart_fieldAccessorTable;
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u000eGDISmart.proto\u0012\u000fGDI.Proto.Smart\"\r\n\u0005Smart*\u0004\b\u0001\u00103B-\n\u001acom.garmin.proto.generatedB\rGDISmartProtoH\u0003"};
        descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0]);
        internal_static_GDI_Proto_Smart_Smart_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_GDI_Proto_Smart_Smart_fieldAccessorTable = new FieldAccessorTable(internal_static_GDI_Proto_Smart_Smart_descriptor, new String[0]);
    }
}
