/*
 * Adds no members to BaseShopDelegate; CategoriesHeader's listeners cast its instance to
 * CategoriesShopFragment.
 */
package app.ui.click;

import delegates.BaseShopDelegate;

public interface HeaderShopDelegate extends BaseShopDelegate {

}
