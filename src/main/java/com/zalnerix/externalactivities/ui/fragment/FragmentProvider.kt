/*
 * Wraps a fragment so it can be passed where a parameterless fragment supplier is expected.
 */
package com.zalnerix.externalactivities.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke() = fragment
}
