/*
 * Lists referral items in an ArrayList subtype whose Object overloads filter out non-ReferralsItem
 * arguments, answering false or -1, and forward the rest to typed methods that call ArrayList.
 * getSize and removeAt sit between the public size and removeByIndex calls and the inherited
 * implementations.
 */
package com.zalnerix.common.entities.api.reward.referrals;

import java.util.ArrayList;

public final class Referrals extends ArrayList<ReferralsItem> {
    public static final int $stable = 0;

    public boolean contains(ReferralsItem referralsItem) {
        return super.contains(referralsItem);
    }

    public int indexOf(ReferralsItem referralsItem) {
        return super.indexOf(referralsItem);
    }

    public int lastIndexOf(ReferralsItem referralsItem) {
        return super.lastIndexOf(referralsItem);
    }

    // Removes and returns the item at the given index.
    public final ReferralsItem removeByIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object o) {
        // A wrong type or null returns false without scanning the list.
        if (!(o instanceof ReferralsItem)) {
            return false;
        }
        return contains((ReferralsItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof ReferralsItem)) {
            return -1;
        }
        return indexOf((ReferralsItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ReferralsItem)) {
            return -1;
        }
        return lastIndexOf((ReferralsItem) o);
    }

    public boolean remove(ReferralsItem referralsItem) {
        return super.remove(referralsItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof ReferralsItem)) {
            return false;
        }
        return remove((ReferralsItem) o);
    }

    public int getSize() {
        // Calling super.size() rather than size() avoids an endless loop through the overridden
        // size().
        return super.size();
    }

    public ReferralsItem removeAt(int i) {
        // The int argument selects removal by position, not by element.
        return remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
