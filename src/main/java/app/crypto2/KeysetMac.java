/*
 * Computes and verifies MACs over a set of keyed entries held in a MultiHolder. Computing prepends
 * the a() bytes of the entry in primitiveSet.second to that entry's MAC. Verification first tries
 * the entries listed under the tag's first five bytes against the remaining bytes, then the
 * entries listed under V6.b_2.a against the whole tag. Entries whose d is LEGACY sign and verify
 * the data with LEGACY_SUFFIX, a single zero byte, appended.
 */
package app.crypto2;

import V6.g_2;
import V6.h_2;

import c7.j0_2;

import app.support.MultiHolder;

import app.ui3.TextComponents;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class KeysetMac implements g_2 {
    public final byte[] LEGACY_SUFFIX = new byte[]{0};
    public final MultiHolder primitiveSet;

    public KeysetMac(MultiHolder multiHolder) {
        this.primitiveSet = multiHolder;
    }

    @Override
    public final void a(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // A tag of five bytes or fewer cannot hold a lookup key plus any MAC bytes, so it fails at
        // once.
        if (bArr.length <= 5) {
            throw new GeneralSecurityException("tag too short");
        }
        byte[] copyOf = Arrays.copyOf(bArr, 5);
        byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
        Iterator it = ((List<h_2>) this.primitiveSet.getCachedList(copyOf)).iterator();
        while (it.hasNext()) {
            h_2 entry = (h_2) it.next();
            try {
                if (entry.d.equals(j0_2.LEGACY)) {
                    ((g_2) entry.a).a(copyOfRange, TextComponents.concatBytes(bArr2, this.LEGACY_SUFFIX));
                } else {
                    ((g_2) entry.a).a(copyOfRange, bArr2);
                }
                // The first entry that verifies ends the call; a failure is logged and the next
                // entry is tried.
                return;
            } catch (GeneralSecurityException e) {
                MacKeyManagerFactory.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Reached only when no entry listed under the first five bytes verified; these entries are
        // checked against the full tag, and their failures are not logged.
        for (h_2 rawEntry : (List<h_2>) this.primitiveSet.getCachedList(V6.b_2.a)) {
            try {
                ((g_2) rawEntry.a).a(bArr, bArr2);
                return;
            } catch (GeneralSecurityException e) {
                // try the next raw key
            }
        }
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public final byte[] b(byte[] bArr) throws GeneralSecurityException {
        if (((h_2) this.primitiveSet.second).d.equals(j0_2.LEGACY)) {
            return TextComponents.concatBytes(((h_2) this.primitiveSet.second).a(), ((g_2) ((h_2) this.primitiveSet.second).a).b(TextComponents.concatBytes(bArr, this.LEGACY_SUFFIX)));
        }
        return TextComponents.concatBytes(((h_2) this.primitiveSet.second).a(), ((g_2) ((h_2) this.primitiveSet.second).a).b(bArr));
    }
}
