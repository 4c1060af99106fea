package corporate

import android.content.Context
import app.account.usecase.LoginRepository

/**
 * The corporate-account repository the invited-users screen (login2.UserInvitedViewModel) is built
 * with: it holds the context and the member's login, as the other account repositories do. The
 * screen reads its invitations from the settings, so nothing here is called yet.
 */
class CorporateRepository(
    val context: Context,
    val loginRepository: LoginRepository,
)
