/*
 * Exposes one shared instance through INSTANCE, extending LoadStateContinuation.
 */
package app.ui.click;

import recycler.LoadStateContinuation;

public final class ShopItemAnimator extends LoadStateContinuation {
    public static final ShopItemAnimator INSTANCE = new ShopItemAnimator();
}
