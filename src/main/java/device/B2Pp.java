/*
 * Defines a protocol buffer lite message with two int32 header values, an id and a token given,
 * plus at most one payload. The payload is a control, parameter, info, raw data, update, logs or
 * debug submessage, or a bare unsigned integer. The payload lives in one Object slot tagged by a
 * case number, so each setter overwrites whatever payload was there and each getter checks the
 * case before casting. Callers change instances through the nested Builder, which calls
 * copyOnWrite and then static helpers that run the instance's own mutators. Serialization writes
 * the nonzero header values and the active payload, while parsing runs through dynamicMethod's
 * stream branch, which merges repeated submessages of the same kind.
 */
package device;

import b2pp.ctrl.Ctrl;
import b2pp.debug.Debug;
import b2pp.info.Info;
import b2pp.logs.Logs;
import b2pp.parameter.Parameter;
import b2pp.raw_data.RawData;
import b2pp.update.Update;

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
import java.io.InputStream;

/**
 * Holder class with no state of its own; it nests the message type, its read interface and an
 * extension hook.
 */
public final class B2Pp {

    /**
     * Does nothing because nothing here declares extensions; callers may still pass a registry to
     * the parseFrom overloads, which hand it on to submessage parsers.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Read view shared by the message and its Builder, so code that only inspects fields can
     * accept either; the Builder's getters forward to its working instance.
     */
    public interface B2pp_messageOrBuilder extends MessageLiteOrBuilder {

        
        /**
         * Returns 0 both when the id was never set and when it was cleared, and the wire form
         * cannot tell these apart from an explicit zero because zero is not written.
         */
        int getId();

        
        /**
         * Follows the same zero-as-unset rule as getId.
         */
        int getTokenGiven();

        
        /**
         * Returns the control payload only while case 3 is active; under any other case it returns
         * the shared default instance, never null.
         */
        Ctrl.ctrl_message getCtrlMsg();

        
        Parameter.param_message getParamMsg();

        
        /**
         * Returns 0 when another payload member or none is active, so a zero here does not by
         * itself show that case 5 is set.
         */
        int getNoPdu();

        
        Info.info_message getInfoMsg();

        
        RawData.raw_data_message getRawDataMsg();

        
        Update.update_message getUpdateMsg();

        
        Logs.logs_message getLogsMsg();

        
        Debug.debug_message getDebugMsg();

        /**
         * Reports which payload member is active, derived from the stored case number.
         */
        public B2pp_message.ChannelMsgCase getChannelMsgCase();
    }
    
