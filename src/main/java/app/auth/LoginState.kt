package app.auth

/**
 * Written for AccountListJob, which names it and no file holds: what a refused login leaves on the
 * login screen, a user blocked after too many attempts (13000) or the error with the server's message
 * when it sent one.
 */
data class LoginState(
    val isUserPasswordBlocked: Boolean = false,
    val error: Pair<Boolean, String?> = Pair(false, null),
)
