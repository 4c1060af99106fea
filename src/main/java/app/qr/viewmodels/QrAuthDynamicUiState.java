/*
 * Immutable value holding a QR image, a loading flag and an error flag for the QR auth screen.
 * equals, hashCode and toString all read the same three fields, so states with equal fields
 * compare equal and hash alike.
 */
package app.qr.viewmodels;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ImageBitmap;


import hashing.ComposeNodeReconciler;

public final class QrAuthDynamicUiState {
    public final ImageBitmap qr;
    public final boolean loading;
    public final boolean showError;

    /**
     * Each set bit of mask replaces its argument with the default: bit 1 clears qr to null, and
     * bits 2 and 4 force loading and showError to false. For example, mask 5 keeps only loading as
     * passed.
     */
    public QrAuthDynamicUiState(ImageBitmap qrPainter, boolean loading, boolean showError, int mask) {
        qrPainter = (mask & 1) != 0 ? null : qrPainter;
        loading = (mask & 2) != 0 ? false : loading;
        showError = (mask & 4) != 0 ? false : showError;
        this.qr = qrPainter;
        this.loading = loading;
        this.showError = showError;
    }

    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrAuthDynamicUiState)) {
            return false;
        }
        QrAuthDynamicUiState that = (QrAuthDynamicUiState) obj;
        // Intrinsics.areEqual accepts a null qr on either side, so two states without an image can
        // still be equal.
        areEqual = Intrinsics.areEqual(this.qr, that.qr);
        if (areEqual) {
            if (this.loading != that.loading) {
                return false;
            }
            return this.showError == that.showError;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.qr == null ? 0 : this.qr.hashCode();
        return Boolean.hashCode(this.showError) + ComposeNodeReconciler.combineHash(this.loading,
                hashCode * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("QrAuthDynamicUiState(qr=").append(this.qr).append(", loading=").append(this.loading).append(", showError=");
        return builder.append(this.showError).append(")").toString();
    }
}
