package io.dolby.interactiveplayer.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RecentStreams extends
        GeneratedMessageLite<RecentStreams, RecentStreams.Builder> implements
        RecentStreamsOrBuilder {
    private RecentStreams() {
    }

    public static final int STREAMDETAIL_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<StreamDetail> streamDetail_ = emptyProtobufList();

    @Override
    public java.util.List<StreamDetail> getStreamDetailList() {
        return streamDetail_;
    }

    public java.util.List<? extends StreamDetailOrBuilder>
    getStreamDetailOrBuilderList() {
        return streamDetail_;
    }
    @Override
    public int getStreamDetailCount() {
        return streamDetail_.size();
    }
    @Override
    public StreamDetail getStreamDetail(int index) {
        return streamDetail_.get(index);
    }
    public StreamDetailOrBuilder getStreamDetailOrBuilder(
            int index) {
        return streamDetail_.get(index);
    }
    private void ensureStreamDetailIsMutable() {
        com.google.protobuf.Internal.ProtobufList<StreamDetail> tmp = streamDetail_;
        if (!tmp.isModifiable()) {
            streamDetail_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setStreamDetail(
            int index, StreamDetail value) {
        value.getClass();
        ensureStreamDetailIsMutable();
        streamDetail_.set(index, value);
    }

    private void addStreamDetail(StreamDetail value) {
        value.getClass();
        ensureStreamDetailIsMutable();
        streamDetail_.add(value);
    }

    private void addStreamDetail(
            int index, StreamDetail value) {
        value.getClass();
        ensureStreamDetailIsMutable();
        streamDetail_.add(index, value);
    }

    private void addAllStreamDetail(
            Iterable<? extends StreamDetail> values) {
        ensureStreamDetailIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, streamDetail_);
    }

    private void clearStreamDetail() {
        streamDetail_ = emptyProtobufList();
    }

    private void removeStreamDetail(int index) {
        ensureStreamDetailIsMutable();
        streamDetail_.remove(index);
    }

    public static RecentStreams parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecentStreams parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecentStreams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecentStreams parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecentStreams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecentStreams parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecentStreams parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecentStreams parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecentStreams parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecentStreams parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecentStreams parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecentStreams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RecentStreams prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RecentStreams, Builder> implements
            RecentStreamsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public java.util.List<StreamDetail> getStreamDetailList() {
            return java.util.Collections.unmodifiableList(
                    ((RecentStreams) instance).getStreamDetailList());
        }
        @Override
        public int getStreamDetailCount() {
            return ((RecentStreams) instance).getStreamDetailCount();
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        @Override
        public StreamDetail getStreamDetail(int index) {
            return ((RecentStreams) instance).getStreamDetail(index);
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder setStreamDetail(
                int index, StreamDetail value) {
            copyOnWrite();
            ((RecentStreams) instance).setStreamDetail(index, value);
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder setStreamDetail(
                int index, StreamDetail.Builder builderForValue) {
            copyOnWrite();
            ((RecentStreams) instance).setStreamDetail(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder addStreamDetail(StreamDetail value) {
            copyOnWrite();
            ((RecentStreams) instance).addStreamDetail(value);
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder addStreamDetail(
                int index, StreamDetail value) {
            copyOnWrite();
            ((RecentStreams) instance).addStreamDetail(index, value);
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder addStreamDetail(
                StreamDetail.Builder builderForValue) {
            copyOnWrite();
            ((RecentStreams) instance).addStreamDetail(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder addStreamDetail(
                int index, StreamDetail.Builder builderForValue) {
            copyOnWrite();
            ((RecentStreams) instance).addStreamDetail(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder addAllStreamDetail(
                Iterable<? extends StreamDetail> values) {
            copyOnWrite();
            ((RecentStreams) instance).addAllStreamDetail(values);
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder clearStreamDetail() {
            copyOnWrite();
            ((RecentStreams) instance).clearStreamDetail();
            return this;
        }
        /**
         * <code>repeated .StreamDetail streamDetail = 1;</code>
         */
        public Builder removeStreamDetail(int index) {
            copyOnWrite();
            ((RecentStreams) instance).removeStreamDetail(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecentStreams();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "streamDetail_",
                        StreamDetail.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RecentStreams> parser = PARSER;
                if (parser == null) {
                    synchronized (RecentStreams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RecentStreams>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RecentStreams DEFAULT_INSTANCE;
    static {
        RecentStreams defaultInstance = new RecentStreams();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RecentStreams.class, defaultInstance);
    }

    public static RecentStreams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RecentStreams> PARSER;

    public static com.google.protobuf.Parser<RecentStreams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
