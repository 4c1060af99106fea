/*
 * Holds a ContextNotificationsRepository under the field shopRepository and a SingleLiveEvent for
 * errors; the constructor only checks and stores the repository.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.shop.repository.ContextNotificationsRepository;
import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ShopViewModel extends ViewModel {
    public final SingleLiveEvent errorEvent = new SingleLiveEvent();
    public final ContextNotificationsRepository shopRepository;

    static {
        // Reads SingleLiveEvent's static field, which initializes that class first.
        int stability = SingleLiveEvent.$stable;
    }

    public ShopViewModel(ContextNotificationsRepository shopRepository) {
        // A null repository throws here with the parameter name, so shopRepository is never null.
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.shopRepository = shopRepository;
    }
}
