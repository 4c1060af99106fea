package app.account.usecase;

import java.util.List;

/**
 * Value pair of account status and account list; equality compares the status by reference and the
 * lists through Af.b0_2.n.
 */
public final class AccountsVerified {
    public final AccountStatus accountState;
    public final List accounts;

    public AccountsVerified(AccountStatus accountState, List accounts) {
        this.accountState = accountState;
        this.accounts = accounts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AccountsVerified) {
                AccountsVerified that = (AccountsVerified) other;
                // Reference comparison, so equal status values must be the same instance, such as
                // enum constants.
                if (this.accountState != that.accountState) {
                    return false;
                }

                if (!Af.b0_2.n(this.accounts, that.accounts)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Kept consistent with equals using 31-based mixing; a null status or list here throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = this.accountState.hashCode();
        return result * 31 + this.accounts.hashCode();
    }

    @Override
    public final String toString() {
        return tvi.webrtc.a_2.n(new StringBuilder("AccountsVerified(accountState=").append(this.accountState).append(", accounts="), this.accounts,
                ")");
    }
}
