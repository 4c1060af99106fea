/*
 * Signs a user in by one of three routes (a stored client token, username and password, or a
 * magic-link token). Each route builds a server URL from string resources, awaits a LoginApi call
 * and passes the response to processAccounts. processAccounts turns every returned item into one
 * Account per center, stores the tokens and a switch flag in tokenListPreferences, and decides
 * whether the login counts as blocked. The login methods then return Success with the accounts or
 * an Error, and an HTTP error body is parsed into the server's first error. saveAccounts,
 * getAccounts and saveLoginData are separate persistence steps that the login methods never call.
 */
package app.account.usecase

import android.content.Context
import androidx.core.content.edit
import app.api.LoginApi
import app.media.BindingAdapters
import app.prefs2.AccountsPrefs
import app.prefs2.LoginPrefs
import app.prefs2.TokenListPrefs
import app.ui.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnerix.common.entities.api.AutoLoginUser
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.MagicLinkLoginDto
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccounts
import com.zalnerix.common.entities.api.login.LoginAccountsItem
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException
import java.util.Locale

class LoginRepository(
    private val context: Context,
    private val loginApi: LoginApi,
    private val tokenListPreferences: TokenListPrefs,
    @JvmField val loginPreferences: LoginPrefs,
    @JvmField val accountsPreferences: AccountsPrefs,
) {

    /**
     * Logs in again with a client token issued earlier; idSocio is sent to the server as appKey.
     */
    suspend fun autoLogin(
        clientToken: String,
        idSocio: String
    ): Result<List<Account>> {
        return try {
            val baseUrl =
                BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                        context.getString(app.R.string.dictionary_urlAutoLogin)

            val user = AutoLoginUser(
                appKey = idSocio,
                token = clientToken
            )

            // Any exception thrown while awaiting is handled by the catch blocks below.
            // processAccounts writes the token preferences at this point, before the blocked
            // check, so they are stored even when the login ends as blocked.
            val loginAccountsResponse = loginApi.autoLogin(baseUrl, user).await().let {
                processAccounts(it)
            }

            when (loginAccountsResponse.accountState) {
                // Blocked means that no returned account has an unblocked device, which includes
                // an empty response. It is reported with code 13000, the userDisabled text and a
                // fresh Throwable that has no cause.
                AccountStatus.BLOCKED_ACCOUNT -> {
                    val throwable = Throwable()
                    Error(ErrorData(
                        code = 13000,
                        message = context.getString(app.R.string.userDisabled)
                    ), throwable)
                }

                else -> {
                    Success(loginAccountsResponse.accounts)
                }
            }

        } catch (e: HttpException) {
            // The error body is read once as a string and parsed as an ErrorArray, and only its
            // first error is kept. A missing body, malformed JSON or an empty errors list each
            // fall back to wrapping the HttpException alone.
            e.response()?.errorBody()?.let {
                try {
                    val error = Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                    Error(error, e)
                } catch (ex: Exception) {
                    Error(e)
                }
            } ?: run {
                Error(e)
            }
        } catch (e: Exception) {
            // Any other failure, including a failed URL or resource lookup, becomes a plain Error.
            Error(e)
        }
    }


    /**
     * Follows the same flow as autoLogin, but sends the nickname, password and device id, adds the
     * x-idtgcustom header from resources, and appends the device's default language, passed
     * through DateUtils.toRegionalLanguageTag, as language_code.
     */
    suspend fun loginWithCredentials(
        username: String,
        password: String,
        deviceToken: String
    ): Result<List<Account>> {
        return try {
            val baseUrl = BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                    context.resources.getString(app.R.string.dictionary_urlLogin) +
                    "?language_code=${DateUtils.toRegionalLanguageTag(Locale.getDefault().language)}"

            val user = User(
                nickname = username,
                password = password,
                deviceId = deviceToken
            )

            val loginAccountsResponse = loginApi.login(
                baseUrl,
                mapOf("x-idtgcustom" to context.getString(app.R.string.dictionary_idTGCustom)),
                user
            ).await().let {
                processAccounts(it)
            }

            when (loginAccountsResponse.accountState) {
                AccountStatus.BLOCKED_ACCOUNT -> {
                    val throwable = Throwable()

                    Error(ErrorData(
                            code = 13000,
                            message = context.getString(app.R.string.userDisabled)
                        ), throwable)
                }

                else -> {
                    Success(loginAccountsResponse.accounts)
                }
            }

        } catch (e: HttpException) {
            // Handles errors as autoLogin does: the first server error when the body parses,
            // otherwise the HttpException.
            e.response()?.errorBody()?.let {
                try {
                    val error = Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                    Error(error, e)
                } catch (ex: Exception) {
                    Error(e)
                }
            } ?: run {
                Error(e)
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Exchanges a magic-link token and a device id for accounts. The language tag is a format
     * argument of the URL string resource, so the resource decides where the tag appears.
     */
    suspend fun loginWithMagicLink(
        token: String,
        deviceToken: String
    ): Result<List<Account>> {
        return try {
            val baseUrl = BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                    context.getString(
                        app.R.string.dictionary_loginWithMagicLink,
                        DateUtils.toRegionalLanguageTag(Locale.getDefault().language)
                    )

            val loginAccountsResponse = loginApi.magicLinkLogin(
                baseUrl,
                MagicLinkLoginDto(value = token, deviceId = deviceToken)
            ).await().let {
                processAccounts(it)
            }

            when (loginAccountsResponse.accountState) {
                AccountStatus.BLOCKED_ACCOUNT -> {
                    val throwable = Throwable()

                    Error(ErrorData(
                            code = 13000,
                            message = context.getString(app.R.string.userDisabled)
                        ), throwable)
                }

                else -> {
                    Success(loginAccountsResponse.accounts)
                }
            }
        } catch (e: HttpException) {
            e.response()?.errorBody()?.let {
                try {
                    val error = Gson().fromJson(it.string(), ErrorArray::class.java).errors[0]
                    Error(error, e)
                } catch (ex: Exception) {
                    Error(e)
                }
            } ?: run {
                Error(e)
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Builds one Account per (item, center) pair through LoginAccountsItemKt.toAccount and puts
     * accounts whose device is not blocked first. sortedWith is stable, so each group keeps the
     * server's order. For example, item A with two centers and item B with one center give three
     * accounts.
     */
    fun processAccounts(loginAccounts: LoginAccounts): AccountsVerified {
        val accounts: List<Account> = loginAccounts.flatMap { account ->
            account.centers.map { center ->
                LoginAccountsItemKt.toAccount(account, center)
            }
        }.sortedWith(
            compareBy { if (!it.isDeviceBlocked) 0 else 1 }
        )

        // Keeps tokens of items whose TOTP 2FA is off, dropping null or
        // blank tokens; the fallback to an empty string never applies after that filter.
        val tokensAccountsWithoutTOTP2FA = loginAccounts.filterNot { it.isEnabledTOTP2FA }
            .filterNot { it.token.isNullOrBlank() }
            .map { it.token ?: "" }
        val tokensAccountsWithoutTOTP2FAToJson = Gson().toJson(tokensAccountsWithoutTOTP2FA)


        // The JSON list replaces any token list stored earlier.
        tokenListPreferences.prefs.edit {
            putString(tokenListPreferences.tokenListKey, tokensAccountsWithoutTOTP2FAToJson)
        }

        // Check if the list of tokens has more than one element OR if any account has more than one center

        val shouldEnableSwitch = tokensAccountsWithoutTOTP2FA.size > 1
                || loginAccounts.any { it.centers.size > 1 }

        // Example: item A has TOTP off, token t1 and two centers, and item B has TOTP on. The
        // token list is ["t1"], of size 1, but A's two centers still set the flag to true.
        tokenListPreferences.prefs.edit {
            putBoolean(tokenListPreferences.enableKey, shouldEnableSwitch)
        }

        // The status depends only on device blocking. Any unblocked account makes the login valid,
        // and an empty account list gives BLOCKED_ACCOUNT.
        val accountStatus = if (accounts.any { !it.isDeviceBlocked }) {
            AccountStatus.VALID_ACCOUNT
        } else {
            AccountStatus.BLOCKED_ACCOUNT
        }

        return AccountsVerified(accountStatus, accounts)
    }

    /**
     * Overwrites the list stored under accountsKey with the raw LoginAccountsItem objects
     * serialized as JSON.
     */
    fun saveAccounts(accounts: List<LoginAccountsItem>) {
        val jsonAccounts = Gson().toJson(accounts)

        accountsPreferences.prefs.edit {
            putString(accountsPreferences.accountsKey, jsonAccounts)
        }
    }

    /** The accounts of the last login that returned several, as saveAccounts stored them. */
    fun getAccounts(): List<Account> {
        // Returns an empty list when nothing was saved or when the JSON decodes to null. Malformed
        // JSON makes Gson throw instead.
        val jsonAccounts = accountsPreferences.prefs.getString(accountsPreferences.accountsKey, null)
            ?: return emptyList()
        return Gson().fromJson(jsonAccounts, object : TypeToken<List<Account>>() {}.type) ?: emptyList()
    }

    /**
     * Stores one chosen account as the session: its member id, access token and language, plus its
     * single center as a one-element JSON list of CentersData.
     */
    fun saveLoginData(loginData: Account) {
        loginPreferences.setIdSocio(loginData.idUser)
        loginPreferences.setAccessToken(loginData.token)
        loginPreferences.prefs.edit {
            putString(loginPreferences.languageKey, loginData.codeLanguage)
        }
        loginPreferences.setCenters(
            Gson().toJson(
                listOf(
                    CentersData(loginData.centerId, loginData.centerName)
                )
            )
        )
    }
}
