/*
 * A ViewModel with no fields or methods of its own, only the base lifecycle.
 */
package app.shop.coroutines;

import androidx.lifecycle.ViewModel;

public final class ShopBaseViewModel extends ViewModel {
}
