/*
 * An ArrayList of UserInvitedCorporateData whose Object-typed contains, remove, indexOf and
 * lastIndexOf first check the argument's type. An argument of any other type, null included, is
 * reported as absent (false or -1) without a search. A matching argument is passed to the typed
 * overload, which calls the ArrayList method.
 */
package com.zalnerix.common.entities.api.settings;

import java.util.ArrayList;

public final class UserInvitedCorporateDataList extends ArrayList<UserInvitedCorporateData> {
    public static final int $stable = 0;

    public boolean contains(UserInvitedCorporateData userInvitedCorporateData) {
        return super.contains((Object) userInvitedCorporateData);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(UserInvitedCorporateData userInvitedCorporateData) {
        return super.indexOf((Object) userInvitedCorporateData);
    }

    public int lastIndexOf(UserInvitedCorporateData userInvitedCorporateData) {
        return super.lastIndexOf((Object) userInvitedCorporateData);
    }

    public boolean remove(UserInvitedCorporateData userInvitedCorporateData) {
        return super.remove((Object) userInvitedCorporateData);
    }

    /**
     * The int argument resolves to ArrayList.remove(int index), so this removes by position, not
     * by element, and returns the removed item. An index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    public UserInvitedCorporateData removeAt(int i) {
        return remove(i);
    }

    @Override
    public final boolean contains(Object userInvitedCorporateData) {
        if (userInvitedCorporateData instanceof UserInvitedCorporateData) {
            return contains((UserInvitedCorporateData) userInvitedCorporateData);
        }
        return false;
    }

    public final UserInvitedCorporateData removeByIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object userInvitedCorporateData) {
        if (userInvitedCorporateData instanceof UserInvitedCorporateData) {
            return remove((UserInvitedCorporateData) userInvitedCorporateData);
        }
        return false;
    }

    /**
     * size and getSize do not call each other in a loop, because getSize calls super.size().
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object userInvitedCorporateData) {
        if (userInvitedCorporateData instanceof UserInvitedCorporateData) {
            return indexOf((UserInvitedCorporateData) userInvitedCorporateData);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object userInvitedCorporateData) {
        if (userInvitedCorporateData instanceof UserInvitedCorporateData) {
            return lastIndexOf((UserInvitedCorporateData) userInvitedCorporateData);
        }
        return -1;
    }
}
