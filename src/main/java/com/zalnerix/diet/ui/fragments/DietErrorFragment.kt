package com.zalnerix.diet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnerix.diet.R

/**
 * Written for the diet graph's error destination (dietErrorFragment), which no file holds: where a
 * member goes who has no diet to show (a diet still to generate without consent asked, or the
 * consent refused). It says the diet is not available.
 */
class DietErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_diet_error, container, false)
}
