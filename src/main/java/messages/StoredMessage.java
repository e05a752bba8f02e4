package messages;

/** A protocol-buffer message kept in storage and serialized to bytes when sent. */
public abstract class StoredMessage extends com.google.protobuf.v {
}
