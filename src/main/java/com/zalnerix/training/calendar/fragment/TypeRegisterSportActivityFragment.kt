package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.training.calendar.CalendarViewModel
import app.navigation3.TypeRegisterSportActivityFragmentArgs
import com.zalnerix.training.R
import databinding.FragmentTypeRegisterSportActivityBinding
import navigation.findCustomNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class TypeRegisterSportActivityFragment : Fragment() {

    private val calendarViewModel: CalendarViewModel by viewModel()
    private val args: TypeRegisterSportActivityFragmentArgs by navArgs()
    private lateinit var binding: FragmentTypeRegisterSportActivityBinding
    private lateinit var navController: NavController
    /**
     * -1 means no option chosen yet; the option and continue listeners are the only places that
     * could set it.
     */
    private var kind = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTypeRegisterSportActivityBinding.inflate(layoutInflater)
        binding.primaryColor = calendarViewModel.fetchVariables.colors.primaryColor()
        binding.secondaryColor = calendarViewModel.fetchVariables.colors.secondaryColor()
        // The option rows take the colour from the parent binding, so it must be set on the parent
        // first.
        binding.sportOption.primaryColor = binding.primaryColor
        binding.activityOption.primaryColor = binding.primaryColor
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findCustomNavController()
        // Back, option and continue taps currently do nothing, so this screen has no way out but
        // the system back action.
        binding.toolbar.toolbarBinding.buttonBack.setOnClickListener { }
        binding.activityOption.textTitle.text = getString(R.string.add_activity_register_in_calendar)
        binding.sportOption.textTitle.text = getString(R.string.add_sport_register_in_calendar)
        binding.activityOption.layoutOption.setOnClickListener { }
        binding.sportOption.layoutOption.setOnClickListener { }
        binding.btnContinue.setOnClickListener { }
    }
}
