/*
 * Immutable value pairing the list of country phone codes with the chosen one. The constructor
 * throws on a null list, while the selection may be null for no choice. Equality and hashing go by
 * both values.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import java.util.List;

public final class CountryCodeSelectedState {
    public final List countryCodeList;
    public final CountryPhoneCode countryCodeSelected;

    public CountryCodeSelectedState(List countryCodeList, CountryPhoneCode countryPhoneCode) {
        Intrinsics.checkNotNullParameter(countryCodeList, "countryCodeList");
        this.countryCodeList = countryCodeList;
        this.countryCodeSelected = countryPhoneCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryCodeSelectedState)) {
            return false;
        }
        CountryCodeSelectedState countryCodeSelectedState = (CountryCodeSelectedState) obj;
        if (!Intrinsics.areEqual(this.countryCodeList, countryCodeSelectedState.countryCodeList)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryCodeSelected, countryCodeSelectedState.countryCodeSelected);
    }

    @Override
    public final int hashCode() {
        // Example: an empty list hashes to 1 and a null selection adds 0, giving 31 for
        // CountryCodeViewModel's initial state.
        int iHashCode = this.countryCodeList.hashCode() * 31;
        CountryPhoneCode countryPhoneCode = this.countryCodeSelected;
        return iHashCode + (countryPhoneCode == null ? 0 : countryPhoneCode.hashCode());
    }

    public final String toString() {
        // The output is labelled "CountryCodeSeledtedState", not the class name.
        return "CountryCodeSeledtedState(countryCodeList=" + this.countryCodeList + ", countryCodeSelected=" + this.countryCodeSelected + ")";
    }
}
