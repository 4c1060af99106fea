/*
 * Supplies the given activity's ViewModelStore as a zero-argument function and reads it from the
 * activity again on each call.
 */
package app.di9

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

internal class ViewModelStoreProvider(
    private val owner: ComponentActivity,
    private val index: Int
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = getViewModelStore()

    fun getViewModelStore(
    ): ViewModelStore {
        return when (index) {
            else -> (owner).viewModelStore
        }
    }
}
