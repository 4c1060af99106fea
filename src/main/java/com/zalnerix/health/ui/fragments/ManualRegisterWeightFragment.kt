/*
 * Collects a manual weight entry: a date, a required weight, an optional height and three optional
 * extra readings. Each value is checked against ranges from ChartDefaults, and the parsed values
 * go to ManualRegisterWeightViewModel. The regional settings in settingsRepository set the date
 * pattern and the unit labels, and isFeatureEnabled chooses feet-and-inches height and pound-based
 * weight limits. onCreateView must run first because it creates the binding that every other
 * method reads; onViewCreated then fills the form and wires the date picker, the submit button and
 * the save observer. A submit shows a progress frame and calls submitManualWeight, and singleEvent
 * later hides that frame and leaves the screen when the save succeeded.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zalnerix.health.R
import ui.binding2.ExerciseFormBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ChartDefaults
import app.ui.ScreenComposables.formatDouble
import app.ui.ScreenComposables.formatFloat
import app.ui.ScreenComposables.parseHeightMeters
import app.ui.ScreenComposables.parseInputNumber
import app.ui.ScreenComposables.parseIntFromEditText
import app.ui.ScreenComposables.parseWeight
import app.ui.ScreenComposables.trimTrailingZeros
import app.weight.ManualRegisterWeightViewModel

/**
 * Keeps no form state beyond its views, so every value is read back from the binding when
 * validating.
 */
