/*
 * Supplies a placeholder screen whose view is just the root of the inflated
 * BlankShopProductBinding layout.
 */
package com.zalnerix.notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.BlankShopProductBinding

class NotificationBlankFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A null parent means the layout is inflated without any container layout params.
        val binding = BlankShopProductBinding.inflate(layoutInflater, null)

        return binding.root
    }
}
