/*
 * Immutable UI state made of three flags, with equality, hash and text form built from all three.
 * The constructor takes only error and validated plus a mask of defaults. enabledButton has no
 * argument, so every instance has it false.
 */
package app.classes.viewmodel;

import androidx.health.platform.client.proto.OutlineHelper;

import hashing.ComposeNodeReconciler;

public final class ValidationUiState {

    public final boolean enabledButton;
    public final boolean error;
    public final boolean validated;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationUiState)) {
            return false;
        }
        ValidationUiState validationUiState = (ValidationUiState) obj;
        if (this.error != validationUiState.error) {
            return false;
        }
        if (this.enabledButton != validationUiState.enabledButton) {
            return false;
        }
        if (this.validated != validationUiState.validated) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. error and
        // enabledButton are mixed in through ComposeNodeReconciler.hashBoolean with multiplier 31.
        return (this.validated ? 1231 : 1237) + ComposeNodeReconciler.hashBoolean(this.enabledButton, Boolean.hashCode(this.error) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(error=");
        sb.append(this.error);
        sb.append(", enabledButton=");
        sb.append(this.enabledButton);
        sb.append(", validated=");
        return OutlineHelper.appendBooleanAndBuild(sb, this.validated, ")");
    }

    // bits of defaultsMask mark arguments that fall back to their defaults
    public ValidationUiState(boolean error, boolean validated, int defaultsMask) {
        error = (defaultsMask & 1) != 0 ? false : error;
        // Bit 1 resets error and bit 4 resets validated. Bit 2 is never read. With mask 7, as in
        // VirtualViewModel's initial value, both flags end up false whatever was passed.
        boolean z2 = (defaultsMask & 4) != 0 ? false : validated;
        this.error = error;
        // Set without reference to any argument, so it is false in every instance.
        this.enabledButton = false;
        this.validated = z2;
    }
}
