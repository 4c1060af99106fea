package auth

import app.auth.settingsLoadJob
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the chosen account is saved: the member's settings are downloaded and kept, and the login
 * goes where they lead (app.auth.SettingsLoadJob, LoginViewModel2.resolveNextScreen); an e-mail not
 * verified yet (5317) goes to its verification, any other failure posts the error.
 */
fun UpdateEventDetailsCoroutine(viewModel: LoginViewModel2): suspend CoroutineScope.() -> Unit = {
    viewModel.settingsLoadJob()
}
