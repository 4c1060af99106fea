/*
 * Builds a MainCenterViewModel on each invoke by passing the producer's fragment, the view-model
 * class, three nulls and the injection parameters to h2.H.
 */
package com.zalnerix.center.ui

import androidx.compose.ui.platform.h2
import centermain.MainCenterViewModel
import injection.InjectionParameters
import kotlin.jvm.internal.Lambda

class ViewModelProvider(
    private val producer: FragmentProducer, private val parameters: InjectionParameters
) : Lambda<MainCenterViewModel>(0), Function0<MainCenterViewModel> {
    override fun invoke(): MainCenterViewModel {
        return h2.H(producer(), MainCenterViewModel::class, null, null, null, parameters)
    }
}
