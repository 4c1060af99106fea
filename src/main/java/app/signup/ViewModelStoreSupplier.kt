package app.signup

import androidx.lifecycle.ViewModelStoreOwner

// The selector picks which of the grouped lambdas this instance stands for:
// some only run the producer, the rest return the produced owner's ViewModelStore.
class ViewModelStoreSupplier(
    private val producer: () -> Any,
    private val selector: Int,
) : () -> Any {
    /**
     * The grouped selectors return Unit after running the producer for its side effects; any other
     * selector casts the result, throwing ClassCastException if it is not a ViewModelStoreOwner.
     */
    override fun invoke(): Any = when (selector) {
        1, 2, 6, 7, 8, 9 -> {
            producer()
            Unit
        }
        else -> {
            val owner = producer()
            (owner as ViewModelStoreOwner).viewModelStore
        }
    }
}
