package app.shop.coroutines;

import Af.b0_2;

import Dh.S_2;
import Dh.X_2;
import Dh.k0_2;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.shop.repository.ContextNotificationsRepository;

/**
 * Holds three state/flow pairs, each flow wrapping its own state so readers observe without
 * writing.
 */
public final class StartViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final ContextNotificationsRepository shopRepository;
    public final k0_2 centerState;
    public final S_2 centerFlow;
    public final k0_2 loginState;
    public final S_2 loginFlow;
    public final k0_2 shopState;
    public final S_2 shopFlow;

    public StartViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository, ContextNotificationsRepository shopRepository) {
        super();
        // Each dependency is checked before assignment, so a null argument fails here rather than
        // later.
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(loginRepository, "loginRepository");
        b0_2.v(centersRepository, "centersRepository");
        b0_2.v(shopRepository, "shopRepository");

        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.shopRepository = shopRepository;

        // All three states start as null, meaning nothing has been loaded yet; observers must
        // handle that initial value.
        centerState = X_2.c(null);
        // The flow is built from the state just created, so the pair must stay in this order.
        centerFlow = new S_2(centerState);

        loginState = X_2.c(null);
        loginFlow = new S_2(loginState);

        shopState = X_2.c(null);
        shopFlow = new S_2(shopState);
    }
}
