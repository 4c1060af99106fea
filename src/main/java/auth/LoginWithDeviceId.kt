/*
 * Logs in with the given email and password, sending the device identity's id as the device token,
 * and returns the repository's result.
 */
package auth

internal class LoginWithDeviceId(
    private val viewModel: LoginViewModel2,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke() = viewModel.loginRepository.loginWithCredentials(
        username = email,
        password = password,
        deviceToken = viewModel.uniqueIdDeviceRepository.getDeviceIdentity().deviceId
    )
}
