package io.dolby.interactiveplayer.datastore;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by RecentStreams and its Builder; the Builder returns its list
 * unmodifiable.
 */
public interface RecentStreamsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated .StreamDetail streamDetail = 1;</code>
     */
    List<StreamDetail> getStreamDetailList();

    /**
     * <code>repeated .StreamDetail streamDetail = 1;</code>
     */
    int getStreamDetailCount();

    /**
     * <code>repeated .StreamDetail streamDetail = 1;</code>
     */
    StreamDetail getStreamDetail(int index);
}
