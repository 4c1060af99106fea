/*
 * Handles the outcome of the sign-up terms screen. A callback object receives the two acceptance
 * flags and either leaves the screen or shows an error dialog. A composable wires that callback
 * into the terms screen together with the fragment's navigation arguments.
 */
package app.signup

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.dialog.ResultScreenFragment
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.login.R
import com.zalnerix.login.fragment.SignUpTermsConditionsFragment

class SignUpTermsContent(
    private val fragment: SignUpTermsConditionsFragment,
    private val composeView: ComposeView
) : (Boolean, Boolean) -> Unit {
    /**
     * Only the terms flag decides the outcome: (true, true) and (true, false) both broadcast the
     * home action and pop the back stack, while (false, true) and (false, false) reach the error
     * dialog.
     */
    override fun invoke(isTermsAccepted: Boolean, isMarketingAccepted: Boolean) {
        if (isTermsAccepted && isMarketingAccepted) {
            // With a null context the broadcast is skipped, but popBackStack on the next line
            // still runs.
            composeView.context?.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_HOME"))
            fragment.navController.popBackStack()
        } else if (isTermsAccepted && !isMarketingAccepted) {
            composeView.context?.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_HOME"))
            fragment.navController.popBackStack()
        } else {
            val resultDialog = ResultScreenFragment.newInstance(
                ResultData(
                    title = fragment.getString(R.string.error_title),
                    subtitle = fragment.getString(R.string.error_description),
                    type = TypeResultScreen.DOUBLE_TEXT,
                    level = LevelResultScreen.ERROR,
                    textButton1 = fragment.getString(R.string.cancel),
                    textButton2 = fragment.getString(R.string.ok),
                    textButton3 = fragment.getString(R.string.close_button),
                ),
            )
            // The tag identifies this dialog within the parent fragment manager.
            resultDialog.show(fragment.parentFragmentManager, "ERROR_SIGN_UP_DIALOG")
        }
    }
}

@Composable
fun SignUpTermsConditionsContent(
    fragment: SignUpTermsConditionsFragment,
    composeView: ComposeView
) {
    // A new callback instance is created each time this composable runs.
    SignUpTermsConditionsScreen(
        fragment.args.registerData,
        fragment.args.centerRegisterInfo,
        SignUpTermsContent(fragment, composeView),
    )
}
