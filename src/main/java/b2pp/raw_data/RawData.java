/*
 * Defines raw_data_message, a protobuf-lite message with one bytes field, data, plus its builder,
 * parse entry points and shared default instance. The bytes are stored and written exactly as
 * given and are not interpreted here. Changes go through Builder.setData and clearData, which copy
 * the wrapped message before touching it; parsing fills data_ in the MERGE_FROM_STREAM case.
 * Serialisation leaves the field out when it is empty, so a message with empty data writes zero
 * bytes.
 */
package b2pp.raw_data;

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
 * Messages of the RAW_DATA channel (B2pp_message field 7): the bike streams its recorded
 * sensor data as opaque bytes, which the app stores and uploads unread.
 */
public  final class RawData {
  private RawData() {}
  /**
   * Registers nothing; no extensions are declared, so a registry passed to parsing has no effect
   * here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface raw_data_messageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:raw_data_message)
      MessageLiteOrBuilder {

    /**
     * <code>bytes data = 1;</code>
     */
    ByteString getData();
  }
  /**
   * Protobuf type {@code raw_data_message}
   */
  public  static final class raw_data_message extends
      GeneratedMessageLite<
          raw_data_message, raw_data_message.Builder> implements
      // @@protoc_insertion_point(message_implements:raw_data_message)
      raw_data_messageOrBuilder {
    /**
     * Starts data_ at ByteString.EMPTY, so a fresh message reports empty data rather than null.
     */
    private raw_data_message() {
      data_ = ByteString.EMPTY;
    }
    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Holds the payload bytes; ByteString is immutable, so sharing the reference with callers
     * cannot change this message.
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
      // Null is refused with NullPointerException; clearData is the way back to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      data_ = value;
    }
    /**
     * <code>bytes data = 1;</code>
     */
    private void clearData() {
      
      // Resets to the default instance's value, which is the ByteString.EMPTY set by the
      // constructor.
      data_ = getDefaultInstance().getData();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Empty data is not written at all, following proto3 defaults, so field 1 appears on the
      // wire only when it holds at least one byte.
      if (!data_.isEmpty()) {
        output.writeBytes(1, data_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks a size not yet computed; the first call caches it. Example: 5 bytes of data cost
      // 1 tag byte + 1 length byte + 5 = 7 bytes.
      if (size != -1) return size;

      size = 0;
      if (!data_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(1, data_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parseFrom overloads differ only in input type and registry; all start from
     * DEFAULT_INSTANCE and run the MERGE_FROM_STREAM case below.
     */
    public static raw_data_message parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static raw_data_message parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static raw_data_message parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static raw_data_message parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static raw_data_message parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static raw_data_message parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint byte count before the message, so consecutive messages can share one
     * stream.
     */
    public static raw_data_message parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static raw_data_message parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static raw_data_message parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static raw_data_message parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(raw_data_message prototype) {
      // Copies the prototype's data into a fresh builder through the VISIT merge path.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code raw_data_message}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          raw_data_message, Builder> implements
        // @@protoc_insertion_point(builder_implements:raw_data_message)
        raw_data_messageOrBuilder {
      // Construct using raw_data_message.newBuilder()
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
        // copyOnWrite duplicates the wrapped message before the change, so messages already built
        // from this builder keep their old bytes.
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

      // @@protoc_insertion_point(builder_scope:raw_data_message)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new raw_data_message();
        }
        case IS_INITIALIZED: {
          // A non-null answer means initialised; no field is required, so it always is.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: the only field is an immutable ByteString.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          raw_data_message other = (raw_data_message) arg1;
          // Presence is judged by identity with ByteString.EMPTY; in a merge the visitor takes
          // other's bytes when they count as set and otherwise keeps these, so bytes are replaced,
          // never appended.
          data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_,
              other.data_ != ByteString.EMPTY, other.data_);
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
                  // Unknown field numbers are skipped with their values rather than failing the
                  // parse.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2); if the field
                // occurs twice the later bytes replace the earlier ones.
                case 10: {

                  data_ = input.readBytes();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave as unchecked exceptions carrying the partly read message; the
              // runtime unwraps them for the caller.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        // Reached by fall-through after parsing; the result is in this object, not in the returned
        // default.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds the parser once across threads.
          if (PARSER == null) {    synchronized (raw_data_message.class) {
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


    // @@protoc_insertion_point(class_scope:raw_data_message)
    private static final raw_data_message DEFAULT_INSTANCE;
    static {
      // Created at class load and frozen; every parse and newBuilder call begins from this
      // instance.
      DEFAULT_INSTANCE = new raw_data_message();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static raw_data_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<raw_data_message> PARSER;

    public static Parser<raw_data_message> parser() {
      // Served by the runtime through the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
