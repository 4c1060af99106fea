package com.zalnerix.diet.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Written for the diet graph's start (dietContainer), which no file holds. DietActivity leaves it
 * in onCreate for the screen its dietDay picks, so the member only comes back to it by leaving that
 * screen: the diet then closes.
 */
class DietContainerFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        requireActivity().finish()
    }
}
