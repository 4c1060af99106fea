/*
 * Immutable pairing of an AccountStatus with a list of Account values; equals, hashCode and
 * toString are value-based, so two instances with the same status and equal lists compare equal
 * and hash alike.
 */
package app.account.usecase;

import com.zalnerix.common.entities.api.login.Account;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value pair of account status and account list; equality compares the status by reference and the
 * lists through Intrinsics.areEqual.
 */
public final class AccountsVerified {
    public final AccountStatus accountState;
    public final List<Account> accounts;

    public AccountsVerified(AccountStatus accountState, List<Account> accounts) {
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
                if (this.accountState != that.accountState) {
                    return false;
                }

                // Intrinsics.areEqual treats two null lists as equal and otherwise defers to the
                // list's own equals, so element order matters.
                if (!Intrinsics.areEqual(this.accounts, that.accounts)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null here; for a status hashing to 2 and
        // an empty list (hash 1) the result is 2 * 31 + 1 = 63.
        int result = this.accountState.hashCode();
        return result * 31 + this.accounts.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("AccountsVerified(accountState=").append(this.accountState).append(", accounts=").append(this.accounts)
                .append(")").toString();
    }
}
