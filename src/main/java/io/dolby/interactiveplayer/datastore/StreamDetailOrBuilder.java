package io.dolby.interactiveplayer.datastore;

import com.google.protobuf.Timestamp;

/**
 * Read view shared by StreamDetail and its Builder, so callers can read fields from either. String
 * getters never return null: fields start as "" and setters reject null. getLastUsedDate returns
 * the default Timestamp when the field is unset, so use hasLastUsedDate to tell unset from a zero
 * time. The Bytes getters encode the string as UTF-8 again on each call.
 */
public interface StreamDetailOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *Account ID
   * </pre>
   *
   * <code>string accountID = 1;</code>
   * @return The accountID.
   */
  String getAccountID();
  /**
   * <pre>
   *Account ID
   * </pre>
   *
   * <code>string accountID = 1;</code>
   * @return The bytes for accountID.
   */
  com.google.protobuf.ByteString
      getAccountIDBytes();

  /**
   * <pre>
   *Stream Name
   * </pre>
   *
   * <code>string streamName = 2;</code>
   * @return The streamName.
   */
  String getStreamName();
  /**
   * <pre>
   *Stream Name
   * </pre>
   *
   * <code>string streamName = 2;</code>
   * @return The bytes for streamName.
   */
  com.google.protobuf.ByteString
      getStreamNameBytes();

  /**
   * <pre>
   *Last Used Date
   * </pre>
   *
   * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
   */
  boolean hasLastUsedDate();
  /**
   * <pre>
   *Last Used Date
   * </pre>
   *
   * <code>.google.protobuf.Timestamp lastUsedDate = 3;</code>
   */
  Timestamp getLastUsedDate();

  /**
   * <pre>
   *Use the Development Environment
   * </pre>
   *
   * <code>bool useDevEnv = 4;</code>
   * @return The useDevEnv.
   */
  boolean getUseDevEnv();

  /**
   * <pre>
   *Force play-out delay
   * </pre>
   *
   * <code>bool forcePlayOutDelay = 5;</code>
   * @return The forcePlayOutDelay.
   */
  boolean getForcePlayOutDelay();

  /**
   * <pre>
   *Allow you to disable Audio track
   * </pre>
   *
   * <code>bool disableAudio = 6;</code>
   * @return The disableAudio.
   */
  boolean getDisableAudio();

  /**
   * <pre>
   *Trigger RTC logs capture
   * </pre>
   *
   * <code>bool rtcLogs = 7;</code>
   * @return The rtcLogs.
   */
  boolean getRtcLogs();

  /**
   * <pre>
   *Min delay for video.
   * </pre>
   *
   * <code>int32 videoJitterMinimumDelayMs = 8;</code>
   * @return The videoJitterMinimumDelayMs.
   */
  int getVideoJitterMinimumDelayMs();

  /**
   * <pre>
   *Preferred primary video quality
   * </pre>
   *
   * <code>string primaryVideoQuality = 9;</code>
   * @return The primaryVideoQuality.
   */
  String getPrimaryVideoQuality();
  /**
   * <pre>
   *Preferred primary video quality
   * </pre>
   *
   * <code>string primaryVideoQuality = 9;</code>
   * @return The bytes for primaryVideoQuality.
   */
  com.google.protobuf.ByteString
      getPrimaryVideoQualityBytes();
}
