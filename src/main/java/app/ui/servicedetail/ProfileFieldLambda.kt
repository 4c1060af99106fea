package app.ui.servicedetail

import icebreaker.profile.IcebreakerBaseViewModel

/**
 * An edit of the public profile's form handed to the view model: [field] 0 the nickname, 1 Instagram,
 * 2 TikTok (texts), 3 the visibility switch. The other fields keep their values.
 */
class ProfileFieldLambda(val viewModel: IcebreakerBaseViewModel, val field: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (field) {
            0 -> viewModel.updateProfileState(value as String, null, null, null)
            1 -> viewModel.updateProfileState(null, value as String, null, null)
            2 -> viewModel.updateProfileState(null, null, value as String, null)
            else -> viewModel.updateProfileState(null, null, null, value as Boolean)
        }
    }
}
