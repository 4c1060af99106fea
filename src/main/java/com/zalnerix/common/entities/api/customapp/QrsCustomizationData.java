/*
 * A list of QR customization items with typed overloads of contains, indexOf, lastIndexOf and
 * remove. The Object-taking overrides check the argument type and delegate to the typed versions,
 * which call the ArrayList implementation. Other objects are treated as absent.
 */
package com.zalnerix.common.entities.api.customapp;

import java.util.ArrayList;

public final class QrsCustomizationData extends ArrayList<QrCustomizationItem> {
    public static final int $stable = 0;

    public boolean contains(QrCustomizationItem qrCustomizationItem) {
        return super.contains(qrCustomizationItem);
    }

    public int indexOf(QrCustomizationItem qrCustomizationItem) {
        return super.indexOf(qrCustomizationItem);
    }

    public int lastIndexOf(QrCustomizationItem qrCustomizationItem) {
        return super.lastIndexOf(qrCustomizationItem);
    }

    public final QrCustomizationItem removeAtIndex(int index) {
        return removeAt(index);
    }

    /**
     * A null or foreign-typed argument returns false immediately, since null fails the instanceof
     * check.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof QrCustomizationItem) {
            return contains((QrCustomizationItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof QrCustomizationItem) {
            return indexOf((QrCustomizationItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof QrCustomizationItem) {
            return lastIndexOf((QrCustomizationItem) obj);
        }
        return -1;
    }

    public boolean remove(QrCustomizationItem qrCustomizationItem) {
        return super.remove(qrCustomizationItem);
    }

    /**
     * Removing a null or non-item object does nothing and returns false instead of searching the
     * list.
     */
    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof QrCustomizationItem) {
            return remove((QrCustomizationItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Removes by position through ArrayList's remove(int); removeAtIndex above funnels into this
     * method.
     */
    public QrCustomizationItem removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Reports the size by way of getSize.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
