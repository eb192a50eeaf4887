/*
 * Defines the message and enum types of one protobuf-lite schema, built on the library's
 * GeneratedMessageLite base. Each message class keeps its fields in private members changed only
 * through private setters, which its nested Builder reaches after calling copyOnWrite. Each class
 * also has a dynamicMethod switch that the library calls to create, freeze, merge, parse and visit
 * instances. ctrl_message is the envelope: it carries at most one of five sub-messages, tracked
 * together by msgCase_ and msg_. Enum fields are stored as raw ints, so unknown numbers survive a
 * parse and a rewrite while the enum getters report UNRECOGNIZED. Each class keeps one frozen
 * DEFAULT_INSTANCE that its parsers, builders and unset getters share.
 */
package b2pp.ctrl;

/**
 * Holds no state of its own; it only groups the nested enums, interfaces and message classes under
 * one outer type.
 */
public final class Ctrl {
  /**
   * Does nothing, because no type here declares extensions; a registry passed in is returned to
   * the caller unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Maps the nine known channel numbers 0 to 8 to constants. Every schema enum here uses the same
   * pattern: forNumber is the one number-to-constant lookup, and UNRECOGNIZED stands for any
   * number it does not know.
   */
  public enum channel
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_CHAN = 0;</code>
     */
    UNKNOWN_CHAN(0),
    /**
     * <code>CTRL = 1;</code>
     */
    CTRL(1),
    /**
     * <code>SETTINGS = 2;</code>
     */
    SETTINGS(2),
    /**
     * <code>LOGS = 3;</code>
     */
    LOGS(3),
    /**
     * <code>UPDATE = 4;</code>
     */
    UPDATE(4),
    /**
     * <code>GPS = 5;</code>
     */
    GPS(5),
    /**
     * <code>INFO = 6;</code>
     */
    INFO(6),
    /**
     * <code>RAW_DATA = 7;</code>
     */
    RAW_DATA(7),
    /**
     * <code>DEBUG = 8;</code>
     */
    DEBUG(8),
    /**
     * forNumber never returns this constant; channel_op.getChan substitutes it when forNumber
     * gives null, and its own number is -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_CHAN = 0;</code>
     */
    public static final int UNKNOWN_CHAN_VALUE = 0;
    /**
     * <code>CTRL = 1;</code>
     */
    public static final int CTRL_VALUE = 1;
    /**
     * <code>SETTINGS = 2;</code>
     */
    public static final int SETTINGS_VALUE = 2;
    /**
     * <code>LOGS = 3;</code>
     */
    public static final int LOGS_VALUE = 3;
    /**
     * <code>UPDATE = 4;</code>
     */
    public static final int UPDATE_VALUE = 4;
    /**
     * <code>GPS = 5;</code>
     */
    public static final int GPS_VALUE = 5;
    /**
     * <code>INFO = 6;</code>
     */
    public static final int INFO_VALUE = 6;
    /**
     * <code>RAW_DATA = 7;</code>
     */
    public static final int RAW_DATA_VALUE = 7;
    /**
     * <code>DEBUG = 8;</code>
     */
    public static final int DEBUG_VALUE = 8;


