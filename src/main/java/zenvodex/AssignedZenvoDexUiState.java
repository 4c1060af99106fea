/*
 * Immutable UI state for an assigned program screen: the program model plus loading, finalize,
 * error and validate-all-events flags. equals, hashCode and toString read all five fields, and
 * ZenvoDexEventViewModel publishes new instances rather than changing one.
 */
package zenvodex;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;

import androidx.health.platform.client.proto.OutlineHelper;

import hashing.ComposeNodeReconciler;

public final class AssignedZenvoDexUiState {
    public final ZenvoDex program;
    public final boolean loading;
    public final boolean finalizeProgram;
    public final boolean showError;
    public final boolean showValidateAllEvents;

    /**
     * Each mask bit replaces one argument with its default: 1 nulls program, and 2, 4, 8 and 16
     * force loading, finalizeProgram, showError and showValidateAllEvents to false. For example,
     * 29 (16+8+4+1) keeps only loading, while 30 (16+8+4+2) keeps only program.
     */
    public AssignedZenvoDexUiState(ZenvoDex zenvoDex, boolean loading, boolean finalizeProgram, boolean showError, boolean showValidateAllEvents, int mask) {
        zenvoDex = (mask & 1) != 0 ? null : zenvoDex;
        loading = (mask & 2) != 0 ? false : loading;
        finalizeProgram = (mask & 4) != 0 ? false : finalizeProgram;
        showError = (mask & 8) != 0 ? false : showError;
        showValidateAllEvents = (mask & 16) != 0 ? false : showValidateAllEvents;
        this.program = zenvoDex;
        this.loading = loading;
        this.finalizeProgram = finalizeProgram;
        this.showError = showError;
        this.showValidateAllEvents = showValidateAllEvents;
    }

    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignedZenvoDexUiState)) {
            return false;
        }
        AssignedZenvoDexUiState that = (AssignedZenvoDexUiState) obj;
        // The program is compared first through Intrinsics.areEqual, which accepts null on either
        // side. A mismatch there returns false without checking any flag.
        areEqual = Intrinsics.areEqual(this.program, that.program);
        if (areEqual) {
            if (this.loading != that.loading) {
                return false;
            }
            if (this.finalizeProgram != that.finalizeProgram) {
                return false;
            }
            if (this.showError != that.showError) {
                return false;
            }
            return this.showValidateAllEvents == that.showValidateAllEvents;
        }
        return false;
    }

    public final int hashCode() {
        // A null program contributes 0 before the flags are folded in, from loading through
        // showValidateAllEvents.
        int hashCode = this.program == null ? 0 : this.program.hashCode();
        return Boolean.hashCode(this.showValidateAllEvents) + ComposeNodeReconciler.combineHash(this.showError, ComposeNodeReconciler.combineHash(this.finalizeProgram, ComposeNodeReconciler.combineHash(this.loading, hashCode * 31, 31), 31), 31);
    }

    public final String toString() {
        // The program is printed under the label currentData rather than program, which matters
        // when searching logs for this field.
        StringBuilder builder = new StringBuilder("AssignedZenvoDexUiState(currentData=").append(this.program)
                .append(", loading=").append(this.loading).append(", finalizeProgram=").append(this.finalizeProgram)
                .append(", showError=").append(this.showError).append(", showValidateAllEvents=");
        return OutlineHelper.appendBooleanAndBuild(builder, this.showValidateAllEvents, ")");
    }
}
