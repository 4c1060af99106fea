package centerstate

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 19): the first commit names it and holds no
 * file for it. The accounts the selector lists and the one the user picked.
 */
class AccountSelectorViewModel : ViewModel() {
    /** The accounts shown, one row each. */
    val accounts = MutableStateFlow<List<Account>>(emptyList())

    /** The account the user picked; null until a row is tapped. */
    val selected = MutableStateFlow<Account?>(null)
}
