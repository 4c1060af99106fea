/*
 * Zero-argument callback that calls resetState() on the given RecoverDataAccessBaseViewModel each
 * time it is invoked.
 */
package app.cache

import kotlin.jvm.internal.Lambda
import zalladex.RecoverDataAccessBaseViewModel

class ViewModelDispatch(
    val viewModel: RecoverDataAccessBaseViewModel,
    val variant: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.resetState()
    }
}
