/*
 * Defines the protobuf-lite messages of the update exchange: update_message is an envelope holding
 * at most one of five payloads (fw_available, get_max_ack_frequency, chunk, eof, ack), tracked
 * together by msgCase_ and msg_, and fw_available nests a version. Writing an envelope emits only
 * the active payload, as a length-delimited field whose number equals the case number; parsing
 * reads tags in order, so when a stream carries several payloads the last one decides the case.
 * Scalar and bytes fields follow proto3 rules: zero and empty values are neither written nor
 * counted. Each message type has a Builder that copies on write from an immutable default
 * instance, and the protobuf-lite runtime drives parsing, merging and parser creation through
 * dynamicMethod.
 */
package b2pp.update;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Messages of the UPDATE channel (B2pp_message field 8), the firmware update (OTA).
 * App to bike: max_ack_frequency (desired), fw_available, chunk..., eof.
 * Bike to app: max_ack_frequency (the most chunks it takes between two acks), ack (bytes
 * received so far, after fw_available and after every ack_frequency chunks) and eof (err_code
 * 0 when the image was checked and accepted).
 */
public  final class Update {
  private Update() {}
  /**
   * Registers nothing; no message here declares extensions, so the registry given to parsing is
   * only passed on to nested readMessage calls.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface update_messageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:update_message)
      MessageLiteOrBuilder {

    /**
     * <code>.fw_available fw_available = 1;</code>
     */
    fw_available getFwAvailable();

    /**
     * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
     */
    get_max_ack_frequency getMaxAckFrequency();

    /**
     * <code>.chunk chunk = 3;</code>
     */
    chunk getChunk();

    /**
     * <code>.eof eof = 4;</code>
     */
    eof getEof();

    /**
     * <code>.ack ack = 5;</code>
     */
    ack getAck();

