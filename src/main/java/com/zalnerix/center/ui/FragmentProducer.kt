/*
 * A zero-argument function that returns the same fragment it was constructed with on every call.
 */
package com.zalnerix.center.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
