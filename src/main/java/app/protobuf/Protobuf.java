/*
 * Annotation with no members; ProtobufTag implements it to carry a tag and an encoding.
 */
package app.protobuf;

public @interface Protobuf {

}
