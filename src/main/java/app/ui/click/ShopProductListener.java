/*
 * Declares an interface that adds no methods to ShopItemListener.
 */
package app.ui.click;

import shoplistener.ShopItemListener;

public interface ShopProductListener extends ShopItemListener {
}
