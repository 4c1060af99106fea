/*
 * An immutable snapshot of the recover-access screen: loading, e-mail error, success and error
 * flags. The mask lets a caller clear chosen flags without passing them. equals, hashCode and
 * toString cover all four flags.
 */
package zalladex;

public final class RecoverDataAccessState {
    public final boolean loading;
    public final boolean errorEmail;
    public final boolean showSuccess;
    public final boolean showError;

    // Each bit set in mask makes the matching flag false instead of the given value.
    public RecoverDataAccessState(boolean loading, boolean errorEmail, boolean showSuccess, boolean showError,
            int mask) {
        // Bit 1 clears loading, 2 clears errorEmail, 4 clears showSuccess and 8 clears showError.
        // With mask 15 all four flags are false. With mask 14 (binary 1110) only loading keeps its
        // argument, so (true, …, 14) gives loading=true and the other three false.
        boolean loadingValue = (mask & 1) != 0 ? false : loading;
        boolean errorEmailValue = (mask & 2) != 0 ? false : errorEmail;
        boolean showSuccessValue = (mask & 4) != 0 ? false : showSuccess;
        boolean showErrorValue = (mask & 8) != 0 ? false : showError;
        this.loading = loadingValue;
        this.errorEmail = errorEmailValue;
        this.showSuccess = showSuccessValue;
        this.showError = showErrorValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoverDataAccessState)) {
            return false;
        }
        RecoverDataAccessState state = (RecoverDataAccessState) other;
        // All four flags must match. Checking stops at the first difference.
        if (loading != state.loading) {
            return false;
        }
        if (errorEmail != state.errorEmail) {
            return false;
        }
        if (showSuccess != state.showSuccess) {
            return false;
        }
        return showError == state.showError;
    }

    @Override
    public final int hashCode() {
        // Folds each flag's Boolean.hashCode (1231 for true, 1237 for false) in the fixed order
        // loading, errorEmail, showSuccess, showError. Each step multiplies the running total by
        // 31.
        int result = Boolean.hashCode(loading) * 31;
        result = (Boolean.hashCode(errorEmail) + result) * 31;
        result = (Boolean.hashCode(showSuccess) + result) * 31;
        return Boolean.hashCode(showError) + result;
    }

    @Override
    public final String toString() {
        return "RecoverDataAccessState(loading=" + loading + ", errorEmail=" + errorEmail + ", showSuccess="
                + showSuccess + ", showError=" + showError + ")";
    }
}
