/*
 * Routes clicks for four unrelated views through one View.OnClickListener. The kind value picks
 * the branch and decides how the three untyped constructor values are cast. Kind 0 writes a
 * duration from three number pickers back into an edited series and closes the picker. Kind 1
 * makes a radio group exclusive, stores the chosen questionnaire answer and then broadcasts an
 * intent. Kind 2 hands a shop category and its subcategories to a callback, and any other kind
 * expands or collapses a list of category names.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import app.questionnaire.form.RadioSelector
import app.training.series.EditSerieParameterType
import app.ui.click.CategoriesHeader
import app.ui.click.ShopCategorySelection
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse
import kotlin.jvm.internal.Ref
import ui.binding3.TimePickerDialogBinding

/**
 * The values are held as Any and cast only inside onClick, so passing types that do not match kind
 * fails with ClassCastException on the first click, not at construction.
 */
class ClickListenerHolder(val first: Any, val second: Any, val third: Any, val kind: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Destructuring a List uses component1 to component3, so first, second and third
                // map in order to parameter, binding and dialog.
                val (parameter, binding, dialog) = listOf(first, second, third)
                parameter as TimePickerConfigData
                binding as TimePickerDialogBinding
                dialog as DurationPickerDialog
                val hours = binding.hourPicker.value
                val minutes = binding.minutePicker.value
                val seconds = binding.secondPicker.value
                val listener = parameter.listener
                val etEditParameter = listener.editSerieBindingView.etEditParameter
                val item = listener.owner
                val type = item.type
                val serie = item.editSerie
                when (type) {
                    EditSerieParameterType.ROUNDS -> {
                        // The pickers are folded into total seconds, for example 1 h, 2 min and 3
                        // s give 3600 + 120 + 3 = 3723.
                        serie.duration = minutes * 60 + hours * 3600 + seconds
                        etEditParameter.setText(item.formatValue(type, listener.context))
                    }
                    // Only REST_TIME writes rest, while ROUNDS and DURATION both write duration.
                    EditSerieParameterType.REST_TIME -> {
                        serie.rest = minutes * 60 + hours * 3600 + seconds
                        etEditParameter.setText(item.formatValue(type, listener.context))
                    }
                    EditSerieParameterType.DURATION -> {
                        serie.duration = minutes * 60 + hours * 3600 + seconds
                        etEditParameter.setText(item.formatValue(type, listener.context))
                    }
                    else -> Unit
                }
                // Other parameter types reach this line with nothing written, yet the owner is
                // still notified and the dialog still closes.
                item.notifyListener()
                dialog.dismiss()
            }
            1 -> {
                val (allCheckBoxes, fragbind, con) = listOf(first, second, third)
                @Suppress("UNCHECKED_CAST")
                for (checkBox in (allCheckBoxes as ArrayList<RadioButton>))
                    // Only the button whose id equals the clicked view's id stays checked. If no
                    // id matches, every button is cleared and current below is -1.
                    checkBox.isChecked = checkBox.id == view.id
                val items = arrayListOf<FormResponse>()
                val current = allCheckBoxes.indexOfFirst { it.isChecked }
                with(fragbind as RadioSelector) {
                    if (current != -1) {
                        // With allowsNone the previous selectedResponse is reused rather than a
                        // new FormResponse built, and question.update records whether the chosen
                        // option changed.
                        if (allowsNone) {
                            if (selectedResponse?.idOption == question.options[current].idOption) {
                                items += selectedResponse!!
                                question.update = false
                            } else if (selectedResponse == null) {
                                if (question.result != null) checkRadios(
                                    allCheckBoxes,
                                    question.result!!
                                )
                            } else {
                                // The copy keeps the other fields of the previous response and
                                // swaps only idOption.
                                selectedResponse!!.copy().apply {
                                    idOption = question.options[current].idOption
                                    items += this
                                    question.update = true
                                }
                            }
                        } else items += FormResponse(question.options[current].idOption)
                    }
                    // The result is written on every click, so a click with no matching button
                    // stores an empty list; the broadcast follows in every case.
                    question.result = items
                }
                (con as Context).sendBroadcast(Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"))
            }
            2 -> {
                // The callback receives the clicked category together with its subcategory list
                // wrapped in ShopCategoriesDto.
                val (onCategoryChange, category, subCategoryList) = listOf(first, second, third)
                @Suppress("UNCHECKED_CAST")
                (onCategoryChange as (ShopCategorySelection) -> Unit).invoke(
                    ShopCategorySelection(
                        category as ShopCategoryItemDto,
                        ShopCategoriesDto(subCategoryList as List<ShopCategoryItemDto>)
                    )
                )
            }
            else -> {
                val (toggleState, binding, categoryNames) = listOf(first, second, third)
                // The Ref.BooleanRef box outlives this call, so the expanded state persists
                // between clicks, and each click flips it before the header is redrawn.
                val expanded = toggleState as Ref.BooleanRef
                expanded.element = !expanded.element
                (binding as CategoriesHeader).binding.apply {
                    // Expanded allows up to 1000 lines and turns the arrow 180 degrees. Collapsed
                    // caps the text at 3 lines and sets 360, which looks the same as 0. Both
                    // states set the same newline-joined names, so only maxLines changes how much
                    // is visible.
                    if (expanded.element) {
                        tvCategoryNames.maxLines = 1000
                        arrowIcon.rotation = 180f
                        @Suppress("UNCHECKED_CAST")
                        tvCategoryNames.text = (categoryNames as List<String>).joinToString("\n")
                    } else {
                        tvCategoryNames.maxLines = 3
                        arrowIcon.rotation = 360f
                        @Suppress("UNCHECKED_CAST")
                        tvCategoryNames.text = (categoryNames as List<String>).joinToString("\n")
                    }
                }
            }
        }
    }
}
