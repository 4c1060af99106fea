/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package com.zalnerix.externalactivities.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
