/*
 * Defines the messages of a parameter exchange on protobuf lite. The envelope, param_message,
 * holds at most one of six payloads: locked, user_info, request_info, trip, request_file or
 * state_operation. That choice is kept in the paired fields msgCase_ and msg_. Seven enums map
 * wire numbers to constants through forNumber. Each message stores its enum fields as raw ints, so
 * unknown numbers survive a round trip and read back as UNRECOGNIZED. Every message works the same
 * way: a Builder changes a private copy through copyOnWrite, writeTo and getSerializedSize skip
 * fields that are zero or unset, and parsing runs the MERGE_FROM_STREAM loop in dynamicMethod
 * through a lazily created parser seeded with an immutable DEFAULT_INSTANCE.
 */
package b2pp.parameter;

import veldevan.VeldeVan;

/**
 * Serves only as a namespace. It has no fields or instances of its own, and everything below it is
 * a nested static enum, message class or read-only interface, plus the empty extension hook.
 */
public final class Parameter {
  /**
   * The body is empty, so a call leaves the registry as it was. The extensionRegistry arguments
   * taken by the parse methods below are only passed on to nested readMessage calls.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Lock state carried in locked.lockedStatus_. Number 0 is the default, so a locked message whose
   * status is UNKNOWN_LOCKED_STATUS leaves field 2 out of its encoding, and a reader sees the same
   * 0 whether the sender chose it or sent nothing.
   */
  public enum locked_status
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_LOCKED_STATUS(0),
    LOCKED(1),
    UNLOCKED(2),
    /**
     * UNRECOGNIZED carries -1 and has no case in forNumber, so no lookup ever returns it. The
     * message getters return it when forNumber gives null, that is, for a stored number outside
     * 0..2.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These int constants repeat the constructor arguments because switch case labels need
     * compile-time constants and cannot call getNumber(). When a constant is added, its number
     * must appear here, in the constructor call and in forNumber.
     */
    public static final int UNKNOWN_LOCKED_STATUS_VALUE = 0;
    public static final int LOCKED_VALUE = 1;
    public static final int UNLOCKED_VALUE = 2;