class ManualRegisterWeightFragment : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: ExerciseFormBinding
    /**
     * Resolved through Koin's viewModel delegate on first access and scoped to this fragment.
     */
    private val viewModel: ManualRegisterWeightViewModel by viewModel()
    /**
     * Receives the save result. The progress frame is hidden in every case, and only true
     * navigates back, so a failed save leaves the filled form on screen.
     */
    private val weightObserver = Observer<Boolean> { saved ->
        binding.contentFrame.visibility = View.GONE
        if (saved) {
            viewHelper.popBackStack()
        }
    }
    /**
     * Writes the reformatted date into the date field only when reformatting produced text, so an
     * unparsable string leaves the field unchanged.
     */
    private val unitChangeListener = { dateString: String ->
        val formattedDate = updateDateForUnit(dateString)
        if (formattedDate.isNotEmpty()) {
            binding.nameEditText.setText(formattedDate)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Assigned in onViewCreated, so weightObserver can navigate only once a view exists.
     */
    internal lateinit var viewHelper: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater; the inflater and container parameters are not
        // used.
        binding = ExerciseFormBinding.inflate(layoutInflater)

        // The theme colors from the settings reach the layout through binding variables before the
        // root is returned.
        binding.progress = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.alpha = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the created view, which is why the lookup happens here and not in onCreateView.
        viewHelper = Navigation.findNavController(view)
        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Required fields are marked by appending an asterisk to their hint or title.
        binding.nameLayout.hint = String.format("%s %s",getString(R.string.weight_header),"*")
        // When the flag is on, the feet-and-inches pair in contentLayout replaces the single
        // centimeter field in restLayout.
        val heightMode = viewModel.isFeatureEnabled()
        val traceRenderer = binding.contentLayout
        val tilesUpersreNxotal = binding.restLayout

        if (heightMode){
            tilesUpersreNxotal.visibility = View.GONE
            traceRenderer.visibility = View.VISIBLE
        }else{
            tilesUpersreNxotal.visibility = View.VISIBLE
            tilesUpersreNxotal.hint = getString(R.string.manual_rest_hint,viewModel.settingsRepository.getRegionalConfiguration().centimetersText)

            traceRenderer.visibility = View.GONE
        }
        binding.observationsLayout.hint = String.format("%s %s",getString(R.string.hint_weight, viewModel.settingsRepository.getRegionalConfiguration().kilogramsText),"*")
        binding.notesLayout.hint = getString(R.string.hint_data, viewModel.settingsRepository.getRegionalConfiguration().kilogramsText)
        binding.titleText.text = String.format("%s %s","*",getString(R.string.title_weight))

        // Today's date is formatted in the regional pattern and the configured IANA time zone, so
        // the default entry follows the user's settings rather than the device zone.
        val currentDate = run {
            val dateFormat = viewModel.settingsRepository.getRegionalConfiguration().date
            val timeZone = viewModel.settingsRepository.getTimeZoneData().getTimeZoneByIana()
            SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                this.timeZone = timeZone
            }.format(Calendar.getInstance().time)
        }
        binding.nameEditText.setText(currentDate)

        // Tapping the date field opens a picker that starts on the current device date.
        binding.nameEditText.setOnClickListener {
            android.app.DatePickerDialog(
                requireContext(),
                { _, y, m, d ->
                    val selectedDate = SimpleDateFormat(viewModel.settingsRepository.getRegionalConfiguration().date, Locale.getDefault())
                        .format(Calendar.getInstance().apply { set(y, m, d) }.time)
                    binding.nameEditText.setText(selectedDate)

                },
                Calendar.getInstance()[Calendar.YEAR],
                Calendar.getInstance()[Calendar.MONTH],
                Calendar.getInstance()[Calendar.DAY_OF_MONTH]
            ).apply {
                // Future days cannot be picked here, and validateFields separately rejects a typed
                // future date.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()

        }
        // Only edits to the required weight field re-evaluate the submit button.
        binding.observationsEditText.addTextChangedListener { updateSubmitButton() }

        // The stored height is in centimeters; imperial users edit it as feet and inches
        val heightInCm = viewModel.settingsRepository.getPersonalData().height
        // A stored height of zero or less leaves all height fields empty.
        if (heightInCm > 0) {
            if (viewModel.isFeatureEnabled()) {
                // The feet value is used only to detect a decimal separator; the numbers shown
                // come from the whole-inch calculation below.
                val heightInFeet = heightInCm * 0.03280839895013123
                val formatted = formatDouble(2, heightInFeet)
                val trimmed = trimTrailingZeros(formatted)
                val separator = when {
                    trimmed.contains(".") -> "."
                    trimmed.contains(",") -> ","
                    else -> ""
                }

                // If the trimmed feet text has neither '.' nor ',', the feet and inches fields are
                // left empty.
                if (separator.isNotEmpty()) {
                    val parts = trimmed.split(separator)
                    // The height rounded to whole inches is split into feet and the remaining
                    // inches, so 180 cm shows 5 feet and 11 in that field.
                    val totalInches = (heightInCm / 2.54).roundToInt()
                    binding.tempoEditText.setText((totalInches / 12).toString())
                    binding.repsEditText.setText((totalInches % 12).toString())
                }
            } else {
                // Metric users see the stored centimeters with at most two decimals, trailing
                // zeros removed.
                val trimmed =
                    trimTrailingZeros(formatDouble(2, heightInCm))
                binding.restEditText.setText(trimmed)
            }
        }
        binding.submitButton.setOnClickListener {
            validateFields()
        }

        // Tied to the view's lifecycle, so results are delivered to weightObserver only while the
        // view is active.
        viewModel.singleEvent.observe(viewLifecycleOwner,weightObserver);

    }

    /**
     * Parses with the regional pattern in the configured zone and formats again with that same
     * pattern. It returns an empty string for empty input or for any parse failure.
     */
    private fun updateDateForUnit(dateString: String): String {
        return if (dateString.isNotEmpty()) {
            val dateFormat = viewModel.settingsRepository.getRegionalConfiguration().date
            val timeZone = viewModel.settingsRepository.getTimeZoneData().getTimeZoneByIana()
            val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                this.timeZone = timeZone
            }

            try {
                val parsedDate = dateFormatter.parse(dateString)
                dateFormatter.applyPattern(viewModel.settingsRepository.getRegionalConfiguration().date)
                dateFormatter.format(parsedDate)
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    override fun onDestroyView() {
        // Detached before the view goes away, because the observer touches binding.
        viewModel.singleEvent.removeObserver(weightObserver)
        super.onDestroyView()
    }

    /**
     * After the save-error dialog is accepted the form stays as filled in, so submit is re-checked
     * and the member can send it again.
     */
    fun onErrorDialogAccepted() {
        updateSubmitButton()
    }

    /**
     * Enables submit only when the date and the required weight are non-empty; whether their
     * values are in range is left to validateFields.
     */
    private fun updateSubmitButton() {
        val date = binding.nameEditText.text.toString().isNotEmpty()
        val kg = binding.observationsEditText.text.toString().isNotEmpty()
        binding.submitButton.isEnabled = date && kg
    }

    /**
     * Checks every field and sets or clears each layout's error, submitting only when all checks
     * pass. Every check runs even after one fails, so all errors show at once. Empty optional
     * fields count as valid.
     */
    fun validateFields() {

        val selectedDate = binding.nameEditText.text.toString()
        val dateFormat = viewModel.settingsRepository.getRegionalConfiguration().date
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        val isDateInFuture = try {
            val inputDate = sdf.parse(selectedDate )
            // Today is formatted and parsed back through the same pattern, which drops the time of
            // day. Any time today therefore compares equal, and only later days count as future.
            val currentDate = sdf.parse(sdf.format(Calendar.getInstance().time))
            inputDate!!.time > currentDate!!.time
        } catch (e: Exception) {
            // Text that cannot be parsed is treated like a future date and gets the same error.
            true
        }
        val isDateValid = !isDateInFuture
        binding.nameLayout.error = if (isDateValid) {
            null
        } else {
            getString(R.string.error_manual_today_weight)
        }

        // The bounds are kilograms, as the pound conversion in the messages below shows.
        val weightSpec = ChartDefaults.secondSpec
        val weightInKg = parseWeight(binding.observationsEditText,viewModel.isFeatureEnabled())
        val isWeightValid = weightInKg in weightSpec

        // Imperial limits are shown in pounds
        val weightErrorMsg = if (!isWeightValid) {
            val minValue = if (viewModel.isFeatureEnabled()) {
                // Worked case: a 20 kg lower bound gives 44.0924 + 0.01 = 44.1024, formatted to
                // 44.10 and then trimmed. The added 0.01 keeps the shown minimum from rounding
                // below the real bound.
                trimTrailingZeros(formatDouble(2, weightSpec.start * 2.20462 + .01))
            } else {
                trimTrailingZeros(formatFloat(1, weightSpec.start))
            }
            val maxValue = if (viewModel.isFeatureEnabled()) {
                trimTrailingZeros(formatDouble(1, weightSpec.endInclusive * 2.20462))
            } else {
                trimTrailingZeros(formatFloat(1, weightSpec.endInclusive))
            }
            getString(R.string.weight_dialog_mensage, minValue, maxValue)

        } else null
        binding.observationsLayout.error = weightErrorMsg


        val isHeightValid = if (viewModel.isFeatureEnabled()) {
            // Imperial height is checked only when feet or inches has text; parseHeightMeters
            // combines both fields for the primaryRange check.
            if (binding.repsEditText.text.toString().isNotEmpty() || binding.tempoEditText.text.toString().isNotEmpty()) {
                val heightBasic = ChartDefaults.primaryRange
                val userHeightInCm = parseHeightMeters(binding.tempoEditText,binding.repsEditText)

                userHeightInCm in heightBasic
            } else {
                true
            }
        } else {
            // Metric height is read as a whole number from the centimeter field.
            if (binding.restEditText.text.toString().isNotEmpty()) {
                val heightBasic = ChartDefaults.primaryRange
                val userHeightInCm = parseIntFromEditText(binding.restEditText)
                userHeightInCm in heightBasic
            } else {
                true
            }
        }
        // All three height errors are cleared together, so a message from an earlier failed submit
        // does not linger.
        if (isHeightValid) {
            binding.tempoLayout.error = null
            binding.repsLayout.error = null
            binding.restLayout.error = null
        } else {
            // Imperial errors appear under the inches field with a fixed message, while metric
            // errors quote the integer bounds of primaryRange.
            if( viewModel.isFeatureEnabled()) {
                binding.repsLayout.error = getString(R.string.height_dialog_mensage)
            } else {
                val heightBasic = ChartDefaults.primaryRange
                binding.restLayout.error = getString(
                    R.string.weight_dialog_mensage, heightBasic.first.toString(), heightBasic.last.toString()
                )
            }
        }

        // The rpe, weight and notes fields are optional. Empty means valid; otherwise the parsed
        // number must lie in thirdSpec, firstSpec or fourthSpec respectively.
        val isZoneValid = if (binding.rpeEditText.text.toString().isEmpty()) {
            true
        } else {
            parseInputNumber(binding.rpeEditText) in ChartDefaults.thirdSpec
        }
        binding.rpeLayout.error = if (isZoneValid) {
            null
        } else {
            val range = ChartDefaults.thirdSpec
            getString(R.string.weight_dialog_mensage, trimTrailingZeros(formatFloat(1, range.start)), trimTrailingZeros(formatFloat(1, range.endInclusive)))
        }

        val isKgValid = if (binding.weightEditText.text.toString().isEmpty()) {
            true
        } else {
            parseInputNumber(binding.weightEditText) in ChartDefaults.firstSpec
        }
        val kgErrorMessage = if (!isKgValid) {
            val range = ChartDefaults.firstSpec
            getString(R.string.weight_dialog_mensage, trimTrailingZeros(formatFloat(1, range.start)), trimTrailingZeros(formatFloat(1, range.endInclusive)))
        } else {
            null
        }
        binding.weightLayout.error = kgErrorMessage
        val isRPEValid = if (binding.notesEditText.text.toString().isEmpty()) {
            true
        } else {
            // Of the optional values, only this one is parsed with the unit flag, and its message
            // converts the bounds to pounds like the main weight does.
            parseWeight(binding.notesEditText,viewModel.isFeatureEnabled()) in ChartDefaults.fourthSpec
        }
        val rpeErrorMessage = if (!isRPEValid) {
            getString(
                R.string.weight_dialog_mensage,
                if( viewModel.isFeatureEnabled()) {
                    trimTrailingZeros(formatDouble(2, ChartDefaults.fourthSpec.start * 2.20462 + .01))
                } else {
                    trimTrailingZeros(formatFloat(1, ChartDefaults.fourthSpec.start))
                },
                if( viewModel.isFeatureEnabled()) {
                    trimTrailingZeros(formatDouble(1, ChartDefaults.fourthSpec.endInclusive * 2.20462))
                } else {
                    trimTrailingZeros(formatFloat(1, ChartDefaults.fourthSpec.endInclusive))
                }
            )
        } else {
            null
        }
        binding.notesLayout.error = rpeErrorMessage
        val formValid = isDateValid && isWeightValid && isHeightValid && isZoneValid && isKgValid && isRPEValid

        // The progress frame stays visible until weightObserver receives the save result.
        if (formValid) {
            binding.contentFrame.visibility = View.VISIBLE

            val date = binding.nameEditText.text.toString()
            val dateFormat = viewModel.settingsRepository.getRegionalConfiguration().date
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The date text is parsed again and sent in yyyy-MM-dd form; this is reached only
            // after the date check above parsed the same text without error.
            val result = newFormat.format(sdf.parse(date)!!)

            // The height argument is whatever the active mode's parser returns for its fields.
            val heightInMeters = if (viewModel.isFeatureEnabled()) {
                 parseHeightMeters(binding.tempoEditText,binding.repsEditText)

            } else {


                parseIntFromEditText(binding.restEditText)


            }

            // Arguments go in the order: main weight, rpe field, weight field, notes field,
            // height, date. The optional fields are parsed and passed even when empty.
            viewModel.submitManualWeight(parseWeight(binding.observationsEditText,viewModel.isFeatureEnabled()), parseInputNumber(binding.rpeEditText), parseInputNumber(binding.weightEditText),
                parseWeight(binding.notesEditText,viewModel.isFeatureEnabled()),heightInMeters, result
            )
        }
    }


}
