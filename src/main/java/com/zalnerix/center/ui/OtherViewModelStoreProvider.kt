/*
 * Calls the producer on each invoke and returns that fragment's ViewModelStore, read through the
 * ViewModelStoreOwner interface that androidx fragments implement.
 */
package com.zalnerix.center.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OtherViewModelStoreProvider(private val ownerProducer: OtherFragmentProducer) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
