/*
 * Holds an immutable snapshot of the auth-code screen's flags. It is built through a mask
 * constructor that can force the first three flags to false, and it gives value equality, hashing
 * and a readable string so flows can compare successive states. Only the first three flags come
 * from arguments; the two error-detail flags are always false.
 */
package app.torviren;

import androidx.health.platform.client.proto.OutlineHelper;

import hashing.ComposeNodeReconciler;

public final class AuthCodeUiState {
    public final boolean loading;
    public final boolean showValidateDialog;
    public final boolean responseError;
    public final boolean responseErrorCode;
    public final boolean responseErrorMessage;

    // Each set bit in mask resets the matching argument to its default value.
    public AuthCodeUiState(boolean loading, boolean showValidateDialog, boolean responseError, int mask) {
        // Bit 1 resets loading, bit 2 resets showValidateDialog and bit 4 resets responseError.
        // Higher bits are ignored, so a mask of 31 gives three false flags whatever is passed.
        loading = (mask & 1) != 0 ? false : loading;
        showValidateDialog = (mask & 2) != 0 ? false : showValidateDialog;
        responseError = (mask & 4) != 0 ? false : responseError;
        this.loading = loading;
        this.showValidateDialog = showValidateDialog;
        this.responseError = responseError;
        responseErrorCode = false;
        responseErrorMessage = false;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all five flags in declaration order and stops at the first difference; hashCode
        // covers the same fields, so equal states hash equally.
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof AuthCodeUiState)) {
            return false;
        }
        
        AuthCodeUiState that = (AuthCodeUiState) other;
        if (loading != that.loading) {
            return false;
        }
        if (showValidateDialog != that.showValidateDialog) {
            return false;
        }
        if (responseError != that.responseError) {
            return false;
        }
        if (responseErrorCode != that.responseErrorCode) {
            return false;
        }
        
        return responseErrorMessage == that.responseErrorMessage;
    }

    @Override
    public final int hashCode() {
        // Starts from loading times 31, then passes each following flag with the running value and
        // the multiplier 31 to a helper. The last flag's hash is added without a final multiply.
        int value = Boolean.hashCode(loading) * 31;
        value = ComposeNodeReconciler.booleanHash(showValidateDialog, value, 31);
        value = ComposeNodeReconciler.booleanHash(responseError, value, 31);
        value = ComposeNodeReconciler.booleanHash(responseErrorCode, value, 31);
        return Boolean.hashCode(responseErrorMessage) + value;
    }

    @Override
    public final String toString() {
        return OutlineHelper.appendBooleanAndBuild(
                new StringBuilder("AuthCodeUiState(loading=").append(loading)
                        .append(", showValidateDialog=").append(showValidateDialog)
                        .append(", responseError=").append(responseError)
                        .append(", responseErrorCode=").append(responseErrorCode)
                        .append(", responseErrorMessage="),
                responseErrorMessage,
                ")"
        );
    }
}
