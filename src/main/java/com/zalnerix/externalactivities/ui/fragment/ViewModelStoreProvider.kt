/*
 * Casts the provider's result to ViewModelStoreOwner and returns that owner's viewModelStore.
 */
package com.zalnerix.externalactivities.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val fragment: FragmentProvider) : () -> Any {
    override fun invoke(): Any {
        return (fragment() as ViewModelStoreOwner).viewModelStore
    }
}
