package auth

/**
 * Screens the login flow can send the user to next; the login view models post one of these and
 * the fragments navigate by it.
 */
enum class LoginScreenDestination {
    ACCESS_ACCIONA,
    VALIDATE_PASSWORD,
    VALIDATE_EMAIL,
    REGISTER,
    REGISTER_METHOD,
    LOGIN,
    HOME,
    SELECTOR_ACCOUNT,
    CHANGE_PASSWORD,
    CONFIG_2FA,
    INDUCTION,
    TERMS_CONDITION,
    VERIFY_EMAIL,
    DESTINATION_SIGN_UP,
    DESTINATION_FORGET_PASSWORD,
    DESTINATION_USE_ANOTHER_CENTER_FORGET_PASSWORD,
    DESTINATION_SING_UP_DIALOG,
    DESTINATION_CONDITIONS,
    DESTINATION_SING_DIALOG_NO_MODIF_DATA,
    DESTINATION_SING_UP,
}
