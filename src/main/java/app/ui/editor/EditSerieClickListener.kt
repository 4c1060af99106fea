/*
 * Handles clicks for four unrelated views. The kind value chooses the branch and how the four
 * untyped constructor values are cast. Kind 0 opens a permission dialog for a diet intake that has
 * an observation, and kind 1 keeps shop subcategory checkboxes, their child boxes and the filter
 * fragment's selection in step. Kind 2 runs a series parameter row as a two-state editor: a click
 * on a read-only row opens a picker or makes the field editable, and a click on an editable row
 * validates, stores the value in the series and locks the field again. Any other kind lets the
 * user pick one execution from a single-choice dialog.
 */
package app.ui.editor

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.dialog.DurationPickerDialog
import app.dialog.SelectionListener
import app.dialog.SingleSelectorDialog
import app.dialog.TimePickerConfigData
import app.training.series.EditSerieParameterType
import app.training.series.SerieDateSetListener
import app.training.series.SerieItemArgs
import app.training.series.SerieParameterItem
import app.training.series.SerieTimeSetListener
import binding.EditSerieItemBinding
import shopbinding.SubFilterItemBinding
import app.ui.click.CategorySelectionAdapter
import app.ui.click.SelectionMode
import app.utils.fixed
import app.ui.formatDouble
import app.utils.removeTrailingZeros
import app.workout.listeners.SerieEditAwareListener
import shop.filter.ui.ShopCategoriesFilterFragment
import com.zalnerix.common.entities.api.diet.Intake
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.diet.ui.fragments.DietFragment
import diary.components.TextChangeWatcher
import exercise.ui.LoadDialogFragment
import workout.ui.ExerciseItemViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The fields are untyped and cast only in onClick, so the caller must match kind to the order and
 * types each branch expects, or the click throws ClassCastException.
 */
