/*
 * One click listener class serves three lists, with kind choosing the path, and owner and holder
 * change type with kind, so each branch casts them. Kind 0 checks a single-selector row's radio
 * button and, after a delay, reports the row position to a SelectionListener. Kind 1 expands or
 * collapses a diet intake row and keeps the adapter's selected intake ids in step with what is
 * shown. Kind 2 hands the tapped template to the ObsaLin fragment; when the position has no
 * template, it shows a toast and goes back.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;

import app.ui.editor.IntakeListAdapter;
import app.ui.editor.IntakeViewHolder;
import app.ui.editor.LayoutHolder;

import app.ui.animation.AnimationHelper;

import app.obsalin.ObsaLinActions;
import app.obsalin.ObsaLinAdapter;

import dietbinding.DietIntakeItemBinding;

import kotlin.Pair;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    // Selects the behaviour in onClick.
    public final int kind;
    public final Object owner, holder;
    public final int position;

    /**
     * Used by ObsaLinAdapter. It is always kind 2, and it takes its arguments in a different order
     * from the general constructor.
     */
    public ItemClickListener(ObsaLinAdapter obsaLinAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.kind = 2;
        this.owner = obsaLinAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    /**
     * In this general form the last argument is the kind. owner and holder must match the casts in
     * that kind's branch, for example a RadioButton and a SelectionListener for kind 0.
     */
    public ItemClickListener(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.holder = obj2;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final RadioButton radioButton = (RadioButton) this.owner;
                SelectionListener selectionListener = (SelectionListener) this.holder;
                Intrinsics.checkNotNullParameter(radioButton, "$rbSingleSelector");
                radioButton.setChecked(true);
                // Copied to a final local so that the delayed lambda can capture it.
                final int i = this.position;
                // The selection is delivered to the listener from a runnable posted on the main looper
                // 400 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(() -> selectionListener.onSelected(i), 400L);
                return;
            case 1:

                IntakeViewHolder holder = (IntakeViewHolder)owner;
                IntakeListAdapter adapt = (IntakeListAdapter)this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapt, "this$0");


                DietIntakeItemBinding binder = holder.binding;

                LinearLayout lyItemIntakeContent = binder.lyItemIntakeContent;
                Intrinsics.checkNotNullExpressionValue(lyItemIntakeContent, "lyItemIntakeContent");
                AppCompatImageView ivDietItemIntakeArrow = binder.ivDietItemIntakeArrow;
                Intrinsics.checkNotNullExpressionValue(ivDietItemIntakeArrow, "ivDietItemIntakeArrow");


                // The content layout's visibility is the expanded state: if it is visible, the tap
                // collapses the row; otherwise the tap expands it.
                if (lyItemIntakeContent.getVisibility() == View.VISIBLE) {
                    ArrayList intakeList = adapt.intakes;
                    // The id is boxed, so remove(Object) is chosen and the id is removed by value,
                    // never read as an index.
                    adapt.selectedIntakeIds.remove(Integer.valueOf(((Intake)intakeList.get(this.position)).getIdIntake()));
                    AnimationHelper.slideInWithCallback(lyItemIntakeContent, new LayoutHolder(lyItemIntakeContent));
                    AnimationHelper.blinkImage(ivDietItemIntakeArrow);
                } else {
                    ArrayList intakes = adapt.intakes;
                    adapt.selectedIntakeIds.add(Integer.valueOf(((Intake)intakes.get(this.position)).getIdIntake()));
                    Object intake = intakes.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(intake, "get(...)");
                    // The details are rebuilt on every expand from the intake at this position,
                    // using the adapter's validation flag and listener.
                    holder.addIntakeDetails(lyItemIntakeContent, (Intake)intake, adapt.validationEnabled, adapt.listener, this.position);
                    AnimationHelper.fadeIn(lyItemIntakeContent);
                    AnimationHelper.blinkImageWithDuration(ivDietItemIntakeArrow,  (Long)null );
                }
                return;
            default:
                ObsaLinAdapter adapter = (ObsaLinAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");


                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");

                ObsaLinActions action = adapter.actions;
                try {
                    ArrayList realPosition = adapter.templates;
                    // Row positions run one ahead of template indices, so row 1 maps to templates
                    // index 0. Row 0 gives index -1, which throws IndexOutOfBoundsException just
                    // as a row past the end does.
                    Template template = (Template) ((Pair) realPosition.get(this.position - 1) ).getFirst();
                    // actions must be a ObsaLinFragment. A ClassCastException here is not
                    // caught.
                    ObsaLinFragment fragment = (ObsaLinFragment) action;
                    fragment.onTemplateSelected(template);
                } catch (IndexOutOfBoundsException e) {
                    // On a bad index the user sees a short toast, and the host activity's back
                    // press is triggered if the fragment still has an activity.
                    Toast.makeText(viewHolder.itemView.getContext(), 2131952882, Toast.LENGTH_SHORT).show();
                    FragmentActivity hostActivity = ((ObsaLinFragment )action).getActivity();
                    if (hostActivity != null) {
                        OnBackPressedDispatcher dispatcher = hostActivity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                }
                return;
        }
    }
}
