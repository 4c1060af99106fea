package app.diet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda body: kinds 2, 18 and 23 only run [ownerProducer] and return Unit; every other
 * kind returns the produced owner's [ViewModelStore].
 */
class ViewModelStoreLambda(
    val ownerProducer: () -> Any?,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Throws ClassCastException if the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    fun ownerViewModelStore(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore

    override fun invoke(): Any = when (kind) {
        // These kinds still call the producer for its side effects but discard the owner.
        2, 18, 23 -> {
            ownerProducer()
            Unit
        }
        else -> ownerViewModelStore()
    }
}