    /**
     * Returns the stored number as it is, including -1 for UNRECOGNIZED. Setters such as
     * locked.setLockedStatus store whatever this returns, so passing UNRECOGNIZED puts -1 into the
     * message, and writeTo emits it because -1 is not 0.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static locked_status valueOf(int value) {
      // Gives the same result as forNumber, including null for unknown numbers. The inherited
      // Enum.valueOf(String) is separate and looks a constant up by its name, not its number.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant and returns null for any other number instead of
     * throwing. For example 2 gives UNLOCKED, while 3 or -1 give null, which is why the message
     * getters turn a null into UNRECOGNIZED.
     */
    public static locked_status forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LOCKED_STATUS;
        case 1: return LOCKED;
        case 2: return UNLOCKED;
        default: return null;
      }
    }

    /**
     * Returns the one shared internalValueMap instead of creating a map per call. The map holds no
     * state, so a single instance serves every caller.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<locked_status>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        locked_status> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<locked_status>() {
            // Delegates to forNumber, so an unknown number yields null here as well, not
            // UNRECOGNIZED.
            public locked_status findValueByNumber(int number) {
              return locked_status.forNumber(number);
            }
          };


    /**
     * Wire number of the constant, fixed when the constant is created. It is public, so callers
     * can read it directly as well as through getNumber.
     */
    public final int value;

    /**
     * Runs once per constant during class initialization, so each number is set before any lookup
     * can happen.
     */
    private locked_status(int value) {
      this.value = value;
    }
  }

  /**
   * Operation requested in the op field of locked, trip and state_operation. UNKNOWN_OP is 0 and
   * so is never written; SET (1) in field 1 encodes as the two bytes 08 01, and GET as 08 02.
   */
  public enum operation
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_OP(0),
    SET(1),
    GET(2),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_OP_VALUE = 0;
    public static final int SET_VALUE = 1;
    public static final int GET_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static operation valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0, 1 and 2 are known. forNumber(2) returns GET, and forNumber(7) returns null, which
     * getOp reports as UNRECOGNIZED while getOpValue still returns 7.
     */
    public static operation forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_OP;
        case 1: return SET;
        case 2: return GET;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<operation>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        operation> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<operation>() {
            // Unknown numbers come back as null here too; only the message getters substitute
            // UNRECOGNIZED.
            public operation findValueByNumber(int number) {
              return operation.forNumber(number);
            }
          };


    public final int value;

    private operation(int value) {
      this.value = value;
    }
  }

  /**
   * Result codes carried in locked.error_. LOCKED_NO_ERROR is 0, so a reply without an error
   * leaves field 3 out entirely. Any other code is written as a varint after tag 24; for example
   * LOCKED_BIKE_NO_BATT_TO_UNLOCK is the bytes 18 04.
   */
  public enum locked_error
      implements com.google.protobuf.Internal.EnumLite {
    LOCKED_NO_ERROR(0),
    LOCKED_IMPOSSIBLE_TO_UNLOCK(1),
    LOCKED_IMPOSSIBLE_TO_LOCK(2),
    LOCKED_BIKE_TO_FAST_TO_LOCK(3),
    LOCKED_BIKE_NO_BATT_TO_UNLOCK(4),
    LOCKED_NO_TIMEOUT_OUTSIDE_OF_TRIP(5),
    UNRECOGNIZED(-1),
    ;

    public static final int LOCKED_NO_ERROR_VALUE = 0;
    public static final int LOCKED_IMPOSSIBLE_TO_UNLOCK_VALUE = 1;
    public static final int LOCKED_IMPOSSIBLE_TO_LOCK_VALUE = 2;
    public static final int LOCKED_BIKE_TO_FAST_TO_LOCK_VALUE = 3;
    public static final int LOCKED_BIKE_NO_BATT_TO_UNLOCK_VALUE = 4;
    public static final int LOCKED_NO_TIMEOUT_OUTSIDE_OF_TRIP_VALUE = 5;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static locked_error valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 5. A peer that sends 6 still parses, because the raw int is stored as it
     * is, but getError then reports UNRECOGNIZED because this switch returns null.
     */
    public static locked_error forNumber(int value) {
      switch (value) {
        case 0: return LOCKED_NO_ERROR;
        case 1: return LOCKED_IMPOSSIBLE_TO_UNLOCK;
        case 2: return LOCKED_IMPOSSIBLE_TO_LOCK;
        case 3: return LOCKED_BIKE_TO_FAST_TO_LOCK;
        case 4: return LOCKED_BIKE_NO_BATT_TO_UNLOCK;
        case 5: return LOCKED_NO_TIMEOUT_OUTSIDE_OF_TRIP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<locked_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        locked_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<locked_error>() {
            public locked_error findValueByNumber(int number) {
              return locked_error.forNumber(number);
            }
          };


    public final int value;

    private locked_error(int value) {
      this.value = value;
    }
  }

  /**
   * Kind of information asked for in request_info.msg_. BATTERY is number 0, so a request for it
   * has an empty encoding: request_info.writeTo writes nothing and getSerializedSize returns 0.
   */
  public enum e_info_message
      implements com.google.protobuf.Internal.EnumLite {
    BATTERY(0),
    SPEED(1),
    LOCATION(2),
    AUTODIAGNOSTIC(3),
    ASSIST_CUTOFF_SOC(4),
    UNRECOGNIZED(-1),
    ;

    public static final int BATTERY_VALUE = 0;
    public static final int SPEED_VALUE = 1;
    public static final int LOCATION_VALUE = 2;
    public static final int AUTODIAGNOSTIC_VALUE = 3;
    public static final int ASSIST_CUTOFF_SOC_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static e_info_message valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Numbers 0..4 map to the constants in declaration order, ending with ASSIST_CUTOFF_SOC at 4;
     * 5 and above, or any negative number, return null.
     */
    public static e_info_message forNumber(int value) {
      switch (value) {
        case 0: return BATTERY;
        case 1: return SPEED;
        case 2: return LOCATION;
        case 3: return AUTODIAGNOSTIC;
        case 4: return ASSIST_CUTOFF_SOC;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<e_info_message>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        e_info_message> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<e_info_message>() {
            public e_info_message findValueByNumber(int number) {
              return e_info_message.forNumber(number);
            }
          };


    public final int value;

    private e_info_message(int value) {
      this.value = value;
    }
  }

  /**
   * Selects the file that request_file asks for. FILE_RAW_DATA is 0, so on the wire it cannot be
   * told apart from an unset type field; FILE_LOGS (1) is the only value here that produces bytes.
   */
  public enum request_file_type
      implements com.google.protobuf.Internal.EnumLite {
    FILE_RAW_DATA(0),
    FILE_LOGS(1),
    UNRECOGNIZED(-1),
    ;

    public static final int FILE_RAW_DATA_VALUE = 0;
    public static final int FILE_LOGS_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static request_file_type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 and 1 are known, so forNumber(2) already returns null.
     */
    public static request_file_type forNumber(int value) {
      switch (value) {
        case 0: return FILE_RAW_DATA;
        case 1: return FILE_LOGS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<request_file_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        request_file_type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<request_file_type>() {
            public request_file_type findValueByNumber(int number) {
              return request_file_type.forNumber(number);
            }
          };


    public final int value;

    private request_file_type(int value) {
      this.value = value;
    }
  }

  /**
   * State carried in trip.tripState_. TRIP_UNKNOWN is 0, the value that a missing field decodes
   * to, so a reader cannot tell an explicit TRIP_UNKNOWN from absence.
   */
  public enum trip_state
      implements com.google.protobuf.Internal.EnumLite {
    TRIP_UNKNOWN(0),
    NOT_IN_TRIP(1),
    IN_TRIP(2),
    UNRECOGNIZED(-1),
    ;

    public static final int TRIP_UNKNOWN_VALUE = 0;
    public static final int NOT_IN_TRIP_VALUE = 1;
    public static final int IN_TRIP_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static trip_state valueOf(int value) {
      return forNumber(value);
    }

    /**
     * 0 maps to TRIP_UNKNOWN, 1 to NOT_IN_TRIP and 2 to IN_TRIP; any other number returns null.
     */
    public static trip_state forNumber(int value) {
      switch (value) {
        case 0: return TRIP_UNKNOWN;
        case 1: return NOT_IN_TRIP;
        case 2: return IN_TRIP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<trip_state>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        trip_state> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<trip_state>() {
            public trip_state findValueByNumber(int number) {
              return trip_state.forNumber(number);
            }
          };


    public final int value;

    private trip_state(int value) {
      this.value = value;
    }
  }

  /**
   * Result codes for trip.error_. TRIP_NO_ERROR is 0, so a reply without an error carries no field
   * 3; codes 1..4 are written as one-byte varints after tag 24.
   */
  public enum trip_error
      implements com.google.protobuf.Internal.EnumLite {
    TRIP_NO_ERROR(0),
    TRIP_IMPOSSIBLE_TO_START_TRIP(1),
    TRIP_ALREADY_IN_THIS_STATE(2),
    TRIP_MODE_FAIL_SAFE(3),
    TRIP_BIKE_NOT_LOCKED(4),
    UNRECOGNIZED(-1),
    ;

    public static final int TRIP_NO_ERROR_VALUE = 0;
    public static final int TRIP_IMPOSSIBLE_TO_START_TRIP_VALUE = 1;
    public static final int TRIP_ALREADY_IN_THIS_STATE_VALUE = 2;
    public static final int TRIP_MODE_FAIL_SAFE_VALUE = 3;
    public static final int TRIP_BIKE_NOT_LOCKED_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static trip_error valueOf(int value) {
      return forNumber(value);
    }

    /**
     * For example forNumber(3) returns TRIP_MODE_FAIL_SAFE; numbers outside 0..4 return null.
     */
    public static trip_error forNumber(int value) {
      switch (value) {
        case 0: return TRIP_NO_ERROR;
        case 1: return TRIP_IMPOSSIBLE_TO_START_TRIP;
        case 2: return TRIP_ALREADY_IN_THIS_STATE;
        case 3: return TRIP_MODE_FAIL_SAFE;
        case 4: return TRIP_BIKE_NOT_LOCKED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<trip_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        trip_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<trip_error>() {
            public trip_error findValueByNumber(int number) {
              return trip_error.forNumber(number);
            }
          };


    public final int value;

    private trip_error(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code param_message}
   */
  public static final class param_message extends
      com.google.protobuf.GeneratedMessageLite<
          param_message, param_message.Builder> implements
      param_messageOrBuilder {
    /**
     * Field number of the payload now held, or 0 when there is none. It must always match the
     * runtime type of msg_, because every getter, writeTo and getSerializedSize cast msg_ by this
     * number alone. Code that assigns either public field directly must keep the two paired.
     */
    public int msgCase_ = 0;
    /**
     * The oneof payload. It is a locked, user_info, request_info, trip, request_file or
     * state_operation instance while msgCase_ is 1..6, and null after clearMsg or after the clear
     * method of the active payload.
     */
    public java.lang.Object msg_;
    /**
     * Names the six payload slots by field number, with MSG_NOT_SET as 0. It is only a view over
     * msgCase_ and stores nothing of its own.
     */
    public enum MsgCase implements com.google.protobuf.Internal.EnumLite {
      LOCKED(1),
      USER_INFO(2),
      REQUEST_INFO(3),
      TRIP(4),
      REQUEST_FILE(5),
      STATE_OPERATION(6),
      MSG_NOT_SET(0);
      public final int value;
      private MsgCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MsgCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for numbers outside 0..6. The setters here store only 1..6 and the clear
       * methods only 0, so getMsgCase can be null only if msgCase_ was assigned some other number
       * directly.
       */
      public static MsgCase forNumber(int value) {
        switch (value) {
          case 1: return LOCKED;
          case 2: return USER_INFO;
          case 3: return REQUEST_INFO;
          case 4: return TRIP;
          case 5: return REQUEST_FILE;
          case 6: return STATE_OPERATION;
          case 0: return MSG_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Lets callers switch on the active payload instead of probing each getter. Probing would not
     * work, because the getter of an inactive slot returns a default instance, not null.
     */
    public MsgCase
    getMsgCase() {
      return MsgCase.forNumber(
          msgCase_);
    }

    /**
     * Resets both halves of the oneof together, whatever payload was set. Afterwards getMsgCase is
     * MSG_NOT_SET and writeTo emits nothing.
     */
    public final void clearMsg() {
      msgCase_ = 0;
      msg_ = null;
    }

    /**
     * Field numbers 1..6 serve at once as the msgCase_ values, the MsgCase numbers and the wire
     * field numbers. The three must agree for the casts in the getters to hold.
     */
    public static final int LOCKED_FIELD_NUMBER = 1;
    /**
     * <code>.locked locked = 1;</code>
     */
    @java.lang.Override
    public locked getLocked() {
      // The cast holds only because case 1 is always stored together with a locked. For any other
      // case the shared default instance is returned, so the result is never null; for example,
      // after setTrip, getLocked() returns an empty locked.
      if (msgCase_ == 1) {
         return (locked) msg_;
      }
      return locked.getDefaultInstance();
    }
    /**
     * <code>.locked locked = 1;</code>
     */
    public final void setLocked(locked value) {
      // Calling getClass() on null throws NullPointerException before msgCase_ changes, so a
      // rejected call leaves the earlier payload in place.
      value.getClass();
    msgCase_ = 1;
    msg_ = value;

    }
    /**
     * <code>.locked locked = 1;</code>
     */
    public final void setLocked(locked.Builder builderForValue) {
      // Builds first and only then changes the case, so if build() throws, the message keeps its
      // earlier payload. A null builder throws at the build call.
      msg_ = builderForValue.build();
      msgCase_ = 1;
    }
    /**
     * <code>.locked locked = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public final void mergeLocked(locked value) {
      // Merges field by field only when a locked is already the payload and is not the shared
      // default instance, which is compared by reference. Otherwise the argument replaces msg_
      // outright and any other payload is dropped; for example, with a trip set, mergeLocked(x)
      // leaves msgCase_ 1 and msg_ pointing at x.
      if (msgCase_ == 1 &&
          msg_ != locked.getDefaultInstance()) {
        // Copies the current locked into a builder, overlays the non-zero fields of value, and
        // builds without the initialization check. For example, a current locked with op SET and
        // userId 7, merged with one that has timeout 30, gives op SET, userId 7 and timeout 30.
        msg_ = locked.newBuilder((locked) msg_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 1;
    }
    /**
     * <code>.locked locked = 1;</code>
     */
    public final void clearLocked() {
      // Clears only when locked is the active payload, so calling it while another payload is set
      // leaves that payload untouched.
      if (msgCase_ == 1) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int USER_INFO_FIELD_NUMBER = 2;
    /**
     * <code>.user_info user_info = 2;</code>
     */
    @java.lang.Override
    public user_info getUserInfo() {
      // Returns the payload only when msgCase_ is 2. After setLocked, for example, it yields the
      // user_info default instance, whose id is 0.
      if (msgCase_ == 2) {
         return (user_info) msg_;
      }
      return user_info.getDefaultInstance();
    }
    /**
     * <code>.user_info user_info = 2;</code>
     */
    public final void setUserInfo(user_info value) {
      // The getClass() call rejects null before the oneof switches to case 2.
      value.getClass();
    msgCase_ = 2;
    msg_ = value;

    }
    /**
     * <code>.user_info user_info = 2;</code>
     */
    public final void setUserInfo(user_info.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 2;
    }
    /**
     * <code>.user_info user_info = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public final void mergeUserInfo(user_info value) {
      // Merges into an existing non-default user_info, so a non-zero id in value replaces the
      // current id while an id of 0 keeps it. In every other state value simply becomes the
      // payload.
      if (msgCase_ == 2 &&
          msg_ != user_info.getDefaultInstance()) {
        msg_ = user_info.newBuilder((user_info) msg_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 2;
    }
    /**
     * <code>.user_info user_info = 2;</code>
     */
    public final void clearUserInfo() {
      // Leaves the oneof alone unless case 2 is active.
      if (msgCase_ == 2) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int REQUEST_INFO_FIELD_NUMBER = 3;
    /**
     * <code>.request_info request_info = 3;</code>
     */
    @java.lang.Override
    public request_info getRequestInfo() {
      // request_info is case 3. An absent payload reads as a request whose msg is BATTERY, because
      // BATTERY is number 0 and that is what the default instance holds.
      if (msgCase_ == 3) {
         return (request_info) msg_;
      }
      return request_info.getDefaultInstance();
    }
    /**
     * <code>.request_info request_info = 3;</code>
     */
    public final void setRequestInfo(request_info value) {
      value.getClass();
    msgCase_ = 3;
    msg_ = value;

    }
    /**
     * <code>.request_info request_info = 3;</code>
     */
    public final void setRequestInfo(request_info.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 3;
    }
    /**
     * <code>.request_info request_info = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public final void mergeRequestInfo(request_info value) {
      // With a request_info already active, merging a value whose msg is BATTERY (0) keeps the
      // current msg, since a merge treats zero as unset.
      if (msgCase_ == 3 &&
          msg_ != request_info.getDefaultInstance()) {
        msg_ = request_info.newBuilder((request_info) msg_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 3;
    }
    /**
     * <code>.request_info request_info = 3;</code>
     */
    public final void clearRequestInfo() {
      // Only case 3 is cleared; any other active payload survives.
      if (msgCase_ == 3) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int TRIP_FIELD_NUMBER = 4;
    /**
     * <code>.trip trip = 4;</code>
     */
    @java.lang.Override
    public trip getTrip() {
      // When another payload is set, this returns the trip default instance, whose op, tripState,
      // error and userId all read 0.
      if (msgCase_ == 4) {
         return (trip) msg_;
      }
      return trip.getDefaultInstance();
    }
    /**
     * <code>.trip trip = 4;</code>
     */
    public final void setTrip(trip value) {
      value.getClass();
    msgCase_ = 4;
    msg_ = value;

    }
    /**
     * <code>.trip trip = 4;</code>
     */
    public final void setTrip(trip.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 4;
    }
    /**
     * <code>.trip trip = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public final void mergeTrip(trip value) {
      // Example of the merge branch: the current trip has tripState IN_TRIP (2) and userId 5, and
      // the merged one has error TRIP_BIKE_NOT_LOCKED (4). The result keeps state 2 and userId 5
      // and gains error 4.
      if (msgCase_ == 4 &&
          msg_ != trip.getDefaultInstance()) {
        msg_ = trip.newBuilder((trip) msg_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 4;
    }
    /**
     * <code>.trip trip = 4;</code>
     */
    public final void clearTrip() {
      if (msgCase_ == 4) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int REQUEST_FILE_FIELD_NUMBER = 5;
    /**
     * <code>.request_file request_file = 5;</code>
     */
    @java.lang.Override
    public request_file getRequestFile() {
      // Case 5. An absent payload reads as a request for FILE_RAW_DATA, the number-0 type.
      if (msgCase_ == 5) {
         return (request_file) msg_;
      }
      return request_file.getDefaultInstance();
    }
    /**
     * <code>.request_file request_file = 5;</code>
     */
    public final void setRequestFile(request_file value) {
      value.getClass();
    msgCase_ = 5;
    msg_ = value;

    }
    /**
     * <code>.request_file request_file = 5;</code>
     */
    public final void setRequestFile(request_file.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 5;
    }
    /**
     * <code>.request_file request_file = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public final void mergeRequestFile(request_file value) {
      // Because request_file has a single field, merging a non-zero type replaces it, while
      // merging FILE_RAW_DATA (0) keeps the current type.
      if (msgCase_ == 5 &&
          msg_ != request_file.getDefaultInstance()) {
        msg_ = request_file.newBuilder((request_file) msg_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 5;
    }
    /**
     * <code>.request_file request_file = 5;</code>
     */
    public final void clearRequestFile() {
      if (msgCase_ == 5) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static final int STATE_OPERATION_FIELD_NUMBER = 6;
    /**
     * <code>.state_operation state_operation = 6;</code>
     */
    @java.lang.Override
    public state_operation getStateOperation() {
      // Case 6. Through this payload callers reach the nested bike_state_extended, and on the
      // default instance hasVeldeVanExtended is false.
      if (msgCase_ == 6) {
         return (state_operation) msg_;
      }
      return state_operation.getDefaultInstance();
    }
    /**
     * <code>.state_operation state_operation = 6;</code>
     */
    public final void setStateOperation(state_operation value) {
      value.getClass();
    msgCase_ = 6;
    msg_ = value;

    }
    /**
     * <code>.state_operation state_operation = 6;</code>
     */
    public final void setStateOperation(state_operation.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 6;
    }
    /**
     * <code>.state_operation state_operation = 6;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public final void mergeStateOperation(state_operation value) {
      // The merge branch merges op as a plain int and, through the state_operation merge, combines
      // the nested bike_state_extended messages as well.
      if (msgCase_ == 6 &&
          msg_ != state_operation.getDefaultInstance()) {
        msg_ = state_operation.newBuilder((state_operation) msg_)
            .mergeFrom(value)
            .buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 6;
    }
    /**
     * <code>.state_operation state_operation = 6;</code>
     */
    public final void clearStateOperation() {
      if (msgCase_ == 6) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Writes at most one field, chosen by msgCase_, as a length-delimited nested message. With no
     * payload the output is empty, and the order of the checks does not matter because msgCase_
     * holds a single number.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (msgCase_ == 1) {
        output.writeMessage(1, (locked) msg_);
      }
      if (msgCase_ == 2) {
        output.writeMessage(2, (user_info) msg_);
      }
      if (msgCase_ == 3) {
        output.writeMessage(3, (request_info) msg_);
      }
      if (msgCase_ == 4) {
        output.writeMessage(4, (trip) msg_);
      }
      if (msgCase_ == 5) {
        output.writeMessage(5, (request_file) msg_);
      }
      if (msgCase_ == 6) {
        output.writeMessage(6, (state_operation) msg_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, where -1 means not yet computed. The first
      // call stores its result and later calls return it without walking the payload again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts the tag, the length prefix and the body. For example, a locked
      // payload with op SET and lockedStatus LOCKED has a 4-byte body, so this adds 1 + 1 + 4 = 6.
      if (msgCase_ == 1) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, (locked) msg_);
      }
      if (msgCase_ == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (user_info) msg_);
      }
      if (msgCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (request_info) msg_);
      }
      if (msgCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (trip) msg_);
      }
      if (msgCase_ == 5) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, (request_file) msg_);
      }
      if (msgCase_ == 6) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, (state_operation) msg_);
      }
      // The stored size is reused by later calls and by computeMessageSize when this message is
      // nested elsewhere.
      memoizedSerializedSize = size;
      return size;
    }

    public static param_message parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime, which creates a new
      // instance through dynamicMethod and fills it in MERGE_FROM_STREAM. Malformed input surfaces
      // as the declared exception, not as a partly filled result.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static param_message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static param_message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static param_message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static param_message parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static param_message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static param_message parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length first and then exactly that many bytes, so several messages can
      // follow one another on one stream. At the end of the stream it returns null instead of
      // throwing.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static param_message parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static param_message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // This variant reads from a CodedInputStream the caller already holds, so the stream's
      // limits and position are shared with the caller.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static param_message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the immutable default instance; the builder's first mutator copies it before
      // writing.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(param_message prototype) {
      // Merging into an empty builder copies every set field of prototype, including the active
      // oneof payload, and leaves prototype unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code param_message}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          param_message, Builder> implements
        param_messageOrBuilder {
      // Construct using b2pp.parameter.Parameter.param_message.newBuilder()
      private Builder() {
        // The builder begins by wrapping DEFAULT_INSTANCE, and every mutator below calls
        // copyOnWrite before touching instance, so the shared default is never written.
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public MsgCase
          getMsgCase() {
        // Reads go straight to the current instance without copying, so they are cheap and see
        // every change made so far.
        return instance.getMsgCase();
      }

      public Builder clearMsg() {
        // copyOnWrite has to come first. Without it the change could land on an instance that
        // build() has already handed out, or on the shared default.
        copyOnWrite();
        instance.clearMsg();
        return this;
      }


      /**
       * <code>.locked locked = 1;</code>
       */
      @java.lang.Override
      public locked getLocked() {
        return instance.getLocked();
      }
      /**
       * <code>.locked locked = 1;</code>
       */
      public Builder setLocked(locked value) {
        // The null check lives in the instance setter, so a null value throws after the copy has
        // been made but before anything in it changes.
        copyOnWrite();
        instance.setLocked(value);
        return this;
        }
      /**
       * <code>.locked locked = 1;</code>
       */
      public Builder setLocked(
          locked.Builder builderForValue) {
        // The nested builder is built at once, so later changes to builderForValue do not reach
        // this message.
        copyOnWrite();
        instance.setLocked(builderForValue);
        return this;
      }
      /**
       * <code>.locked locked = 1;</code>
       */
      public Builder mergeLocked(locked value) {
        // Delegates to the message's mergeLocked after copying, so the replace-or-merge rule
        // described there applies unchanged.
        copyOnWrite();
        instance.mergeLocked(value);
        return this;
      }
      /**
       * <code>.locked locked = 1;</code>
       */
      public Builder clearLocked() {
        // Like the message method, this clears only when locked is the active case, though the
        // copy is made either way.
        copyOnWrite();
        instance.clearLocked();
        return this;
      }

      /**
       * <code>.user_info user_info = 2;</code>
       */
      @java.lang.Override
      public user_info getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * <code>.user_info user_info = 2;</code>
       */
      public Builder setUserInfo(user_info value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
        }
      /**
       * <code>.user_info user_info = 2;</code>
       */
      public Builder setUserInfo(
          user_info.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>.user_info user_info = 2;</code>
       */
      public Builder mergeUserInfo(user_info value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      /**
       * <code>.user_info user_info = 2;</code>
       */
      public Builder clearUserInfo() {
        copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      /**
       * <code>.request_info request_info = 3;</code>
       */
      @java.lang.Override
      public request_info getRequestInfo() {
        return instance.getRequestInfo();
      }
      /**
       * <code>.request_info request_info = 3;</code>
       */
      public Builder setRequestInfo(request_info value) {
        copyOnWrite();
        instance.setRequestInfo(value);
        return this;
        }
      /**
       * <code>.request_info request_info = 3;</code>
       */
      public Builder setRequestInfo(
          request_info.Builder builderForValue) {
        copyOnWrite();
        instance.setRequestInfo(builderForValue);
        return this;
      }
      /**
       * <code>.request_info request_info = 3;</code>
       */
      public Builder mergeRequestInfo(request_info value) {
        copyOnWrite();
        instance.mergeRequestInfo(value);
        return this;
      }
      /**
       * <code>.request_info request_info = 3;</code>
       */
      public Builder clearRequestInfo() {
        copyOnWrite();
        instance.clearRequestInfo();
        return this;
      }

      /**
       * <code>.trip trip = 4;</code>
       */
      @java.lang.Override
      public trip getTrip() {
        return instance.getTrip();
      }
      /**
       * <code>.trip trip = 4;</code>
       */
      public Builder setTrip(trip value) {
        copyOnWrite();
        instance.setTrip(value);
        return this;
        }
      /**
       * <code>.trip trip = 4;</code>
       */
      public Builder setTrip(
          trip.Builder builderForValue) {
        copyOnWrite();
        instance.setTrip(builderForValue);
        return this;
      }
      /**
       * <code>.trip trip = 4;</code>
       */
      public Builder mergeTrip(trip value) {
        copyOnWrite();
        instance.mergeTrip(value);
        return this;
      }
      /**
       * <code>.trip trip = 4;</code>
       */
      public Builder clearTrip() {
        copyOnWrite();
        instance.clearTrip();
        return this;
      }

      /**
       * <code>.request_file request_file = 5;</code>
       */
      @java.lang.Override
      public request_file getRequestFile() {
        return instance.getRequestFile();
      }
      /**
       * <code>.request_file request_file = 5;</code>
       */
      public Builder setRequestFile(request_file value) {
        copyOnWrite();
        instance.setRequestFile(value);
        return this;
        }
      /**
       * <code>.request_file request_file = 5;</code>
       */
      public Builder setRequestFile(
          request_file.Builder builderForValue) {
        copyOnWrite();
        instance.setRequestFile(builderForValue);
        return this;
      }
      /**
       * <code>.request_file request_file = 5;</code>
       */
      public Builder mergeRequestFile(request_file value) {
        copyOnWrite();
        instance.mergeRequestFile(value);
        return this;
      }
      /**
       * <code>.request_file request_file = 5;</code>
       */
      public Builder clearRequestFile() {
        copyOnWrite();
        instance.clearRequestFile();
        return this;
      }

      /**
       * <code>.state_operation state_operation = 6;</code>
       */
      @java.lang.Override
      public state_operation getStateOperation() {
        // Reads through to the instance, so it returns the state_operation default when another
        // case is active.
        return instance.getStateOperation();
      }
      /**
       * <code>.state_operation state_operation = 6;</code>
       */
      public Builder setStateOperation(state_operation value) {
        copyOnWrite();
        instance.setStateOperation(value);
        return this;
        }
      /**
       * <code>.state_operation state_operation = 6;</code>
       */
      public Builder setStateOperation(
          state_operation.Builder builderForValue) {
        copyOnWrite();
        instance.setStateOperation(builderForValue);
        return this;
      }
      /**
       * <code>.state_operation state_operation = 6;</code>
       */
      public Builder mergeStateOperation(state_operation value) {
        copyOnWrite();
        instance.mergeStateOperation(value);
        return this;
      }
      /**
       * <code>.state_operation state_operation = 6;</code>
       */
      public Builder clearStateOperation() {
        // Copies and then clears case 6 only, if it is set.
        copyOnWrite();
        instance.clearStateOperation();
        return this;
      }
    }
    /**
     * Single entry point through which the protobuf lite runtime asks for new instances, builders,
     * merging, parsing, the default instance and the parser. Any request that the switch does not
     * handle leaves it and ends in UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh empty instance with msgCase_ 0 and msg_ null. The runtime fills it while
          // parsing, and builders copy into it on their first write.
          return new param_message();
        }
        case IS_INITIALIZED: {
          // A non-null reply reports the message as initialized. There are no required fields, so
          // every instance passes.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Returns null without further work. The runtime calls this after parsing and from the
          // static block below that freezes DEFAULT_INSTANCE.
          return null;
        }
        case NEW_BUILDER: {
          // Lets the runtime reach the private Builder constructor, for example from toBuilder on
          // any instance.
          return new Builder();
        }
        case VISIT: {
          // Used for merging and for other visitors such as equality checks. The oneof is visited
          // by the case of other, and visitOneofMessage is told whether this message holds the
          // same case, so it can merge the two payloads or take the payload of other.
          Visitor visitor = (Visitor) arg0;
          param_message other = (param_message) arg1;
          // The switch uses the case of other, not of this message. When other holds case 2 and
          // this holds case 1, the same-case flag is false and a merge returns the payload of
          // other.
          switch (other.getMsgCase()) {
            case LOCKED:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 1,
                  msg_, other.msg_);
              break;
            case USER_INFO:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 2,
                  msg_, other.msg_);
              break;
            case REQUEST_INFO:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 3,
                  msg_, other.msg_);
              break;
            case TRIP:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 4,
                  msg_, other.msg_);
              break;
            case REQUEST_FILE:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 5,
                  msg_, other.msg_);
              break;
            case STATE_OPERATION:
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 6,
                  msg_, other.msg_);
              break;
            case MSG_NOT_SET:
              // When other has no payload the visitor is only told whether this one has one, and
              // msg_ is left untouched.
              visitor.visitOneofNotSet(
                  msgCase_ != 0);
              break;
          }
          // Only a merge updates msgCase_, and only when other has a payload, so merging an empty
          // message keeps the current case. For example, this with case 1 merged with other of
          // case 4 ends with case 4 and the trip of other in msg_.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            if (other.msgCase_ != 0) {
              msgCase_ = other.msgCase_;
            }
          }
          // Returns this, the message that was merged into or compared.
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tags until the input ends and applies each known field to this instance, so
          // parsing into a message that already has data merges rather than replaces. The loop has
          // no return, so control then falls into GET_DEFAULT_INSTANCE and returns
          // DEFAULT_INSTANCE, while the parsed data stays in this.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by three bits plus the wire type. All six
              // payloads are length-delimited (type 2), giving tags 10, 18, 26, 34, 42 and 50 for
              // fields 1 to 6.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the loop.
                case 0:
                  done = true;
                  break;
                case 10: {
                  // If a locked is already the payload, the new bytes are merged into it instead
                  // of replacing it, so repeated occurrences of the field combine. A payload of
                  // another type is simply overwritten.
                  locked.Builder subBuilder = null;
                  if (msgCase_ == 1) {
                    subBuilder = ((locked) msg_).toBuilder();
                  }
                  // readMessage reads a length prefix and then exactly that many bytes with the
                  // locked parser, so a truncated body fails here and cannot spill into the next
                  // field.
                  msg_ =
                      input.readMessage(
                          locked.parser(), extensionRegistry);
                  // Merging the freshly read message into the old builder keeps any field of the
                  // earlier occurrence that the new one leaves at zero.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((locked) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  // Set only after readMessage has succeeded, so an exception leaves msg_ and
                  // msgCase_ still paired.
                  msgCase_ = 1;
                  break;
                }
                // Tag 18 is field 2, length-delimited. An earlier user_info payload is merged with
                // the new one, and any other payload is replaced.
                case 18: {
                  user_info.Builder subBuilder = null;
                  if (msgCase_ == 2) {
                    subBuilder = ((user_info) msg_).toBuilder();
                  }
                  msg_ =
                      input.readMessage(
                          user_info.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((user_info) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 2;
                  break;
                }
                // Tag 26 (0x1A) is field 3. A request_info asking for BATTERY has an empty body,
                // so its bytes on the wire are just 1A 00.
                case 26: {
                  request_info.Builder subBuilder = null;
                  if (msgCase_ == 3) {
                    subBuilder = ((request_info) msg_).toBuilder();
                  }
                  msg_ =
                      input.readMessage(
                          request_info.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((request_info) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 3;
                  break;
                }
                // Tag 34 (0x22) is field 4; the trip payload is handled like the others.
                case 34: {
                  trip.Builder subBuilder = null;
                  if (msgCase_ == 4) {
                    subBuilder = ((trip) msg_).toBuilder();
                  }
                  msg_ =
                      input.readMessage(
                          trip.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((trip) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 4;
                  break;
                }
                // Tag 42 (0x2A) is field 5. A request for FILE_RAW_DATA arrives here as 2A 00,
                // with an empty body.
                case 42: {
                  request_file.Builder subBuilder = null;
                  if (msgCase_ == 5) {
                    subBuilder = ((request_file) msg_).toBuilder();
                  }
                  msg_ =
                      input.readMessage(
                          request_file.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((request_file) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 5;
                  break;
                }
                // Tag 50 is field 6. The nested state_operation parse in turn reads its own op
                // field and bike_state_extended field.
                case 50: {
                  state_operation.Builder subBuilder = null;
                  if (msgCase_ == 6) {
                    subBuilder = ((state_operation) msg_).toBuilder();
                  }
                  msg_ =
                      input.readMessage(
                          state_operation.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((state_operation) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 6;
                  break;
                }
                default: {
                  // An unknown field, for example tag 56 (field 7, varint), is skipped and dropped
                  // rather than kept. skipField returns false for an end-group tag, and that also
                  // stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException because dynamicMethod declares no
            // checked exceptions. setUnfinishedMessage attaches the partly filled instance for
            // callers that want it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException, keeping the
            // original message text, so callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          // Also reached by falling out of MERGE_FROM_STREAM once its loop ends.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation. The volatile PARSER is read once without a lock, and
          // only when it is null is it read again and set under the class lock, so at most one
          // parser is ever stored even with concurrent first calls.
          com.google.protobuf.Parser<param_message> parser = PARSER;
          if (parser == null) {
            synchronized (param_message.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<param_message>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
    // Reached only for runtime requests that the switch does not handle.
    throw new UnsupportedOperationException();
    }


    /**
     * The shared empty message. It is the parse prototype, the seed of every builder and the base
     * of toBuilder copies.
     */
    public static final param_message DEFAULT_INSTANCE = new param_message();
    static {
      // makeImmutable runs during class initialization, so the instance is frozen before
      // getDefaultInstance can return it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static param_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled on the first GET_PARSER request. It is volatile so that the unlocked read in
     * dynamicMethod sees a fully built parser.
     */
    public static volatile com.google.protobuf.Parser<param_message> PARSER;

    public static com.google.protobuf.Parser<param_message> parser() {
      // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the lazy
      // creation runs on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by param_message and its Builder, so code that only inspects fields can
   * accept either one.
   */
  public interface param_messageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.locked locked = 1;</code>
     */
    locked getLocked();

    /**
     * <code>.user_info user_info = 2;</code>
     */
    user_info getUserInfo();

    /**
     * <code>.request_info request_info = 3;</code>
     */
    request_info getRequestInfo();

    /**
     * <code>.trip trip = 4;</code>
     */
    trip getTrip();

    /**
     * <code>.request_file request_file = 5;</code>
     */
    request_file getRequestFile();

    /**
     * <code>.state_operation state_operation = 6;</code>
     */
    state_operation getStateOperation();

    /**
     * Exposes the active case so that readers need not infer it from which getter returns a
     * non-default value.
     */
    public param_message.MsgCase getMsgCase();
  }

  /**
   * Protobuf type {@code request_info}
   */
  public static final class request_info extends
      com.google.protobuf.GeneratedMessageLite<
          request_info, request_info.Builder> implements
      request_infoOrBuilder {
    public static final int MSG_FIELD_NUMBER = 1;
    /**
     * Raw number of the requested e_info_message. A number outside the enum is kept as it is and
     * written back out unchanged.
     */
    public int msg_;
    /**
     * <code>.e_info_message msg = 1;</code>
     */
    @java.lang.Override public int getMsgValue() {
      return msg_;
    }
    /**
     * <code>.e_info_message msg = 1;</code>
     */
    @java.lang.Override public e_info_message getMsg() {
      // Converts through forNumber and turns an unknown number into UNRECOGNIZED, so this never
      // returns null. getMsgValue shows the number itself; for example a stored 9 reads as
      // UNRECOGNIZED here but as 9 there.
      e_info_message result = e_info_message.forNumber(msg_);
      return result == null ? e_info_message.UNRECOGNIZED : result;
    }
    /**
     * <code>.e_info_message msg = 1;</code>
     */
    public final void setMsgValue(int value) {
        // Accepts any int without checking it against e_info_message, which is how a number
        // unknown to this enum can be sent.
        msg_ = value;
    }
    /**
     * <code>.e_info_message msg = 1;</code>
     */
    public final void setMsg(e_info_message value) {
      // value.getNumber() throws NullPointerException for null. UNRECOGNIZED would store -1.
      msg_ = value.getNumber();

    }
    /**
     * <code>.e_info_message msg = 1;</code>
     */
    public final void clearMsg() {

      // Resets to 0, which is BATTERY, the same value an unset field reads as.
      msg_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Field 1 is written only when msg_ differs from 0, the number of BATTERY. For example
      // LOCATION (2) writes tag 8 and then 2, two bytes in all.
      if (msg_ != e_info_message.BATTERY.getNumber()) {
        output.writeEnum(1, msg_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo term for term; with msg_ set to AUTODIAGNOSTIC (3) the result is 2 bytes,
      // and with BATTERY it is 0.
      if (msg_ != e_info_message.BATTERY.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, msg_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static request_info parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static request_info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static request_info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static request_info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes, returning null at the end of the
      // stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static request_info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static request_info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Seeds the builder with the immutable default, whose msg is BATTERY.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(request_info prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code request_info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          request_info, Builder> implements
        request_infoOrBuilder {
      // Construct using b2pp.parameter.Parameter.request_info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.e_info_message msg = 1;</code>
       */
      @java.lang.Override
      public int getMsgValue() {
        return instance.getMsgValue();
      }
      /**
       * <code>.e_info_message msg = 1;</code>
       */
      public Builder setMsgValue(int value) {
        // copyOnWrite comes before the write, so a message already built from this builder keeps
        // its old msg.
        copyOnWrite();
        instance.setMsgValue(value);
        return this;
      }
      /**
       * <code>.e_info_message msg = 1;</code>
       */
      @java.lang.Override
      public e_info_message getMsg() {
        // Reads through to the instance, with the same mapping of unknown numbers to UNRECOGNIZED.
        return instance.getMsg();
      }
      /**
       * <code>.e_info_message msg = 1;</code>
       */
      public Builder setMsg(e_info_message value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>.e_info_message msg = 1;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new request_info();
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
          request_info other = (request_info) arg1;
          // visitInt is told which side holds a non-zero value. A merge takes the msg of other
          // when it is non-zero and keeps the current one otherwise, so BATTERY (0) in other never
          // overrides.
          msg_ = visitor.visitInt(msg_ != 0, msg_,
              other.msg_ != 0, other.msg_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with varint wire type. readEnum returns the raw number, which
                // is stored without checking it against e_info_message, so unknown values survive.
                case 8: {
                  int rawValue = input.readEnum();

                  msg_ = rawValue;
                  break;
                }
                default: {
                  // Any other field is skipped, so bytes from a sender with extra fields still
                  // parse.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, lock-guarded creation as in param_message, here for request_info.
          com.google.protobuf.Parser<request_info> parser = PARSER;
          if (parser == null) {
            synchronized (request_info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<request_info>(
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
     * Its msg_ is 0, which is BATTERY, and getRequestInfo on param_message returns exactly this
     * when no request_info payload is set.
     */
    public static final request_info DEFAULT_INSTANCE = new request_info();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static request_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<request_info> PARSER;

    public static com.google.protobuf.Parser<request_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the single enum field, shared by request_info and its Builder.
   */
  public interface request_infoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.e_info_message msg = 1;</code>
     */
    int getMsgValue();
    /**
     * <code>.e_info_message msg = 1;</code>
     */
    e_info_message getMsg();
  }

  /**
   * Protobuf type {@code request_file}
   */
  public static final class request_file extends
      com.google.protobuf.GeneratedMessageLite<
          request_file, request_file.Builder> implements
      request_fileOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw number of the requested request_file_type. 0 (FILE_RAW_DATA) is both the default and the
     * value that is never written.
     */
    public int type_;
    /**
     * <code>.request_file_type type = 1;</code>
     */
    @java.lang.Override public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.request_file_type type = 1;</code>
     */
    @java.lang.Override public request_file_type getType() {
      // An unknown stored number such as 5 comes back as UNRECOGNIZED rather than null.
      request_file_type result = request_file_type.forNumber(type_);
      return result == null ? request_file_type.UNRECOGNIZED : result;
    }
    /**
     * <code>.request_file_type type = 1;</code>
     */
    public final void setTypeValue(int value) {
        // No range check is made, so any int can be stored and later written.
        type_ = value;
    }
    /**
     * <code>.request_file_type type = 1;</code>
     */
    public final void setType(request_file_type value) {
      // Rejects null through getNumber(); UNRECOGNIZED stores -1.
      type_ = value.getNumber();

    }
    /**
     * <code>.request_file_type type = 1;</code>
     */
    public final void clearType() {

      type_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // FILE_LOGS writes tag 8 followed by 1. FILE_RAW_DATA writes nothing, so a request for raw
      // data serializes to zero bytes and, as a param_message payload, takes only a tag and a 0
      // length byte.
      if (type_ != request_file_type.FILE_RAW_DATA.getNumber()) {
        output.writeEnum(1, type_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Kept in step with writeTo: 2 for FILE_LOGS and 0 for FILE_RAW_DATA.
      if (type_ != request_file_type.FILE_RAW_DATA.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static request_file parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static request_file parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_file parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static request_file parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static request_file parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static request_file parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_file parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static request_file parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static request_file parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static request_file parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(request_file prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code request_file}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          request_file, Builder> implements
        request_fileOrBuilder {
      // Construct using b2pp.parameter.Parameter.request_file.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.request_file_type type = 1;</code>
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.request_file_type type = 1;</code>
       */
      public Builder setTypeValue(int value) {
        // Copies before writing, so earlier built messages keep their type.
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.request_file_type type = 1;</code>
       */
      @java.lang.Override
      public request_file_type getType() {
        return instance.getType();
      }
      /**
       * <code>.request_file_type type = 1;</code>
       */
      public Builder setType(request_file_type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.request_file_type type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new request_file();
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
          request_file other = (request_file) arg1;
          // A merge keeps the current type unless the type of other is non-zero, so merging
          // FILE_LOGS into FILE_RAW_DATA gives FILE_LOGS, but not the other way round.
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is the only known tag; the raw enum number is stored unchecked.
                case 8: {
                  int rawValue = input.readEnum();

                  type_ = rawValue;
                  break;
                }
                default: {
                  // Other tags are skipped and their data discarded.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<request_file> parser = PARSER;
          if (parser == null) {
            synchronized (request_file.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<request_file>(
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
     * Holds type 0 and is returned by getRequestFile when another payload is active.
     */
    public static final request_file DEFAULT_INSTANCE = new request_file();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static request_file getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<request_file> PARSER;

    public static com.google.protobuf.Parser<request_file> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface request_fileOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.request_file_type type = 1;</code>
     */
    int getTypeValue();
    /**
     * <code>.request_file_type type = 1;</code>
     */
    request_file_type getType();
  }

  /**
   * Protobuf type {@code state_operation}
   */
  public static final class state_operation extends
      com.google.protobuf.GeneratedMessageLite<
          state_operation, state_operation.Builder> implements
      state_operationOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    /**
     * Raw operation number. 0 (UNKNOWN_OP) is omitted on the wire.
     */
    public int op_;
    /**
     * <code>.operation op = 1;</code>
     */
    @java.lang.Override public int getOpValue() {
      return op_;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    @java.lang.Override public operation getOp() {
      // Unknown stored numbers map to UNRECOGNIZED, so callers can compare the result with SET or
      // GET without a null check.
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void setOpValue(int value) {
        // Stores any int as it is; nothing restricts it to 0..2.
        op_ = value;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void setOp(operation value) {
      // getNumber() rejects null and turns UNRECOGNIZED into -1.
      op_ = value.getNumber();

    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void clearOp() {

      op_ = 0;
    }

    /**
     * Field 5 is the only other field, and numbers 2 to 4 are not used. The number, not the Java
     * name, is what appears on the wire, as tag 42.
     */
    public static final int BIKE_STATE_EXTENDED_FIELD_NUMBER = 5;
    /**
     * Unlike the scalar fields, presence is tracked here: null means not set, and
     * hasVeldeVanExtended reports that.
     */
    public VeldeVan.bike_state_extended veldeVanExtended_;
    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    @java.lang.Override
    public boolean hasVeldeVanExtended() {
      // Setting even an empty bike_state_extended makes this true, and writeTo then emits field 5
      // with a zero length.
      return veldeVanExtended_ != null;
    }
    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    @java.lang.Override
    public VeldeVan.bike_state_extended getVeldeVanExtended() {
      // Never returns null. An unset field reads as the default instance of
      // VeldeVan.bike_state_extended, so hasVeldeVanExtended is the way to tell absent from empty.
      return veldeVanExtended_ == null ? VeldeVan.bike_state_extended.getDefaultInstance() : veldeVanExtended_;
    }
    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    public final void setVeldeVanExtended(VeldeVan.bike_state_extended value) {
      // getClass() makes a null argument throw NullPointerException; clearVeldeVanExtended is the
      // way to unset the field.
      value.getClass();
      veldeVanExtended_ = value;
      
      }
    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    public final void setVeldeVanExtended(VeldeVan.bike_state_extended.Builder builderForValue) {
      // Built at once, so later edits to builderForValue are not seen here.
      veldeVanExtended_ = builderForValue.build();
    }
    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    public final void mergeVeldeVanExtended(VeldeVan.bike_state_extended value) {
      // Merges only into a nested message that is present and is not the shared default instance.
      // If the field is unset or holds that default, value is stored as it is, the same reference.
      if (veldeVanExtended_ != null &&
          veldeVanExtended_ != VeldeVan.bike_state_extended.getDefaultInstance()) {
        // Combined through a builder and buildPartial, so fields of the existing value survive
        // wherever value leaves them unset.
        veldeVanExtended_ =
          VeldeVan.bike_state_extended.newBuilder(veldeVanExtended_).mergeFrom(value).buildPartial();
      } else {
        veldeVanExtended_ = value;
      }
      
    }
    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    public final void clearVeldeVanExtended() {  veldeVanExtended_ = null;
      
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes op as field 1 only when it is non-zero, then the nested message as field 5 when
      // present. For example op GET with an empty nested message gives 08 02 2A 00, four bytes.
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        output.writeEnum(1, op_);
      }
      if (veldeVanExtended_ != null) {
        // getVeldeVanExtended returns the stored instance here, since the null case was ruled out
        // just above.
        output.writeMessage(5, getVeldeVanExtended());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Matches writeTo term for term; the example there sizes to 2 + 2 = 4.
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, op_);
      }
      if (veldeVanExtended_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getVeldeVanExtended());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static state_operation parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static state_operation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static state_operation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static state_operation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static state_operation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static state_operation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static state_operation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static state_operation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static state_operation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static state_operation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the default, where op is UNKNOWN_OP and the nested message is absent.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(state_operation prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code state_operation}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          state_operation, Builder> implements
        state_operationOrBuilder {
      // Construct using b2pp.parameter.Parameter.state_operation.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.operation op = 1;</code>
       */
      @java.lang.Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder setOpValue(int value) {
        // As with every mutator here, the copy comes before the write.
        copyOnWrite();
        instance.setOpValue(value);
        return this;
      }
      /**
       * <code>.operation op = 1;</code>
       */
      @java.lang.Override
      public operation getOp() {
        return instance.getOp();
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder setOp(operation value) {
        copyOnWrite();
        instance.setOp(value);
        return this;
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }

      /**
       * <code>.bike_state_extended bike_state_extended = 5;</code>
       */
      @java.lang.Override
      public boolean hasVeldeVanExtended() {
        // Reports presence on the builder's current copy, so it reflects the last set or clear
        // call.
        return instance.hasVeldeVanExtended();
      }
      /**
       * <code>.bike_state_extended bike_state_extended = 5;</code>
       */
      @java.lang.Override
      public VeldeVan.bike_state_extended getVeldeVanExtended() {
        return instance.getVeldeVanExtended();
      }
      /**
       * <code>.bike_state_extended bike_state_extended = 5;</code>
       */
      public Builder setVeldeVanExtended(VeldeVan.bike_state_extended value) {
        copyOnWrite();
        // The instance setter throws on null after the copy has been made, leaving the copied
        // fields unchanged.
        instance.setVeldeVanExtended(value);
        return this;
        }
      /**
       * <code>.bike_state_extended bike_state_extended = 5;</code>
       */
      public Builder setVeldeVanExtended(
          VeldeVan.bike_state_extended.Builder builderForValue) {
        copyOnWrite();
        instance.setVeldeVanExtended(builderForValue);
        return this;
      }
      /**
       * <code>.bike_state_extended bike_state_extended = 5;</code>
       */
      public Builder mergeVeldeVanExtended(VeldeVan.bike_state_extended value) {
        copyOnWrite();
        // Applies the present-and-not-default merge rule of the message class to the builder's
        // copy.
        instance.mergeVeldeVanExtended(value);
        return this;
      }
      /**
       * <code>.bike_state_extended bike_state_extended = 5;</code>
       */
      public Builder clearVeldeVanExtended() {  copyOnWrite();
        // Sets the nested message back to null, so hasVeldeVanExtended turns false and field 5 is
        // no longer written.
        instance.clearVeldeVanExtended();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new state_operation();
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
          state_operation other = (state_operation) arg1;
          // op merges like the other enum fields. visitMessage then combines the nested messages:
          // in a merge, a present nested value in other is merged into the current one, or
          // replaces it when the current one is null.
          op_ = visitor.visitInt(op_ != 0, op_,
              other.op_ != 0, other.op_);
          veldeVanExtended_ = (VeldeVan.bike_state_extended) visitor.visitMessage(veldeVanExtended_, other.veldeVanExtended_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1, op, read as a raw enum number.
                case 8: {
                  int rawValue = input.readEnum();

                  op_ = rawValue;
                  break;
                }
                // Tag 42 is field 5, length-delimited. A repeated occurrence is merged into the
                // nested message read earlier instead of replacing it.
                case 42: {
                  VeldeVan.bike_state_extended.Builder subBuilder = null;
                  if (veldeVanExtended_ != null) {
                    subBuilder = veldeVanExtended_.toBuilder();
                  }
                  // The nested message is parsed by its own parser with the same registry, within
                  // the length prefix that readMessage reads.
                  veldeVanExtended_ = input.readMessage(VeldeVan.bike_state_extended.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(veldeVanExtended_);
                    veldeVanExtended_ = subBuilder.buildPartial();
                  }
                  
                  break;
                }
                default: {
                  // Tags for fields 2 to 4 or any other number are skipped, so they are lost on
                  // re-serialization.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<state_operation> parser = PARSER;
          if (parser == null) {
            synchronized (state_operation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<state_operation>(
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
     * Holds op 0 and no nested message; getStateOperation returns it when no state_operation
     * payload is set.
     */
    public static final state_operation DEFAULT_INSTANCE = new state_operation();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static state_operation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<state_operation> PARSER;

    public static com.google.protobuf.Parser<state_operation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface state_operationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.operation op = 1;</code>
     */
    int getOpValue();
    /**
     * <code>.operation op = 1;</code>
     */
    operation getOp();

    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    boolean hasVeldeVanExtended();
    /**
     * <code>.bike_state_extended bike_state_extended = 5;</code>
     */
    VeldeVan.bike_state_extended getVeldeVanExtended();
  }

  /**
   * Protobuf type {@code locked}
   */
  public static final class locked extends
      com.google.protobuf.GeneratedMessageLite<
          locked, locked.Builder> implements
      lockedOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    /**
     * Requested operation on the lock, stored as a raw number so unknown values survive.
     */
    public int op_;
    /**
     * <code>.operation op = 1;</code>
     */
    @java.lang.Override public int getOpValue() {
      return op_;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    @java.lang.Override public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void setOpValue(int value) {
        op_ = value;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void setOp(operation value) {
      op_ = value.getNumber();

    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void clearOp() {

      op_ = 0;
    }

    public static final int LOCKED_STATUS_FIELD_NUMBER = 2;
    /**
     * Raw locked_status number; 0 means UNKNOWN_LOCKED_STATUS and is therefore omitted on the
     * wire.
     */
    public int lockedStatus_;
    /**
     * <code>.locked_status locked_status = 2;</code>
     */
    @java.lang.Override public int getLockedStatusValue() {
      return lockedStatus_;
    }
    /**
     * <code>.locked_status locked_status = 2;</code>
     */
    @java.lang.Override public locked_status getLockedStatus() {
      // A stored 2 gives UNLOCKED, and a stored 3 gives UNRECOGNIZED.
      locked_status result = locked_status.forNumber(lockedStatus_);
      return result == null ? locked_status.UNRECOGNIZED : result;
    }
    /**
     * <code>.locked_status locked_status = 2;</code>
     */
    public final void setLockedStatusValue(int value) {
        lockedStatus_ = value;
    }
    /**
     * <code>.locked_status locked_status = 2;</code>
     */
    public final void setLockedStatus(locked_status value) {
      lockedStatus_ = value.getNumber();

    }
    /**
     * <code>.locked_status locked_status = 2;</code>
     */
    public final void clearLockedStatus() {

      lockedStatus_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    /**
     * Raw locked_error number, where 0 is LOCKED_NO_ERROR.
     */
    public int error_;
    /**
     * <code>.locked_error error = 3;</code>
     */
    @java.lang.Override public int getErrorValue() {
      return error_;
    }
    /**
     * <code>.locked_error error = 3;</code>
     */
    @java.lang.Override public locked_error getError() {
      // Unknown codes, for example 6 from a newer peer, read as UNRECOGNIZED while getErrorValue
      // still returns 6.
      locked_error result = locked_error.forNumber(error_);
      return result == null ? locked_error.UNRECOGNIZED : result;
    }
    /**
     * <code>.locked_error error = 3;</code>
     */
    public final void setErrorValue(int value) {
        error_ = value;
    }
    /**
     * <code>.locked_error error = 3;</code>
     */
    public final void setError(locked_error value) {
      error_ = value.getNumber();

    }
    /**
     * <code>.locked_error error = 3;</code>
     */
    public final void clearError() {

      error_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 4;
    /**
     * uint32 on the wire held in a Java int. Values above 2147483647 appear negative here but are
     * written unsigned; for example -1 is written as 4294967295.
     */
    public int userId_;
    /**
     * <code>uint32 user_id = 4;</code>
     */
    @java.lang.Override
    public int getUserId() {
      return userId_;
    }
    /**
     * <code>uint32 user_id = 4;</code>
     */
    public final void setUserId(int value) {
      
      // No range check is made; any int is accepted and read as unsigned on the wire.
      userId_ = value;
    }
    /**
     * <code>uint32 user_id = 4;</code>
     */
    public final void clearUserId() {
      
      userId_ = 0;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 5;
    /**
     * Also a uint32. 0 is both the default and never written, so a timeout of zero cannot be told
     * apart from no timeout on the wire.
     */
    public int timeout_;
    /**
     * <code>uint32 timeout = 5;</code>
     */
    @java.lang.Override
    public int getTimeout() {
      return timeout_;
    }
    /**
     * <code>uint32 timeout = 5;</code>
     */
    public final void setTimeout(int value) {
      
      timeout_ = value;
    }
    /**
     * <code>uint32 timeout = 5;</code>
     */
    public final void clearTimeout() {
      
      timeout_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in number order, and each is skipped at 0. For example op SET,
      // lockedStatus LOCKED and userId 300 give 08 01 10 01 20 AC 02, seven bytes.
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        output.writeEnum(1, op_);
      }
      if (lockedStatus_ != locked_status.UNKNOWN_LOCKED_STATUS.getNumber()) {
        output.writeEnum(2, lockedStatus_);
      }
      if (error_ != locked_error.LOCKED_NO_ERROR.getNumber()) {
        output.writeEnum(3, error_);
      }
      if (userId_ != 0) {
        // writeUInt32 treats userId_ as unsigned, so a negative int costs five value bytes rather
        // than ten.
        output.writeUInt32(4, userId_);
      }
      if (timeout_ != 0) {
        output.writeUInt32(5, timeout_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // For the example in writeTo this computes 2 + 2 + 3 = 7, and the result is cached after the
      // first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, op_);
      }
      if (lockedStatus_ != locked_status.UNKNOWN_LOCKED_STATUS.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, lockedStatus_);
      }
      if (error_ != locked_error.LOCKED_NO_ERROR.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, error_);
      }
      if (userId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, userId_);
      }
      if (timeout_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, timeout_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static locked parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static locked parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static locked parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static locked parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static locked parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static locked parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static locked parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static locked parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static locked parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static locked parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(locked prototype) {
      // Copies every non-zero field of prototype into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code locked}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          locked, Builder> implements
        lockedOrBuilder {
      // Construct using b2pp.parameter.Parameter.locked.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.operation op = 1;</code>
       */
      @java.lang.Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder setOpValue(int value) {
        // Copy, then write, as in every mutator of this builder.
        copyOnWrite();
        instance.setOpValue(value);
        return this;
      }
      /**
       * <code>.operation op = 1;</code>
       */
      @java.lang.Override
      public operation getOp() {
        return instance.getOp();
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder setOp(operation value) {
        copyOnWrite();
        instance.setOp(value);
        return this;
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }

      /**
       * <code>.locked_status locked_status = 2;</code>
       */
      @java.lang.Override
      public int getLockedStatusValue() {
        return instance.getLockedStatusValue();
      }
      /**
       * <code>.locked_status locked_status = 2;</code>
       */
      public Builder setLockedStatusValue(int value) {
        copyOnWrite();
        instance.setLockedStatusValue(value);
        return this;
      }
      /**
       * <code>.locked_status locked_status = 2;</code>
       */
      @java.lang.Override
      public locked_status getLockedStatus() {
        return instance.getLockedStatus();
      }
      /**
       * <code>.locked_status locked_status = 2;</code>
       */
      public Builder setLockedStatus(locked_status value) {
        copyOnWrite();
        instance.setLockedStatus(value);
        return this;
      }
      /**
       * <code>.locked_status locked_status = 2;</code>
       */
      public Builder clearLockedStatus() {
        copyOnWrite();
        instance.clearLockedStatus();
        return this;
      }

      /**
       * <code>.locked_error error = 3;</code>
       */
      @java.lang.Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * <code>.locked_error error = 3;</code>
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      /**
       * <code>.locked_error error = 3;</code>
       */
      @java.lang.Override
      public locked_error getError() {
        return instance.getError();
      }
      /**
       * <code>.locked_error error = 3;</code>
       */
      public Builder setError(locked_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>.locked_error error = 3;</code>
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

      /**
       * <code>uint32 user_id = 4;</code>
       */
      @java.lang.Override
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>uint32 user_id = 4;</code>
       */
      public Builder setUserId(int value) {
        copyOnWrite();
        // Stores the int unchanged; no conversion happens until writeTo.
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>uint32 user_id = 4;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * <code>uint32 timeout = 5;</code>
       */
      @java.lang.Override
      public int getTimeout() {
        return instance.getTimeout();
      }
      /**
       * <code>uint32 timeout = 5;</code>
       */
      public Builder setTimeout(int value) {
        copyOnWrite();
        // Any int is accepted, including 0, which then drops field 5 from the encoding.
        instance.setTimeout(value);
        return this;
      }
      /**
       * <code>uint32 timeout = 5;</code>
       */
      public Builder clearTimeout() {
        copyOnWrite();
        instance.clearTimeout();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new locked();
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
          locked other = (locked) arg1;
          // Each of the five int fields merges on its own, and the value of other wins only where
          // it is non-zero, so merging a locked with timeout 30 into one with op SET yields both.
          op_ = visitor.visitInt(op_ != 0, op_,
              other.op_ != 0, other.op_);
          lockedStatus_ = visitor.visitInt(lockedStatus_ != 0, lockedStatus_,
              other.lockedStatus_ != 0, other.lockedStatus_);
          error_ = visitor.visitInt(error_ != 0, error_,
              other.error_ != 0, other.error_);
          userId_ = visitor.visitInt(userId_ != 0, userId_,
              other.userId_ != 0, other.userId_);
          timeout_ = visitor.visitInt(timeout_ != 0, timeout_,
              other.timeout_ != 0, other.timeout_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with varint wire type. Enums go
                // through readEnum and the two uint32 fields through readUInt32, all into raw
                // ints.
                case 8: {
                  int rawValue = input.readEnum();

                  op_ = rawValue;
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  lockedStatus_ = rawValue;
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  error_ = rawValue;
                  break;
                }
                case 32: {

                  // readUInt32 returns the 32 bits as a Java int, so large unsigned ids come back
                  // negative, matching how setUserId stores them.
                  userId_ = input.readUInt32();
                  break;
                }
                case 40: {

                  timeout_ = input.readUInt32();
                  break;
                }
                default: {
                  // Unknown tags are skipped and not kept.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<locked> parser = PARSER;
          if (parser == null) {
            synchronized (locked.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<locked>(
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
     * All five fields are 0 here, which is what getLocked on param_message returns when another
     * payload is active.
     */
    public static final locked DEFAULT_INSTANCE = new locked();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static locked getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<locked> PARSER;

    public static com.google.protobuf.Parser<locked> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the five locked fields, shared by the message and its Builder.
   */
  public interface lockedOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.operation op = 1;</code>
     */
    int getOpValue();
    /**
     * <code>.operation op = 1;</code>
     */
    operation getOp();

    /**
     * <code>.locked_status locked_status = 2;</code>
     */
    int getLockedStatusValue();
    /**
     * <code>.locked_status locked_status = 2;</code>
     */
    locked_status getLockedStatus();

    /**
     * <code>.locked_error error = 3;</code>
     */
    int getErrorValue();
    /**
     * <code>.locked_error error = 3;</code>
     */
    locked_error getError();

    /**
     * <code>uint32 user_id = 4;</code>
     */
    int getUserId();

    /**
     * <code>uint32 timeout = 5;</code>
     */
    int getTimeout();
  }

  /**
   * Protobuf type {@code user_info}
   */
  public static final class user_info extends
      com.google.protobuf.GeneratedMessageLite<
          user_info, user_info.Builder> implements
      user_infoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Signed int32, unlike the uint32 userId fields of locked and trip; 0 is the default and is
     * not written.
     */
    public int id_;
    /**
     * <code>int32 id = 1;</code>
     */
    @java.lang.Override
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    public final void setId(int value) {
      
      // Any int is stored as it is; negative values are allowed but cost ten bytes on the wire.
      id_ = value;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    public final void clearId() {
      
      id_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // writeInt32 sign-extends negative values, so id -1 costs 10 bytes after the tag, while id
      // 150 costs 2 (96 01).
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Matches writeTo: computeInt32Size counts the same sign-extended length for negative ids.
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static user_info parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static user_info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static user_info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static user_info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static user_info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static user_info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static user_info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static user_info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static user_info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static user_info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(user_info prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code user_info}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          user_info, Builder> implements
        user_infoOrBuilder {
      // Construct using b2pp.parameter.Parameter.user_info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 id = 1;</code>
       */
      @java.lang.Override
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>int32 id = 1;</code>
       */
      public Builder setId(int value) {
        copyOnWrite();
        // Copies before setting, so earlier built user_info messages keep their id.
        instance.setId(value);
        return this;
      }
      /**
       * <code>int32 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new user_info();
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
          user_info other = (user_info) arg1;
          // A merge takes the id of other only when it is non-zero, so id 0 can never overwrite an
          // existing id through a merge.
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {

                  // readInt32 reverses the sign extension, so a 10-byte negative varint reads back
                  // as the original negative id.
                  id_ = input.readInt32();
                  break;
                }
                default: {
                  // Unknown tags are skipped without being kept.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<user_info> parser = PARSER;
          if (parser == null) {
            synchronized (user_info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<user_info>(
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
     * Holds id 0 and is returned by getUserInfo when another payload is active.
     */
    public static final user_info DEFAULT_INSTANCE = new user_info();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static user_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<user_info> PARSER;

    public static com.google.protobuf.Parser<user_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface user_infoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 id = 1;</code>
     */
    int getId();
  }

  /**
   * Protobuf type {@code trip}
   */
  public static final class trip extends
      com.google.protobuf.GeneratedMessageLite<
          trip, trip.Builder> implements
      tripOrBuilder {
    public static final int OP_FIELD_NUMBER = 1;
    /**
     * Requested trip operation, stored as a raw number.
     */
    public int op_;
    /**
     * <code>.operation op = 1;</code>
     */
    @java.lang.Override public int getOpValue() {
      return op_;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    @java.lang.Override public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void setOpValue(int value) {
        op_ = value;
    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void setOp(operation value) {
      op_ = value.getNumber();

    }
    /**
     * <code>.operation op = 1;</code>
     */
    public final void clearOp() {

      op_ = 0;
    }

    public static final int TRIP_STATE_FIELD_NUMBER = 2;
    /**
     * Raw trip_state: IN_TRIP is 2, NOT_IN_TRIP is 1, and 0 (TRIP_UNKNOWN) is omitted.
     */
    public int tripState_;
    /**
     * <code>.trip_state trip_state = 2;</code>
     */
    @java.lang.Override public int getTripStateValue() {
      return tripState_;
    }
    /**
     * <code>.trip_state trip_state = 2;</code>
     */
    @java.lang.Override public trip_state getTripState() {
      // A stored 1 gives NOT_IN_TRIP, and any number outside 0..2 gives UNRECOGNIZED.
      trip_state result = trip_state.forNumber(tripState_);
      return result == null ? trip_state.UNRECOGNIZED : result;
    }
    /**
     * <code>.trip_state trip_state = 2;</code>
     */
    public final void setTripStateValue(int value) {
        tripState_ = value;
    }
    /**
     * <code>.trip_state trip_state = 2;</code>
     */
    public final void setTripState(trip_state value) {
      tripState_ = value.getNumber();

    }
    /**
     * <code>.trip_state trip_state = 2;</code>
     */
    public final void clearTripState() {

      tripState_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    /**
     * Raw trip_error number, where 0 is TRIP_NO_ERROR.
     */
    public int error_;
    /**
     * <code>.trip_error error = 3;</code>
     */
    @java.lang.Override public int getErrorValue() {
      return error_;
    }
    /**
     * <code>.trip_error error = 3;</code>
     */
    @java.lang.Override public trip_error getError() {
      trip_error result = trip_error.forNumber(error_);
      return result == null ? trip_error.UNRECOGNIZED : result;
    }
    /**
     * <code>.trip_error error = 3;</code>
     */
    public final void setErrorValue(int value) {
        error_ = value;
    }
    /**
     * <code>.trip_error error = 3;</code>
     */
    public final void setError(trip_error value) {
      error_ = value.getNumber();

    }
    /**
     * <code>.trip_error error = 3;</code>
     */
    public final void clearError() {

      error_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 4;
    /**
     * Handled like locked.userId_: the uint32 wire value is kept in a Java int, and values above
     * 2147483647 read as negative.
     */
    public int userId_;
    /**
     * <code>uint32 user_id = 4;</code>
     */
    @java.lang.Override
    public int getUserId() {
      return userId_;
    }
    /**
     * <code>uint32 user_id = 4;</code>
     */
    public final void setUserId(int value) {
      
      userId_ = value;
    }
    /**
     * <code>uint32 user_id = 4;</code>
     */
    public final void clearUserId() {
      
      userId_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Like locked, but with four fields and no timeout. For example op GET and tripState IN_TRIP
      // give 08 02 10 02.
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        output.writeEnum(1, op_);
      }
      if (tripState_ != trip_state.TRIP_UNKNOWN.getNumber()) {
        output.writeEnum(2, tripState_);
      }
      if (error_ != trip_error.TRIP_NO_ERROR.getNumber()) {
        output.writeEnum(3, error_);
      }
      if (userId_ != 0) {
        output.writeUInt32(4, userId_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sizes the same fields writeTo emits; the example there comes to 2 + 2 = 4 bytes.
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, op_);
      }
      if (tripState_ != trip_state.TRIP_UNKNOWN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, tripState_);
      }
      if (error_ != trip_error.TRIP_NO_ERROR.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, error_);
      }
      if (userId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, userId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static trip parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static trip parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static trip parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static trip parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static trip parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static trip parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static trip parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static trip parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static trip parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(trip prototype) {
      // Copies every non-zero field of prototype into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code trip}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          trip, Builder> implements
        tripOrBuilder {
      // Construct using b2pp.parameter.Parameter.trip.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.operation op = 1;</code>
       */
      @java.lang.Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder setOpValue(int value) {
        copyOnWrite();
        instance.setOpValue(value);
        return this;
      }
      /**
       * <code>.operation op = 1;</code>
       */
      @java.lang.Override
      public operation getOp() {
        return instance.getOp();
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder setOp(operation value) {
        copyOnWrite();
        instance.setOp(value);
        return this;
      }
      /**
       * <code>.operation op = 1;</code>
       */
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }

      /**
       * <code>.trip_state trip_state = 2;</code>
       */
      @java.lang.Override
      public int getTripStateValue() {
        return instance.getTripStateValue();
      }
      /**
       * <code>.trip_state trip_state = 2;</code>
       */
      public Builder setTripStateValue(int value) {
        copyOnWrite();
        instance.setTripStateValue(value);
        return this;
      }
      /**
       * <code>.trip_state trip_state = 2;</code>
       */
      @java.lang.Override
      public trip_state getTripState() {
        return instance.getTripState();
      }
      /**
       * <code>.trip_state trip_state = 2;</code>
       */
      public Builder setTripState(trip_state value) {
        copyOnWrite();
        // Stores the number of the constant after the copy; UNRECOGNIZED would store -1.
        instance.setTripState(value);
        return this;
      }
      /**
       * <code>.trip_state trip_state = 2;</code>
       */
      public Builder clearTripState() {
        copyOnWrite();
        instance.clearTripState();
        return this;
      }

      /**
       * <code>.trip_error error = 3;</code>
       */
      @java.lang.Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * <code>.trip_error error = 3;</code>
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      /**
       * <code>.trip_error error = 3;</code>
       */
      @java.lang.Override
      public trip_error getError() {
        return instance.getError();
      }
      /**
       * <code>.trip_error error = 3;</code>
       */
      public Builder setError(trip_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>.trip_error error = 3;</code>
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

      /**
       * <code>uint32 user_id = 4;</code>
       */
      @java.lang.Override
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>uint32 user_id = 4;</code>
       */
      public Builder setUserId(int value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>uint32 user_id = 4;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new trip();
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
          trip other = (trip) arg1;
          // Four independent int merges; the value of other wins only where it is non-zero.
          op_ = visitor.visitInt(op_ != 0, op_,
              other.op_ != 0, other.op_);
          tripState_ = visitor.visitInt(tripState_ != 0, tripState_,
              other.tripState_ != 0, other.tripState_);
          error_ = visitor.visitInt(error_ != 0, error_,
              other.error_ != 0, other.error_);
          userId_ = visitor.visitInt(userId_ != 0, userId_,
              other.userId_ != 0, other.userId_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 8, 16, 24 and 32 are fields 1 to 4. Tag 40, which locked uses for timeout,
                // is skipped here by the default branch.
                case 8: {
                  int rawValue = input.readEnum();

                  op_ = rawValue;
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  tripState_ = rawValue;
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  error_ = rawValue;
                  break;
                }
                case 32: {

                  // Read as unsigned 32 bits into an int, matching setUserId.
                  userId_ = input.readUInt32();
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
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<trip> parser = PARSER;
          if (parser == null) {
            synchronized (trip.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<trip>(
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
     * All four fields are 0, which is what getTrip on param_message returns when no trip is set.
     */
    public static final trip DEFAULT_INSTANCE = new trip();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static trip getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<trip> PARSER;

    public static com.google.protobuf.Parser<trip> parser() {
      // Triggers the lazy GET_PARSER path on first use, like the other messages.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the four trip fields, shared by the message and its Builder.
   */
  public interface tripOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.operation op = 1;</code>
     */
    int getOpValue();
    /**
     * <code>.operation op = 1;</code>
     */
    operation getOp();

    /**
     * <code>.trip_state trip_state = 2;</code>
     */
    int getTripStateValue();
    /**
     * <code>.trip_state trip_state = 2;</code>
     */
    trip_state getTripState();

    /**
     * <code>.trip_error error = 3;</code>
     */
    int getErrorValue();
    /**
     * <code>.trip_error error = 3;</code>
     */
    trip_error getError();

    /**
     * <code>uint32 user_id = 4;</code>
     */
    int getUserId();
  }
}
