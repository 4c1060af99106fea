/*
 * Binds diet intake rows, each showing a type label, kcal text, name, note icon, validation switch
 * and status icon. Intakes whose id is in selectedIntakeIds open with a detail block built by
 * IntakeViewHolder. Because holders are recycled, each bind resets listeners, visibility and the
 * arrow animation. onCreateViewHolder pushes planId into each new binding before any bind happens.
 */
package app.ui.editor;

import kotlin.jvm.internal.Intrinsics;


import dialog.WorkerTask;

import dietbinding.DietIntakeItemBinding;
import dietbinding.DietIntakeItemBindingImpl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.entities.api.diet.DietIntakeType;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.diet.ui.fragments.DietFragment;

import java.util.ArrayList;

import screens.ValidateSwitchListener;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class IntakeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data in display order; position indexes it directly.
     */
    public final ArrayList intakes;

    /**
     * When true, rows get a visible validation switch and detail blocks get a validate button.
     */
    public final boolean validationEnabled;

    public final DietIntakeListener listener;

    /**
     * Held by reference and checked with contains against each intake id, so changes the caller
     * makes to this list show on the next bind.
     */
    public final ArrayList selectedIntakeIds;

    public final int planId;
    /**
     * Passed to IntakeViewHolder as its color, which tints the validate block.
     */
    public final int viewType;

    /**
     * Only the two lists are null-checked; the fragment is stored as a DietIntakeListener.
     */
    public IntakeListAdapter(ArrayList intakeList, boolean validationEnabled, DietFragment listener, ArrayList _idIntakesSelected, int planId, int viewType) {
        super();
        Intrinsics.checkNotNullParameter(intakeList, "intakeList");
        Intrinsics.checkNotNullParameter(_idIntakesSelected, "_idIntakesSelected");
        this.intakes = intakeList;
        this.validationEnabled = validationEnabled;
        this.listener = listener;
        this.selectedIntakeIds = _idIntakesSelected;
        this.planId = planId;
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        return intakes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntakeViewHolder intakeHolder = (IntakeViewHolder) holder;
        Object obj = this.intakes.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Intake intake = (Intake) obj;
        ArrayList idIntakesSelected = this.selectedIntakeIds;
        Intrinsics.checkNotNullParameter(idIntakesSelected, "idIntakesSelected");
        DietIntakeListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        DietIntakeType.Companion companion = DietIntakeType.Companion;
        DietIntakeItemBinding intakeItemBinding = intakeHolder.binding;
        Context context = intakeItemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String restString = companion.getResStringWithIntakeType(context, intake.getIdIntake());
        intakeItemBinding.tvDietMenuIntakeType.setText(restString);
        TextView tvDietMenuNote = intakeItemBinding.tvDietMenuNote;
        Intrinsics.checkNotNullExpressionValue(tvDietMenuNote, "tvDietMenuNote");
        String observation = intake.getObservation();
        // A null or empty observation makes the note INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        if (observation != null && observation.length() != 0) {
            tvDietMenuNote.setVisibility(View.VISIBLE);
        } else {
            tvDietMenuNote.setVisibility(View.INVISIBLE);
        }
        tvDietMenuNote.setOnClickListener(new EditSerieClickListener(intake, listener, intakeHolder, restString, 0));
        View itemView = intakeHolder.itemView;
        String string = itemView.getContext().getString(2131952683, Integer.valueOf(intake.getKcals()));
        intakeItemBinding.tvDietMenuKcal.setText(string);
        intakeItemBinding.tvDietMenuName.setText(intake.getName());
        ProgressBar pbSync = intakeItemBinding.pbSync;
        Intrinsics.checkNotNullExpressionValue(pbSync, "pbSync");
        // Hidden on every bind; the switch listener receives pbSync so it can show the bar during
        // validation.
        pbSync.setVisibility(View.GONE);
        CustomCompactSwitch switchIntakeMenuDietValidate = intakeItemBinding.switchIntakeMenuDietValidate;
        Intrinsics.checkNotNullExpressionValue(switchIntakeMenuDietValidate, "switchIntakeMenuDietValidate");
        AppCompatImageView ivDietMenuItemIntakeStatus = intakeItemBinding.ivDietMenuItemIntakeStatus;
        Intrinsics.checkNotNullExpressionValue(ivDietMenuItemIntakeStatus, "ivDietMenuItemIntakeStatus");
        // Clearing the listener first stops setChecked from firing the previous row's listener on
        // a recycled view.
        switchIntakeMenuDietValidate.setOnCheckedChangeListener(null);
        switchIntakeMenuDietValidate.setChecked(intake.isValidated());
        if (intake.isValidated()) {
            ivDietMenuItemIntakeStatus.setImageResource(2131231017);
            Drawable drawable = ivDietMenuItemIntakeStatus.getDrawable();
            Context itemContext = itemView.getContext();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(itemContext, 2131100360));
        } else {
            ivDietMenuItemIntakeStatus.setImageDrawable(null);
        }
        boolean validationEnabled = this.validationEnabled;
        // When validation is off, no check listener is attached, so toggling does nothing.
        if (validationEnabled) {
            switchIntakeMenuDietValidate.setVisibility(View.VISIBLE);
            switchIntakeMenuDietValidate.setOnCheckedChangeListener(new ValidateSwitchListener(pbSync, listener, position));
        }
        // Selected rows rebuild their detail block on every bind, because addIntakeDetails clears
        // the container first.
        if (idIntakesSelected.contains(intake.getIdIntake())) {
            LinearLayout lyItemIntakeContent = intakeItemBinding.lyItemIntakeContent;
            Intrinsics.checkNotNullExpressionValue(lyItemIntakeContent, "lyItemIntakeContent");
            intakeHolder.addIntakeDetails(lyItemIntakeContent, intake, validationEnabled, listener, position);
            View ivDietItemIntakeArrow = intakeItemBinding.ivDietItemIntakeArrow;
            Intrinsics.checkNotNullExpressionValue(ivDietItemIntakeArrow, "ivDietItemIntakeArrow");
            // Selected intakes open already expanded, so the arrow turns without animating
            Animation animation = AnimationUtils.loadAnimation(ivDietItemIntakeArrow.getContext(), com.Zaltalin.TgApp.R.anim.n2130771985);
            // A zero duration jumps straight to the animation's end state.
            animation.setDuration(0L);
            ivDietItemIntakeArrow.startAnimation(animation);
            lyItemIntakeContent.setVisibility(View.VISIBLE);
        } else {
            // The else path collapses the content and resets the arrow, undoing any expanded state
            // left by a recycled holder.
            intakeItemBinding.lyItemIntakeContent.setVisibility(View.GONE);
            intakeItemBinding.ivDietItemIntakeArrow.clearAnimation();
        }
        itemView.setOnClickListener(new WorkerTask(intakeHolder, this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = tvi.webrtc.OutlinedCode.inflaterFor(parent, "parent");
        int intValue = 2131558477;
        DietIntakeItemBinding binding = (DietIntakeItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, intValue, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        int planId = this.planId;
        DietIntakeItemBindingImpl bindingImpl = (DietIntakeItemBindingImpl) binding;
        bindingImpl.planId = planId;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        return new IntakeViewHolder(binding, this.planId, this.viewType);
    }
}
