package partners

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.CentersData
import kotlinx.coroutines.flow.MutableStateFlow

/** Partner centres: all of them, the ones the filter keeps, and the one the user opened. */
class PartnersViewModel : ViewModel() {
    var showedPartner: CentersData? = null
    var allPartners: List<CentersData> = emptyList()
    var partnersFiltered: List<CentersData> = emptyList()

    val uiState = MutableStateFlow(PartnersUiState())
}
