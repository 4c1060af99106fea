/*
 * One-shot result of a change-center or sign-off attempt, carrying seven outcome flags and an
 * optional account. The constructor fills any argument whose mask bit is set with false, or null
 * for the account, so a caller sets only the outcome it reports. equals and hashCode cover all
 * eight fields, and toString labels each field with its constructor parameter name.
 */
package app.centerselect;

import hashing.ComposeNodeReconciler;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.login.Account;

public final class ChangeCenterEvent {
    public final boolean controlErrorInChangeCenter;
    public final boolean changeCenterSuccess;
    public final boolean requires2FAConfig;
    public final boolean showDialogAccountBlocking;
    public final boolean signOffError;
    public final boolean signOffSuccess;
    public final Account account;
    public final boolean needs2FACode;

    static {
        int stable = Account.$stable;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ChangeCenterEvent(boolean signOffSuccess, boolean signOffError, boolean changeCenterSuccess,
                             boolean controlErrorInChangeCenter, boolean showDialogAccountBloking, boolean isNeed2FACode,
                             boolean isRequired2FAConfig, Account account, int mask) {
        // Bits follow the parameter order: 1 signOffSuccess, 2 signOffError, 4
        // changeCenterSuccess, 8 controlErrorInChangeCenter, 16 showDialogAccountBlocking, 32
        // needs2FACode, 64 requires2FAConfig, 128 account. For example, mask 251 clears every bit
        // except 4, so only changeCenterSuccess keeps the passed value.
        this.signOffSuccess = (mask & 1) != 0 ? false : signOffSuccess;
        this.signOffError = (mask & 2) != 0 ? false : signOffError;
        this.changeCenterSuccess = (mask & 4) != 0 ? false : changeCenterSuccess;
        this.controlErrorInChangeCenter = (mask & 8) != 0 ? false : controlErrorInChangeCenter;
        this.showDialogAccountBlocking = (mask & 16) != 0 ? false : showDialogAccountBloking;
        this.needs2FACode = (mask & 32) != 0 ? false : isNeed2FACode;
        this.requires2FAConfig = (mask & 64) != 0 ? false : isRequired2FAConfig;
        this.account = (mask & 128) != 0 ? null : account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeCenterEvent)) {
            return false;
        }
        ChangeCenterEvent other = (ChangeCenterEvent) obj;
        return this.signOffSuccess == other.signOffSuccess && this.signOffError == other.signOffError && this.changeCenterSuccess == other.changeCenterSuccess && this.controlErrorInChangeCenter == other.controlErrorInChangeCenter && this.showDialogAccountBlocking == other.showDialogAccountBlocking && this.needs2FACode == other.needs2FACode && this.requires2FAConfig == other.requires2FAConfig && Intrinsics.areEqual(this.account, other.account);
    }

    @Override
    public final int hashCode() {
        // The booleans fold in field order, starting from signOffSuccess times 31, and the account
        // hash, or 0 when it is null, is added last.
        int hash = ComposeNodeReconciler.hashBoolean(this.requires2FAConfig, ComposeNodeReconciler.hashBoolean(this.needs2FACode, ComposeNodeReconciler.hashBoolean(this.showDialogAccountBlocking, ComposeNodeReconciler.hashBoolean(this.controlErrorInChangeCenter, ComposeNodeReconciler.hashBoolean(this.changeCenterSuccess, ComposeNodeReconciler.hashBoolean(this.signOffError, Boolean.hashCode(this.signOffSuccess) * 31, 31), 31), 31), 31), 31), 31);
        Account account = this.account;
        if (account == null) {
            return hash + 0;
        }
        return hash + account.hashCode();
    }

    @Override
    public final String toString() {
        // The labels use the parameter spellings showDialogAccountBloking, isNeed2FACode and
        // isRequired2FAConfig, not the field names.
        return "ChangeCenterEvent(signOffSuccess=" + this.signOffSuccess + ", signOffError=" + this.signOffError + ", changeCenterSuccess=" + this.changeCenterSuccess + ", controlErrorInChangeCenter=" + this.controlErrorInChangeCenter + ", showDialogAccountBloking=" + this.showDialogAccountBlocking + ", isNeed2FACode=" + this.needs2FACode + ", isRequired2FAConfig=" + this.requires2FAConfig + ", account=" + this.account + ")";
    }
}
