/*
 * An immutable snapshot of the email-check screen: the typed email, whether it passed validation,
 * two error flags and a loading flag. The constructor takes a bit mask that forces selected flags
 * to false. equals, hashCode and toString cover all five fields, so a state flow holding this type
 * treats two snapshots with the same values as the same.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import hashing.ComposeNodeReconciler;

public final class CheckEmailToSignUpState {
    public final boolean errorGeneric;
    public final boolean errorTooManyRequest;
    public final String email;
    public final boolean isValidEmail;
    public final boolean loading;

    public CheckEmailToSignUpState(int mask, String email, boolean isValidEmail, boolean errorTooManyRequest, boolean errorGeneric, boolean loading) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Only bits 4, 8 and 16 are read; bits 1 and 2 are ignored, so email and isValidEmail
        // always come from the arguments. With mask 28 all three flags end up false, whatever was
        // passed.
        boolean errorTooManyRequestValue = (mask & 4) != 0 ? false : errorTooManyRequest;
        boolean errorGenericValue = (mask & 8) != 0 ? false : errorGeneric;
        boolean loadingValue = (mask & 16) != 0 ? false : loading;
        this.email = email;
        this.isValidEmail = isValidEmail;
        this.errorTooManyRequest = errorTooManyRequestValue;
        this.errorGeneric = errorGenericValue;
        this.loading = loadingValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckEmailToSignUpState)) {
            return false;
        }
        CheckEmailToSignUpState other = (CheckEmailToSignUpState) obj;
        // Every field takes part, so a MutableStateFlow given an equal snapshot does not notify
        // its collectors.
        if (!Intrinsics.areEqual(this.email, other.email) || this.isValidEmail != other.isValidEmail || this.errorTooManyRequest != other.errorTooManyRequest || this.errorGeneric != other.errorGeneric || this.loading != other.loading) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the order equals checks them, starting from the email hash times 31
        // and adding the loading hash last.
        return Boolean.hashCode(this.loading) + ComposeNodeReconciler.combineHash(this.errorGeneric, ComposeNodeReconciler.combineHash(this.errorTooManyRequest, ComposeNodeReconciler.combineHash(this.isValidEmail, this.email.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AccionaCheckEmailToSignUpState(email=");
        builder.append(this.email);
        builder.append(", isValidEmail=");
        builder.append(this.isValidEmail);
        builder.append(", errorTooManyRequest=");
        builder.append(this.errorTooManyRequest);
        builder.append(", errorGeneric=");
        builder.append(this.errorGeneric);
        builder.append(", loading=");
        return builder.append(this.loading).append(")").toString();
    }
}
