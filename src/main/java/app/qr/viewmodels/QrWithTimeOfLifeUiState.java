/*
 * Immutable value pairing a QR task with loading and error flags and a time value. Unlike the
 * other QR states it takes no mask, so every argument is stored exactly as passed, and equals,
 * hashCode and toString read all four fields.
 */
package app.qr.viewmodels;

import app.workout.ui.KotlinHelpers;

import compose.graphics.WorkerTask;

import composeutil.ComposeNodeReconciler;

public final class QrWithTimeOfLifeUiState {
    public final WorkerTask qr;
    public final boolean loading;
    public final boolean showError;
    public final long time;

    public QrWithTimeOfLifeUiState(WorkerTask workerTask, boolean loading, boolean showError, long time) {
        this.qr = workerTask;
        this.loading = loading;
        this.showError = showError;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrWithTimeOfLifeUiState)) {
            return false;
        }
        QrWithTimeOfLifeUiState that = (QrWithTimeOfLifeUiState) obj;
        // KotlinHelpers.areEqual compares qr even when either side is null. time is checked last,
        // and only once the task and both flags agree.
        areEqual = KotlinHelpers.areEqual(this.qr, that.qr);
        if (!areEqual || this.loading != that.loading || this.showError != that.showError) {
            return false;
        }
        return this.time == that.time;
    }

    public final int hashCode() {
        // A null qr contributes 0. Its hash times 31 then takes in loading and showError, and the
        // hash of time is added last.
        int hashCode = this.qr == null ? 0 : this.qr.hashCode();
        return Long.hashCode(this.time) + ComposeNodeReconciler.combineHash(this.showError,
                ComposeNodeReconciler.combineHash(this.loading,
                        hashCode * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("QrWithTimeOfLifeUiState(qr=").append(this.qr).append(", loading=").append(this.loading).append(", showError=").append(this.showError).append(", time=");
        builder.append(this.time);
        builder.append(")");
        return builder.toString();
    }
}
