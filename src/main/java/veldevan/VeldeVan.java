/*
 * Defines the Protocol Buffers lite messages and enums that describe a bike's trip, lock and
 * maintenance state, plus an extended report that adds a lock timeout and an error code. Each
 * message stores enum fields as raw ints and converts them to constants through forNumber only
 * when read, and it leaves out every field still at zero when writing. Builders change a private
 * instance that is copied on write, while the lite runtime drives merging, parsing, equality and
 * parser creation through each message's dynamicMethod switch. bike_state_extended nests one
 * bike_state under field 1 and reads it with bike_state's own parser.
 */
package veldevan;

/**
 * Holder for all enums, messages and read-only interfaces of this package; it has no state of its
 * own and only nested types are used.
 */
public final class VeldeVan {

  /**
   * Nothing is registered because no extension fields are declared here, so passing any registry
   * leaves it unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code bike_state.trip_state}
   */
  public enum trip_state
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>trip_state_unchanged = 0;</code>
     */
    trip_state_unchanged(0),
    /**
     * <code>trip_state_available = 1;</code>
     */
    trip_state_available(1),
    /**
     * <code>trip_state_booked = 2;</code>
     */
    trip_state_booked(2),
    /**
     * <code>trip_state_in_trip = 3;</code>
     */
    trip_state_in_trip(3),
    /**
     * <code>trip_state_in_pause = 4;</code>
     */
    trip_state_in_pause(4),
    /**
     * Stands for any number that forNumber does not map; its number is -1, which is outside the
     * 0..4 range of the named constants.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>trip_state_unchanged = 0;</code>
     */
    public static final int trip_state_unchanged_VALUE = 0;
    /**
     * <code>trip_state_available = 1;</code>
     */
    public static final int trip_state_available_VALUE = 1;
    /**
     * <code>trip_state_booked = 2;</code>
     */
    public static final int trip_state_booked_VALUE = 2;
    /**
     * <code>trip_state_in_trip = 3;</code>
     */
    public static final int trip_state_in_trip_VALUE = 3;
    /**
     * <code>trip_state_in_pause = 4;</code>
     */
    public static final int trip_state_in_pause_VALUE = 4;


    /**
     * Returns the number given to the constructor, so UNRECOGNIZED yields -1 rather than a number
     * read from the wire.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static trip_state valueOf(int value) {
      // Same result as forNumber, including null for numbers it does not know.
      return forNumber(value);
    }

    public static trip_state forNumber(int value) {
      // Maps wire numbers to constants; for example 3 gives trip_state_in_trip, while 5 or -1 fall
      // to the default branch and give null, never UNRECOGNIZED.
      switch (value) {
        case 0: return trip_state_unchanged;
        case 1: return trip_state_available;
        case 2: return trip_state_booked;
        case 3: return trip_state_in_trip;
        case 4: return trip_state_in_pause;
        default: return null;
      }
    }

    /**
     * Lets the runtime look up constants by number without naming this enum directly.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<trip_state>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless adapter shared by all callers; each lookup goes straight to forNumber, so unknown
     * numbers also yield null here.
     */
    public static final com.google.protobuf.Internal.EnumLiteMap<
        trip_state> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<trip_state>() {
            public trip_state findValueByNumber(int number) {
              return trip_state.forNumber(number);
            }
          };