    /**
     * Returns the wire number passed to the constructor, so SETTINGS gives 2; message setters
     * store this int rather than the constant itself.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Kept only as a deprecated alias; it returns whatever forNumber returns, including null for
     * an unknown number.
     */
    @java.lang.Deprecated
    public static channel valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 8, such as 9 or -1, so a caller
     * using it directly must handle null.
     */
    public static channel forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CHAN;
        case 1: return CTRL;
        case 2: return SETTINGS;
        case 3: return LOGS;
        case 4: return UPDATE;
        case 5: return GPS;
        case 6: return INFO;
        case 7: return RAW_DATA;
        case 8: return DEBUG;
        default: return null;
      }
    }

    /**
     * Exposes the number lookup through the library's EnumLiteMap interface, so generic code can
     * resolve numbers without naming this enum type.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<channel>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single stateless map that forwards to forNumber, so it also yields null for unknown
     * numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        channel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<channel>() {
            public channel findValueByNumber(int number) {
              return channel.forNumber(number);
            }
          };


    /**
     * Wire number of the constant, fixed when the constant is created and read only by getNumber.
     */
    private final int value;

    private channel(int value) {
      this.value = value;
    }
  }

  /**
   * Four known operation numbers, 0 to 3. A channel_op whose op field is missing from the wire
   * reads back as 0, which is UNKNOWN_OP.
   */
  public enum operation
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_OP = 0;</code>
     */
    UNKNOWN_OP(0),
    /**
     * <code>OPEN = 1;</code>
     */
    OPEN(1),
    /**
     * <code>CLOSE = 2;</code>
     */
    CLOSE(2),
    /**
     * <code>PRIORITY_SET = 3;</code>
     */
    PRIORITY_SET(3),
    /**
     * Stands for any number outside 0 to 3; channel_op.getOp returns it, while forNumber returns
     * null for the same numbers.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_OP = 0;</code>
     */
    public static final int UNKNOWN_OP_VALUE = 0;
    /**
     * <code>OPEN = 1;</code>
     */
    public static final int OPEN_VALUE = 1;
    /**
     * <code>CLOSE = 2;</code>
     */
    public static final int CLOSE_VALUE = 2;
    /**
     * <code>PRIORITY_SET = 3;</code>
     */
    public static final int PRIORITY_SET_VALUE = 3;


    /**
     * Returns the constant's wire number, so PRIORITY_SET gives 3.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static operation valueOf(int value) {
      // Returns the same result as forNumber, including null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Matches only 0 to 3; every other int, negative ones included, returns null.
     */
    public static operation forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_OP;
        case 1: return OPEN;
        case 2: return CLOSE;
        case 3: return PRIORITY_SET;
        default: return null;
      }
    }

    /**
     * Lets generic library code look up operation numbers through the EnumLiteMap interface.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<operation>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        operation> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<operation>() {
            // Forwards to forNumber, so an unknown number gives null here as well.
            public operation findValueByNumber(int number) {
              return operation.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, read only by getNumber.
     */
    private final int value;

    private operation(int value) {
      this.value = value;
    }
  }

  /**
   * The known numbers are sparse: 0, 1, 5, 10, 15 and 20. A value that falls in a gap, such as 7,
   * is not a constant and maps to no entry.
   */
  public enum priority
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_PRIO = 0;</code>
     */
    UNKNOWN_PRIO(0),
    /**
     * <code>VERY_HIGH = 1;</code>
     */
    VERY_HIGH(1),
    /**
     * <code>HIGH = 5;</code>
     */
    HIGH(5),
    /**
     * <code>MIDDLE = 10;</code>
     */
    MIDDLE(10),
    /**
     * <code>LOW = 15;</code>
     */
    LOW(15),
    /**
     * <code>VERY_LOW = 20;</code>
     */
    VERY_LOW(20),
    /**
     * Stands for any number forNumber rejects; channel_op.getPrio returns it when prio_ holds a
     * value such as 7 or 12.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_PRIO = 0;</code>
     */
    public static final int UNKNOWN_PRIO_VALUE = 0;
    /**
     * <code>VERY_HIGH = 1;</code>
     */
    public static final int VERY_HIGH_VALUE = 1;
    /**
     * <code>HIGH = 5;</code>
     */
    public static final int HIGH_VALUE = 5;
    /**
     * <code>MIDDLE = 10;</code>
     */
    public static final int MIDDLE_VALUE = 10;
    /**
     * <code>LOW = 15;</code>
     */
    public static final int LOW_VALUE = 15;
    /**
     * <code>VERY_LOW = 20;</code>
     */
    public static final int VERY_LOW_VALUE = 20;


    /**
     * Returns the sparse wire number, so MIDDLE yields 10 and not its declaration position 3.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static priority valueOf(int value) {
      // Deprecated route to forNumber with identical results.
      return forNumber(value);
    }

    /**
     * Matches only the six listed numbers; because of the gaps, 2, 3, 4 and every other unlisted
     * value return null.
     */
    public static priority forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_PRIO;
        case 1: return VERY_HIGH;
        case 5: return HIGH;
        case 10: return MIDDLE;
        case 15: return LOW;
        case 20: return VERY_LOW;
        default: return null;
      }
    }

    /**
     * Supplies the number lookup to library code through the EnumLiteMap interface.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<priority>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        priority> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<priority>() {
            // Forwards to forNumber, so gap values such as 7 give null.
            public priority findValueByNumber(int number) {
              return priority.forNumber(number);
            }
          };


    /**
     * The sparse wire number of this constant, read only by getNumber.
     */
    private final int value;

    private priority(int value) {
      this.value = value;
    }
  }

  /**
   * Error codes a channel_op can carry. OP_NO_ERROR is 0, so a channel_op without an error writes
   * no error field at all.
   */
  public enum op_error
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OP_NO_ERROR = 0;</code>
     */
    OP_NO_ERROR(0),
    /**
     * These two constants take numbers 1 and 2; forNumber maps exactly those numbers back to them.
     */
    OP_UNKNOWN_ERROR(1),
    OP_UNKNOWN_CHAN(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OP_NO_ERROR = 0;</code>
     */
    public static final int OP_NO_ERROR_VALUE = 0;
    /**
     * Int forms of the two constants above. As compile-time constants they can serve as case
     * labels when switching on getErrorValue().
     */
    public static final int OP_UNKNOWN_ERROR_VALUE = 1;
    public static final int OP_UNKNOWN_CHAN_VALUE = 2;


    /**
     * Returns 0, 1 or 2 for the known constants and -1 for UNRECOGNIZED.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static op_error valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 to 2 only; any other number returns null.
     */
    public static op_error forNumber(int value) {
      switch (value) {
        case 0: return OP_NO_ERROR;
        case 1: return OP_UNKNOWN_ERROR;
        case 2: return OP_UNKNOWN_CHAN;
        default: return null;
      }
    }

    /**
     * Exposes op_error number lookup to library code.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<op_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        op_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<op_error>() {
            // Forwards to forNumber unchanged.
            public op_error findValueByNumber(int number) {
              return op_error.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, read only by getNumber.
     */
    private final int value;

    private op_error(int value) {
      this.value = value;
    }
  }

  /**
   * Result codes for an authorize message. Because 0 is UNKNOWN_ERROR, SUCCESS (1) is written to
   * the wire, while an absent error field reads back as UNKNOWN_ERROR.
   */
  public enum authorize_error
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_ERROR = 0;</code>
     */
    UNKNOWN_ERROR(0),
    /**
     * <code>SUCCESS = 1;</code>
     */
    SUCCESS(1),
    /**
     * <code>WRONG_HASH = 2;</code>
     */
    WRONG_HASH(2),
    /**
     * Returned by authorize.getError for a stored number other than 0, 1 or 2.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_ERROR = 0;</code>
     */
    public static final int UNKNOWN_ERROR_VALUE = 0;
    /**
     * <code>SUCCESS = 1;</code>
     */
    public static final int SUCCESS_VALUE = 1;
    /**
     * <code>WRONG_HASH = 2;</code>
     */
    public static final int WRONG_HASH_VALUE = 2;


    /**
     * Returns the constant's wire number, so WRONG_HASH gives 2.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static authorize_error valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 2.
     */
    public static authorize_error forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ERROR;
        case 1: return SUCCESS;
        case 2: return WRONG_HASH;
        default: return null;
      }
    }

    /**
     * Exposes authorize_error number lookup to library code.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<authorize_error>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        authorize_error> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<authorize_error>() {
            // Forwards to forNumber unchanged.
            public authorize_error findValueByNumber(int number) {
              return authorize_error.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, read only by getNumber.
     */
    private final int value;

    private authorize_error(int value) {
      this.value = value;
    }
  }

  /**
   * Four known values, 0 to 3. info writes its os field only when the stored number is not 0.
   */
  public enum os
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>IOS = 1;</code>
     */
    IOS(1),
    /**
     * <code>ANDROID = 2;</code>
     */
    ANDROID(2),
    /**
     * <code>LINUX = 3;</code>
     */
    LINUX(3),
    /**
     * Returned by info.getOs when os_ holds a number outside 0 to 3.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>IOS = 1;</code>
     */
    public static final int IOS_VALUE = 1;
    /**
     * <code>ANDROID = 2;</code>
     */
    public static final int ANDROID_VALUE = 2;
    /**
     * <code>LINUX = 3;</code>
     */
    public static final int LINUX_VALUE = 3;


    /**
     * Returns the constant's wire number, so LINUX gives 3.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static os valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 3.
     */
    public static os forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return IOS;
        case 2: return ANDROID;
        case 3: return LINUX;
        default: return null;
      }
    }

    /**
     * Exposes os number lookup to library code.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<os>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        os> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<os>() {
            // Forwards to forNumber unchanged.
            public os findValueByNumber(int number) {
              return os.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, read only by getNumber.
     */
    private final int value;

    private os(int value) {
      this.value = value;
    }
  }

  /**
   * Ten known values, 0 to 9, used by board.type_. A board whose type is 0 writes no type field.
   */
  public enum board_type
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_BOARD = 0;</code>
     */
    UNKNOWN_BOARD(0),
    /**
     * <code>CPU = 1;</code>
     */
    CPU(1),
    /**
     * <code>COMM = 2;</code>
     */
    COMM(2),
    /**
     * <code>BRIDGE = 3;</code>
     */
    BRIDGE(3),
    /**
     * <code>BRIDGE_TOP = 4;</code>
     */
    BRIDGE_TOP(4),
    /**
     * <code>POWER = 5;</code>
     */
    POWER(5),
    /**
     * These two constants take numbers 6 and 7, which keeps the sequence from 0 to 9 without gaps.
     */
    ZOOVBOX_MAIN(6),
    ZOOVBOX_TOUCH(7),
    /**
     * <code>EDOCK_MAIN = 8;</code>
     */
    EDOCK_MAIN(8),
    /**
     * <code>EDOCK_DETECT = 9;</code>
     */
    EDOCK_DETECT(9),
    /**
     * Returned by board.getType for a stored number outside 0 to 9, for example 12.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_BOARD = 0;</code>
     */
    public static final int UNKNOWN_BOARD_VALUE = 0;
    /**
     * <code>CPU = 1;</code>
     */
    public static final int CPU_VALUE = 1;
    /**
     * <code>COMM = 2;</code>
     */
    public static final int COMM_VALUE = 2;
    /**
     * <code>BRIDGE = 3;</code>
     */
    public static final int BRIDGE_VALUE = 3;
    /**
     * <code>BRIDGE_TOP = 4;</code>
     */
    public static final int BRIDGE_TOP_VALUE = 4;
    /**
     * <code>POWER = 5;</code>
     */
    public static final int POWER_VALUE = 5;
    /**
     * Int forms of the two constants above, 6 and 7.
     */
    public static final int ZOOVBOX_MAIN_VALUE = 6;
    public static final int ZOOVBOX_TOUCH_VALUE = 7;
    /**
     * <code>EDOCK_MAIN = 8;</code>
     */
    public static final int EDOCK_MAIN_VALUE = 8;
    /**
     * <code>EDOCK_DETECT = 9;</code>
     */
    public static final int EDOCK_DETECT_VALUE = 9;


    /**
     * Returns the constant's wire number, so POWER gives 5.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static board_type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Covers 0 through 9 with no gaps; 10 and above, and every negative number, return null.
     */
    public static board_type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_BOARD;
        case 1: return CPU;
        case 2: return COMM;
        case 3: return BRIDGE;
        case 4: return BRIDGE_TOP;
        case 5: return POWER;
        case 6: return ZOOVBOX_MAIN;
        case 7: return ZOOVBOX_TOUCH;
        case 8: return EDOCK_MAIN;
        case 9: return EDOCK_DETECT;
        default: return null;
      }
    }

    /**
     * Exposes board_type number lookup to library code.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<board_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        board_type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<board_type>() {
            // Forwards to forNumber unchanged.
            public board_type findValueByNumber(int number) {
              return board_type.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, read only by getNumber.
     */
    private final int value;

    private board_type(int value) {
      this.value = value;
    }
  }

  /**
   * Seven known values, 0 to 6, held in project.type_; 0 is left off the wire.
   */
  public enum project_type
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PROJECT_UNKNOWN = 0;</code>
     */
    PROJECT_UNKNOWN(0),
    /**
     * <code>PROJECT_MAIN01 = 1;</code>
     */
    PROJECT_MAIN01(1),
    /**
     * <code>PROJECT_CONTROLLER01 = 2;</code>
     */
    PROJECT_CONTROLLER01(2),
    /**
     * <code>PROJECT_MAIN02 = 3;</code>
     */
    PROJECT_MAIN02(3),
    /**
     * <code>PROJECT_CONTROLLER02 = 4;</code>
     */
    PROJECT_CONTROLLER02(4),
    /**
     * Takes number 5, between the constants numbered 4 and 6; forNumber(5) resolves to it.
     */
    PROJECT_ZOOVBOX01(5),
    /**
     * <code>PROJECT_EDOCK01 = 6;</code>
     */
    PROJECT_EDOCK01(6),
    /**
     * Returned by project.getType for a stored number outside 0 to 6.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PROJECT_UNKNOWN = 0;</code>
     */
    public static final int PROJECT_UNKNOWN_VALUE = 0;
    /**
     * <code>PROJECT_MAIN01 = 1;</code>
     */
    public static final int PROJECT_MAIN01_VALUE = 1;
    /**
     * <code>PROJECT_CONTROLLER01 = 2;</code>
     */
    public static final int PROJECT_CONTROLLER01_VALUE = 2;
    /**
     * <code>PROJECT_MAIN02 = 3;</code>
     */
    public static final int PROJECT_MAIN02_VALUE = 3;
    /**
     * <code>PROJECT_CONTROLLER02 = 4;</code>
     */
    public static final int PROJECT_CONTROLLER02_VALUE = 4;
    /**
     * Int form of the constant above, 5.
     */
    public static final int PROJECT_ZOOVBOX01_VALUE = 5;
    /**
     * <code>PROJECT_EDOCK01 = 6;</code>
     */
    public static final int PROJECT_EDOCK01_VALUE = 6;


    /**
     * Returns the constant's wire number, so PROJECT_MAIN02 gives 3.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static project_type valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 6.
     */
    public static project_type forNumber(int value) {
      switch (value) {
        case 0: return PROJECT_UNKNOWN;
        case 1: return PROJECT_MAIN01;
        case 2: return PROJECT_CONTROLLER01;
        case 3: return PROJECT_MAIN02;
        case 4: return PROJECT_CONTROLLER02;
        case 5: return PROJECT_ZOOVBOX01;
        case 6: return PROJECT_EDOCK01;
        default: return null;
      }
    }

    /**
     * Exposes project_type number lookup to library code.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<project_type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        project_type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<project_type>() {
            // Forwards to forNumber unchanged.
            public project_type findValueByNumber(int number) {
              return project_type.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, read only by getNumber.
     */
    private final int value;

    private project_type(int value) {
      this.value = value;
    }
  }

  /**
   * Five known values, 0 to 4, held in info.product_; 0 is left off the wire.
   */
  public enum product
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PRODUCT_UNKNOWN = 0;</code>
     */
    PRODUCT_UNKNOWN(0),
    /**
     * These three constants take numbers 1, 2 and 3 in declaration order.
     */
    PRODUCT_ZOOV01(1),
    PRODUCT_ZOOV02(2),
    PRODUCT_ZOOVBOX01(3),
    /**
     * <code>PRODUCT_EDOCK01 = 4;</code>
     */
    PRODUCT_EDOCK01(4),
    /**
     * Returned by info.getProduct for a stored number outside 0 to 4.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PRODUCT_UNKNOWN = 0;</code>
     */
    public static final int PRODUCT_UNKNOWN_VALUE = 0;
    /**
     * Int forms of the three constants above, 1 to 3.
     */
    public static final int PRODUCT_ZOOV01_VALUE = 1;
    public static final int PRODUCT_ZOOV02_VALUE = 2;
    public static final int PRODUCT_ZOOVBOX01_VALUE = 3;
    /**
     * <code>PRODUCT_EDOCK01 = 4;</code>
     */
    public static final int PRODUCT_EDOCK01_VALUE = 4;


    /**
     * Returns the constant's wire number, so PRODUCT_EDOCK01 gives 4.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static product valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 4.
     */
    public static product forNumber(int value) {
      switch (value) {
        case 0: return PRODUCT_UNKNOWN;
        case 1: return PRODUCT_ZOOV01;
        case 2: return PRODUCT_ZOOV02;
        case 3: return PRODUCT_ZOOVBOX01;
        case 4: return PRODUCT_EDOCK01;
        default: return null;
      }
    }

    /**
     * Exposes product number lookup to library code.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<product>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        product> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<product>() {
            // Forwards to forNumber unchanged.
            public product findValueByNumber(int number) {
              return product.forNumber(number);
            }
          };


    /**
     * Wire number of this constant, read only by getNumber.
     */
    private final int value;

    private product(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by ctrl_message and its Builder. Each payload getter returns its
   * sub-message only when the oneof case matches; otherwise it returns that type's default
   * instance.
   */
  public interface ctrl_messageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    sync getSync();

    info getInfo();

    handshake getHandshake();

    channel_op getChannelOp();

    authorize getAuthorize();

    /**
     * Tells which payload getter holds real data. Check it first, because a getter for an unset
     * case still returns a non-null default value.
     */
    public ctrl_message.MsgCase getMsgCase();
  }
  /**
   * Envelope whose payload is a oneof. Setting one payload drops any other, and writeTo emits at
   * most one field. An envelope with nothing set encodes as zero bytes.
   */
  public  static final class ctrl_message extends
      com.google.protobuf.GeneratedMessageLite<
          ctrl_message, ctrl_message.Builder> implements
      ctrl_messageOrBuilder {
    // Field number of the message held in msg_, 0 when none is set.
    private int msgCase_ = 0;
    /**
     * Typed only as Object. Its runtime class must match msgCase_ (sync for 1, info for 2,
     * handshake for 3, channel_op for 4, authorize for 5), because the getters and writeTo cast it
     * by case number without checking. The clear methods set it to null together with case 0.
     */
    private java.lang.Object msg_;
    /**
     * Mirrors msgCase_ as an enum. Its numbers equal the oneof field numbers, with MSG_NOT_SET as
     * 0.
     */
    public enum MsgCase
        implements com.google.protobuf.Internal.EnumLite {
      SYNC(1),
      INFO(2),
      HANDSHAKE(3),
      CHANNEL_OP(4),
      AUTHORIZE(5),
      MSG_NOT_SET(0);
      private final int value;
      private MsgCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MsgCase valueOf(int value) {
        // Deprecated route to forNumber with identical results.
        return forNumber(value);
      }

      /**
       * There is no UNRECOGNIZED constant here; a number outside 0 to 5 returns null. The code
       * only ever sets msgCase_ to 0 through 5, including when VISIT copies it from another
       * instance.
       */
      public static MsgCase forNumber(int value) {
        switch (value) {
          case 1: return SYNC;
          case 2: return INFO;
          case 3: return HANDSHAKE;
          case 4: return CHANNEL_OP;
          case 5: return AUTHORIZE;
          case 0: return MSG_NOT_SET;
          default: return null;
        }
      }
      /**
       * Returns the oneof field number, so CHANNEL_OP gives 4.
       */
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Converts msgCase_ through forNumber. Because msgCase_ only takes 0 to 5, the result is not
     * null.
     */
    public MsgCase
    getMsgCase() {
      return MsgCase.forNumber(
          msgCase_);
    }

    /**
     * Resets both halves of the oneof together, so msg_ does not keep a stale object while the
     * case says nothing is set.
     */
    private void clearMsg() {
      msgCase_ = 0;
      msg_ = null;
    }

    /**
     * Field number 1; with wire type 2 for a length-delimited value it gives the tag 10 matched in
     * MERGE_FROM_STREAM, as (1 << 3) | 2 = 10.
     */
    public static final int SYNC_FIELD_NUMBER = 1;
    /**
     * Casts msg_ only after checking the case. If info is set, this returns the empty sync default
     * instead of throwing ClassCastException.
     */
    @java.lang.Override
    public sync getSync() {
      if (msgCase_ == 1) {
         return (sync) msg_;
      }
      return sync.getDefaultInstance();
    }
    /**
     * value.getClass() throws NullPointerException on null before anything is stored. On success
     * the case becomes 1 and any previous payload is dropped.
     */
    private void setSync(sync value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 1;
    }
  /**
   * Stores the result of build() on the given builder and sets case 1. There is no separate null
   * check; a null builder fails at the build() call.
   */
  private void setSyncBuilder(sync.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 1;
    }
    /**
     * Merges field by field only when a non-default sync is already set; otherwise, including when
     * another case was set, the new value replaces msg_. Example: a current value 5 merged with a
     * sync whose value is 0 keeps 5, because sync's VISIT treats 0 as unset.
     */
    private void mergeSync(sync value) {
      if (msgCase_ == 1 &&
          msg_ != sync.getDefaultInstance()) {
        msg_ = sync.newBuilder((sync) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 1;
    }
    /**
     * Acts only when case 1 is current; if another payload is set, that payload is left alone.
     */
    private void clearSync() {
      if (msgCase_ == 1) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Field number 2, giving the tag (2 << 3) | 2 = 18 for a length-delimited info.
     */
    public static final int INFO_FIELD_NUMBER = 2;
    /**
     * Returns the shared empty info when another case is set; that default has an empty project
     * list that cannot be changed.
     */
    @java.lang.Override
    public info getInfo() {
      if (msgCase_ == 2) {
         return (info) msg_;
      }
      return info.getDefaultInstance();
    }
    /**
     * Rejects null, then makes info the payload as case 2, dropping any other payload.
     */
    private void setInfo(info value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 2;
    }
  /**
   * Builds the given builder and stores the result as the case-2 payload.
   */
  private void setInfoBuilder(info.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 2;
    }
    /**
     * When case 2 already holds a non-default info, the two are merged, and for the repeated
     * project field the new entries are appended after the old ones. Otherwise the new info
     * replaces whatever was set.
     */
    private void mergeInfo(info value) {
      if (msgCase_ == 2 &&
          msg_ != info.getDefaultInstance()) {
        msg_ = info.newBuilder((info) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 2;
    }
    /**
     * Clears only when info is the current payload; other payloads stay untouched.
     */
    private void clearInfo() {
      if (msgCase_ == 2) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Field number 3, giving the tag (3 << 3) | 2 = 26.
     */
    public static final int HANDSHAKE_FIELD_NUMBER = 3;
    /**
     * Returns the handshake default, with zero numbers and an empty iv, when case 3 is not set.
     */
    @java.lang.Override
    public handshake getHandshake() {
      if (msgCase_ == 3) {
         return (handshake) msg_;
      }
      return handshake.getDefaultInstance();
    }
    /**
     * Rejects null, then makes handshake the payload as case 3.
     */
    private void setHandshake(handshake value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 3;
    }
  /**
   * Builds the given builder and stores the result as the case-3 payload.
   */
  private void setHandshakeBuilder(handshake.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 3;
    }
    /**
     * Merges into an existing non-default handshake, otherwise replaces the payload. In a merge,
     * nonzero numbers and non-empty bytes from value overwrite the current ones.
     */
    private void mergeHandshake(handshake value) {
      if (msgCase_ == 3 &&
          msg_ != handshake.getDefaultInstance()) {
        msg_ = handshake.newBuilder((handshake) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 3;
    }
    /**
     * Clears only when handshake is the current payload.
     */
    private void clearHandshake() {
      if (msgCase_ == 3) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Field number 4, giving the tag (4 << 3) | 2 = 34.
     */
    public static final int CHANNEL_OP_FIELD_NUMBER = 4;
    /**
     * Returns the channel_op default, with all four enums at 0, when case 4 is not set.
     */
    @java.lang.Override
    public channel_op getChannelOp() {
      if (msgCase_ == 4) {
         return (channel_op) msg_;
      }
      return channel_op.getDefaultInstance();
    }
    /**
     * Rejects null, then makes channel_op the payload as case 4.
     */
    private void setChannelOp(channel_op value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 4;
    }
  /**
   * Builds the given builder and stores the result as the case-4 payload.
   */
  private void setChannelOpBuilder(channel_op.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 4;
    }
    /**
     * Merges into an existing non-default channel_op, otherwise replaces the payload. In a merge,
     * an enum field in value overrides only when its number is not 0.
     */
    private void mergeChannelOp(channel_op value) {
      if (msgCase_ == 4 &&
          msg_ != channel_op.getDefaultInstance()) {
        msg_ = channel_op.newBuilder((channel_op) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 4;
    }
    /**
     * Clears only when channel_op is the current payload.
     */
    private void clearChannelOp() {
      if (msgCase_ == 4) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * Field number 5, giving the tag (5 << 3) | 2 = 42.
     */
    public static final int AUTHORIZE_FIELD_NUMBER = 5;
    /**
     * Returns the authorize default, with empty bytes and error 0, when case 5 is not set.
     */
    @java.lang.Override
    public authorize getAuthorize() {
      if (msgCase_ == 5) {
         return (authorize) msg_;
      }
      return authorize.getDefaultInstance();
    }
    /**
     * Rejects null, then makes authorize the payload as case 5.
     */
    private void setAuthorize(authorize value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 5;
    }
  /**
   * Builds the given builder and stores the result as the case-5 payload.
   */
  private void setAuthorizeBuilder(authorize.Builder builderForValue) {
      msg_ = builderForValue.build();
      msgCase_ = 5;
    }
    /**
     * Merges into an existing non-default authorize, otherwise replaces the payload.
     */
    private void mergeAuthorize(authorize value) {
      if (msgCase_ == 5 &&
          msg_ != authorize.getDefaultInstance()) {
        msg_ = authorize.newBuilder((authorize) msg_)
            .mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      msgCase_ = 5;
    }
    /**
     * Clears only when authorize is the current payload.
     */
    private void clearAuthorize() {
      if (msgCase_ == 5) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    /**
     * At most one branch runs, because msgCase_ holds a single value. With case 0 nothing is
     * written, so the encoding is zero bytes long.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (msgCase_ == 1) {
        output.writeMessage(1, (sync) msg_);
      }
      if (msgCase_ == 2) {
        output.writeMessage(2, (info) msg_);
      }
      if (msgCase_ == 3) {
        output.writeMessage(3, (handshake) msg_);
      }
      if (msgCase_ == 4) {
        output.writeMessage(4, (channel_op) msg_);
      }
      if (msgCase_ == 5) {
        output.writeMessage(5, (authorize) msg_);
      }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed. The
     * sub-message size includes its tag and length prefix: a sync holding 5 costs 4 bytes, namely
     * tag 10, length 2, then tag 8 and the varint 5.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (msgCase_ == 1) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, (sync) msg_);
      }
      if (msgCase_ == 2) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (info) msg_);
      }
      if (msgCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (handshake) msg_);
      }
      if (msgCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (channel_op) msg_);
      }
      if (msgCase_ == 5) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, (authorize) msg_);
      }
      // Stores the size so the next call returns at once; it must match exactly what writeTo
      // produces.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the library as the type prototype. Malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static ctrl_message parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry reaches the nested readMessage calls in MERGE_FROM_STREAM. Since
     * registerAllExtensions adds nothing, an empty registry gives the same result as the overload
     * without one.
     */
    public static ctrl_message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats the whole array as the encoding of one envelope.
     */
    public static ctrl_message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Array form that also takes a registry, with the same effect as the plain array overload
     * here.
     */
    public static ctrl_message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream as a single message up to its end, so it cannot split back-to-back
     * messages; parseDelimitedFrom does that.
     */
    public static ctrl_message parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * Stream form that also takes a registry.
     */
    public static ctrl_message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message and reads only that many bytes, so several
     * envelopes can share one stream. Example: the byte 4 followed by the 4-byte sync envelope
     * above. It returns null when the stream is already at its end.
     */
    public static ctrl_message parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    /**
     * Delimited form that also takes a registry.
     */
    public static ctrl_message parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already holds.
     */
    public static ctrl_message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * CodedInputStream form that also takes a registry.
     */
    public static ctrl_message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so the new builder has case 0 and no payload.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into an empty builder; because the start is empty, the result carries
     * the prototype's payload as it is.
     */
    public static Builder newBuilder(ctrl_message prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Edits a private instance through the message's private setters. Each mutator calls
     * copyOnWrite first, so a message already returned by build() keeps its values.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ctrl_message, Builder> implements
        ctrl_messageOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.ctrl_message.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public MsgCase
          getMsgCase() {
        // Reads the case from the builder's current instance.
        return instance.getMsgCase();
      }

      /**
       * Drops whichever payload is set, unlike the per-payload clear methods, which act only on
       * their own case.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }

      @java.lang.Override
      public sync getSync() {
        // Reads straight from the builder's instance; the returned sync is not a copy.
        return instance.getSync();
      }
      /**
       * Makes this sync the payload and drops any other. A null value throws NullPointerException
       * from the instance setter; copyOnWrite has run by then, but no field has changed.
       */
      public Builder setSync(sync value) {
        copyOnWrite();
        instance.setSync(value);
        return this;
        }
      /**
       * Takes the builder's build() result as the case-1 payload.
       */
      public Builder setSync(
          sync.Builder builderForValue) {
        copyOnWrite();
        instance.setSyncBuilder(builderForValue);
        return this;
      }
      /**
       * Merges into a set, non-default sync, or otherwise replaces the payload with value.
       */
      public Builder mergeSync(sync value) {
        copyOnWrite();
        instance.mergeSync(value);
        return this;
      }
      /**
       * Clears only when sync is the current payload.
       */
      public Builder clearSync() {
        copyOnWrite();
        instance.clearSync();
        return this;
      }

      @java.lang.Override
      public info getInfo() {
        // Reads the case-2 payload, or the empty info default.
        return instance.getInfo();
      }
      /**
       * Makes this info the payload and drops any other.
       */
      public Builder setInfo(info value) {
        copyOnWrite();
        instance.setInfo(value);
        return this;
        }
      /**
       * Takes the builder's build() result as the case-2 payload.
       */
      public Builder setInfo(
          info.Builder builderForValue) {
        copyOnWrite();
        instance.setInfoBuilder(builderForValue);
        return this;
      }
      /**
       * Merging into a set info appends value's project entries after the existing ones.
       */
      public Builder mergeInfo(info value) {
        copyOnWrite();
        instance.mergeInfo(value);
        return this;
      }
      /**
       * Clears only when info is the current payload.
       */
      public Builder clearInfo() {
        copyOnWrite();
        instance.clearInfo();
        return this;
      }

      @java.lang.Override
      public handshake getHandshake() {
        // Reads the case-3 payload, or the handshake default.
        return instance.getHandshake();
      }
      /**
       * Makes this handshake the payload and drops any other.
       */
      public Builder setHandshake(handshake value) {
        copyOnWrite();
        instance.setHandshake(value);
        return this;
        }
      /**
       * Takes the builder's build() result as the case-3 payload.
       */
      public Builder setHandshake(
          handshake.Builder builderForValue) {
        copyOnWrite();
        instance.setHandshakeBuilder(builderForValue);
        return this;
      }
      /**
       * Merges into a set handshake, or otherwise replaces the payload.
       */
      public Builder mergeHandshake(handshake value) {
        copyOnWrite();
        instance.mergeHandshake(value);
        return this;
      }
      /**
       * Clears only when handshake is the current payload.
       */
      public Builder clearHandshake() {
        copyOnWrite();
        instance.clearHandshake();
        return this;
      }

      @java.lang.Override
      public channel_op getChannelOp() {
        // Reads the case-4 payload, or the channel_op default.
        return instance.getChannelOp();
      }
      /**
       * Makes this channel_op the payload and drops any other.
       */
      public Builder setChannelOp(channel_op value) {
        copyOnWrite();
        instance.setChannelOp(value);
        return this;
        }
      /**
       * Takes the builder's build() result as the case-4 payload.
       */
      public Builder setChannelOp(
          channel_op.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelOpBuilder(builderForValue);
        return this;
      }
      /**
       * Merges into a set channel_op, or otherwise replaces the payload.
       */
      public Builder mergeChannelOp(channel_op value) {
        copyOnWrite();
        instance.mergeChannelOp(value);
        return this;
      }
      /**
       * Clears only when channel_op is the current payload.
       */
      public Builder clearChannelOp() {
        copyOnWrite();
        instance.clearChannelOp();
        return this;
      }

      @java.lang.Override
      public authorize getAuthorize() {
        // Reads the case-5 payload, or the authorize default.
        return instance.getAuthorize();
      }
      /**
       * Makes this authorize the payload and drops any other.
       */
      public Builder setAuthorize(authorize value) {
        copyOnWrite();
        instance.setAuthorize(value);
        return this;
        }
      /**
       * Takes the builder's build() result as the case-5 payload.
       */
      public Builder setAuthorize(
          authorize.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthorizeBuilder(builderForValue);
        return this;
      }
      /**
       * Merges into a set authorize, or otherwise replaces the payload.
       */
      public Builder mergeAuthorize(authorize value) {
        copyOnWrite();
        instance.mergeAuthorize(value);
        return this;
      }
      /**
       * Clears only when authorize is the current payload.
       */
      public Builder clearAuthorize() {
        copyOnWrite();
        instance.clearAuthorize();
        return this;
      }
    }
    /**
     * The single entry point the library calls for per-type work. Each MethodToInvoke case returns
     * what that operation needs, and a value with no case here ends in
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // Returns a fresh empty envelope with case 0, ready to be filled.
        case NEW_MUTABLE_INSTANCE: {
          return new ctrl_message();
        }
        // Returns the same non-null object for every instance without looking at any field, so
        // every envelope counts as initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: the only state is a case number and a reference to a sub-message,
        // each of which is frozen by its own class.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Returns a Builder whose instance starts as DEFAULT_INSTANCE.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Runs a visitor over both instances; the library uses this for work such as merging. The
        // switch follows other's case, and visitOneofMessage is told whether this side holds that
        // same case.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ctrl_message other = (ctrl_message) arg1;
          switch (other.getMsgCase()) {
            case SYNC: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 1,
                  msg_,
                  other.msg_);
              break;
            }
            case INFO: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 2,
                  msg_,
                  other.msg_);
              break;
            }
            case HANDSHAKE: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 3,
                  msg_,
                  other.msg_);
              break;
            }
            case CHANNEL_OP: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 4,
                  msg_,
                  other.msg_);
              break;
            }
            case AUTHORIZE: {
              msg_ = visitor.visitOneofMessage(
                  msgCase_ == 5,
                  msg_,
                  other.msg_);
              break;
            }
            // visitOneofNotSet receives whether this side has any payload; its return value is not
            // used.
            case MSG_NOT_SET: {
              visitor.visitOneofNotSet(msgCase_ != 0);
              break;
            }
            default:
              break;
          }
          // Only a merge copies other's case number, and only when other has one. Example: this
          // holds info (2) and other holds sync (1), so msg_ becomes other's sync and msgCase_
          // becomes 1; merging an empty other leaves both fields unchanged.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            if (other.msgCase_ != 0) {
              msgCase_ = other.msgCase_;
            }
          }
          return this;
        }
        // Reads tags until tag 0 (end of input) or an end-group tag, updating this instance in
        // place. After the loop, control falls into the next case, which the suppressed
        // fallthrough warning allows.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag packs the field number and wire type as (number << 3) | type; 10, 18, 26,
              // 34 and 42 are fields 1 to 5 with the length-delimited type 2.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // If case 1 was already set, the earlier sync becomes a builder so the newly read
                // one merges into it. If another case was set, it is simply replaced.
                case 10: {
                  sync.Builder subBuilder = null;
                  if (msgCase_ == 1) {
                    subBuilder = ((sync) msg_).toBuilder();
                  }
                  // readMessage reads the length prefix and then exactly that many bytes as a
                  // sync, passing the registry down.
                  msg_ =
                       input.readMessage(sync.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((sync) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  // Setting the case after the read completes the switch; a later record for
                  // another case will replace this one.
                  msgCase_ = 1;
                  break;
                }
                // Same merge-or-replace rule as tag 10, for info as case 2. Two info records in a
                // row end as one info whose project lists are joined in order.
                case 18: {
                  info.Builder subBuilder = null;
                  if (msgCase_ == 2) {
                    subBuilder = ((info) msg_).toBuilder();
                  }
                  msg_ =
                       input.readMessage(info.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((info) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 2;
                  break;
                }
                // Same rule for handshake as case 3; in a merge, later nonzero numbers and
                // non-empty bytes win.
                case 26: {
                  handshake.Builder subBuilder = null;
                  if (msgCase_ == 3) {
                    subBuilder = ((handshake) msg_).toBuilder();
                  }
                  msg_ =
                       input.readMessage(handshake.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((handshake) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 3;
                  break;
                }
                // Same rule for channel_op as case 4; in a merge, later nonzero enum numbers win.
                case 34: {
                  channel_op.Builder subBuilder = null;
                  if (msgCase_ == 4) {
                    subBuilder = ((channel_op) msg_).toBuilder();
                  }
                  msg_ =
                       input.readMessage(channel_op.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((channel_op) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 4;
                  break;
                }
                // Same rule for authorize as case 5.
                case 42: {
                  authorize.Builder subBuilder = null;
                  if (msgCase_ == 5) {
                    subBuilder = ((authorize) msg_).toBuilder();
                  }
                  msg_ =
                       input.readMessage(authorize.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((authorize) msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  msgCase_ = 5;
                  break;
                }
                // Unknown fields are skipped and not kept in this message. skipField returns false
                // on an end-group tag, which ends the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled instance to the exception before wrapping it in
            // RuntimeException, so whoever unwraps it can see what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors become an InvalidProtocolBufferException carrying the same message
            // text, so both failure paths reach the caller in one form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also the landing point after a stream merge finishes, through fallthrough.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the parser lazily with double-checked locking. The volatile read skips the lock
        // once PARSER is set, and the second read inside the lock stops two threads from each
        // creating one.
        case GET_PARSER: {
          com.google.protobuf.Parser<ctrl_message> parser = PARSER;
          if (parser == null) {
            synchronized (ctrl_message.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ctrl_message>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
    // Any MethodToInvoke value without a case above lands here.
    throw new UnsupportedOperationException();
    }


    /**
     * Created and frozen once during class initialization. Getters, builders and parsers share it,
     * so it must not be changed.
     */
    private static final ctrl_message DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ctrl_message();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ctrl_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser created by one thread is fully visible to threads that read it
     * without taking the lock.
     */
    private static volatile com.google.protobuf.Parser<ctrl_message> PARSER;

    /**
     * Goes through getParserForType on the default instance, so every caller shares the single
     * parser made in GET_PARSER.
     */
    public static com.google.protobuf.Parser<ctrl_message> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view with one uint32 getter, shared by sync and its Builder.
   */
  public interface syncOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 value = 1;</code>
     */
    int getValue();
  }
  /**
   * Message with a single uint32 at field 1. Zero is the default and is not written, so an empty
   * sync encodes as zero bytes.
   */
  public  static final class sync extends
      com.google.protobuf.GeneratedMessageLite<
          sync, sync.Builder> implements
      syncOrBuilder {
    /**
     * Private so that instances come only from the default instance, builders and parsers.
     */
    private sync() {
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Holds the uint32 in a Java int. Values from 2^31 to 2^32 - 1 read back negative, so
     * 4294967295 appears as -1, while the wire form stays unsigned.
     */
    private int value_;
    /**
     * <code>uint32 value = 1;</code>
     */
    @java.lang.Override
    public int getValue() {
      return value_;
    }
    /**
     * <code>uint32 value = 1;</code>
     */
    private void setValue(int value) {
      
      // Any int is accepted, because the full 32-bit pattern is the uint32.
      value_ = value;
    }
    /**
     * <code>uint32 value = 1;</code>
     */
    private void clearValue() {
      
      // Same encoding result as setValue(0): the field disappears from the output.
      value_ = 0;
    }

    /**
     * Skips the field when it is 0, so a zero value and a cleared value encode the same.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (value_ != 0) {
        output.writeUInt32(1, value_);
      }
    }

    /**
     * Tag 8 costs one byte and the varint one to five more. A value of 5 gives 2 bytes, 300 gives
     * 3, and -1 (4294967295) gives 6.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (value_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, value_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning sync.
     */
    public static sync parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static sync parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sync parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static sync parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static sync parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static sync parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed sync and leaves the rest of the stream for later calls.
     */
    public static sync parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static sync parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static sync parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static sync parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts at value 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's value into an empty builder; a prototype value of 0 leaves the
     * builder at 0 as well.
     */
    public static Builder newBuilder(sync prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private sync; setValue and clearValue call copyOnWrite first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          sync, Builder> implements
        syncOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.sync.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 value = 1;</code>
       */
      @java.lang.Override
      public int getValue() {
        return instance.getValue();
      }
      /**
       * <code>uint32 value = 1;</code>
       */
      public Builder setValue(int value) {
        // Keeps a sync already returned by build() unchanged before this edit.
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>uint32 value = 1;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
    }
    /**
     * Same dispatch as ctrl_message's, with one scalar field in place of the oneof.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new sync();
        }
        // Returns the same non-null object for every sync without checking value_.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // A single int has nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Gives the visitor presence flags computed as value != 0. For a merge, a nonzero value in
        // other replaces this one and a zero leaves it.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          sync other = (sync) arg1;
          value_ = visitor.visitInt(value_ != 0, value_,
              other.value_ != 0, other.value_);
          return this;
        }
        // Reads varints until end of input; the registry argument is not needed, because sync has
        // no nested messages.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with varint type 0. A later occurrence overwrites an earlier
                // one, so the last value wins.
                case 8: {
                  value_ = input.readUInt32();
                  break;
                }
                // Unknown fields are skipped; an end-group tag stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error with the partly read sync attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Converts a plain I/O error into the protobuf exception type before wrapping it.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser for sync under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<sync> parser = PARSER;
          if (parser == null) {
            synchronized (sync.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<sync>(DEFAULT_INSTANCE);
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
     * Shared frozen sync with value 0, returned by getDefaultInstance and by ctrl_message.getSync
     * when case 1 is not set.
     */
    private static final sync DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new sync();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static sync getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile for the same unlocked publication as ctrl_message.PARSER.
     */
    private static volatile com.google.protobuf.Parser<sync> PARSER;

    /**
     * Returns the single sync parser that ctrl_message uses for its case-1 records.
     */
    public static com.google.protobuf.Parser<sync> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of info shared with its Builder; the field-8 getter is paired with a has-method
   * because it returns a default, not null, when the field is absent.
   */
  public interface infoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 serial_number = 1;</code>
     */
    int getSerialNumber();

    /**
     * <code>uint32 version_major = 2;</code>
     */
    int getVersionMajor();

    /**
     * <code>uint32 version_minor = 3;</code>
     */
    int getVersionMinor();

    /**
     * <code>uint32 version_bugfix = 4;</code>
     */
    int getVersionBugfix();

    /**
     * Enum fields come in pairs: the Value getter returns the raw stored number, and the other
     * maps it through forNumber, giving UNRECOGNIZED for unknown numbers.
     */
    int getOsValue();
    os getOs();

    /**
     * Entries in the order they were read or added.
     */
    java.util.List<project> 
        getProjectList();
    project getProject(int index);
    int getProjectCount();

    int getProductValue();
    product getProduct();

    /**
     * Only the field-8 sub-message has a presence test; a scalar or enum field here cannot tell
     * zero from absent.
     */
    boolean hasHl78Info();
    hl78_info getHl78Info();
  }
  /**
   * Holds a uint32 serial number, three uint32 version parts, os and product enum numbers, a
   * repeated list of project entries at field 6, and an optional sub-message at field 8.
   */
  public  static final class info extends
      com.google.protobuf.GeneratedMessageLite<
          info, info.Builder> implements
      infoOrBuilder {
    /**
     * Starts project_ as the shared empty list, which cannot be changed; the first add swaps it
     * for a mutable copy through ensureProjectIsMutable.
     */
    private info() {
      project_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
    /**
     * uint32 in a Java int; 0 means both zero and absent, and is not written.
     */
    private int serialNumber_;
    /**
     * <code>uint32 serial_number = 1;</code>
     */
    @java.lang.Override
    public int getSerialNumber() {
      return serialNumber_;
    }
    /**
     * <code>uint32 serial_number = 1;</code>
     */
    private void setSerialNumber(int value) {
      
      // Any int is stored as the unsigned 32-bit pattern.
      serialNumber_ = value;
    }
    /**
     * <code>uint32 serial_number = 1;</code>
     */
    private void clearSerialNumber() {
      
      // Returns the field to 0, which removes it from the encoding.
      serialNumber_ = 0;
    }

    public static final int VERSION_MAJOR_FIELD_NUMBER = 2;
    /**
     * First of three version parts. Each part is written only when nonzero, so version 2.0.1
     * writes fields 2 and 4 but not 3.
     */
    private int versionMajor_;
    /**
     * <code>uint32 version_major = 2;</code>
     */
    @java.lang.Override
    public int getVersionMajor() {
      return versionMajor_;
    }
    /**
     * <code>uint32 version_major = 2;</code>
     */
    private void setVersionMajor(int value) {
      
      // Any int is accepted; no range is enforced.
      versionMajor_ = value;
    }
    /**
     * <code>uint32 version_major = 2;</code>
     */
    private void clearVersionMajor() {
      
      versionMajor_ = 0;
    }

    public static final int VERSION_MINOR_FIELD_NUMBER = 3;
    /**
     * Second version part; a 0 here is indistinguishable from a missing field.
     */
    private int versionMinor_;
    /**
     * <code>uint32 version_minor = 3;</code>
     */
    @java.lang.Override
    public int getVersionMinor() {
      return versionMinor_;
    }
    /**
     * <code>uint32 version_minor = 3;</code>
     */
    private void setVersionMinor(int value) {
      
      versionMinor_ = value;
    }
    /**
     * <code>uint32 version_minor = 3;</code>
     */
    private void clearVersionMinor() {
      
      versionMinor_ = 0;
    }

    public static final int VERSION_BUGFIX_FIELD_NUMBER = 4;
    /**
     * Third version part, written as field 4 when nonzero.
     */
    private int versionBugfix_;
    /**
     * <code>uint32 version_bugfix = 4;</code>
     */
    @java.lang.Override
    public int getVersionBugfix() {
      return versionBugfix_;
    }
    /**
     * <code>uint32 version_bugfix = 4;</code>
     */
    private void setVersionBugfix(int value) {
      
      versionBugfix_ = value;
    }
    /**
     * <code>uint32 version_bugfix = 4;</code>
     */
    private void clearVersionBugfix() {
      
      versionBugfix_ = 0;
    }

    public static final int OS_FIELD_NUMBER = 5;
    /**
     * Stores the raw wire number instead of the enum, so a number this code does not know, such as
     * 9, survives a parse and is written back unchanged.
     */
    private int os_;
    /**
     * Returns the stored number even when it is outside the os enum.
     */
    @java.lang.Override
    public int getOsValue() {
      return os_;
    }
    /**
     * Maps unknown numbers to UNRECOGNIZED rather than null: os_ = 9 gives UNRECOGNIZED while
     * getOsValue still gives 9.
     */
    @java.lang.Override
    public os getOs() {
      os result = os.forNumber(os_);
      return result == null ? os.UNRECOGNIZED : result;
    }
    /**
     * Accepts any int with no check against the enum.
     */
    private void setOsValue(int value) {
      os_ = value;
    }
    /**
     * Rejects null, then stores the constant's number.
     */
    private void setOs(os value) {
      value.getClass();
      os_ = value.getNumber();
    }
    /**
     * Resets to 0, which is os.UNKNOWN and is not written.
     */
    private void clearOs() {
      os_ = 0;
    }

    public static final int PROJECT_FIELD_NUMBER = 6;
    /**
     * Repeated field 6 as a library ProtobufList. MAKE_IMMUTABLE freezes it, and every mutator
     * goes through ensureProjectIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<project> project_;
    /**
     * Returns the list itself, not a copy; on a frozen message the list rejects changes.
     */
    @java.lang.Override
    public java.util.List<project> getProjectList() {
      return project_;
    }
    /**
     * Same list viewed through the read interface, since every project implements
     * projectOrBuilder.
     */
    public java.util.List<? extends projectOrBuilder> 
        getProjectOrBuilderList() {
      return project_;
    }
    /**
     * 0 for a message with no project records.
     */
    @java.lang.Override
    public int getProjectCount() {
      return project_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as List.get does.
     */
    @java.lang.Override
    public project getProject(int index) {
      return project_.get(index);
    }
    public projectOrBuilder getProjectOrBuilder(
        int index) {
      return project_.get(index);
    }
    /**
     * Replaces an unmodifiable list, such as the shared empty one or a frozen one, with a mutable
     * copy of the same entries, so a list that may be shared is not changed in place.
     */
    private void ensureProjectIsMutable() {
      com.google.protobuf.Internal.ProtobufList<project> tmp = project_;
      if (!tmp.isModifiable()) {
        project_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * The null check runs before the list is made mutable, so a null value fails without any
     * change.
     */
    private void setProject(
        int index, project value) {
      value.getClass();
  ensureProjectIsMutable();
      project_.set(index, value);
    }
    /**
     * Replaces the entry at index with the builder's build() result.
     */
    private void setProjectBuilder(
        int index, project.Builder builderForValue) {
      ensureProjectIsMutable();
      project_.set(index, builderForValue.build());
    }
    /**
     * Appends after the last entry; null throws NullPointerException.
     */
    private void addProject(project value) {
      value.getClass();
  ensureProjectIsMutable();
      project_.add(value);
    }
    /**
     * Inserts before index; index may equal the count to append, and a larger index throws.
     */
    private void addProject(
        int index, project value) {
      value.getClass();
  ensureProjectIsMutable();
      project_.add(index, value);
    }
    /**
     * Appends the builder's build() result.
     */
    private void addProjectBuilder(
        project.Builder builderForValue) {
      ensureProjectIsMutable();
      project_.add(builderForValue.build());
    }
    /**
     * Inserts the builder's build() result before index.
     */
    private void addProjectBuilder(
        int index, project.Builder builderForValue) {
      ensureProjectIsMutable();
      project_.add(index, builderForValue.build());
    }
    /**
     * Appends the values in iteration order through the library helper.
     */
    private void addAllProject(
        java.lang.Iterable<? extends project> values) {
      ensureProjectIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, project_);
    }
    /**
     * Assigns the shared empty list instead of clearing in place, so a list another instance may
     * still hold is left intact.
     */
    private void clearProject() {
      project_ = emptyProtobufList();
    }
    /**
     * Shifts later entries down by one; an index outside the list throws.
     */
    private void removeProject(int index) {
      ensureProjectIsMutable();
      project_.remove(index);
    }

    public static final int PRODUCT_FIELD_NUMBER = 7;
    /**
     * Raw product number, kept even when the product enum does not know it, just like os_.
     */
    private int product_;
    @java.lang.Override
    public int getProductValue() {
      return product_;
    }
    /**
     * Maps product_ through forNumber; 7, for example, gives UNRECOGNIZED.
     */
    @java.lang.Override
    public product getProduct() {
      product result = product.forNumber(product_);
      return result == null ? product.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it against the enum.
     */
    private void setProductValue(int value) {
      product_ = value;
    }
    /**
     * Rejects null, then stores the constant's number.
     */
    private void setProduct(product value) {
      value.getClass();
      product_ = value.getNumber();
    }
    /**
     * Resets to 0, the default product number, which is not written.
     */
    private void clearProduct() {
      product_ = 0;
    }

    public static final int HL78_INFO_FIELD_NUMBER = 8;
    /**
     * null means the field-8 sub-message is absent; it is the one field in info with presence
     * tracking.
     */
    private hl78_info hl78Info_;
    @java.lang.Override
    public boolean hasHl78Info() {
      // True as soon as any value was set, even an empty one.
      return hl78Info_ != null;
    }
    /**
     * Returns the empty default instead of null, so only the has-method tells absent from
     * present-but-empty.
     */
    @java.lang.Override
    public hl78_info getHl78Info() {
      return hl78Info_ == null ? hl78_info.getDefaultInstance() : hl78Info_;
    }
    /**
     * Rejects null; otherwise the value becomes field 8 as it is.
     */
    private void setHl78Info(hl78_info value) {
      value.getClass();
  hl78Info_ = value;
      
      }
  /**
   * Stores the builder's build() result as field 8.
   */
  private void setHl78InfoBuilder(hl78_info.Builder builderForValue) {
      hl78Info_ = builderForValue.build();
      
    }
    /**
     * Merges into an existing non-default value and otherwise replaces it. A present value that is
     * the default instance by identity is replaced, not merged.
     */
    private void mergeHl78Info(hl78_info value) {
      if (hl78Info_ != null &&
          hl78Info_ != hl78_info.getDefaultInstance()) {
        hl78Info_ =
          hl78_info.newBuilder(hl78Info_).mergeFrom(value).buildPartial();
      } else {
        hl78Info_ = value;
      }
      
    }
    /**
     * Setting null makes the has-method return false and removes field 8 from the encoding.
     */
    private void clearHl78Info() {  hl78Info_ = null;
      
    }

    /**
     * Writes fields in ascending number order, skipping zero scalars and 0 enums. Each project
     * entry becomes its own field-6 record.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (serialNumber_ != 0) {
        output.writeUInt32(1, serialNumber_);
      }
      if (versionMajor_ != 0) {
        output.writeUInt32(2, versionMajor_);
      }
      if (versionMinor_ != 0) {
        output.writeUInt32(3, versionMinor_);
      }
      if (versionBugfix_ != 0) {
        output.writeUInt32(4, versionBugfix_);
      }
      // The enum's default number is 0, so only a nonzero os_ is written, including unknown
      // numbers such as 9.
      if (os_ != os.UNKNOWN.getNumber()) {
        output.writeEnum(5, os_);
      }
      // An empty list writes nothing; three entries write three separate tag-50 records.
      for (int i = 0; i < project_.size(); i++) {
        output.writeMessage(6, project_.get(i));
      }
      if (product_ != product.PRODUCT_UNKNOWN.getNumber()) {
        output.writeEnum(7, product_);
      }
      // Written whenever non-null, even with no data inside: tag 66 plus a zero length, two bytes
      // in all.
      if (hl78Info_ != null) {
        output.writeMessage(8, getHl78Info());
      }
    }

    /**
     * Mirrors writeTo branch for branch. A change to one must be matched in the other, or the
     * cached size will disagree with the bytes written.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (serialNumber_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, serialNumber_);
      }
      if (versionMajor_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, versionMajor_);
      }
      if (versionMinor_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, versionMinor_);
      }
      if (versionBugfix_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, versionBugfix_);
      }
      if (os_ != os.UNKNOWN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, os_);
      }
      // Each entry counts its own tag, its length prefix and its body.
      for (int i = 0; i < project_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, project_.get(i));
      }
      if (product_ != product.PRODUCT_UNKNOWN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, product_);
      }
      // Counts a present but empty sub-message as two bytes, matching writeTo.
      if (hl78Info_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getHl78Info());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning info.
     */
    public static info parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed info, leaving what follows for the next call.
     */
    public static info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with an empty project list and no field-8 value.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into an empty builder, so its project entries are copied in order.
     */
    public static Builder newBuilder(info prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private info; every mutator calls copyOnWrite before it changes anything.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          info, Builder> implements
        infoOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 serial_number = 1;</code>
       */
      @java.lang.Override
      public int getSerialNumber() {
        // Reads from the builder's instance without copying.
        return instance.getSerialNumber();
      }
      /**
       * <code>uint32 serial_number = 1;</code>
       */
      public Builder setSerialNumber(int value) {
        copyOnWrite();
        instance.setSerialNumber(value);
        return this;
      }
      /**
       * <code>uint32 serial_number = 1;</code>
       */
      public Builder clearSerialNumber() {
        copyOnWrite();
        instance.clearSerialNumber();
        return this;
      }

      /**
       * <code>uint32 version_major = 2;</code>
       */
      @java.lang.Override
      public int getVersionMajor() {
        return instance.getVersionMajor();
      }
      /**
       * <code>uint32 version_major = 2;</code>
       */
      public Builder setVersionMajor(int value) {
        copyOnWrite();
        instance.setVersionMajor(value);
        return this;
      }
      /**
       * <code>uint32 version_major = 2;</code>
       */
      public Builder clearVersionMajor() {
        copyOnWrite();
        instance.clearVersionMajor();
        return this;
      }

      /**
       * <code>uint32 version_minor = 3;</code>
       */
      @java.lang.Override
      public int getVersionMinor() {
        return instance.getVersionMinor();
      }
      /**
       * <code>uint32 version_minor = 3;</code>
       */
      public Builder setVersionMinor(int value) {
        copyOnWrite();
        instance.setVersionMinor(value);
        return this;
      }
      /**
       * <code>uint32 version_minor = 3;</code>
       */
      public Builder clearVersionMinor() {
        copyOnWrite();
        instance.clearVersionMinor();
        return this;
      }

      /**
       * <code>uint32 version_bugfix = 4;</code>
       */
      @java.lang.Override
      public int getVersionBugfix() {
        return instance.getVersionBugfix();
      }
      /**
       * <code>uint32 version_bugfix = 4;</code>
       */
      public Builder setVersionBugfix(int value) {
        copyOnWrite();
        instance.setVersionBugfix(value);
        return this;
      }
      /**
       * <code>uint32 version_bugfix = 4;</code>
       */
      public Builder clearVersionBugfix() {
        copyOnWrite();
        instance.clearVersionBugfix();
        return this;
      }

      /**
       * Raw os number, possibly outside the enum.
       */
      @java.lang.Override
      public int getOsValue() {
        return instance.getOsValue();
      }
      /**
       * Lets a caller store a number outside the os enum, which is then written as it is.
       */
      public Builder setOsValue(int value) {
        copyOnWrite();
        instance.setOsValue(value);
        return this;
      }
      @java.lang.Override
      public os getOs() {
        return instance.getOs();
      }
      /**
       * Stores the constant's number; null throws NullPointerException.
       */
      public Builder setOs(os value) {
        copyOnWrite();
        instance.setOs(value);
        return this;
      }
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }

      /**
       * Wraps the list so callers cannot change the builder's instance behind copyOnWrite; changes
       * must go through the add, set and remove methods.
       */
      @java.lang.Override
      public java.util.List<project> getProjectList() {
        return java.util.Collections.unmodifiableList(
            instance.getProjectList());
      }
      @java.lang.Override
      public int getProjectCount() {
        return instance.getProjectCount();
      }
      /**
       * Throws for an index outside the list.
       */
      @java.lang.Override
      public project getProject(int index) {
        return instance.getProject(index);
      }
      /**
       * Replaces the entry at index; the list size stays the same.
       */
      public Builder setProject(
          int index, project value) {
        copyOnWrite();
        instance.setProject(index, value);
        return this;
      }
      public Builder setProject(
          int index, project.Builder builderForValue) {
        copyOnWrite();
        instance.setProjectBuilder(index, builderForValue);
        return this;
      }
      /**
       * Appends one project after copyOnWrite.
       */
      public Builder addProject(project value) {
        copyOnWrite();
        instance.addProject(value);
        return this;
      }
      public Builder addProject(
          int index, project value) {
        copyOnWrite();
        instance.addProject(index, value);
        return this;
      }
      public Builder addProject(
          project.Builder builderForValue) {
        copyOnWrite();
        instance.addProjectBuilder(builderForValue);
        return this;
      }
      public Builder addProject(
          int index, project.Builder builderForValue) {
        copyOnWrite();
        instance.addProjectBuilder(index, builderForValue);
        return this;
      }
      /**
       * Appends all values in iteration order.
       */
      public Builder addAllProject(
          java.lang.Iterable<? extends project> values) {
        copyOnWrite();
        instance.addAllProject(values);
        return this;
      }
      /**
       * Leaves the builder with the shared empty list.
       */
      public Builder clearProject() {
        copyOnWrite();
        instance.clearProject();
        return this;
      }
      /**
       * Removes the entry at index and shifts later ones down.
       */
      public Builder removeProject(int index) {
        copyOnWrite();
        instance.removeProject(index);
        return this;
      }

      @java.lang.Override
      public int getProductValue() {
        return instance.getProductValue();
      }
      /**
       * Stores any product number without checking it.
       */
      public Builder setProductValue(int value) {
        copyOnWrite();
        instance.setProductValue(value);
        return this;
      }
      @java.lang.Override
      public product getProduct() {
        return instance.getProduct();
      }
      /**
       * Stores the constant's number; null throws.
       */
      public Builder setProduct(product value) {
        copyOnWrite();
        instance.setProduct(value);
        return this;
      }
      public Builder clearProduct() {
        copyOnWrite();
        instance.clearProduct();
        return this;
      }

      /**
       * Reports whether field 8 is present on the builder's instance.
       */
      @java.lang.Override
      public boolean hasHl78Info() {
        return instance.hasHl78Info();
      }
      @java.lang.Override
      public hl78_info getHl78Info() {
        return instance.getHl78Info();
      }
      /**
       * Sets field 8 to the given value after copyOnWrite.
       */
      public Builder setHl78Info(hl78_info value) {
        copyOnWrite();
        instance.setHl78Info(value);
        return this;
        }
      /**
       * Sets field 8 from a builder's build() result.
       */
      public Builder setHl78Info(
          hl78_info.Builder builderForValue) {
        copyOnWrite();
        instance.setHl78InfoBuilder(builderForValue);
        return this;
      }
      /**
       * Merges into an existing field-8 value, or sets it if absent.
       */
      public Builder mergeHl78Info(hl78_info value) {
        copyOnWrite();
        instance.mergeHl78Info(value);
        return this;
      }
      /**
       * Makes field 8 absent again.
       */
      public Builder clearHl78Info() {
        copyOnWrite();
        instance.clearHl78Info();
        return this;
      }
    }
    /**
     * Same dispatch as ctrl_message's, with scalar, list and sub-message fields in place of the
     * oneof.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new info();
        }
        // Returns the same non-null object for every info without checking any field.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the project list, the one collection here, so the frozen message's list rejects
        // direct changes.
        case MAKE_IMMUTABLE: {
          project_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Scalars and enums use value != 0 as presence. The project lists go to visitList, which
        // for a merge appends other's entries, and field 8 goes to visitMessage.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          info other = (info) arg1;
          serialNumber_ = visitor.visitInt(serialNumber_ != 0, serialNumber_,
              other.serialNumber_ != 0, other.serialNumber_);
          versionMajor_ = visitor.visitInt(versionMajor_ != 0, versionMajor_,
              other.versionMajor_ != 0, other.versionMajor_);
          versionMinor_ = visitor.visitInt(versionMinor_ != 0, versionMinor_,
              other.versionMinor_ != 0, other.versionMinor_);
          versionBugfix_ = visitor.visitInt(versionBugfix_ != 0, versionBugfix_,
              other.versionBugfix_ != 0, other.versionBugfix_);
          os_ = visitor.visitInt(os_ != 0, os_, other.os_ != 0, other.os_);
          project_= visitor.visitList(project_, other.project_);
          product_ = visitor.visitInt(product_ != 0, product_,
              other.product_ != 0, other.product_);
          hl78Info_ = visitor.visitMessage(hl78Info_, other.hl78Info_);
          // Only a merge combines the bit fields.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads records until end of input or an end-group tag, updating this instance in place,
        // then falls into the next case.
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
                // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; the last occurrence of each
                // wins.
                case 8: {
                  serialNumber_ = input.readUInt32();
                  break;
                }
                case 16: {
                  versionMajor_ = input.readUInt32();
                  break;
                }
                case 24: {
                  versionMinor_ = input.readUInt32();
                  break;
                }
                case 32: {
                  versionBugfix_ = input.readUInt32();
                  break;
                }
                // readEnum stores any number, known or not, which is how unknown os values are
                // kept.
                case 40: {
                  os_ = input.readEnum();
                  break;
                }
                // Each field-6 record adds one project. The list is swapped for a mutable copy
                // first, because it starts as the shared empty list.
                case 50: {
                  if (!project_.isModifiable()) {
                    project_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(project_);
                  }
                  project_.add(
                      input.readMessage(project.parser(), extensionRegistry));
                  break;
                }
                // Field 7, stored raw like os.
                case 56: {
                  product_ = input.readEnum();
                  break;
                }
                // A second field-8 record merges into the first rather than replacing it.
                case 66: {
                  hl78_info.Builder subBuilder = null;
                  if (hl78Info_ != null) {
                    subBuilder = hl78Info_.toBuilder();
                  }
                  hl78Info_ = input.readMessage(hl78_info.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(hl78Info_);
                    hl78Info_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // Unknown fields are skipped and not kept; an end-group tag ends the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error with the partly read info attached.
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
        // Lazily creates one parser for info under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<info> parser = PARSER;
          if (parser == null) {
            synchronized (info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<info>(DEFAULT_INSTANCE);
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
     * Shared frozen info whose project list is empty and frozen.
     */
    private static final info DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new info();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the lazily made parser is visible without the lock.
     */
    private static volatile com.google.protobuf.Parser<info> PARSER;

    public static com.google.protobuf.Parser<info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of three bytes fields, shared by the class and its Builder.
   */
  public interface hl78_infoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bytes iccid = 1;</code>
     */
    com.google.protobuf.ByteString getIccid();

    /**
     * <code>bytes imei = 2;</code>
     */
    com.google.protobuf.ByteString getImei();

    /**
     * <code>bytes sn = 3;</code>
     */
    com.google.protobuf.ByteString getSn();
  }
  /**
   * Three bytes fields, each defaulting to ByteString.EMPTY and left out of the encoding when
   * empty.
   */
  public  static final class hl78_info extends
      com.google.protobuf.GeneratedMessageLite<
          hl78_info, hl78_info.Builder> implements
      hl78_infoOrBuilder {
    /**
     * Sets all three fields to EMPTY rather than null, so the getters do not return null and
     * writeTo can call isEmpty directly.
     */
    private hl78_info() {
      iccid_ = com.google.protobuf.ByteString.EMPTY;
      imei_ = com.google.protobuf.ByteString.EMPTY;
      sn_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int ICCID_FIELD_NUMBER = 1;
    /**
     * Bytes value of field 1, replaced as a whole on each set or read.
     */
    private com.google.protobuf.ByteString iccid_;
    /**
     * <code>bytes iccid = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getIccid() {
      return iccid_;
    }
    /**
     * <code>bytes iccid = 1;</code>
     */
    private void setIccid(com.google.protobuf.ByteString value) {
      // Rejects null with NullPointerException; an empty ByteString is accepted and then not
      // written.
      value.getClass();
  
      iccid_ = value;
    }
    /**
     * <code>bytes iccid = 1;</code>
     */
    private void clearIccid() {
      
      // Takes the default instance's value, which the constructor set to EMPTY.
      iccid_ = getDefaultInstance().getIccid();
    }

    public static final int IMEI_FIELD_NUMBER = 2;
    /**
     * Bytes value of field 2.
     */
    private com.google.protobuf.ByteString imei_;
    /**
     * <code>bytes imei = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getImei() {
      return imei_;
    }
    /**
     * <code>bytes imei = 2;</code>
     */
    private void setImei(com.google.protobuf.ByteString value) {
      // Rejects null; the reference is stored as it is.
      value.getClass();
  
      imei_ = value;
    }
    /**
     * <code>bytes imei = 2;</code>
     */
    private void clearImei() {
      
      // Resets to the default's empty value.
      imei_ = getDefaultInstance().getImei();
    }

    public static final int SN_FIELD_NUMBER = 3;
    /**
     * Bytes value of field 3.
     */
    private com.google.protobuf.ByteString sn_;
    /**
     * <code>bytes sn = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getSn() {
      return sn_;
    }
    /**
     * <code>bytes sn = 3;</code>
     */
    private void setSn(com.google.protobuf.ByteString value) {
      // Rejects null; the reference is stored as it is.
      value.getClass();
  
      sn_ = value;
    }
    /**
     * <code>bytes sn = 3;</code>
     */
    private void clearSn() {
      
      // Resets to the default's empty value.
      sn_ = getDefaultInstance().getSn();
    }

    /**
     * A field is written only when non-empty. Bytes fields are length-delimited, so a 20-byte
     * value costs 1 tag byte, 1 length byte and 20 data bytes, 22 in all.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!iccid_.isEmpty()) {
        output.writeBytes(1, iccid_);
      }
      if (!imei_.isEmpty()) {
        output.writeBytes(2, imei_);
      }
      if (!sn_.isEmpty()) {
        output.writeBytes(3, sn_);
      }
    }

    /**
     * Sums the same three length-delimited sizes that writeTo emits; all empty gives 0.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!iccid_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, iccid_);
      }
      if (!imei_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, imei_);
      }
      if (!sn_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, sn_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning this type.
     */
    public static hl78_info parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hl78_info parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hl78_info parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static hl78_info parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hl78_info parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static hl78_info parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed record from a shared stream.
     */
    public static hl78_info parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static hl78_info parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hl78_info parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static hl78_info parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with all three fields empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(hl78_info prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private instance; each setter calls copyOnWrite first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          hl78_info, Builder> implements
        hl78_infoOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.hl78_info.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>bytes iccid = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getIccid() {
        return instance.getIccid();
      }
      /**
       * <code>bytes iccid = 1;</code>
       */
      public Builder setIccid(com.google.protobuf.ByteString value) {
        // Replaces field 1 after copyOnWrite; null throws.
        copyOnWrite();
        instance.setIccid(value);
        return this;
      }
      /**
       * <code>bytes iccid = 1;</code>
       */
      public Builder clearIccid() {
        copyOnWrite();
        instance.clearIccid();
        return this;
      }

      /**
       * <code>bytes imei = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getImei() {
        return instance.getImei();
      }
      /**
       * <code>bytes imei = 2;</code>
       */
      public Builder setImei(com.google.protobuf.ByteString value) {
        // Replaces field 2 after copyOnWrite; null throws.
        copyOnWrite();
        instance.setImei(value);
        return this;
      }
      /**
       * <code>bytes imei = 2;</code>
       */
      public Builder clearImei() {
        copyOnWrite();
        instance.clearImei();
        return this;
      }

      /**
       * <code>bytes sn = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getSn() {
        return instance.getSn();
      }
      /**
       * <code>bytes sn = 3;</code>
       */
      public Builder setSn(com.google.protobuf.ByteString value) {
        // Replaces field 3 after copyOnWrite; null throws.
        copyOnWrite();
        instance.setSn(value);
        return this;
      }
      /**
       * <code>bytes sn = 3;</code>
       */
      public Builder clearSn() {
        copyOnWrite();
        instance.clearSn();
        return this;
      }
    }
    /**
     * Same dispatch as the other messages, for three bytes fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new hl78_info();
        }
        // Returns the same non-null object for every instance without checking any field.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // ByteString values need no freezing here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Presence is judged by reference: a field counts as set when it is not the EMPTY
        // singleton.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          hl78_info other = (hl78_info) arg1;
          iccid_ = visitor.visitByteString(iccid_ != com.google.protobuf.ByteString.EMPTY, iccid_,
              other.iccid_ != com.google.protobuf.ByteString.EMPTY, other.iccid_);
          imei_ = visitor.visitByteString(imei_ != com.google.protobuf.ByteString.EMPTY, imei_,
              other.imei_ != com.google.protobuf.ByteString.EMPTY, other.imei_);
          sn_ = visitor.visitByteString(sn_ != com.google.protobuf.ByteString.EMPTY, sn_,
              other.sn_ != com.google.protobuf.ByteString.EMPTY, other.sn_);
          return this;
        }
        // Reads records until end of input; there are no nested messages, so no registry is used.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 10, 18 and 26 are fields 1 to 3, length-delimited; a repeated field keeps
                // only its last value.
                case 10: {
                  iccid_ = input.readBytes();
                  break;
                }
                case 18: {
                  imei_ = input.readBytes();
                  break;
                }
                case 26: {
                  sn_ = input.readBytes();
                  break;
                }
                // Unknown fields are skipped; an end-group tag ends the loop.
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
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<hl78_info> parser = PARSER;
          if (parser == null) {
            synchronized (hl78_info.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<hl78_info>(DEFAULT_INSTANCE);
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
     * Shared frozen instance with three empty fields, which info's field-8 getter returns when the
     * field is absent.
     */
    private static final hl78_info DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new hl78_info();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static hl78_info getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the lazily made parser is visible without the lock.
     */
    private static volatile com.google.protobuf.Parser<hl78_info> PARSER;

    public static com.google.protobuf.Parser<hl78_info> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of project, shared by the class and its Builder.
   */
  public interface projectOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Raw project_type number, possibly outside the enum.
     */
    int getTypeValue();
    project_type getType();

    /**
     * Boards in the order they were read or added.
     */
    java.util.List<board> 
        getBoardsList();
    board getBoards(int index);
    int getBoardsCount();

    /**
     * <code>uint32 build_major = 3;</code>
     */
    int getBuildMajor();

    /**
     * <code>uint32 build_minor = 4;</code>
     */
    int getBuildMinor();

    /**
     * <code>uint32 build_bugfix = 5;</code>
     */
    int getBuildBugfix();
  }
  /**
   * Pairs a project_type number with a repeated list of board entries and a three-part build
   * number. Its list handling matches info's project list.
   */
  public  static final class project extends
      com.google.protobuf.GeneratedMessageLite<
          project, project.Builder> implements
      projectOrBuilder {
    /**
     * Starts boards_ as the shared empty list, which the first add swaps for a mutable copy.
     */
    private project() {
      boards_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw enum number; an unknown value survives a parse and a rewrite.
     */
    private int type_;
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * Maps type_ through forNumber, so a value of 8 gives UNRECOGNIZED because project_type stops
     * at 6.
     */
    @java.lang.Override
    public project_type getType() {
      project_type result = project_type.forNumber(type_);
      return result == null ? project_type.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it against the enum.
     */
    private void setTypeValue(int value) {
      type_ = value;
    }
    /**
     * Rejects null, then stores the constant's number.
     */
    private void setType(project_type value) {
      value.getClass();
      type_ = value.getNumber();
    }
    /**
     * Resets to 0, which is not written.
     */
    private void clearType() {
      type_ = 0;
    }

    public static final int BOARDS_FIELD_NUMBER = 2;
    /**
     * Repeated field 2 as a library ProtobufList, frozen by MAKE_IMMUTABLE.
     */
    private com.google.protobuf.Internal.ProtobufList<board> boards_;
    /**
     * Returns the list itself; on a frozen project it rejects changes.
     */
    @java.lang.Override
    public java.util.List<board> getBoardsList() {
      return boards_;
    }
    public java.util.List<? extends boardOrBuilder> 
        getBoardsOrBuilderList() {
      return boards_;
    }
    /**
     * 0 when no board was read or added.
     */
    @java.lang.Override
    public int getBoardsCount() {
      return boards_.size();
    }
    /**
     * Throws for an index outside 0 to count - 1.
     */
    @java.lang.Override
    public board getBoards(int index) {
      return boards_.get(index);
    }
    public boardOrBuilder getBoardsOrBuilder(
        int index) {
      return boards_.get(index);
    }
    /**
     * Swaps an unmodifiable list for a mutable copy of the same entries before any change, so a
     * shared list is not edited in place.
     */
    private void ensureBoardsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<board> tmp = boards_;
      if (!tmp.isModifiable()) {
        boards_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * Null is rejected before the list is touched.
     */
    private void setBoards(
        int index, board value) {
      value.getClass();
  ensureBoardsIsMutable();
      boards_.set(index, value);
    }
    private void setBoardsBuilder(
        int index, board.Builder builderForValue) {
      ensureBoardsIsMutable();
      boards_.set(index, builderForValue.build());
    }
    /**
     * Appends one board; null throws.
     */
    private void addBoards(board value) {
      value.getClass();
  ensureBoardsIsMutable();
      boards_.add(value);
    }
    /**
     * Inserts before index; index equal to the count appends.
     */
    private void addBoards(
        int index, board value) {
      value.getClass();
  ensureBoardsIsMutable();
      boards_.add(index, value);
    }
    private void addBoardsBuilder(
        board.Builder builderForValue) {
      ensureBoardsIsMutable();
      boards_.add(builderForValue.build());
    }
    private void addBoardsBuilder(
        int index, board.Builder builderForValue) {
      ensureBoardsIsMutable();
      boards_.add(index, builderForValue.build());
    }
    /**
     * Appends all values in iteration order.
     */
    private void addAllBoards(
        java.lang.Iterable<? extends board> values) {
      ensureBoardsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, boards_);
    }
    /**
     * Assigns the shared empty list rather than clearing in place.
     */
    private void clearBoards() {
      boards_ = emptyProtobufList();
    }
    /**
     * Removes the entry at index; later entries shift down.
     */
    private void removeBoards(int index) {
      ensureBoardsIsMutable();
      boards_.remove(index);
    }

    public static final int BUILD_MAJOR_FIELD_NUMBER = 3;
    /**
     * First build part. Like the version parts in info, each is written only when nonzero, so
     * build 1.2.0 writes fields 3 and 4 only.
     */
    private int buildMajor_;
    /**
     * <code>uint32 build_major = 3;</code>
     */
    @java.lang.Override
    public int getBuildMajor() {
      return buildMajor_;
    }
    /**
     * <code>uint32 build_major = 3;</code>
     */
    private void setBuildMajor(int value) {
      
      buildMajor_ = value;
    }
    /**
     * <code>uint32 build_major = 3;</code>
     */
    private void clearBuildMajor() {
      
      buildMajor_ = 0;
    }

    public static final int BUILD_MINOR_FIELD_NUMBER = 4;
    /**
     * Second build part, written as field 4 when nonzero.
     */
    private int buildMinor_;
    /**
     * <code>uint32 build_minor = 4;</code>
     */
    @java.lang.Override
    public int getBuildMinor() {
      return buildMinor_;
    }
    /**
     * <code>uint32 build_minor = 4;</code>
     */
    private void setBuildMinor(int value) {
      
      buildMinor_ = value;
    }
    /**
     * <code>uint32 build_minor = 4;</code>
     */
    private void clearBuildMinor() {
      
      buildMinor_ = 0;
    }

    public static final int BUILD_BUGFIX_FIELD_NUMBER = 5;
    /**
     * Third build part, written as field 5 when nonzero.
     */
    private int buildBugfix_;
    /**
     * <code>uint32 build_bugfix = 5;</code>
     */
    @java.lang.Override
    public int getBuildBugfix() {
      return buildBugfix_;
    }
    /**
     * <code>uint32 build_bugfix = 5;</code>
     */
    private void setBuildBugfix(int value) {
      
      buildBugfix_ = value;
    }
    /**
     * <code>uint32 build_bugfix = 5;</code>
     */
    private void clearBuildBugfix() {
      
      buildBugfix_ = 0;
    }

    /**
     * Field 2 is written once per board, between the type and the build numbers, which keeps the
     * fields in ascending order.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (type_ != project_type.PROJECT_UNKNOWN.getNumber()) {
        output.writeEnum(1, type_);
      }
      for (int i = 0; i < boards_.size(); i++) {
        output.writeMessage(2, boards_.get(i));
      }
      if (buildMajor_ != 0) {
        output.writeUInt32(3, buildMajor_);
      }
      if (buildMinor_ != 0) {
        output.writeUInt32(4, buildMinor_);
      }
      if (buildBugfix_ != 0) {
        output.writeUInt32(5, buildBugfix_);
      }
    }

    /**
     * Mirrors writeTo, adding each board's tag, length prefix and body.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != project_type.PROJECT_UNKNOWN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_);
      }
      for (int i = 0; i < boards_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, boards_.get(i));
      }
      if (buildMajor_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, buildMajor_);
      }
      if (buildMinor_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, buildMinor_);
      }
      if (buildBugfix_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, buildBugfix_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning project.
     */
    public static project parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static project parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static project parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static project parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static project parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static project parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static project parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static project parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static project parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static project parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with no boards and all numbers 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(project prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private project; each mutator calls copyOnWrite first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          project, Builder> implements
        projectOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.project.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * Stores any type number, known or not.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      @java.lang.Override
      public project_type getType() {
        return instance.getType();
      }
      /**
       * Stores the constant's number; null throws.
       */
      public Builder setType(project_type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * Wraps the list so the builder's instance cannot be changed behind copyOnWrite.
       */
      @java.lang.Override
      public java.util.List<board> getBoardsList() {
        return java.util.Collections.unmodifiableList(
            instance.getBoardsList());
      }
      @java.lang.Override
      public int getBoardsCount() {
        return instance.getBoardsCount();
      }
      @java.lang.Override
      public board getBoards(int index) {
        return instance.getBoards(index);
      }
      /**
       * Replaces the board at index; the size is unchanged.
       */
      public Builder setBoards(
          int index, board value) {
        copyOnWrite();
        instance.setBoards(index, value);
        return this;
      }
      public Builder setBoards(
          int index, board.Builder builderForValue) {
        copyOnWrite();
        instance.setBoardsBuilder(index, builderForValue);
        return this;
      }
      /**
       * Appends one board after copyOnWrite.
       */
      public Builder addBoards(board value) {
        copyOnWrite();
        instance.addBoards(value);
        return this;
      }
      public Builder addBoards(
          int index, board value) {
        copyOnWrite();
        instance.addBoards(index, value);
        return this;
      }
      public Builder addBoards(
          board.Builder builderForValue) {
        copyOnWrite();
        instance.addBoardsBuilder(builderForValue);
        return this;
      }
      public Builder addBoards(
          int index, board.Builder builderForValue) {
        copyOnWrite();
        instance.addBoardsBuilder(index, builderForValue);
        return this;
      }
      /**
       * Appends all values in iteration order.
       */
      public Builder addAllBoards(
          java.lang.Iterable<? extends board> values) {
        copyOnWrite();
        instance.addAllBoards(values);
        return this;
      }
      /**
       * Leaves the builder with the shared empty list.
       */
      public Builder clearBoards() {
        copyOnWrite();
        instance.clearBoards();
        return this;
      }
      /**
       * Removes the board at index.
       */
      public Builder removeBoards(int index) {
        copyOnWrite();
        instance.removeBoards(index);
        return this;
      }

      /**
       * <code>uint32 build_major = 3;</code>
       */
      @java.lang.Override
      public int getBuildMajor() {
        return instance.getBuildMajor();
      }
      /**
       * <code>uint32 build_major = 3;</code>
       */
      public Builder setBuildMajor(int value) {
        copyOnWrite();
        instance.setBuildMajor(value);
        return this;
      }
      /**
       * <code>uint32 build_major = 3;</code>
       */
      public Builder clearBuildMajor() {
        copyOnWrite();
        instance.clearBuildMajor();
        return this;
      }

      /**
       * <code>uint32 build_minor = 4;</code>
       */
      @java.lang.Override
      public int getBuildMinor() {
        return instance.getBuildMinor();
      }
      /**
       * <code>uint32 build_minor = 4;</code>
       */
      public Builder setBuildMinor(int value) {
        copyOnWrite();
        instance.setBuildMinor(value);
        return this;
      }
      /**
       * <code>uint32 build_minor = 4;</code>
       */
      public Builder clearBuildMinor() {
        copyOnWrite();
        instance.clearBuildMinor();
        return this;
      }

      /**
       * <code>uint32 build_bugfix = 5;</code>
       */
      @java.lang.Override
      public int getBuildBugfix() {
        return instance.getBuildBugfix();
      }
      /**
       * <code>uint32 build_bugfix = 5;</code>
       */
      public Builder setBuildBugfix(int value) {
        copyOnWrite();
        instance.setBuildBugfix(value);
        return this;
      }
      /**
       * <code>uint32 build_bugfix = 5;</code>
       */
      public Builder clearBuildBugfix() {
        copyOnWrite();
        instance.clearBuildBugfix();
        return this;
      }
    }
    /**
     * Same dispatch as info's, for one enum, one list and three scalars.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new project();
        }
        // Returns the same non-null object for every project without checking any field.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the board list, the one collection here.
        case MAKE_IMMUTABLE: {
          boards_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Enum and scalars use value != 0 as presence; for a merge, visitList appends other's
        // boards after this one's.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          project other = (project) arg1;
          type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
          boards_= visitor.visitList(boards_, other.boards_);
          buildMajor_ = visitor.visitInt(buildMajor_ != 0, buildMajor_,
              other.buildMajor_ != 0, other.buildMajor_);
          buildMinor_ = visitor.visitInt(buildMinor_ != 0, buildMinor_,
              other.buildMinor_ != 0, other.buildMinor_);
          buildBugfix_ = visitor.visitInt(buildBugfix_ != 0, buildBugfix_,
              other.buildBugfix_ != 0, other.buildBugfix_);
          // Only a merge combines the bit fields.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads records until end of input or an end-group tag, then falls into the next case.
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
                // Field 1 as a raw enum number.
                case 8: {
                  type_ = input.readEnum();
                  break;
                }
                // Each field-2 record adds one board, after the list is made mutable.
                case 18: {
                  if (!boards_.isModifiable()) {
                    boards_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(boards_);
                  }
                  boards_.add(
                      input.readMessage(board.parser(), extensionRegistry));
                  break;
                }
                // Tags 24, 32 and 40 are fields 3 to 5 as varints; the last occurrence wins.
                case 24: {
                  buildMajor_ = input.readUInt32();
                  break;
                }
                case 32: {
                  buildMinor_ = input.readUInt32();
                  break;
                }
                case 40: {
                  buildBugfix_ = input.readUInt32();
                  break;
                }
                // Unknown fields are skipped and not kept.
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
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser for project under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<project> parser = PARSER;
          if (parser == null) {
            synchronized (project.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<project>(DEFAULT_INSTANCE);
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
     * Shared frozen project with an empty, frozen board list.
     */
    private static final project DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new project();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static project getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<project> PARSER;

    public static com.google.protobuf.Parser<project> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of board, shared by the class and its Builder.
   */
  public interface boardOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getTypeValue();
    board_type getType();

    /**
     * <code>uint32 serial_id = 2;</code>
     */
    int getSerialId();

    /**
     * <code>uint32 hw_rev_id = 3;</code>
     */
    int getHwRevId();
  }
  /**
   * Flat message: a board_type number and two uint32 values, all omitted when zero, so a default
   * board encodes as zero bytes.
   */
  public  static final class board extends
      com.google.protobuf.GeneratedMessageLite<
          board, board.Builder> implements
      boardOrBuilder {
    private board() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw enum number, kept even when board_type does not know it.
     */
    private int type_;
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * type_ of 12 gives UNRECOGNIZED, because board_type stops at 9.
     */
    @java.lang.Override
    public board_type getType() {
      board_type result = board_type.forNumber(type_);
      return result == null ? board_type.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it against the enum.
     */
    private void setTypeValue(int value) {
      type_ = value;
    }
    /**
     * Rejects null, then stores the constant's number.
     */
    private void setType(board_type value) {
      value.getClass();
      type_ = value.getNumber();
    }
    private void clearType() {
      type_ = 0;
    }

    public static final int SERIAL_ID_FIELD_NUMBER = 2;
    /**
     * uint32 in a Java int; 0 is not written.
     */
    private int serialId_;
    /**
     * <code>uint32 serial_id = 2;</code>
     */
    @java.lang.Override
    public int getSerialId() {
      return serialId_;
    }
    /**
     * <code>uint32 serial_id = 2;</code>
     */
    private void setSerialId(int value) {
      
      serialId_ = value;
    }
    /**
     * <code>uint32 serial_id = 2;</code>
     */
    private void clearSerialId() {
      
      serialId_ = 0;
    }

    public static final int HW_REV_ID_FIELD_NUMBER = 3;
    /**
     * uint32 in a Java int; 0 is not written.
     */
    private int hwRevId_;
    /**
     * <code>uint32 hw_rev_id = 3;</code>
     */
    @java.lang.Override
    public int getHwRevId() {
      return hwRevId_;
    }
    /**
     * <code>uint32 hw_rev_id = 3;</code>
     */
    private void setHwRevId(int value) {
      
      hwRevId_ = value;
    }
    /**
     * <code>uint32 hw_rev_id = 3;</code>
     */
    private void clearHwRevId() {
      
      hwRevId_ = 0;
    }

    /**
     * Writes up to three varint fields in number order.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (type_ != board_type.UNKNOWN_BOARD.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (serialId_ != 0) {
        output.writeUInt32(2, serialId_);
      }
      if (hwRevId_ != 0) {
        output.writeUInt32(3, hwRevId_);
      }
    }

    /**
     * Example: type CPU (1), serial id 1000 and revision 0 give 2 bytes for field 1 plus 1 tag
     * byte and 2 varint bytes for field 2, 5 in all.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != board_type.UNKNOWN_BOARD.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_);
      }
      if (serialId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, serialId_);
      }
      if (hwRevId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, hwRevId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning board.
     */
    public static board parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static board parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static board parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static board parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static board parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static board parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static board parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static board parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static board parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static board parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with all three numbers 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(board prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private board; each setter calls copyOnWrite first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          board, Builder> implements
        boardOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.board.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * Stores any type number, known or not.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      @java.lang.Override
      public board_type getType() {
        return instance.getType();
      }
      /**
       * Stores the constant's number; null throws.
       */
      public Builder setType(board_type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>uint32 serial_id = 2;</code>
       */
      @java.lang.Override
      public int getSerialId() {
        return instance.getSerialId();
      }
      /**
       * <code>uint32 serial_id = 2;</code>
       */
      public Builder setSerialId(int value) {
        copyOnWrite();
        instance.setSerialId(value);
        return this;
      }
      /**
       * <code>uint32 serial_id = 2;</code>
       */
      public Builder clearSerialId() {
        copyOnWrite();
        instance.clearSerialId();
        return this;
      }

      /**
       * <code>uint32 hw_rev_id = 3;</code>
       */
      @java.lang.Override
      public int getHwRevId() {
        return instance.getHwRevId();
      }
      /**
       * <code>uint32 hw_rev_id = 3;</code>
       */
      public Builder setHwRevId(int value) {
        copyOnWrite();
        instance.setHwRevId(value);
        return this;
      }
      /**
       * <code>uint32 hw_rev_id = 3;</code>
       */
      public Builder clearHwRevId() {
        copyOnWrite();
        instance.clearHwRevId();
        return this;
      }
    }
    /**
     * Same dispatch as the other flat messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new board();
        }
        // Returns the same non-null object for every board.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // All three fields use value != 0 as presence; for a merge, nonzero values in other win.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          board other = (board) arg1;
          type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
          serialId_ = visitor.visitInt(serialId_ != 0, serialId_,
              other.serialId_ != 0, other.serialId_);
          hwRevId_ = visitor.visitInt(hwRevId_ != 0, hwRevId_,
              other.hwRevId_ != 0, other.hwRevId_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 8, 16 and 24 are fields 1 to 3 as varints; the last occurrence of each
                // wins.
                case 8: {
                  type_ = input.readEnum();
                  break;
                }
                case 16: {
                  serialId_ = input.readUInt32();
                  break;
                }
                case 24: {
                  hwRevId_ = input.readUInt32();
                  break;
                }
                // Unknown fields are skipped and not kept.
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
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser for board under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<board> parser = PARSER;
          if (parser == null) {
            synchronized (board.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<board>(DEFAULT_INSTANCE);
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
     * Shared frozen board with all fields 0.
     */
    private static final board DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new board();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static board getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<board> PARSER;

    public static com.google.protobuf.Parser<board> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of authorize, shared by the class and its Builder.
   */
  public interface authorizeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bytes key_hash = 1;</code>
     */
    com.google.protobuf.ByteString getKeyHash();

    /**
     * <code>bytes iv = 2;</code>
     */
    com.google.protobuf.ByteString getIv();

    /**
     * Raw error number, possibly outside the enum.
     */
    int getErrorValue();
    authorize_error getError();
  }
  /**
   * Two bytes fields and an authorize_error number; the number is written only when it is not 0
   * (UNKNOWN_ERROR).
   */
  public  static final class authorize extends
      com.google.protobuf.GeneratedMessageLite<
          authorize, authorize.Builder> implements
      authorizeOrBuilder {
    /**
     * Both bytes fields start as EMPTY, so the getters do not return null.
     */
    private authorize() {
      keyHash_ = com.google.protobuf.ByteString.EMPTY;
      iv_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int KEY_HASH_FIELD_NUMBER = 1;
    /**
     * Bytes of field 1, left out of the encoding when empty.
     */
    private com.google.protobuf.ByteString keyHash_;
    /**
     * <code>bytes key_hash = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getKeyHash() {
      return keyHash_;
    }
    /**
     * <code>bytes key_hash = 1;</code>
     */
    private void setKeyHash(com.google.protobuf.ByteString value) {
      // Rejects null with NullPointerException; the reference is stored as it is.
      value.getClass();
  
      keyHash_ = value;
    }
    /**
     * <code>bytes key_hash = 1;</code>
     */
    private void clearKeyHash() {
      
      // Resets to the default's empty value.
      keyHash_ = getDefaultInstance().getKeyHash();
    }

    public static final int IV_FIELD_NUMBER = 2;
    /**
     * Bytes of field 2, left out of the encoding when empty.
     */
    private com.google.protobuf.ByteString iv_;
    /**
     * <code>bytes iv = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getIv() {
      return iv_;
    }
    /**
     * <code>bytes iv = 2;</code>
     */
    private void setIv(com.google.protobuf.ByteString value) {
      // Rejects null; the reference is stored as it is.
      value.getClass();
  
      iv_ = value;
    }
    /**
     * <code>bytes iv = 2;</code>
     */
    private void clearIv() {
      
      // Resets to the default's empty value.
      iv_ = getDefaultInstance().getIv();
    }

    public static final int ERROR_FIELD_NUMBER = 3;
    /**
     * Raw enum number, kept even when it is outside the enum.
     */
    private int error_;
    @java.lang.Override
    public int getErrorValue() {
      return error_;
    }
    /**
     * Maps 1 to SUCCESS and 2 to WRONG_HASH; an unset field reads as UNKNOWN_ERROR, and a number
     * such as 3 as UNRECOGNIZED.
     */
    @java.lang.Override
    public authorize_error getError() {
      authorize_error result = authorize_error.forNumber(error_);
      return result == null ? authorize_error.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it.
     */
    private void setErrorValue(int value) {
      error_ = value;
    }
    /**
     * Rejects null, then stores the constant's number.
     */
    private void setError(authorize_error value) {
      value.getClass();
      error_ = value.getNumber();
    }
    /**
     * Resets to 0, which is then not written.
     */
    private void clearError() {
      error_ = 0;
    }

    /**
     * Writes the non-empty bytes fields, then a nonzero error, in field order.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!keyHash_.isEmpty()) {
        output.writeBytes(1, keyHash_);
      }
      if (!iv_.isEmpty()) {
        output.writeBytes(2, iv_);
      }
      if (error_ != authorize_error.UNKNOWN_ERROR.getNumber()) {
        output.writeEnum(3, error_);
      }
    }

    /**
     * Example: 32 bytes in field 1, nothing in field 2 and SUCCESS give 1 + 1 + 32 plus 2 for the
     * enum, 36 bytes in all.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!keyHash_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, keyHash_);
      }
      if (!iv_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, iv_);
      }
      if (error_ != authorize_error.UNKNOWN_ERROR.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, error_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning authorize.
     */
    public static authorize parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static authorize parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static authorize parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static authorize parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static authorize parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static authorize parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static authorize parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static authorize parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static authorize parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static authorize parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with empty bytes and error 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(authorize prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private authorize; each setter calls copyOnWrite first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          authorize, Builder> implements
        authorizeOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.authorize.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>bytes key_hash = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getKeyHash() {
        return instance.getKeyHash();
      }
      /**
       * <code>bytes key_hash = 1;</code>
       */
      public Builder setKeyHash(com.google.protobuf.ByteString value) {
        // Replaces field 1 after copyOnWrite; null throws.
        copyOnWrite();
        instance.setKeyHash(value);
        return this;
      }
      /**
       * <code>bytes key_hash = 1;</code>
       */
      public Builder clearKeyHash() {
        copyOnWrite();
        instance.clearKeyHash();
        return this;
      }

      /**
       * <code>bytes iv = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getIv() {
        return instance.getIv();
      }
      /**
       * <code>bytes iv = 2;</code>
       */
      public Builder setIv(com.google.protobuf.ByteString value) {
        // Replaces field 2 after copyOnWrite; null throws.
        copyOnWrite();
        instance.setIv(value);
        return this;
      }
      /**
       * <code>bytes iv = 2;</code>
       */
      public Builder clearIv() {
        copyOnWrite();
        instance.clearIv();
        return this;
      }

      @java.lang.Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * Stores any error number, known or not.
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      @java.lang.Override
      public authorize_error getError() {
        return instance.getError();
      }
      /**
       * Stores the constant's number; null throws.
       */
      public Builder setError(authorize_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }
    }
    /**
     * Same dispatch as the other flat messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new authorize();
        }
        // Returns the same non-null object for every authorize.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Bytes fields count as present when they are not the EMPTY singleton, and the error when
        // it is nonzero.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          authorize other = (authorize) arg1;
          keyHash_ = visitor.visitByteString(keyHash_ != com.google.protobuf.ByteString.EMPTY, keyHash_,
              other.keyHash_ != com.google.protobuf.ByteString.EMPTY, other.keyHash_);
          iv_ = visitor.visitByteString(iv_ != com.google.protobuf.ByteString.EMPTY, iv_,
              other.iv_ != com.google.protobuf.ByteString.EMPTY, other.iv_);
          error_ = visitor.visitInt(error_ != 0, error_, other.error_ != 0, other.error_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 10 and 18 are the two bytes fields; tag 24 is field 3 as a varint enum,
                // stored raw.
                case 10: {
                  keyHash_ = input.readBytes();
                  break;
                }
                case 18: {
                  iv_ = input.readBytes();
                  break;
                }
                case 24: {
                  error_ = input.readEnum();
                  break;
                }
                // Unknown fields are skipped and not kept.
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
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser for authorize under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<authorize> parser = PARSER;
          if (parser == null) {
            synchronized (authorize.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<authorize>(DEFAULT_INSTANCE);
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
     * Shared frozen authorize with empty fields and error 0.
     */
    private static final authorize DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new authorize();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static authorize getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<authorize> PARSER;

    public static com.google.protobuf.Parser<authorize> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of handshake; its two numeric getters carry the deprecation mark.
   */
  public interface handshakeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     */
    @java.lang.Deprecated int getTokenMax();

    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     */
    @java.lang.Deprecated int getMtuMax();

    /**
     * <code>bytes iv = 3;</code>
     */
    com.google.protobuf.ByteString getIv();
  }
  /**
   * Two deprecated uint32 fields and one bytes field. The deprecated fields are still read,
   * written and merged like any other; the annotation only warns callers.
   */
  public  static final class handshake extends
      com.google.protobuf.GeneratedMessageLite<
          handshake, handshake.Builder> implements
      handshakeOrBuilder {
    /**
     * iv_ starts as EMPTY so its getter does not return null.
     */
    private handshake() {
      iv_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int TOKEN_MAX_FIELD_NUMBER = 1;
    /**
     * uint32 in a Java int, written as field 1 when nonzero.
     */
    private int tokenMax_;
    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     */
    @java.lang.Override
    @java.lang.Deprecated public int getTokenMax() {
      return tokenMax_;
    }
    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     */
    private void setTokenMax(int value) {
      
      tokenMax_ = value;
    }
    /**
     * <code>uint32 token_max = 1 [deprecated = true];</code>
     */
    private void clearTokenMax() {
      
      tokenMax_ = 0;
    }

    public static final int MTU_MAX_FIELD_NUMBER = 2;
    /**
     * uint32 in a Java int, written as field 2 when nonzero.
     */
    private int mtuMax_;
    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     */
    @java.lang.Override
    @java.lang.Deprecated public int getMtuMax() {
      return mtuMax_;
    }
    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     */
    private void setMtuMax(int value) {
      
      mtuMax_ = value;
    }
    /**
     * <code>uint32 mtu_max = 2 [deprecated = true];</code>
     */
    private void clearMtuMax() {
      
      mtuMax_ = 0;
    }

    public static final int IV_FIELD_NUMBER = 3;
    /**
     * Bytes of field 3, left out of the encoding when empty.
     */
    private com.google.protobuf.ByteString iv_;
    /**
     * <code>bytes iv = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getIv() {
      return iv_;
    }
    /**
     * <code>bytes iv = 3;</code>
     */
    private void setIv(com.google.protobuf.ByteString value) {
      // Rejects null with NullPointerException.
      value.getClass();
  
      iv_ = value;
    }
    /**
     * <code>bytes iv = 3;</code>
     */
    private void clearIv() {
      
      // Resets to the default's empty value.
      iv_ = getDefaultInstance().getIv();
    }

    /**
     * Writes the two numbers when nonzero, then the bytes when non-empty.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (tokenMax_ != 0) {
        output.writeUInt32(1, tokenMax_);
      }
      if (mtuMax_ != 0) {
        output.writeUInt32(2, mtuMax_);
      }
      if (!iv_.isEmpty()) {
        output.writeBytes(3, iv_);
      }
    }

    /**
     * Example: 512 in field 2 and 16 bytes in field 3 give 1 + 2 for the varint field plus 1 + 1 +
     * 16 for the bytes, 21 bytes in all.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (tokenMax_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, tokenMax_);
      }
      if (mtuMax_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, mtuMax_);
      }
      if (!iv_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, iv_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning handshake.
     */
    public static handshake parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static handshake parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static handshake parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static handshake parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static handshake parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static handshake parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static handshake parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static handshake parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static handshake parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static handshake parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with zero numbers and an empty iv.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(handshake prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private handshake; the deprecated setters still change and write their fields.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          handshake, Builder> implements
        handshakeOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.handshake.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>uint32 token_max = 1 [deprecated = true];</code>
       */
      @java.lang.Override
      @java.lang.Deprecated public int getTokenMax() {
        return instance.getTokenMax();
      }
      /**
       * <code>uint32 token_max = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setTokenMax(int value) {
        // Calls copyOnWrite before the deprecated field changes, like every other setter.
        copyOnWrite();
        instance.setTokenMax(value);
        return this;
      }
      /**
       * <code>uint32 token_max = 1 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder clearTokenMax() {
        copyOnWrite();
        instance.clearTokenMax();
        return this;
      }

      /**
       * <code>uint32 mtu_max = 2 [deprecated = true];</code>
       */
      @java.lang.Override
      @java.lang.Deprecated public int getMtuMax() {
        return instance.getMtuMax();
      }
      /**
       * <code>uint32 mtu_max = 2 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder setMtuMax(int value) {
        copyOnWrite();
        instance.setMtuMax(value);
        return this;
      }
      /**
       * <code>uint32 mtu_max = 2 [deprecated = true];</code>
       */
      @java.lang.Deprecated public Builder clearMtuMax() {
        copyOnWrite();
        instance.clearMtuMax();
        return this;
      }

      /**
       * <code>bytes iv = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getIv() {
        return instance.getIv();
      }
      /**
       * <code>bytes iv = 3;</code>
       */
      public Builder setIv(com.google.protobuf.ByteString value) {
        // Replaces field 3 after copyOnWrite; null throws.
        copyOnWrite();
        instance.setIv(value);
        return this;
      }
      /**
       * <code>bytes iv = 3;</code>
       */
      public Builder clearIv() {
        copyOnWrite();
        instance.clearIv();
        return this;
      }
    }
    /**
     * Same dispatch as the other flat messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new handshake();
        }
        // Returns the same non-null object for every handshake.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Numbers use value != 0 and the bytes field a reference check against EMPTY as presence.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          handshake other = (handshake) arg1;
          tokenMax_ = visitor.visitInt(tokenMax_ != 0, tokenMax_,
              other.tokenMax_ != 0, other.tokenMax_);
          mtuMax_ = visitor.visitInt(mtuMax_ != 0, mtuMax_,
              other.mtuMax_ != 0, other.mtuMax_);
          iv_ = visitor.visitByteString(iv_ != com.google.protobuf.ByteString.EMPTY, iv_,
              other.iv_ != com.google.protobuf.ByteString.EMPTY, other.iv_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 8 and 16 are the two deprecated varint fields, and tag 26 is the bytes
                // field; the last occurrence wins.
                case 8: {
                  tokenMax_ = input.readUInt32();
                  break;
                }
                case 16: {
                  mtuMax_ = input.readUInt32();
                  break;
                }
                case 26: {
                  iv_ = input.readBytes();
                  break;
                }
                // Unknown fields are skipped and not kept.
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
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser for handshake under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<handshake> parser = PARSER;
          if (parser == null) {
            synchronized (handshake.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<handshake>(DEFAULT_INSTANCE);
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
     * Shared frozen handshake with zero numbers and an empty iv.
     */
    private static final handshake DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new handshake();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static handshake getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<handshake> PARSER;

    public static com.google.protobuf.Parser<handshake> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of channel_op; each of its four enum fields has a raw getter and a mapped getter.
   */
  public interface channel_opOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getChanValue();
    channel getChan();

    int getOpValue();
    operation getOp();

    int getPrioValue();
    priority getPrio();

    int getErrorValue();
    op_error getError();
  }
  /**
   * Four enum fields, each stored as a raw int and left off the wire when 0, so an all-default
   * channel_op encodes as zero bytes.
   */
  public  static final class channel_op extends
      com.google.protobuf.GeneratedMessageLite<
          channel_op, channel_op.Builder> implements
      channel_opOrBuilder {
    private channel_op() {
    }
    public static final int CHAN_FIELD_NUMBER = 1;
    /**
     * Raw channel number, kept even outside 0 to 8.
     */
    private int chan_;
    @java.lang.Override
    public int getChanValue() {
      return chan_;
    }
    /**
     * Maps chan_ through forNumber, so 9 gives UNRECOGNIZED.
     */
    @java.lang.Override
    public channel getChan() {
      channel result = channel.forNumber(chan_);
      return result == null ? channel.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it.
     */
    private void setChanValue(int value) {
      chan_ = value;
    }
    /**
     * Rejects null, then stores the constant's number.
     */
    private void setChan(channel value) {
      value.getClass();
      chan_ = value.getNumber();
    }
    private void clearChan() {
      chan_ = 0;
    }

    public static final int OP_FIELD_NUMBER = 2;
    /**
     * Raw operation number, kept even outside 0 to 3.
     */
    private int op_;
    @java.lang.Override
    public int getOpValue() {
      return op_;
    }
    /**
     * Maps op_ through forNumber, so 4 gives UNRECOGNIZED.
     */
    @java.lang.Override
    public operation getOp() {
      operation result = operation.forNumber(op_);
      return result == null ? operation.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it.
     */
    private void setOpValue(int value) {
      op_ = value;
    }
    private void setOp(operation value) {
      value.getClass();
      op_ = value.getNumber();
    }
    private void clearOp() {
      op_ = 0;
    }

    public static final int PRIO_FIELD_NUMBER = 3;
    /**
     * Stored raw, so sparse numbers such as 5 or 20 round-trip exactly, and a gap value such as 7
     * reads back through getPrio as UNRECOGNIZED.
     */
    private int prio_;
    @java.lang.Override
    public int getPrioValue() {
      return prio_;
    }
    /**
     * Maps prio_ through the sparse forNumber.
     */
    @java.lang.Override
    public priority getPrio() {
      priority result = priority.forNumber(prio_);
      return result == null ? priority.UNRECOGNIZED : result;
    }
    /**
     * Stores any int, including gap values.
     */
    private void setPrioValue(int value) {
      prio_ = value;
    }
    private void setPrio(priority value) {
      value.getClass();
      prio_ = value.getNumber();
    }
    private void clearPrio() {
      prio_ = 0;
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    /**
     * Raw op_error number, kept even outside 0 to 2.
     */
    private int error_;
    @java.lang.Override
    public int getErrorValue() {
      return error_;
    }
    /**
     * Maps error_ through forNumber, so 3 gives UNRECOGNIZED.
     */
    @java.lang.Override
    public op_error getError() {
      op_error result = op_error.forNumber(error_);
      return result == null ? op_error.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it.
     */
    private void setErrorValue(int value) {
      error_ = value;
    }
    private void setError(op_error value) {
      value.getClass();
      error_ = value.getNumber();
    }
    private void clearError() {
      error_ = 0;
    }

    /**
     * Example: chan SETTINGS (2), op OPEN (1), prio MIDDLE (10) and no error write tags 8, 16 and
     * 24 with values 2, 1 and 10, six bytes in all.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (chan_ != channel.UNKNOWN_CHAN.getNumber()) {
        output.writeEnum(1, chan_);
      }
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        output.writeEnum(2, op_);
      }
      if (prio_ != priority.UNKNOWN_PRIO.getNumber()) {
        output.writeEnum(3, prio_);
      }
      if (error_ != op_error.OP_NO_ERROR.getNumber()) {
        output.writeEnum(4, error_);
      }
    }

    /**
     * Each field costs one tag byte plus its varint; a negative raw value costs ten varint bytes,
     * as an int32 enum does.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (chan_ != channel.UNKNOWN_CHAN.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, chan_);
      }
      if (op_ != operation.UNKNOWN_OP.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, op_);
      }
      if (prio_ != priority.UNKNOWN_PRIO.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, prio_);
      }
      if (error_ != op_error.OP_NO_ERROR.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, error_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The same set of parse entry points as ctrl_message, returning channel_op.
     */
    public static channel_op parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static channel_op parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static channel_op parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static channel_op parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static channel_op parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static channel_op parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static channel_op parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static channel_op parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static channel_op parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static channel_op parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts with all four enums at 0.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(channel_op prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private channel_op; each setter calls copyOnWrite first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          channel_op, Builder> implements
        channel_opOrBuilder {
      // Construct using b2pp.ctrl.Ctrl.channel_op.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public int getChanValue() {
        return instance.getChanValue();
      }
      /**
       * Stores any channel number, known or not.
       */
      public Builder setChanValue(int value) {
        copyOnWrite();
        instance.setChanValue(value);
        return this;
      }
      @java.lang.Override
      public channel getChan() {
        return instance.getChan();
      }
      /**
       * Stores the constant's number; null throws.
       */
      public Builder setChan(channel value) {
        copyOnWrite();
        instance.setChan(value);
        return this;
      }
      public Builder clearChan() {
        copyOnWrite();
        instance.clearChan();
        return this;
      }

      @java.lang.Override
      public int getOpValue() {
        return instance.getOpValue();
      }
      /**
       * Stores any operation number, known or not.
       */
      public Builder setOpValue(int value) {
        copyOnWrite();
        instance.setOpValue(value);
        return this;
      }
      @java.lang.Override
      public operation getOp() {
        return instance.getOp();
      }
      public Builder setOp(operation value) {
        copyOnWrite();
        instance.setOp(value);
        return this;
      }
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }

      @java.lang.Override
      public int getPrioValue() {
        return instance.getPrioValue();
      }
      /**
       * Stores any priority number, including gap values.
       */
      public Builder setPrioValue(int value) {
        copyOnWrite();
        instance.setPrioValue(value);
        return this;
      }
      @java.lang.Override
      public priority getPrio() {
        return instance.getPrio();
      }
      public Builder setPrio(priority value) {
        copyOnWrite();
        instance.setPrio(value);
        return this;
      }
      public Builder clearPrio() {
        copyOnWrite();
        instance.clearPrio();
        return this;
      }

      @java.lang.Override
      public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * Stores any error number, known or not.
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      @java.lang.Override
      public op_error getError() {
        return instance.getError();
      }
      public Builder setError(op_error value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }
    }
    /**
     * Same dispatch as the other flat messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new channel_op();
        }
        // Returns the same non-null object for every channel_op.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // All four enums use value != 0 as presence; for a merge, a nonzero number in other wins.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          channel_op other = (channel_op) arg1;
          chan_ = visitor.visitInt(chan_ != 0, chan_, other.chan_ != 0, other.chan_);
          op_ = visitor.visitInt(op_ != 0, op_, other.op_ != 0, other.op_);
          prio_ = visitor.visitInt(prio_ != 0, prio_, other.prio_ != 0, other.prio_);
          error_ = visitor.visitInt(error_ != 0, error_, other.error_ != 0, other.error_);
          return this;
        }
        // Reads varint enums until end of input; there are no nested messages.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 8, 16, 24 and 32 are fields 1 to 4; readEnum keeps unknown numbers as they
                // are.
                case 8: {
                  chan_ = input.readEnum();
                  break;
                }
                case 16: {
                  op_ = input.readEnum();
                  break;
                }
                case 24: {
                  prio_ = input.readEnum();
                  break;
                }
                case 32: {
                  error_ = input.readEnum();
                  break;
                }
                // Unknown fields are skipped and not kept.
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
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser for channel_op under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<channel_op> parser = PARSER;
          if (parser == null) {
            synchronized (channel_op.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<channel_op>(DEFAULT_INSTANCE);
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
     * Shared frozen channel_op with all four enums at 0.
     */
    private static final channel_op DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new channel_op();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static channel_op getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<channel_op> PARSER;

    /**
     * Returns the single channel_op parser that ctrl_message uses for its case-4 records.
     */
    public static com.google.protobuf.Parser<channel_op> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
