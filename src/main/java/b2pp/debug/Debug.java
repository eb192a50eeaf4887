/*
 * Defines debug_message, a protobuf-lite message type with no fields, together with its builder,
 * parse entry points and one shared default instance. Parsing reads the whole input and skips
 * every tag it meets, so any well-formed protobuf bytes yield an empty message, and writing
 * produces zero bytes. The static parse and builder methods all start from the immutable
 * DEFAULT_INSTANCE. The protobuf-lite runtime reaches this class through dynamicMethod, which
 * creates instances, builders and the parser and performs stream merging.
 */
package b2pp.debug;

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
 * Messages of the DEBUG channel (B2pp_message field 10). The app never reads inside them.
 */
public  final class Debug {
  private Debug() {}
  /**
   * Registers nothing, because no extension fields are declared here; a registry handed to the
   * parse methods cannot change what a debug_message keeps.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface debug_messageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:debug_message)
      MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code debug_message}
   */
  public  static final class debug_message extends
      GeneratedMessageLite<
          debug_message, debug_message.Builder> implements
      // @@protoc_insertion_point(message_implements:debug_message)
      debug_messageOrBuilder {
    /**
     * Private, so instances come only from the default instance, a builder or a parse call; there
     * are no fields to set up.
     */
    private debug_message() {
    }
    /**
     * Writes nothing, so every debug_message serialises to zero bytes, whatever input it was
     * parsed from.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first call computes a size; later calls return
      // the cached value, which for this field-less message is 0.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parseFrom overloads pass the input to the runtime with DEFAULT_INSTANCE as prototype,
     * and the runtime then runs MERGE_FROM_STREAM below; content is discarded, but malformed input
     * still fails with an exception.
     */
    public static debug_message parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static debug_message parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static debug_message parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static debug_message parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static debug_message parseFrom(
        java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static debug_message parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint byte count first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static debug_message parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static debug_message parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static debug_message parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static debug_message parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(debug_message prototype) {
      // Merges the prototype into a fresh builder; with no fields the outcome equals newBuilder().
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code debug_message}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          debug_message, Builder> implements
        // @@protoc_insertion_point(builder_implements:debug_message)
        debug_messageOrBuilder {
      // Construct using debug_message.newBuilder()
      private Builder() {
        // The builder wraps DEFAULT_INSTANCE; it has no setters, so it can only merge other
        // messages and build.
        super(DEFAULT_INSTANCE);
      }

      // @@protoc_insertion_point(builder_scope:debug_message)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // The runtime calls this hook for per-type work; arg0 and arg1 are read only by the VISIT
      // and MERGE_FROM_STREAM cases.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new debug_message();
        }
        case IS_INITIALIZED: {
          // The runtime treats a non-null answer as initialised; there are no required fields, so
          // the answer is always non-null.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze, as there are no repeated or map fields.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // With no fields, neither an equality visit nor a merge can change anything.
          Visitor visitor = (Visitor) arg0;
          debug_message other = (debug_message) arg1;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // Reads tags until readTag returns 0 at the end of input or skipField reports an
          // end-group tag; every other tag is skipped together with its value.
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
              }
            } catch (InvalidProtocolBufferException e) {
              // Failures are rethrown unchecked with the partly read message attached, and the
              // runtime unwraps them back into InvalidProtocolBufferException for the caller.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O errors are first turned into InvalidProtocolBufferException with the
              // same text, so callers see a single exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        // Parsing falls through to here; the returned default instance is ignored, since the
        // parsed state lives in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates the parser once even if several
          // threads ask at the same moment.
          if (PARSER == null) {    synchronized (debug_message.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any method value not handled above ends here.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:debug_message)
    private static final debug_message DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen by makeImmutable; newBuilder and every parse call
      // start from it.
      DEFAULT_INSTANCE = new debug_message();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static debug_message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<debug_message> PARSER;

    public static Parser<debug_message> parser() {
      // The runtime answers this through the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
