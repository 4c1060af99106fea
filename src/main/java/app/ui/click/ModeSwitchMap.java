/*
 * Fills int arrays once, when the class loads. GETPRODUCTS maps to 1, the second listed mode to 2,
 * and every other mode ordinal stays 0.
 */
package app.ui.click;

import app.ui.SortOrder;

import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum;

// Ordinal lookup tables for switch statements over enums
public abstract class ModeSwitchMap {
    /**
     * Indexed by ModeShopAdapterTypeEnum ordinal; a 0 value matches no listed case.
     */
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$shop$ModeShopAdapterTypeEnum;

    static {
        int[] iArr = new int[ModeShopAdapterTypeEnum.values().length];
        // Each store sits in its own try, so an enum constant missing at run time throws
        // NoSuchFieldError, which is caught and leaves that slot 0 instead of failing class
        // initialization.
        try {
            iArr[ModeShopAdapterTypeEnum.GETPRODUCTS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ModeShopAdapterTypeEnum.SEARCHDOOFINDERPRODUCTS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$shop$ModeShopAdapterTypeEnum = iArr;
        int[] sortOrderMap = new int[SortOrder.values().length];
        try {
            sortOrderMap[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SortOrder sortOrder = SortOrder.PRICE_ASCENDING;
            sortOrderMap[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            SortOrder sortOrder = SortOrder.PRICE_ASCENDING;
            sortOrderMap[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            SortOrder sortOrder = SortOrder.PRICE_ASCENDING;
            sortOrderMap[3] = 4;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
