/*
 * Casts the provider's result to a ViewModelStoreOwner and passes it, with the
 * ExternalActivityViewModel class and the qualifier, to h2.H, returning that result.
 */
package com.zalnerix.externalactivities.ui.fragment

import androidx.compose.ui.platform.h2
import androidx.lifecycle.ViewModelStoreOwner
import ms.h_2
import viewmodel.ExternalActivityViewModel

class ViewModelResolver(val fragment: FragmentProvider, val qualifier: h_2?) : () -> Any {
    override fun invoke(): Any {
        val owner = fragment() as ViewModelStoreOwner
        return h2.H(owner, ExternalActivityViewModel::class, null, null, null, qualifier)
    }
}
