/*
 * Offers a choice between registering an activity and registering a sport, with back and continue
 * buttons. Every click goes to a TypeRegisterSportActivityClickListener built with this fragment
 * and a code: 0 for back, 1 for the activity option, 2 for the sport option and 3 for continue.
 * The theme colours come from calendarViewModel's settings and are copied to both option layouts.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.training.calendar.CalendarViewModel
import app.navigation3.TypeRegisterSportActivityClickListener
import app.navigation3.TypeRegisterSportActivityFragmentArgs
import com.zalnerix.training.R
import databinding.FragmentTypeRegisterSportActivityBinding
import navigation.findCustomNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TypeRegisterSportActivityFragment : Fragment() {

    private val calendarViewModel: CalendarViewModel by viewModel()
    val args: TypeRegisterSportActivityFragmentArgs by navArgs()
    lateinit var binding: FragmentTypeRegisterSportActivityBinding
    lateinit var navController: NavController
    @JvmField var selectedSubFilterId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTypeRegisterSportActivityBinding.inflate(layoutInflater)
        binding.primaryColor = calendarViewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.secondaryColor = calendarViewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        // Reads binding.primaryColor, so it must come after the assignment above.
        binding.sportOption.primaryColor = binding.primaryColor
        binding.activityOption.primaryColor = binding.primaryColor
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findCustomNavController()
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(TypeRegisterSportActivityClickListener(this, 0))
        binding.activityOption.textTitle.text = getString(R.string.add_activity_register_in_calendar)
        binding.sportOption.textTitle.text = getString(R.string.add_sport_register_in_calendar)
        binding.activityOption.layoutOption.setOnClickListener(TypeRegisterSportActivityClickListener(this, 1))
        binding.sportOption.layoutOption.setOnClickListener(TypeRegisterSportActivityClickListener(this, 2))
        binding.btnContinue.setOnClickListener(TypeRegisterSportActivityClickListener(this, 3))
    }
}
