/*
 * Inflates the profile navigation layout without a parent and checks that it holds the fragment2
 * container before returning its root as a ConstraintLayout.
 */
package com.zalnerix.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.proyecto.activeclub.R
import androidx.viewbinding.ViewBindings

class NavProfileFragment : Fragment() {

    /* Lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_nav_profile, null, false)
        // Fails at once with the missing view's resource name.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment2) == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment2)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // A root that is not a ConstraintLayout throws ClassCastException.
        return view as ConstraintLayout
    }

}
