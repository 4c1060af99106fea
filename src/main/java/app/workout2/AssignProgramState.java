/*
 * Holds the state of assigning a program: a loading flag, the program, a success pair and three
 * display flags for dialog, error and success. It has no equals or hashCode, so two instances
 * compare only by identity.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;

import kotlin.Pair;

public final class AssignProgramState {

    public final boolean isLoading;
    public final ZenvoDex program;
    public final Pair successAssignedProgram;
    public final boolean showDialog;
    public final boolean showError;
    public final boolean showSuccess;

    /**
     * Bits 1 to 32 select defaults for the six parameters in order; bit 4 supplies a fresh pair of
     * false and an empty string, and the non-null check after it means successAssignedProgram may
     * be null only when that bit is set.
     */
    public AssignProgramState(boolean isLoading, ZenvoDex zenvoDex, Pair successAssignedProgram, boolean showDialog, boolean showError, boolean showSuccess, int mask) {
        // Each set bit of mask selects the default value of one parameter.
        isLoading = (mask & 1) != 0 ? false : isLoading;
        zenvoDex = (mask & 2) != 0 ? null : zenvoDex;
        if ((mask & 4) != 0) {
            Boolean bool = Boolean.FALSE;
            successAssignedProgram = new Pair(bool, "");
        }
        Intrinsics.checkNotNullParameter(successAssignedProgram, "successAssignedProgram");
        showDialog = (mask & 8) != 0 ? false : showDialog;
        showError = (mask & 16) != 0 ? false : showError;
        showSuccess = (mask & 32) != 0 ? false : showSuccess;
        this.isLoading = isLoading;
        this.program = zenvoDex;
        this.successAssignedProgram = successAssignedProgram;
        this.showDialog = showDialog;
        this.showError = showError;
        this.showSuccess = showSuccess;
    }

}
