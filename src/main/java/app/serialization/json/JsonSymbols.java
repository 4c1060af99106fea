/*
 * Precomputes the encoded bytes of '[', ']' and ',' in one charset, once per instance.
 */
package app.serialization.json;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import io.ktor.utils.io.charsets.CharsetJVMKt;

public final class JsonSymbols {
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    /**
     * Each symbol's length depends on the charset, for example one byte each in UTF-8 and two each
     * in UTF-16BE.
     */
    public JsonSymbols(Charset charset) {
        byte[] bytes;
        // Rejects a null charset with an exception before any encoding starts.
        Intrinsics.checkNotNullParameter(charset, "charset");
        Charset utf8 = Charsets.UTF_8;
        // UTF-8 takes the direct string encoding path; any other charset encodes the single
        // character in range [0, 1) through an encoder.
        if (Intrinsics.areEqual(charset, utf8)) {
            bytes = StringsKt.encodeToByteArray("[");
        } else {
            // A new encoder is made for each symbol, since a CharsetEncoder keeps state between
            // uses.
            CharsetEncoder newEncoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder, "charset.newEncoder()");
            bytes = CharsetJVMKt.encodeToByteArray(newEncoder, "[", 0, 1);
        }
        this.openBracket = bytes;
        if (Intrinsics.areEqual(charset, utf8)) {
            bytes = StringsKt.encodeToByteArray("]");
        } else {
            CharsetEncoder newEncoder2 = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder2, "charset.newEncoder()");
            bytes = CharsetJVMKt.encodeToByteArray(newEncoder2, "]", 0, 1);
        }
        this.closeBracket = bytes;
        if (Intrinsics.areEqual(charset, utf8)) {
            bytes = StringsKt.encodeToByteArray(",");
        } else {
            CharsetEncoder newEncoder3 = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue(newEncoder3, "charset.newEncoder()");
            bytes = CharsetJVMKt.encodeToByteArray(newEncoder3, ",", 0, 1);
        }
        this.comma = bytes;
    }
}
