/*
 * Collects gender, birthdate, height, weight, activity level, fitness goal and workout schedule,
 * prefilled from stored personal data, and hands them to GenerateDietViewModel as a GenerateDiet
 * request. onViewCreated fills every field from settingsRepository, wires dropdown adapters and
 * text watchers, attaches three LiveData observers and starts loadDietCoroutine. Each edit or pick
 * calls disableGenerateButton and then validateInputs, so the generate button is enabled only when
 * validateInputs gets through all its checks. Dropdown choices are kept in fields as zero-based
 * indexes, with -1 meaning nothing chosen, and generateDiet shifts the one-based ones back before
 * sending.
 */
package com.zalnerix.diet.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zalnerix.common.entities.api.diet.GenerateDiet
import databinding.GenerateDietBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.RangeDefaults
import app.ui.ScreenComposables
import viewmodel.GenerateDietViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GenerateDietFragment : Fragment() {
    companion object {
        const val ZERO_INDEX: Int = 0
    }

    private lateinit var binding: GenerateDietBinding
    private val dietViewModel: GenerateDietViewModel by viewModel()

    private lateinit var navigator: NavController

    /**
     * Height is written only by validateInputs, from whichever height field set is visible, so
     * generateDiet sends the value from the last successful validation.
     */
    private var height: Int = 0
    private var weight: Double = 0.0
    /**
     * -1 marks no choice; validateInputs rejects any negative index, so the button stays disabled
     * until a valid value is prefilled or picked.
     */
    private var gender: Int = -1
    private var activityLevel: Int = -1
    private var fitnessGoal: Int = -1
    private var workoutSchedule: Int = -1

    /**
     * Shows each errorMessage value from the view model as an alert; despite the name, it has
     * nothing to do with gender.
     */
    private val genderObserver = Observer<String>
    {
        ScreenComposables.showAlert(requireContext(), it)
    }

    /**
     * Passes each non-null requestDiet value to showAlert.
     */
    private val heightObserver =
        Observer<com.zalnerix.common.entities.api.diet.RequestDiet>
        {
            if (it != null)
                ScreenComposables.showAlert(requireContext(), it)
        }

    /**
     * Follows the view model's loading flag, which is how the indicator shown by onViewCreated and
     * generateDiet gets hidden again.
     */
    private val loadingObserver = Observer<Boolean> {
        binding.loadingDietGenerate.visibility = if (it) View.VISIBLE else View.GONE
    }

    /**
     * Shared by the birthdate, weight and both height input sets. Every text change first disables
     * the button and then revalidates, so a failed check leaves it off.
     */
    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            disableGenerateButton()
            validateInputs()
        }
    }

    /**
     * Receives the date chosen in the picker and formats it with the regional pattern from
     * settings. Both dates are compared at day precision: formatting and reparsing today's date
     * drops the time of day. So picking today or any later day sets the birthdate error, and an
     * earlier day clears it. The error does not affect the button, because validateInputs only
     * checks that the birthdate text is not empty.
     */
    val cursorListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val formatDate: SimpleDateFormat =
                SimpleDateFormat(
                    dietViewModel.settingsRepository.getRegionalConfiguration().date,
                    Locale.getDefault()
                )
            val selectedDate = Calendar.getInstance()
            // DatePickerDialog and Calendar both count months from zero, so month is passed
            // through unchanged.
            selectedDate.set(year, month, dayOfMonth)
            val newDate: String = formatDate.format(selectedDate.time)
            val currentDate = Calendar.getInstance().time
            if (formatDate.parse(newDate)!!.time >=
                formatDate.parse(formatDate.format(currentDate))!!.time
            ) {
                binding.tilDietGenerateBirthdate.error = getString(2131952713)
            } else {
                binding.tilDietGenerateBirthdate.error = null
                binding.tilDietGenerateBirthdate.isErrorEnabled = false
            }
            // setText also fires watcher, which was added to this field in onViewCreated, so
            // validation runs once there and once more below.
            binding.etDietGenerateBirthdate.setText(newDate)
            disableGenerateButton()
            validateInputs()
        }

    fun getViewModel(): GenerateDietViewModel {
        return dietViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // binding is returned as the fragment's root view.
        binding = GenerateDietBinding.inflate(layoutInflater)
        // The binding variables orientation and localization receive the primary colour int and
        // the button text colour int from customAppRepository.
        binding.orientation = dietViewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.localization = dietViewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        return binding.root
    }

    /**
     * Removes the same observer instances that onViewCreated attached, since they are fields and
     * not lambdas created per call.
     */
    override fun onDestroyView() {
        dietViewModel.errorMessage.removeObserver(genderObserver)
        dietViewModel.requestDiet.removeObserver(heightObserver)
        dietViewModel.loading.removeObserver(loadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navigator = Navigation.findNavController(view)
        binding.headerDietGenerate.headerDoubleTextBinding.title.text =
            getString(2131953602)
        binding.headerDietGenerate.headerDoubleTextBinding.subtitle.text =
            getString(2131952659)
        binding.toolbarDietGenerate.toolbarBinding.backButton.setOnClickListener {
            navigator.popBackStack()
        }
        dietViewModel.errorMessage.observe(
            viewLifecycleOwner,
            genderObserver
        )
        dietViewModel.requestDiet.observe(
            viewLifecycleOwner,
            heightObserver
        )
        dietViewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        // The loading indicator is shown before the load starts; loadingObserver hides it once the
        // load or a generation has ended.
        binding.loadingDietGenerate.visibility = View.VISIBLE
        dietViewModel.loadDietCoroutine()

        //Gender
        val genderList = arrayListOf(
            getString(2131953075),
            getString(2131952845)
        )
        // The stored gender is used directly as a zero-based index. A value outside 0..1 leaves
        // the field blank but keeps gender out of range, so validation fails until the user picks
        // an entry.
        gender = dietViewModel.settingsRepository.getPersonalData().gender
        if (gender < genderList.size && gender >= 0) {
            binding.actvDietGenerateGender.setText(
                genderList[gender]
            )
        }
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            genderList
        ).also {
            binding.actvDietGenerateGender.setAdapter(it)
        }
        // position is the index of the tapped entry in genderList, which matches the bounds
        // validateInputs checks.
        binding.actvDietGenerateGender.setOnItemClickListener { _, _, position, _ ->
            gender = position
            disableGenerateButton()
            validateInputs()
        }

        //Date
        val initDate: String = dietViewModel.settingsRepository.getPersonalData().birthdate
        val dietDateFormat = dietViewModel.settingsRepository.getRegionalConfiguration().date
        val initFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val format = SimpleDateFormat(dietDateFormat, Locale.getDefault())
        val birthdateParsed = initFormat.parse(initDate)!!
        binding.etDietGenerateBirthdate.setText(format.format(birthdateParsed))
        val dateString: String = binding.etDietGenerateBirthdate.text.toString()
        val formatDate: SimpleDateFormat =
            SimpleDateFormat(dietViewModel.settingsRepository.getRegionalConfiguration().date, Locale.getDefault())
        // The field text is parsed back with the regional pattern, then checked against today the
        // same way cursorListener does.
        val givenDate = formatDate.parse(dateString)!!
        val currentDate = Calendar.getInstance().time
        if (givenDate.time >= formatDate.parse(formatDate.format(currentDate))!!.time) {
            binding.tilDietGenerateBirthdate.error = getString(2131952713)
        } else {
            binding.tilDietGenerateBirthdate.error = null
            binding.tilDietGenerateBirthdate.isErrorEnabled = false
        }
        // The watcher is added only after the prefill, so setting the initial text above does not
        // trigger validation.
        binding.etDietGenerateBirthdate.addTextChangedListener(watcher)
        val listener = View.OnClickListener {
            // The picker always opens at the stored birthdate from personal data, not at the date
            // currently in the field.
            val calendar = Calendar.getInstance()
            initFormat.parse(initDate)?.let { calendar.time = it }
            DatePickerDialog(
                requireContext(),
                cursorListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.etDietGenerateBirthdate.setOnClickListener(listener)

        //height
        val centimetersText: String = dietViewModel.settingsRepository.getRegionalConfiguration().centimetersText
        val pages = dietViewModel.settingsRepository.getPersonalData()
        val layoutFeet = binding.layoutDietGenerateHeightFeet
        val layoutCms = binding.tilDietGenerateHeightInternacionalInformation
        // Any unit text other than "cm" selects the feet-and-inches inputs; the same comparison
        // picks the branch in validateInputs.
        if (centimetersText != "cm") {
            layoutFeet.visibility = View.VISIBLE
            layoutCms.visibility = View.GONE
            binding.etDietGenerateHeightFeetInformation.addTextChangedListener(watcher)
            binding.etDietGenerateHeightInchesInformation.addTextChangedListener(watcher)
            // centimeters to feet
            val heightMeters = pages.height * 0.03280839895013123
            val formatMeters = ScreenComposables.formatDouble(2, heightMeters)
            val txt = ScreenComposables.trimTrailingZeros(formatMeters)

            // The feet and inches fields are prefilled only when the formatted, trimmed text
            // contains a dot or comma. Whatever trimTrailingZeros leaves without a separator gets
            // no prefill.
            val splitters = arrayOf(".", ",")
            var divider = ""
            for (splitter in splitters) {
                if (txt.contains(splitter)) {
                    divider = splitter
                    break
                }
            }
            if (divider.isNotEmpty()) {
                val array = txt.split(divider).toTypedArray()
                // Math.round gives a Long, so the division and modulo are integer operations. For
                // example, 180 cm is about 5.9055 ft, which is 70.87 in and rounds to 71, giving
                // 71 / 12 = 5 feet and 71 % 12 = 11 inches.
                binding.etDietGenerateHeightFeetInformation.setText((Math.round(heightMeters * 12) / 12).toString())
                // Feet and inches both come from the height rounded to whole inches, not from the
                // fraction digits of the formatted text.
                try {
                    binding.etDietGenerateHeightInchesInformation.setText((Math.round(heightMeters * 12) % 12).toString())
                } catch (e: Exception) {
                }
            }
        } else {
            // The hint joins a string resource and the regional unit text with a space.
            layoutCms.hint =
                String.format(
                    "%s %s",
                    getString(2131952931),
                    dietViewModel.settingsRepository.getRegionalConfiguration().centimetersText
                )
            layoutCms.visibility = View.VISIBLE
            layoutFeet.visibility = View.GONE
            binding.etDietGenerateHeightInternacionalInformation.addTextChangedListener(watcher)
            // A stored height of zero or less leaves the centimetre field empty.
            if (pages.height > 0) {
                val cmsMetersString =
                    ScreenComposables.formatDouble(2, pages.height)
                binding.etDietGenerateHeightInternacionalInformation.setText(ScreenComposables.trimTrailingZeros(cmsMetersString))
            }
        }
        //levels
        val levelsList = arrayListOf(
            getString(2131952456),
            getString(2131952457),
            getString(2131952458),
            getString(2131952459)
        )
        // Stored activity levels are one-based and shifted to an index here. A stored 3 becomes
        // index 2, the third entry, while a stored 0 becomes -1, so nothing is shown.
        activityLevel = dietViewModel.settingsRepository.getPersonalData().activityLevel - 1
        if (activityLevel < levelsList.size && activityLevel >= 0) {
            binding.actvDietGenerateActivityLevel.setText(
                levelsList[activityLevel]
            )
        }
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            levelsList
        ).also {
            binding.actvDietGenerateActivityLevel.setAdapter(it)
        }
        binding.actvDietGenerateActivityLevel.setOnItemClickListener { _, _, position, _ ->
            activityLevel = position
            disableGenerateButton()
            validateInputs()
        }
        //goals
        val goalList = arrayListOf(
            getString(2131953050),
            getString(2131952880)
        )
        // The same one-based to zero-based shift as activityLevel, checked against the two-entry
        // goalList.
        fitnessGoal = dietViewModel.settingsRepository.getPersonalData().fitnessGoal - 1
        if (fitnessGoal < goalList.size && fitnessGoal >= 0) {
            binding.actvDietGenerateFitnessGoal.setText(
                goalList[fitnessGoal]
            )
        }
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            goalList
        ).also {
            binding.actvDietGenerateFitnessGoal.setAdapter(it)
        }
        binding.actvDietGenerateFitnessGoal.setOnItemClickListener { _, _, position, _ ->
            fitnessGoal = position
            disableGenerateButton()
            validateInputs()
        }
        //schedule
        val scheduleList = arrayListOf(
            getString(2131952962),
            getString(2131952433)
        )
        // The same one-based to zero-based shift, checked against the two-entry scheduleList.
        workoutSchedule = dietViewModel.settingsRepository.getPersonalData().workoutSchedule - 1
        if (workoutSchedule < scheduleList.size && workoutSchedule >= 0) {
            binding.actvDietGenerateWorkoutSchedule.setText(
                scheduleList[workoutSchedule]
            )
        }
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            scheduleList
        ).also {
            binding.actvDietGenerateWorkoutSchedule.setAdapter(it)
        }
        binding.actvDietGenerateWorkoutSchedule.setOnItemClickListener { _, _, position, _ ->
            workoutSchedule = position
            disableGenerateButton()
            validateInputs()
        }
        //weight
        binding.etDietGenerateWeight.addTextChangedListener(watcher)

        // The button starts with whatever enabled state the layout gives it, and only the
        // validation path changes it afterwards.
        binding.btnDietGenerate.setOnClickListener {
            generateDiet()
        }
        binding.btnDietGenerateCancel.setOnClickListener {
            navigator.popBackStack()
        }
        binding.toolbarDietGenerate.toolbarBinding.backButton.setOnClickListener {
            navigator.popBackStack()
        }
    }

    /**
     * Checks the inputs in a fixed order and returns at the first failure, leaving the button
     * disabled. The order is index bounds, birthdate presence, weight, then height for the active
     * unit system. The bounds 2, 4, 2, 2 match the sizes of the four dropdown lists. Only the
     * weight and height fields get error texts here; the birthdate error is set by the date logic
     * in onViewCreated and cursorListener.
     */
    fun validateInputs() {
        if (gender < 0 || gender >= 2 || activityLevel < 0 || activityLevel >= 4 ||
            fitnessGoal < 0 || fitnessGoal >= 2 || workoutSchedule < 0 || workoutSchedule >= 2
        ) {
            disableGenerateButton()
            return
        }
        if (binding.etDietGenerateBirthdate.text.isNullOrEmpty()) {
            disableGenerateButton()
            return
        }
        if (binding.etDietGenerateWeight.text.isNullOrEmpty()) {
            disableGenerateButton()
            return
        }
        // The second argument is true when the unit text is not "cm", the same test that chose the
        // visible height inputs. The parsed value is stored in weight for generateDiet.
        weight = ScreenComposables
            .parseWeight(
                binding.etDietGenerateWeight,
                dietViewModel.settingsRepository.getRegionalConfiguration().centimetersText != "cm"
            )
        // The weight error is cleared before the height checks run, so a fixed weight loses its
        // error even if height then fails.
        if (RangeDefaults.defaultSpec
                .isValid(weight)
        ) {
            binding.tilDietGenerateWeight.error = null
            binding.tilDietGenerateWeight.isErrorEnabled = false
        } else {
            binding.tilDietGenerateWeight.error =
                getString(2131952682)
            disableGenerateButton()
            return
        }
        if (dietViewModel.settingsRepository.getRegionalConfiguration().centimetersText == "cm") {
            if (binding.etDietGenerateHeightInternacionalInformation.text.isNullOrEmpty()) {
                disableGenerateButton()
                return
            }
            // The typed centimetres must lie within RangeDefaults.range, bounds included.
            height = ScreenComposables
                .parseIntFromEditText(binding.etDietGenerateHeightInternacionalInformation)
            val heightRange =
                RangeDefaults.range
            //cents
            if (height in heightRange.min..heightRange.max) {
                binding.tilDietGenerateHeightInternacionalInformation.error = null
                binding.tilDietGenerateHeightInternacionalInformation.isErrorEnabled = false
            } else {
                binding.tilDietGenerateHeightInternacionalInformation.error =
                    getString(2131952681)
                disableGenerateButton()
                return
            }
        } else {
            // Validation goes on when either the feet or the inches field has text; it stops only
            // when both are empty.
            if (binding.etDietGenerateHeightFeetInformation.text.isNullOrEmpty() &&
                binding.etDietGenerateHeightInchesInformation.text.isNullOrEmpty()
            ) {
                disableGenerateButton()
                return
            }
            // Both fields are combined into one int height and checked against the same
            // RangeDefaults.range as the centimetre branch.
            height = ScreenComposables.parseHeightMeters(
                binding.etDietGenerateHeightFeetInformation,
                binding.etDietGenerateHeightInchesInformation
            )
            if (height !in RangeDefaults.range
                    .min..RangeDefaults.range.max
            ) {
                binding.tilDietGenerateHeightFeetInformation.error = getString(2131952681)
                disableGenerateButton()
                return
            } else {
                binding.tilDietGenerateHeightFeetInformation.error = null
                binding.tilDietGenerateHeightFeetInformation.isErrorEnabled = false
            }
        }
        // Reached only when every check above passed.
        binding.btnDietGenerate.isEnabled = true
    }

    fun disableGenerateButton() {
        binding.btnDietGenerate.isEnabled = false
    }

    /**
     * Sends the current field values without revalidating, relying on the button being enabled
     * only after validateInputs succeeds. The birthdate goes as the text shown, in the regional
     * pattern rather than yyyy-MM-dd. Gender goes as its zero-based index. Activity level, goal
     * and schedule get 1 added back, so index 0 is sent as 1. The loading indicator shown here is
     * hidden through loadingObserver.
     */
    fun generateDiet() {
        binding.loadingDietGenerate.visibility = View.VISIBLE
        val generateDiet = GenerateDiet(
            gender,
            binding.etDietGenerateBirthdate.text.toString(),
            height,
            weight,
            activityLevel + 1,
            fitnessGoal + 1,
            workoutSchedule + 1
        )
        dietViewModel.generateDietCoroutine(
            generateDiet
        )
    }
}