class EditSerieClickListener(val first: Any, val second: Any, val third: Any, val fourth: Any, val kind: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Nothing happens unless the intake has an observation. The dialog title is a
                // string resource followed by the intake type lower-cased with the default locale.
                val (intake, listener, diagnostics, dietIntakeType) = listOf(
                    first,
                    second,
                    third,
                    fourth
                )
                (intake as Intake).observation?.let { observation ->
                    (listener as DietFragment).showPermissionDialog(
                        dialogTitle = "${
                            (diagnostics as IntakeViewHolder).itemView.context.getString(2131953220)
                        } ${(dietIntakeType as String).lowercase(Locale.getDefault())}", observation
                    )
                }
            }
            1 -> {
                val (subFilterView, category, builder, parentCategory) = listOf(
                    first,
                    second,
                    third,
                    fourth
                )
                // A CompoundButton toggles itself before its click listener runs, so isChecked is
                // the state the user just chose.
                val isChecked = (subFilterView as SubFilterItemBinding).checkBox.isChecked
                val subFilter = category as ShopCategoryItemDto
                val filter = parentCategory as ShopCategoryItemDto
                with(builder as CategorySelectionAdapter) {
                    if (isChecked) {
                        // Every child checkbox found by id in childCheckBoxes follows the
                        // subcategory; children with no entry are skipped, as are subcategories
                        // with null children.
                        subFilter.children?.forEach {
                            childCheckBoxes[it.id]?.isChecked = true
                        }
                        (listener as ShopCategoriesFilterFragment).run {
                            // The label joins both names, so parent "A" and child "B" give "A /
                            // B", and a null name becomes empty. Inside run, a bare binding
                            // resolves to the fragment's, so the apply button follows whether any
                            // filter is selected.
                            selectedFilters[subFilter] = "${filter.name.orEmpty()} / ${subFilter.name.orEmpty()}"
                            binding.applyButton.isEnabled = selectedFilters.isNotEmpty()
                        }
                        val currentSelected = topCheckBoxes.values.filter { it.isChecked }
                        // this@with reaches the adapter's own binding rather than the fragment's.
                        // The header box is checked when exactly one top checkbox is checked.
                        if (currentSelected.size == 1) this@with.binding.checkBox.isChecked = true
                    } else {
                        subFilter.children?.forEach {
                            childCheckBoxes[it.id]?.isChecked = false
                        }
                        (listener as ShopCategoriesFilterFragment).removeFilter(subFilter)
                        // The header box is cleared only when allUnchecked returns true.
                        if (allUnchecked()) this@with.binding.checkBox.isChecked = false
                    }
                    // Runs after both paths, so the adapter re-applies the parent filter in
                    // UPDATE_SUBFILTER mode whether the box was checked or cleared.
                    applySelection(filter, null, SelectionMode.UPDATE_SUBFILTER)
                }
            }
            2 -> {
                val (ifEnabled, parameter, context, view) = listOf(first, second, third, fourth)
                ifEnabled as EditSerieItemBinding
                val p = parameter as SerieParameterItem
                val context1 = context as Context
                val view1 = view as View

                val etValue = ifEnabled.etEditParameter
                val btValue = ifEnabled.llParameterValue
                val icValue = ifEnabled.ivParameterAction
                val bgValue = ifEnabled.colorView
                val error = ifEnabled.errorView
                val serie = p.editSerie
                val type = p.type
                val latest = p.regionalConfig
                // An enabled field means the row is in edit mode, so this click validates and
                // commits. A disabled field means the click opens a picker or starts editing.
                if (etValue.isEnabled) {
                    var exceedsLimit = false
                    when (type) {
                        EditSerieParameterType.REPETITIONS -> {
                            // Repetitions are free text and are limited to 50 characters.
                            exceedsLimit = etValue.text.toString().length > 50
                        }
                        EditSerieParameterType.DISTANCE -> {
                            val distanceConverted =
                                p.convertDistance(SerieParameterItem.parseDecimal(etValue.text.toString()))
                            // Distance is checked after convertDistance and fixed, against 32000.
                            exceedsLimit = fixed(distanceConverted) > 32000
                        }
                        EditSerieParameterType.WEIGHT -> {
                            val weight = SerieParameterItem.parseDecimal(etValue.text.toString())
                            // Weight is judged by the digits of the parsed Double's string form.
                            // More than 7 before the point, or more than 9 in total, is too large,
                            // so 1234.5 (4 and 5 digits) passes. The catch covers a string with no
                            // part after the point by checking the integer part alone.
                            weight.toString().split(".").let { split ->
                                try {
                                    if (split[0].length > 7
                                        || split[0].length + split[1].length > 9
                                    ) exceedsLimit = true
                                } catch (e: IndexOutOfBoundsException) {
                                    if (split[0].length > 7) exceedsLimit = true
                                }
                            }
                        }
                        else -> Unit
                    }
                    if (!exceedsLimit) {
                        btValue.setBackgroundResource(2131230868)
                        icValue.setImageDrawable(ContextCompat.getDrawable(context1, 2131231057))
                        bgValue.visibility = View.GONE
                        error.visibility = View.GONE
                        // DATE and TIME rows are edited through pickers and stay enabled. Every
                        // other type leaves edit mode here and drops focus and the keyboard.
                        if (type != EditSerieParameterType.DATE && type != EditSerieParameterType.TIME) {
                            etValue.isEnabled = false
                            ifEnabled.root.clearFocus()
                            // CERRAR KEYBOARD
                            context1.getSystemService(
                                Context.INPUT_METHOD_SERVICE
                            ).run {
                                (this as InputMethodManager).hideSoftInputFromWindow(
                                    view1.windowToken,
                                    0
                                )
                            }
                            // Parsing runs only when the text differs from the value as currently
                            // formatted, so an untouched field keeps its stored value exactly.
                            // Each listed type writes the parsed value to the series and then
                            // shows its formatted form.
                            if (etValue.text.toString() != p.formatValue(
                                    type,
                                    context1
                                )
                            ) when (type) {
                                EditSerieParameterType.LOAD -> {
                                    etValue.text.toString().apply {
                                        serie.load = SerieParameterItem.parseDecimal(this)
                                        etValue.setText(
                                            etValue.context.getString(
                                                2131953270, formatDouble(2, serie.load).removeTrailingZeros()
                                            )
                                        )
                                    }
                                }
                                EditSerieParameterType.DISTANCE -> {
                                    SerieParameterItem.parseDecimal(etValue.text.toString()).run {
                                        val distance = p.convertDistance(this)
                                        serie.distance = fixed(distance)
                                        etValue.setText(p.formatDistance())
                                    }
                                }
                                EditSerieParameterType.WEIGHT -> {
                                    SerieParameterItem.parseDecimal(etValue.text.toString()).run {
                                        // When centimetersText is "cm" the entry is stored as
                                        // typed. Otherwise it is read as pounds and divided by
                                        // 2.20462 into kilograms, so 220.462 becomes 100.
                                        serie.weight = when (latest.centimetersText) {
                                            "cm" -> this
                                            else -> this / 2.20462
                                        }
                                        etValue.setText(p.formatWeight())
                                    }
                                }

                                EditSerieParameterType.REPETITIONS -> {
                                    // Repetitions are stored as the raw string, with no parsing.
                                    serie.numberRepetition = etValue.text.toString()
                                    etValue.setText(serie.numberRepetition)
                                }
                                else -> Unit
                            }
                        }
                        // The listener is notified on every valid commit, including DATE and TIME
                        // rows and unchanged values.
                        p.notifyListener()
                    } else {
                        // Over the limit the field stays enabled, so the row remains in edit mode.
                        // The strip and the error text are shown, and the action icon is hidden.
                        bgValue.setBackgroundColor(ContextCompat.getColor(context1, 2131100380))
                        bgValue.visibility = View.VISIBLE
                        error.text =
                            when (type) {
                                EditSerieParameterType.DISTANCE -> {
                                    // The distance message shows the limit in the user's unit. It
                                    // is 32000 as is for "cm"; otherwise it is 32000 / 1000 ×
                                    // 0.621371 = 19.883872, passed through formatDouble with 2.
                                    context1.getString(
                                        2131953030,
                                        when (latest.centimetersText) {
                                            "cm" -> "32000"
                                            else -> formatDouble(2, 32000.0 / 1000 * 0.621371)
                                        }
                                    )
                                }
                                EditSerieParameterType.WEIGHT -> {
                                    context1.getString(2131953031)
                                }
                                EditSerieParameterType.REPETITIONS -> {
                                    context1.getString(2131953032, "50")
                                }
                                else -> String()
                            }
                        error.visibility = View.VISIBLE

                        // A TextChangeWatcher built over the row binding and the item is attached,
                        // so typing after the error is observed.
                        val focusChangeListener = TextChangeWatcher(
                            ifEnabled,
                            1,
                            p
                        )
                        // FOCUS TO LIMIT CHANGE COLOR
                        icValue.visibility = View.INVISIBLE
                        etValue.addTextChangedListener(focusChangeListener)
                    }
                } else {
                    when (type) {
                        EditSerieParameterType.LOAD -> {
                            // The dialog opens only when the item has an editorHost; without one,
                            // a click on a LOAD row does nothing.
                            p.editorHost?.let {
                                LoadDialogFragment.showDialog(
                                    fragmentManager = it,
                                    load = serie.load.toInt(),
                                    listener = SerieItemArgs(
                                        p,
                                        context1,
                                        ifEnabled
                                    ),
                                    color = p.tintColor
                                )
                            }
                        }
                        EditSerieParameterType.REST_TIME,
                        EditSerieParameterType.DURATION,
                        EditSerieParameterType.ROUNDS -> {
                            p.editorHost?.let {
                                val isRest = type == EditSerieParameterType.REST_TIME
                                DurationPickerDialog().apply {
                                    // The picker gets a title chosen by type and a start value in
                                    // seconds: rest for REST_TIME, duration for ROUNDS and
                                    // DURATION. SerieItemArgs carries the item, context and row so
                                    // the chosen value can reach this row.
                                    config = TimePickerConfigData(
                                        when (type) {
                                            EditSerieParameterType.ROUNDS -> context1.getString(2131952799)
                                            EditSerieParameterType.REST_TIME -> context1.getString(2131953421)
                                            EditSerieParameterType.DURATION -> context1.getString(2131952763)
                                            else -> null
                                        }.orEmpty(),
                                        if (isRest) serie.rest else serie.duration,
                                        SerieItemArgs(
                                            p,
                                            context1,
                                            ifEnabled
                                        )
                                    )
                                    colorOverride = p.tintColor
                                }.show(it, "DurationPickerDialog")
                            }
                        }
                        EditSerieParameterType.DATE -> {
                            // The calendar starts at the current time and moves to datePerformed
                            // only when one is stored. SimpleDateFormat.parse throws on text that
                            // does not fit the pattern.
                            Calendar.getInstance().apply {
                                if (serie.datePerformed.isNotEmpty()) {
                                    val date = SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                        Locale.getDefault()
                                    ).apply {
                                        // The literal 'Z' is read as UTC, as the date is stored.
                                        timeZone = TimeZone.getTimeZone("UTC")
                                    }.parse(serie.datePerformed)
                                    time = date!!
                                }
                                // Calendar.MONTH is 0-based, which is what DatePickerDialog
                                // expects. The fields are read in the device's time zone, so a UTC
                                // timestamp near midnight can show as a neighbouring day.
                                DatePickerDialog(
                                    context1,
                                    2132017651,
                                    SerieDateSetListener(
                                        p,
                                        context1,
                                        ifEnabled
                                    ),
                                    get(Calendar.YEAR),
                                    get(Calendar.MONTH),
                                    get(Calendar.DAY_OF_MONTH),
                                ).show()
                            }
                        }
                        EditSerieParameterType.TIME -> {
                            // Seeded the same way as the date branch, and the picker opens in
                            // 24-hour mode.
                            Calendar.getInstance().apply {
                                if (serie.datePerformed.isNotEmpty()) {
                                    val date = SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                        Locale.getDefault()
                                    ).apply {
                                        timeZone = TimeZone.getTimeZone("UTC")
                                    }.parse(serie.datePerformed)
                                    time = date!!
                                }
                                TimePickerDialog(
                                    context1,
                                    2132017651,
                                    SerieTimeSetListener(
                                        p,
                                        context1,
                                        ifEnabled
                                    ),
                                    get(Calendar.HOUR_OF_DAY),
                                    get(Calendar.MINUTE),
                                    true
                                ).show()
                            }
                        }
                        else -> {
                            // Any other type enters edit mode: the button and icon switch to their
                            // editing look and the strip takes the item's tint. The field is then
                            // enabled, focused, fully selected and given the soft keyboard, so the
                            // next click on this row runs the commit branch.
                            btValue.setBackgroundResource(2131230869)
                            icValue.setImageDrawable(ContextCompat.getDrawable(context1, 2131231173))
                            bgValue.setBackgroundColor(p.tintColor)
                            bgValue.visibility = View.VISIBLE
                            etValue.isEnabled = true

                            with(etValue) {
                                requestFocus()
                                selectAll()
                            }
                            context1.getSystemService(
                                Context.INPUT_METHOD_SERVICE
                            ).let {
                                (it as InputMethodManager).showSoftInput(etValue, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    }
                }
            }
            else -> {
                val (holder, childFragmentManager, executions, actions) = listOf(first, second, third, fourth)
                holder as ExerciseItemViewHolder
                @Suppress("UNCHECKED_CAST")
                executions as Array<Execution>
                actions as SerieEditAwareListener
                // The names keep array order, so the position picked in the dialog indexes
                // straight back into executions.
                val names = ArrayList<String>()
                for (execution in executions) {
                    names.add(execution.name)
                }
                val title = holder.itemView.context.getString(2131952800)
                val dialog = SingleSelectorDialog()
                dialog.title = title
                dialog.elements = names
                // bindingAdapterPosition is read when the user picks, not when the dialog opens,
                // so it reflects where the row sits at that moment.
                dialog.listener = SelectionListener { position ->
                    actions.onAutomaticParameterSelect(holder.bindingAdapterPosition, executions[position])
                    dialog.dismiss()
                }
                dialog.show(childFragmentManager as FragmentManager, "TAG_SINGLE_SELECTOR_ACTIVITY")
            }
        }
    }
}
