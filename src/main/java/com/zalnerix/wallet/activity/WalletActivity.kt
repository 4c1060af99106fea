/*
 * Shows the wallet screen by inflating activity_wallet and setting it as content, once it has
 * confirmed that the fragment container with ID fragment is present; if that container is missing,
 * creation fails with a NullPointerException naming the resource.
 */
package com.zalnerix.wallet.activity

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import com.proyecto.activeclub.R

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

class WalletActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_wallet, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)
    }
}
