/*
 * Integer IDs for menu options, a table pairing each ID with a drawable resource, and a separate
 * array of the same IDs. getItemMenu scans the current table in order and returns the first entry
 * whose ID matches, or null. The table is a mutable static that setICONS_MENU replaces as a whole,
 * so later lookups see only the new entries.
 */
package com.zalnerix.common.entities.api;

public final class OptionsMenuKt {
    public static final int VIRTUAL_CLASS = 1;
    public static final int RESERVATION = 3;
    public static final int DIET = 8;
    public static final int MY_QUESTIONNAIRE = 9;
    public static final int NOTIFICATIONS = 5;
    public static final int LOYALTY = 10;
    public static final int EXTERNAL_APP = -1;
    public static final int OCCUPANCY_LEVEL = 15;
    public static final int VIP_ACTIVITIES = 12;
    public static final int SELF_TRAINING = 2;
    public static final int EXTERNAL_BOOKING = 14;
    public static final int SERVICE_PREMIUM = 16;
    public static final int FEES = 17;
    public static final int REWARDS = 18;
    /**
     * Holds the 14 constants above, each once; several IDs share the same drawable.
     */
    private static IconMenu[] ICONS_MENU = new IconMenu[]{new IconMenu(1, 2131231153), new IconMenu(3, 2131231027), new IconMenu(8, 2131231050), new IconMenu(9, 2131231160), new IconMenu(2, 2131231239), new IconMenu(12, 2131231067), new IconMenu(-1, 2131231067), new IconMenu(14, 2131231027), new IconMenu(15, 2131231067), new IconMenu(16, 2131231027), new IconMenu(5, 2131231144), new IconMenu(17, 2131231071), new IconMenu(18, 2131231033), new IconMenu(10, 2131231067)};
    /**
     * The same 14 IDs as the icon table, in a different order.
     */
    private static final int[] ID_MENU_OPTIONS = new int[]{1, 3, 8, 9, 12, 15, 2, -1, 14, 16, 5, 17, 18, 10};

    public static final IconMenu[] getICONS_MENU() {
        return ICONS_MENU;
    }

    public static final void setICONS_MENU(IconMenu[] menus) {
        ICONS_MENU = menus;
    }

    public static final int[] getID_MENU_OPTIONS() {
        return ID_MENU_OPTIONS;
    }

    /**
     * With unique IDs the first match is the only one. An ID not in the table, such as 4, returns
     * null, so callers must check the result.
     */
    public static final IconMenu getItemMenu(int id) {
        IconMenu[] menus = ICONS_MENU;
        int index = 0;
        int count = menus.length;

        while(index < count) {
            IconMenu it = menus[index];
            if (it.getId() == id) {
                return it;
            }

            ++index;
        }

        return null;
    }
}
