/*
 * A list of LoginAccountsItem values on top of ArrayList: typed overloads call the ArrayList
 * methods directly, and the final Object-typed overrides filter by type before forwarding to them.
 */
package com.zalnerix.common.entities.api.login;

import java.util.ArrayList;

public final class LoginAccounts extends ArrayList<LoginAccountsItem> {
    public static final int $stable = 0;

    public boolean contains(LoginAccountsItem loginAccountsItem) {
        return super.contains(loginAccountsItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(LoginAccountsItem loginAccountsItem) {
        return super.indexOf(loginAccountsItem);
    }

    public int lastIndexOf(LoginAccountsItem loginAccountsItem) {
        return super.lastIndexOf(loginAccountsItem);
    }

    /**
     * Index removal returns the element that was at i; in a three-item list, removeAt(1) returns
     * the middle item and leaves two, while an out-of-range i makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public LoginAccountsItem removeAt(int i) {
        return super.remove(i);
    }

    // Index-based removal that delegates to removeAt.
    public final LoginAccountsItem removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof LoginAccountsItem) {
            return contains((LoginAccountsItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof LoginAccountsItem) {
            return indexOf((LoginAccountsItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // A null or foreign-typed argument returns -1 without a scan, so -1 means either absent or
        // the wrong type.
        if (obj instanceof LoginAccountsItem) {
            return lastIndexOf((LoginAccountsItem) obj);
        }
        return -1;
    }

    public boolean remove(LoginAccountsItem loginAccountsItem) {
        return super.remove(loginAccountsItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof LoginAccountsItem) {
            return remove((LoginAccountsItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
