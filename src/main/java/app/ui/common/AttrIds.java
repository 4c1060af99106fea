/*
 * Holds two static integer id arrays, one with two entries and one with one.
 */
package app.ui.common;

public abstract class AttrIds {
    public static final int[] themeAttrIds = new int[]{
            2130969101, 2130969711
    };

    public static final int[] tintAttrIds = new int[]{
            2130969710
    };
}
