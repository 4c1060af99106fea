/*
 * Immutable state for the professional categories screen: a loading flag, the categories to show,
 * and a flag for a filter that matched nothing. A bit mask in the constructor picks defaults, and
 * equals and hashCode cover all three fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

public final class ProfessionalCategoriesUiState {
    /**
     * Mask bits: 1 forces loading false, 2 replaces the list with an empty list, and 4 forces the
     * flag false. Mask 7 therefore yields the all-default state whatever the other arguments are.
     */
    public ProfessionalCategoriesUiState(boolean loading, ArrayList professionalCategories, boolean notCategoriesFilter, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        // Without bit 2 the passed list is stored as given, including null.
        List categories = (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : professionalCategories;
        notCategoriesFilter = (mask & 4) != 0 ? false : notCategoriesFilter;
        this.loading = loading;
        this.professionalCategories = categories;
        this.notCategoriesFilter = notCategoriesFilter;
    }

    public final boolean loading;
    public final List<ProfessionalCategory> professionalCategories;
    public final boolean notCategoriesFilter;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfessionalCategoriesUiState)) {
            return false;
        }
        ProfessionalCategoriesUiState professionalCategoriesUiState = (ProfessionalCategoriesUiState) other;
        if (this.loading != professionalCategoriesUiState.loading) {
            return false;
        }
        // Intrinsics.areEqual calls the list's equals, so two lists with the same categories in
        // the same order compare equal.
        if (!Intrinsics.areEqual(this.professionalCategories, professionalCategoriesUiState.professionalCategories)) {
            return false;
        }
        return this.notCategoriesFilter == professionalCategoriesUiState.notCategoriesFilter;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.notCategoriesFilter) + tvi.webrtc.OutlinedCode.addHashCode(this.professionalCategories, Boolean.hashCode(this.loading) * 31, 31);
    }

    @Override
    public String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(new StringBuilder("ProfessionalCategoriesUiState(loading=")
            .append(this.loading).append(", professionalCategories=").append(this.professionalCategories)
            .append(", notCategoriesFilter="), this.notCategoriesFilter, ")");
    }
}
