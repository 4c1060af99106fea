/*
 * A list of navigation menu items with typed overloads of contains, indexOf, lastIndexOf and
 * remove. It fits the item-typed list to java.util.List's Object-taking methods. The Object
 * versions first check the element type and only then delegate to the typed versions, which call
 * the ArrayList implementation.
 */
package com.zalnerix.common.entities.api.customapp;

import java.util.ArrayList;

public final class NavMenuSections extends ArrayList<NavMenuSectionsItem> {
    public static final int $stable = 0;

    public boolean contains(NavMenuSectionsItem navMenuSectionsItem) {
        return super.contains(navMenuSectionsItem);
    }

    public int indexOf(NavMenuSectionsItem navMenuSectionsItem) {
        return super.indexOf(navMenuSectionsItem);
    }

    public int lastIndexOf(NavMenuSectionsItem navMenuSectionsItem) {
        return super.lastIndexOf(navMenuSectionsItem);
    }

    public final NavMenuSectionsItem removeAtIndex(int index) {
        return removeAt(index);
    }

    /**
     * Anything that is not a NavMenuSectionsItem, null included, since null fails instanceof, is
     * reported absent without searching the list.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof NavMenuSectionsItem) {
            return contains((NavMenuSectionsItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof NavMenuSectionsItem) {
            return indexOf((NavMenuSectionsItem) obj);
        }
        // Returns -1 for a null or foreign-typed argument before the list is searched.
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof NavMenuSectionsItem) {
            return lastIndexOf((NavMenuSectionsItem) obj);
        }
        return -1;
    }

    public boolean remove(NavMenuSectionsItem navMenuSectionsItem) {
        return super.remove(navMenuSectionsItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof NavMenuSectionsItem) {
            return remove((NavMenuSectionsItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public NavMenuSectionsItem removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Size goes through getSize, so a subclass overriding getSize changes what size reports.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
