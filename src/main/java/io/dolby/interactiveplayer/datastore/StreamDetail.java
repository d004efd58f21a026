package io.dolby.interactiveplayer.datastore;

import com.google.protobuf.Timestamp;

/**
 * <pre>
 *Defines the Stream Basic Information
 * </pre>
 */
public final class StreamDetail extends
    com.google.protobuf.GeneratedMessageLite<
        StreamDetail, StreamDetail.Builder> implements
    StreamDetailOrBuilder {
  private StreamDetail() {
    accountID_ = "";
    streamName_ = "";
    primaryVideoQuality_ = "";
  }
  public static final int ACCOUNTID_FIELD_NUMBER = 1;
  private String accountID_;
  /**
   * <pre>
   *Account ID
   * </pre>
   *
   * <code>string accountID = 1;</code>
   * @return The accountID.
   */
  @java.lang.Override
  public String getAccountID() {
    return accountID_;
  }
  /**
   * <pre>
   *Account ID
   * </pre>
   *
   * <code>string accountID = 1;</code>
   * @return The bytes for accountID.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccountIDBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountID_);
  }
  /**
   * <pre>
   *Account ID
   * </pre>
   *
   * <code>string accountID = 1;</code>
   * @param value The accountID to set.
   */
  private void setAccountID(
      String value) {
    value.getClass();
  accountID_ = value;
  }
  /**
   * <pre>
   *Account ID
   * </pre>
   *
   * <code>string accountID = 1;</code>
   */
  private void clearAccountID() {
    
    accountID_ = getDefaultInstance().getAccountID();
  }
  /**
   * <pre>
   *Account ID
   * </pre>
   *
   * <code>string accountID = 1;</code>
   * @param value The bytes for accountID to set.
   */
  private void setAccountIDBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    accountID_ = value.toStringUtf8();
    
  }

  public static final int STREAMNAME_FIELD_NUMBER = 2;
  private String streamName_;
  /**
   * <pre>
   *Stream Name
   * </pre>
   *
   * <code>string streamName = 2;</code>
   * @return The streamName.
   */
  @java.lang.Override
  public String getStreamName() {
    return streamName_;
  }
  /**
   * <pre>
   *Stream Name
   * </pre>
   *
   * <code>string streamName = 2;</code>
   * @return The bytes for streamName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStreamNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(streamName_);
  }
  /**
   * <pre>
   *Stream Name
   * </pre>
   *
   * <code>string streamName = 2;</code>
   * @param value The streamName to set.
   */
  private void setStreamName(
      String value) {
    value.getClass();
  streamName_ = value;
  }
  /**
   * <pre>
   *Stream Name
   * </pre>
   *
   * <code>string streamName = 2;</code>
   */
  private void clearStreamName() {
    
    streamName_ = getDefaultInstance().getStreamName();
  }
  /**
   * <pre>
   *Stream Name
   * </pre>
   *
   * <code>string streamName = 2;</code>
   * @param value The bytes for streamName to set.
   */
  private void setStreamNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    streamName_ = value.toStringUtf8();
    
  }

  public static final int LASTUSEDDATE_FIELD_NUMBER = 3;
  private Timestamp lastUsedDate_;
  /**
   * <pre>
   *Last Used Date
   * </pre>
   *
   * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
   */
  @java.lang.Override
  public boolean hasLastUsedDate() {
    return lastUsedDate_ != null;
  }
  /**
   * <pre>
   *Last Used Date
   * </pre>
   *
   * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
   */
  @java.lang.Override
  public Timestamp getLastUsedDate() {
    return lastUsedDate_ == null ? Timestamp.getDefaultInstance() : lastUsedDate_;
  }
  /**
   * <pre>
   *Last Used Date
   * </pre>
   *
   * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
   */
  private void setLastUsedDate(Timestamp value) {
    value.getClass();
  lastUsedDate_ = value;
  }
  /**
   * <pre>
   *Last Used Date
   * </pre>
   *
   * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
   */
  private void mergeLastUsedDate(Timestamp value) {
    value.getClass();
  if (lastUsedDate_ != null &&
        lastUsedDate_ != Timestamp.getDefaultInstance()) {
      lastUsedDate_ =
        Timestamp.newBuilder(lastUsedDate_).mergeFrom(value).buildPartial();
    } else {
      lastUsedDate_ = value;
    }
  }
  /**
   * <pre>
   *Last Used Date
   * </pre>
   *
   * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
   */
  private void clearLastUsedDate() {  lastUsedDate_ = null;
  }

  public static final int USEDEVENV_FIELD_NUMBER = 4;
  private boolean useDevEnv_;
  /**
   * <pre>
   *Use the Development Environment
   * </pre>
   *
   * <code>bool useDevEnv = 4;</code>
   * @return The useDevEnv.
   */
  @java.lang.Override
  public boolean getUseDevEnv() {
    return useDevEnv_;
  }
  /**
   * <pre>
   *Use the Development Environment
   * </pre>
   *
   * <code>bool useDevEnv = 4;</code>
   * @param value The useDevEnv to set.
   */
  private void setUseDevEnv(boolean value) {
    
    useDevEnv_ = value;
  }
  /**
   * <pre>
   *Use the Development Environment
   * </pre>
   *
   * <code>bool useDevEnv = 4;</code>
   */
  private void clearUseDevEnv() {

    useDevEnv_ = false;
  }

  public static final int FORCEPLAYOUTDELAY_FIELD_NUMBER = 5;
  private boolean forcePlayOutDelay_;
  /**
   * <pre>
   *Force play-out delay
   * </pre>
   *
   * <code>bool forcePlayOutDelay = 5;</code>
   * @return The forcePlayOutDelay.
   */
  @java.lang.Override
  public boolean getForcePlayOutDelay() {
    return forcePlayOutDelay_;
  }
  /**
   * <pre>
   *Force play-out delay
   * </pre>
   *
   * <code>bool forcePlayOutDelay = 5;</code>
   * @param value The forcePlayOutDelay to set.
   */
  private void setForcePlayOutDelay(boolean value) {
    
    forcePlayOutDelay_ = value;
  }
  /**
   * <pre>
   *Force play-out delay
   * </pre>
   *
   * <code>bool forcePlayOutDelay = 5;</code>
   */
  private void clearForcePlayOutDelay() {

    forcePlayOutDelay_ = false;
  }

  public static final int DISABLEAUDIO_FIELD_NUMBER = 6;
  private boolean disableAudio_;
  /**
   * <pre>
   *Allow you to disable Audio track
   * </pre>
   *
   * <code>bool disableAudio = 6;</code>
   * @return The disableAudio.
   */
  @java.lang.Override
  public boolean getDisableAudio() {
    return disableAudio_;
  }
  /**
   * <pre>
   *Allow you to disable Audio track
   * </pre>
   *
   * <code>bool disableAudio = 6;</code>
   * @param value The disableAudio to set.
   */
  private void setDisableAudio(boolean value) {
    
    disableAudio_ = value;
  }
  /**
   * <pre>
   *Allow you to disable Audio track
   * </pre>
   *
   * <code>bool disableAudio = 6;</code>
   */
  private void clearDisableAudio() {

    disableAudio_ = false;
  }

  public static final int RTCLOGS_FIELD_NUMBER = 7;
  private boolean rtcLogs_;
  /**
   * <pre>
   *Trigger RTC logs capture
   * </pre>
   *
   * <code>bool rtcLogs = 7;</code>
   * @return The rtcLogs.
   */
  @java.lang.Override
  public boolean getRtcLogs() {
    return rtcLogs_;
  }
  /**
   * <pre>
   *Trigger RTC logs capture
   * </pre>
   *
   * <code>bool rtcLogs = 7;</code>
   * @param value The rtcLogs to set.
   */
  private void setRtcLogs(boolean value) {
    
    rtcLogs_ = value;
  }
  /**
   * <pre>
   *Trigger RTC logs capture
   * </pre>
   *
   * <code>bool rtcLogs = 7;</code>
   */
  private void clearRtcLogs() {

    rtcLogs_ = false;
  }

  public static final int VIDEOJITTERMINIMUMDELAYMS_FIELD_NUMBER = 8;
  private int videoJitterMinimumDelayMs_;
  /**
   * <pre>
   *Min delay for video.
   * </pre>
   *
   * <code>int32 videoJitterMinimumDelayMs = 8;</code>
   * @return The videoJitterMinimumDelayMs.
   */
  @java.lang.Override
  public int getVideoJitterMinimumDelayMs() {
    return videoJitterMinimumDelayMs_;
  }
  /**
   * <pre>
   *Min delay for video.
   * </pre>
   *
   * <code>int32 videoJitterMinimumDelayMs = 8;</code>
   * @param value The videoJitterMinimumDelayMs to set.
   */
  private void setVideoJitterMinimumDelayMs(int value) {
    
    videoJitterMinimumDelayMs_ = value;
  }
  /**
   * <pre>
   *Min delay for video.
   * </pre>
   *
   * <code>int32 videoJitterMinimumDelayMs = 8;</code>
   */
  private void clearVideoJitterMinimumDelayMs() {

    videoJitterMinimumDelayMs_ = 0;
  }

  public static final int PRIMARYVIDEOQUALITY_FIELD_NUMBER = 9;
  private String primaryVideoQuality_;
  /**
   * <pre>
   *Preferred primary video quality
   * </pre>
   *
   * <code>string primaryVideoQuality = 9;</code>
   * @return The primaryVideoQuality.
   */
  @java.lang.Override
  public String getPrimaryVideoQuality() {
    return primaryVideoQuality_;
  }
  /**
   * <pre>
   *Preferred primary video quality
   * </pre>
   *
   * <code>string primaryVideoQuality = 9;</code>
   * @return The bytes for primaryVideoQuality.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPrimaryVideoQualityBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(primaryVideoQuality_);
  }
  /**
   * <pre>
   *Preferred primary video quality
   * </pre>
   *
   * <code>string primaryVideoQuality = 9;</code>
   * @param value The primaryVideoQuality to set.
   */
  private void setPrimaryVideoQuality(
      String value) {
    value.getClass();
  primaryVideoQuality_ = value;
  }
  /**
   * <pre>
   *Preferred primary video quality
   * </pre>
   *
   * <code>string primaryVideoQuality = 9;</code>
   */
  private void clearPrimaryVideoQuality() {
    
    primaryVideoQuality_ = getDefaultInstance().getPrimaryVideoQuality();
  }
  /**
   * <pre>
   *Preferred primary video quality
   * </pre>
   *
   * <code>string primaryVideoQuality = 9;</code>
   * @param value The bytes for primaryVideoQuality to set.
   */
  private void setPrimaryVideoQualityBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    primaryVideoQuality_ = value.toStringUtf8();
    
  }

  public static StreamDetail parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StreamDetail parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamDetail parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StreamDetail parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamDetail parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StreamDetail parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamDetail parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StreamDetail parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamDetail parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StreamDetail parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamDetail parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StreamDetail parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StreamDetail prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *Defines the Stream Basic Information
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        StreamDetail, Builder> implements
      StreamDetailOrBuilder {
    // Construct using io.dolby.interactiveplayer.datastore.StreamDetail.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *Account ID
     * </pre>
     *
     * <code>string accountID = 1;</code>
     * @return The accountID.
     */
    @java.lang.Override
    public String getAccountID() {
      return instance.getAccountID();
    }
    /**
     * <pre>
     *Account ID
     * </pre>
     *
     * <code>string accountID = 1;</code>
     * @return The bytes for accountID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccountIDBytes() {
      return instance.getAccountIDBytes();
    }
    /**
     * <pre>
     *Account ID
     * </pre>
     *
     * <code>string accountID = 1;</code>
     * @param value The accountID to set.
     * @return This builder for chaining.
     */
    public Builder setAccountID(
        String value) {
      copyOnWrite();
      instance.setAccountID(value);
      return this;
    }
    /**
     * <pre>
     *Account ID
     * </pre>
     *
     * <code>string accountID = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountID() {
      copyOnWrite();
      instance.clearAccountID();
      return this;
    }
    /**
     * <pre>
     *Account ID
     * </pre>
     *
     * <code>string accountID = 1;</code>
     * @param value The bytes for accountID to set.
     * @return This builder for chaining.
     */
    public Builder setAccountIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccountIDBytes(value);
      return this;
    }

    /**
     * <pre>
     *Stream Name
     * </pre>
     *
     * <code>string streamName = 2;</code>
     * @return The streamName.
     */
    @java.lang.Override
    public String getStreamName() {
      return instance.getStreamName();
    }
    /**
     * <pre>
     *Stream Name
     * </pre>
     *
     * <code>string streamName = 2;</code>
     * @return The bytes for streamName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStreamNameBytes() {
      return instance.getStreamNameBytes();
    }
    /**
     * <pre>
     *Stream Name
     * </pre>
     *
     * <code>string streamName = 2;</code>
     * @param value The streamName to set.
     * @return This builder for chaining.
     */
    public Builder setStreamName(
        String value) {
      copyOnWrite();
      instance.setStreamName(value);
      return this;
    }
    /**
     * <pre>
     *Stream Name
     * </pre>
     *
     * <code>string streamName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStreamName() {
      copyOnWrite();
      instance.clearStreamName();
      return this;
    }
    /**
     * <pre>
     *Stream Name
     * </pre>
     *
     * <code>string streamName = 2;</code>
     * @param value The bytes for streamName to set.
     * @return This builder for chaining.
     */
    public Builder setStreamNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStreamNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *Last Used Date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
     */
    @java.lang.Override
    public boolean hasLastUsedDate() {
      return instance.hasLastUsedDate();
    }
    /**
     * <pre>
     *Last Used Date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
     */
    @java.lang.Override
    public Timestamp getLastUsedDate() {
      return instance.getLastUsedDate();
    }
    /**
     * <pre>
     *Last Used Date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
     */
    public Builder setLastUsedDate(Timestamp value) {
      copyOnWrite();
      instance.setLastUsedDate(value);
      return this;
      }
    /**
     * <pre>
     *Last Used Date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
     */
    public Builder setLastUsedDate(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setLastUsedDate(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *Last Used Date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
     */
    public Builder mergeLastUsedDate(Timestamp value) {
      copyOnWrite();
      instance.mergeLastUsedDate(value);
      return this;
    }
    /**
     * <pre>
     *Last Used Date
     * </pre>
     *
     * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
     */
    public Builder clearLastUsedDate() {  copyOnWrite();
      instance.clearLastUsedDate();
      return this;
    }

    /**
     * <pre>
     *Use the Development Environment
     * </pre>
     *
     * <code>bool useDevEnv = 4;</code>
     * @return The useDevEnv.
     */
    @java.lang.Override
    public boolean getUseDevEnv() {
      return instance.getUseDevEnv();
    }
    /**
     * <pre>
     *Use the Development Environment
     * </pre>
     *
     * <code>bool useDevEnv = 4;</code>
     * @param value The useDevEnv to set.
     * @return This builder for chaining.
     */
    public Builder setUseDevEnv(boolean value) {
      copyOnWrite();
      instance.setUseDevEnv(value);
      return this;
    }
    /**
     * <pre>
     *Use the Development Environment
     * </pre>
     *
     * <code>bool useDevEnv = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUseDevEnv() {
      copyOnWrite();
      instance.clearUseDevEnv();
      return this;
    }

    /**
     * <pre>
     *Force play-out delay
     * </pre>
     *
     * <code>bool forcePlayOutDelay = 5;</code>
     * @return The forcePlayOutDelay.
     */
    @java.lang.Override
    public boolean getForcePlayOutDelay() {
      return instance.getForcePlayOutDelay();
    }
    /**
     * <pre>
     *Force play-out delay
     * </pre>
     *
     * <code>bool forcePlayOutDelay = 5;</code>
     * @param value The forcePlayOutDelay to set.
     * @return This builder for chaining.
     */
    public Builder setForcePlayOutDelay(boolean value) {
      copyOnWrite();
      instance.setForcePlayOutDelay(value);
      return this;
    }
    /**
     * <pre>
     *Force play-out delay
     * </pre>
     *
     * <code>bool forcePlayOutDelay = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearForcePlayOutDelay() {
      copyOnWrite();
      instance.clearForcePlayOutDelay();
      return this;
    }

    /**
     * <pre>
     *Allow you to disable Audio track
     * </pre>
     *
     * <code>bool disableAudio = 6;</code>
     * @return The disableAudio.
     */
    @java.lang.Override
    public boolean getDisableAudio() {
      return instance.getDisableAudio();
    }
    /**
     * <pre>
     *Allow you to disable Audio track
     * </pre>
     *
     * <code>bool disableAudio = 6;</code>
     * @param value The disableAudio to set.
     * @return This builder for chaining.
     */
    public Builder setDisableAudio(boolean value) {
      copyOnWrite();
      instance.setDisableAudio(value);
      return this;
    }
    /**
     * <pre>
     *Allow you to disable Audio track
     * </pre>
     *
     * <code>bool disableAudio = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisableAudio() {
      copyOnWrite();
      instance.clearDisableAudio();
      return this;
    }

    /**
     * <pre>
     *Trigger RTC logs capture
     * </pre>
     *
     * <code>bool rtcLogs = 7;</code>
     * @return The rtcLogs.
     */
    @java.lang.Override
    public boolean getRtcLogs() {
      return instance.getRtcLogs();
    }
    /**
     * <pre>
     *Trigger RTC logs capture
     * </pre>
     *
     * <code>bool rtcLogs = 7;</code>
     * @param value The rtcLogs to set.
     * @return This builder for chaining.
     */
    public Builder setRtcLogs(boolean value) {
      copyOnWrite();
      instance.setRtcLogs(value);
      return this;
    }
    /**
     * <pre>
     *Trigger RTC logs capture
     * </pre>
     *
     * <code>bool rtcLogs = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRtcLogs() {
      copyOnWrite();
      instance.clearRtcLogs();
      return this;
    }

    /**
     * <pre>
     *Min delay for video.
     * </pre>
     *
     * <code>int32 videoJitterMinimumDelayMs = 8;</code>
     * @return The videoJitterMinimumDelayMs.
     */
    @java.lang.Override
    public int getVideoJitterMinimumDelayMs() {
      return instance.getVideoJitterMinimumDelayMs();
    }
    /**
     * <pre>
     *Min delay for video.
     * </pre>
     *
     * <code>int32 videoJitterMinimumDelayMs = 8;</code>
     * @param value The videoJitterMinimumDelayMs to set.
     * @return This builder for chaining.
     */
    public Builder setVideoJitterMinimumDelayMs(int value) {
      copyOnWrite();
      instance.setVideoJitterMinimumDelayMs(value);
      return this;
    }
    /**
     * <pre>
     *Min delay for video.
     * </pre>
     *
     * <code>int32 videoJitterMinimumDelayMs = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearVideoJitterMinimumDelayMs() {
      copyOnWrite();
      instance.clearVideoJitterMinimumDelayMs();
      return this;
    }

    /**
     * <pre>
     *Preferred primary video quality
     * </pre>
     *
     * <code>string primaryVideoQuality = 9;</code>
     * @return The primaryVideoQuality.
     */
    @java.lang.Override
    public String getPrimaryVideoQuality() {
      return instance.getPrimaryVideoQuality();
    }
    /**
     * <pre>
     *Preferred primary video quality
     * </pre>
     *
     * <code>string primaryVideoQuality = 9;</code>
     * @return The bytes for primaryVideoQuality.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPrimaryVideoQualityBytes() {
      return instance.getPrimaryVideoQualityBytes();
    }
    /**
     * <pre>
     *Preferred primary video quality
     * </pre>
     *
     * <code>string primaryVideoQuality = 9;</code>
     * @param value The primaryVideoQuality to set.
     * @return This builder for chaining.
     */
    public Builder setPrimaryVideoQuality(
        String value) {
      copyOnWrite();
      instance.setPrimaryVideoQuality(value);
      return this;
    }
    /**
     * <pre>
     *Preferred primary video quality
     * </pre>
     *
     * <code>string primaryVideoQuality = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrimaryVideoQuality() {
      copyOnWrite();
      instance.clearPrimaryVideoQuality();
      return this;
    }
    /**
     * <pre>
     *Preferred primary video quality
     * </pre>
     *
     * <code>string primaryVideoQuality = 9;</code>
     * @param value The bytes for primaryVideoQuality to set.
     * @return This builder for chaining.
     */
    public Builder setPrimaryVideoQualityBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPrimaryVideoQualityBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StreamDetail();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "accountID_",
            "streamName_",
            "lastUsedDate_",
            "useDevEnv_",
            "forcePlayOutDelay_",
            "disableAudio_",
            "rtcLogs_",
            "videoJitterMinimumDelayMs_",
            "primaryVideoQuality_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\t\u0004\u0007\u0005\u0007\u0006" +
              "\u0007\u0007\u0007\b\u0004\tȈ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StreamDetail> parser = PARSER;
        if (parser == null) {
          synchronized (StreamDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StreamDetail>(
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


  private static final StreamDetail DEFAULT_INSTANCE;
  static {
    StreamDetail defaultInstance = new StreamDetail();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StreamDetail.class, defaultInstance);
  }

  public static StreamDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StreamDetail> PARSER;

  public static com.google.protobuf.Parser<StreamDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
