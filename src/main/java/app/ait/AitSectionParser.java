/*
 * Decodes one metadata sample into Metadata, with tableId choosing the format. A non-zero tableId
 * reads an event message: two null-terminated strings, two longs, and the remaining bytes as
 * payload. Zero walks a bit-packed section with nested length-delimited loops, collecting one
 * AitEntry per application whose descriptors supplied both a base URL and a tail. That branch
 * returns null when the first byte is not 116 or when nothing was collected.
 */
package app.ait;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AitSectionParser extends SimpleMetadataDecoder {
    public final int tableId;

    public AitSectionParser(int i) {
        this.tableId = i;
    }

    @Override
    protected final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        Metadata.Entry[] items;
        int i = this.tableId;
        if (i != 0) {
            byte[] bytes = byteBuffer.array();
            int limit = byteBuffer.limit();
            ParsableByteArray reader = new ParsableByteArray(bytes, limit);
            String first = reader.readNullTerminatedString();
            // getClass() throws NullPointerException if no string was read.
            first.getClass();
            String second = reader.readNullTerminatedString();
            second.getClass();
            long k = reader.readLong();
            long k2 = reader.readLong();
            // The payload runs from the current position to the reader's limit, so it is empty
            // when the two longs end the buffer.
            byte[] payload = Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit());
            items = new Metadata.Entry[]{new EventMessage(first, second, k, k2, payload)};
        } else {
            // get() advances the buffer, but the bit reader below is built from the backing array
            // and starts again at its first byte, so the 12 bits skipped next include this byte.
            if (byteBuffer.get() != 116) {
                return null;
            }
            byte[] bytes2 = byteBuffer.array();
            int limit2 = byteBuffer.limit();
            ParsableBitArray bitReader = new ParsableBitArray(bytes2, limit2);
            bitReader.skipBits(12);
            int sectionLength = bitReader.readBits(12);
            // Byte positions are scaled by 8 for setPosition, which counts bits; the last 4 bytes stay
            // outside the loop.
            int sectionEnd = (bitReader.getBytePosition() + sectionLength) - 4;
            bitReader.skipBits(44);
            bitReader.skipBytes(bitReader.readBits(12));
            bitReader.skipBits(16);
            ArrayList arrayList = new ArrayList();
            // Example: a sectionLength of 100 read when the reader is at byte 3 gives sectionEnd
            // 99, so each entry must start before byte 99.
            while (bitReader.getBytePosition() < sectionEnd) {
                bitReader.skipBits(48);
                int controlCode = bitReader.readBits(8);
                bitReader.skipBits(4);
                // aitEnd bounds this entry's descriptor loop, and setPosition(aitEnd * 8)
                // afterwards moves to the next entry even if a descriptor was only partly read.
                int aitLength = bitReader.readBits(12);
                int aitEnd = bitReader.getBytePosition() + aitLength;
                // Both parts reset for each entry, so parts found for one entry never carry into
                // the next.
                String str = null;
                String str2 = null;
                while (bitReader.getBytePosition() < aitEnd) {
                    int descriptorTag = bitReader.readBits(8);
                    int descriptorLength = bitReader.readBits(8);
                    int descEndPos = bitReader.getBytePosition() + descriptorLength;
                    // Descriptors with tags other than 2 and 21 are skipped by the seek to
                    // descEndPos below.
                    if (descriptorTag != 2) {
                        if (descriptorTag == 21) {
                            byte[] bytes3 = new byte[descriptorLength];
                            bitReader.readBytes(bytes3, 0, descriptorLength);
                            str2 = new String(bytes3, StandardCharsets.US_ASCII);
                        }
                    } else {
                        int urlBaseType = bitReader.readBits(16);
                        bitReader.skipBits(8);
                        if (urlBaseType == 3) {
                            // Each pass reads one length-prefixed string and skips its counted
                            // length-prefixed extras; when several strings are present, the last
                            // one wins.
                            while (bitReader.getBytePosition() < descEndPos) {
                                int strLen = bitReader.readBits(8);
                                byte[] data = new byte[strLen];
                                bitReader.readBytes(data, 0, strLen);
                                String urlBase = new String(data, StandardCharsets.US_ASCII);
                                int extraCount = bitReader.readBits(8);
                                for (int j = 0; j < extraCount; j++) {
                                    bitReader.skipBytes(bitReader.readBits(8));
                                }
                                str = urlBase;
                            }
                        }
                    }
                    // Seeking to descEndPos keeps the loop aligned whatever was consumed,
                    // including a type-2 descriptor whose type is not 3 and was only partly read.
                    bitReader.setPosition(descEndPos * 8);
                }
                bitReader.setPosition(aitEnd * 8);
                if (str != null && str2 != null) {
                    String urlPart;
                    // An empty tail yields just the base; otherwise base "abc" and tail "def" give
                    // "abcdef".
                    if (str2.length() != 0) {
                        urlPart = str.concat(str2);
                    } else {
                        urlPart = new String(str);
                    }
                    arrayList.add(new AitEntry(controlCode, urlPart));
                }
            }
            // When no entry was collected, the result is null rather than an empty Metadata.
            if (arrayList.isEmpty()) {
                return null;
            }
            return new Metadata(arrayList);
        }
        return new Metadata(items);
    }
}
