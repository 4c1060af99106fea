/*
 * Binds the header of an exercise filter list: a toolbar, a filter-type card, a search field and
 * four filter-type buttons, all driven by one shared FilterExerciseControl. A button click runs
 * FilterClickHandler, which calls resetFilters, sets filterControl.filterType and calls
 * selectFilter with the trigger flag. selectFilter then restyles the buttons, enables or disables
 * the card, starts loading on the chosen button, calls the delegate and hides the keyboard;
 * refreshButtonStates later stops that loading. The sub-filter label is cached in
 * filterControl.txtSubFilter and reused by bindView.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ExerciseFilterBinding
import app.ui.ListSection
import listeners.SendMessageTextWatcher
import app.workout.listeners.ExerciseFilterListener
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import java.util.ArrayList
import java.util.Timer

// mode: 0 editor, 1 selector; filter types: 5 strength, 6 cardio, 7 mobility, 0 activity
class FilterViewHolder(
    val binding: ExerciseFilterBinding,
    val delegate: ExerciseFilterListener,
    val callbacks: FragmentManager?,
    val filterControl: FilterExerciseControl,
    val mode: Int,
    val colorIndex: Int
) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * Built on first access by FilterClickHandler index 4: every ListSection, with the first one
     * fixed and the rest sorted by localized title. The value is typed Any?, hence the cast in
     * updateSubFilterText, and it is computed once per holder.
     */
    val subFilters by lazy(
        FilterClickHandler(4, this)
    )
    /**
     * The same instance is removed before and re-added after every programmatic setText, so the
     * watcher sees only user edits.
     */
    val textWatcher = SendMessageTextWatcher(15, this)
    var searchTimer: Timer? = null

    /** The row last chosen in the header's single selector; the selector opens on it. */
    var selectedPosition = 0

    fun setResultsVisible(isVisible: Boolean) {
        binding.resultsContainer.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Applied to the three buttons that do not match the current type: selector mode (1) disables
     * them, and any other mode only unselects them.
     */
    fun updateButtonState(button: SelectorButtonCustom) {
        if (mode == 1) {
            button.disable()
        } else {
            button.unselect()
        }
    }

    fun bindView(isVisible: kotlin.Boolean) = with(binding) {
        toolbar.setTitle(
            if (mode == 0) {
                itemView.context.getString(R.string.exercise_picker)
            } else {
                itemView.context.getString(R.string.filter)
            }
        )
        toolbar.toolbarBinding.backButton.setOnClickListener(FilterClickListener(this@FilterViewHolder, 0))
        cardItem.apply {
            colorIndex = this@FilterViewHolder.colorIndex
            label.text = itemView.context.getString(R.string.filter_type)
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_settings_gray
                )
            )
        }
        binding.searchEditText.removeTextChangedListener(textWatcher)
        filterControl.filterText?.let {
            binding.searchEditText.setText(it)
        }
        binding.searchEditText.addTextChangedListener(textWatcher)
        // Without the trigger flag, rebinding only restyles: no loading starts and the delegate is
        // not called.
        selectFilter(filterControl.filterType, delegate)
        // The run lambda ends in an assignment and returns Unit, never null, so the elvis branch
        // runs only when txtSubFilter is null; a cached label wins over subFilterId.
        filterControl.txtSubFilter?.run {
            binding.tvShowingExercises.text = this
        } ?: updateSubFilterText(
            filterType = filterControl.filterType,
            item = binding.tvShowingExercises,
            type = filterControl.subFilterId
        )
        // Overrides selectFilter's else branch, which has just enabled the card for type 0, so in
        // selector mode the activity type leaves the card disabled.
        if (mode == 1 &&
            filterControl.filterType == 0
        ) {
            disableFilterCard()
        }
        // Only editor mode attaches click handlers to the four buttons.
        if (mode == 0) {
            binding.btnFilterStrength.setClickListener { FilterClickHandler(0, this@FilterViewHolder).invoke() }
            binding.btnFilterCardio.setClickListener { FilterClickHandler(1, this@FilterViewHolder).invoke() }
            binding.btnFilterMovility.setClickListener { FilterClickHandler(2, this@FilterViewHolder).invoke() }
            binding.btnFilterActivity.setClickListener { FilterClickHandler(3, this@FilterViewHolder).invoke() }
        }
        setResultsVisible(isVisible)
    }

    /**
     * For types 5 and 7 the label is the title of the subFilters section whose id equals type.
     * When no id matches, for example the default -1 with no such id, first throws and the catch
     * falls back to all_body_sector. Type 6 always gets all_body_sector, and any other type gets
     * all_pick_female.
     */
    fun updateSubFilterText(filterType: Int, item: TextView, type: Int = -1) {
        val text = when (filterType) {
            5,
            7 -> {
                val valueId = try {
                    (subFilters as ArrayList<ListSection>).first { it.id == type }.titleRes
                } catch (e: NoSuchElementException) {
                    R.string.all_body_sector
                }
                itemView.context.getString(valueId)
            }
            6 ->
                itemView.context.getString(R.string.all_body_sector)
            else ->
                itemView.context.getString(R.string.all_pick_female)
        }
        filterControl.txtSubFilter = text
        item.text = filterControl.txtSubFilter
    }

    /**
     * Styling follows the filterType argument, but the loading branch follows
     * filterControl.filterType, so callers set that field first. Example: 6 selects cardio,
     * updates activity, strength and mobility, and disables the card; 5, 7 and every other value
     * enable the card, and unknown values fall to the activity button.
     */
    fun selectFilter(
        filterType: Int,
        delegate: ExerciseFilterListener,
        exerciseTriggered: Boolean = false
    ) = with(binding) {
        when (filterType) {
            5 -> {
                btnFilterStrength.selectColor(colorIndex)
                updateButtonState(btnFilterCardio)
                updateButtonState(btnFilterActivity)
                updateButtonState(btnFilterMovility)
                enableFilterCard()
            }
            7 -> {
                btnFilterMovility.selectColor(colorIndex)
                updateButtonState(btnFilterActivity)
                updateButtonState(btnFilterStrength)
                updateButtonState(btnFilterCardio)
                enableFilterCard()
            }
            6 -> {
                btnFilterCardio.selectColor(colorIndex)
                updateButtonState(btnFilterActivity)
                updateButtonState(btnFilterStrength)
                updateButtonState(btnFilterMovility)
                disableFilterCard()
            }
            else -> {
                btnFilterActivity.selectColor(colorIndex)
                updateButtonState(btnFilterCardio)
                updateButtonState(btnFilterStrength)
                updateButtonState(btnFilterMovility)
                enableFilterCard()
            }
        }
        // Only user-triggered selections reach this branch: it starts loading, sends the delegate
        // the type, the current subFilterId and the search text, then hides the soft keyboard.
        if (exerciseTriggered) {
            when (filterControl.filterType) {
                5 -> {
                    btnFilterStrength.startLoading()
                }
                6 -> {
                    btnFilterCardio.startLoading()
                }
                7 -> {
                    btnFilterMovility.startLoading()
                }
                else -> {
                    btnFilterActivity.startLoading()
                }
            }
            delegate.onItemChanged(
                filterType,
                filterControl.subFilterId,
                binding.searchEditText.text.toString()
            )

            val imm = itemView.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
        }
    }

    /**
     * Drops the click listener as well as clearing isEnabled, and dims stroke, icon and label to
     * textLowEmphasis; enableFilterCard reverses each of these.
     */
    fun disableFilterCard() = with(binding) {
        cardItem.card.isEnabled = false
        cardItem.card.setOnClickListener(null)
        cardItem.card.strokeColor = ContextCompat.getColor(
            itemView.context, R.color.textLowEmphasis
        )
        cardItem.icon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                itemView.context, R.color.textLowEmphasis
            )
        )
        cardItem.label.setTextColor(
            ContextCompat.getColor(
                itemView.context, R.color.textLowEmphasis
            )
        )
    }

    fun enableFilterCard() = with(binding) {
        cardItem.card.isEnabled = true
        // A fresh listener is attached on every enable because disableFilterCard removes it.
        cardItem.card.setOnClickListener(FilterClickListener(this@FilterViewHolder, 1))
        cardItem.card.strokeColor = ContextCompat.getColor(
            itemView.context, R.color.cardStroke
        )
        cardItem.icon.imageTintList = ColorStateList.valueOf(selectedColor)
        cardItem.label.setTextColor(selectedColor)
    }

    /**
     * Stops loading on the button picked by filterControl.filterType at call time, using the same
     * type-to-button mapping as selectFilter's loading branch.
     */
    fun refreshButtonStates() = binding.run {
        when (filterControl.filterType) {
            5 ->
                btnFilterStrength
            6 ->
                btnFilterCardio
            7 ->
                btnFilterMovility
            else -> {
                btnFilterActivity
            }
        }.stopLoading()
    }

    companion object {
        /**
         * Resets subFilterId to -1 and clears the cached label and the search text. The watcher is
         * detached around setText, so it does not see the clearing.
         */
        fun resetFilters(owner: FilterViewHolder) = owner.run {
            filterControl.let {
                it.subFilterId = -1
                it.txtSubFilter = null
                it.filterText = null
            }
            binding.searchEditText.run {
                removeTextChangedListener(textWatcher)
                setText(null as CharSequence?)
                clearFocus()
                addTextChangedListener(textWatcher)
            }
        }
    }
}
