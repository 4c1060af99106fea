package partners

import com.zalnerix.common.entities.api.CentersData

/** The partner centres list, the filtered list and the partner shown in detail. */
data class PartnersUiState(
    val partnersFilteredList: List<CentersData> = emptyList(),
    val allPartnersList: List<CentersData> = emptyList(),
    val showedPartner: CentersData? = null
)
