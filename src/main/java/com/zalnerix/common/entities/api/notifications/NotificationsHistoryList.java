/*
 * Holds NotificationsHistoryItem values in an ArrayList and keeps list queries type-checked: every
 * Object-typed contains, indexOf, lastIndexOf and remove passes only NotificationsHistoryItem
 * arguments on to its typed overload, which calls ArrayList.
 */
package com.zalnerix.common.entities.api.notifications;

import java.util.ArrayList;

public final class NotificationsHistoryList extends ArrayList<NotificationsHistoryItem> {
    public static final int $stable = 0;

    public boolean contains(NotificationsHistoryItem notificationsHistoryItem) {
        return super.contains(notificationsHistoryItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(NotificationsHistoryItem notificationsHistoryItem) {
        return super.indexOf(notificationsHistoryItem);
    }

    public int lastIndexOf(NotificationsHistoryItem notificationsHistoryItem) {
        return super.lastIndexOf(notificationsHistoryItem);
    }

    /**
     * Returns the removed item, and later items move down one index, so a forward loop that
     * removes by index skips the item that slides into position i; an out-of-range i throws
     * IndexOutOfBoundsException.
     */
    public NotificationsHistoryItem removeAt(int i) {
        return super.remove(i);
    }

    // Index-based removal that delegates to removeAt.
    public final NotificationsHistoryItem removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // Any other type, null among them, returns false without a search.
        if (obj instanceof NotificationsHistoryItem) {
            return contains((NotificationsHistoryItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof NotificationsHistoryItem) {
            return indexOf((NotificationsHistoryItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof NotificationsHistoryItem) {
            return lastIndexOf((NotificationsHistoryItem) obj);
        }
        return -1;
    }

    public boolean remove(NotificationsHistoryItem notificationsHistoryItem) {
        return super.remove(notificationsHistoryItem);
    }

    @Override
    public final boolean remove(Object obj) {
        // The typed remove drops only the first equal item, so duplicates need repeated calls; the
        // result tells whether a match was found.
        if (obj instanceof NotificationsHistoryItem) {
            return remove((NotificationsHistoryItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
