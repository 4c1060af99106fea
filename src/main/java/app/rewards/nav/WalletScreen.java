/*
 * Tab navigation entry with route "wallet", built from fixed constructor arguments.
 */
package app.rewards.nav;

import app.nav.tabs.TabNavigation;

public final class WalletScreen extends TabNavigation {
    public WalletScreen() {
        super(6, "wallet", null);
    }
}
