/*
 * Text body that encodes its string once, at construction, in the charset of its content type, or
 * in UTF-8 when the type names none. Length and bytes both come from that one array, so the length
 * counts bytes, not characters. For example, "é" in UTF-8 gives a length of 2.
 */
package httpcontent;

import encoding.StringEncoder;
import textutils.CharsetDefaults;
import textutils.StringUtils;
import textutils.TextFormatter;
import app.workout.navigation.FilterWorkoutsScreen;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import io.ktor.http.ContentType;

public final class TextContent extends ByteArrayContent {

    public final ContentType contentType;
    public final String text;
    public final byte[] bytes;

    public TextContent(String text, ContentType contentType) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        Charset charsetOf = FilterWorkoutsScreen.charsetOf(contentType);
        Charset charset = charsetOf == null ? CharsetDefaults.UTF_8 : charsetOf;
        // UTF-8 takes a dedicated conversion. Any other charset is encoded through a fresh encoder
        // over the full text length.
        byte[] utf8Bytes = Intrinsics.areEqual(charset, CharsetDefaults.UTF_8) ? StringUtils.toUtf8Bytes(text) : StringEncoder.encodeToBytes(charset.newEncoder(), text, text.length());
        this.bytes = utf8Bytes;
    }

    @Override // httpcontent.OutgoingContent
    public final Long getContentLength() {
        return Long.valueOf(this.bytes.length);
    }

    @Override // httpcontent.OutgoingContent
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override // httpcontent.ByteArrayContent
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        // The text part of the description goes through TextFormatter.truncate with a limit of 30.
        return "TextContent[" + this.contentType + "] \"" + TextFormatter.truncate(30, this.text) + '\"';
    }
}
