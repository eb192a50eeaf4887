/*
 * Holds the in-memory forms of a family of Protocol Buffers lite messages and converts them to and
 * from the binary wire encoding. The top-level info_message carries at most one payload at a time,
 * chosen from location, battery (under two field numbers), speed, autodiagnostic and
 * assist_cutoff_soc; location may in turn carry a stack record, and three enums give names to
 * small integer codes. Every message keeps its fields private and read-only to callers, and all
 * changes go through its Builder, which copies the working instance before delegating to a private
 * setter. Encoding runs through writeTo and a cached getSerializedSize. Decoding runs through
 * static parseFrom helpers, which lead the protobuf runtime back into dynamicMethod to read one
 * tag at a time.
 */
package b2pp.info;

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
 * Serves only as an outer namespace: every message type, builder and enum below is a static nested
 * member, so other code refers to them as Info.battery, Info.location and so on.
 */
public  final class Info {
  /**
   * Read-only view shared by info_message and its Builder, so code that only reads can take either
   * one. Each sub-message getter returns the held value when its field is the active one and
   * otherwise that type's empty default instance, never null.
   */
  public interface info_messageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:info_message)
      MessageLiteOrBuilder {

    /**
     * <code>.location location = 1;</code>
     */
     location getLocation();

    /**
     * <code>.battery battery_user = 2;</code>
     */
     battery getBatteryUser();

    /**
     * <code>.speed speed = 3;</code>
     */
     speed getSpeed();

    /**
     * <code>.battery battery_community = 4;</code>
     */
     battery getBatteryCommunity();

    /**
     * <code>.autodiagnostic autodiagnostic = 5;</code>
     */
     autodiagnostic getAutodiagnostic();

    /**
     * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
     */
     assist_cutoff_soc getAssistCutoffSoc();

    /**
     * Reports which of the six fields, if any, holds the payload. Callers should branch on this
     * rather than probe the getters, because an inactive getter returns an empty default that
     * looks the same as a real but empty sub-message.
     */
    public info_message.MsgCase getMsgCase();
  }
  /**
   * Protobuf type {@code info_message}
   */
  public  static final class info_message extends
      GeneratedMessageLite<
          info_message, info_message.Builder> implements
      // @@protoc_insertion_point(message_implements:info_message)
      info_messageOrBuilder {
    /**
     * Private, so instances come only from the static DEFAULT_INSTANCE block, from
     * NEW_MUTABLE_INSTANCE in dynamicMethod, and through builders. A new instance starts with no
     * field set: msgCase_ is 0 and msg_ is null.
     */
    private info_message() {
    }
    /**
     * Discriminator for the one-of group: 0 when nothing is set, otherwise the field number 1 to 6
     * of the object in msg_. Every assignment in this class keeps it in that range, which is why
     * MsgCase.forNumber always finds a constant for it.
     */
    private int msgCase_ = 0;
    /**
     * One slot shared by all six fields, whose runtime class is given by msgCase_; every cast
     * below depends on the two staying in step. Fields 2 and 4 both store a battery, so the
     * object's class alone cannot tell them apart.
     */
    private Object msg_;
    /**
     * Names the one-of cases by field number, with MSG_NOT_SET as 0, so the int kept in msgCase_
     * can be turned into a constant and back without a lookup table.
     */
    public enum MsgCase
        implements com.google.protobuf.Internal.EnumLite {
      LOCATION(1),
      BATTERY_USER(2),
      SPEED(3),
      BATTERY_COMMUNITY(4),
      AUTODIAGNOSTIC(5),
      ASSIST_CUTOFF_SOC(6),
      /**
       * Declared last yet numbered 0; lookups go through forNumber and the stored number, never
       * ordinal(), so the order of declaration has no effect on behaviour.
       */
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
        // Same result as forNumber for every input, including null for numbers it does not know.
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0 to 6, for example forNumber(7). getMsgCase never
       * hits that path because msgCase_ only ever holds 0 to 6.
       */
      public static MsgCase forNumber(int value) {
        switch (value) {
          case 1: return LOCATION;
          case 2: return BATTERY_USER;
          case 3: return SPEED;
          case 4: return BATTERY_COMMUNITY;
          case 5: return AUTODIAGNOSTIC;
          case 6: return ASSIST_CUTOFF_SOC;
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
      // Recomputed on every call from the stored int, so the answer always reflects the latest
      // set, merge or clear.
      return MsgCase.forNumber(
          msgCase_);
    }

    /**
     * Resets both halves of the one-of together; afterwards every getter falls back to its default
     * and writeTo emits no bytes at all.
     */
    private void clearMsg() {
      msgCase_ = 0;
      msg_ = null;
    }

    /**
     * These field-number constants match the numbers passed to writeMessage and
     * computeMessageSize; for field 1, a length-delimited message, the wire tag is (1 << 3) | 2 =
     * 10, the case read in MERGE_FROM_STREAM.
     */
    public static final int LOCATION_FIELD_NUMBER = 1;
    /**
     * <code>.location location = 1;</code>
     */
    public  location getLocation() {
      // The case test must come before the cast: if msg_ held a battery, casting it to location
      // would throw ClassCastException. When another field is active the empty default is returned
      // instead of null.
      if (msgCase_ == 1) {
         return (location) msg_;
      }
      return location.getDefaultInstance();
    }
    /**
     * <code>.location location = 1;</code>
     */
    private void setLocation(location value) {
      // Rejecting null keeps msg_ non-null whenever msgCase_ is non-zero, which writeTo and
      // getSerializedSize rely on when they cast and encode msg_.
      if (value == null) {
        throw new NullPointerException();
      }
      // Overwrites whichever field was set before: for example, after a speed is set, calling
      // setLocation moves msgCase_ from 3 to 1 and the speed value is gone.
      msg_ = value;
      msgCase_ = 1;
    }
    /**
     * <code>.location location = 1;</code>
     */
    private void setLocation(
        location.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 1;
    }
    /**
     * <code>.location location = 1;</code>
     */
    private void mergeLocation(location value) {
      // Combines only when location is already active and holds something other than the shared
      // default, compared by identity. Otherwise the incoming value simply replaces, so merging a
      // location into a message that holds a speed discards the speed.
      if (msgCase_ == 1 &&
          msg_ != location.getDefaultInstance()) {
        // The existing location is copied into a builder, the incoming fields are laid over it,
        // and buildPartial produces the result without the initialization check that build would
        // perform.
        msg_ = location.newBuilder((location) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 1;
    }
    /**
     * <code>.location location = 1;</code>
     */
    private void clearLocation() {
      // Acts only when location is the active case; calling it while a battery or speed is set
      // changes nothing.
      if (msgCase_ == 1) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Fields 2 and 4 share the battery type and differ only in field number, giving wire tags (2
     * << 3) | 2 = 18 and (4 << 3) | 2 = 34; msgCase_ is the only thing that records which of the
     * two a battery belongs to.
     */
    public static final int BATTERY_USER_FIELD_NUMBER = 2;
    /**
     * <code>.battery battery_user = 2;</code>
     */
    public  battery getBatteryUser() {
      // Testing for case 2 specifically means a battery stored as field 4 is not returned here;
      // the caller sees the empty default instead.
      if (msgCase_ == 2) {
         return (battery) msg_;
      }
      return battery.getDefaultInstance();
    }
    /**
     * <code>.battery battery_user = 2;</code>
     */
    private void setBatteryUser(battery value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 2;
    }
    /**
     * <code>.battery battery_user = 2;</code>
     */
    private void setBatteryUser(
        battery.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 2;
    }
    /**
     * <code>.battery battery_user = 2;</code>
     */
    private void mergeBatteryUser(battery value) {
      // Because fields 2 and 4 hold the same type, the case test matters: merging into field 2
      // while field 4 holds a battery replaces that battery rather than combining the two.
      if (msgCase_ == 2 &&
          msg_ != battery.getDefaultInstance()) {
        msg_ = battery.newBuilder((battery) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 2;
    }
    /**
     * <code>.battery battery_user = 2;</code>
     */
    private void clearBatteryUser() {
      // Leaves a field-4 battery untouched even though it has the same type, because only msgCase_
      // 2 is cleared.
      if (msgCase_ == 2) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Speed is field 3, so its wire tag is (3 << 3) | 2 = 26.
     */
    public static final int SPEED_FIELD_NUMBER = 3;
    /**
     * <code>.speed speed = 3;</code>
     */
    public  speed getSpeed() {
      // Returns the empty speed default when another case is active, whose getSpeed() is 0, so a
      // caller cannot tell a missing speed from a speed of 0 without checking getMsgCase.
      if (msgCase_ == 3) {
         return (speed) msg_;
      }
      return speed.getDefaultInstance();
    }
    /**
     * <code>.speed speed = 3;</code>
     */
    private void setSpeed(speed value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 3;
    }
    /**
     * <code>.speed speed = 3;</code>
     */
    private void setSpeed(
        speed.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 3;
    }
    /**
     * <code>.speed speed = 3;</code>
     */
    private void mergeSpeed(speed value) {
      if (msgCase_ == 3 &&
          msg_ != speed.getDefaultInstance()) {
        msg_ = speed.newBuilder((speed) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 3;
    }
    /**
     * <code>.speed speed = 3;</code>
     */
    private void clearSpeed() {
      if (msgCase_ == 3) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Field 4 is the second battery slot; everything about it mirrors field 2 except the field
     * number and tag 34.
     */
    public static final int BATTERY_COMMUNITY_FIELD_NUMBER = 4;
    /**
     * <code>.battery battery_community = 4;</code>
     */
    public  battery getBatteryCommunity() {
      if (msgCase_ == 4) {
         return (battery) msg_;
      }
      return battery.getDefaultInstance();
    }
    /**
     * <code>.battery battery_community = 4;</code>
     */
    private void setBatteryCommunity(battery value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 4;
    }
    /**
     * <code>.battery battery_community = 4;</code>
     */
    private void setBatteryCommunity(
        battery.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 4;
    }
    /**
     * <code>.battery battery_community = 4;</code>
     */
    private void mergeBatteryCommunity(battery value) {
      // Merges only with a battery already stored as field 4; a battery held as field 2 is
      // replaced, not combined.
      if (msgCase_ == 4 &&
          msg_ != battery.getDefaultInstance()) {
        msg_ = battery.newBuilder((battery) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 4;
    }
    /**
     * <code>.battery battery_community = 4;</code>
     */
    private void clearBatteryCommunity() {
      if (msgCase_ == 4) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Field 5, wire tag (5 << 3) | 2 = 42.
     */
    public static final int AUTODIAGNOSTIC_FIELD_NUMBER = 5;
    /**
     * <code>.autodiagnostic autodiagnostic = 5;</code>
     */
    public  autodiagnostic getAutodiagnostic() {
      if (msgCase_ == 5) {
         return (autodiagnostic) msg_;
      }
      return autodiagnostic.getDefaultInstance();
    }
    /**
     * <code>.autodiagnostic autodiagnostic = 5;</code>
     */
    private void setAutodiagnostic(autodiagnostic value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 5;
    }
    /**
     * <code>.autodiagnostic autodiagnostic = 5;</code>
     */
    private void setAutodiagnostic(
        autodiagnostic.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 5;
    }
    /**
     * <code>.autodiagnostic autodiagnostic = 5;</code>
     */
    private void mergeAutodiagnostic(autodiagnostic value) {
      // Same merge rule as the other fields: combine with a non-default autodiagnostic already in
      // this slot, otherwise replace whatever the one-of held.
      if (msgCase_ == 5 &&
          msg_ != autodiagnostic.getDefaultInstance()) {
        msg_ = autodiagnostic.newBuilder((autodiagnostic) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 5;
    }
    /**
     * <code>.autodiagnostic autodiagnostic = 5;</code>
     */
    private void clearAutodiagnostic() {
      if (msgCase_ == 5) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Field 6, wire tag (6 << 3) | 2 = 50; the nested type has its own field also named
     * assist_cutoff_soc, numbered 1.
     */
    public static final int ASSIST_CUTOFF_SOC_FIELD_NUMBER = 6;
    /**
     * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
     */
    public  assist_cutoff_soc getAssistCutoffSoc() {
      if (msgCase_ == 6) {
         return (assist_cutoff_soc) msg_;
      }
      return assist_cutoff_soc.getDefaultInstance();
    }
    /**
     * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
     */
    private void setAssistCutoffSoc(assist_cutoff_soc value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      msgCase_ = 6;
    }
    /**
     * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
     */
    private void setAssistCutoffSoc(
        assist_cutoff_soc.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 6;
    }
    /**
     * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
     */
    private void mergeAssistCutoffSoc(assist_cutoff_soc value) {
      // Last of the six merge methods; each sets msgCase_ after choosing the value, so the
      // preceding case test still sees the old case.
      if (msgCase_ == 6 &&
          msg_ != assist_cutoff_soc.getDefaultInstance()) {
        msg_ = assist_cutoff_soc.newBuilder((assist_cutoff_soc) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 6;
    }
    /**
     * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
     */
    private void clearAssistCutoffSoc() {
      if (msgCase_ == 6) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * At most one branch can fire, since msgCase_ holds a single number, so the output carries at
     * most one field. With msgCase_ 0 nothing is written and the encoding is zero bytes long.
     * writeMessage puts the tag and a length before the sub-message bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (msgCase_ == 1) {
        output.writeMessage(1, (location) msg_);
      }
      if (msgCase_ == 2) {
        output.writeMessage(2, (battery) msg_);
      }
      if (msgCase_ == 3) {
        output.writeMessage(3, (speed) msg_);
      }
      if (msgCase_ == 4) {
        output.writeMessage(4, (battery) msg_);
      }
      if (msgCase_ == 5) {
        output.writeMessage(5, (autodiagnostic) msg_);
      }
      if (msgCase_ == 6) {
        output.writeMessage(6, (assist_cutoff_soc) msg_);
      }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed. Mutation goes
     * through the Builder, which calls copyOnWrite before any change, so a message that has been
     * handed out and has its size cached is not altered afterwards.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: holding a speed of 25, the inner speed is 2 bytes (tag 8 plus value 25),
      // and computeMessageSize(3, ...) adds 1 tag byte and 1 length byte, giving 4.
      size = 0;
      if (msgCase_ == 1) {
        size += CodedOutputStream
          .computeMessageSize(1, (location) msg_);
      }
      if (msgCase_ == 2) {
        size += CodedOutputStream
          .computeMessageSize(2, (battery) msg_);
      }
      if (msgCase_ == 3) {
        size += CodedOutputStream
          .computeMessageSize(3, (speed) msg_);
      }
      if (msgCase_ == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (battery) msg_);
      }
      if (msgCase_ == 5) {
        size += CodedOutputStream
          .computeMessageSize(5, (autodiagnostic) msg_);
      }
      if (msgCase_ == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (assist_cutoff_soc) msg_);
      }
      // Stored before returning so that writeTo of an enclosing message, which needs this length
      // for its prefix, does not recompute it.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse entry point hands DEFAULT_INSTANCE to the runtime as a prototype; the runtime
     * creates a fresh mutable instance and fills it through dynamicMethod with MERGE_FROM_STREAM.
     */
    public static info_message parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static info_message parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static info_message parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static info_message parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static info_message parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static info_message parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message body, so several messages can be read one after
     * another from the same stream.
     */
    public static info_message parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static info_message parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static info_message parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static info_message parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance; the builder works on its own copy, so
     * DEFAULT_INSTANCE itself is never changed.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh builder through the VISIT path, so the builder starts with
     * the prototype's active case and payload.
     */
    public static Builder newBuilder(info_message prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code info_message}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          info_message, Builder> implements
        // @@protoc_insertion_point(builder_implements:info_message)
          info_messageOrBuilder {
      // Construct using info_message.newBuilder()
      private Builder() {
        // Hands the default instance to the base builder, which keeps a working instance that each
        // mutator below changes only after copyOnWrite.
        super(DEFAULT_INSTANCE);
      }

      public MsgCase
          getMsgCase() {
        // Reads straight from the working instance, so it reflects all changes made through this
        // builder so far.
        return instance.getMsgCase();
      }

      /**
       * copyOnWrite comes first so that a message already returned by build() is not altered;
       * every mutator in this builder follows the same copy, delegate, return-this pattern so
       * calls can be chained.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }


      /**
       * <code>.location location = 1;</code>
       */
      public  location getLocation() {
        // Same fallback as the message getter: the empty location default when another field is
        // active.
        return instance.getLocation();
      }
      /**
       * <code>.location location = 1;</code>
       */
      public Builder setLocation(location value) {
        copyOnWrite();
        // The private setter throws NullPointerException for null, leaving the previous one-of
        // contents in place.
        instance.setLocation(value);
        return this;
        }
      /**
       * <code>.location location = 1;</code>
       */
      public Builder setLocation(
          location.Builder builderForValue) {
        copyOnWrite();
        // The private overload calls build() on the sub-builder, so the location stored is
        // whatever that builder holds at this moment.
        instance.setLocation(builderForValue);
        return this;
      }
      /**
       * <code>.location location = 1;</code>
       */
      public Builder mergeLocation(location value) {
        copyOnWrite();
        // Combines with an existing non-default location, otherwise replaces the active field; see
        // the private mergeLocation for the rule.
        instance.mergeLocation(value);
        return this;
      }
      /**
       * <code>.location location = 1;</code>
       */
      public Builder clearLocation() {  copyOnWrite();
        // Has no effect on the contents when another field is active, although copyOnWrite has
        // already run.
        instance.clearLocation();
        return this;
      }

      /**
       * <code>.battery battery_user = 2;</code>
       */
      public  battery getBatteryUser() {
        return instance.getBatteryUser();
      }
      /**
       * <code>.battery battery_user = 2;</code>
       */
      public Builder setBatteryUser(battery value) {
        copyOnWrite();
        // Writes field 2; to store a battery as field 4 use setBatteryCommunity, since the two are
        // not interchangeable on the wire.
        instance.setBatteryUser(value);
        return this;
        }
      /**
       * <code>.battery battery_user = 2;</code>
       */
      public Builder setBatteryUser(
          battery.Builder builderForValue) {
        copyOnWrite();
        instance.setBatteryUser(builderForValue);
        return this;
      }
      /**
       * <code>.battery battery_user = 2;</code>
       */
      public Builder mergeBatteryUser(battery value) {
        copyOnWrite();
        instance.mergeBatteryUser(value);
        return this;
      }
      /**
       * <code>.battery battery_user = 2;</code>
       */
      public Builder clearBatteryUser() {  copyOnWrite();
        instance.clearBatteryUser();
        return this;
      }

      /**
       * <code>.speed speed = 3;</code>
       */
      public  speed getSpeed() {
        return instance.getSpeed();
      }
      /**
       * <code>.speed speed = 3;</code>
       */
      public Builder setSpeed(speed value) {
        copyOnWrite();
        // Replaces any other active field, just as the private setter does.
        instance.setSpeed(value);
        return this;
        }
      /**
       * <code>.speed speed = 3;</code>
       */
      public Builder setSpeed(
          speed.Builder builderForValue) {
        copyOnWrite();
        instance.setSpeed(builderForValue);
        return this;
      }
      /**
       * <code>.speed speed = 3;</code>
       */
      public Builder mergeSpeed(speed value) {
        copyOnWrite();
        instance.mergeSpeed(value);
        return this;
      }
      /**
       * <code>.speed speed = 3;</code>
       */
      public Builder clearSpeed() {  copyOnWrite();
        instance.clearSpeed();
        return this;
      }

      /**
       * <code>.battery battery_community = 4;</code>
       */
      public  battery getBatteryCommunity() {
        return instance.getBatteryCommunity();
      }
      /**
       * <code>.battery battery_community = 4;</code>
       */
      public Builder setBatteryCommunity(battery value) {
        copyOnWrite();
        // Stores the battery under field 4; after this, getBatteryUser returns the empty default
        // even though a battery is present.
        instance.setBatteryCommunity(value);
        return this;
        }
      /**
       * <code>.battery battery_community = 4;</code>
       */
      public Builder setBatteryCommunity(
          battery.Builder builderForValue) {
        copyOnWrite();
        instance.setBatteryCommunity(builderForValue);
        return this;
      }
      /**
       * <code>.battery battery_community = 4;</code>
       */
      public Builder mergeBatteryCommunity(battery value) {
        copyOnWrite();
        instance.mergeBatteryCommunity(value);
        return this;
      }
      /**
       * <code>.battery battery_community = 4;</code>
       */
      public Builder clearBatteryCommunity() {  copyOnWrite();
        instance.clearBatteryCommunity();
        return this;
      }

      /**
       * <code>.autodiagnostic autodiagnostic = 5;</code>
       */
      public  autodiagnostic getAutodiagnostic() {
        return instance.getAutodiagnostic();
      }
      /**
       * <code>.autodiagnostic autodiagnostic = 5;</code>
       */
      public Builder setAutodiagnostic(autodiagnostic value) {
        copyOnWrite();
        // Replaces any other payload in the one-of with this autodiagnostic.
        instance.setAutodiagnostic(value);
        return this;
        }
      /**
       * <code>.autodiagnostic autodiagnostic = 5;</code>
       */
      public Builder setAutodiagnostic(
          autodiagnostic.Builder builderForValue) {
        copyOnWrite();
        instance.setAutodiagnostic(builderForValue);
        return this;
      }
      /**
       * <code>.autodiagnostic autodiagnostic = 5;</code>
       */
      public Builder mergeAutodiagnostic(autodiagnostic value) {
        copyOnWrite();
        instance.mergeAutodiagnostic(value);
        return this;
      }
      /**
       * <code>.autodiagnostic autodiagnostic = 5;</code>
       */
      public Builder clearAutodiagnostic() {  copyOnWrite();
        instance.clearAutodiagnostic();
        return this;
      }

      /**
       * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
       */
      public  assist_cutoff_soc getAssistCutoffSoc() {
        return instance.getAssistCutoffSoc();
      }
      /**
       * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
       */
      public Builder setAssistCutoffSoc(assist_cutoff_soc value) {
        copyOnWrite();
        // Last field of the one-of; setting it clears whichever payload the message held before.
        instance.setAssistCutoffSoc(value);
        return this;
        }
      /**
       * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
       */
      public Builder setAssistCutoffSoc(
          assist_cutoff_soc.Builder builderForValue) {
        copyOnWrite();
        instance.setAssistCutoffSoc(builderForValue);
        return this;
      }
      /**
       * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
       */
      public Builder mergeAssistCutoffSoc(assist_cutoff_soc value) {
        copyOnWrite();
        instance.mergeAssistCutoffSoc(value);
        return this;
      }
      /**
       * <code>.assist_cutoff_soc assist_cutoff_soc = 6;</code>
       */
      public Builder clearAssistCutoffSoc() {  copyOnWrite();
        instance.clearAssistCutoffSoc();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:info_message)
    }
    /**
     * Single hook the protobuf runtime calls for object creation, merging, parsing and parser
     * lookup; the switch on MethodToInvoke stands in for separate overridden methods. Any request
     * not listed ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new empty instance, mutable until frozen, used by builders and by parsing.
          return new info_message();
        }
        // Returns the default instance rather than null for the initialization query; none of the
        // fields in this message is required.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No per-field work is needed; this message has no list or map fields whose containers
        // would need freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges or copies another message into this one. The visitor passed in decides the actual
        // rule; with the merge visitor, a case present in other is combined with or replaces ours.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          info_message other = (info_message) arg1;
          // Switches on the other message's case; each branch passes whether this message holds
          // the same case, our payload and theirs, and stores the visitor's answer in msg_.
          switch (other.getMsgCase()) {
            case LOCATION:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 1, msg_, other.msg_);
              break;
            case BATTERY_USER:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 2, msg_, other.msg_);
              break;
            case SPEED:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 3, msg_, other.msg_);
              break;
            case BATTERY_COMMUNITY:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 4, msg_, other.msg_);
              break;
            case AUTODIAGNOSTIC:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 5, msg_, other.msg_);
              break;
            case ASSIST_CUTOFF_SOC:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 6, msg_, other.msg_);
              break;
            case MSG_NOT_SET: {
              // Other has no payload: the visitor is only told whether this one has one, and msg_
              // and msgCase_ are left as they are.
              visitor.visitOneofNotSet(this.msgCase_ != 0);
              break;
            }
          }
          // Only the shared merge visitor, picked out by identity, copies the case number. It has
          // to run after the switch, which needed our old msgCase_ for its same-case test. An
          // unset other leaves our case alone, so merging an empty message changes nothing.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            if (other.msgCase_ != 0) {
              msgCase_ = other.msgCase_;
            }
          }
          return this;
        }
        // Reads tags until readTag returns 0 at end of input or skipField returns false on an
        // end-group tag. Fields may arrive in any order and more than once; with different one-of
        // fields, the last one read wins.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A return of 0 means the input is used up; wire tags themselves are never 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Listed before the numbered cases, which does not matter since Java matches
                // switch cases by value. Unknown tags are skipped and their bytes are not kept on
                // this message.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2. If location is already active, the new bytes
                // are merged into it, so two location records on the wire combine field by field;
                // any other active field is replaced.
                case 10: {
                  location.Builder subBuilder = null;
                  if (msgCase_ == 1) {
                    subBuilder = ((location) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      location.parser(), extensionRegistry);
                  // Reading first and merging afterwards means fields in the later record win over
                  // the earlier one when both set them.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((location) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 1;
                  break;
                }
                // Tag 18, field 2. A builder is made only when case 2 is active, so a field-2
                // battery read after a field-4 battery replaces it instead of merging.
                case 18: {
                  battery.Builder subBuilder = null;
                  if (msgCase_ == 2) {
                    subBuilder = ((battery) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      battery.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((battery) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 2;
                  break;
                }
                // Tag 26, field 3; repeated speed records merge, so a later non-zero speed
                // overrides an earlier one.
                case 26: {
                  speed.Builder subBuilder = null;
                  if (msgCase_ == 3) {
                    subBuilder = ((speed) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      speed.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((speed) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 3;
                  break;
                }
                // Tag 34, field 4, the second battery slot; same merge-or-replace rule with the
                // case test on 4.
                case 34: {
                  battery.Builder subBuilder = null;
                  if (msgCase_ == 4) {
                    subBuilder = ((battery) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      battery.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((battery) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 4;
                  break;
                }
                // Tag 42, field 5.
                case 42: {
                  autodiagnostic.Builder subBuilder = null;
                  if (msgCase_ == 5) {
                    subBuilder = ((autodiagnostic) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      autodiagnostic.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((autodiagnostic) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 5;
                  break;
                }
                // Tag 50, field 6.
                case 50: {
                  assist_cutoff_soc.Builder subBuilder = null;
                  if (msgCase_ == 6) {
                    subBuilder = ((assist_cutoff_soc) msg_).toBuilder();
                  }
                  msg_ = input.readMessage(
                      assist_cutoff_soc.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((assist_cutoff_soc) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 6;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped in an unchecked RuntimeException because dynamicMethod declares no checked
              // exceptions; the partly filled message is attached so the caller can inspect what
              // was read.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException with the same
              // text, so both failure kinds leave here in the same wrapped form.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        // After parsing, control falls through to here and returns DEFAULT_INSTANCE; the parsed
        // data lives in this instance, not in the return value. A direct GET_DEFAULT_INSTANCE
        // request lands here too.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the volatile field lets later calls skip the lock, and the
          // second null test inside the lock stops two threads from each creating a parser.
          if (PARSER == null) {    synchronized (info_message.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value the switch does not handle.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:info_message)
    private static final info_message DEFAULT_INSTANCE;
    static {
      // Created once at class load and frozen; getters fall back to it, builders start from it and
      // parsers use it as prototype, so it must never change.
      DEFAULT_INSTANCE = new info_message();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static info_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser built inside the lock is fully visible to threads that read the
     * field without taking the lock.
     */
    private static volatile Parser<info_message> PARSER;

    /**
     * Resolves through getParserForType, which leads back to dynamicMethod with GET_PARSER and the
     * lazily built PARSER.
     */
    public static Parser<info_message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Each enum field appears twice: a ...Value getter with the raw stored number and a plain getter
   * that maps numbers this build does not know to UNRECOGNIZED. The uint32 fields come back as
   * Java int.
   */
  public interface batteryOrBuilder extends
      // @@protoc_insertion_point(interface_extends:battery)
      MessageLiteOrBuilder {

    /**
     * <code>.battery_status status = 1;</code>
     */
    int getStatusValue();
    /**
     * <code>.battery_status status = 1;</code>
     */
     battery_status getStatus();

    /**
     * <code>uint32 state_of_charge = 2;</code>
     */
    int getStateOfCharge();

    /**
     * <code>uint32 state_of_health = 3;</code>
     */
    int getStateOfHealth();

    /**
     * <code>uint32 serial_number = 4;</code>
     */
    int getSerialNumber();

    /**
     * <code>.battery_manufacturer manufacturer_id = 5;</code>
     */
    int getManufacturerIdValue();
    /**
     * <code>.battery_manufacturer manufacturer_id = 5;</code>
     */
     battery_manufacturer getManufacturerId();

    /**
     * <code>uint32 state_of_charge_estimated = 6;</code>
     */
    int getStateOfChargeEstimated();

    /**
     * <code>uint32 state_of_charge_from_battery = 7;</code>
     */
    int getStateOfChargeFromBattery();

    /**
     * <code>uint32 firmware_major = 8;</code>
     */
    int getFirmwareMajor();

    /**
     * <code>uint32 firmware_minor = 9;</code>
     */
    int getFirmwareMinor();

    /**
     * <code>uint32 firmware_bugfix = 10;</code>
     */
    int getFirmwareBugfix();

    /**
     * <code>uint32 hardware_revision = 11;</code>
     */
    int getHardwareRevision();

    /**
     * <code>uint32 manufacturing_date = 12;</code>
     */
    int getManufacturingDate();

    /**
     * <code>uint32 category = 13;</code>
     */
    int getCategory();
  }
  /**
   * Protobuf type {@code battery}
   */
  public  static final class battery extends
      GeneratedMessageLite<
          battery, battery.Builder> implements
      // @@protoc_insertion_point(message_implements:battery)
      batteryOrBuilder {
    /**
     * All thirteen fields start at 0; for the two enum fields that is STARTED and the first
     * battery_manufacturer constant.
     */
    private battery() {
    }
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Kept as the raw number rather than an enum so that a status number unknown to battery_status
     * survives parsing and re-encoding unchanged.
     */
    private int status_;
    /**
     * <code>.battery_status status = 1;</code>
     */
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.battery_status status = 1;</code>
     */
    public  battery_status getStatus() {
      // Worked example: with status_ 7, forNumber returns null and this returns UNRECOGNIZED,
      // while getStatusValue still returns 7 and writeTo still writes 7.
      battery_status result = battery_status.forNumber(status_);
      return result == null ? battery_status.UNRECOGNIZED : result;
    }
    /**
     * <code>.battery_status status = 1;</code>
     */
    private void setStatusValue(int value) {
      // No range check; any int is stored and later written as is.
      status_ = value;
    }
    /**
     * <code>.battery_status status = 1;</code>
     */
    private void setStatus(battery_status value) {
      if (value == null) {
        throw new NullPointerException();
      }

      status_ = value.getNumber();
    }
    /**
     * <code>.battery_status status = 1;</code>
     */
    private void clearStatus() {
      // Clearing gives 0, the number of STARTED, so a cleared status and an explicit STARTED both
      // count as default and neither is written.
      status_ = 0;
    }

    public static final int STATE_OF_CHARGE_FIELD_NUMBER = 2;
    /**
     * A uint32 held in a signed Java int: values above 2147483647 read back negative, for example
     * 4294967295 reads as -1, while the bits on the wire stay the same.
     */
    private int stateOfCharge_;
    /**
     * <code>uint32 state_of_charge = 2;</code>
     */
    public int getStateOfCharge() {
      return stateOfCharge_;
    }
    /**
     * <code>uint32 state_of_charge = 2;</code>
     */
    private void setStateOfCharge(int value) {

      // No range check; the int is stored as given.
      stateOfCharge_ = value;
    }
    /**
     * <code>uint32 state_of_charge = 2;</code>
     */
    private void clearStateOfCharge() {

      stateOfCharge_ = 0;
    }

    public static final int STATE_OF_HEALTH_FIELD_NUMBER = 3;
    private int stateOfHealth_;
    /**
     * <code>uint32 state_of_health = 3;</code>
     */
    public int getStateOfHealth() {
      return stateOfHealth_;
    }
    /**
     * <code>uint32 state_of_health = 3;</code>
     */
    private void setStateOfHealth(int value) {

      stateOfHealth_ = value;
    }
    /**
     * <code>uint32 state_of_health = 3;</code>
     */
    private void clearStateOfHealth() {

      stateOfHealth_ = 0;
    }

    public static final int SERIAL_NUMBER_FIELD_NUMBER = 4;
    /**
     * Also a uint32 in a Java int, with the same sign behaviour for values above 2147483647.
     */
    private int serialNumber_;
    /**
     * <code>uint32 serial_number = 4;</code>
     */
    public int getSerialNumber() {
      return serialNumber_;
    }
    /**
     * <code>uint32 serial_number = 4;</code>
     */
    private void setSerialNumber(int value) {

      serialNumber_ = value;
    }
    /**
     * <code>uint32 serial_number = 4;</code>
     */
    private void clearSerialNumber() {

      serialNumber_ = 0;
    }

    public static final int MANUFACTURER_ID_FIELD_NUMBER = 5;
    /**
     * Raw manufacturer number, kept even when battery_manufacturer has no constant for it.
     */
    private int manufacturerId_;
    /**
     * <code>.battery_manufacturer manufacturer_id = 5;</code>
     */
    public int getManufacturerIdValue() {
      return manufacturerId_;
    }
    /**
     * <code>.battery_manufacturer manufacturer_id = 5;</code>
     */
    public  battery_manufacturer getManufacturerId() {
      battery_manufacturer result = battery_manufacturer.forNumber(manufacturerId_);
      // Maps numbers outside 0 to 3 to UNRECOGNIZED; getManufacturerIdValue still gives the stored
      // number.
      return result == null ? battery_manufacturer.UNRECOGNIZED : result;
    }
    /**
     * <code>.battery_manufacturer manufacturer_id = 5;</code>
     */
    private void setManufacturerIdValue(int value) {
      manufacturerId_ = value;
    }
    /**
     * <code>.battery_manufacturer manufacturer_id = 5;</code>
     */
    private void setManufacturerId(battery_manufacturer value) {
      if (value == null) {
        throw new NullPointerException();
      }

      manufacturerId_ = value.getNumber();
    }
    /**
     * <code>.battery_manufacturer manufacturer_id = 5;</code>
     */
    private void clearManufacturerId() {

      // Resets to 0, the first battery_manufacturer constant, so a cleared value and that constant
      // look the same on the wire: neither is written.
      manufacturerId_ = 0;
    }

    public static final int STATE_OF_CHARGE_ESTIMATED_FIELD_NUMBER = 6;
    /**
     * Stored and encoded independently of stateOfCharge_ and stateOfChargeFromBattery_; nothing
     * here relates the three values.
     */
    private int stateOfChargeEstimated_;
    /**
     * <code>uint32 state_of_charge_estimated = 6;</code>
     */
    public int getStateOfChargeEstimated() {
      return stateOfChargeEstimated_;
    }
    /**
     * <code>uint32 state_of_charge_estimated = 6;</code>
     */
    private void setStateOfChargeEstimated(int value) {

      stateOfChargeEstimated_ = value;
    }
    /**
     * <code>uint32 state_of_charge_estimated = 6;</code>
     */
    private void clearStateOfChargeEstimated() {

      stateOfChargeEstimated_ = 0;
    }

    public static final int STATE_OF_CHARGE_FROM_BATTERY_FIELD_NUMBER = 7;
    private int stateOfChargeFromBattery_;
    /**
     * <code>uint32 state_of_charge_from_battery = 7;</code>
     */
    public int getStateOfChargeFromBattery() {
      return stateOfChargeFromBattery_;
    }
    /**
     * <code>uint32 state_of_charge_from_battery = 7;</code>
     */
    private void setStateOfChargeFromBattery(int value) {

      stateOfChargeFromBattery_ = value;
    }
    /**
     * <code>uint32 state_of_charge_from_battery = 7;</code>
     */
    private void clearStateOfChargeFromBattery() {

      stateOfChargeFromBattery_ = 0;
    }

    public static final int FIRMWARE_MAJOR_FIELD_NUMBER = 8;
    /**
     * Three separate fields, each omitted when 0: a firmware of 2.0.5 writes only major and
     * bugfix, and a reader gets 0 for minor either way.
     */
    private int firmwareMajor_;
    /**
     * <code>uint32 firmware_major = 8;</code>
     */
    public int getFirmwareMajor() {
      return firmwareMajor_;
    }
    /**
     * <code>uint32 firmware_major = 8;</code>
     */
    private void setFirmwareMajor(int value) {

      firmwareMajor_ = value;
    }
    /**
     * <code>uint32 firmware_major = 8;</code>
     */
    private void clearFirmwareMajor() {

      firmwareMajor_ = 0;
    }

    public static final int FIRMWARE_MINOR_FIELD_NUMBER = 9;
    private int firmwareMinor_;
    /**
     * <code>uint32 firmware_minor = 9;</code>
     */
    public int getFirmwareMinor() {
      return firmwareMinor_;
    }
    /**
     * <code>uint32 firmware_minor = 9;</code>
     */
    private void setFirmwareMinor(int value) {

      firmwareMinor_ = value;
    }
    /**
     * <code>uint32 firmware_minor = 9;</code>
     */
    private void clearFirmwareMinor() {

      firmwareMinor_ = 0;
    }

    public static final int FIRMWARE_BUGFIX_FIELD_NUMBER = 10;
    private int firmwareBugfix_;
    /**
     * <code>uint32 firmware_bugfix = 10;</code>
     */
    public int getFirmwareBugfix() {
      return firmwareBugfix_;
    }
    /**
     * <code>uint32 firmware_bugfix = 10;</code>
     */
    private void setFirmwareBugfix(int value) {

      firmwareBugfix_ = value;
    }
    /**
     * <code>uint32 firmware_bugfix = 10;</code>
     */
    private void clearFirmwareBugfix() {

      firmwareBugfix_ = 0;
    }

    public static final int HARDWARE_REVISION_FIELD_NUMBER = 11;
    private int hardwareRevision_;
    /**
     * <code>uint32 hardware_revision = 11;</code>
     */
    public int getHardwareRevision() {
      return hardwareRevision_;
    }
    /**
     * <code>uint32 hardware_revision = 11;</code>
     */
    private void setHardwareRevision(int value) {

      hardwareRevision_ = value;
    }
    /**
     * <code>uint32 hardware_revision = 11;</code>
     */
    private void clearHardwareRevision() {

      hardwareRevision_ = 0;
    }

    public static final int MANUFACTURING_DATE_FIELD_NUMBER = 12;
    /**
     * Held and written as a raw uint32; no conversion to or from a calendar form happens here.
     */
    private int manufacturingDate_;
    /**
     * <code>uint32 manufacturing_date = 12;</code>
     */
    public int getManufacturingDate() {
      return manufacturingDate_;
    }
    /**
     * <code>uint32 manufacturing_date = 12;</code>
     */
    private void setManufacturingDate(int value) {

      manufacturingDate_ = value;
    }
    /**
     * <code>uint32 manufacturing_date = 12;</code>
     */
    private void clearManufacturingDate() {

      manufacturingDate_ = 0;
    }

    public static final int CATEGORY_FIELD_NUMBER = 13;
    /**
     * Plain uint32 with no enum attached, so any number is accepted as is.
     */
    private int category_;
    /**
     * <code>uint32 category = 13;</code>
     */
    public int getCategory() {
      return category_;
    }
    /**
     * <code>uint32 category = 13;</code>
     */
    private void setCategory(int value) {

      category_ = value;
    }
    /**
     * <code>uint32 category = 13;</code>
     */
    private void clearCategory() {

      category_ = 0;
    }

    /**
     * Writes fields in ascending field-number order and skips each one equal to its zero default;
     * enum fields are compared with their constant numbered 0.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // STARTED's number is 0, so this is the same test as status_ != 0; a status of 2 writes tag
      // 8 and value 2, two bytes in all.
      if (status_ != battery_status.STARTED.getNumber()) {
        output.writeEnum(1, status_);
      }
      if (stateOfCharge_ != 0) {
        output.writeUInt32(2, stateOfCharge_);
      }
      if (stateOfHealth_ != 0) {
        output.writeUInt32(3, stateOfHealth_);
      }
      if (serialNumber_ != 0) {
        output.writeUInt32(4, serialNumber_);
      }
      // Same zero test for manufacturer: a manufacturer number of 0 is never written, and a reader
      // sees 0 anyway.
      if (manufacturerId_ != battery_manufacturer.GREENWAY.getNumber()) {
        output.writeEnum(5, manufacturerId_);
      }
      if (stateOfChargeEstimated_ != 0) {
        output.writeUInt32(6, stateOfChargeEstimated_);
      }
      if (stateOfChargeFromBattery_ != 0) {
        output.writeUInt32(7, stateOfChargeFromBattery_);
      }
      if (firmwareMajor_ != 0) {
        output.writeUInt32(8, firmwareMajor_);
      }
      if (firmwareMinor_ != 0) {
        output.writeUInt32(9, firmwareMinor_);
      }
      if (firmwareBugfix_ != 0) {
        output.writeUInt32(10, firmwareBugfix_);
      }
      if (hardwareRevision_ != 0) {
        output.writeUInt32(11, hardwareRevision_);
      }
      if (manufacturingDate_ != 0) {
        output.writeUInt32(12, manufacturingDate_);
      }
      if (category_ != 0) {
        output.writeUInt32(13, category_);
      }
    }

    /**
     * Must apply exactly the same skip tests as writeTo; otherwise the length prefix an enclosing
     * info_message computes would not match the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: stateOfCharge 80 and stateOfHealth 95 each cost 1 tag byte plus 1 value
      // byte, 4 in total; a serialNumber of 300 adds 1 tag byte plus 2 value bytes, 3 more.
      size = 0;
      if (status_ != battery_status.STARTED.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, status_);
      }
      if (stateOfCharge_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, stateOfCharge_);
      }
      if (stateOfHealth_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(3, stateOfHealth_);
      }
      if (serialNumber_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(4, serialNumber_);
      }
      if (manufacturerId_ != battery_manufacturer.GREENWAY.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(5, manufacturerId_);
      }
      if (stateOfChargeEstimated_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(6, stateOfChargeEstimated_);
      }
      if (stateOfChargeFromBattery_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(7, stateOfChargeFromBattery_);
      }
      if (firmwareMajor_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(8, firmwareMajor_);
      }
      if (firmwareMinor_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(9, firmwareMinor_);
      }
      if (firmwareBugfix_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(10, firmwareBugfix_);
      }
      if (hardwareRevision_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(11, hardwareRevision_);
      }
      if (manufacturingDate_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(12, manufacturingDate_);
      }
      if (category_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(13, category_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a standalone battery; inside info_message a battery is instead read through
     * readMessage with battery.parser().
     */
    public static battery parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static battery parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static battery parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static battery parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static battery parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static battery parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static battery parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static battery parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static battery parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the all-zero default, so a field never set is simply absent from the
     * encoding.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(battery prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code battery}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          battery, Builder> implements
        // @@protoc_insertion_point(builder_implements:battery)
          batteryOrBuilder {
      // Construct using battery.newBuilder()
      private Builder() {
        // Same base-builder setup as the other messages; the working instance is copied before the
        // first change.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.battery_status status = 1;</code>
       */
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.battery_status status = 1;</code>
       */
      public Builder setStatusValue(int value) {
        // Stores any int as the status without checking it against battery_status.
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <code>.battery_status status = 1;</code>
       */
      public  battery_status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.battery_status status = 1;</code>
       */
      public Builder setStatus(battery_status value) {
        // Stores the enum's number; null is rejected by the private setter with
        // NullPointerException.
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>.battery_status status = 1;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>uint32 state_of_charge = 2;</code>
       */
      public int getStateOfCharge() {
        return instance.getStateOfCharge();
      }
      /**
       * <code>uint32 state_of_charge = 2;</code>
       */
      public Builder setStateOfCharge(int value) {
        // Values that do not fit in 31 bits are passed as negative ints, for example -1 for
        // 4294967295.
        copyOnWrite();
        instance.setStateOfCharge(value);
        return this;
      }
      /**
       * <code>uint32 state_of_charge = 2;</code>
       */
      public Builder clearStateOfCharge() {
        copyOnWrite();
        instance.clearStateOfCharge();
        return this;
      }

      /**
       * <code>uint32 state_of_health = 3;</code>
       */
      public int getStateOfHealth() {
        return instance.getStateOfHealth();
      }
      /**
       * <code>uint32 state_of_health = 3;</code>
       */
      public Builder setStateOfHealth(int value) {
        copyOnWrite();
        instance.setStateOfHealth(value);
        return this;
      }
      /**
       * <code>uint32 state_of_health = 3;</code>
       */
      public Builder clearStateOfHealth() {
        copyOnWrite();
        instance.clearStateOfHealth();
        return this;
      }

      /**
       * <code>uint32 serial_number = 4;</code>
       */
      public int getSerialNumber() {
        return instance.getSerialNumber();
      }
      /**
       * <code>uint32 serial_number = 4;</code>
       */
      public Builder setSerialNumber(int value) {
        copyOnWrite();
        instance.setSerialNumber(value);
        return this;
      }
      /**
       * <code>uint32 serial_number = 4;</code>
       */
      public Builder clearSerialNumber() {
        copyOnWrite();
        instance.clearSerialNumber();
        return this;
      }

      /**
       * <code>.battery_manufacturer manufacturer_id = 5;</code>
       */
      public int getManufacturerIdValue() {
        return instance.getManufacturerIdValue();
      }
      /**
       * <code>.battery_manufacturer manufacturer_id = 5;</code>
       */
      public Builder setManufacturerIdValue(int value) {
        // Accepts numbers that have no battery_manufacturer constant; getManufacturerId would then
        // report UNRECOGNIZED.
        copyOnWrite();
        instance.setManufacturerIdValue(value);
        return this;
      }
      /**
       * <code>.battery_manufacturer manufacturer_id = 5;</code>
       */
      public  battery_manufacturer getManufacturerId() {
        return instance.getManufacturerId();
      }
      /**
       * <code>.battery_manufacturer manufacturer_id = 5;</code>
       */
      public Builder setManufacturerId(battery_manufacturer value) {
        copyOnWrite();
        instance.setManufacturerId(value);
        return this;
      }
      /**
       * <code>.battery_manufacturer manufacturer_id = 5;</code>
       */
      public Builder clearManufacturerId() {
        copyOnWrite();
        instance.clearManufacturerId();
        return this;
      }

      /**
       * <code>uint32 state_of_charge_estimated = 6;</code>
       */
      public int getStateOfChargeEstimated() {
        return instance.getStateOfChargeEstimated();
      }
      /**
       * <code>uint32 state_of_charge_estimated = 6;</code>
       */
      public Builder setStateOfChargeEstimated(int value) {
        copyOnWrite();
        instance.setStateOfChargeEstimated(value);
        return this;
      }
      /**
       * <code>uint32 state_of_charge_estimated = 6;</code>
       */
      public Builder clearStateOfChargeEstimated() {
        copyOnWrite();
        instance.clearStateOfChargeEstimated();
        return this;
      }

      /**
       * <code>uint32 state_of_charge_from_battery = 7;</code>
       */
      public int getStateOfChargeFromBattery() {
        return instance.getStateOfChargeFromBattery();
      }
      /**
       * <code>uint32 state_of_charge_from_battery = 7;</code>
       */
      public Builder setStateOfChargeFromBattery(int value) {
        copyOnWrite();
        instance.setStateOfChargeFromBattery(value);
        return this;
      }
      /**
       * <code>uint32 state_of_charge_from_battery = 7;</code>
       */
      public Builder clearStateOfChargeFromBattery() {
        copyOnWrite();
        instance.clearStateOfChargeFromBattery();
        return this;
      }

      /**
       * <code>uint32 firmware_major = 8;</code>
       */
      public int getFirmwareMajor() {
        return instance.getFirmwareMajor();
      }
      /**
       * <code>uint32 firmware_major = 8;</code>
       */
      public Builder setFirmwareMajor(int value) {
        copyOnWrite();
        instance.setFirmwareMajor(value);
        return this;
      }
      /**
       * <code>uint32 firmware_major = 8;</code>
       */
      public Builder clearFirmwareMajor() {
        copyOnWrite();
        instance.clearFirmwareMajor();
        return this;
      }

      /**
       * <code>uint32 firmware_minor = 9;</code>
       */
      public int getFirmwareMinor() {
        return instance.getFirmwareMinor();
      }
      /**
       * <code>uint32 firmware_minor = 9;</code>
       */
      public Builder setFirmwareMinor(int value) {
        copyOnWrite();
        instance.setFirmwareMinor(value);
        return this;
      }
      /**
       * <code>uint32 firmware_minor = 9;</code>
       */
      public Builder clearFirmwareMinor() {
        copyOnWrite();
        instance.clearFirmwareMinor();
        return this;
      }

      /**
       * <code>uint32 firmware_bugfix = 10;</code>
       */
      public int getFirmwareBugfix() {
        return instance.getFirmwareBugfix();
      }
      /**
       * <code>uint32 firmware_bugfix = 10;</code>
       */
      public Builder setFirmwareBugfix(int value) {
        copyOnWrite();
        instance.setFirmwareBugfix(value);
        return this;
      }
      /**
       * <code>uint32 firmware_bugfix = 10;</code>
       */
      public Builder clearFirmwareBugfix() {
        copyOnWrite();
        instance.clearFirmwareBugfix();
        return this;
      }

      /**
       * <code>uint32 hardware_revision = 11;</code>
       */
      public int getHardwareRevision() {
        return instance.getHardwareRevision();
      }
      /**
       * <code>uint32 hardware_revision = 11;</code>
       */
      public Builder setHardwareRevision(int value) {
        copyOnWrite();
        instance.setHardwareRevision(value);
        return this;
      }
      /**
       * <code>uint32 hardware_revision = 11;</code>
       */
      public Builder clearHardwareRevision() {
        copyOnWrite();
        instance.clearHardwareRevision();
        return this;
      }

      /**
       * <code>uint32 manufacturing_date = 12;</code>
       */
      public int getManufacturingDate() {
        return instance.getManufacturingDate();
      }
      /**
       * <code>uint32 manufacturing_date = 12;</code>
       */
      public Builder setManufacturingDate(int value) {
        copyOnWrite();
        instance.setManufacturingDate(value);
        return this;
      }
      /**
       * <code>uint32 manufacturing_date = 12;</code>
       */
      public Builder clearManufacturingDate() {
        copyOnWrite();
        instance.clearManufacturingDate();
        return this;
      }

      /**
       * <code>uint32 category = 13;</code>
       */
      public int getCategory() {
        return instance.getCategory();
      }
      /**
       * <code>uint32 category = 13;</code>
       */
      public Builder setCategory(int value) {
        copyOnWrite();
        instance.setCategory(value);
        return this;
      }
      /**
       * <code>uint32 category = 13;</code>
       */
      public Builder clearCategory() {
        copyOnWrite();
        instance.clearCategory();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:battery)
    }
    /**
     * Same dispatch as in info_message; only the field handling in VISIT and MERGE_FROM_STREAM
     * differs.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new battery();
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
        // Scalars have no separate presence bit, so each visitInt call passes value != 0 as the
        // presence flag. With the merge visitor a non-zero value in other overwrites ours and zero
        // leaves ours: ours 50, other 0 stays 50; other 70 gives 70.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          battery other = (battery) arg1;
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          stateOfCharge_ = visitor.visitInt(stateOfCharge_ != 0, stateOfCharge_,
              other.stateOfCharge_ != 0, other.stateOfCharge_);
          stateOfHealth_ = visitor.visitInt(stateOfHealth_ != 0, stateOfHealth_,
              other.stateOfHealth_ != 0, other.stateOfHealth_);
          serialNumber_ = visitor.visitInt(serialNumber_ != 0, serialNumber_,
              other.serialNumber_ != 0, other.serialNumber_);
          manufacturerId_ = visitor.visitInt(manufacturerId_ != 0, manufacturerId_,
              other.manufacturerId_ != 0, other.manufacturerId_);
          stateOfChargeEstimated_ = visitor.visitInt(stateOfChargeEstimated_ != 0, stateOfChargeEstimated_,
              other.stateOfChargeEstimated_ != 0, other.stateOfChargeEstimated_);
          stateOfChargeFromBattery_ = visitor.visitInt(stateOfChargeFromBattery_ != 0, stateOfChargeFromBattery_,
              other.stateOfChargeFromBattery_ != 0, other.stateOfChargeFromBattery_);
          firmwareMajor_ = visitor.visitInt(firmwareMajor_ != 0, firmwareMajor_,
              other.firmwareMajor_ != 0, other.firmwareMajor_);
          firmwareMinor_ = visitor.visitInt(firmwareMinor_ != 0, firmwareMinor_,
              other.firmwareMinor_ != 0, other.firmwareMinor_);
          firmwareBugfix_ = visitor.visitInt(firmwareBugfix_ != 0, firmwareBugfix_,
              other.firmwareBugfix_ != 0, other.firmwareBugfix_);
          hardwareRevision_ = visitor.visitInt(hardwareRevision_ != 0, hardwareRevision_,
              other.hardwareRevision_ != 0, other.hardwareRevision_);
          manufacturingDate_ = visitor.visitInt(manufacturingDate_ != 0, manufacturingDate_,
              other.manufacturingDate_ != 0, other.manufacturingDate_);
          category_ = visitor.visitInt(category_ != 0, category_,
              other.category_ != 0, other.category_);
          return this;
        }
        // Every known tag here is field number << 3 with wire type 0 for varints: 8 for field 1 up
        // to 104 for field 13.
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

                  // readEnum yields any number, known or not, and it is stored unchanged.
                  status_ = input.readEnum();
                  break;
                }
                case 16: {

                  stateOfCharge_ = input.readUInt32();
                  break;
                }
                case 24: {

                  stateOfHealth_ = input.readUInt32();
                  break;
                }
                case 32: {

                  serialNumber_ = input.readUInt32();
                  break;
                }
                case 40: {
                  // The raw number is kept without checking it against battery_manufacturer,
                  // matching the way getManufacturerId reports unknown numbers.
                  int rawValue = input.readEnum();

                  manufacturerId_ = rawValue;
                  break;
                }
                case 48: {

                  stateOfChargeEstimated_ = input.readUInt32();
                  break;
                }
                case 56: {

                  stateOfChargeFromBattery_ = input.readUInt32();
                  break;
                }
                case 64: {

                  firmwareMajor_ = input.readUInt32();
                  break;
                }
                case 72: {

                  firmwareMinor_ = input.readUInt32();
                  break;
                }
                case 80: {

                  firmwareBugfix_ = input.readUInt32();
                  break;
                }
                case 88: {

                  hardwareRevision_ = input.readUInt32();
                  break;
                }
                case 96: {

                  manufacturingDate_ = input.readUInt32();
                  break;
                }
                case 104: {

                  // Tag 104 is 13 << 3, the category field.
                  category_ = input.readUInt32();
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
        // Reached after the stream is used up as well; the parsed fields are in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Locks on battery.class, separate from the locks the other message types use.
          if (PARSER == null) {    synchronized (battery.class) {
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


    // @@protoc_insertion_point(class_scope:battery)
    private static final battery DEFAULT_INSTANCE;
    static {
      // Frozen all-zero battery returned by info_message's battery getters whenever the requested
      // case is not active.
      DEFAULT_INSTANCE = new battery();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static battery getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<battery> PARSER;

    public static Parser<battery> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Single uint32 reading wrapped in its own message so it can sit in info_message's one-of as
   * field 3.
   */
  public interface speedOrBuilder extends
      // @@protoc_insertion_point(interface_extends:speed)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 speed = 1;</code>
     */
    int getSpeed();
  }
  /**
   * Protobuf type {@code speed}
   */
  public  static final class speed extends
      GeneratedMessageLite<
          speed, speed.Builder> implements
      // @@protoc_insertion_point(message_implements:speed)
      speedOrBuilder {
    /**
     * Starts with speed_ 0, which writeTo omits, so a new speed encodes to zero bytes.
     */
    private speed() {
    }
    public static final int SPEED_FIELD_NUMBER = 1;
    /**
     * A uint32 in a Java int; values above 2147483647 read back negative.
     */
    private int speed_;
    /**
     * <code>uint32 speed = 1;</code>
     */
    public int getSpeed() {
      return speed_;
    }
    /**
     * <code>uint32 speed = 1;</code>
     */
    private void setSpeed(int value) {

      speed_ = value;
    }
    /**
     * <code>uint32 speed = 1;</code>
     */
    private void clearSpeed() {

      speed_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Zero is omitted: a speed message holding 0 encodes to zero bytes, yet inside info_message
      // it still takes 2 bytes, tag 26 plus length 0.
      if (speed_ != 0) {
        output.writeUInt32(1, speed_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (speed_ != 0) {
        // One tag byte plus the varint: 127 costs 2 bytes in all, 128 costs 3.
        size += CodedOutputStream
          .computeUInt32Size(1, speed_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static speed parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static speed parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static speed parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static speed parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static speed parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static speed parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static speed parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static speed parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static speed parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static speed parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(speed prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code speed}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          speed, Builder> implements
        // @@protoc_insertion_point(builder_implements:speed)
          speedOrBuilder {
      // Construct using speed.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 speed = 1;</code>
       */
      public int getSpeed() {
        return instance.getSpeed();
      }
      /**
       * <code>uint32 speed = 1;</code>
       */
      public Builder setSpeed(int value) {
        copyOnWrite();
        instance.setSpeed(value);
        return this;
      }
      /**
       * <code>uint32 speed = 1;</code>
       */
      public Builder clearSpeed() {
        copyOnWrite();
        instance.clearSpeed();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:speed)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new speed();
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
          speed other = (speed) arg1;
          // A merge takes other's speed only when it is non-zero, so merging a zero speed keeps
          // ours.
          speed_ = visitor.visitInt(speed_ != 0, speed_,
              other.speed_ != 0, other.speed_);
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
                // Tag 8 is field 1 as a varint; a repeated field 1 overwrites the earlier value.
                case 8: {

                  speed_ = input.readUInt32();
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
          // Double-checked parser creation, locked on speed.class.
          if (PARSER == null) {    synchronized (speed.class) {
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


    // @@protoc_insertion_point(class_scope:speed)
    private static final speed DEFAULT_INSTANCE;
    static {
      // Frozen zero speed, also what getSpeed() of info_message returns when field 3 is not
      // active.
      DEFAULT_INSTANCE = new speed();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static speed getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<speed> PARSER;

    public static Parser<speed> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Three uint32 fields read and written as plain numbers; nothing here gives their bits any
   * meaning.
   */
  public interface autodiagnosticOrBuilder extends
      // @@protoc_insertion_point(interface_extends:autodiagnostic)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 id = 1;</code>
     */
    int getId();

    /**
     * <code>uint32 flag_high = 2;</code>
     */
    int getFlagHigh();

    /**
     * <code>uint32 flag_low = 3;</code>
     */
    int getFlagLow();
  }
  /**
   * Protobuf type {@code autodiagnostic}
   */
  public  static final class autodiagnostic extends
      GeneratedMessageLite<
          autodiagnostic, autodiagnostic.Builder> implements
      // @@protoc_insertion_point(message_implements:autodiagnostic)
      autodiagnosticOrBuilder {
    /**
     * All three fields start at 0 and are omitted from the encoding until set to something else.
     */
    private autodiagnostic() {
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A uint32 in a Java int, carried as is.
     */
    private int id_;
    /**
     * <code>uint32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <code>uint32 id = 1;</code>
     */
    private void setId(int value) {

      id_ = value;
    }
    /**
     * <code>uint32 id = 1;</code>
     */
    private void clearId() {

      id_ = 0;
    }

    public static final int FLAG_HIGH_FIELD_NUMBER = 2;
    /**
     * Carried as a raw uint32; any interpretation as flags happens outside this message.
     */
    private int flagHigh_;
    /**
     * <code>uint32 flag_high = 2;</code>
     */
    public int getFlagHigh() {
      return flagHigh_;
    }
    /**
     * <code>uint32 flag_high = 2;</code>
     */
    private void setFlagHigh(int value) {

      flagHigh_ = value;
    }
    /**
     * <code>uint32 flag_high = 2;</code>
     */
    private void clearFlagHigh() {

      flagHigh_ = 0;
    }

    public static final int FLAG_LOW_FIELD_NUMBER = 3;
    /**
     * Independent of flagHigh_; the two are encoded as separate fields 2 and 3.
     */
    private int flagLow_;
    /**
     * <code>uint32 flag_low = 3;</code>
     */
    public int getFlagLow() {
      return flagLow_;
    }
    /**
     * <code>uint32 flag_low = 3;</code>
     */
    private void setFlagLow(int value) {

      flagLow_ = value;
    }
    /**
     * <code>uint32 flag_low = 3;</code>
     */
    private void clearFlagLow() {

      flagLow_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields go out in order 1, 2, 3, each skipped when 0.
      if (id_ != 0) {
        output.writeUInt32(1, id_);
      }
      if (flagHigh_ != 0) {
        output.writeUInt32(2, flagHigh_);
      }
      if (flagLow_ != 0) {
        output.writeUInt32(3, flagLow_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Worked example: id 5, flagHigh 0, flagLow 200 gives 2 bytes for id, nothing for flagHigh,
      // and 1 tag byte plus 2 value bytes for flagLow, 5 in total.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, id_);
      }
      if (flagHigh_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, flagHigh_);
      }
      if (flagLow_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(3, flagLow_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static autodiagnostic parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static autodiagnostic parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static autodiagnostic parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static autodiagnostic parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static autodiagnostic parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static autodiagnostic parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static autodiagnostic parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static autodiagnostic parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static autodiagnostic parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static autodiagnostic parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(autodiagnostic prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code autodiagnostic}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          autodiagnostic, Builder> implements
        // @@protoc_insertion_point(builder_implements:autodiagnostic)
          autodiagnosticOrBuilder {
      // Construct using autodiagnostic.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 id = 1;</code>
       */
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>uint32 id = 1;</code>
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>uint32 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>uint32 flag_high = 2;</code>
       */
      public int getFlagHigh() {
        return instance.getFlagHigh();
      }
      /**
       * <code>uint32 flag_high = 2;</code>
       */
      public Builder setFlagHigh(int value) {
        copyOnWrite();
        instance.setFlagHigh(value);
        return this;
      }
      /**
       * <code>uint32 flag_high = 2;</code>
       */
      public Builder clearFlagHigh() {
        copyOnWrite();
        instance.clearFlagHigh();
        return this;
      }

      /**
       * <code>uint32 flag_low = 3;</code>
       */
      public int getFlagLow() {
        return instance.getFlagLow();
      }
      /**
       * <code>uint32 flag_low = 3;</code>
       */
      public Builder setFlagLow(int value) {
        copyOnWrite();
        instance.setFlagLow(value);
        return this;
      }
      /**
       * <code>uint32 flag_low = 3;</code>
       */
      public Builder clearFlagLow() {
        copyOnWrite();
        instance.clearFlagLow();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:autodiagnostic)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new autodiagnostic();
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
          autodiagnostic other = (autodiagnostic) arg1;
          // Merging keeps each field of ours wherever other holds 0, field by field.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          flagHigh_ = visitor.visitInt(flagHigh_ != 0, flagHigh_,
              other.flagHigh_ != 0, other.flagHigh_);
          flagLow_ = visitor.visitInt(flagLow_ != 0, flagLow_,
              other.flagLow_ != 0, other.flagLow_);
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
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints.
                case 8: {

                  id_ = input.readUInt32();
                  break;
                }
                case 16: {

                  flagHigh_ = input.readUInt32();
                  break;
                }
                case 24: {

                  flagLow_ = input.readUInt32();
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
          // Double-checked parser creation locked on autodiagnostic.class.
          if (PARSER == null) {    synchronized (autodiagnostic.class) {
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


    // @@protoc_insertion_point(class_scope:autodiagnostic)
    private static final autodiagnostic DEFAULT_INSTANCE;
    static {
      // Frozen all-zero instance returned by getAutodiagnostic() of info_message when field 5 is
      // not active.
      DEFAULT_INSTANCE = new autodiagnostic();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static autodiagnostic getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<autodiagnostic> PARSER;

    public static Parser<autodiagnostic> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Holds a single uint32, the only field of the message that is field 6 of info_message.
   */
  public interface assist_cutoff_socOrBuilder extends
      // @@protoc_insertion_point(interface_extends:assist_cutoff_soc)
      MessageLiteOrBuilder {

    /**
     * <code>uint32 assist_cutoff_soc = 1;</code>
     */
    int getAssistCutoffSoc();
  }
  /**
   * Protobuf type {@code assist_cutoff_soc}
   */
  public  static final class assist_cutoff_soc extends
      GeneratedMessageLite<
          assist_cutoff_soc, assist_cutoff_soc.Builder> implements
      // @@protoc_insertion_point(message_implements:assist_cutoff_soc)
      assist_cutoff_socOrBuilder {
    /**
     * Starts at 0, which writeTo omits.
     */
    private assist_cutoff_soc() {
    }
    public static final int ASSIST_CUTOFF_SOC_FIELD_NUMBER = 1;
    /**
     * Field 1 here, distinct from ASSIST_CUTOFF_SOC_FIELD_NUMBER 6 in info_message despite the
     * shared name; each constant belongs to its own class.
     */
    private int assistCutoffSoc_;
    /**
     * <code>uint32 assist_cutoff_soc = 1;</code>
     */
    public int getAssistCutoffSoc() {
      return assistCutoffSoc_;
    }
    /**
     * <code>uint32 assist_cutoff_soc = 1;</code>
     */
    private void setAssistCutoffSoc(int value) {

      assistCutoffSoc_ = value;
    }
    /**
     * <code>uint32 assist_cutoff_soc = 1;</code>
     */
    private void clearAssistCutoffSoc() {

      assistCutoffSoc_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Zero is omitted, so a cutoff of 0 and an unset cutoff encode the same.
      if (assistCutoffSoc_ != 0) {
        output.writeUInt32(1, assistCutoffSoc_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (assistCutoffSoc_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, assistCutoffSoc_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static assist_cutoff_soc parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static assist_cutoff_soc parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static assist_cutoff_soc parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static assist_cutoff_soc parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static assist_cutoff_soc parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static assist_cutoff_soc parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static assist_cutoff_soc parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static assist_cutoff_soc parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static assist_cutoff_soc parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static assist_cutoff_soc parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(assist_cutoff_soc prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code assist_cutoff_soc}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          assist_cutoff_soc, Builder> implements
        // @@protoc_insertion_point(builder_implements:assist_cutoff_soc)
          assist_cutoff_socOrBuilder {
      // Construct using assist_cutoff_soc.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 assist_cutoff_soc = 1;</code>
       */
      public int getAssistCutoffSoc() {
        return instance.getAssistCutoffSoc();
      }
      /**
       * <code>uint32 assist_cutoff_soc = 1;</code>
       */
      public Builder setAssistCutoffSoc(int value) {
        copyOnWrite();
        instance.setAssistCutoffSoc(value);
        return this;
      }
      /**
       * <code>uint32 assist_cutoff_soc = 1;</code>
       */
      public Builder clearAssistCutoffSoc() {
        copyOnWrite();
        instance.clearAssistCutoffSoc();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:assist_cutoff_soc)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new assist_cutoff_soc();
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
          assist_cutoff_soc other = (assist_cutoff_soc) arg1;
          // Merge keeps ours when other holds 0.
          assistCutoffSoc_ = visitor.visitInt(assistCutoffSoc_ != 0, assistCutoffSoc_,
              other.assistCutoffSoc_ != 0, other.assistCutoffSoc_);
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
                // Tag 8, field 1 varint; a repeated field 1 overwrites the earlier value.
                case 8: {

                  assistCutoffSoc_ = input.readUInt32();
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
          // Double-checked parser creation locked on assist_cutoff_soc.class.
          if (PARSER == null) {    synchronized (assist_cutoff_soc.class) {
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


    // @@protoc_insertion_point(class_scope:assist_cutoff_soc)
    private static final assist_cutoff_soc DEFAULT_INSTANCE;
    static {
      // Frozen zero instance for getAssistCutoffSoc() of info_message when field 6 is not active.
      DEFAULT_INSTANCE = new assist_cutoff_soc();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static assist_cutoff_soc getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<assist_cutoff_soc> PARSER;

    public static Parser<assist_cutoff_soc> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Two of the four fields share the in_stack enum, each with a raw ...Value getter and an enum
   * getter; rssi is a signed int32 and the only signed field in the message.
   */
  public interface stackOrBuilder extends
      // @@protoc_insertion_point(interface_extends:stack)
      MessageLiteOrBuilder {

    /**
     * <code>.in_stack in_stack = 1;</code>
     */
    int getInStackValue();
    /**
     * <code>.in_stack in_stack = 1;</code>
     */
     in_stack getInStack();

    /**
     * <code>uint32 stack_id = 2;</code>
     */
    int getStackId();

    /**
     * <code>.in_stack stack_next_bike = 3;</code>
     */
    int getStackNextBikeValue();
    /**
     * <code>.in_stack stack_next_bike = 3;</code>
     */
     in_stack getStackNextBike();

    /**
     * <code>int32 rssi = 4;</code>
     */
    int getRssi();
  }
  /**
   * Protobuf type {@code stack}
   */
  public  static final class stack extends
      GeneratedMessageLite<
          stack, stack.Builder> implements
      // @@protoc_insertion_point(message_implements:stack)
      stackOrBuilder {
    /**
     * All fields start at 0; for both enum fields that is UNKNOWN_IN_STACK.
     */
    private stack() {
    }
    public static final int IN_STACK_FIELD_NUMBER = 1;
    /**
     * Raw number, so values unknown to in_stack are kept and re-encoded unchanged.
     */
    private int inStack_;
    /**
     * <code>.in_stack in_stack = 1;</code>
     */
    public int getInStackValue() {
      return inStack_;
    }
    /**
     * <code>.in_stack in_stack = 1;</code>
     */
    public  in_stack getInStack() {
      // Numbers outside 0 to 2 come back as UNRECOGNIZED; getInStackValue still gives the stored
      // number.
      in_stack result = in_stack.forNumber(inStack_);
      return result == null ? in_stack.UNRECOGNIZED : result;
    }
    /**
     * <code>.in_stack in_stack = 1;</code>
     */
    private void setInStackValue(int value) {
      // Accepts any int without checking it against in_stack.
      inStack_ = value;
    }
    /**
     * <code>.in_stack in_stack = 1;</code>
     */
    private void setInStack(in_stack value) {
      if (value == null) {
        throw new NullPointerException();
      }

      inStack_ = value.getNumber();
    }
    /**
     * <code>.in_stack in_stack = 1;</code>
     */
    private void clearInStack() {

      // Resets to 0, UNKNOWN_IN_STACK, which writeTo treats as absent.
      inStack_ = 0;
    }

    public static final int STACK_ID_FIELD_NUMBER = 2;
    private int stackId_;
    /**
     * <code>uint32 stack_id = 2;</code>
     */
    public int getStackId() {
      return stackId_;
    }
    /**
     * <code>uint32 stack_id = 2;</code>
     */
    private void setStackId(int value) {

      stackId_ = value;
    }
    /**
     * <code>uint32 stack_id = 2;</code>
     */
    private void clearStackId() {

      stackId_ = 0;
    }

    public static final int STACK_NEXT_BIKE_FIELD_NUMBER = 3;
    /**
     * Second field of type in_stack, stored, checked and encoded independently of inStack_.
     */
    private int stackNextBike_;
    /**
     * <code>.in_stack stack_next_bike = 3;</code>
     */
    public int getStackNextBikeValue() {
      return stackNextBike_;
    }
    /**
     * <code>.in_stack stack_next_bike = 3;</code>
     */
    public  in_stack getStackNextBike() {
      // Same mapping as getInStack: unknown numbers become UNRECOGNIZED.
      in_stack result = in_stack.forNumber(stackNextBike_);
      return result == null ? in_stack.UNRECOGNIZED : result;
    }
    /**
     * <code>.in_stack stack_next_bike = 3;</code>
     */
    private void setStackNextBikeValue(int value) {
      stackNextBike_ = value;
    }
    /**
     * <code>.in_stack stack_next_bike = 3;</code>
     */
    private void setStackNextBike(in_stack value) {
      if (value == null) {
        throw new NullPointerException();
      }

      stackNextBike_ = value.getNumber();
    }
    /**
     * <code>.in_stack stack_next_bike = 3;</code>
     */
    private void clearStackNextBike() {

      stackNextBike_ = 0;
    }

    public static final int RSSI_FIELD_NUMBER = 4;
    /**
     * Signed int32: negative values are legal and stored as is.
     */
    private int rssi_;
    /**
     * <code>int32 rssi = 4;</code>
     */
    public int getRssi() {
      return rssi_;
    }
    /**
     * <code>int32 rssi = 4;</code>
     */
    private void setRssi(int value) {

      rssi_ = value;
    }
    /**
     * <code>int32 rssi = 4;</code>
     */
    private void clearRssi() {

      rssi_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Omitted when equal to UNKNOWN_IN_STACK, whose number is 0, so this is a zero test as for
      // the plain integers.
      if (inStack_ != in_stack.UNKNOWN_IN_STACK.getNumber()) {
        output.writeEnum(1, inStack_);
      }
      if (stackId_ != 0) {
        output.writeUInt32(2, stackId_);
      }
      if (stackNextBike_ != in_stack.UNKNOWN_IN_STACK.getNumber()) {
        output.writeEnum(3, stackNextBike_);
      }
      if (rssi_ != 0) {
        // writeInt32 sign-extends a negative value to a ten-byte varint, so any negative rssi
        // costs far more than a small positive one.
        output.writeInt32(4, rssi_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (inStack_ != in_stack.UNKNOWN_IN_STACK.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, inStack_);
      }
      if (stackId_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, stackId_);
      }
      if (stackNextBike_ != in_stack.UNKNOWN_IN_STACK.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(3, stackNextBike_);
      }
      // Worked example: rssi -60 costs 1 tag byte plus 10 value bytes, 11 in all; rssi 60 costs 2.
      if (rssi_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, rssi_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static stack parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static stack parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static stack parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static stack parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static stack parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static stack parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static stack parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static stack parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static stack parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static stack parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(stack prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code stack}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          stack, Builder> implements
        // @@protoc_insertion_point(builder_implements:stack)
          stackOrBuilder {
      // Construct using stack.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.in_stack in_stack = 1;</code>
       */
      public int getInStackValue() {
        return instance.getInStackValue();
      }
      /**
       * <code>.in_stack in_stack = 1;</code>
       */
      public Builder setInStackValue(int value) {
        copyOnWrite();
        instance.setInStackValue(value);
        return this;
      }
      /**
       * <code>.in_stack in_stack = 1;</code>
       */
      public  in_stack getInStack() {
        return instance.getInStack();
      }
      /**
       * <code>.in_stack in_stack = 1;</code>
       */
      public Builder setInStack(in_stack value) {
        copyOnWrite();
        instance.setInStack(value);
        return this;
      }
      /**
       * <code>.in_stack in_stack = 1;</code>
       */
      public Builder clearInStack() {
        copyOnWrite();
        instance.clearInStack();
        return this;
      }

      /**
       * <code>uint32 stack_id = 2;</code>
       */
      public int getStackId() {
        return instance.getStackId();
      }
      /**
       * <code>uint32 stack_id = 2;</code>
       */
      public Builder setStackId(int value) {
        copyOnWrite();
        instance.setStackId(value);
        return this;
      }
      /**
       * <code>uint32 stack_id = 2;</code>
       */
      public Builder clearStackId() {
        copyOnWrite();
        instance.clearStackId();
        return this;
      }

      /**
       * <code>.in_stack stack_next_bike = 3;</code>
       */
      public int getStackNextBikeValue() {
        return instance.getStackNextBikeValue();
      }
      /**
       * <code>.in_stack stack_next_bike = 3;</code>
       */
      public Builder setStackNextBikeValue(int value) {
        copyOnWrite();
        instance.setStackNextBikeValue(value);
        return this;
      }
      /**
       * <code>.in_stack stack_next_bike = 3;</code>
       */
      public  in_stack getStackNextBike() {
        return instance.getStackNextBike();
      }
      /**
       * <code>.in_stack stack_next_bike = 3;</code>
       */
      public Builder setStackNextBike(in_stack value) {
        copyOnWrite();
        instance.setStackNextBike(value);
        return this;
      }
      /**
       * <code>.in_stack stack_next_bike = 3;</code>
       */
      public Builder clearStackNextBike() {
        copyOnWrite();
        instance.clearStackNextBike();
        return this;
      }

      /**
       * <code>int32 rssi = 4;</code>
       */
      public int getRssi() {
        return instance.getRssi();
      }
      /**
       * <code>int32 rssi = 4;</code>
       */
      public Builder setRssi(int value) {
        copyOnWrite();
        instance.setRssi(value);
        return this;
      }
      /**
       * <code>int32 rssi = 4;</code>
       */
      public Builder clearRssi() {
        copyOnWrite();
        instance.clearRssi();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:stack)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new stack();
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
          stack other = (stack) arg1;
          // Each field merged on its own with presence taken as value != 0; a negative rssi counts
          // as present.
          inStack_ = visitor.visitInt(inStack_ != 0, inStack_,
              other.inStack_ != 0, other.inStack_);
          stackId_ = visitor.visitInt(stackId_ != 0, stackId_,
              other.stackId_ != 0, other.stackId_);
          stackNextBike_ = visitor.visitInt(stackNextBike_ != 0, stackNextBike_,
              other.stackNextBike_ != 0, other.stackNextBike_);
          rssi_ = visitor.visitInt(rssi_ != 0, rssi_,
              other.rssi_ != 0, other.rssi_);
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
                // Tag 8, field 1; the raw number is stored without validation.
                case 8: {
                  int rawValue = input.readEnum();

                  inStack_ = rawValue;
                  break;
                }
                case 16: {

                  stackId_ = input.readUInt32();
                  break;
                }
                // Tag 24, field 3, the second in_stack field; also stored raw.
                case 24: {
                  int rawValue = input.readEnum();

                  stackNextBike_ = rawValue;
                  break;
                }
                case 32: {

                  // Tag 32, field 4; readInt32 restores the sign that writeInt32 extended.
                  rssi_ = input.readInt32();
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
          // Double-checked parser creation locked on stack.class.
          if (PARSER == null) {    synchronized (stack.class) {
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


    // @@protoc_insertion_point(class_scope:stack)
    private static final stack DEFAULT_INSTANCE;
    static {
      // Frozen empty stack returned by getStack() of location when no stack is present.
      DEFAULT_INSTANCE = new stack();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static stack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<stack> PARSER;

    public static Parser<stack> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Only the stack field has a has-method: a message field has presence through null, while the
   * int32 coordinates do not, so a coordinate of 0 cannot be told from a missing one.
   */
  public interface locationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:location)
      MessageLiteOrBuilder {

    /**
     * <code>int32 latitude = 1;</code>
     */
    int getLatitude();

    /**
     * <code>int32 longitude = 2;</code>
     */
    int getLongitude();

    /**
     * <code>.stack stack = 3;</code>
     */
    boolean hasStack();
    /**
     * <code>.stack stack = 3;</code>
     */
     stack getStack();
  }
  /**
   * Protobuf type {@code location}
   */
  public  static final class location extends
      GeneratedMessageLite<
          location, location.Builder> implements
      // @@protoc_insertion_point(message_implements:location)
      locationOrBuilder {
    /**
     * Starts with both coordinates 0 and no stack, which encodes to zero bytes.
     */
    private location() {
    }
    public static final int LATITUDE_FIELD_NUMBER = 1;
    /**
     * Signed int32 carried as is; no scaling or unit conversion happens here.
     */
    private int latitude_;
    /**
     * <code>int32 latitude = 1;</code>
     */
    public int getLatitude() {
      return latitude_;
    }
    /**
     * <code>int32 latitude = 1;</code>
     */
    private void setLatitude(int value) {

      latitude_ = value;
    }
    /**
     * <code>int32 latitude = 1;</code>
     */
    private void clearLatitude() {

      latitude_ = 0;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    /**
     * Same handling as latitude_, as its own field 2.
     */
    private int longitude_;
    /**
     * <code>int32 longitude = 2;</code>
     */
    public int getLongitude() {
      return longitude_;
    }
    /**
     * <code>int32 longitude = 2;</code>
     */
    private void setLongitude(int value) {

      longitude_ = value;
    }
    /**
     * <code>int32 longitude = 2;</code>
     */
    private void clearLongitude() {

      longitude_ = 0;
    }

    public static final int STACK_FIELD_NUMBER = 3;
    /**
     * Null means absent, which differs from a stack that is present but empty; only the null state
     * stops the field from being written.
     */
    private stack stack_;
    /**
     * <code>.stack stack = 3;</code>
     */
    public boolean hasStack() {
      // The only presence test in the file; the battery, speed and other one-of members report
      // presence through getMsgCase of info_message instead.
      return stack_ != null;
    }
    /**
     * <code>.stack stack = 3;</code>
     */
    public  stack getStack() {
      // Falls back to the frozen empty stack, so callers never get null.
      return stack_ == null ? stack.getDefaultInstance() : stack_;
    }
    /**
     * <code>.stack stack = 3;</code>
     */
    private void setStack(stack value) {
      // Rejects null; clearStack is the way to remove the stack.
      if (value == null) {
        throw new NullPointerException();
      }
      stack_ = value;

    }
    /**
     * <code>.stack stack = 3;</code>
     */
    private void setStack(
        stack.Builder builderForValue) {
      stack_ = builderForValue.build();

    }
    /**
     * <code>.stack stack = 3;</code>
     */
    private void mergeStack(stack value) {
      // Combines only with an existing non-null, non-default stack; otherwise the incoming value
      // is stored as is.
      if (stack_ != null &&
          stack_ != stack.getDefaultInstance()) {
        // Builder copy of the current stack, the incoming fields laid over it, and buildPartial
        // for the result.
        stack_ = stack.newBuilder(stack_).mergeFrom(value).buildPartial();
      } else {
        stack_ = value;
      }

    }
    /**
     * <code>.stack stack = 3;</code>
     */
    private void clearStack() {  stack_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Coordinates are omitted when 0, so a point at 0 latitude is written without that field and
      // read back as 0.
      if (latitude_ != 0) {
        output.writeInt32(1, latitude_);
      }
      if (longitude_ != 0) {
        output.writeInt32(2, longitude_);
      }
      // Written whenever stack_ is non-null, even if empty: an empty stack still costs 2 bytes,
      // tag 26 plus length 0.
      if (stack_ != null) {
        output.writeMessage(3, getStack());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (latitude_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, latitude_);
      }
      if (longitude_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, longitude_);
      }
      // Uses getStack() as writeTo does, so the two compute over the same object.
      if (stack_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getStack());
      }
      // Includes the cached size of the nested stack via computeMessageSize.
      memoizedSerializedSize = size;
      return size;
    }

    public static location parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static location parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static location parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static location parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static location parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static location parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static location parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static location parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static location parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static location parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(location prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code location}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          location, Builder> implements
        // @@protoc_insertion_point(builder_implements:location)
          locationOrBuilder {
      // Construct using location.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int32 latitude = 1;</code>
       */
      public int getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>int32 latitude = 1;</code>
       */
      public Builder setLatitude(int value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>int32 latitude = 1;</code>
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>int32 longitude = 2;</code>
       */
      public int getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>int32 longitude = 2;</code>
       */
      public Builder setLongitude(int value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>int32 longitude = 2;</code>
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>.stack stack = 3;</code>
       */
      public boolean hasStack() {
        return instance.hasStack();
      }
      /**
       * <code>.stack stack = 3;</code>
       */
      public  stack getStack() {
        return instance.getStack();
      }
      /**
       * <code>.stack stack = 3;</code>
       */
      public Builder setStack(stack value) {
        copyOnWrite();
        instance.setStack(value);
        return this;
        }
      /**
       * <code>.stack stack = 3;</code>
       */
      public Builder setStack(
          stack.Builder builderForValue) {
        copyOnWrite();
        instance.setStack(builderForValue);
        return this;
      }
      /**
       * <code>.stack stack = 3;</code>
       */
      public Builder mergeStack(stack value) {
        copyOnWrite();
        instance.mergeStack(value);
        return this;
      }
      /**
       * <code>.stack stack = 3;</code>
       */
      public Builder clearStack() {  copyOnWrite();
        instance.clearStack();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:location)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new location();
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
          location other = (location) arg1;
          latitude_ = visitor.visitInt(latitude_ != 0, latitude_,
              other.latitude_ != 0, other.latitude_);
          longitude_ = visitor.visitInt(longitude_ != 0, longitude_,
              other.longitude_ != 0, other.longitude_);
          // Unlike the int fields, presence here is the null test, so an empty but present stack
          // in other still counts.
          stack_ = visitor.visitMessage(stack_, other.stack_);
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

                  latitude_ = input.readInt32();
                  break;
                }
                case 16: {

                  longitude_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3 with wire type 2. A stack already present has the new record
                // merged into it, so two stack records on the wire combine field by field.
                case 26: {
                  stack.Builder subBuilder = null;
                  if (stack_ != null) {
                    subBuilder = stack_.toBuilder();
                  }
                  // Reads into a new stack first; the merge into the earlier copy happens only
                  // afterwards.
                  stack_ = input.readMessage(stack.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(stack_);
                    stack_ = subBuilder.buildPartial();
                  }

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
          // Double-checked parser creation locked on location.class.
          if (PARSER == null) {    synchronized (location.class) {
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


    // @@protoc_insertion_point(class_scope:location)
    private static final location DEFAULT_INSTANCE;
    static {
      // Frozen default with no stack, returned by getLocation() of info_message when field 1 is
      // not active.
      DEFAULT_INSTANCE = new location();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static location getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<location> PARSER;

    public static Parser<location> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Protobuf enum {@code in_stack}
   */
  public enum in_stack
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_IN_STACK = 0;</code>
     */
    UNKNOWN_IN_STACK(0),
    /**
     * <code>IN_STACK = 1;</code>
     */
    IN_STACK(1),
    /**
     * <code>NOT_IN_STACK = 2;</code>
     */
    NOT_IN_STACK(2),
    /**
     * Not a wire value: reported by enum getters for numbers forNumber does not know, and returns
     * -1 from getNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_IN_STACK = 0;</code>
     */
    public static final int UNKNOWN_IN_STACK_VALUE = 0;
    /**
     * <code>IN_STACK = 1;</code>
     */
    public static final int IN_STACK_VALUE = 1;
    /**
     * <code>NOT_IN_STACK = 2;</code>
     */
    public static final int NOT_IN_STACK_VALUE = 2;


    /**
     * Returns the declared number, including -1 for UNRECOGNIZED.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static in_stack valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps only 0, 1 and 2; every other number, including -1, gives null, which the message
     * getters turn into UNRECOGNIZED.
     */
    public static in_stack forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_IN_STACK;
        case 1: return IN_STACK;
        case 2: return NOT_IN_STACK;
        default: return null;
      }
    }

    /**
     * Lookup object the protobuf runtime can use to resolve in_stack numbers; it answers exactly
     * as forNumber does.
     */
    public static Internal.EnumLiteMap<in_stack>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless and shared; findValueByNumber just delegates to forNumber, so both give null for
     * the same numbers.
     */
    private static final Internal.EnumLiteMap<
        in_stack> internalValueMap =
          new Internal.EnumLiteMap<in_stack>() {
            public in_stack findValueByNumber(int number) {
              return in_stack.forNumber(number);
            }
          };

    /**
     * The number carried by each constant.
     */
    private final int value;

    private in_stack(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:in_stack)
  }

  /**
   * Protobuf enum {@code battery_status}
   */
  public enum battery_status
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>STARTED = 0;</code>
     */
    STARTED(0),
    /**
     * <code>STOPPED = 1;</code>
     */
    STOPPED(1),
    /**
     * <code>ABSENT = 2;</code>
     */
    ABSENT(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>STARTED = 0;</code>
     */
    public static final int STARTED_VALUE = 0;
    /**
     * <code>STOPPED = 1;</code>
     */
    public static final int STOPPED_VALUE = 1;
    /**
     * <code>ABSENT = 2;</code>
     */
    public static final int ABSENT_VALUE = 2;


    /**
     * STARTED returns 0, which battery's writeTo compares against to decide whether to write the
     * status.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static battery_status valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps 0 to 2; any other number gives null.
     */
    public static battery_status forNumber(int value) {
      switch (value) {
        case 0: return STARTED;
        case 1: return STOPPED;
        case 2: return ABSENT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<battery_status>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so unknown numbers give null here too.
     */
    private static final Internal.EnumLiteMap<
        battery_status> internalValueMap =
          new Internal.EnumLiteMap<battery_status>() {
            public battery_status findValueByNumber(int number) {
              return battery_status.forNumber(number);
            }
          };

    /**
     * The number carried by each constant.
     */
    private final int value;

    private battery_status(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:battery_status)
  }

  /**
   * Protobuf enum {@code battery_manufacturer}
   */
  public enum battery_manufacturer
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GREENWAY = 0;</code>
     */
    GREENWAY(0),
    /**
     * <code>PORTAPOWER = 1;</code>
     */
    PORTAPOWER(1),
    /**
     * <code>UNKNOWN = 2;</code>
     */
    UNKNOWN(2),
    /**
     * <code>NALON = 3;</code>
     */
    NALON(3),
    /**
     * Reported by getManufacturerId for numbers outside 0 to 3.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>GREENWAY = 0;</code>
     */
    public static final int GREENWAY_VALUE = 0;
    /**
     * <code>PORTAPOWER = 1;</code>
     */
    public static final int PORTAPOWER_VALUE = 1;
    /**
     * <code>UNKNOWN = 2;</code>
     */
    public static final int UNKNOWN_VALUE = 2;
    /**
     * <code>NALON = 3;</code>
     */
    public static final int NALON_VALUE = 3;


    /**
     * The constant numbered 0 is the one battery's writeTo treats as the default and omits.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static battery_manufacturer valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps 0 to 3 to constants; any other number gives null.
     */
    public static battery_manufacturer forNumber(int value) {
      switch (value) {
        case 0: return GREENWAY;
        case 1: return PORTAPOWER;
        case 2: return UNKNOWN;
        case 3: return NALON;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<battery_manufacturer>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, keeping the two lookups in agreement.
     */
    private static final Internal.EnumLiteMap<
        battery_manufacturer> internalValueMap =
          new Internal.EnumLiteMap<battery_manufacturer>() {
            public battery_manufacturer findValueByNumber(int number) {
              return battery_manufacturer.forNumber(number);
            }
          };

    /**
     * The number carried by each constant.
     */
    private final int value;

    private battery_manufacturer(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:battery_manufacturer)
  }


  /**
   * Registers nothing: none of the types here declare extensions, so calling it leaves the
   * registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
