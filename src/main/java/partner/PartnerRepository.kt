package partner

import android.content.Context
import app.helper.ApiHelper
import signup.AuthApi

/**
 * Written for app/di/modules2/ViewModelFactories (kind 0) and the partner sign-up view models
 * (app.auth CheckEmailViewModel, VerifyCodeViewModel, SignUpViewModel): the first commit names it
 * and holds no file for it. It keeps what the partner (corporate) sign-up screens talk to.
 */
class PartnerRepository(
    val context: Context,
    val authApi: AuthApi,
    val apiHelper: ApiHelper,
)
