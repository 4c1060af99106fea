/*
 * Shows a dialog with hour, minute and second pickers whose ranges and starting values come from a
 * TimePickerConfigData. A caller sets config, and optionally colorOverride, before the fragment
 * builds its view. onCreateView inflates the layout and applies the color; onViewCreated then
 * fills the title and pickers and wires the accept and cancel buttons. When config is still null
 * at that point, the dialog dismisses itself instead of showing.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.ScreenComposables;

import app.toolbar.ToolbarClickHandler;


import androidx.core.content.ContextCompat;

import kotlin.Unit;

import androidx.fragment.app.DialogFragment;

import ui.binding3.TimePickerDialogBinding;

public final class DurationPickerDialog extends DialogFragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Read only in onViewCreated, so it must be assigned before the view is created.
     */
    public TimePickerConfigData config;
    /**
     * When null, onCreateView falls back to a color resource.
     */
    public Integer colorOverride;
    public TimePickerDialogBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        LayoutInflater layoutInflater = getLayoutInflater();
        TimePickerDialogBinding viewDataBinding = (TimePickerDialogBinding) DataBindingUtil.inflate(layoutInflater, 2131558553, null, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        this.binding = viewDataBinding;

        // An explicit override wins; otherwise the color is read from resources with this
        // fragment's context, which must be attached.
        Integer color = colorOverride;
        int colorValue;
        if (color != null) {
            colorValue = color;
        } else {
            colorValue = ContextCompat.getColor(requireContext(), 2131099756);
        }
        // Color setter of the generated binding: it stores the color, marks its dirty bit,
        // notifies and rebinds, so the color reaches the views.
        viewDataBinding.setColor(colorValue);


        return viewDataBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TimePickerConfigData parameterDialogArgs = this.config;
        Unit unit = null;
        if (parameterDialogArgs != null) {
            TimePickerDialogBinding vibinding = binding;

            if (vibinding != null) {
                vibinding.titleText.setText(parameterDialogArgs.title);
            } else Intrinsics.throwUninitializedPropertyAccessException("binding");


            vibinding = binding;
            if (vibinding != null) {
                // Each picker's bounds come from config; the config's constructor fixes hours at 0
                // to 8 and minutes and seconds at 0 to 59. Each start value is taken from
                // timeDefault by extractTimeComponent, with a different selector per picker.
                vibinding.hourPicker.setMinValue(parameterDialogArgs.minHourValue);
                vibinding.hourPicker.setMaxValue(parameterDialogArgs.maxHourValue);
                vibinding.hourPicker.setValue(ScreenComposables.extractTimeComponent(parameterDialogArgs.timeDefault, 10));

                vibinding.minutePicker.setMinValue(parameterDialogArgs.minMinuteValue);
                vibinding.minutePicker.setMaxValue(parameterDialogArgs.maxMinuteValue);
                vibinding.minutePicker.setValue(ScreenComposables.extractTimeComponent(parameterDialogArgs.timeDefault, 12));

                vibinding.secondPicker.setMinValue(parameterDialogArgs.minSecondValue);
                vibinding.secondPicker.setMaxValue(parameterDialogArgs.maxSecondValue);
                vibinding.secondPicker.setValue(ScreenComposables.extractTimeComponent(parameterDialogArgs.timeDefault, 13));
            } else Intrinsics.throwUninitializedPropertyAccessException("binding");


            vibinding = binding;
            if (vibinding != null) {
               final DurationPickerDialog dialog = this;
               // The accept listener receives the config, the binding that holds all three
               // pickers, and this dialog, with kind 0.
               vibinding.acceptButton.setOnClickListener(new ClickListenerHolder(parameterDialogArgs, vibinding, dialog,0));
            }
            else Intrinsics.throwUninitializedPropertyAccessException("binding");


            vibinding = binding;
            if (vibinding != null) {
                final DurationPickerDialog dialog = this;
                final int i = 10;
                // The cancel button is wired through ToolbarClickHandler with kind 10 and this
                // dialog.
                vibinding.cancelButton.setOnClickListener(new ToolbarClickHandler(i, dialog));

            } else Intrinsics.throwUninitializedPropertyAccessException("binding");


            unit = Unit.INSTANCE;
        }
        // unit stays null only when config was null, so a dialog opened without config closes at
        // once.
        if (unit == null) {
            dismiss();
        }
    }
}
