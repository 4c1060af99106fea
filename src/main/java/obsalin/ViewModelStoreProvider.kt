/*
 * For kinds 0 to 8, invoke calls the delegate, casts its result to ViewModelStoreOwner and returns
 * that owner's viewModelStore. Any other kind only runs the delegate and returns Unit; the
 * delegate may be null only for kinds 18 and 19.
 */
package obsalin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val delegate: (() -> Any?)?, val kind: Int): () -> Any {
    fun createViewModelStore(): ViewModelStore {
        val owner = delegate!!() as ViewModelStoreOwner
        val store = owner.viewModelStore
        return store
    }

    fun runDelegate() {
        when (kind) {
            // These two callbacks are optional.
            18, 19 -> delegate?.invoke()
            else -> delegate!!.invoke()
        }
    }

    override fun invoke(): Any =
        when (kind) {
            in 0..8 -> createViewModelStore()
            else -> {
                runDelegate()
                Unit
            }
        }
}
