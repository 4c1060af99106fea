/*
 * Fetches the login accounts for a center by reading the stored token list as JSON and sending it
 * with a bearer value built from resources to the login API's change-center call. It expands each
 * returned account into one entry per center and sorts them, and it returns any exception as an
 * error result instead of throwing it.
 */
package accountselector

import android.content.Context
import app.api.LoginApi
import app.dispatch.ComparatorFactory
import app.media.BindingAdapters
import app.prefs2.TokenListPrefs
import com.google.gson.Gson
import com.zalnerix.common.entities.api.center.ChangeCenterDto
import com.zalnerix.common.entities.api.login.AccountSelectorTokens
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt

class AccountSelector(
    private val context: Context,
    private val tokenListPreferences: TokenListPrefs,
    private val loginApi: LoginApi
) {

    suspend fun fetchAccounts(centerId: String) = try {
        val authorizationValue = BindingAdapters.resolveString(context, R.string.Bearer) +
                context.getString(R.string.APIKey)

        // A missing or malformed token list ends in the catch block, because the parse throws or
        // the non-null assertion below does.
        val tokens = Gson().fromJson(
            tokenListPreferences.getTokenList(),
            AccountSelectorTokens::class.java
        )
        val response = loginApi.changeCenter(
            authorizationValue,
            ChangeCenterDto(tokens!!, centerId)
        ).await()

        // One account per center of every returned login account.
        val accounts = response.flatMap { item ->
            item.centers.map { center -> LoginAccountsItemKt.toAccount(item, center) }
        }
        common.result.Success(accounts.sortedWith(ComparatorFactory(20)))
    } catch (ex: Exception) {
        common.result.Error(ex)
    }
}