    public  static final class B2pp_message extends
            GeneratedMessageLite<B2pp_message, B2pp_message.Builder> implements
            B2pp_messageOrBuilder {
        /**
         * Lists the payload choices; each constant's value is its wire field number, and 0 means
         * no payload.
         */
        public enum ChannelMsgCase
                implements Internal.EnumLite {

            CTRL_MSG(3),
            PARAM_MSG(4),
            NO_PDU(5),
            INFO_MSG(6),
            RAW_DATA_MSG(7),
            UPDATE_MSG(8),
            LOGS_MSG(9),
            DEBUG_MSG(10),
            CHANNELMSG_NOT_SET(0);
            public final int value;
            private ChannelMsgCase(int value) {
                this.value = value;
            }

            
            /**
             * Maps a case number back to its constant; numbers outside 0 and 3 to 10, such as 1 or
             * 11, give null, so callers that switch on the result must handle null.
             */
            public static ChannelMsgCase forNumber(int value) {
                switch (value) {
                    case 3: return CTRL_MSG;
                    case 4: return PARAM_MSG;
                    case 5: return NO_PDU;
                    case 6: return INFO_MSG;
                    case 7: return RAW_DATA_MSG;
                    case 8: return UPDATE_MSG;
                    case 9: return LOGS_MSG;
                    case 10: return DEBUG_MSG;
                    case 0: return CHANNELMSG_NOT_SET;
                    default: return null;
                }
            }

            /**
             * The number returned is the same one stored in channelMsgCase_ for that member.
             */
            @Override
            public int getNumber() {
                return this.value;
            }

            /**
             * Alias of forNumber, with the same null result for unknown numbers.
             */
            @Deprecated
            public static ChannelMsgCase valueOf(int value) {
                return forNumber(value);
            }
        }
        /**
         * Field number 1 also appears in the parse loop as tag 8, which is 1 shifted left by three
         * bits with varint wire type 0.
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Plain int with no presence flag; zero counts as unset for serialization, sizing and the
         * merge visitor alike.
         */
        public int id_;
        
        @Override
        public  int getId() {
            return id_;
        }

        /**
         * Only assigns; the Builder runs copyOnWrite before reaching here through setIdOf.
         */
        public final void setId2(int value) {

            id_ = value;
        }

        public final void clearId2() {

            id_ = 0;
        }

        /**
         * Parsed as tag 16, that is 2 << 3 with varint wire type 0.
         */
        public static final int TOKEN_GIVEN_FIELD_NUMBER = 2;
        /**
         * Follows the same zero-as-unset rule as id_.
         */
        public int tokenGiven_;
        
        @Override
        public  int getTokenGiven() {
            return tokenGiven_;
        }

        public final void setTokenGiven2(int value) {

            tokenGiven_ = value;
        }

        public final void clearTokenGiven2() {

            tokenGiven_ = 0;
        }

        /**
         * Parsed as tag 26, that is 3 << 3 | 2; wire type 2 is the length-delimited form used by
         * every submessage member.
         */
        public static final int CTRL_MSG_FIELD_NUMBER = 3;
        
        @Override
        public  Ctrl.ctrl_message getCtrlMsg() {
            // The cast holds because the setters, merge and parse loop store a ctrl_message each
            // time they set case 3.
            if (channelMsgCase_ == 3) {
                return (Ctrl.ctrl_message) channelMsg_;
            }
            return Ctrl.ctrl_message.getDefaultInstance();
        }

        /**
         * getClass() on a null argument raises NullPointerException before any field changes, so a
         * failed call leaves the previous payload in place.
         */
        public final void setCtrlMsg2(Ctrl.ctrl_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 3;
        }

        /**
         * Calls build on the given builder before touching any field, so a null builder fails with
         * the case and payload unchanged.
         */
        public final void setCtrlMsgBuilderOf(Ctrl.ctrl_message.Builder builderForValue) {
            channelMsg_ = builderForValue.build();
            channelMsgCase_ = 3;
        }

        /**
         * Merges only when case 3 is active and the stored object is not the shared default,
         * compared by reference; otherwise the argument replaces whatever payload was stored. For
         * example, if the stored control message has one field set and value has another, the
         * result carries both, with value winning where both set the same singular field.
         */
        public final void mergeCtrlMsg2(Ctrl.ctrl_message value) {
            if (channelMsgCase_ == 3 &&
                    channelMsg_ != Ctrl.ctrl_message.getDefaultInstance()) {
                // buildPartial keeps the merged result without an initialization check.
                channelMsg_ = Ctrl.ctrl_message.newBuilder((Ctrl.ctrl_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 3;
        }

        /**
         * Clears only when control is the active member; if case 4 is set, for example, the call
         * leaves that payload untouched.
         */
        public final void clearCtrlMsg2() {
            if (channelMsgCase_ == 3) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        /**
         * Parsed as tag 34, that is 4 << 3 | 2.
         */
        public static final int PARAM_MSG_FIELD_NUMBER = 4;
        
        @Override
        public  Parameter.param_message getParamMsg() {
            // The cast relies on case 4 being set together with a param_message by each writer of
            // that case.
            if (channelMsgCase_ == 4) {
                return (Parameter.param_message) channelMsg_;
            }
            return Parameter.param_message.getDefaultInstance();
        }

        /**
         * The null check runs before any assignment, so a rejected call keeps the old payload and
         * case.
         */
        public final void setParamMsg2(Parameter.param_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 4;
        }

        /**
         * A null builder fails inside build before the case moves to 4.
         */
        public final void setParamMsgBuilderOf(Parameter.param_message.Builder builderForValue) {
            channelMsg_ = builderForValue.build();
            channelMsgCase_ = 4;
        }

        /**
         * Same merge rule as the control member: it merges into an existing non-default parameter
         * payload, and otherwise replaces the slot even if it held a different member.
         */
        public final void mergeParamMsg2(Parameter.param_message value) {
            if (channelMsgCase_ == 4 &&
                    channelMsg_ != Parameter.param_message.getDefaultInstance()) {
                channelMsg_ = Parameter.param_message.newBuilder((Parameter.param_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 4;
        }

        /**
         * A no-op unless the parameter member is the active one.
         */
        public final void clearParamMsg2() {
            if (channelMsgCase_ == 4) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        /**
         * The only scalar member of the payload; it is parsed as tag 40, that is 5 << 3 with
         * varint wire type 0.
         */
        public static final int NO_PDU_FIELD_NUMBER = 5;
        
        @Override
        public  int getNoPdu() {
            if (channelMsgCase_ == 5) {
                // The value sits boxed as an Integer in the shared Object slot, so this cast
                // unboxes it.
                return (Integer) channelMsg_;
            }
            return 0;
        }

        /**
         * The int is autoboxed into the slot and this member has no merge form: a second call
         * simply overwrites it, as it does any message payload.
         */
        public final void setNoPdu2(int value) {
            channelMsgCase_ = 5;
            channelMsg_ = value;
        }

        /**
         * Resets the case only when case 5 is active, leaving message payloads alone.
         */
        public final void clearNoPdu2() {
            if (channelMsgCase_ == 5) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        /**
         * Parsed as tag 50, that is 6 << 3 | 2.
         */
        public static final int INFO_MSG_FIELD_NUMBER = 6;
        
        @Override
        public  Info.info_message getInfoMsg() {
            // The cast relies on case 6 being set together with an info_message.
            if (channelMsgCase_ == 6) {
                return (Info.info_message) channelMsg_;
            }
            return Info.info_message.getDefaultInstance();
        }

        /**
         * Rejects null up front, then replaces any payload of any kind with the info message.
         */
        public final void setInfoMsg2(Info.info_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 6;
        }

        /**
         * build runs first, so a null builder fails before case 6 is recorded.
         */
        public final void setInfoMsgBuilderOf(Info.info_message.Builder builderForValue) {
            channelMsg_ = builderForValue.build();
            channelMsgCase_ = 6;
        }

        /**
         * Merges into an existing non-default info payload; any other stored payload, or none, is
         * replaced by value.
         */
        public final void mergeInfoMsg2(Info.info_message value) {
            if (channelMsgCase_ == 6 &&
                    channelMsg_ != Info.info_message.getDefaultInstance()) {
                channelMsg_ = Info.info_message.newBuilder((Info.info_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 6;
        }

        /**
         * A no-op unless the info member is the active one.
         */
        public final void clearInfoMsg2() {
            if (channelMsgCase_ == 6) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        /**
         * Parsed as tag 58, that is 7 << 3 | 2.
         */
        public static final int RAW_DATA_MSG_FIELD_NUMBER = 7;
        
        @Override
        public  RawData.raw_data_message getRawDataMsg() {
            // The cast relies on case 7 being set together with a raw_data_message.
            if (channelMsgCase_ == 7) {
                return (RawData.raw_data_message) channelMsg_;
            }
            return RawData.raw_data_message.getDefaultInstance();
        }

        /**
         * Rejects null before any state changes.
         */
        public final void setRawDataMsg2(RawData.raw_data_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 7;
        }

        /**
         * build runs first, so a null builder fails before case 7 is recorded.
         */
        public final void setRawDataMsgBuilderOf(RawData.raw_data_message.Builder builderForValue) {
            channelMsg_ = builderForValue.build();
            channelMsgCase_ = 7;
        }

        /**
         * Merges only into an existing non-default raw data payload; otherwise value becomes the
         * payload.
         */
        public final void mergeRawDataMsg2(RawData.raw_data_message value) {
            if (channelMsgCase_ == 7 &&
                    channelMsg_ != RawData.raw_data_message.getDefaultInstance()) {
                channelMsg_ = RawData.raw_data_message.newBuilder((RawData.raw_data_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 7;
        }

        /**
         * A no-op unless the raw data member is the active one.
         */
        public final void clearRawDataMsg2() {
            if (channelMsgCase_ == 7) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        /**
         * Parsed as tag 66, that is 8 << 3 | 2.
         */
        public static final int UPDATE_MSG_FIELD_NUMBER = 8;
        
        @Override
        public  Update.update_message getUpdateMsg() {
            // The cast relies on case 8 being set together with an update_message.
            if (channelMsgCase_ == 8) {
                return (Update.update_message) channelMsg_;
            }
            return Update.update_message.getDefaultInstance();
        }

        /**
         * Rejects null before any state changes.
         */
        public final void setUpdateMsg2(Update.update_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 8;
        }

        /**
         * build runs first, so a null builder fails before case 8 is recorded.
         */
        public final void setUpdateMsgBuilderOf(Update.update_message.Builder builderForValue) {
            channelMsg_ = builderForValue.build();
            channelMsgCase_ = 8;
        }

        /**
         * Merges only into an existing non-default update payload; otherwise value becomes the
         * payload.
         */
        public final void mergeUpdateMsg2(Update.update_message value) {
            if (channelMsgCase_ == 8 &&
                    channelMsg_ != Update.update_message.getDefaultInstance()) {
                channelMsg_ = Update.update_message.newBuilder((Update.update_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 8;
        }

        /**
         * A no-op unless the update member is the active one.
         */
        public final void clearUpdateMsg2() {
            if (channelMsgCase_ == 8) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        /**
         * Parsed as tag 74, that is 9 << 3 | 2.
         */
        public static final int LOGS_MSG_FIELD_NUMBER = 9;
        
        @Override
        public  Logs.logs_message getLogsMsg() {
            // The cast relies on case 9 being set together with a logs_message.
            if (channelMsgCase_ == 9) {
                return (Logs.logs_message) channelMsg_;
            }
            return Logs.logs_message.getDefaultInstance();
        }

        /**
         * Rejects null before any state changes.
         */
        public final void setLogsMsg2(Logs.logs_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 9;
        }

        /**
         * build runs first, so a null builder fails before case 9 is recorded.
         */
        public final void setLogsMsgBuilderOf(Logs.logs_message.Builder builderForValue) {
            channelMsg_ = builderForValue.build();
            channelMsgCase_ = 9;
        }

        /**
         * Merges only into an existing non-default logs payload; otherwise value becomes the
         * payload.
         */
        public final void mergeLogsMsg2(Logs.logs_message value) {
            if (channelMsgCase_ == 9 &&
                    channelMsg_ != Logs.logs_message.getDefaultInstance()) {
                channelMsg_ = Logs.logs_message.newBuilder((Logs.logs_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 9;
        }

        /**
         * A no-op unless the logs member is the active one.
         */
        public final void clearLogsMsg2() {
            if (channelMsgCase_ == 9) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        /**
         * Parsed as tag 82, that is 10 << 3 | 2.
         */
        public static final int DEBUG_MSG_FIELD_NUMBER = 10;
        
        @Override
        public  Debug.debug_message getDebugMsg() {
            // The cast relies on case 10 being set together with a debug_message.
            if (channelMsgCase_ == 10) {
                return (Debug.debug_message) channelMsg_;
            }
            return Debug.debug_message.getDefaultInstance();
        }

        /**
         * Rejects null before any state changes.
         */
        public final void setDebugMsg2(Debug.debug_message value) {
            value.getClass();
            channelMsg_ = value;
            channelMsgCase_ = 10;
        }

        /**
         * build runs first, so a null builder fails before case 10 is recorded.
         */
        public final void setDebugMsgBuilderOf(Debug.debug_message.Builder builderForValue) {
            channelMsg_ = builderForValue.build();
            channelMsgCase_ = 10;
        }

        /**
         * Merges only into an existing non-default debug payload; otherwise value becomes the
         * payload.
         */
        public final void mergeDebugMsg2(Debug.debug_message value) {
            if (channelMsgCase_ == 10 &&
                    channelMsg_ != Debug.debug_message.getDefaultInstance()) {
                channelMsg_ = Debug.debug_message.newBuilder((Debug.debug_message) channelMsg_)
                        .mergeFrom(value).buildPartial();
            } else {
                channelMsg_ = value;
            }
            channelMsgCase_ = 10;
        }

        /**
         * A no-op unless the debug member is the active one.
         */
        public final void clearDebugMsg2() {
            if (channelMsgCase_ == 10) {
                channelMsgCase_ = 0;
                channelMsg_ = null;
            }
        }

        // Value of the channel_msg oneof; channelMsgCase_ holds the field number that is set (0 = none).
        public Object channelMsg_;
        /**
         * Starts at 0, so a new message has no payload; each set, merge and parse step writes the
         * matching number beside channelMsg_, and each clear that applies resets it to 0 and nulls
         * channelMsg_.
         */
        public int channelMsgCase_ = 0;
        /**
         * Returns null rather than a constant if this public field holds a number that forNumber
         * does not know.
         */
        @Override
        public  ChannelMsgCase getChannelMsgCase() {
            return ChannelMsgCase.forNumber(channelMsgCase_);
        }

        /**
         * Drops whatever payload member is active, unlike the per-member clears, which check the
         * case first.
         */
        public final void clearChannelMsg2() {
            channelMsgCase_ = 0;
            channelMsg_ = null;
        }

        // Static entry points used by the Builder to mutate its instance.
        public static void setIdOf(B2pp_message message, int value) {
            message.setId2(value);
        }

        public static void clearIdOf(B2pp_message message) {
            message.clearId2();
        }

        /**
         * Like the other static helpers, this one only forwards, so any copy-on-write must already
         * have happened in the calling Builder method.
         */
        public static void setTokenGivenOf(B2pp_message message, int value) {
            message.setTokenGiven2(value);
        }

        public static void clearTokenGivenOf(B2pp_message message) {
            message.clearTokenGiven2();
        }

        public static void setCtrlMsgOf(B2pp_message message, Ctrl.ctrl_message value) {
            message.setCtrlMsg2(value);
        }

        /**
         * Shares its name with the instance method it calls; the extra message parameter selects
         * this static overload.
         */
        public static void setCtrlMsgBuilderOf(B2pp_message message, Ctrl.ctrl_message.Builder builderForValue) {
            message.setCtrlMsgBuilderOf(builderForValue);
        }

        /**
         * Forwards to the instance merge, which decides between merging and replacing from the
         * current case.
         */
        public static void mergeCtrlMsgOf(B2pp_message message, Ctrl.ctrl_message value) {
            message.mergeCtrlMsg2(value);
        }

        public static void clearCtrlMsgOf(B2pp_message message) {
            message.clearCtrlMsg2();
        }

        public static void setParamMsgOf(B2pp_message message, Parameter.param_message value) {
            message.setParamMsg2(value);
        }

        public static void setParamMsgBuilderOf(B2pp_message message, Parameter.param_message.Builder builderForValue) {
            message.setParamMsgBuilderOf(builderForValue);
        }

        public static void mergeParamMsgOf(B2pp_message message, Parameter.param_message value) {
            message.mergeParamMsg2(value);
        }

        public static void clearParamMsgOf(B2pp_message message) {
            message.clearParamMsg2();
        }

        /**
         * Mirrors the header helpers; this scalar member has no builder or merge variant.
         */
        public static void setNoPduOf(B2pp_message message, int value) {
            message.setNoPdu2(value);
        }

        public static void clearNoPduOf(B2pp_message message) {
            message.clearNoPdu2();
        }

        public static void setInfoMsgOf(B2pp_message message, Info.info_message value) {
            message.setInfoMsg2(value);
        }

        public static void setInfoMsgBuilderOf(B2pp_message message, Info.info_message.Builder builderForValue) {
            message.setInfoMsgBuilderOf(builderForValue);
        }

        public static void mergeInfoMsgOf(B2pp_message message, Info.info_message value) {
            message.mergeInfoMsg2(value);
        }

        public static void clearInfoMsgOf(B2pp_message message) {
            message.clearInfoMsg2();
        }

        public static void setRawDataMsgOf(B2pp_message message, RawData.raw_data_message value) {
            message.setRawDataMsg2(value);
        }

        public static void setRawDataMsgBuilderOf(B2pp_message message, RawData.raw_data_message.Builder builderForValue) {
            message.setRawDataMsgBuilderOf(builderForValue);
        }

        public static void mergeRawDataMsgOf(B2pp_message message, RawData.raw_data_message value) {
            message.mergeRawDataMsg2(value);
        }

        public static void clearRawDataMsgOf(B2pp_message message) {
            message.clearRawDataMsg2();
        }

        public static void setUpdateMsgOf(B2pp_message message, Update.update_message value) {
            message.setUpdateMsg2(value);
        }

        public static void setUpdateMsgBuilderOf(B2pp_message message, Update.update_message.Builder builderForValue) {
            message.setUpdateMsgBuilderOf(builderForValue);
        }

        public static void mergeUpdateMsgOf(B2pp_message message, Update.update_message value) {
            message.mergeUpdateMsg2(value);
        }

        public static void clearUpdateMsgOf(B2pp_message message) {
            message.clearUpdateMsg2();
        }

        public static void setLogsMsgOf(B2pp_message message, Logs.logs_message value) {
            message.setLogsMsg2(value);
        }

        public static void setLogsMsgBuilderOf(B2pp_message message, Logs.logs_message.Builder builderForValue) {
            message.setLogsMsgBuilderOf(builderForValue);
        }

        public static void mergeLogsMsgOf(B2pp_message message, Logs.logs_message value) {
            message.mergeLogsMsg2(value);
        }

        public static void clearLogsMsgOf(B2pp_message message) {
            message.clearLogsMsg2();
        }

        public static void setDebugMsgOf(B2pp_message message, Debug.debug_message value) {
            message.setDebugMsg2(value);
        }

        public static void setDebugMsgBuilderOf(B2pp_message message, Debug.debug_message.Builder builderForValue) {
            message.setDebugMsgBuilderOf(builderForValue);
        }

        public static void mergeDebugMsgOf(B2pp_message message, Debug.debug_message value) {
            message.mergeDebugMsg2(value);
        }

        public static void clearDebugMsgOf(B2pp_message message) {
            message.clearDebugMsg2();
        }

        /**
         * Used by Builder.clearChannelMsg to drop any payload regardless of its kind.
         */
        public static void clearChannelMsgOf(B2pp_message message) {
            message.clearChannelMsg2();
        }

        /**
         * Writes fields in ascending field number: the two header ints when nonzero, then at most
         * one payload branch, since channelMsgCase_ can match just one of 3 to 10; an empty
         * message produces zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (id_ != 0) {
                // writeInt32 sign-extends to 64 bits, so a negative id such as -1 takes one tag
                // byte plus ten varint bytes.
                output.writeInt32(1, id_);
            }
            if (tokenGiven_ != 0) {
                output.writeInt32(2, tokenGiven_);
            }
            if (channelMsgCase_ == 3) {
                output.writeMessage(3, (Ctrl.ctrl_message) channelMsg_);
            }
            if (channelMsgCase_ == 4) {
                output.writeMessage(4, (Parameter.param_message) channelMsg_);
            }
            if (channelMsgCase_ == 5) {
                // The stored Integer goes out as uint32, so -1 stored through setNoPdu is written
                // in five bytes as 4294967295, and readUInt32 turns it back into -1 on parse.
                output.writeUInt32(5, (int)((Integer) channelMsg_));
            }
            if (channelMsgCase_ == 6) {
                output.writeMessage(6, (Info.info_message) channelMsg_);
            }
            if (channelMsgCase_ == 7) {
                output.writeMessage(7, (RawData.raw_data_message) channelMsg_);
            }
            if (channelMsgCase_ == 8) {
                output.writeMessage(8, (Update.update_message) channelMsg_);
            }
            if (channelMsgCase_ == 9) {
                output.writeMessage(9, (Logs.logs_message) channelMsg_);
            }
            if (channelMsgCase_ == 10) {
                output.writeMessage(10, (Debug.debug_message) channelMsg_);
            }
        }

        /**
         * Caches the byte count in memoizedSerializedSize, where -1 marks it as not yet computed;
         * the sum must match writeTo branch for branch, or the length prefix written for this
         * message inside a parent would disagree with the bytes produced.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (id_ != 0) {
                // For example, id_ = 1 adds 2 bytes, one for tag 8 and one for the varint, while
                // id_ = 300 adds 3 because 300 needs two varint bytes.
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (tokenGiven_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, tokenGiven_);
            }
            if (channelMsgCase_ == 3) {
                // computeMessageSize counts the tag, the length prefix and the submessage's own
                // serialized size.
                size += CodedOutputStream
                        .computeMessageSize(3, (Ctrl.ctrl_message) channelMsg_);
            }
            if (channelMsgCase_ == 4) {
                size += CodedOutputStream
                        .computeMessageSize(4, (Parameter.param_message) channelMsg_);
            }
            if (channelMsgCase_ == 5) {
                // Sized as uint32 so the count matches the writeUInt32 call in writeTo, giving
                // five value bytes for a negative stored int.
                size += CodedOutputStream
                        .computeUInt32Size(5, (int)((Integer) channelMsg_));
            }
            if (channelMsgCase_ == 6) {
                size += CodedOutputStream
                        .computeMessageSize(6, (Info.info_message) channelMsg_);
            }
            if (channelMsgCase_ == 7) {
                size += CodedOutputStream
                        .computeMessageSize(7, (RawData.raw_data_message) channelMsg_);
            }
            if (channelMsgCase_ == 8) {
                size += CodedOutputStream
                        .computeMessageSize(8, (Update.update_message) channelMsg_);
            }
            if (channelMsgCase_ == 9) {
                size += CodedOutputStream
                        .computeMessageSize(9, (Logs.logs_message) channelMsg_);
            }
            if (channelMsgCase_ == 10) {
                size += CodedOutputStream
                        .computeMessageSize(10, (Debug.debug_message) channelMsg_);
            }
            // Saved so a later call, such as a parent sizing this message again before writing it,
            // returns from the check at the top.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands the input to the library with DEFAULT_INSTANCE as the
         * prototype; the bytes are then read by dynamicMethod's stream branch, and malformed input
         * surfaces as InvalidProtocolBufferException.
         */
        public static B2pp_message parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is handed on to the submessage parsers in the stream branch.
         */
        public static B2pp_message parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static B2pp_message parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static B2pp_message parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The InputStream forms read to the end of the stream and declare IOException, which
         * covers read failures as well as parse errors.
         */
        public static B2pp_message parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static B2pp_message parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then that many bytes, so several messages can sit
         * back to back in one stream.
         */
        public static B2pp_message parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static B2pp_message parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream that the caller may already have positioned or limited.
         */
        public static B2pp_message parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static B2pp_message parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Built through the default instance's toBuilder, so each new builder starts with both
         * ints at zero and no payload.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype into a fresh builder through the merge path, so its nonzero header
         * ints and its active payload member are carried over.
         */
        public static Builder newBuilder(B2pp_message prototype) {
            return ((Builder)newBuilder()).mergeFrom(prototype);
        }

        /**
         * The returned instance is shared and immutable; mutate through a Builder instead.
         */
        public static B2pp_message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser from the GET_PARSER branch.
         */
        public static Parser<B2pp_message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        
        /**
         * Mutable companion whose inherited instance field holds the message under construction;
         * getters read that instance directly, and each mutator calls copyOnWrite, then a static
         * helper, then returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        B2pp_message, Builder> implements
                B2pp_messageOrBuilder {
            
            /**
             * Seeds the builder with DEFAULT_INSTANCE, which the library uses as the prototype for
             * the working instance.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }



            
            @Override
            public  int getId() {
                return instance.getId();
            }

            /**
             * copyOnWrite runs first, so a message already returned by build is not changed by
             * later calls on this builder.
             */
            public Builder setId(int value) {
                copyOnWrite();
                setIdOf(instance, value);
                return this;
            }

            /**
             * Resets id to 0, which is also its unset value on the wire.
             */
            public Builder clearId() {
                copyOnWrite();
                clearIdOf(instance);
                return this;
            }

            
            @Override
            public  int getTokenGiven() {
                return instance.getTokenGiven();
            }

            /**
             * Same copy-then-forward order as setId.
             */
            public Builder setTokenGiven(int value) {
                copyOnWrite();
                setTokenGivenOf(instance, value);
                return this;
            }

            public Builder clearTokenGiven() {
                copyOnWrite();
                clearTokenGivenOf(instance);
                return this;
            }

            
            @Override
            public  Ctrl.ctrl_message getCtrlMsg() {
                return instance.getCtrlMsg();
            }

            /**
             * Replaces any payload of another kind; after this, getChannelMsgCase reports
             * CTRL_MSG.
             */
            public Builder setCtrlMsg(Ctrl.ctrl_message value) {
                copyOnWrite();
                setCtrlMsgOf(instance, value);
                return this;
            }

            /**
             * The given builder is built at call time inside setCtrlMsgBuilderOf.
             */
            public Builder setCtrlMsg(
                    Ctrl.ctrl_message.Builder builderForValue) {
                copyOnWrite();
                setCtrlMsgBuilderOf(instance, builderForValue);
                return this;
            }

            /**
             * Uses the instance merge rule: it merges into an existing non-default control payload
             * and otherwise replaces the slot.
             */
            public Builder mergeCtrlMsg(Ctrl.ctrl_message value) {
                copyOnWrite();
                mergeCtrlMsgOf(instance, value);
                return this;
            }

            /**
             * Leaves a payload of another kind in place.
             */
            public Builder clearCtrlMsg() {
                copyOnWrite();
                clearCtrlMsgOf(instance);
                return this;
            }

            
            @Override
            public  Parameter.param_message getParamMsg() {
                return instance.getParamMsg();
            }

            /**
             * Replaces any payload of another kind; a null value fails inside setParamMsg2 after
             * copyOnWrite has already run.
             */
            public Builder setParamMsg(Parameter.param_message value) {
                copyOnWrite();
                setParamMsgOf(instance, value);
                return this;
            }

            public Builder setParamMsg(
                    Parameter.param_message.Builder builderForValue) {
                copyOnWrite();
                setParamMsgBuilderOf(instance, builderForValue);
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeCtrlMsg, applied to case 4.
             */
            public Builder mergeParamMsg(Parameter.param_message value) {
                copyOnWrite();
                mergeParamMsgOf(instance, value);
                return this;
            }

            public Builder clearParamMsg() {
                copyOnWrite();
                clearParamMsgOf(instance);
                return this;
            }

            
            @Override
            public  int getNoPdu() {
                return instance.getNoPdu();
            }

            /**
             * Replaces any message payload; for example, after setCtrlMsg then setNoPdu(7),
             * getCtrlMsg returns the default instance and getChannelMsgCase gives NO_PDU.
             */
            public Builder setNoPdu(int value) {
                copyOnWrite();
                setNoPduOf(instance, value);
                return this;
            }

            /**
             * Leaves a message payload in place if case 5 is not active.
             */
            public Builder clearNoPdu() {
                copyOnWrite();
                clearNoPduOf(instance);
                return this;
            }

            
            @Override
            public  Info.info_message getInfoMsg() {
                return instance.getInfoMsg();
            }

            /**
             * Replaces any payload of another kind with the info message.
             */
            public Builder setInfoMsg(Info.info_message value) {
                copyOnWrite();
                setInfoMsgOf(instance, value);
                return this;
            }

            public Builder setInfoMsg(
                    Info.info_message.Builder builderForValue) {
                copyOnWrite();
                setInfoMsgBuilderOf(instance, builderForValue);
                return this;
            }

            /**
             * Same merge-or-replace rule, applied to case 6.
             */
            public Builder mergeInfoMsg(Info.info_message value) {
                copyOnWrite();
                mergeInfoMsgOf(instance, value);
                return this;
            }

            public Builder clearInfoMsg() {
                copyOnWrite();
                clearInfoMsgOf(instance);
                return this;
            }

            
            @Override
            public  RawData.raw_data_message getRawDataMsg() {
                return instance.getRawDataMsg();
            }

            /**
             * Replaces any payload of another kind with the raw data message.
             */
            public Builder setRawDataMsg(RawData.raw_data_message value) {
                copyOnWrite();
                setRawDataMsgOf(instance, value);
                return this;
            }

            public Builder setRawDataMsg(
                    RawData.raw_data_message.Builder builderForValue) {
                copyOnWrite();
                setRawDataMsgBuilderOf(instance, builderForValue);
                return this;
            }

            /**
             * Same merge-or-replace rule, applied to case 7.
             */
            public Builder mergeRawDataMsg(RawData.raw_data_message value) {
                copyOnWrite();
                mergeRawDataMsgOf(instance, value);
                return this;
            }

            public Builder clearRawDataMsg() {
                copyOnWrite();
                clearRawDataMsgOf(instance);
                return this;
            }

            
            @Override
            public  Update.update_message getUpdateMsg() {
                return instance.getUpdateMsg();
            }

            /**
             * Replaces any payload of another kind with the update message.
             */
            public Builder setUpdateMsg(Update.update_message value) {
                copyOnWrite();
                setUpdateMsgOf(instance, value);
                return this;
            }

            public Builder setUpdateMsg(
                    Update.update_message.Builder builderForValue) {
                copyOnWrite();
                setUpdateMsgBuilderOf(instance, builderForValue);
                return this;
            }

            /**
             * Same merge-or-replace rule, applied to case 8.
             */
            public Builder mergeUpdateMsg(Update.update_message value) {
                copyOnWrite();
                mergeUpdateMsgOf(instance, value);
                return this;
            }

            public Builder clearUpdateMsg() {
                copyOnWrite();
                clearUpdateMsgOf(instance);
                return this;
            }

            
            @Override
            public  Logs.logs_message getLogsMsg() {
                return instance.getLogsMsg();
            }

            /**
             * Replaces any payload of another kind with the logs message.
             */
            public Builder setLogsMsg(Logs.logs_message value) {
                copyOnWrite();
                setLogsMsgOf(instance, value);
                return this;
            }

            public Builder setLogsMsg(
                    Logs.logs_message.Builder builderForValue) {
                copyOnWrite();
                setLogsMsgBuilderOf(instance, builderForValue);
                return this;
            }

            /**
             * Same merge-or-replace rule, applied to case 9.
             */
            public Builder mergeLogsMsg(Logs.logs_message value) {
                copyOnWrite();
                mergeLogsMsgOf(instance, value);
                return this;
            }

            public Builder clearLogsMsg() {
                copyOnWrite();
                clearLogsMsgOf(instance);
                return this;
            }

            
            @Override
            public  Debug.debug_message getDebugMsg() {
                return instance.getDebugMsg();
            }

            /**
             * Replaces any payload of another kind with the debug message.
             */
            public Builder setDebugMsg(Debug.debug_message value) {
                copyOnWrite();
                setDebugMsgOf(instance, value);
                return this;
            }

            public Builder setDebugMsg(
                    Debug.debug_message.Builder builderForValue) {
                copyOnWrite();
                setDebugMsgBuilderOf(instance, builderForValue);
                return this;
            }

            /**
             * Same merge-or-replace rule, applied to case 10.
             */
            public Builder mergeDebugMsg(Debug.debug_message value) {
                copyOnWrite();
                mergeDebugMsgOf(instance, value);
                return this;
            }

            public Builder clearDebugMsg() {
                copyOnWrite();
                clearDebugMsgOf(instance);
                return this;
            }

            /**
             * Reads the case from the working instance, so it reflects every change made through
             * this builder so far.
             */
            @Override
            public  ChannelMsgCase getChannelMsgCase() {
                return instance.getChannelMsgCase();
            }

            /**
             * Clears the payload whichever member is active, unlike the per-member clear methods.
             */
            public Builder clearChannelMsg() {
                copyOnWrite();
                clearChannelMsgOf(instance);
                return this;
            }
        }

        

        /**
         * Single dispatch point the library calls to create instances, check initialization, make
         * builders, visit, parse streams and fetch the parser; any method constant not listed
         * reaches the UnsupportedOperationException.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Returns a blank message with both ints at zero and case 0, which the library
                // fills during parsing or building.
                case NEW_MUTABLE_INSTANCE: {
                    return new B2pp_message();
                }
                case IS_INITIALIZED: {
                    // No required fields: always initialized.
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or map fields to freeze, so nothing is done here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits both sides with a library visitor such as the merge visitor; for each
                // header int the visitor receives both values with presence flags meaning nonzero
                // and returns the value to keep.
                case VISIT: {
                    Visitor v
                            = (Visitor) arg0;
                    B2pp_message other = (B2pp_message) arg1;
                    id_ = v.visitInt(id_ != 0, id_,
                            other.id_ != 0, other.id_);
                    tokenGiven_ = v.visitInt(tokenGiven_ != 0, tokenGiven_,
                            other.tokenGiven_ != 0, other.tokenGiven_);
                    // Only the member active in other is visited, and the flag tells the visitor
                    // whether this message holds the same member; for example, if this has case 4
                    // and other has case 3, the flag is false, so a merge takes other's control
                    // message as it is.
                    switch (other.getChannelMsgCase()) {
                        case CTRL_MSG:
                            channelMsg_ = v.visitOneofMessage(channelMsgCase_ == 3, channelMsg_,  other.channelMsg_);
                            break;

                        case PARAM_MSG:
                            channelMsg_ = v.visitOneofMessage(channelMsgCase_ == 4, channelMsg_,  other.channelMsg_);
                            break;

                        case NO_PDU:
                            channelMsg_ = v.visitOneofInt(channelMsgCase_ == 5, channelMsg_,  other.channelMsg_);
                            break;

                        case INFO_MSG:
                            channelMsg_ = v.visitOneofMessage(channelMsgCase_ == 6, channelMsg_,  other.channelMsg_);
                            break;

                        case RAW_DATA_MSG:
                            channelMsg_ = v.visitOneofMessage(channelMsgCase_ == 7, channelMsg_,  other.channelMsg_);
                            break;

                        case UPDATE_MSG:
                            channelMsg_ = v.visitOneofMessage(channelMsgCase_ == 8, channelMsg_,  other.channelMsg_);
                            break;

                        case LOGS_MSG:
                            channelMsg_ = v.visitOneofMessage(channelMsgCase_ == 9, channelMsg_,  other.channelMsg_);
                            break;

                        case DEBUG_MSG:
                            channelMsg_ = v.visitOneofMessage(channelMsgCase_ == 10, channelMsg_,  other.channelMsg_);
                            break;

                        case CHANNELMSG_NOT_SET:
                            // When other has no payload, the visitor is only told whether this
                            // message has one, and channelMsg_ is left as it is.
                            v.visitOneofNotSet(channelMsgCase_ != 0);
                            break;
                    }
                    // The case number is copied only after a merge, and only when other had a
                    // payload, so merging an empty message keeps this message's current member.
                    if (v == MergeFromVisitor.INSTANCE) {
                        int otherCase = other.channelMsgCase_;
                        if (otherCase != 0) {
                            channelMsgCase_ = otherCase;
                        }
                    }
                    return this;
                }
                // Reads tag by tag until end of input; each tag packs field number and wire type,
                // so 26 = 3 << 3 | 2 selects the control member.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // A zero tag is what readTag returns at end of input.
                                case 0:
                                    done = true;
                                    break;
                                case 8: {

                                    // A later occurrence of the same field overwrites an earlier
                                    // one, so the last id on the wire wins.
                                    id_ = input.readInt32();
                                    break;
                                }
                                case 16: {

                                    tokenGiven_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    // If a control payload is already present it is merged with
                                    // the newly read one rather than replaced, so two control
                                    // fields on the wire combine; a stored payload of another kind
                                    // is simply replaced.
                                    Ctrl.ctrl_message.Builder subBuilder = null;
                                    if (channelMsgCase_ == 3) {
                                        subBuilder = ((Ctrl.ctrl_message) channelMsg_).toBuilder();
                                    }
                                    channelMsg_ =
                                            input.readMessage(Ctrl.ctrl_message.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Ctrl.ctrl_message) channelMsg_);
                                        channelMsg_ = subBuilder.buildPartial();
                                    }
                                    channelMsgCase_ = 3;
                                    break;
                                }
                                case 34: {
                                    // Same read-then-merge sequence as the control member, keyed
                                    // on case 4.
                                    Parameter.param_message.Builder subBuilder = null;
                                    if (channelMsgCase_ == 4) {
                                        subBuilder = ((Parameter.param_message) channelMsg_).toBuilder();
                                    }
                                    channelMsg_ =
                                            input.readMessage(Parameter.param_message.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Parameter.param_message) channelMsg_);
                                        channelMsg_ = subBuilder.buildPartial();
                                    }
                                    channelMsgCase_ = 4;
                                    break;
                                }
                                case 40: {
                                    // The scalar member has no merge step; a later tag 40 replaces
                                    // both the value and any message member.
                                    channelMsgCase_ = 5;
                                    channelMsg_ = input.readUInt32();
                                    break;
                                }
                                case 50: {
                                    // Same read-then-merge sequence, keyed on case 6.
                                    Info.info_message.Builder subBuilder = null;
                                    if (channelMsgCase_ == 6) {
                                        subBuilder = ((Info.info_message) channelMsg_).toBuilder();
                                    }
                                    channelMsg_ =
                                            input.readMessage(Info.info_message.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Info.info_message) channelMsg_);
                                        channelMsg_ = subBuilder.buildPartial();
                                    }
                                    channelMsgCase_ = 6;
                                    break;
                                }
                                case 58: {
                                    // Same read-then-merge sequence, keyed on case 7.
                                    RawData.raw_data_message.Builder subBuilder = null;
                                    if (channelMsgCase_ == 7) {
                                        subBuilder = ((RawData.raw_data_message) channelMsg_).toBuilder();
                                    }
                                    channelMsg_ =
                                            input.readMessage(RawData.raw_data_message.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((RawData.raw_data_message) channelMsg_);
                                        channelMsg_ = subBuilder.buildPartial();
                                    }
                                    channelMsgCase_ = 7;
                                    break;
                                }
                                case 66: {
                                    // Same read-then-merge sequence, keyed on case 8.
                                    Update.update_message.Builder subBuilder = null;
                                    if (channelMsgCase_ == 8) {
                                        subBuilder = ((Update.update_message) channelMsg_).toBuilder();
                                    }
                                    channelMsg_ =
                                            input.readMessage(Update.update_message.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Update.update_message) channelMsg_);
                                        channelMsg_ = subBuilder.buildPartial();
                                    }
                                    channelMsgCase_ = 8;
                                    break;
                                }
                                case 74: {
                                    // Same read-then-merge sequence, keyed on case 9.
                                    Logs.logs_message.Builder subBuilder = null;
                                    if (channelMsgCase_ == 9) {
                                        subBuilder = ((Logs.logs_message) channelMsg_).toBuilder();
                                    }
                                    channelMsg_ =
                                            input.readMessage(Logs.logs_message.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Logs.logs_message) channelMsg_);
                                        channelMsg_ = subBuilder.buildPartial();
                                    }
                                    channelMsgCase_ = 9;
                                    break;
                                }
                                case 82: {
                                    // Same read-then-merge sequence, keyed on case 10.
                                    Debug.debug_message.Builder subBuilder = null;
                                    if (channelMsgCase_ == 10) {
                                        subBuilder = ((Debug.debug_message) channelMsg_).toBuilder();
                                    }
                                    channelMsg_ =
                                            input.readMessage(Debug.debug_message.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Debug.debug_message) channelMsg_);
                                        channelMsg_ = subBuilder.buildPartial();
                                    }
                                    channelMsgCase_ = 10;
                                    break;
                                }
                                // Unknown fields are skipped, not stored; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches what was parsed so far to the exception and rethrows it
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted the same way, keeping only the original
                        // error's message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Once the stream is read, falls through to return the default instance.

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking: the volatile PARSER lets the fast path skip the lock
                // once it is set, and the second read inside the lock stops two threads from each
                // installing a parser.
                case GET_PARSER: {
                    com.google.protobuf.Parser<B2pp_message> parser = PARSER;
                    if (parser == null) {
                        synchronized (B2pp_message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<B2pp_message>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }

            }
            // Reached for any method constant that has no case above.
            throw new UnsupportedOperationException();
        }

        /**
         * Created once in the static block and made immutable before use; it is shared by
         * getDefaultInstance, newBuilder and every parse call.
         */
        public static final B2pp_message DEFAULT_INSTANCE;

        static {
            B2pp_message defaultInstance = new B2pp_message();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen inside the static initializer, so it is immutable before any other code can
            // reach the class.
            defaultInstance.makeImmutable();
        }
        /**
         * Stays null until the first parser request, then holds the single parser built in
         * GET_PARSER.
         */
        public static volatile com.google.protobuf.Parser<B2pp_message> PARSER;
    }


}
