/*
 * Back or button callback: kind 0 forwards a back press to the activity's dispatcher, and any
 * other kind calls disaboledBtn on the view model.
 */
package login.acciona

import com.zalnerix.login.acciona.AccionaLoginFragment

class AccionaLoginNavigation(
    private val fragment: AccionaLoginFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            else -> fragment.viewModel.disaboledBtn()
        }
    }
}
