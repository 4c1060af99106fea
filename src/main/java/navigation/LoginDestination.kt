package navigation

/**
 * Where the start and login flow sends the user next. The order is the one the launch screen's
 * observer switches on (LaunchActionObserver), so it must not change.
 */
enum class LoginDestination {
    ACCIONA_LOGIN,
    LOGIN,
    PASSWORD,
    CONFIG_2FA,
    TERMS_CONDITIONS,
    SELECTOR_ACCOUNT,
    INDUCTION,
    VERIFY_EMAIl,
    HOME
}
