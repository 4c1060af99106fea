/*
 * A hand-built instance of the Protobuf annotation carrying a field tag and an IntEncoding;
 * annotationType, equals and hashCode let it compare like an annotation value.
 */
package app.protobuf;

public final class ProtobufTag implements Protobuf {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufTag(int i, IntEncoding intEncoding) {
        this.tag = i;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        // Two instances are equal when both the tag and the encoding match; intEncoding must be
        // non-null.
        ProtobufTag protobufTag = (ProtobufTag) ((Protobuf) obj);
        return this.tag == protobufTag.tag && this.intEncoding.equals(protobufTag.intEncoding);
    }

    public final int hashCode() {
        // Mixes the encoding's hash and the tag with fixed XOR constants, so equal instances get
        // equal hashes.
        return (this.intEncoding.hashCode() ^ 0x79ad669e) + (this.tag ^ 14552422);
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ')';
    }
}
