/*
 * Builds an OtherCenterViewModel on each invoke by passing the producer's fragment, the view-model
 * class, three nulls and the injection parameters to h2.H.
 */
package com.zalnerix.center.ui

import androidx.compose.ui.platform.h2
import centerother.OtherCenterViewModel
import injection.InjectionParameters
import kotlin.jvm.internal.Lambda

class OtherViewModelProvider(
    private val producer: OtherFragmentProducer, private val parameters: InjectionParameters
) : Lambda<OtherCenterViewModel>(0), Function0<OtherCenterViewModel> {
    override fun invoke(): OtherCenterViewModel {
        return h2.H(producer(), OtherCenterViewModel::class, null, null, null, parameters)
    }
}
