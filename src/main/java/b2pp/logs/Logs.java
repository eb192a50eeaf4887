/*
 * Protocol Buffers lite message types: logs_message is an envelope whose oneof slot holds exactly
 * one of four payloads at a time. Those payloads are a data_table of raw bytes plus a number, a
 * new_file record of numbers plus a project_type, an end_of_file flag, or an abort flag. Each
 * message keeps its fields in private state, and its Builder changes a private copy through
 * copyOnWrite before build returns it. The static parseFrom methods drive the MERGE_FROM_STREAM
 * loop in dynamicMethod, which dispatches on wire tags. writeTo and getSerializedSize emit only
 * fields that differ from their defaults, and merging between instances runs through the VISIT
 * case.
 */
package b2pp.logs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Holder class with no state of its own; it groups the five message types, their OrBuilder read
 * interfaces and the project_type enum under one outer name, so all of them are reached as
 * Logs.something.
 */
public final class Logs {

  /**
   * Does nothing because none of the types here declare extensions; a registry passed to parseFrom
   * is still accepted and is only handed on to nested readMessage calls during parsing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by logs_message and its Builder, so code can inspect either one without
   * caring whether it is still being built. Each payload getter returns that type's default
   * instance when a different member, or none, is held, so getMsgCase is the only way to tell
   * which payload is real.
   */
  public interface logs_messageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    b2pp.logs.Logs.data_table getData();

    b2pp.logs.Logs.new_file getNewFile();

    b2pp.logs.Logs.end_of_file getEof();

    b2pp.logs.Logs.abort getAbort();

