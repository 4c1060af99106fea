/*
 * Shows an empty placeholder screen whose view is the root of a blank shop product layout.
 */
package com.zalnerix.timetablebooking.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.BlankShopProductBinding

class MainTimetableBlankFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the container argument is ignored.
        return BlankShopProductBinding.inflate(layoutInflater, null).root
    }
}
