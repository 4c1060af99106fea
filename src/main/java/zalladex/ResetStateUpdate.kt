package zalladex

/**
 * Written for app.auth.LoginResultJob, the forgotten password's step, which names it on its view
 * model (ForgottenPasswordViewModel, here RecoverDataAccessViewModel) and no file holds: the reset
 * request's answer for the reset password screen. The request ends, its answer is reported (sent or
 * not: an error, with or without the server's message), and once sent the screen moves to its
 * second step.
 */
fun RecoverDataAccessViewModel.updateState(
    isResetEmailSentSuccessful: Boolean = false,
    error: Pair<Boolean, String?> = Pair(false, null),
) {
    loading.value = false
    result.value = isResetEmailSentSuccessful && !error.first
    if (isResetEmailSentSuccessful) {
        state.value = 1
    }
}