    /**
     * Fixed per constant at class load and read by getNumber; the *_VALUE constants above hold the
     * same numbers as compile-time constants usable in switch cases.
     */
    public final int value;
    private trip_state(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code bike_state.lock_state}
   */
  public enum lock_state
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>lock_state_unchanged = 0;</code>
     */
    lock_state_unchanged(0),
    /**
     * <code>lock_state_locked = 1;</code>
     */
    lock_state_locked(1),
    /**
     * <code>lock_state_unlocked = 2;</code>
     */
    lock_state_unlocked(2),
    /**
     * Only 0..2 are named for this enum, so forNumber(3) yields null here even though 3 is valid
     * for trip_state.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>lock_state_unchanged = 0;</code>
     */
    public static final int lock_state_unchanged_VALUE = 0;
    /**
     * <code>lock_state_locked = 1;</code>
     */
    public static final int lock_state_locked_VALUE = 1;
    /**
     * <code>lock_state_unlocked = 2;</code>
     */
    public static final int lock_state_unlocked_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static lock_state valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Example: a lock field stored as 2 reads as lock_state_unlocked; a stored 4 gives null, which
     * the message getter turns into UNRECOGNIZED.
     */
    public static lock_state forNumber(int value) {
      switch (value) {
        case 0: return lock_state_unchanged;
        case 1: return lock_state_locked;
        case 2: return lock_state_unlocked;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<lock_state>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        lock_state> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<lock_state>() {
            public lock_state findValueByNumber(int number) {
              return lock_state.forNumber(number);
            }
          };


    public final int value;
    private lock_state(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code bike_state.maintenance_state}
   */
  public enum maintenance_state
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>maintenance_state_unchanged = 0;</code>
     */
    maintenance_state_unchanged(0),
    /**
     * <code>maintenance_state_in_order = 1;</code>
     */
    maintenance_state_in_order(1),
    /**
     * <code>maintenance_state_maintenance_required = 2;</code>
     */
    maintenance_state_maintenance_required(2),
    /**
     * <code>maintenance_state_in_truck = 3;</code>
     */
    maintenance_state_in_truck(3),
    /**
     * <code>maintenance_state_in_warehouse = 4;</code>
     */
    maintenance_state_in_warehouse(4),
    /**
     * Same layout as trip_state: 0 means unchanged and is the value left out of serialized output.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>maintenance_state_unchanged = 0;</code>
     */
    public static final int maintenance_state_unchanged_VALUE = 0;
    /**
     * <code>maintenance_state_in_order = 1;</code>
     */
    public static final int maintenance_state_in_order_VALUE = 1;
    /**
     * <code>maintenance_state_maintenance_required = 2;</code>
     */
    public static final int maintenance_state_maintenance_required_VALUE = 2;
    /**
     * <code>maintenance_state_in_truck = 3;</code>
     */
    public static final int maintenance_state_in_truck_VALUE = 3;
    /**
     * <code>maintenance_state_in_warehouse = 4;</code>
     */
    public static final int maintenance_state_in_warehouse_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static maintenance_state valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Example: 2 gives maintenance_state_maintenance_required; any number above 4 or below 0 gives
     * null.
     */
    public static maintenance_state forNumber(int value) {
      switch (value) {
        case 0: return maintenance_state_unchanged;
        case 1: return maintenance_state_in_order;
        case 2: return maintenance_state_maintenance_required;
        case 3: return maintenance_state_in_truck;
        case 4: return maintenance_state_in_warehouse;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<maintenance_state>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        maintenance_state> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<maintenance_state>() {
            public maintenance_state findValueByNumber(int number) {
              return maintenance_state.forNumber(number);
            }
          };


    public final int value;
    private maintenance_state(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code bike_state.bike_state_error}
   */
  public enum bike_state_error
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NO_ERROR = 0;</code>
     */
    NO_ERROR(0),
    /**
     * <code>ERROR_MODE_FAIL_SAFE = 1;</code>
     */
    ERROR_MODE_FAIL_SAFE(1),
    /**
     * <code>ERROR_TO_FAST_TO_LOCK = 2;</code>
     */
    ERROR_TO_FAST_TO_LOCK(2),
    /**
     * <code>ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP = 3;</code>
     */
    ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP(3),
    /**
     * Constants here run 0..3; 0 is NO_ERROR, the value bike_state_extended omits when writing.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>NO_ERROR = 0;</code>
     */
    public static final int NO_ERROR_VALUE = 0;
    /**
     * <code>ERROR_MODE_FAIL_SAFE = 1;</code>
     */
    public static final int ERROR_MODE_FAIL_SAFE_VALUE = 1;
    /**
     * <code>ERROR_TO_FAST_TO_LOCK = 2;</code>
     */
    public static final int ERROR_TO_FAST_TO_LOCK_VALUE = 2;
    /**
     * <code>ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP = 3;</code>
     */
    public static final int ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static bike_state_error valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Example: 1 gives ERROR_MODE_FAIL_SAFE and 4 gives null.
     */
    public static bike_state_error forNumber(int value) {
      switch (value) {
        case 0: return NO_ERROR;
        case 1: return ERROR_MODE_FAIL_SAFE;
        case 2: return ERROR_TO_FAST_TO_LOCK;
        case 3: return ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<bike_state_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        bike_state_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<bike_state_error>() {
            public bike_state_error findValueByNumber(int number) {
              return bike_state_error.forNumber(number);
            }
          };


    public final int value;
    private bike_state_error(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code bike_state.bike_state}
   */
  public  static final class bike_state extends
      com.google.protobuf.GeneratedMessageLite<
          bike_state, bike_state.Builder> implements
      bike_stateOrBuilder {
    /**
     * Wire field number used by writeTo and, shifted left by three, by the parse tag 8.
     */
    public static final int TRIP_STATE_FIELD_NUMBER = 1;
    /**
     * Raw number kept as read or set, without checking it against trip_state, so unknown numbers
     * survive a parse-and-write round trip.
     */
    private int tripState;
    /**
     * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
     */
    public int getTripStateValue() {
      return tripState;
    }
    /**
     * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
     */
    public trip_state getTripState() {
      // Unknown raw values read as UNRECOGNIZED: a stored 7 returns UNRECOGNIZED here, while
      // getTripStateValue still returns 7.
      trip_state result = trip_state.forNumber(tripState);
      return result == null ? trip_state.UNRECOGNIZED : result;
    }
    /**
     * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
     */
    public final void setTripStateValue(int value) {
      // Accepts any int, including numbers with no constant; those later read back as
      // UNRECOGNIZED.
      this.tripState = value;
    }
    /**
     * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
     */
    public final void setTripState(trip_state value) {
      // A null argument fails with a NullPointerException from getNumber(); passing UNRECOGNIZED
      // stores -1.
      this.tripState = value.getNumber();
      
    }
    /**
     * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
     */
    public final void clearTripState() {
      
      // Zero is trip_state_unchanged, the value writeTo skips, so a cleared field produces no
      // bytes.
      tripState = 0;
    }

    public static final int LOCK_STATE_FIELD_NUMBER = 2;
    /**
     * Raw lock number; same storage rule as tripState, with 0 standing for lock_state_unchanged.
     */
    private int lockState;
    /**
     * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
     */
    public int getLockStateValue() {
      return lockState;
    }
    /**
     * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
     */
    public lock_state getLockState() {
      // Stored 1 returns lock_state_locked; any number without a constant returns UNRECOGNIZED.
      lock_state result = lock_state.forNumber(lockState);
      return result == null ? lock_state.UNRECOGNIZED : result;
    }
    /**
     * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
     */
    public final void setLockStateValue(int value) {
      this.lockState = value;
    }
    /**
     * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
     */
    public final void setLockState(lock_state value) {
      this.lockState = value.getNumber();
      
    }
    /**
     * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
     */
    public final void clearLockState() {
      
      lockState = 0;
    }

    public static final int MAINTENANCE_STATE_FIELD_NUMBER = 3;
    /**
     * Raw maintenance number; 0 stands for maintenance_state_unchanged and is never written.
     */
    private int maintenanceState;
    /**
     * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
     */
    public int getMaintenanceStateValue() {
      return maintenanceState;
    }
    /**
     * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
     */
    public maintenance_state getMaintenanceState() {
      // Stored 4 returns maintenance_state_in_warehouse; a stored 9 returns UNRECOGNIZED.
      maintenance_state result = maintenance_state.forNumber(maintenanceState);
      return result == null ? maintenance_state.UNRECOGNIZED : result;
    }
    /**
     * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
     */
    public final void setMaintenanceStateValue(int value) {
      this.maintenanceState = value;
    }
    /**
     * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
     */
    public final void setMaintenanceState(maintenance_state value) {
      this.maintenanceState = value.getNumber();
      
    }
    /**
     * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
     */
    public final void clearMaintenanceState() {
      
      maintenanceState = 0;
    }

    /**
     * Writes fields in ascending field order and skips each field equal to zero, so a message with
     * all three fields cleared writes zero bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Example: tripState 3 writes the varint key for field 1 followed by 3, two bytes in all.
      if (tripState != trip_state.trip_state_unchanged.getNumber()) {
        output.writeEnum(1, tripState);
      }
      if (lockState != lock_state.lock_state_unchanged.getNumber()) {
        output.writeEnum(2, lockState);
      }
      if (maintenanceState != maintenance_state.maintenance_state_unchanged.getNumber()) {
        output.writeEnum(3, maintenanceState);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until first computed; later calls return the cached number
      // without recomputing, so the count holds only while fields stay unchanged after that first
      // call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: trip 3, lock 1 and maintenance 1 each cost one key byte plus one value byte,
      // giving 6; a negative raw value costs ten value bytes as a sign-extended varint.
      if (tripState != trip_state.trip_state_unchanged.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, tripState);
      }
      if (lockState != lock_state.lock_state_unchanged.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, lockState);
      }
      if (maintenanceState != maintenance_state.maintenance_state_unchanged.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, maintenanceState);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing starts from DEFAULT_INSTANCE as prototype; the runtime creates a fresh mutable
     * message and fills it via the MERGE_FROM_STREAM branch below.
     */
    public static bike_state parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can share a stream.
     */
    public static bike_state parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static bike_state parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance, so every field begins at zero.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging the prototype into an empty message copies its non-zero fields; zero fields stay
     * zero either way, so the builder ends with the prototype's values.
     */
    public static Builder newBuilder(bike_state prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code bike_state.bike_state}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          bike_state, Builder> implements
        bike_stateOrBuilder {
      /**
       * The superclass keeps DEFAULT_INSTANCE as the starting point and creates the editable
       * instance this builder changes.
       */
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
       */
      public int getTripStateValue() {
        // Builder reads go straight to the instance under construction, so they reflect every
        // setter called so far.
        return instance.getTripStateValue();
      }
      /**
       * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
       */
      public Builder setTripStateValue(int value) {
        // copyOnWrite() comes first so a message already returned by build() is not changed by
        // later setter calls.
        copyOnWrite();
        instance.setTripStateValue(value);
        return this;
      }
      /**
       * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
       */
      public trip_state getTripState() {
        return instance.getTripState();
      }
      /**
       * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
       */
      public Builder setTripState(trip_state value) {
        // A null value fails inside the instance setter after the copy has already been made.
        copyOnWrite();
        instance.setTripState(value);
        return this;
      }
      /**
       * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
       */
      public Builder clearTripState() {
        // Resets the field to 0 in the builder's instance only.
        copyOnWrite();
        instance.clearTripState();
        return this;
      }

      /**
       * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
       */
      public int getLockStateValue() {
        return instance.getLockStateValue();
      }
      /**
       * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
       */
      public Builder setLockStateValue(int value) {
        copyOnWrite();
        instance.setLockStateValue(value);
        return this;
      }
      /**
       * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
       */
      public lock_state getLockState() {
        return instance.getLockState();
      }
      /**
       * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
       */
      public Builder setLockState(lock_state value) {
        copyOnWrite();
        instance.setLockState(value);
        return this;
      }
      /**
       * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
       */
      public Builder clearLockState() {
        copyOnWrite();
        instance.clearLockState();
        return this;
      }

      /**
       * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
       */
      public int getMaintenanceStateValue() {
        return instance.getMaintenanceStateValue();
      }
      /**
       * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
       */
      public Builder setMaintenanceStateValue(int value) {
        copyOnWrite();
        instance.setMaintenanceStateValue(value);
        return this;
      }
      /**
       * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
       */
      public maintenance_state getMaintenanceState() {
        return instance.getMaintenanceState();
      }
      /**
       * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
       */
      public Builder setMaintenanceState(maintenance_state value) {
        copyOnWrite();
        instance.setMaintenanceState(value);
        return this;
      }
      /**
       * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
       */
      public Builder clearMaintenanceState() {
        copyOnWrite();
        instance.clearMaintenanceState();
        return this;
      }
    }
    /**
     * Single entry point the lite runtime calls for construction, merging, parsing, equality and
     * parser lookup; each case handles one MethodToInvoke.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A new empty message with all fields zero, used as the target for parsing and building.
          return new bike_state();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value unconditionally, as no field in this message is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing: every field is a plain int.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The visitor decides how each pair of values combines, for merging or comparing; the
        // boolean flags tell it whether each side is non-zero, so zero counts as absent on either
        // side.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          bike_state other = (bike_state) arg1;
          tripState = visitor.visitInt(tripState != 0, tripState,
              other.tripState != 0, other.tripState);
          lockState = visitor.visitInt(lockState != 0, lockState,
              other.lockState != 0, other.lockState);
          maintenanceState = visitor.visitInt(maintenanceState != 0, maintenanceState,
              other.maintenanceState != 0, other.maintenanceState);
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
              // Each key packs field number and wire type as number times eight plus type; all
              // three fields here are varints, type 0.
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 means the input has no more data and ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped; skipField returns false on an
                  // end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as varint; likewise 16 is field 2 and 24 is field 3.
                case 8: {
                  int rawValue = input.readEnum();

                  // Stored without checking against the enum, so a wire value of 7 is kept and
                  // later reads as UNRECOGNIZED.
                  tripState = rawValue;
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  lockState = rawValue;
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  maintenanceState = rawValue;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is wrapped in
            // RuntimeException, so callers can still see what was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException carrying the
            // original message text and the partial message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // The parse branch has no return and falls through to here once the loop ends, which is
        // why fallthrough warnings are suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the unlocked read avoids locking once set, and the second
          // check inside the lock stops two threads from each building a parser.
          if (PARSER == null) {    synchronized (bike_state.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for MethodToInvoke values none of the cases above handle.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message; it serves as prototype for parsing and builders and as the value unset
     * nested fields read as.
     */
    public static final bike_state DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new bike_state();
      // Frozen before any other code can reach it, so it can be shared across threads.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static bike_state getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser published inside the lock in GET_PARSER is seen fully built by threads
     * reading it without the lock.
     */
    public static volatile com.google.protobuf.Parser<bike_state> PARSER;

    public static com.google.protobuf.Parser<bike_state> parser() {
      // Goes through the runtime, which ends in the GET_PARSER branch and so reuses or lazily
      // creates PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the message and its Builder, so code can take either through one
   * type.
   */
  public interface bike_stateOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
     */
    int getTripStateValue();
    /**
     * <code>.bike_state.trip_state TRIP_STATE = 1;</code>
     */
    trip_state getTripState();

    /**
     * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
     */
    int getLockStateValue();
    /**
     * <code>.bike_state.lock_state LOCK_STATE = 2;</code>
     */
    lock_state getLockState();

    /**
     * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
     */
    int getMaintenanceStateValue();
    /**
     * <code>.bike_state.maintenance_state MAINTENANCE_STATE = 3;</code>
     */
    maintenance_state getMaintenanceState();
  }

  /**
   * Protobuf type {@code bike_state.bike_state_extended}
   */
  public  static final class bike_state_extended extends
      com.google.protobuf.GeneratedMessageLite<
          bike_state_extended, bike_state_extended.Builder> implements
      bike_state_extendedOrBuilder {
    public static final int BIKE_STATE_FIELD_NUMBER = 1;
    /**
     * null means unset, which lets hasVeldeVan tell an unset field from one holding an all-zero
     * message.
     */
    private bike_state veldeVan;
    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    public boolean hasVeldeVan() {
      // True even when the stored message has every field at zero, as long as one was set or
      // parsed.
      return veldeVan != null;
    }
    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    public bike_state getVeldeVan() {
      // Callers never get null from this getter. An unset field reads as the immutable default
      // instance, so hasVeldeVan() is the only way to tell unset from set-to-empty.
      return veldeVan == null ? bike_state.getDefaultInstance() : veldeVan;
    }
    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    public final void setVeldeVan(bike_state value) {
      if (value == null) {
    // A null value is rejected here. Clearing the field goes through clearVeldeVan().
    throw new NullPointerException();
  }
  veldeVan = value;
      
    }
    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    public final void setVeldeVan(
        bike_state.Builder builderForValue) {
      // Stores the result of build(), so later changes to the passed builder do not reach this
      // field; a null builder fails on build().
      veldeVan = builderForValue.build();
      
    }
    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    public final void mergeVeldeVan(bike_state value) {
      // With nothing stored, or only the shared default, the value is taken as is; otherwise the
      // two are merged field by field.
      if (veldeVan != null &&
          veldeVan != bike_state.getDefaultInstance()) {
        // Example: stored trip 3 and lock 1 merged with a value holding lock 2 and trip 0 gives
        // trip 3 and lock 2, because zero fields in the value do not override.
        veldeVan =
          bike_state.newBuilder(veldeVan).mergeFrom(value).buildPartial();
      } else {
        veldeVan = value;
      }
      
    }
    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    public final void clearVeldeVan() {  veldeVan = null;
      
    }

    /**
     * Field 2 is read under tag 16 and written as an unsigned varint.
     */
    public static final int LOCK_TIMEOUT_FIELD_NUMBER = 2;
    /**
     * Unsigned 32-bit wire value held in a signed int: numbers above 2147483647 read back as
     * negative here but keep their bit pattern on the wire.
     */
    private int lockTimeout;
    /**
     * <code>uint32 LOCK_TIMEOUT = 2;</code>
     */
    public int getLockTimeout() {
      return lockTimeout;
    }
    /**
     * <code>uint32 LOCK_TIMEOUT = 2;</code>
     */
    public final void setLockTimeout(int value) {
      
      // Any int is accepted; 0 means the field is omitted from output.
      lockTimeout = value;
    }
    /**
     * <code>uint32 LOCK_TIMEOUT = 2;</code>
     */
    public final void clearLockTimeout() {
      
      lockTimeout = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    /**
     * Raw error number, stored unchecked like the bike_state enum fields; 0 is NO_ERROR.
     */
    private int error;
    /**
     * <code>.bike_state.bike_state_error ERROR = 3;</code>
     */
    public int getErrorValue() {
      return error;
    }
    /**
     * <code>.bike_state.bike_state_error ERROR = 3;</code>
     */
    public bike_state_error getError() {
      // A stored 2 returns ERROR_TO_FAST_TO_LOCK; any number without a constant returns
      // UNRECOGNIZED.
      bike_state_error result = bike_state_error.forNumber(error);
      return result == null ? bike_state_error.UNRECOGNIZED : result;
    }
    /**
     * <code>.bike_state.bike_state_error ERROR = 3;</code>
     */
    public final void setErrorValue(int value) {
      this.error = value;
    }
    /**
     * <code>.bike_state.bike_state_error ERROR = 3;</code>
     */
    public final void setError(bike_state_error value) {
      // A null argument fails with a NullPointerException from getNumber().
      this.error = value.getNumber();
      
    }
    /**
     * <code>.bike_state.bike_state_error ERROR = 3;</code>
     */
    public final void clearError() {
      
      error = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Written whenever a message is set, even an empty one: the shared default costs two bytes,
      // one key and a zero length.
      if (veldeVan != null) {
        output.writeMessage(1, getVeldeVan());
      }
      if (lockTimeout != 0) {
        // Example: 300 takes one key byte and two varint bytes, three in all.
        output.writeUInt32(2, lockTimeout);
      }
      // Compared against NO_ERROR's number 0, so only actual error codes are written.
      if (error != bike_state_error.NO_ERROR.getNumber()) {
        output.writeEnum(3, error);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Same caching rule as in bike_state: -1 means not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (veldeVan != null) {
        // Counts key, length prefix and body; a nested message of 6 bytes adds 1 + 1 + 6 = 8.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getVeldeVan());
      }
      if (lockTimeout != 0) {
        // Example: lockTimeout 60 adds two bytes, one key and one value byte.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, lockTimeout);
      }
      if (error != bike_state_error.NO_ERROR.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, error);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static bike_state_extended parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_extended parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_extended parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static bike_state_extended parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static bike_state_extended parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state_extended parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state_extended parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static bike_state_extended parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static bike_state_extended parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static bike_state_extended parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the default, so veldeVan begins unset and the two int fields at zero.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(bike_state_extended prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code bike_state.bike_state_extended}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          bike_state_extended, Builder> implements
        bike_state_extendedOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
       */
      public boolean hasVeldeVan() {
        return instance.hasVeldeVan();
      }
      /**
       * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
       */
      public bike_state getVeldeVan() {
        return instance.getVeldeVan();
      }
      /**
       * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
       */
      public Builder setVeldeVan(bike_state value) {
        // The copy happens before the null check inside the instance setter runs.
        copyOnWrite();
        instance.setVeldeVan(value);
        return this;
        }
      /**
       * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
       */
      public Builder setVeldeVan(
          bike_state.Builder builderForValue) {
        copyOnWrite();
        instance.setVeldeVan(builderForValue);
        return this;
      }
      /**
       * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
       */
      public Builder mergeVeldeVan(bike_state value) {
        // Merge rules are those of the instance method, applied to the builder's own copy.
        copyOnWrite();
        instance.mergeVeldeVan(value);
        return this;
      }
      /**
       * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
       */
      public Builder clearVeldeVan() {  copyOnWrite();
        instance.clearVeldeVan();
        return this;
      }

      /**
       * <code>uint32 LOCK_TIMEOUT = 2;</code>
       */
      public int getLockTimeout() {
        return instance.getLockTimeout();
      }
      /**
       * <code>uint32 LOCK_TIMEOUT = 2;</code>
       */
      public Builder setLockTimeout(int value) {
        // No range check: negative ints stand for large unsigned values.
        copyOnWrite();
        instance.setLockTimeout(value);
        return this;
      }
      /**
       * <code>uint32 LOCK_TIMEOUT = 2;</code>
       */
      public Builder clearLockTimeout() {
        copyOnWrite();
        instance.clearLockTimeout();
        return this;
      }

      /**
       * <code>.bike_state.bike_state_error ERROR = 3;</code>
       */
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * <code>.bike_state.bike_state_error ERROR = 3;</code>
       */
      public Builder setErrorValue(int value) {
        // Raw numbers without a constant are kept and read back as UNRECOGNIZED.
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      /**
       * <code>.bike_state.bike_state_error ERROR = 3;</code>
       */
      public bike_state_error getError() {
        return instance.getError();
      }
      /**
       * <code>.bike_state.bike_state_error ERROR = 3;</code>
       */
      public Builder setError(bike_state_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>.bike_state.bike_state_error ERROR = 3;</code>
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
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
          return new bike_state_extended();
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
        // Same visitor scheme as bike_state, with the nested message passed to visitMessage so the
        // visitor can merge or compare it as a whole.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          bike_state_extended other = (bike_state_extended) arg1;
          veldeVan = visitor.visitMessage(veldeVan, other.veldeVan);
          // Zero on either side counts as absent for the timeout and the error code.
          lockTimeout = visitor.visitInt(lockTimeout != 0, lockTimeout,
              other.lockTimeout != 0, other.lockTimeout);
          error = visitor.visitInt(error != 0, error,
              other.error != 0, other.error);
          return this;
        }
        // Same loop as bike_state: tag 0 ends it, unknown tags are skipped, and the branch falls
        // through to GET_DEFAULT_INSTANCE once done.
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, a length-delimited nested message.
                case 10: {
                  // Holds the earlier message when field 1 appears more than once, so later
                  // occurrences merge into it rather than replace it.
                  bike_state.Builder subBuilder = null;
                  if (veldeVan != null) {
                    subBuilder = veldeVan.toBuilder();
                  }
                  // Reads the length prefix and parses exactly that many bytes with bike_state's
                  // parser.
                  veldeVan = input.readMessage(bike_state.parser(), extensionRegistry);
                  // Example: a first occurrence with trip 3 and a second with lock 1 end as one
                  // message holding both.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(veldeVan);
                    veldeVan = subBuilder.buildPartial();
                  }

                  break;
                }
                case 16: {

                  // Read as unsigned varint into an int, keeping all 32 bits.
                  lockTimeout = input.readUInt32();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  // Stored unchecked, so an error code added on the sending side survives a round
                  // trip.
                  error = rawValue;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Partial message attached before wrapping, as in bike_state.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation guarded by this class's own lock, separate from bike_state's.
          if (PARSER == null) {    synchronized (bike_state_extended.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for MethodToInvoke values the switch does not handle.
      throw new UnsupportedOperationException();
    }


    public static final bike_state_extended DEFAULT_INSTANCE;
    static {
      // Built and frozen in the static initializer so it exists before any parse or builder call.
      DEFAULT_INSTANCE = new bike_state_extended();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static bike_state_extended getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<bike_state_extended> PARSER;

    public static com.google.protobuf.Parser<bike_state_extended> parser() {
      // Resolves to the lazily created PARSER through the GET_PARSER branch.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by bike_state_extended and its Builder.
   */
  public interface bike_state_extendedOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    boolean hasVeldeVan();
    /**
     * <code>.bike_state.bike_state BIKE_STATE = 1;</code>
     */
    bike_state getVeldeVan();

    /**
     * <code>uint32 LOCK_TIMEOUT = 2;</code>
     */
    int getLockTimeout();

    /**
     * <code>.bike_state.bike_state_error ERROR = 3;</code>
     */
    int getErrorValue();
    /**
     * <code>.bike_state.bike_state_error ERROR = 3;</code>
     */
    bike_state_error getError();
  }
}
