/*
 * Groups unrelated helpers: building LayoutEntry byte strings from Base64, hex, text or a raw
 * array; choosing a metadata decoder by sample MIME type; and pushing card elevation into a
 * rounded card background. Undecodable Base64 yields null, while odd-length hex throws.
 * createDecoder and supportsFormat accept the same five MIME types. setMaxElevation updates the
 * background first and then reads it back to set the shadow padding.
 */
package app.media2;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import app.ait.AitSectionParser;

import app.dialog.DismissListener;

import app.iteration.ObserveEventCoroutine;

import bytes.Base64Codec;
import bytes.ByteBounds;
import bytes.LayoutEntry;

import cardshape.CardShadowMetrics;
import cardshape.RoundedCardDrawable;

import com.google.android.gms.internal.measurement.CardViewHost;

import filter.ObjectFilter;

import hexutil.HexDigits;

import icy.IcyHeaderDecoder;

import id3.Id3TagDecoder;

import java.util.Arrays;

import media.TrackFormat;

import metadata.DecoderFactory;

import navigation.NavigationUtils;

import scte35.Scte35Decoder;

import supply.SizedValueHolder;
import supply.ValueFactory;
import supply.ValueHolder;

import textutil.TextCharsets;

public final class MediaCodecs implements DismissListener, ObjectFilter, ValueFactory, DecoderFactory {
    public MediaCodecs(int variant) {}

    /**
     * Decodes standard or URL-safe Base64; returns null when the input is not valid Base64.
     */
    public static LayoutEntry decodeBase64(String s) {
        byte[] alphabet = Base64Codec.alphabet;
        int limit;
        // Trailing padding and whitespace are ignored.
        for (limit = s.length(); limit > 0; limit--) {
            char last = s.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
        }
        // Upper bound at 6 bits per character, so 8 characters give 6 bytes. Interior whitespace
        // is counted here too, which is why the array may be trimmed at the end.
        int outLength = (int) (limit * 6L / 8L);
        byte[] out = new byte[outLength];
        int inCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < limit; pos++) {
            int c = s.charAt(pos);
            int bits;
            // 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 via c - 71, and '0'..'9' to 52..61 via c +
            // 4. Both '+'/'-' and '/'/'_' are accepted, so standard and URL-safe input decode
            // alike.
            if (65 <= c && c < 91) {
                bits = c - 65;
            } else if (97 <= c && c < 123) {
                bits = c - 71;
            } else if (48 <= c && c < 58) {
                bits = c + 4;
            } else if (c == 43 || c == 45) {
                bits = 62;
            } else if (c == 47 || c == 95) {
                bits = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                continue;
            } else {
                // Any other character, including an '=' before the trimmed end, rejects the whole
                // input.
                return null;
            }
            // word is never cleared. The byte casts below keep only bits up to 23, so older groups
            // shifted higher do no harm.
            word = word << 6 | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
        }
        // A single leftover group has only 6 bits, too few for a byte. Two groups (12 bits) give
        // one byte, and three (18 bits) give two.
        int remainder = inCount % 4;
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            // Keeps the top 8 of the last 12 bits. For example, 6 characters give 3 + 1 bytes,
            // matching outLength 36 / 8 = 4.
            out[outCount] = (byte) (word << 12 >> 16);
            outCount++;
        } else if (remainder == 3) {
            int shifted = word << 6;
            out[outCount] = (byte) (shifted >> 16);
            out[outCount + 1] = (byte) (shifted >> 8);
            outCount += 2;
        }
        // Falls short only when interior whitespace was skipped.
        if (outCount != outLength) {
            out = Arrays.copyOf(out, outCount);
        }
        return new LayoutEntry(out);
    }

    public static LayoutEntry decodeHex(String s) {
        // Each byte takes two digits, and an empty string gives an empty entry.
        if (s.length() % 2 != 0) {
            String message = "Unexpected hex string: ".concat(s);
            throw new IllegalArgumentException(message.toString());
        }
        int byteCount = s.length() / 2;
        byte[] result = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            int charIndex = i * 2;
            // The first digit of each pair is the high nibble: digits valued 1 and 15 give 16 + 15
            // = 31.
            int high = HexDigits.valueOf(s.charAt(charIndex)) << 4;
            result[i] = (byte) (HexDigits.valueOf(s.charAt(charIndex + 1)) + high);
        }
        return new LayoutEntry(result);
    }

    public static LayoutEntry encode(String s) {
        byte[] bytes = s.getBytes(TextCharsets.DEFAULT);
        LayoutEntry entry = new LayoutEntry(bytes);
        entry.text = s;
        return entry;
    }

    public static RoundedCardDrawable getBackground(CardViewHost host) {
        // Throws ClassCastException if the host's card background is not a RoundedCardDrawable.
        return (RoundedCardDrawable) (Drawable) host.cardBackground;
    }

    public static LayoutEntry copyOf(byte[] bs) {
        LayoutEntry shared = LayoutEntry.DEFAULT;
        int length = bs.length;
        ByteBounds.checkRange(bs.length, 0, length);
        return new LayoutEntry(ObserveEventCoroutine.copyOfRange(bs, 0, length));
    }

    @Override
    public void onDismiss() {}

    public NavigationUtils createDecoder(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                // AIT and emsg share AitSectionParser, told apart by the constructor argument 0 or
                // 1.
                case "application/vnd.dvb.ait":
                    return new AitSectionParser(0);
                case "application/x-icy":
                    return new IcyHeaderDecoder();
                case "application/id3":
                    return new Id3TagDecoder(null);
                case "application/x-emsg":
                    return new AitSectionParser(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        // Null or other types throw. String.valueOf turns null into "null", and an empty type
        // leaves only the message prefix.
        String mimeText;
        throw new IllegalArgumentException((mimeText = String.valueOf(mimeType)).length() != 0
                ? "Attempted to create decoder for unsupported MIME type: ".concat(mimeText)
                : new String("Attempted to create decoder for unsupported MIME type: "));
    }

    @Override
    public ValueHolder call() {
        return new SizedValueHolder(16);
    }

    public void setMaxElevation(CardViewHost host, float elevation) {
        RoundedCardDrawable background = getBackground(host);
        boolean useCompatPadding = ((CardView) host.cardView).getUseCompatPadding();
        boolean preventOverlap = host.preventCornerOverlap();
        // Updates and redraws only if the elevation or either flag changed, so repeating the same
        // values causes no invalidation.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventOverlap) {
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // With compat padding on, padding and radius are read back from the background just
        // updated, so the new elevation is used.
        if (!((CardView) host.cardView).getUseCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundedCardDrawable current = (RoundedCardDrawable) (Drawable) host.cardBackground;
            float padding = current.padding;
            float radius = current.radius;
            // Rounds up, so for example 3.2 becomes 4.
            int horizontal = (int) Math.ceil(CardShadowMetrics.horizontalPadding(padding, radius, host.preventCornerOverlap()));
            int vertical = (int) Math.ceil(CardShadowMetrics.verticalPadding(padding, radius, host.preventCornerOverlap()));
            host.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    public boolean supportsFormat(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        // Calling equals on the constants makes a null MIME type return false here, whereas
        // createDecoder throws for it.
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public boolean test(Object o) {
        return false;
    }

    public MediaCodecs() {}
}
