package app.centerselect;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds the account list and a loading flag; accounts is checked by Intrinsics.checkNotNullParameter under the name
 * "accounts".
 */
public final class AccountSelectorState {
    public final boolean loading;
    public final List accounts;

    public AccountSelectorState(List accounts, boolean loading) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.loading = loading;
        this.accounts = accounts;
    }

    /**
     * Bit 1 of mask forces loading to false and bit 2 replaces accounts with EmptyList.INSTANCE, matching the
     * argument order of the other constructor.
     */
    public AccountSelectorState(boolean loading, List accounts, int mask) {
        this((mask & 2) != 0 ? EmptyList.INSTANCE : accounts, (mask & 1) != 0 ? false : loading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSelectorState)) {
            return false;
        }
        AccountSelectorState other = (AccountSelectorState) obj;
        return this.loading == other.loading && Intrinsics.areEqual(this.accounts, other.accounts);
    }

    @Override
    public final int hashCode() {
        // With loading true the result is accounts.hashCode() plus 31 times
        // Boolean.hashCode(true).
        return this.accounts.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        return "AccountSelectorState(loading=" + this.loading + ", accounts=" + this.accounts + ")";
    }
}
