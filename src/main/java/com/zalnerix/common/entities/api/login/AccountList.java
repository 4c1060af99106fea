/*
 * A list of Account values built on ArrayList, whose Object-typed lookups and removals check the
 * argument's type and forward to Account-typed overloads that call the ArrayList versions.
 */
package com.zalnerix.common.entities.api.login;

import java.util.ArrayList;

public final class AccountList extends ArrayList<Account> {
    public static final int $stable = 0;

    public boolean contains(Account account) {
        return super.contains(account);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(Account account) {
        return super.indexOf(account);
    }

    public int lastIndexOf(Account account) {
        return super.lastIndexOf(account);
    }

    /**
     * Removes by position and returns the removed element; ArrayList shifts later elements down
     * one slot and throws IndexOutOfBoundsException when i is negative or not below the size.
     */
    public Account removeAt(int i) {
        return super.remove(i);
    }

    // Index-based removal that delegates to removeAt.
    public final Account removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not an Account, null included, is reported absent without searching, so
        // a stored null is never found this way.
        if (obj instanceof Account) {
            return contains((Account) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Account) {
            return indexOf((Account) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Account) {
            return lastIndexOf((Account) obj);
        }
        return -1;
    }

    public boolean remove(Account account) {
        return super.remove(account);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Account) {
            return remove((Account) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