    /**
     * Lets callers branch on the active payload; the five getters cannot do this, since each
     * returns an empty default instance when its case is not active.
     */
    public update_message.MsgCase getMsgCase();
  }
  /**
   * Protobuf type {@code update_message}
   */
  public  static final class update_message extends
      GeneratedMessageLite<
          update_message, update_message.Builder> implements
      // @@protoc_insertion_point(message_implements:update_message)
      update_messageOrBuilder {
    /**
     * Starts with no payload: msgCase_ 0 and msg_ null.
     */
    private update_message() {
    }
    /**
     * Which payload msg_ holds: 0 for none, otherwise the field number 1 to 5 of that payload;
     * setters, merges, clears, VISIT and the parser all update it together with msg_.
     */
    private int msgCase_ = 0;
    /**
     * The active payload, cast by whichever getter matches msgCase_; null while msgCase_ is 0.
     */
    private Object msg_;
    /**
     * Each constant's number equals its payload's field number, so forNumber(msgCase_) maps the
     * stored int straight to a constant.
     */
    public enum MsgCase
        implements Internal.EnumLite {
      FW_AVAILABLE(1),
      MAX_ACK_FREQUENCY(2),
      CHUNK(3),
      EOF(4),
      ACK(5),
      MSG_NOT_SET(0);
      private final int value;
      private MsgCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MsgCase valueOf(int value) {
        // Behaves exactly like forNumber.
        return forNumber(value);
      }

      /**
       * Returns null for numbers outside 0 to 5, for example forNumber(7); getMsgCase never passes
       * such a value, because msgCase_ is only ever assigned 0 to 5.
       */
      public static MsgCase forNumber(int value) {
        switch (value) {
          case 1: return FW_AVAILABLE;
          case 2: return MAX_ACK_FREQUENCY;
          case 3: return CHUNK;
          case 4: return EOF;
          case 5: return ACK;
          case 0: return MSG_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public MsgCase
    getMsgCase() {
      // Converts the stored int on each call rather than caching the constant.
      return MsgCase.forNumber(
          msgCase_);
    }

    /**
     * Drops whichever payload is active; reached through Builder.clearMsg.
     */
    private void clearMsg() {
      msgCase_ = 0;
      msg_ = null;
    }

    public static final int FW_AVAILABLE_FIELD_NUMBER = 1;
    /**
     * <code>.fw_available fw_available = 1;</code>
     */
    public  fw_available getFwAvailable() {
      // Only case 1 yields msg_; any other case returns the shared empty fw_available, so this
      // never returns null and cannot by itself tell an absent payload from an empty one;
      // getMsgCase can.
      if (msgCase_ == 1) {
         return (fw_available) msg_;
      }
      return fw_available.getDefaultInstance();
    }
    /**
     * <code>.fw_available fw_available = 1;</code>
     */
    private void setFwAvailable(fw_available value) {
      // msg_ and msgCase_ are overwritten together, so setting fw_available discards any other
      // active payload; null is refused.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 1;
    }
    /**
     * <code>.fw_available fw_available = 1;</code>
     */
    private void setFwAvailable(
        fw_available.Builder builderForValue) {
      // Builds the given builder now, so later edits to that builder do not reach msg_; a null
      // builder fails with NullPointerException at the build call.
      msg_ = builderForValue.build();
      msgCase_ = 1;
    }
    /**
     * <code>.fw_available fw_available = 1;</code>
     */
    private void mergeFwAvailable(fw_available value) {
      // Merges field by field only when fw_available is already active and is not the shared
      // default; otherwise value simply becomes the payload. Example: active crc 5 merged with
      // size 100 gives crc 5 and size 100, while merging into an active chunk discards the chunk.
      if (msgCase_ == 1 &&
          msg_ != fw_available.getDefaultInstance()) {
        // buildPartial skips the initialisation check, which cannot fail here since no field is
        // required.
        msg_ = fw_available.newBuilder((fw_available) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 1;
    }
    /**
     * <code>.fw_available fw_available = 1;</code>
     */
    private void clearFwAvailable() {
      // Acts only when fw_available is the active case; another active payload is left untouched.
      if (msgCase_ == 1) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int MAX_ACK_FREQUENCY_FIELD_NUMBER = 2;
    /**
     * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
     */
    public  get_max_ack_frequency getMaxAckFrequency() {
      // Case 2 yields msg_; any other case returns the shared empty get_max_ack_frequency, whose
      // ack frequency reads 0.
      if (msgCase_ == 2) {
         return (get_max_ack_frequency) msg_;
      }
      return get_max_ack_frequency.getDefaultInstance();
    }
    /**
     * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
     */
    private void setMaxAckFrequency(get_max_ack_frequency value) {
      // Replaces any active payload with this one; null is refused.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 2;
    }
    /**
     * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
     */
    private void setMaxAckFrequency(
        get_max_ack_frequency.Builder builderForValue) {
      // The builder is built at once, so the stored payload is unaffected by later builder
      // changes.
      msg_ = builderForValue.build();
      msgCase_ = 2;
    }
    /**
     * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
     */
    private void mergeMaxAckFrequency(get_max_ack_frequency value) {
      // Field merge happens only when case 2 is active with a non-default payload. Example: active
      // ack frequency 4 merged with 8 ends as 8, because a non-zero incoming scalar wins, while
      // merging with 0 keeps 4.
      if (msgCase_ == 2 &&
          msg_ != get_max_ack_frequency.getDefaultInstance()) {
        msg_ = get_max_ack_frequency.newBuilder((get_max_ack_frequency) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 2;
    }
    /**
     * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
     */
    private void clearMaxAckFrequency() {
      // Clears only when case 2 is active.
      if (msgCase_ == 2) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int CHUNK_FIELD_NUMBER = 3;
    /**
     * <code>.chunk chunk = 3;</code>
     */
    public  chunk getChunk() {
      // Case 3 yields msg_; otherwise the shared empty chunk, whose data is empty.
      if (msgCase_ == 3) {
         return (chunk) msg_;
      }
      return chunk.getDefaultInstance();
    }
    /**
     * <code>.chunk chunk = 3;</code>
     */
    private void setChunk(chunk value) {
      // Replaces any active payload; null is refused.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 3;
    }
    /**
     * <code>.chunk chunk = 3;</code>
     */
    private void setChunk(
        chunk.Builder builderForValue) {
      // Built immediately; the builder can be reused without changing this envelope.
      msg_ = builderForValue.build();
      msgCase_ = 3;
    }
    /**
     * <code>.chunk chunk = 3;</code>
     */
    private void mergeChunk(chunk value) {
      // When a chunk is already active the two are merged, and incoming data that is not
      // ByteString.EMPTY replaces the old bytes rather than being appended to them.
      if (msgCase_ == 3 &&
          msg_ != chunk.getDefaultInstance()) {
        msg_ = chunk.newBuilder((chunk) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 3;
    }
    /**
     * <code>.chunk chunk = 3;</code>
     */
    private void clearChunk() {
      // Clears only when a chunk is the active payload.
      if (msgCase_ == 3) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int EOF_FIELD_NUMBER = 4;
    /**
     * <code>.eof eof = 4;</code>
     */
    public  eof getEof() {
      // An absent eof reads as err_code 0, the same as a present eof carrying 0; check that
      // getMsgCase() is EOF before relying on the code.
      if (msgCase_ == 4) {
         return (eof) msg_;
      }
      return eof.getDefaultInstance();
    }
    /**
     * <code>.eof eof = 4;</code>
     */
    private void setEof(eof value) {
      // Replaces any active payload; null is refused.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 4;
    }
    /**
     * <code>.eof eof = 4;</code>
     */
    private void setEof(
        eof.Builder builderForValue) {
      // Built at once from the given builder.
      msg_ = builderForValue.build();
      msgCase_ = 4;
    }
    /**
     * <code>.eof eof = 4;</code>
     */
    private void mergeEof(eof value) {
      // With eof active and not the default, a non-zero incoming err_code overwrites the stored
      // one; otherwise value becomes the payload outright.
      if (msgCase_ == 4 &&
          msg_ != eof.getDefaultInstance()) {
        msg_ = eof.newBuilder((eof) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 4;
    }
    /**
     * <code>.eof eof = 4;</code>
     */
    private void clearEof() {
      // Clears only when eof is active.
      if (msgCase_ == 4) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int ACK_FIELD_NUMBER = 5;
    /**
     * <code>.ack ack = 5;</code>
     */
    public  ack getAck() {
      // Case 5 yields msg_; otherwise the shared empty ack, whose received size reads 0.
      if (msgCase_ == 5) {
         return (ack) msg_;
      }
      return ack.getDefaultInstance();
    }
    /**
     * <code>.ack ack = 5;</code>
     */
    private void setAck(ack value) {
      // Replaces any active payload; null is refused.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 5;
    }
    /**
     * <code>.ack ack = 5;</code>
     */
    private void setAck(
        ack.Builder builderForValue) {
      // Built at once from the given builder.
      msg_ = builderForValue.build();
      msgCase_ = 5;
    }
    /**
     * <code>.ack ack = 5;</code>
     */
    private void mergeAck(ack value) {
      // With ack active and not the default, merging keeps the stored received size unless the
      // incoming one is non-zero. Example: stored 1024 merged with 2048 gives 2048, merged with 0
      // stays 1024.
      if (msgCase_ == 5 &&
          msg_ != ack.getDefaultInstance()) {
        msg_ = ack.newBuilder((ack) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 5;
    }
    /**
     * <code>.ack ack = 5;</code>
     */
    private void clearAck() {
      // Clears only when ack is active.
      if (msgCase_ == 5) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // At most one branch runs, because msgCase_ holds a single value; with no payload nothing is
      // written and the envelope is zero bytes long.
      if (msgCase_ == 1) {
        // writeMessage emits the tag, a length prefix and the payload's own bytes, so it relies on
        // the payload's getSerializedSize.
        output.writeMessage(1, (fw_available) msg_);
      }
      if (msgCase_ == 2) {
        output.writeMessage(2, (get_max_ack_frequency) msg_);
      }
      if (msgCase_ == 3) {
        output.writeMessage(3, (chunk) msg_);
      }
      if (msgCase_ == 4) {
        output.writeMessage(4, (eof) msg_);
      }
      if (msgCase_ == 5) {
        output.writeMessage(5, (ack) msg_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. Example: a chunk with 3 data bytes is 1 + 1 + 3 = 5
      // bytes, and as field 3 of the envelope it costs 1 tag + 1 length + 5 = 7.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo branch for branch; a change to one must be matched in the other, or length
      // prefixes written by enclosing messages will not match the bytes.
      if (msgCase_ == 1) {
        size += CodedOutputStream
          .computeMessageSize(1, (fw_available) msg_);
      }
      if (msgCase_ == 2) {
        size += CodedOutputStream
          .computeMessageSize(2, (get_max_ack_frequency) msg_);
      }
      if (msgCase_ == 3) {
        size += CodedOutputStream
          .computeMessageSize(3, (chunk) msg_);
      }
      if (msgCase_ == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (eof) msg_);
      }
      if (msgCase_ == 5) {
        size += CodedOutputStream
          .computeMessageSize(5, (ack) msg_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload starts from DEFAULT_INSTANCE and ends in the MERGE_FROM_STREAM case
     * below; malformed input surfaces as InvalidProtocolBufferException, which is declared as
     * IOException for the stream forms.
     */
    public static update_message parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static update_message parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static update_message parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static update_message parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static update_message parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static update_message parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint byte count before the envelope, as writeDelimitedTo produces, so several
     * envelopes can share one stream.
     */
    public static update_message parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static update_message parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static update_message parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static update_message parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // A fresh builder with no payload.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(update_message prototype) {
      // Copies the prototype's payload and case into a fresh builder through the VISIT merge path.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code update_message}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          update_message, Builder> implements
        // @@protoc_insertion_point(builder_implements:update_message)
        update_messageOrBuilder {
      // Construct using update_message.newBuilder()
      private Builder() {
        // Wraps DEFAULT_INSTANCE until the first change, when copyOnWrite gives the builder its
        // own copy.
        super(DEFAULT_INSTANCE);
      }

      public MsgCase
          getMsgCase() {
        // Reads the current wrapped message without copying it.
        return instance.getMsgCase();
      }

      public Builder clearMsg() {
        // Copies first so already built envelopes keep their payload, then drops the payload of
        // the copy.
        copyOnWrite();
        instance.clearMsg();
        return this;
      }

      /**
       * <code>.fw_available fw_available = 1;</code>
       */
      public fw_available getFwAvailable() {
        // Getters read through to the wrapped message and never trigger a copy.
        return instance.getFwAvailable();
      }
      /**
       * <code>.fw_available fw_available = 1;</code>
       */
      public Builder setFwAvailable(fw_available value) {
        // Each mutator calls copyOnWrite before changing the wrapped message, so an envelope
        // returned by an earlier build() is never altered.
        copyOnWrite();
        instance.setFwAvailable(value);
        return this;
      }
      /**
       * <code>.fw_available fw_available = 1;</code>
       */
      public Builder setFwAvailable(
          fw_available.Builder builderForValue) {
        // Same replace-any-payload rule as setFwAvailable(value), but the builder is built first.
        copyOnWrite();
        instance.setFwAvailable(builderForValue);
        return this;
      }
      /**
       * <code>.fw_available fw_available = 1;</code>
       */
      public Builder mergeFwAvailable(fw_available value) {
        // Follows the message's merge rule: field merge when fw_available is active, replacement
        // otherwise.
        copyOnWrite();
        instance.mergeFwAvailable(value);
        return this;
      }
      /**
       * <code>.fw_available fw_available = 1;</code>
       */
      public Builder clearFwAvailable() {
        // No effect unless fw_available is the active payload.
        copyOnWrite();
        instance.clearFwAvailable();
        return this;
      }

      /**
       * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
       */
      public get_max_ack_frequency getMaxAckFrequency() {
        return instance.getMaxAckFrequency();
      }
      /**
       * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
       */
      public Builder setMaxAckFrequency(get_max_ack_frequency value) {
        // Replaces whatever payload the builder held with a get_max_ack_frequency.
        copyOnWrite();
        instance.setMaxAckFrequency(value);
        return this;
      }
      /**
       * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
       */
      public Builder setMaxAckFrequency(
          get_max_ack_frequency.Builder builderForValue) {
        copyOnWrite();
        instance.setMaxAckFrequency(builderForValue);
        return this;
      }
      /**
       * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
       */
      public Builder mergeMaxAckFrequency(get_max_ack_frequency value) {
        // Field merge when case 2 is already active, plain replacement otherwise.
        copyOnWrite();
        instance.mergeMaxAckFrequency(value);
        return this;
      }
      /**
       * <code>.get_max_ack_frequency max_ack_frequency = 2;</code>
       */
      public Builder clearMaxAckFrequency() {
        copyOnWrite();
        instance.clearMaxAckFrequency();
        return this;
      }

      /**
       * <code>.chunk chunk = 3;</code>
       */
      public chunk getChunk() {
        return instance.getChunk();
      }
      /**
       * <code>.chunk chunk = 3;</code>
       */
      public Builder setChunk(chunk value) {
        // Replaces whatever payload the builder held with a chunk.
        copyOnWrite();
        instance.setChunk(value);
        return this;
      }
      /**
       * <code>.chunk chunk = 3;</code>
       */
      public Builder setChunk(
          chunk.Builder builderForValue) {
        copyOnWrite();
        instance.setChunk(builderForValue);
        return this;
      }
      /**
       * <code>.chunk chunk = 3;</code>
       */
      public Builder mergeChunk(chunk value) {
        // On an active chunk, non-empty incoming data replaces the stored bytes.
        copyOnWrite();
        instance.mergeChunk(value);
        return this;
      }
      /**
       * <code>.chunk chunk = 3;</code>
       */
      public Builder clearChunk() {
        copyOnWrite();
        instance.clearChunk();
        return this;
      }

      /**
       * <code>.eof eof = 4;</code>
       */
      public eof getEof() {
        return instance.getEof();
      }
      /**
       * <code>.eof eof = 4;</code>
       */
      public Builder setEof(eof value) {
        // Replaces whatever payload the builder held with an eof.
        copyOnWrite();
        instance.setEof(value);
        return this;
      }
      /**
       * <code>.eof eof = 4;</code>
       */
      public Builder setEof(
          eof.Builder builderForValue) {
        copyOnWrite();
        instance.setEof(builderForValue);
        return this;
      }
      /**
       * <code>.eof eof = 4;</code>
       */
      public Builder mergeEof(eof value) {
        copyOnWrite();
        instance.mergeEof(value);
        return this;
      }
      /**
       * <code>.eof eof = 4;</code>
       */
      public Builder clearEof() {
        copyOnWrite();
        instance.clearEof();
        return this;
      }

      /**
       * <code>.ack ack = 5;</code>
       */
      public ack getAck() {
        return instance.getAck();
      }
      /**
       * <code>.ack ack = 5;</code>
       */
      public Builder setAck(ack value) {
        // Replaces whatever payload the builder held with an ack.
        copyOnWrite();
        instance.setAck(value);
        return this;
      }
      /**
       * <code>.ack ack = 5;</code>
       */
      public Builder setAck(
          ack.Builder builderForValue) {
        copyOnWrite();
        instance.setAck(builderForValue);
        return this;
      }
      /**
       * <code>.ack ack = 5;</code>
       */
      public Builder mergeAck(ack value) {
        copyOnWrite();
        instance.mergeAck(value);
        return this;
      }
      /**
       * <code>.ack ack = 5;</code>
       */
      public Builder clearAck() {
        copyOnWrite();
        instance.clearAck();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:update_message)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // The runtime calls this hook for per-type work; arg0 and arg1 are read only by VISIT and
      // MERGE_FROM_STREAM.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new update_message();
        }
        case IS_INITIALIZED: {
          // No field is required, so the non-null answer always reports the envelope as
          // initialised.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Payloads are immutable messages already, so there is nothing more to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          update_message other = (update_message) arg1;
          // Dispatches on other's case. In a merge, when both envelopes hold the same case the two
          // payloads are merged field by field; otherwise other's payload is taken as is and
          // stored in msg_.
          switch (other.getMsgCase()) {
            case FW_AVAILABLE: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 1, msg_, other.msg_);
              break;
            }
            case MAX_ACK_FREQUENCY: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 2, msg_, other.msg_);
              break;
            }
            case CHUNK: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 3, msg_, other.msg_);
              break;
            }
            case EOF: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 4, msg_, other.msg_);
              break;
            }
            case ACK: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 5, msg_, other.msg_);
              break;
            }
            case MSG_NOT_SET: {
              // When other has no payload, a merge changes nothing, while an equality visit finds
              // a set payload here unequal to it.
              visitor.visitOneofNotSet(msgCase_ != 0);
              break;
            }
          }
          // The visitor only produces msg_, so after a merge the case number is copied separately,
          // and an empty other leaves msgCase_ as it was. Example: this holds an ack (5), other a
          // chunk (3): msg_ becomes other's chunk and msgCase_ becomes 3.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            if (other.msgCase_ != 0) {
              msgCase_ = other.msgCase_;
            }
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // Loops until readTag returns 0 at the end of input or skipField meets an end-group tag.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised field numbers are skipped with their values rather than failing
                  // the parse.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, fw_available, with wire type 2 (1 << 3 | 2).
                case 10: {
                  fw_available.Builder subBuilder = null;
                  // If fw_available is already active its builder is kept, so the newly read one
                  // merges into it, as protobuf merges a message field seen twice; any other
                  // active payload is simply replaced.
                  if (msgCase_ == 1) {
                    subBuilder = ((fw_available) msg_).toBuilder();
                  }
                  // readMessage reads the length prefix and parses exactly that many bytes with
                  // the nested parser, passing the registry on.
                  msg_ = input.readMessage(
                      fw_available.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((fw_available) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  // Set only after a successful read: if readMessage throws, neither msg_ nor
                  // msgCase_ has changed and both still describe the previous payload.
                  msgCase_ = 1;
                  break;
                }
                // Tag 18 is field 2, get_max_ack_frequency (2 << 3 | 2); the same merge-if-active
                // rule applies.
                case 18: {
                  get_max_ack_frequency.Builder subBuilder = null;
                  if (msgCase_ == 2) {
                    subBuilder = ((get_max_ack_frequency) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      get_max_ack_frequency.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((get_max_ack_frequency) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 2;
                  break;
                }
                // Tag 26 is field 3, chunk (3 << 3 | 2); two chunk fields in one envelope end as
                // one chunk carrying the second one's data.
                case 26: {
                  chunk.Builder subBuilder = null;
                  if (msgCase_ == 3) {
                    subBuilder = ((chunk) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      chunk.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((chunk) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 3;
                  break;
                }
                // Tag 34 is field 4, eof (4 << 3 | 2).
                case 34: {
                  eof.Builder subBuilder = null;
                  if (msgCase_ == 4) {
                    subBuilder = ((eof) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      eof.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((eof) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 4;
                  break;
                }
                // Tag 42 is field 5, ack (5 << 3 | 2). Example: a stream holding an ack and then
                // an eof leaves msgCase_ 4 with the eof, as the later tag replaces the ack.
                case 42: {
                  ack.Builder subBuilder = null;
                  if (msgCase_ == 5) {
                    subBuilder = ((ack) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      ack.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((ack) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 5;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Failures leave as unchecked exceptions carrying the partly read envelope; the
              // runtime unwraps them for the caller.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // I/O errors become InvalidProtocolBufferException with the same text before
              // wrapping.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        // Parsing falls through here; the parsed payload stays in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates the parser once across threads.
          if (PARSER == null) {    synchronized (update_message.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:update_message)
    private static final update_message DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new update_message();
      // Frozen at class load; every parse and newBuilder call begins from this empty envelope.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static update_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<update_message> PARSER;

    public static Parser<update_message> parser() {
      // Served by the runtime through the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface versionOrBuilder extends
      // @@protoc_insertion_point(interface_extends:version)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 major = 1;</code>
     */
    int getMajor();

    /**
     * <code>uint32 minor = 2;</code>
     */
    int getMinor();

    /**
     * <code>uint32 bugfix = 3;</code>
     */
    int getBugfix();
  }
  /**
   * Protobuf type {@code version}
   */
  public  static final class version extends
      GeneratedMessageLite<
          version, version.Builder> implements
      // @@protoc_insertion_point(message_implements:version)
      versionOrBuilder {
    /**
     * All three numbers start at 0.
     */
    private version() {
    }
    public static final int MAJOR_FIELD_NUMBER = 1;
    /**
     * A uint32 on the wire held in a Java int: values from 2^31 upward read back negative, so
     * compare them with Integer.compareUnsigned or widen with Integer.toUnsignedLong.
     */
    private int major_;
    /**
     * <code>uint32 major = 1;</code>
     */
    public int getMajor() {
      return major_;
    }
    /**
     * <code>uint32 major = 1;</code>
     */
    private void setMajor(int value) {
      
      // Any int is accepted; no range check is made.
      major_ = value;
    }
    /**
     * <code>uint32 major = 1;</code>
     */
    private void clearMajor() {
      
      major_ = 0;
    }

    public static final int MINOR_FIELD_NUMBER = 2;
    private int minor_;
    /**
     * <code>uint32 minor = 2;</code>
     */
    public int getMinor() {
      return minor_;
    }
    /**
     * <code>uint32 minor = 2;</code>
     */
    private void setMinor(int value) {
      
      minor_ = value;
    }
    /**
     * <code>uint32 minor = 2;</code>
     */
    private void clearMinor() {
      
      minor_ = 0;
    }

    public static final int BUGFIX_FIELD_NUMBER = 3;
    private int bugfix_;
    /**
     * <code>uint32 bugfix = 3;</code>
     */
    public int getBugfix() {
      return bugfix_;
    }
    /**
     * <code>uint32 bugfix = 3;</code>
     */
    private void setBugfix(int value) {
      
      bugfix_ = value;
    }
    /**
     * <code>uint32 bugfix = 3;</code>
     */
    private void clearBugfix() {
      
      bugfix_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Zero parts are skipped, so version 0.0.0 writes zero bytes; an enclosing fw_available
      // still writes an empty field for it, which keeps hasVersion true after a round trip.
      if (major_ != 0) {
        output.writeUInt32(1, major_);
      }
      if (minor_ != 0) {
        output.writeUInt32(2, minor_);
      }
      if (bugfix_ != 0) {
        output.writeUInt32(3, bugfix_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. Example: major 1, minor 2, bugfix 300 cost 2 + 2 + 3 = 7
      // bytes, since each tag takes one byte and 300 needs two varint bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (major_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, major_);
      }
      if (minor_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, minor_);
      }
      if (bugfix_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(3, bugfix_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads start from DEFAULT_INSTANCE and run the MERGE_FROM_STREAM case below.
     */
    public static version parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static version parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static version parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static version parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static version parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static version parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static version parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static version parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static version parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static version parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(version prototype) {
      // Copies the prototype's non-zero parts into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code version}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          version, Builder> implements
        // @@protoc_insertion_point(builder_implements:version)
        versionOrBuilder {
      // Construct using version.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 major = 1;</code>
       */
      public int getMajor() {
        return instance.getMajor();
      }
      /**
       * <code>uint32 major = 1;</code>
       */
      public Builder setMajor(int value) {
        // copyOnWrite keeps versions built earlier from this builder unchanged.
        copyOnWrite();
        instance.setMajor(value);
        return this;
      }
      /**
       * <code>uint32 major = 1;</code>
       */
      public Builder clearMajor() {
        copyOnWrite();
        instance.clearMajor();
        return this;
      }

      /**
       * <code>uint32 minor = 2;</code>
       */
      public int getMinor() {
        return instance.getMinor();
      }
      /**
       * <code>uint32 minor = 2;</code>
       */
      public Builder setMinor(int value) {
        copyOnWrite();
        instance.setMinor(value);
        return this;
      }
      /**
       * <code>uint32 minor = 2;</code>
       */
      public Builder clearMinor() {
        copyOnWrite();
        instance.clearMinor();
        return this;
      }

      /**
       * <code>uint32 bugfix = 3;</code>
       */
      public int getBugfix() {
        return instance.getBugfix();
      }
      /**
       * <code>uint32 bugfix = 3;</code>
       */
      public Builder setBugfix(int value) {
        copyOnWrite();
        instance.setBugfix(value);
        return this;
      }
      /**
       * <code>uint32 bugfix = 3;</code>
       */
      public Builder clearBugfix() {
        copyOnWrite();
        instance.clearBugfix();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:version)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new version();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          version other = (version) arg1;
          // A part counts as set when non-zero, and in a merge other's non-zero parts win: merging
          // 1.2.0 with 0.0.5 yields 1.2.5.
          major_ = visitor.visitInt(major_ != 0, major_,
              other.major_ != 0, other.major_);
          minor_ = visitor.visitInt(minor_ != 0, minor_,
              other.minor_ != 0, other.minor_);
          bugfix_ = visitor.visitInt(bugfix_ != 0, bugfix_,
              other.bugfix_ != 0, other.bugfix_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type 0; a part repeated
                // on the wire keeps its last value.
                case 8: {

                  major_ = input.readUInt32();
                  break;
                }
                case 16: {

                  minor_ = input.readUInt32();
                  break;
                }
                case 24: {

                  bugfix_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Failures leave as unchecked exceptions carrying the partly read version.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        // Parsing falls through here; the parsed numbers stay in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds the parser once.
          if (PARSER == null) {    synchronized (version.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:version)
    private static final version DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new version();
      // Frozen at class load; getVersion on fw_available returns this when no version is stored.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static version getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<version> PARSER;

    public static Parser<version> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface fw_availableOrBuilder extends
      // @@protoc_insertion_point(interface_extends:fw_available)
      MessageLiteOrBuilder {

    /**
     * <code>.version version = 1;</code>
     */
    boolean hasVersion();
    /**
     * <code>.version version = 1;</code>
     */
    version getVersion();

    /**
     * <code>uint32 crc = 2;</code>
     */
    int getCrc();

    /**
     * <code>uint32 size = 3;</code>
     */
    int getSize();

    /**
     * <code>uint32 ack_frequency = 4;</code>
     */
    int getAckFrequency();
  }
  /**
   * Protobuf type {@code fw_available}
   */
  public  static final class fw_available extends
      GeneratedMessageLite<
          fw_available, fw_available.Builder> implements
      // @@protoc_insertion_point(message_implements:fw_available)
      fw_availableOrBuilder {
    /**
     * version_ starts null, meaning absent, and the three numbers start at 0.
     */
    private fw_available() {
    }
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Null means the version field is absent, the only field here whose presence is tracked apart
     * from its value; clearVersion sets it back to null, after which it is not written.
     */
    private version version_;
    /**
     * <code>.version version = 1;</code>
     */
    public boolean hasVersion() {
      // True even for an empty version object, since only null counts as absent.
      return version_ != null;
    }
    /**
     * <code>.version version = 1;</code>
     */
    public  version getVersion() {
      // Returns the shared empty version instead of null, so callers can read parts without a null
      // check.
      return version_ == null ? version.getDefaultInstance() : version_;
    }
    /**
     * <code>.version version = 1;</code>
     */
    private void setVersion(version value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the reference given; null is refused above.
      version_ = value;
      
      }
    /**
     * <code>.version version = 1;</code>
     */
    private void setVersion(
        version.Builder builderForValue) {
      // Built immediately, so later builder changes do not reach this message.
      version_ = builderForValue.build();
      
    }
    /**
     * <code>.version version = 1;</code>
     */
    private void mergeVersion(version value) {
      // Field-level merge only when a non-default version is stored. Example: stored 2.0.0 merged
      // with 0.0.7 becomes 2.0.7, while a null stored version simply takes value.
      if (version_ != null &&
          version_ != version.getDefaultInstance()) {
        version_ =
          version.newBuilder(version_).mergeFrom(value).buildPartial();
      } else {
        version_ = value;
      }
      
    }
    /**
     * <code>.version version = 1;</code>
     */
    private void clearVersion() {  version_ = null;
      
    }

    public static final int CRC_FIELD_NUMBER = 2;
    /**
     * Unsigned on the wire; values at or above 2^31 read back as negative ints.
     */
    private int crc_;
    /**
     * <code>uint32 crc = 2;</code>
     */
    public int getCrc() {
      return crc_;
    }
    /**
     * <code>uint32 crc = 2;</code>
     */
    private void setCrc(int value) {
      
      crc_ = value;
    }
    /**
     * <code>uint32 crc = 2;</code>
     */
    private void clearCrc() {
      
      crc_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    /**
     * Unsigned on the wire like crc; zero means not set and is not written.
     */
    private int size_;
    /**
     * <code>uint32 size = 3;</code>
     */
    public int getSize() {
      return size_;
    }
    /**
     * <code>uint32 size = 3;</code>
     */
    private void setSize(int value) {
      
      size_ = value;
    }
    /**
     * <code>uint32 size = 3;</code>
     */
    private void clearSize() {
      
      size_ = 0;
    }

    public static final int ACK_FREQUENCY_FIELD_NUMBER = 4;
    /**
     * Unsigned on the wire; zero means not set and is not written.
     */
    private int ackFrequency_;
    /**
     * <code>uint32 ack_frequency = 4;</code>
     */
    public int getAckFrequency() {
      return ackFrequency_;
    }
    /**
     * <code>uint32 ack_frequency = 4;</code>
     */
    private void setAckFrequency(int value) {
      
      ackFrequency_ = value;
    }
    /**
     * <code>uint32 ack_frequency = 4;</code>
     */
    private void clearAckFrequency() {
      
      ackFrequency_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (version_ != null) {
        // Reads through getVersion, which returns version_ itself once the null check has passed.
        output.writeMessage(1, getVersion());
      }
      if (crc_ != 0) {
        output.writeUInt32(2, crc_);
      }
      if (size_ != 0) {
        output.writeUInt32(3, size_);
      }
      if (ackFrequency_ != 0) {
        output.writeUInt32(4, ackFrequency_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: version 1.2.0 (4 bytes), crc 0, size 1000, ack_frequency 8: 1 + 1 + 4 for
      // version, nothing for crc, 1 + 2 for size, 1 + 1 for ack_frequency, 11 bytes in all.
      if (version_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getVersion());
      }
      if (crc_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, crc_);
      }
      if (size_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(3, size_);
      }
      if (ackFrequency_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(4, ackFrequency_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads start from DEFAULT_INSTANCE and run the MERGE_FROM_STREAM case below.
     */
    public static fw_available parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fw_available parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fw_available parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static fw_available parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static fw_available parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fw_available parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fw_available parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static fw_available parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static fw_available parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static fw_available parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(fw_available prototype) {
      // Copies the prototype's fields into a fresh builder through the VISIT merge path.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code fw_available}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          fw_available, Builder> implements
        // @@protoc_insertion_point(builder_implements:fw_available)
        fw_availableOrBuilder {
      // Construct using fw_available.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.version version = 1;</code>
       */
      public boolean hasVersion() {
        // Reads the wrapped message without copying it.
        return instance.hasVersion();
      }
      /**
       * <code>.version version = 1;</code>
       */
      public version getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>.version version = 1;</code>
       */
      public Builder setVersion(version value) {
        // copyOnWrite keeps fw_available messages built earlier unchanged.
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>.version version = 1;</code>
       */
      public Builder setVersion(
          version.Builder builderForValue) {
        copyOnWrite();
        instance.setVersion(builderForValue);
        return this;
      }
      /**
       * <code>.version version = 1;</code>
       */
      public Builder mergeVersion(version value) {
        // Merges into the builder's version field by field when one is stored, otherwise stores
        // value.
        copyOnWrite();
        instance.mergeVersion(value);
        return this;
      }
      /**
       * <code>.version version = 1;</code>
       */
      public Builder clearVersion() {
        copyOnWrite();
        // Returns the builder's version to null, so it will not be written.
        instance.clearVersion();
        return this;
      }

      /**
       * <code>uint32 crc = 2;</code>
       */
      public int getCrc() {
        return instance.getCrc();
      }
      /**
       * <code>uint32 crc = 2;</code>
       */
      public Builder setCrc(int value) {
        copyOnWrite();
        instance.setCrc(value);
        return this;
      }
      /**
       * <code>uint32 crc = 2;</code>
       */
      public Builder clearCrc() {
        copyOnWrite();
        instance.clearCrc();
        return this;
      }

      /**
       * <code>uint32 size = 3;</code>
       */
      public int getSize() {
        return instance.getSize();
      }
      /**
       * <code>uint32 size = 3;</code>
       */
      public Builder setSize(int value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      /**
       * <code>uint32 size = 3;</code>
       */
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      /**
       * <code>uint32 ack_frequency = 4;</code>
       */
      public int getAckFrequency() {
        return instance.getAckFrequency();
      }
      /**
       * <code>uint32 ack_frequency = 4;</code>
       */
      public Builder setAckFrequency(int value) {
        copyOnWrite();
        instance.setAckFrequency(value);
        return this;
      }
      /**
       * <code>uint32 ack_frequency = 4;</code>
       */
      public Builder clearAckFrequency() {
        copyOnWrite();
        instance.clearAckFrequency();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:fw_available)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new fw_available();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          fw_available other = (fw_available) arg1;
          // In a merge, version is merged field by field when both sides have one; otherwise
          // whichever side is non-null is kept.
          version_ = visitor.visitMessage(version_, other.version_);
          // Non-zero counts as set; other's non-zero crc, size and ack frequency overwrite these
          // in a merge.
          crc_ = visitor.visitInt(crc_ != 0, crc_,
              other.crc_ != 0, other.crc_);
          size_ = visitor.visitInt(size_ != 0, size_,
              other.size_ != 0, other.size_);
          ackFrequency_ = visitor.visitInt(ackFrequency_ != 0, ackFrequency_,
              other.ackFrequency_ != 0, other.ackFrequency_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, version, length-delimited; a second version field on the wire
                // is merged into the first rather than replacing it.
                case 10: {
                  version.Builder subBuilder = null;
                  if (version_ != null) {
                    subBuilder = version_.toBuilder();
                  }
                  version_ = input.readMessage(version.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(version_);
                    version_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tags 16, 24 and 32 are varint fields 2, 3 and 4; a repeated scalar keeps its
                // last value.
                case 16: {

                  crc_ = input.readUInt32();
                  break;
                }
                case 24: {

                  size_ = input.readUInt32();
                  break;
                }
                case 32: {

                  ackFrequency_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Failures leave as unchecked exceptions carrying the partly read message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        // Parsing falls through here; the parsed fields stay in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds the parser once.
          if (PARSER == null) {    synchronized (fw_available.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:fw_available)
    private static final fw_available DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new fw_available();
      // Frozen at class load; getFwAvailable on the envelope returns it when no fw_available is
      // active.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static fw_available getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<fw_available> PARSER;

    public static Parser<fw_available> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface get_max_ack_frequencyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:get_max_ack_frequency)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 ack_frequency = 1;</code>
     */
    int getAckFrequency();
  }
  /**
   * Protobuf type {@code get_max_ack_frequency}
   */
  public  static final class get_max_ack_frequency extends
      GeneratedMessageLite<
          get_max_ack_frequency, get_max_ack_frequency.Builder> implements
      // @@protoc_insertion_point(message_implements:get_max_ack_frequency)
      get_max_ack_frequencyOrBuilder {
    /**
     * The ack frequency starts at 0.
     */
    private get_max_ack_frequency() {
    }
    public static final int ACK_FREQUENCY_FIELD_NUMBER = 1;
    /**
     * The only field; 0 is both the default and the unset value and is not written, so a message
     * carrying 0 is indistinguishable on the wire from an empty one.
     */
    private int ackFrequency_;
    /**
     * <code>uint32 ack_frequency = 1;</code>
     */
    public int getAckFrequency() {
      return ackFrequency_;
    }
    /**
     * <code>uint32 ack_frequency = 1;</code>
     */
    private void setAckFrequency(int value) {
      
      // Any int is accepted; values from 2^31 upward go out as large unsigned numbers.
      ackFrequency_ = value;
    }
    /**
     * <code>uint32 ack_frequency = 1;</code>
     */
    private void clearAckFrequency() {
      
      ackFrequency_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Nothing is written for 0, leaving a zero-byte message.
      if (ackFrequency_ != 0) {
        output.writeUInt32(1, ackFrequency_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. Example: ack frequency 200 costs 1 tag byte + 2 varint bytes
      // = 3.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (ackFrequency_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, ackFrequency_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads start from DEFAULT_INSTANCE and run the MERGE_FROM_STREAM case below.
     */
    public static get_max_ack_frequency parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static get_max_ack_frequency parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static get_max_ack_frequency parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static get_max_ack_frequency parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static get_max_ack_frequency parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static get_max_ack_frequency parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static get_max_ack_frequency parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static get_max_ack_frequency parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static get_max_ack_frequency parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static get_max_ack_frequency parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(get_max_ack_frequency prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code get_max_ack_frequency}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          get_max_ack_frequency, Builder> implements
        // @@protoc_insertion_point(builder_implements:get_max_ack_frequency)
        get_max_ack_frequencyOrBuilder {
      // Construct using get_max_ack_frequency.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 ack_frequency = 1;</code>
       */
      public int getAckFrequency() {
        return instance.getAckFrequency();
      }
      /**
       * <code>uint32 ack_frequency = 1;</code>
       */
      public Builder setAckFrequency(int value) {
        // copyOnWrite keeps messages built earlier from this builder unchanged.
        copyOnWrite();
        instance.setAckFrequency(value);
        return this;
      }
      /**
       * <code>uint32 ack_frequency = 1;</code>
       */
      public Builder clearAckFrequency() {
        copyOnWrite();
        instance.clearAckFrequency();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:get_max_ack_frequency)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new get_max_ack_frequency();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          get_max_ack_frequency other = (get_max_ack_frequency) arg1;
          // Non-zero counts as set; in a merge other's non-zero value wins.
          ackFrequency_ = visitor.visitInt(ackFrequency_ != 0, ackFrequency_,
              other.ackFrequency_ != 0, other.ackFrequency_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type 0; a repeat keeps the last value.
                case 8: {

                  ackFrequency_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds the parser once.
          if (PARSER == null) {    synchronized (get_max_ack_frequency.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:get_max_ack_frequency)
    private static final get_max_ack_frequency DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new get_max_ack_frequency();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static get_max_ack_frequency getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<get_max_ack_frequency> PARSER;

    public static Parser<get_max_ack_frequency> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface chunkOrBuilder extends
      // @@protoc_insertion_point(interface_extends:chunk)
      MessageLiteOrBuilder {

    /**
     * <code>bytes data = 1;</code>
     */
    ByteString getData();
  }
  /**
   * Protobuf type {@code chunk}
   */
  public  static final class chunk extends
      GeneratedMessageLite<
          chunk, chunk.Builder> implements
      // @@protoc_insertion_point(message_implements:chunk)
      chunkOrBuilder {
    /**
     * Starts data_ at ByteString.EMPTY, so getData returns empty rather than null.
     */
    private chunk() {
      data_ = ByteString.EMPTY;
    }
    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Immutable ByteString, so handing it to callers cannot change the chunk.
     */
    private ByteString data_;
    /**
     * <code>bytes data = 1;</code>
     */
    public ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data = 1;</code>
     */
    private void setData(ByteString value) {
      // Null is refused; clearData resets to empty instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      data_ = value;
    }
    /**
     * <code>bytes data = 1;</code>
     */
    private void clearData() {
      
      // Resets to the default instance's bytes, the ByteString.EMPTY set by the constructor.
      data_ = getDefaultInstance().getData();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Empty data writes nothing, so an empty chunk is zero bytes long.
      if (!data_.isEmpty()) {
        output.writeBytes(1, data_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. Example: 128 data bytes cost 1 tag byte + 2 length bytes (128
      // needs two varint bytes) + 128 = 131.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!data_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(1, data_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static chunk parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static chunk parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static chunk parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static chunk parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static chunk parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static chunk parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static chunk parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static chunk parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static chunk parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static chunk parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(chunk prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code chunk}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          chunk, Builder> implements
        // @@protoc_insertion_point(builder_implements:chunk)
        chunkOrBuilder {
      // Construct using chunk.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>bytes data = 1;</code>
       */
      public ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data = 1;</code>
       */
      public Builder setData(ByteString value) {
        // copyOnWrite keeps chunks built earlier unchanged.
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data = 1;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:chunk)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new chunk();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          chunk other = (chunk) arg1;
          // Presence is identity with ByteString.EMPTY; in a merge other's bytes replace these
          // when set, and are never appended.
          data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_,
              other.data_ != ByteString.EMPTY, other.data_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited; a second occurrence replaces the first
                // bytes.
                case 10: {

                  data_ = input.readBytes();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds the parser once.
          if (PARSER == null) {    synchronized (chunk.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:chunk)
    private static final chunk DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new chunk();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static chunk getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<chunk> PARSER;

    public static Parser<chunk> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface eofOrBuilder extends
      // @@protoc_insertion_point(interface_extends:eof)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 err_code = 1;</code>
     */
    int getErrCode();
  }
  /**
   * Protobuf type {@code eof}
   */
  public  static final class eof extends
      GeneratedMessageLite<
          eof, eof.Builder> implements
      // @@protoc_insertion_point(message_implements:eof)
      eofOrBuilder {
    /**
     * err_code starts at 0.
     */
    private eof() {
    }
    public static final int ERR_CODE_FIELD_NUMBER = 1;
    /**
     * 0 is both the default and what an absent eof reads as; values from 2^31 upward read back
     * negative.
     */
    private int errCode_;
    /**
     * <code>uint32 err_code = 1;</code>
     */
    public int getErrCode() {
      return errCode_;
    }
    /**
     * <code>uint32 err_code = 1;</code>
     */
    private void setErrCode(int value) {
      
      // Any int is accepted; no range check is made.
      errCode_ = value;
    }
    /**
     * <code>uint32 err_code = 1;</code>
     */
    private void clearErrCode() {
      
      errCode_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Zero writes nothing, so an eof carrying 0 is an empty message on the wire.
      if (errCode_ != 0) {
        output.writeUInt32(1, errCode_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. Example: err_code 3 costs 1 tag byte + 1 varint byte = 2.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (errCode_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, errCode_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static eof parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static eof parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static eof parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static eof parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static eof parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static eof parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static eof parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static eof parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static eof parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static eof parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(eof prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code eof}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          eof, Builder> implements
        // @@protoc_insertion_point(builder_implements:eof)
        eofOrBuilder {
      // Construct using eof.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 err_code = 1;</code>
       */
      public int getErrCode() {
        return instance.getErrCode();
      }
      /**
       * <code>uint32 err_code = 1;</code>
       */
      public Builder setErrCode(int value) {
        // copyOnWrite keeps eof messages built earlier unchanged.
        copyOnWrite();
        instance.setErrCode(value);
        return this;
      }
      /**
       * <code>uint32 err_code = 1;</code>
       */
      public Builder clearErrCode() {
        copyOnWrite();
        instance.clearErrCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:eof)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new eof();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          eof other = (eof) arg1;
          // Non-zero counts as set; in a merge other's non-zero code wins.
          errCode_ = visitor.visitInt(errCode_ != 0, errCode_,
              other.errCode_ != 0, other.errCode_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1, varint; a repeat keeps the last code.
                case 8: {

                  errCode_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (eof.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:eof)
    private static final eof DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new eof();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static eof getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<eof> PARSER;

    public static Parser<eof> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ackOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ack)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 received_size = 1;</code>
     */
    int getReceivedSize();
  }
  /**
   * Protobuf type {@code ack}
   */
  public  static final class ack extends
      GeneratedMessageLite<
          ack, ack.Builder> implements
      // @@protoc_insertion_point(message_implements:ack)
      ackOrBuilder {
    /**
     * received size starts at 0.
     */
    private ack() {
    }
    public static final int RECEIVED_SIZE_FIELD_NUMBER = 1;
    /**
     * Unsigned on the wire in a Java int, so byte counts of 2^31 or more read back negative.
     */
    private int receivedSize_;
    /**
     * <code>uint32 received_size = 1;</code>
     */
    public int getReceivedSize() {
      return receivedSize_;
    }
    /**
     * <code>uint32 received_size = 1;</code>
     */
    private void setReceivedSize(int value) {
      
      // Any int is accepted; no range check is made.
      receivedSize_ = value;
    }
    /**
     * <code>uint32 received_size = 1;</code>
     */
    private void clearReceivedSize() {
      
      receivedSize_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Zero writes nothing, giving a zero-byte ack.
      if (receivedSize_ != 0) {
        output.writeUInt32(1, receivedSize_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. Example: received size 4096 costs 1 tag byte + 2 varint bytes
      // = 3.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (receivedSize_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, receivedSize_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ack parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ack parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ack parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ack parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ack parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ack parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ack parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ack parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ack parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ack parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ack prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ack}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ack, Builder> implements
        // @@protoc_insertion_point(builder_implements:ack)
        ackOrBuilder {
      // Construct using ack.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 received_size = 1;</code>
       */
      public int getReceivedSize() {
        return instance.getReceivedSize();
      }
      /**
       * <code>uint32 received_size = 1;</code>
       */
      public Builder setReceivedSize(int value) {
        // copyOnWrite keeps ack messages built earlier unchanged.
        copyOnWrite();
        instance.setReceivedSize(value);
        return this;
      }
      /**
       * <code>uint32 received_size = 1;</code>
       */
      public Builder clearReceivedSize() {
        copyOnWrite();
        instance.clearReceivedSize();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ack)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ack();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ack other = (ack) arg1;
          // Non-zero counts as set; in a merge other's non-zero size wins.
          receivedSize_ = visitor.visitInt(receivedSize_ != 0, receivedSize_,
              other.receivedSize_ != 0, other.receivedSize_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // Tag 8 is field 1, varint; a repeat keeps the last size.
                  receivedSize_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds the parser once.
          if (PARSER == null) {    synchronized (ack.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ack)
    private static final ack DEFAULT_INSTANCE;
    static {
      // Frozen at class load; getAck on the envelope returns it when no ack is active.
      DEFAULT_INSTANCE = new ack();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ack> PARSER;

    public static Parser<ack> parser() {
      // Served by the runtime through the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
