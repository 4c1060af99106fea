package com.zalnerix.inductionassistant.ui.fragments

import androidx.fragment.app.Fragment
import induction.assistant.InductionAssistantViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The induction assistant's task list. The member can cancel the assistance, which leaves the
 * assistant.
 */
class InductionAssistantListFragment : Fragment() {

    val viewModel: InductionAssistantViewModel by viewModel()

    // The analytics event is logged by the caller before this runs.
    fun cancelAssistance() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