    public b2pp.logs.Logs.logs_message.MsgCase getMsgCase();
  }
  /**
   * Envelope carrying one payload at a time: messageCase_ records which oneof member is set and
   * msg_ holds it as a plain Object, so every accessor checks the case number before casting.
   * Setting any member silently replaces whichever member was held before, and clearing one member
   * leaves the others alone only because at most one can be held.
   */
  public  static final class logs_message extends
      com.google.protobuf.GeneratedMessageLite<
          logs_message, logs_message.Builder> implements
      logs_messageOrBuilder {
    private logs_message() {
    }
    /**
     * Oneof discriminator equal to the field number of the held payload (1 data, 2 new file, 3
     * eof, 4 abort) or 0 when empty; code here only ever stores values 0 to 4, which is what keeps
     * getMsgCase from returning null.
     */
    private int messageCase_ = 0;
    /**
     * The current payload, whose real type is given only by messageCase_; it is null on a fresh
     * instance and after any clear, and casting it under the wrong case number would throw
     * ClassCastException.
     */
    private java.lang.Object msg_;
    /**
     * Names the oneof cases with their field numbers; MSG_NOT_SET carries 0 so that an empty
     * messageCase_ maps onto it rather than onto null.
     */
    public enum MsgCase implements Internal.EnumLite {
      DATA(1),
      NEW_FILE(2),
      EOF(3),
      ABORT(4),
      MSG_NOT_SET(0);
      private final int value;
      private MsgCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MsgCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a stored case number back to its constant; numbers outside 0 to 4 give null instead
       * of throwing, so callers converting raw numbers themselves must check for null.
       */
      public static MsgCase forNumber(int value) {
        switch (value) {
          case 1: return DATA;
          case 2: return NEW_FILE;
          case 3: return EOF;
          case 4: return ABORT;
          case 0: return MSG_NOT_SET;
          default: return null;
        }
      }
      @java.lang.Override
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Decodes messageCase_ on each call instead of storing the enum; since only 0 to 4 are ever
     * stored, the result here is never null.
     */
    @java.lang.Override
    public MsgCase
    getMsgCase() {
      return MsgCase.forNumber(
          messageCase_);
    }

    /**
     * Empties the oneof whatever member it holds and drops the reference, so the old payload is no
     * longer reachable through this message.
     */
    private void clearMsg() {
      messageCase_ = 0;
      msg_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Returns the held data_table only while case 1 is active; otherwise it hands back the shared
     * immutable default, so an absent payload and an empty one look the same without getMsgCase.
     */
    @java.lang.Override
    public b2pp.logs.Logs.data_table getData() {
      if (messageCase_ == 1) {
         return (b2pp.logs.Logs.data_table) msg_;
      }
      return b2pp.logs.Logs.data_table.getDefaultInstance();
    }
    /**
     * Replaces any payload of any case with value; for example, if an abort was held (case 4),
     * afterwards getAbort returns the default abort and getMsgCase reports DATA.
     */
    private void setData(b2pp.logs.Logs.data_table value) {
      // Dereferences value so that a null argument throws NullPointerException here, before msg_
      // or messageCase_ are changed.
      value.getClass();
  msg_ = value;
      messageCase_ = 1;
    }
    /**
     * Combines value into the held data_table when case 1 is already active; in every other
     * situation, including an abort or nothing being held, value simply becomes the payload.
     */
    private void mergeData(b2pp.logs.Logs.data_table value) {
  // The identity test against the shared default avoids building a merged copy of an empty
  // message; merging into the default would give value's fields anyway, so value is stored
  // directly.
  if (messageCase_ == 1
            && msg_ != b2pp.logs.Logs.data_table.getDefaultInstance()) {
        // Field-wise merge through a temporary builder: non-default fields of value win and
        // default ones keep the old content. For example, held dataLen 5 with empty data merged
        // with value holding three bytes and dataLen 0 gives those three bytes and dataLen 5.
        msg_ = b2pp.logs.Logs.data_table.newBuilder((b2pp.logs.Logs.data_table) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      messageCase_ = 1;
    }
    /**
     * Clears only while the oneof holds a data_table; if another member is set the call leaves it
     * untouched.
     */
    private void clearData() {
      if (messageCase_ == 1) {
        messageCase_ = 0;
        msg_ = null;
      }
    }

    public static final int NEW_FILE_FIELD_NUMBER = 2;
    /**
     * Same pattern as getData for field 2: the held new_file while case 2 is active, otherwise the
     * immutable default whose numbers are all zero and whose project type reads as
     * UNKNOWN_PROJECT.
     */
    @java.lang.Override
    public b2pp.logs.Logs.new_file getNewFile() {
      if (messageCase_ == 2) {
         return (b2pp.logs.Logs.new_file) msg_;
      }
      return b2pp.logs.Logs.new_file.getDefaultInstance();
    }
    /**
     * Stores value as the sole payload under case 2, replacing any other member; the getClass call
     * throws on null before anything changes.
     */
    private void setNewFile(b2pp.logs.Logs.new_file value) {
      value.getClass();
  msg_ = value;
      messageCase_ = 2;
    }
    /**
     * When a non-default new_file is already held under case 2, non-zero fields of value overwrite
     * and zero fields keep the old numbers; otherwise value becomes the payload outright.
     */
    private void mergeNewFile(b2pp.logs.Logs.new_file value) {
  if (messageCase_ == 2
            && msg_ != b2pp.logs.Logs.new_file.getDefaultInstance()) {
        msg_ = b2pp.logs.Logs.new_file.newBuilder((b2pp.logs.Logs.new_file) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      messageCase_ = 2;
    }
    /**
     * No effect unless the oneof currently holds a new_file.
     */
    private void clearNewFile() {
      if (messageCase_ == 2) {
        messageCase_ = 0;
        msg_ = null;
      }
    }

    public static final int EOF_FIELD_NUMBER = 3;
    /**
     * Returns the held end_of_file under case 3, or the default whose flag is false; a set case 3
     * carrying false therefore reads the same here as no payload, and only getMsgCase tells them
     * apart.
     */
    @java.lang.Override
    public b2pp.logs.Logs.end_of_file getEof() {
      if (messageCase_ == 3) {
         return (b2pp.logs.Logs.end_of_file) msg_;
      }
      return b2pp.logs.Logs.end_of_file.getDefaultInstance();
    }
    /**
     * Makes an end_of_file the only payload (case 3), throwing on null before changing any state.
     */
    private void setEof(b2pp.logs.Logs.end_of_file value) {
      value.getClass();
  msg_ = value;
      messageCase_ = 3;
    }
    /**
     * With case 3 already held, the merged flag ends up true if either side is true, because a
     * false flag counts as absent in the merge; otherwise value replaces the payload.
     */
    private void mergeEof(b2pp.logs.Logs.end_of_file value) {
  if (messageCase_ == 3
            && msg_ != b2pp.logs.Logs.end_of_file.getDefaultInstance()) {
        msg_ = b2pp.logs.Logs.end_of_file.newBuilder((b2pp.logs.Logs.end_of_file) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      messageCase_ = 3;
    }
    /**
     * Only a held end_of_file is removed; any other member stays in place.
     */
    private void clearEof() {
      if (messageCase_ == 3) {
        messageCase_ = 0;
        msg_ = null;
      }
    }

    public static final int ABORT_FIELD_NUMBER = 4;
    /**
     * Case 4 accessor; falls back to the default abort, whose flag is false, when another member
     * or none is held.
     */
    @java.lang.Override
    public b2pp.logs.Logs.abort getAbort() {
      if (messageCase_ == 4) {
         return (b2pp.logs.Logs.abort) msg_;
      }
      return b2pp.logs.Logs.abort.getDefaultInstance();
    }
    /**
     * Sets the abort payload under case 4, discarding whatever member was held before.
     */
    private void setAbort(b2pp.logs.Logs.abort value) {
      value.getClass();
  msg_ = value;
      messageCase_ = 4;
    }
    /**
     * When an abort is already held the two flags combine as a logical OR, as in mergeEof;
     * otherwise value is stored as it is.
     */
    private void mergeAbort(b2pp.logs.Logs.abort value) {
  if (messageCase_ == 4
            && msg_ != b2pp.logs.Logs.abort.getDefaultInstance()) {
        msg_ = b2pp.logs.Logs.abort.newBuilder((b2pp.logs.Logs.abort) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      messageCase_ = 4;
    }
    /**
     * Clears only a held abort; other members survive the call.
     */
    private void clearAbort() {
      if (messageCase_ == 4) {
        messageCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Writes at most one length-delimited field, because messageCase_ matches only one of the four
     * checks, and nothing when the oneof is empty, so an empty envelope serializes to zero bytes.
     * Unlike the scalar fields elsewhere here, a set member is written even when its own content
     * is all defaults.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (messageCase_ == 1) {
        output.writeMessage(1, (b2pp.logs.Logs.data_table) msg_);
      }
      if (messageCase_ == 2) {
        output.writeMessage(2, (b2pp.logs.Logs.new_file) msg_);
      }
      if (messageCase_ == 3) {
        output.writeMessage(3, (b2pp.logs.Logs.end_of_file) msg_);
      }
      if (messageCase_ == 4) {
        output.writeMessage(4, (b2pp.logs.Logs.abort) msg_);
      }
    }

    /**
     * Sums what writeTo emits: tag, length prefix and the payload's own size. For example, an
     * end_of_file with the flag true is 2 bytes (tag 8 and value 1), so the envelope is 1 tag byte
     * (26) plus 1 length byte plus 2, giving 4; with the flag false the payload is 0 bytes and the
     * envelope still takes 2.
     */
    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize starts at -1 in the base class, so the sum is computed once per
      // instance and returned directly by later calls.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (messageCase_ == 1) {
        size += CodedOutputStream.computeMessageSize(1, (b2pp.logs.Logs.data_table) msg_);
      }
      if (messageCase_ == 2) {
        size += CodedOutputStream.computeMessageSize(2, (b2pp.logs.Logs.new_file) msg_);
      }
      if (messageCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (b2pp.logs.Logs.end_of_file) msg_);
      }
      if (messageCase_ == 4) {
        size += CodedOutputStream.computeMessageSize(4, (b2pp.logs.Logs.abort) msg_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands the input to the library, which fills a fresh instance through
     * the MERGE_FROM_STREAM case of dynamicMethod; malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static b2pp.logs.Logs.logs_message parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.logs_message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.logs_message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.logs_message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.logs_message parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.logs_message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream; per the library, a stream already at its end yields
     * null.
     */
    public static b2pp.logs.Logs.logs_message parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.logs_message parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.logs_message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.logs_message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default; the Builder shares it until its first mutator makes a
     * private copy through copyOnWrite.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Begins from the default and merges prototype in, so the builder starts with the same oneof
     * case and payload as prototype.
     */
    public static Builder newBuilder(b2pp.logs.Logs.logs_message prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for logs_message: each mutator calls copyOnWrite before touching instance, so
     * a message already returned by build is not changed by later builder calls, and each mutator
     * returns this for chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          b2pp.logs.Logs.logs_message, Builder> implements
        b2pp.logs.Logs.logs_messageOrBuilder {
      // Construct using b2pp.logs.Logs.logs_message.newBuilder()
      private Builder() {
        // Handing the default to the base class lets copyOnWrite create working copies through the
        // NEW_MUTABLE_INSTANCE case when the first change arrives.
        super(DEFAULT_INSTANCE);
      }
      @java.lang.Override
      public b2pp.logs.Logs.logs_message.MsgCase
          getMsgCase() {
        return instance.getMsgCase();
      }

      /**
       * Empties the oneof on the builder's own copy, whichever member is set.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }


      @java.lang.Override
      public b2pp.logs.Logs.data_table getData() {
        return instance.getData();
      }
      /**
       * Replaces any held member with value; like the message-level setter, a null value throws
       * NullPointerException.
       */
      public Builder setData(b2pp.logs.Logs.data_table value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * Calls build on the nested builder first, so edits made to builderForValue afterwards do
       * not reach the stored payload.
       */
      public Builder setData(
          b2pp.logs.Logs.data_table.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * Combines with an existing data_table only if case 1 is active, otherwise swaps value in;
       * the field rules are those of the message-level mergeData.
       */
      public Builder mergeData(b2pp.logs.Logs.data_table value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * Removes the payload only if it is a data_table.
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      @java.lang.Override
      public b2pp.logs.Logs.new_file getNewFile() {
        return instance.getNewFile();
      }
      /**
       * Makes a new_file the payload, dropping any data, eof or abort member currently held.
       */
      public Builder setNewFile(b2pp.logs.Logs.new_file value) {
        copyOnWrite();
        instance.setNewFile(value);
        return this;
        }
      /**
       * Stores a snapshot taken by build; later edits to builderForValue are not seen.
       */
      public Builder setNewFile(
          b2pp.logs.Logs.new_file.Builder builderForValue) {
        copyOnWrite();
        instance.setNewFile(builderForValue.build());
        return this;
      }
      /**
       * Follows the message-level mergeNewFile: zero fields in value keep the numbers already
       * held.
       */
      public Builder mergeNewFile(b2pp.logs.Logs.new_file value) {
        copyOnWrite();
        instance.mergeNewFile(value);
        return this;
      }
      /**
       * No effect on the builder's copy unless it holds a new_file.
       */
      public Builder clearNewFile() {
        copyOnWrite();
        instance.clearNewFile();
        return this;
      }

      @java.lang.Override
      public b2pp.logs.Logs.end_of_file getEof() {
        return instance.getEof();
      }
      /**
       * Switches the oneof to case 3 with this flag message, replacing any other member.
       */
      public Builder setEof(b2pp.logs.Logs.end_of_file value) {
        copyOnWrite();
        instance.setEof(value);
        return this;
        }
      /**
       * The nested builder is built at call time, fixing the flag it holds at that moment.
       */
      public Builder setEof(
          b2pp.logs.Logs.end_of_file.Builder builderForValue) {
        copyOnWrite();
        instance.setEof(builderForValue.build());
        return this;
      }
      /**
       * With an end_of_file already held the flags are ORed; otherwise value replaces the payload.
       */
      public Builder mergeEof(b2pp.logs.Logs.end_of_file value) {
        copyOnWrite();
        instance.mergeEof(value);
        return this;
      }
      public Builder clearEof() {
        copyOnWrite();
        instance.clearEof();
        return this;
      }

      @java.lang.Override
      public b2pp.logs.Logs.abort getAbort() {
        return instance.getAbort();
      }
      /**
       * Switches the oneof to case 4, replacing any other member.
       */
      public Builder setAbort(b2pp.logs.Logs.abort value) {
        copyOnWrite();
        instance.setAbort(value);
        return this;
        }
      /**
       * The nested builder is built at call time, fixing its flag at that moment.
       */
      public Builder setAbort(
          b2pp.logs.Logs.abort.Builder builderForValue) {
        copyOnWrite();
        instance.setAbort(builderForValue.build());
        return this;
      }
      /**
       * With an abort already held the flags are ORed; otherwise value replaces the payload.
       */
      public Builder mergeAbort(b2pp.logs.Logs.abort value) {
        copyOnWrite();
        instance.mergeAbort(value);
        return this;
      }
      public Builder clearAbort() {
        copyOnWrite();
        instance.clearAbort();
        return this;
      }
    }
    /**
     * Single dispatch point the lite runtime calls for its generic operations on this type; arg0
     * and arg1 carry operation-specific inputs, a visitor and the other message for VISIT, an
     * input stream and registry for MERGE_FROM_STREAM. Operations not handled end in
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // Blank working instance used by builders and as the parse target; its case is 0 and msg_
        // is null.
        case NEW_MUTABLE_INSTANCE: {
          return new b2pp.logs.Logs.logs_message();
        }
        // A non-null answer means initialized; no field here is required, so every instance
        // passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze, since there are no repeated or map fields.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Applies a visitor pairing this instance with other; only other's case selects the
        // branch, so this instance's payload is combined only when both hold the same case.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          b2pp.logs.Logs.logs_message other = (b2pp.logs.Logs.logs_message) arg1;
          // For a merge, visitOneofMessage merges the two payloads when the boolean says the cases
          // match and otherwise takes other's payload.
          switch (other.getMsgCase()) {
            case DATA: {
              msg_ = visitor.visitOneofMessage(messageCase_ == 1, msg_, other.msg_);
              break;
            }
            case NEW_FILE: {
              msg_ = visitor.visitOneofMessage(messageCase_ == 2, msg_, other.msg_);
              break;
            }
            case EOF: {
              msg_ = visitor.visitOneofMessage(messageCase_ == 3, msg_, other.msg_);
              break;
            }
            case ABORT: {
              msg_ = visitor.visitOneofMessage(messageCase_ == 4, msg_, other.msg_);
              break;
            }
            // Other holds nothing, so a merge leaves this instance's member as it is.
            case MSG_NOT_SET: {
              visitor.visitOneofNotSet(messageCase_ != 0);
              break;
            }
            default:
              break;
          }
          // The case number is copied only for merges and only when other holds a member, so
          // merging an empty envelope never clears this one. Example: this holds an abort (4),
          // other holds data (1); msg_ becomes other's data_table and messageCase_ becomes 1.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.messageCase_ != 0) {
              messageCase_ = other.messageCase_;
            }
          }
          return this;
        }
        // Reads tag after tag into this instance until end of input or an end-group tag; a later
        // occurrence of the same member merges with the earlier one, and a different member read
        // later replaces it.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag yields 0 at the end of the input, or of a length-limited nested message,
              // which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                // data_table.
                case 10: {
                  // A message already held in this case is merged with the one read
                  b2pp.logs.Logs.data_table.Builder subBuilder = null;
                  // The builder is taken before reading so the new payload can be layered over the
                  // old one; if another case was held, no builder is made and the old member is
                  // dropped.
                  if (messageCase_ == 1) {
                    subBuilder = ((b2pp.logs.Logs.data_table) msg_).toBuilder();
                  }
                  // Parses exactly the length-prefixed bytes with data_table's own parser.
                  msg_ = input.readMessage(b2pp.logs.Logs.data_table.parser(), extensionRegistry);
                  // For example, an earlier data_table with dataLen 4 followed by one with new
                  // bytes and dataLen 0 leaves the new bytes with dataLen 4.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((b2pp.logs.Logs.data_table) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  messageCase_ = 1;
                  break;
                }
                // Tag 18 is field 2 (2 << 3 | 2), a new_file; same read-then-merge steps as field
                // 1, so later non-zero numbers override earlier ones.
                case 18: {
                  b2pp.logs.Logs.new_file.Builder subBuilder = null;
                  if (messageCase_ == 2) {
                    subBuilder = ((b2pp.logs.Logs.new_file) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(b2pp.logs.Logs.new_file.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((b2pp.logs.Logs.new_file) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  messageCase_ = 2;
                  break;
                }
                // Tag 26 is field 3, an end_of_file; a second occurrence ORs its flag with the
                // first.
                case 26: {
                  b2pp.logs.Logs.end_of_file.Builder subBuilder = null;
                  if (messageCase_ == 3) {
                    subBuilder = ((b2pp.logs.Logs.end_of_file) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(b2pp.logs.Logs.end_of_file.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((b2pp.logs.Logs.end_of_file) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  messageCase_ = 3;
                  break;
                }
                // Tag 34 is field 4, an abort; repeated occurrences OR their flags as for field 3.
                case 34: {
                  b2pp.logs.Logs.abort.Builder subBuilder = null;
                  if (messageCase_ == 4) {
                    subBuilder = ((b2pp.logs.Logs.abort) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(b2pp.logs.Logs.abort.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((b2pp.logs.Logs.abort) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  messageCase_ = 4;
                  break;
                }
                // Any other tag is skipped and its contents discarded, so it does not survive a
                // re-serialization; skipField returns false only for an end-group tag, which also
                // stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped in
            // RuntimeException with the partly filled message attached for the library's parse
            // entry points to unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException with the same
            // message text and then wrapped in the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // After a successful parse control falls through to here, so MERGE_FROM_STREAM also
          // returns the default; the parsed fields live in this instance, not in the return value.
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser per class with double-checked locking: the volatile read
        // outside the lock avoids locking after the first call, and the second read inside the
        // lock makes every caller get the same parser.
        case GET_PARSER: {
          com.google.protobuf.Parser<b2pp.logs.Logs.logs_message> parser = PARSER;
          if (parser == null) {
            synchronized (b2pp.logs.Logs.logs_message.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<b2pp.logs.Logs.logs_message>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared immutable empty envelope (case 0), returned by the payload-less getters and used as
     * the template for builders and parsers.
     */
    private static final b2pp.logs.Logs.logs_message DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new logs_message();
      // Marked immutable so that builders copy it before any change instead of altering the shared
      // default.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every call returns the same object, so comparing a message against it by identity is
     * meaningful, as mergeData does.
     */
    public static b2pp.logs.Logs.logs_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set once by GET_PARSER; volatile so that a parser published by one thread is seen fully
     * built by others.
     */
    private static volatile com.google.protobuf.Parser<logs_message> PARSER;

    /**
     * Goes through the GET_PARSER case via the base class, so all callers share the lazily created
     * parser.
     */
    public static com.google.protobuf.Parser<logs_message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of new_file shared with its Builder; each number getter returns 0 when the field was
   * never set or parsed.
   */
  public interface new_fileOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Field 1 is marked deprecated but is still stored, written, parsed and merged like the other
     * fields.
     */
    @java.lang.Deprecated
    int getSize();

    int getTimestamp();

    int getFirmwareMajor();

    int getFirmwareMinor();

    int getFirmwareBugfix();

    /**
     * @return The enum numeric value on the wire for projectType.
     */
    int getProjectTypeValue();
    b2pp.logs.Logs.project_type getProjectType();

    int getBoardId();
  }
  /**
   * Flat record of seven numeric fields held as plain ints, where zero stands for "not set" both
   * on the wire and in merges, so a real value of 0 cannot be told apart from an absent one.
   */
  public  static final class new_file extends
      com.google.protobuf.GeneratedMessageLite<
          new_file, new_file.Builder> implements
      new_fileOrBuilder {
    private new_file() {
    }
    public static final int SIZE_FIELD_NUMBER = 1;
    /**
     * Signed field 1, encoded as int32, so a negative value is sign-extended and takes 10 bytes on
     * the wire.
     */
    private int size_;
    @java.lang.Override
    @java.lang.Deprecated
    public int getSize() {
      return size_;
    }
    private void setSize(int value) {
      
      size_ = value;
    }
    private void clearSize() {
      
      size_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Written as uint32: the int's bits are read as unsigned, so -1 stands for 4294967295 and
     * takes 5 bytes; the firmware and board fields behave the same way.
     */
    private int timestamp_;
    @java.lang.Override
    public int getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(int value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0;
    }

    public static final int FIRMWARE_MAJOR_FIELD_NUMBER = 3;
    private int firmwareMajor_;
    @java.lang.Override
    public int getFirmwareMajor() {
      return firmwareMajor_;
    }
    private void setFirmwareMajor(int value) {
      
      firmwareMajor_ = value;
    }
    private void clearFirmwareMajor() {
      
      firmwareMajor_ = 0;
    }

    public static final int FIRMWARE_MINOR_FIELD_NUMBER = 4;
    private int firmwareMinor_;
    @java.lang.Override
    public int getFirmwareMinor() {
      return firmwareMinor_;
    }
    private void setFirmwareMinor(int value) {
      
      firmwareMinor_ = value;
    }
    private void clearFirmwareMinor() {
      
      firmwareMinor_ = 0;
    }

    public static final int FIRMWARE_BUGFIX_FIELD_NUMBER = 5;
    private int firmwareBugfix_;
    @java.lang.Override
    public int getFirmwareBugfix() {
      return firmwareBugfix_;
    }
    private void setFirmwareBugfix(int value) {
      
      firmwareBugfix_ = value;
    }
    private void clearFirmwareBugfix() {
      
      firmwareBugfix_ = 0;
    }

    public static final int PROJECT_TYPE_FIELD_NUMBER = 6;
    /**
     * Raw enum number kept as an int, so numbers without a project_type constant survive parsing
     * and are written back unchanged.
     */
    private int projectType_;
    @java.lang.Override
    public int getProjectTypeValue() {
      return projectType_;
    }
    @java.lang.Override
    public b2pp.logs.Logs.project_type getProjectType() {
      // Numbers with no constant map to UNRECOGNIZED; for example a stored 9 gives UNRECOGNIZED
      // here while getProjectTypeValue still returns 9.
      b2pp.logs.Logs.project_type result = b2pp.logs.Logs.project_type.forNumber(projectType_);
      return result == null ? b2pp.logs.Logs.project_type.UNRECOGNIZED : result;
    }
    /**
     * Stores any number, including ones that have no constant.
     */
    private void setProjectTypeValue(int value) {
      projectType_ = value;
    }
    /**
     * Stores the constant's number; a null value throws NullPointerException from getNumber.
     */
    private void setProjectType(b2pp.logs.Logs.project_type value) {
      projectType_ = value.getNumber();
    }
    private void clearProjectType() {
      
      projectType_ = 0;
    }

    public static final int BOARD_ID_FIELD_NUMBER = 7;
    private int boardId_;
    @java.lang.Override
    public int getBoardId() {
      return boardId_;
    }
    private void setBoardId(int value) {
      
      boardId_ = value;
    }
    private void clearBoardId() {
      
      boardId_ = 0;
    }

    /**
     * Emits fields in field-number order and skips each one at its default, so an all-default
     * new_file writes nothing at all.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // size_ goes through writeInt32, the only signed encoding in this class; the other numbers
      // use writeUInt32.
      if (size_ != 0) {
        output.writeInt32(1, size_);
      }
      if (timestamp_ != 0) {
        output.writeUInt32(2, timestamp_);
      }
      if (firmwareMajor_ != 0) {
        output.writeUInt32(3, firmwareMajor_);
      }
      if (firmwareMinor_ != 0) {
        output.writeUInt32(4, firmwareMinor_);
      }
      if (firmwareBugfix_ != 0) {
        output.writeUInt32(5, firmwareBugfix_);
      }
      // UNKNOWN_PROJECT carries 0, the enum default, which is not written.
      if (projectType_ != b2pp.logs.Logs.project_type.UNKNOWN_PROJECT.getNumber()) {
        output.writeEnum(6, projectType_);
      }
      if (boardId_ != 0) {
        output.writeUInt32(7, boardId_);
      }
    }

    /**
     * Follows exactly the same skip rules as writeTo. For example, with only timestamp 300 and
     * boardId 1 set: tag 16 (1 byte) plus varint 300 (2 bytes) plus tag 56 (1 byte) plus 1 (1
     * byte) gives 5.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (size_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, size_);
      }
      if (timestamp_ != 0) {
        size += CodedOutputStream.computeUInt32Size(2, timestamp_);
      }
      if (firmwareMajor_ != 0) {
        size += CodedOutputStream.computeUInt32Size(3, firmwareMajor_);
      }
      if (firmwareMinor_ != 0) {
        size += CodedOutputStream.computeUInt32Size(4, firmwareMinor_);
      }
      if (firmwareBugfix_ != 0) {
        size += CodedOutputStream.computeUInt32Size(5, firmwareBugfix_);
      }
      if (projectType_ != b2pp.logs.Logs.project_type.UNKNOWN_PROJECT.getNumber()) {
        size += CodedOutputStream.computeEnumSize(6, projectType_);
      }
      if (boardId_ != 0) {
        size += CodedOutputStream.computeUInt32Size(7, boardId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static b2pp.logs.Logs.new_file parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.new_file parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.new_file parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.new_file parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.new_file parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.new_file parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.new_file parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.new_file parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.new_file parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.new_file parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(b2pp.logs.Logs.new_file prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for new_file; each setter copies the working instance first through
     * copyOnWrite and returns this for chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          b2pp.logs.Logs.new_file, Builder> implements
        b2pp.logs.Logs.new_fileOrBuilder {
      // Construct using b2pp.logs.Logs.new_file.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      @java.lang.Deprecated
      public int getSize() {
        return instance.getSize();
      }
      /**
       * Still stores the value; the deprecation mark does not change behavior.
       */
      @java.lang.Deprecated
      public Builder setSize(int value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      @java.lang.Deprecated
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      @java.lang.Override
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(int value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @java.lang.Override
      public int getFirmwareMajor() {
        return instance.getFirmwareMajor();
      }
      public Builder setFirmwareMajor(int value) {
        copyOnWrite();
        instance.setFirmwareMajor(value);
        return this;
      }
      public Builder clearFirmwareMajor() {
        copyOnWrite();
        instance.clearFirmwareMajor();
        return this;
      }

      @java.lang.Override
      public int getFirmwareMinor() {
        return instance.getFirmwareMinor();
      }
      public Builder setFirmwareMinor(int value) {
        copyOnWrite();
        instance.setFirmwareMinor(value);
        return this;
      }
      public Builder clearFirmwareMinor() {
        copyOnWrite();
        instance.clearFirmwareMinor();
        return this;
      }

      @java.lang.Override
      public int getFirmwareBugfix() {
        return instance.getFirmwareBugfix();
      }
      public Builder setFirmwareBugfix(int value) {
        copyOnWrite();
        instance.setFirmwareBugfix(value);
        return this;
      }
      public Builder clearFirmwareBugfix() {
        copyOnWrite();
        instance.clearFirmwareBugfix();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for projectType.
       */
      @java.lang.Override
      public int getProjectTypeValue() {
        return instance.getProjectTypeValue();
      }
      /**
       * @param value The enum numeric value on the wire for projectType to set.
       * @return This builder for chaining.
       */
      public Builder setProjectTypeValue(int value) {
        // Accepts any number, so a builder can carry project numbers that have no constant.
        copyOnWrite();
        instance.setProjectTypeValue(value);
        return this;
      }
      /**
       * @return The projectType.
       */
      @java.lang.Override
      public b2pp.logs.Logs.project_type getProjectType() {
        return instance.getProjectType();
      }
      /**
       * @param value The projectType to set.
       * @return This builder for chaining.
       */
      public Builder setProjectType(b2pp.logs.Logs.project_type value) {
        // Stores the constant's number; a null value throws before anything is stored.
        copyOnWrite();
        instance.setProjectType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearProjectType() {
        copyOnWrite();
        instance.clearProjectType();
        return this;
      }

      @java.lang.Override
      public int getBoardId() {
        return instance.getBoardId();
      }
      public Builder setBoardId(int value) {
        copyOnWrite();
        instance.setBoardId(value);
        return this;
      }
      public Builder clearBoardId() {
        copyOnWrite();
        instance.clearBoardId();
        return this;
      }
    }
    /**
     * Dispatch point for new_file, with the same cases and library roles as in logs_message.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new b2pp.logs.Logs.new_file();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          b2pp.logs.Logs.new_file other = (b2pp.logs.Logs.new_file) arg1;
          // Merge rule for every field here: a non-zero value in other replaces this one and zero
          // leaves it. For example, this timestamp 100 merged with other 0 keeps 100, while other
          // 200 gives 200.
          size_ = visitor.visitInt(size_ != 0, size_,
              other.size_ != 0, other.size_);
          timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
              other.timestamp_ != 0, other.timestamp_);
          firmwareMajor_ = visitor.visitInt(firmwareMajor_ != 0, firmwareMajor_,
              other.firmwareMajor_ != 0, other.firmwareMajor_);
          firmwareMinor_ = visitor.visitInt(firmwareMinor_ != 0, firmwareMinor_,
              other.firmwareMinor_ != 0, other.firmwareMinor_);
          firmwareBugfix_ = visitor.visitInt(firmwareBugfix_ != 0, firmwareBugfix_,
              other.firmwareBugfix_ != 0, other.firmwareBugfix_);
          // The enum is merged by raw number, so a non-zero unrecognized number from other also
          // wins.
          projectType_ = visitor.visitInt(projectType_ != 0, projectType_,
              other.projectType_ != 0, other.projectType_);
          boardId_ = visitor.visitInt(boardId_ != 0, boardId_,
              other.boardId_ != 0, other.boardId_);
          return this;
        }
        // Assigns each field as its tag appears, so when a tag repeats the last value read wins.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Tags here are the field number shifted left by 3 with wire type 0 (varint): 8 is
              // field 1, 16 field 2, up to 56 for field 7.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  size_ = input.readInt32();
                  break;
                }
                case 16: {
                  timestamp_ = input.readUInt32();
                  break;
                }
                case 24: {
                  firmwareMajor_ = input.readUInt32();
                  break;
                }
                case 32: {
                  firmwareMinor_ = input.readUInt32();
                  break;
                }
                case 40: {
                  firmwareBugfix_ = input.readUInt32();
                  break;
                }
                case 48: {
                  // readEnum returns the raw number without checking it against project_type, so
                  // unknown numbers are kept.
                  projectType_ = input.readEnum();
                  break;
                }
                case 56: {
                  boardId_ = input.readUInt32();
                  break;
                }
                // Tags of other fields or wire types are skipped and dropped; an end-group tag
                // stops reading.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<b2pp.logs.Logs.new_file> parser = PARSER;
          if (parser == null) {
            synchronized (b2pp.logs.Logs.new_file.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<b2pp.logs.Logs.new_file>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Immutable new_file with all numbers zero and project type UNKNOWN_PROJECT.
     */
    private static final b2pp.logs.Logs.new_file DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new new_file();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static b2pp.logs.Logs.new_file getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled once by the GET_PARSER case above and shared across threads.
     */
    private static volatile com.google.protobuf.Parser<new_file> PARSER;

    public static com.google.protobuf.Parser<new_file> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of data_table; getData does not return null, because an unset field holds the empty
   * ByteString.
   */
  public interface data_tableOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    com.google.protobuf.ByteString getData();

    int getDataLen();
  }
  /**
   * Pair of a byte string (field 1) and an unsigned number (field 2); the class itself does not
   * compare the number with the byte count.
   */
  public  static final class data_table extends
      com.google.protobuf.GeneratedMessageLite<
          data_table, data_table.Builder> implements
      data_tableOrBuilder {
    private data_table() {
      // data_ starts as the empty ByteString rather than null, so getData and the isEmpty checks
      // in writeTo never meet null.
      data_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int DATA_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString data_;
    @java.lang.Override
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    private void setData(com.google.protobuf.ByteString value) {
      // Rejects null with NullPointerException before assigning.
      value.getClass();
  
      data_ = value;
    }
    private void clearData() {
      
      // Resets to the default instance's value, the empty ByteString set by its constructor.
      data_ = getDefaultInstance().getData();
    }

    public static final int DATA_LEN_FIELD_NUMBER = 2;
    private int dataLen_;
    @java.lang.Override
    public int getDataLen() {
      return dataLen_;
    }
    private void setDataLen(int value) {
      
      dataLen_ = value;
    }
    private void clearDataLen() {
      
      dataLen_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Empty bytes are skipped, as is a zero dataLen, so a data_table with no bytes and 0 writes
      // nothing.
      if (!data_.isEmpty()) {
        output.writeBytes(1, data_);
      }
      if (dataLen_ != 0) {
        output.writeUInt32(2, dataLen_);
      }
    }

    /**
     * Worked example: 3 bytes of data and dataLen 3 give tag 10 (1 byte) plus length 3 (1 byte)
     * plus the 3 bytes, then tag 16 (1 byte) plus the value 3 (1 byte), 7 bytes in total.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!data_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(1, data_);
      }
      if (dataLen_ != 0) {
        size += CodedOutputStream.computeUInt32Size(2, dataLen_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static b2pp.logs.Logs.data_table parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.data_table parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.data_table parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.data_table parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.data_table parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.data_table parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.data_table parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.data_table parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.data_table parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.data_table parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(b2pp.logs.Logs.data_table prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for data_table; setters copy the working instance first and return this.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          b2pp.logs.Logs.data_table, Builder> implements
        b2pp.logs.Logs.data_tableOrBuilder {
      // Construct using b2pp.logs.Logs.data_table.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      /**
       * A null value throws NullPointerException from the message-level setter after copyOnWrite
       * has run.
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      @java.lang.Override
      public int getDataLen() {
        return instance.getDataLen();
      }
      public Builder setDataLen(int value) {
        copyOnWrite();
        instance.setDataLen(value);
        return this;
      }
      public Builder clearDataLen() {
        copyOnWrite();
        instance.clearDataLen();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new b2pp.logs.Logs.data_table();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          b2pp.logs.Logs.data_table other = (b2pp.logs.Logs.data_table) arg1;
          // Presence of the bytes is judged by reference against ByteString.EMPTY and of dataLen
          // by being non-zero; present values in other replace those of this instance.
          data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_,
              other.data_ != ByteString.EMPTY, other.data_);
          dataLen_ = visitor.visitInt(dataLen_ != 0, dataLen_,
              other.dataLen_ != 0, other.dataLen_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2; the length-prefixed bytes are read into
                // data_.
                case 10: {
                  data_ = input.readBytes();
                  break;
                }
                // Tag 16 is field 2 as a varint.
                case 16: {
                  dataLen_ = input.readUInt32();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<b2pp.logs.Logs.data_table> parser = PARSER;
          if (parser == null) {
            synchronized (b2pp.logs.Logs.data_table.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<b2pp.logs.Logs.data_table>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Immutable data_table holding empty bytes and dataLen 0.
     */
    private static final b2pp.logs.Logs.data_table DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new data_table();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static b2pp.logs.Logs.data_table getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<data_table> PARSER;

    public static com.google.protobuf.Parser<data_table> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of end_of_file; the flag reads false when unset.
   */
  public interface end_of_fileOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The eof.
     */
    boolean getEof();
  }
  /**
   * Single-flag message in which only true is written, so a false flag and an empty message share
   * the same zero-byte encoding.
   */
  public  static final class end_of_file extends
      com.google.protobuf.GeneratedMessageLite<
          end_of_file, end_of_file.Builder> implements
      end_of_fileOrBuilder {
    private end_of_file() {
    }
    public static final int EOF_FIELD_NUMBER = 1;
    private boolean eof_;
    @java.lang.Override
    public boolean getEof() {
      return eof_;
    }
    private void setEof(boolean value) {
      
      eof_ = value;
    }
    private void clearEof() {
      
      eof_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (eof_) {
        output.writeBool(1, eof_);
      }
    }

    /**
     * Either 0 bytes or 2 (tag 8 and the byte 1), depending only on the flag.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (eof_) {
        size += CodedOutputStream.computeBoolSize(1, eof_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static b2pp.logs.Logs.end_of_file parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.end_of_file parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.end_of_file parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.end_of_file parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.end_of_file parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.end_of_file parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.end_of_file parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.end_of_file parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.end_of_file parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.end_of_file parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(b2pp.logs.Logs.end_of_file prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for end_of_file; setEof and clearEof copy the working instance first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          b2pp.logs.Logs.end_of_file, Builder> implements
        b2pp.logs.Logs.end_of_fileOrBuilder {
      // Construct using b2pp.logs.Logs.end_of_file.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * @return The eof.
       */
      @java.lang.Override
      public boolean getEof() {
        return instance.getEof();
      }
      public Builder setEof(boolean value) {
        copyOnWrite();
        instance.setEof(value);
        return this;
      }
      public Builder clearEof() {
        copyOnWrite();
        instance.clearEof();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new b2pp.logs.Logs.end_of_file();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          b2pp.logs.Logs.end_of_file other = (b2pp.logs.Logs.end_of_file) arg1;
          // The flag serves as its own presence marker, so a merge can turn false into true but
          // never true into false.
          eof_ = visitor.visitBoolean(eof_, eof_,
              other.eof_, other.eof_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 as a varint; per the library, any non-zero varint reads as
                // true.
                case 8: {
                  eof_ = input.readBool();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<b2pp.logs.Logs.end_of_file> parser = PARSER;
          if (parser == null) {
            synchronized (b2pp.logs.Logs.end_of_file.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<b2pp.logs.Logs.end_of_file>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Immutable end_of_file whose flag is false.
     */
    private static final b2pp.logs.Logs.end_of_file DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new end_of_file();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static b2pp.logs.Logs.end_of_file getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<end_of_file> PARSER;

    public static com.google.protobuf.Parser<end_of_file> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of abort; the flag reads false when unset.
   */
  public interface abortOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The abort.
     */
    boolean getAbort();
  }
  /**
   * Single-flag message laid out like end_of_file: only true reaches the wire, so a false abort
   * encodes as zero bytes.
   */
  public  static final class abort extends
      com.google.protobuf.GeneratedMessageLite<
          abort, abort.Builder> implements
      abortOrBuilder {
    private abort() {
    }
    public static final int ABORT_FIELD_NUMBER = 1;
    private boolean abort_;
    @java.lang.Override
    public boolean getAbort() {
      return abort_;
    }
    private void setAbort(boolean value) {
      
      abort_ = value;
    }
    private void clearAbort() {
      
      abort_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (abort_) {
        output.writeBool(1, abort_);
      }
    }

    /**
     * Either 0 bytes or 2 (tag 8 and the byte 1).
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (abort_) {
        size += CodedOutputStream.computeBoolSize(1, abort_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static b2pp.logs.Logs.abort parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.abort parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.abort parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static b2pp.logs.Logs.abort parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static b2pp.logs.Logs.abort parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.abort parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.abort parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.abort parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static b2pp.logs.Logs.abort parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static b2pp.logs.Logs.abort parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(b2pp.logs.Logs.abort prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for abort; setAbort and clearAbort copy the working instance first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          b2pp.logs.Logs.abort, Builder> implements
        b2pp.logs.Logs.abortOrBuilder {
      // Construct using b2pp.logs.Logs.abort.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * @return The abort.
       */
      @java.lang.Override
      public boolean getAbort() {
        return instance.getAbort();
      }
      public Builder setAbort(boolean value) {
        copyOnWrite();
        instance.setAbort(value);
        return this;
      }
      public Builder clearAbort() {
        copyOnWrite();
        instance.clearAbort();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new b2pp.logs.Logs.abort();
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
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          b2pp.logs.Logs.abort other = (b2pp.logs.Logs.abort) arg1;
          // As in end_of_file, a merge can set the flag but never clear it.
          abort_ = visitor.visitBoolean(abort_, abort_,
              other.abort_, other.abort_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 as a varint; any non-zero value reads as true.
                case 8: {
                  abort_ = input.readBool();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<b2pp.logs.Logs.abort> parser = PARSER;
          if (parser == null) {
            synchronized (b2pp.logs.Logs.abort.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<b2pp.logs.Logs.abort>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Immutable abort whose flag is false.
     */
    private static final b2pp.logs.Logs.abort DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new abort();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static b2pp.logs.Logs.abort getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<abort> PARSER;

    public static com.google.protobuf.Parser<abort> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Numbering used by new_file's projectType field; 0 is the default value and is not written.
   */
  public enum project_type implements Internal.EnumLite {
    UNKNOWN_PROJECT(0),
    MAIN01(1),
    CONTROLLER01(2),
    MAIN02(3),
    CONTROLLER02(4),
    ZOOVBOX01(5),
    /**
     * Stands in for numbers without a constant; getProjectType returns it, but forNumber does not.
     */
    UNRECOGNIZED(-1);

    /**
     * Compile-time int copies of the numbers, usable in switch statements over
     * getProjectTypeValue.
     */
    public static final int UNKNOWN_PROJECT_VALUE = 0;
    public static final int MAIN01_VALUE = 1;
    public static final int CONTROLLER01_VALUE = 2;
    public static final int MAIN02_VALUE = 3;
    public static final int CONTROLLER02_VALUE = 4;
    public static final int ZOOVBOX01_VALUE = 5;

    /**
     * Number-to-constant lookup handed out through internalGetValueMap; it defers to forNumber, so
     * unknown numbers give null.
     */
    private static final Internal.EnumLiteMap<project_type> internalValueMap =
        new Internal.EnumLiteMap<project_type>() {
          @java.lang.Override
          public project_type findValueByNumber(int number) {
            return project_type.forNumber(number);
          }
        };

    private final int value;

    private project_type(int value) {
      this.value = value;
    }

    /**
     * UNRECOGNIZED answers -1 here.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static project_type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 to 5 map to a constant; -1 and every other number give null, so this method never
     * returns UNRECOGNIZED.
     */
    public static project_type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_PROJECT;
        case 1: return MAIN01;
        case 2: return CONTROLLER01;
        case 3: return MAIN02;
        case 4: return CONTROLLER02;
        case 5: return ZOOVBOX01;
        default: return null;
      }
    }

    /**
     * Returns the same shared lookup object on every call.
     */
    public static Internal.EnumLiteMap<project_type> internalGetValueMap() {
      return internalValueMap;
    }
  }
}
