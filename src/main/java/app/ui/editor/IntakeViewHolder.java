/*
 * Holds one intake row binding and builds its expandable detail into a given LinearLayout. The
 * detail has spacer-separated rows for proteins, hydratos and fats, then the making text. A
 * validate block follows only when the intake is not yet validated and editing is enabled.
 * planIdValue and colorValue, fixed at construction, feed that validate block and its click
 * listener.
 */
package app.ui.editor;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import dietbinding.DietIntakeDetailBinding;
import dietbinding.DietIntakeDetailBindingImpl;
import dietbinding.DietIntakeItemBinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.entities.api.diet.Intake;

import bindings.NutrientRowBinding;

import androidx.viewbinding.ViewBindings;

public final class IntakeViewHolder extends RecyclerView.ViewHolder {

    public final DietIntakeItemBinding binding;
    public final int planIdValue;
    /**
     * Given to the validate binding's color and used as the validate icon's tint.
     */
    public final int colorValue;

    public IntakeViewHolder(DietIntakeItemBinding binding, int planId, int color) {
        super(binding.getRoot());
        this.binding = binding;
        this.planIdValue = planId;
        this.colorValue = color;
    }

    /**
     * Full-width spacer whose height comes from a dimension resource, with its pixel value
     * truncated by the int cast.
     */
    public final void addSpacer(LayoutInflater inflater, LinearLayout container) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) itemView.getContext().getResources().getDimension(2131165353));
        container.addView(inflater.inflate(2131558758, container, false), layoutParams);
    }

    /**
     * The container is emptied first, so rebinding a recycled holder does not stack a second set
     * of rows.
     */
    public final void addIntakeDetails(LinearLayout linearLayout, Intake intake, boolean enableEdit, DietIntakeListener listener, int position) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        linearLayout.removeAllViews();
        LayoutInflater from = LayoutInflater.from(itemView.getContext());
        Intrinsics.checkNotNull(from);
        addSpacer(from, linearLayout);

        NutrientRowBinding rowBinding = NutrientRowBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()));
        // The int cast truncates, so 12.7 is shown as 12; the carbohydrate and fat rows below
        // follow the same pattern.
        rowBinding.tvValue.setText(itemView.getContext().getString(2131952897, Integer.valueOf((int) intake.getProteins())));
        linearLayout.addView(rowBinding.root);
        addSpacer(from, linearLayout);

        rowBinding = NutrientRowBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()));
        rowBinding.tvValue.setText(itemView.getContext().getString(2131952895, Integer.valueOf((int) intake.getHydratos())));
        linearLayout.addView(rowBinding.root);
        addSpacer(from, linearLayout);

        rowBinding = NutrientRowBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()));
        rowBinding.tvValue.setText(itemView.getContext().getString(2131952896, Integer.valueOf((int) intake.getFats())));
        linearLayout.addView(rowBinding.root);
        addSpacer(from, linearLayout);

        // Inflated without a parent. Both child ids are required, and a missing one throws
        // NullPointerException carrying its resource name.
        View bindingResult = LayoutInflater.from(binding.getRoot().getContext()).inflate(2131558725, null, false);
        View viewBinderComponent = (TextView) ViewBindings.findChildViewById(bindingResult, 2131363559);
        if (viewBinderComponent == null) {
            String missingId = bindingResult.getResources().getResourceName(2131363559);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View bindingComponent1 = (TextView) ViewBindings.findChildViewById(bindingResult, 2131363560);
        if (bindingComponent1 == null) {
            String missingId = bindingResult.getResources().getResourceName(2131363560);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout binder1_ConstraintLayout = (ConstraintLayout) bindingResult;
        ((TextView) viewBinderComponent).setText(intake.getMaking());
        ((ViewGroup) linearLayout).addView((View) binder1_ConstraintLayout);

        // Validated intakes, or intakes with editing off, end after the making text with no
        // validate button.
        if (!intake.isValidated()) {
            if (enableEdit) {
                addSpacer(from, linearLayout);
                DietIntakeDetailBinding binding = (DietIntakeDetailBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this.binding.getRoot().getContext()), 2131558724, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                int i2 = this.planIdValue;
                DietIntakeDetailBindingImpl bindingImpl = (DietIntakeDetailBindingImpl) binding;
                // planId and then color are applied, each marking its own dirty bit (1, then 2)
                // and running the pending bindings immediately.
                bindingImpl.planId = i2;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 1L;
                }
                bindingImpl.notifyChange();
                bindingImpl.executePendingBindings();
                bindingImpl.color = this.colorValue;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 2L;
                }
                bindingImpl.notifyChange();
                bindingImpl.executePendingBindings();
                // Kind 0 sends the tap to DietFragment's view model, which validates the intake at
                // this position.
                binding.btnValidateIntake.setOnClickListener(new IntakeClickHandler(position, 0, listener));
                binding.ivValidateIntake.setImageTintList(ColorStateList.valueOf(this.colorValue));

                ((ViewGroup) linearLayout).addView(binding.getRoot());
            }
        }
    }
}
