/*
 * First sign-up step: records the gender choice in the arguments' registerData and moves on to the
 * email step. The two options act as a pair: tapping one selects it, deselects the other and
 * writes 0 or 1 into registerData.gender.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.login.R
import app.customization.CustomAppConfig
import databinding.FragmentStepsGenderBinding
import org.koin.android.ext.android.inject
import app.signup.StepsGenderFragmentArgs

class StepsGenderFragment : Fragment() {

    private val viewModel: StepsGenderFragmentArgs by navArgs()

    /**
     * Koin config, read for the footer button colours when the view is inflated.
     */
    private val configLazy: Lazy<CustomAppConfig> = inject()
    lateinit var binding: NavController

    lateinit var binding1: FragmentStepsGenderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated in onCreateView and read by every click listener that onViewCreated sets up.
        binding1 = FragmentStepsGenderBinding.inflate(layoutInflater, container, false)
        binding1.primaryButtonColor = configLazy.value.primaryColorInt()
        binding1.primaryButtonTextColor = configLazy.value.buttonTextColorInt()
        return binding1.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored for the back and next handlers, which can only run after onViewCreated has set
        // it.
        binding = view.findNavController()

        val num = getString(R.string.multitoken)
        // 3 steps when the multitoken string parses as true, otherwise 2. As step 1, progress is
        // 33 with three steps (33.33 truncated) and 50 with two.
        val countSteps = if (num.toBoolean()) 3 else 2

        binding1.headerProgress.progress =
            (1f / countSteps * 100).toInt()

        binding1.fHeaderProgressBinding.headerDoubleTextBinding.headerTitle.text =
            getString(R.string.number_of_steps, 1, countSteps)

        binding1.fHeaderProgressBinding.headerDoubleTextBinding.headerSubtitle.text =
            getString(R.string.gender)

        binding1.optionMale.setOnClickListener {
            binding1.optionMale.isSelected = true
            binding1.optionFemale.isSelected = false
            // 0 is male, as the personal data screen reads it (PersonalInformationObserver).
            viewModel.registerData.gender = 0
        }

        binding1.optionFemale.setOnClickListener {
            binding1.optionFemale.isSelected = true
            binding1.optionMale.isSelected = false
            viewModel.registerData.gender = 1
        }

        binding1.viewToolbar.toolbarBinding.customToolbarBack.setOnClickListener {
            binding.navigateUp()
        }

        binding1.footerBtn.setOnClickListener {
            next()
        }
    }

    /**
     * The selected gender travels in the arguments' data; next works even with no option selected.
     */
    private fun next() {
        binding.navigate(
            R.id.action_stepsGenderFragment_to_stepsEmailFragment,
            viewModel.toBundle()
        )
    }
}
