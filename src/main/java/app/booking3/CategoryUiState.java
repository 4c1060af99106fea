/*
 * Immutable state for a list of services with loading and error flags, compared, hashed and
 * printed over all four fields. The only constructor sets the error message to null, so that field
 * is always null.
 */
package app.booking3;

import hashing.ComposeNodeReconciler;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryUiState {
    public final List servicesList;
    public final boolean loading;
    public final String responseErrorMessage;
    public final boolean responseError;

    // Each set bit of defaultMask replaces the matching argument with its default.
    public CategoryUiState(boolean loading, List servicesList, boolean responseError, int defaultMask) {
        // Only bits 1, 2 and 4 are read. For example, mask 15 yields loading false, a null list
        // and responseError false, whatever arguments were passed.
        if ((defaultMask & 1) != 0) {
            loading = false;
        }
        if ((defaultMask & 2) != 0) {
            servicesList = null;
        }
        if ((defaultMask & 4) != 0) {
            responseError = false;
        }
        this.loading = loading;
        this.servicesList = servicesList;
        this.responseError = responseError;
        this.responseErrorMessage = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryUiState)) {
            return false;
        }
        CategoryUiState other = (CategoryUiState)object;
        if (this.loading != other.loading) {
            return false;
        }
        // areEqual treats two null lists as equal and compares non-null lists by content through
        // List.equals.
        if (!Intrinsics.areEqual(this.servicesList, other.servicesList)) {
            return false;
        }
        if (this.responseError != other.responseError) {
            return false;
        }
        return Intrinsics.areEqual(this.responseErrorMessage, other.responseErrorMessage);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals compares them, and a null list or
        // message adds 0, so equal states always hash alike.
        int result = Boolean.hashCode(this.loading) * 31;
        List list = this.servicesList;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = ComposeNodeReconciler.addBooleanHash(this.responseError, result, 31);
        String string = this.responseErrorMessage;
        return result + (string != null ? string.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CategoryUiState(loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", servicesList=");
        stringBuilder.append(this.servicesList);
        stringBuilder.append(", responseError=");
        stringBuilder.append(this.responseError);
        stringBuilder.append(", responseErrorMessage=");
        stringBuilder.append(this.responseErrorMessage);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
