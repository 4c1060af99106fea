package app.auth;

import kotlin.jvm.internal.Intrinsics;
import androidx.health.platform.client.proto.BuilderAppender;
import kotlin.collections.CollectionsKt;
import hashing.ComposeNodeReconciler;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable snapshot of the six-digit code entry screen; value equality lets the state flow skip
 * identical updates.
 */
public final class VerifyCodeState {
    public final List<String> digits;
    public final boolean codeValid;
    public final boolean errorVerification;
    public final boolean loading;

    /**
     * Mask bits default fields: 1 empty digit list, 2 codeValid, 4 errorVerification, 8 loading.
     * Mask 15 yields an all-default state.
     */
    public VerifyCodeState(int mask, ArrayList<String> digits, boolean codeValid, boolean errorVerification, boolean loading) {
        List<String> digitList = digits;
        if ((mask & 1) != 0) {
            // With bit 1 set the passed list is ignored, so null is allowed for digits only then.
            digitList = CollectionsKt.emptyList();
        }
        Intrinsics.checkNotNullParameter(digitList, "digits");
        boolean codeValidValue = (mask & 2) != 0 ? false : codeValid;
        boolean errorVerificationValue = (mask & 4) != 0 ? false : errorVerification;
        boolean loadingValue = (mask & 8) != 0 ? false : loading;
        this.digits = digitList;
        this.codeValid = codeValidValue;
        this.errorVerification = errorVerificationValue;
        this.loading = loadingValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeState)) {
            return false;
        }
        VerifyCodeState other = (VerifyCodeState) obj;
        if (!Intrinsics.areEqual(this.digits, other.digits) || this.codeValid != other.codeValid || this.errorVerification != other.errorVerification || this.loading != other.loading) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines fields in declaration order with factor 31, matching the fields compared in
        // equals.
        return Boolean.hashCode(this.loading) + ComposeNodeReconciler.combineHash(this.errorVerification, ComposeNodeReconciler.combineHash(this.codeValid, this.digits.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AccionaVerifyCodeState(digits=");
        builder.append(this.digits);
        builder.append(", codeValid=");
        builder.append(this.codeValid);
        builder.append(", errorVerification=");
        builder.append(this.errorVerification);
        builder.append(", loading=");
        return BuilderAppender.appendAndClose(builder, this.loading, ")");
    }
}
