/*
 * A list of strings built on ArrayList; each Object-typed contains, indexOf, lastIndexOf and
 * remove tests for String and forwards to a String overload backed by ArrayList, while size goes
 * through getSize.
 */
package com.zalnerix.common.entities.api.login;

import java.util.ArrayList;

public final class AccountSelectorTokens extends ArrayList<String> {
    public static final int $stable = 0;

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof String) {
            return contains((String) obj);
        }
        return false;
    }

    public boolean contains(String str) {
        return super.contains(str);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-strings and null yield -1 straight away, so searching for a null entry or for a
        // StringBuilder holding the same text never matches.
        if (obj instanceof String) {
            return indexOf((String) obj);
        }
        return -1;
    }

    public int indexOf(String str) {
        return super.indexOf(str);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return lastIndexOf((String) obj);
        }
        return -1;
    }

    public int lastIndexOf(String str) {
        return super.lastIndexOf(str);
    }

    public String removeAt(int i) {
        return super.remove(i);
    }

    // Index-based removal that delegates to removeAt.
    public final String removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object obj) {
        // Returns false for a non-String argument and leaves the list untouched; for a String only
        // the first equal entry is removed.
        if (obj instanceof String) {
            return remove((String) obj);
        }
        return false;
    }

    public boolean remove(String str) {
        return super.remove(str);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
