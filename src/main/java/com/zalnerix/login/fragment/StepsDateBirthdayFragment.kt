/*
 * Second sign-up step: collects the date of birth through a DatePickerDialog, checks the age and
 * passes the register data on to the gender step. openDatePicker shows the dialog with this
 * fragment as listener. onDateSet formats the date, shows it in the centre's date style and stores
 * it in selectedDate only when the age is at least 5. updateNextButton enables next only once a
 * date is stored. next writes selectedDate into the arguments' registerData before navigating, and
 * the terms link opens the terms screen with the same data.
 */
package com.zalnerix.login.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.login.R
import app.customization.CustomAppConfig
import ui.binding4.FragmentStepsDateBirthdayBinding
import org.koin.android.ext.android.inject
import app.signup.SignUpTermsConditionsFragmentArgs
import app.signup.StepsDateBirthdayFragmentArgs
import app.signup.StepsGenderFragmentArgs
import app.ui.DateUtils as DateFormatter
import app.ui.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StepsDateBirthdayFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    private val viewModel: StepsDateBirthdayFragmentArgs by navArgs()
    /**
     * Injected lazily by Koin and first read in onCreateView for the button colours.
     */
    private val configLazy: Lazy<CustomAppConfig> = inject()
    lateinit var viewBinding: NavController

    var selectedDate: String? = null

    lateinit var binding: FragmentStepsDateBirthdayBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStepsDateBirthdayBinding.inflate(layoutInflater, container, false)
        binding.primaryButtonColor = configLazy.value.primaryColorInt()
        binding.primaryButtonTextColor = configLazy.value.buttonTextColorInt()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = view.findNavController()

        val time = getString(R.string.multitoken)
        // Step count: 3 when the multitoken string parses as true (case-insensitively), otherwise
        // 2.
        val isAcciona = if (time.toBoolean()) 3 else 2

        // This is step 2, so progress is 2/3*100 = 66 with three steps (toInt truncates 66.67) and
        // 100 with two.
        binding.headerProgress.progress =
            (2f / isAcciona * 100).toInt()

        binding.fPrimaryHeaderProgressBinding.headerDoubleTextBinding.headerTitle.text =
            getString(R.string.number_of_steps, 2, isAcciona)

        binding.fPrimaryHeaderProgressBinding.headerDoubleTextBinding.headerSubtitle.text =
            getString(R.string.date_of_birth)

        binding.fbirthdayEdittext.setOnClickListener {
            openDatePicker()
        }
        binding.fnextBtn.setOnClickListener {
            next()
        }
        view.findViewById<View>(R.id.stepsBackClick)?.setOnClickListener {
            viewBinding.popBackStack()
        }

        binding.fTermClick.setOnClickListener {
            val bvbv = SignUpTermsConditionsFragmentArgs(viewModel.registerData, viewModel.centerToken)
            viewBinding.navigate(
                R.id.action_ptRegister_to_termsAndConditionsFragment,
                bvbv.toBundle()
            )
        }

        updateNextButton()
    }

    private fun next() {
        // Copies the chosen date into the arguments' registerData, which the gender step receives
        // in its own arguments.
        viewModel.registerData.birthday = selectedDate
        viewBinding.navigate(
            R.id.action_stepsDateBirthdayFragment_to_stepsGenderFragment,
            StepsGenderFragmentArgs(
                viewModel.registerData,
                viewModel.centerToken
            ).toBundle()
        )
    }

    private fun openDatePicker() {
        val today = Calendar.getInstance()

        DatePickerDialog(
            requireActivity(),
            R.style.DialogTheme,
            this,
            today[Calendar.YEAR],
            today[Calendar.MONTH],
            today[Calendar.DAY_OF_MONTH]
        ).apply {
            // Caps the picker at the current time, so no future birth date can be chosen; the
            // picker opens on today.
            datePicker.maxDate = System.currentTimeMillis()
            show()
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based like Calendar's, so month is set without adjustment.
        // Hours, minutes and seconds keep the current time.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        val formattedDateOfBirth = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            .format(calendar.time)

        if (formattedDateOfBirth != null) {
            val years = DateUtils.getAgeFromDate(formattedDateOfBirth, "yyyy-MM-dd'T'HH:mm:ss")
            // Imperial centres show the month first (MM/dd/yyyy) and the others show the day
            // first. The stored value keeps the yyyy-MM-dd'T'HH:mm:ss form.
            val dateFormat = if (viewModel.centerToken.isImperialMetric()) {
                "MM/dd/yyyy"
            } else {
                "dd/MM/yyyy"
            }

            binding.fbirthdayEdittext.setText(
                DateFormatter.convertDateFormat(
                    formattedDateOfBirth,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    dateFormat
                )
            )

            // Under 5 years the date is still shown, but selectedDate is not changed, so the next
            // button keeps its previous state.
            if (years < 5) {
                binding.fbirthdayInput.error = getString(R.string.error_under_age)
            } else {
                binding.fbirthdayInput.error = null
                selectedDate = formattedDateOfBirth
                updateNextButton()
            }
        }
    }

    fun updateNextButton() {
        binding.fnextBtn.isEnabled = !selectedDate.isNullOrEmpty()
    }
}
