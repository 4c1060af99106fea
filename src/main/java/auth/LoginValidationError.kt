package auth

/**
 * Outcome of the sign-up email check. The form's observer reads it by ordinal (0 goes on to the
 * terms, 1 warns that the email is in use, anything else is a generic error), so the order is fixed.
 */
enum class LoginValidationError {
    EMAIL_VALIDATE,
    EMAIL_IN_USED,
    SERVER_ERROR,
}
