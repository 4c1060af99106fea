/*
 * Parses Content-Type header text into a MediaType, throwing BadContentTypeFormatException on
 * malformed input, and tests whether the last segment of a FilePath ends in ".class". The class
 * also acts as a ValueConsumer that asks each DemandHandle it receives for Long.MAX_VALUE items,
 * while its setSeekInfo, finishTracks and openTrack throw UnsupportedOperationException for any
 * caller.
 */
package app.booking.data;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import collectionsupport.ListHelpers;

import extractor.SeekInfo;
import extractor.TrackSink;
import extractor.TrackWriter;

import headers.HeaderParsing;

import httpmodel.HeaderValue;
import okhttp3.MediaType;

import io.ktor.http.BadContentTypeFormatException;

import paths.ByteSequence;
import paths.FilePath;

import pathsupport.PathDefaults;
import pathsupport.Separators;

import rx.ValueConsumer;

import shared.SharedMode;
import shared.SharedValue;
import shared.SharedValues;

import streams.DemandHandle;

import textsupport.StringExtensions;

public class ContentTypeUtils implements ValueConsumer, TrackSink {
    public ContentTypeUtils() {
        SharedValue sharedValue = SharedValues.DEFAULT;
        SharedMode sharedMode = SharedMode.DEFAULT;
    }

    public ContentTypeUtils(int i) {
    }

    @Override
    public void accept(Object obj) {
        ((DemandHandle) obj).request(Long.MAX_VALUE);
    }

    @Override
    public void setSeekInfo(SeekInfo seekInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void finishTracks() {
        throw new UnsupportedOperationException();
    }

    public void onLayout(View view, int i, int i1) {
    }

    @Override
    public TrackWriter openTrack(int i, int i1) {
        throw new UnsupportedOperationException();
    }

    // Takes the last segment of the path and checks that it is not a .class file.
    public static boolean isNotClassFile(FilePath path) {
        FilePath base = PathDefaults.BASE;
        ByteSequence separator = Separators.PRIMARY;
        ByteSequence bytes = path.bytes;
        // The last PRIMARY separator is used; SECONDARY is searched only when PRIMARY occurs
        // nowhere in the path.
        int separatorIndex = ByteSequence.lastIndexOf(bytes, separator);
        if (separatorIndex == -1) {
            separatorIndex = ByteSequence.lastIndexOf(bytes, Separators.SECONDARY);
        }
        // With a separator, only the bytes after it form the name; with none, the whole path is
        // the name, except that a two-byte path with a volume gives an empty name and so returns
        // true.
        if (separatorIndex != -1) {
            bytes = ByteSequence.substring(bytes, separatorIndex + 1, 0, 2);
        } else if (path.volume() != null && bytes.size() == 2) {
            bytes = ByteSequence.EMPTY;
        }
        return !StringExtensions.endsWith(bytes.toText(), ".class", true);
    }

    public static MediaType parseContentType(String str) {
        try {
            // Blank input means the wildcard type rather than an error.
            if (StringExtensions.isBlank(str)) {
                return MediaType.ANY;
            }
            HeaderValue headerValue = (HeaderValue) ListHelpers.single(HeaderParsing.parseHeaderValue(str));
            String value = headerValue.value;
            int slashIndex = StringExtensions.indexOf(value, '/', 0, false, 6);
            // Without a slash only "*", with any spaces around it, is accepted; a value of "text"
            // alone throws.
            if (slashIndex == -1) {
                if (Intrinsics.areEqual(StringExtensions.trim(value).toString(), "*")) {
                    return MediaType.ANY;
                }
                throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(str));
            }
            String strSubstring = value.substring(0, slashIndex);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
            String string = StringExtensions.trim(strSubstring).toString();
            if (string.length() == 0) {
                throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(str));
            }
            int subtypeStart = slashIndex + 1;
            String substring = value.substring(subtypeStart);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            String string2 = StringExtensions.trim(substring).toString();
            // Inner spaces are rejected: "te xt/html" throws, while a value of "text / html" trims
            // to "text" and "html" and passes.
            if (StringExtensions.contains(string, ' ') || StringExtensions.contains(string2, ' ')) {
                throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(str));
            }
            // The subtype is all the text after the first slash, so "a/b/c" yields "b/c" and
            // throws here, as does "text/" with its empty subtype.
            if (string2.length() == 0 || StringExtensions.contains(string2, '/')) {
                throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(str));
            }
            return new MediaType(string, headerValue.params, string2);
        } catch (Throwable undeclared$) {
            // The caught Throwable is rethrown as it is, not wrapped in another exception.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave without a throws clause;
     * it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
