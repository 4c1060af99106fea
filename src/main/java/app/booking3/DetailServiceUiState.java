/*
 * Immutable state for the service detail screen that holds the loaded slots and professionals. The
 * constructor fixes loading, responseError and responseErrorMessage at false, false and null, so
 * only slotAndProfessionals varies between instances. equals, hashCode and toString still cover
 * all four fields.
 */
package app.booking3;

import kotlin.jvm.internal.Intrinsics;
import hashing.ComposeNodeReconciler;

import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

public final class DetailServiceUiState {
    public final boolean loading;
    public final String responseErrorMessage;
    public final boolean responseError;
    public final SlotsAndProfessionals slotAndProfessionals;

    // The loading argument is not used; the state always starts with loading off.
    public DetailServiceUiState(boolean loading, SlotsAndProfessionals slotsAndProfessionals, int defaultMask) {
        // Only bit 2 is read. Mask 15, which ServiceDetailViewModel uses for its first state, sets
        // this bit and so yields null slots.
        if ((defaultMask & 2) != 0) {
            slotsAndProfessionals = null;
        }
        // Fixed whatever arguments are passed, so this constructor cannot build a loading or error
        // state.
        this.loading = false;
        this.slotAndProfessionals = slotsAndProfessionals;
        this.responseError = false;
        this.responseErrorMessage = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailServiceUiState)) {
            return false;
        }
        DetailServiceUiState other = (DetailServiceUiState)object;
        if (this.loading != other.loading) {
            return false;
        }
        // Equality of the slot data rests on SlotsAndProfessionals.equals, and two nulls are
        // equal.
        if (!Intrinsics.areEqual(this.slotAndProfessionals, other.slotAndProfessionals)) {
            return false;
        }
        if (this.responseError != other.responseError) {
            return false;
        }
        return Intrinsics.areEqual(this.responseErrorMessage, other.responseErrorMessage);
    }

    @Override
    public final int hashCode() {
        // Hashes in the order that equals compares, and null data or a null message adds 0.
        // Because three fields are constant, the hash varies only with the slot data.
        int result = Boolean.hashCode(this.loading) * 31;
        SlotsAndProfessionals slotsAndProfessionals = this.slotAndProfessionals;
        result = (result + (slotsAndProfessionals == null ? 0 : slotsAndProfessionals.hashCode())) * 31;
        result = ComposeNodeReconciler.addBooleanHash(this.responseError, result, 31);
        String string = this.responseErrorMessage;
        return result + (string != null ? string.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DetailServiceUiState(loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", slotAndProfessionals=");
        stringBuilder.append(this.slotAndProfessionals);
        stringBuilder.append(", responseError=");
        stringBuilder.append(this.responseError);
        stringBuilder.append(", responseErrorMessage=");
        stringBuilder.append(this.responseErrorMessage);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
