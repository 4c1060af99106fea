/*
 * Immutable state for a list of service categories with loading and error flags. equals, hashCode
 * and toString work over all four fields, and the only constructor always sets the error message
 * to null.
 */
package app.booking3;

import hashing.ComposeNodeReconciler;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServicesUiState {
    public final List categoriesServiceList;
    public final boolean loading;
    public final String responseErrorMessage;
    public final boolean responseError;

    // Each set bit of defaultMask replaces the matching argument with its default.
    public ServicesUiState(boolean loading, List categoriesServiceList, boolean responseError, int defaultMask) {
        // Bits above 4 are ignored. ServicesViewModel passes 15, so its first state is not
        // loading, has no list and has no error, whatever arguments are passed.
        if ((defaultMask & 1) != 0) {
            loading = false;
        }
        if ((defaultMask & 2) != 0) {
            categoriesServiceList = null;
        }
        if ((defaultMask & 4) != 0) {
            responseError = false;
        }
        this.loading = loading;
        this.categoriesServiceList = categoriesServiceList;
        this.responseError = responseError;
        // Never set from an argument, so responseError can be true while this stays null.
        this.responseErrorMessage = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServicesUiState)) {
            return false;
        }
        ServicesUiState other = (ServicesUiState)object;
        if (this.loading != other.loading) {
            return false;
        }
        // Lists compare by content through List.equals, and null equals only null.
        if (!Intrinsics.areEqual(this.categoriesServiceList, other.categoriesServiceList)) {
            return false;
        }
        if (this.responseError != other.responseError) {
            return false;
        }
        return Intrinsics.areEqual(this.responseErrorMessage, other.responseErrorMessage);
    }

    @Override
    public final int hashCode() {
        // Each field is added and the sum multiplied by 31, in the order equals uses. A null list
        // or message contributes 0, so equal states always hash alike.
        int result = Boolean.hashCode(this.loading) * 31;
        List list = this.categoriesServiceList;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = ComposeNodeReconciler.addBooleanHash(this.responseError, result, 31);
        String string = this.responseErrorMessage;
        return result + (string != null ? string.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ServicesUiState(loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", categoriesServiceList=");
        stringBuilder.append(this.categoriesServiceList);
        stringBuilder.append(", responseError=");
        stringBuilder.append(this.responseError);
        stringBuilder.append(", responseErrorMessage=");
        stringBuilder.append(this.responseErrorMessage);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
