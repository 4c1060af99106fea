/*
 * Holds an immutable snapshot of the instruction screen: a loading flag, a QR image as a Compose
 * Painter, a code to type by hand, and an error flag. The mask constructor can reset any argument
 * to false or null, and equals, hashCode and toString give value semantics over all four fields.
 */
package app.torviren;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;

public final class AuthInstructionsUiState {
    public final boolean loading;
    public final Painter qrCode;
    public final String manualCode;
    public final boolean responseError;

    // Each set bit in mask resets the matching argument to its default value.
    public AuthInstructionsUiState(boolean loading, Painter qrCode, String manualCode, boolean responseError, int mask) {
        // Bit 1 clears loading, bit 2 clears qrCode, bit 4 clears manualCode and bit 8 clears
        // responseError. For example, mask 6 keeps both flags but sets the image and the code to
        // null.
        loading = (mask & 1) != 0 ? false : loading;
        qrCode = (mask & 2) != 0 ? null : qrCode;
        manualCode = (mask & 4) != 0 ? null : manualCode;
        responseError = (mask & 8) != 0 ? false : responseError;
        this.loading = loading;
        this.qrCode = qrCode;
        this.manualCode = manualCode;
        this.responseError = responseError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof AuthInstructionsUiState)) {
            return false;
        }
        
        AuthInstructionsUiState that = (AuthInstructionsUiState) other;
        if (loading != that.loading) {
            return false;
        }
        // qrCode and manualCode may be null, so they are compared with a null-tolerant equality
        // check.
        if (!Intrinsics.areEqual(qrCode, that.qrCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(manualCode, that.manualCode)) {
            return false;
        }
        
        return responseError == that.responseError;
    }

    @Override
    public final int hashCode() {
        int value = Boolean.hashCode(loading) * 31;
        Painter qrCode = this.qrCode;
        // A null qrCode or manualCode contributes 0 before the running value is multiplied by 31.
        value = (value + (qrCode == null ? 0 : qrCode.hashCode())) * 31;
        String manualCode = this.manualCode;
        value = (value + (manualCode != null ? manualCode.hashCode() : 0)) * 31;
        return Boolean.hashCode(responseError) + value;
    }

    @Override
    public final String toString() {
        return "AuthInstructionsUiState(loading=" + loading + ", qrCode=" + qrCode + ", manualCode=" + manualCode + ", responseError=" + responseError + ")";
    }
}
