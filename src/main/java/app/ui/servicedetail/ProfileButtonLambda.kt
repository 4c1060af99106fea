package app.ui.servicedetail

import androidx.lifecycle.viewModelScope
import icebreaker.profile.IcebreakerBaseViewModel
import icebreaker.profile.saveProfileImage
import kotlinx.coroutines.launch

/**
 * The public profile form's Save ([kind] 0, the only one the form has): the picked photo is uploaded and
 * the profile saved (saveProfileImage); the outcome comes back on the view model's events.
 */
class ProfileButtonLambda(val viewModel: IcebreakerBaseViewModel, val kind: Int) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.saveProfileImage() }
    }
}
