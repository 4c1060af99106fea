/*
 * Shows a fixed set of FitQuest results. When the view is created it builds a FitQuestData holding
 * a labelled score table and a list of dated chart values. It passes that data to the view model
 * in a coroutine and also assigns it straight to the view model's data LiveData. The data and
 * error streams are observed with the view lifecycle and are removed again in onDestroyView.
 */
package com.zalnerix.healthtest.ui.fragments.fitquest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.zalnerix.common.entities.uimodel.healthtest.FitQuestData
import com.zalnerix.common.entities.uimodel.healthtest.FitQuestValue
import com.zalnerix.common.entities.uimodel.healthtest.PairTableData

import databinding.FragmentFitQuestBinding
import healthtest.FitQuestViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class FitQuestFragment : Fragment() {

    private val viewModel: FitQuestViewModel by viewModel()
    private lateinit var binding: FragmentFitQuestBinding

    private val dataObserver = Observer { data: FitQuestData ->

    }

    private val errorObserver = Observer { errorMessage: String ->

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner only receive values once the view reaches STARTED,
        // so the data assigned below is delivered then, not at once.
        viewModel.data.observe(viewLifecycleOwner, dataObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)

        // Fixed FitQuest values for the table and the chart
        val fitquest = FitQuestData(
            PairTableData(
                "",
                arrayListOf(
                    "Overall" to "100",
                    "Lower body strength" to "95",
                    "Lower body endurance" to "90",
                    "Upper body strength" to "105",
                    "Upper body endirance" to "103",
                    "Explosive leg power" to "155",
                    "Motor sensory control" to "69",
                    "Speed Ability" to "90",
                    "Cardio" to "166"
                )
            ),
            arrayListOf(
                FitQuestValue(100.9f, 65, 19, 52, "01 de julio 2020"),
                FitQuestValue(95.9f, 66, 18, 54, "10 de julio 2020"),
                FitQuestValue(90.9f, 65, 19, 55, "21 de julio 2020"),
                FitQuestValue(85.9f, 67, 20, 56, "24 de julio 2020")
            )
        )
        // Dispatchers.Main dispatches rather than running in place, so this block runs after
        // onViewCreated returns and after the assignment below. It lives in the view model's
        // scope, so it is not cancelled when the view is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.launchFitQuestData(fitquest) }
        viewModel.data.value = fitquest

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, since the fragment adds the returned root
        // itself; the local is copied into the lateinit field for later use.
        val binding = FragmentFitQuestBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before super so no callback reaches this view after it is torn down.
        viewModel.error.removeObserver(errorObserver)
        viewModel.data.removeObserver(dataObserver)
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }

}
