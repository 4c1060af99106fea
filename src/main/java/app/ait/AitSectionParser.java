package app.ait;

import N4.z_2;

import Z4.d_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import vh.v_2;

import app.media.w_2;

public final class AitSectionParser extends v_2 {
    public final int tableId;

    public AitSectionParser(int i) {
        this.tableId = i;
    }

    @Override
    public final Z4.b_2 u(d_2 inputBuffer, ByteBuffer byteBuffer) {
        Z4.a_2[] items;
        int i = this.tableId;
        // Nonzero tableId: the whole buffer is one item of two strings, two longs and trailing
        // payload bytes.
        if (i != 0) {
            byte[] bytes = byteBuffer.array();
            int limit = byteBuffer.limit();
            w_2 reader = new w_2(bytes, limit);
            String first = reader.l();
            // getClass() throws NullPointerException if l() returned null.
            first.getClass();
            String second = reader.l();
            second.getClass();
            long k = reader.k();
            long k2 = reader.k();
            byte[] payload = Arrays.copyOfRange(reader.a, reader.b, reader.c);
            items = new Z4.a_2[]{new b5.a_2(first, second, k, k2, payload)};
        } else {
            // Sections whose first byte is not 116 yield null.
            if (byteBuffer.get() != 116) {
                return null;
            }
            byte[] bytes2 = byteBuffer.array();
            int limit2 = byteBuffer.limit();
            z_2 bitReader = new z_2(bytes2, limit2);
            bitReader.r(12);
            int sectionLength = bitReader.i(12);
            // f() values are scaled by 8 for o(), so they count bytes; the last 4 bytes stay
            // outside the loop.
            int sectionEnd = (bitReader.f() + sectionLength) - 4;
            bitReader.r(44);
            bitReader.s(bitReader.i(12));
            bitReader.r(16);
            ArrayList arrayList = new ArrayList();
            while (bitReader.f() < sectionEnd) {
                bitReader.r(48);
                int controlCode = bitReader.i(8);
                bitReader.r(4);
                int aitLength = bitReader.i(12);
                int aitEnd = bitReader.f() + aitLength;
                String str = null;
                String str2 = null;
                while (bitReader.f() < aitEnd) {
                    int descriptorTag = bitReader.i(8);
                    int descriptorLength = bitReader.i(8);
                    int descEndPos = bitReader.f() + descriptorLength;
                    // Unrecognised tags are skipped by the seek to descEndPos below.
                    if (descriptorTag != 2) {
                        if (descriptorTag == 21) {
                            byte[] bytes3 = new byte[descriptorLength];
                            bitReader.k(bytes3, descriptorLength);
                            str2 = new String(bytes3, Q6.d_2.a);
                        }
                    } else {
                        int urlBaseType = bitReader.i(16);
                        bitReader.r(8);
                        if (urlBaseType == 3) {
                            // When several URL bases follow, the last one read is kept.
                            while (bitReader.f() < descEndPos) {
                                int strLen = bitReader.i(8);
                                byte[] data = new byte[strLen];
                                bitReader.k(data, strLen);
                                String urlBase = new String(data, Q6.d_2.a);
                                int extraCount = bitReader.i(8);
                                for (int j = 0; j < extraCount; j++) {
                                    bitReader.s(bitReader.i(8));
                                }
                                str = urlBase;
                            }
                        }
                    }
                    // Seeking to the recorded end keeps the reader aligned however much of the
                    // descriptor was read.
                    bitReader.o(descEndPos * 8);
                }
                bitReader.o(aitEnd * 8);
                // Entries missing either part are dropped; base "ab" and part "cd" give "abcd".
                if (str != null && str2 != null) {
                    String urlPart;
                    if (str2.length() != 0) {
                        urlPart = str.concat(str2);
                    } else {
                        urlPart = new String(str);
                    }
                    arrayList.add(new AitEntry(controlCode, urlPart));
                }
            }
            // No complete entries yields null rather than an empty result.
            if (arrayList.isEmpty()) {
                return null;
            }
            return new Z4.b_2(arrayList);
        }
        return new Z4.b_2(items);
    }
}
