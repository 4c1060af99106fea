package app.signup

/**
 * How the register button signs a new member up, as chosen by the login view model from where the
 * app was opened.
 */
sealed class SignUpHandler {
    /** Sign-up prefilled with the member's Facebook data. */
    object SignUpWithFacebook : SignUpHandler()

    /** Sign-up for a center the app was opened for, identified by its token. */
    class SignUpWithConfig(val centerToken: String) : SignUpHandler()

    /** The standard sign-up form. */
    object Phone : SignUpHandler()
}
