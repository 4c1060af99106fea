/*
 * Holds an immutable snapshot of the two-factor code screen: a loading flag, the entered digit
 * strings and two error flags. The mask constructor substitutes defaults before the null check on
 * the digit list. equals, hashCode and toString give value semantics, so a StateFlow can tell
 * successive states apart.
 */
package app.torviren;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.OutlinedCode;

import hashing.ComposeNodeReconciler;

public final class Login2FAUiState {
    public final boolean loading;
    /**
     * Compared by list contents, so two states whose lists hold the same strings are equal even
     * when the lists are different objects.
     */
    public final List digits;
    public final boolean responseError;
    public final boolean codeValidError;

    // Each set bit in mask resets the matching argument to its default value.
    public Login2FAUiState(int mask, ArrayList zipped, boolean loading, boolean responseError, boolean codeValidError) {
        
        // Bit 1 resets loading, bit 2 replaces the list with an empty ArrayList, bit 4 resets
        // responseError and bit 8 resets codeValidError. Because bit 2 is applied before the null
        // check, mask 15 accepts a null list, while a null list with bit 2 clear throws.
        if ((mask & 1) != 0) {
            loading = false;
        }
        zipped = (mask & 2) != 0 ? new ArrayList() : zipped;
        Intrinsics.checkNotNullParameter(zipped, "digits");
        responseError = (mask & 4) != 0 ? false : responseError;
        codeValidError = (mask & 8) != 0 ? false : codeValidError;
        this.loading = loading;
        this.digits = zipped;
        this.responseError = responseError;
        this.codeValidError = codeValidError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Login2FAUiState)) {
            return false;
        }
        Login2FAUiState that = (Login2FAUiState) other;
        if (loading != that.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(digits, that.digits)) {
            return false;
        }
        if (responseError != that.responseError) {
            return false;
        }
        return codeValidError == that.codeValidError;
    }

    @Override
    public final int hashCode() {
        int value = Boolean.hashCode(loading) * 31;
        value = OutlinedCode.addHashCode(digits, value, 31);
        value = ComposeNodeReconciler.booleanHash(responseError, value, 31);
        return Boolean.hashCode(codeValidError) + value;
    }

    @Override
    public final String toString() {
        return OutlineHelper.appendBooleanAndBuild(
                new StringBuilder("Login2FAUiStateUiState(loading=").append(loading)
                        .append(", digits=").append(digits)
                        .append(", responseError=").append(responseError)
                        .append(", codeValidError="),
                codeValidError,
                ")"
        );
    }
}
