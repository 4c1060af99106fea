package app.di9

import androidx.lifecycle.ViewModelStore
import b.n_2

internal class ViewModelStoreProvider(
    private val owner: n_2,
    private val index: Int
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = getViewModelStore()

    fun getViewModelStore(
    ): ViewModelStore {
        // The index is ignored; every index returns the owner's store.
        return when (index) {
            else -> (owner).getViewModelStore()
        }
    }
}
