/*
 * The integer encodings a ProtobufTag can record alongside its tag.
 */
package app.protobuf;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
