package app.account.usecase

/**
 * Outcome of checking the accounts a login returned: blocked when no account is left whose device
 * is allowed.
 */
enum class AccountStatus {
    VALID_ACCOUNT,
    BLOCKED_ACCOUNT
}
