/*
 * Immutable value with three flags for the QR request screen: whether a request is loading,
 * whether it succeeded and whether to show an error. equals, hashCode and toString all read those
 * same flags.
 */
package app.qr.viewmodels;

import androidx.health.platform.client.proto.OutlineHelper;

import hashing.ComposeNodeReconciler;

public final class QrUiState {

    public final boolean loading;
    public final boolean successRequest;
    public final boolean showError;

    /**
     * Bits 1, 2 and 4 of mask force loading, successRequest and showError to false. Mask 7, as
     * QrAuthViewModel passes it, yields an all-false state.
     */
    public QrUiState(boolean loading, boolean successRequest, boolean showError, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        successRequest = (mask & 2) != 0 ? false : successRequest;
        showError = (mask & 4) != 0 ? false : showError;

        this.loading = loading;
        this.successRequest = successRequest;
        this.showError = showError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof QrUiState)) {
            return false;
        }

        QrUiState next = (QrUiState) obj;
        if (loading != next.loading) {
            return false;
        }

        if (successRequest != next.successRequest) {
            return false;
        }

        return showError == next.showError;
    }

    public final int hashCode() {
        // Starts from loading's hash times 31, folds in successRequest, then adds showError's
        // hash, so it uses the same fields equals compares.
        return Boolean.hashCode(showError) + ComposeNodeReconciler.combineHash(successRequest, Boolean.hashCode(loading) * 31,
                31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(
                "QrUiState(loading=").append(loading).append(", successRequest=").append(successRequest).append(", showError=");
        return OutlineHelper.appendBooleanAndBuild(builder, showError, ")");
    }
}
