package dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.zalnerix.common.entities.api.diet.Intake;

import app.ui.editor.IntakeListAdapter;
import app.ui.editor.IntakeViewHolder;
import dietbinding.DietIntakeItemBinding;

/**
 * Written for IntakeListAdapter: the first commit names it and holds no file for it.
 * Row click of an intake (kind 1): expands the row with its details, or collapses it, and keeps
 * the adapter's selected intake ids in step so a rebind draws the row the same way.
 */
public final class WorkerTask implements View.OnClickListener {
    public final IntakeViewHolder holder;
    public final IntakeListAdapter adapter;
    public final int position;
    public final int kind;

    public WorkerTask(IntakeViewHolder holder, IntakeListAdapter adapter, int position, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intake intake = (Intake) adapter.intakes.get(position);
        DietIntakeItemBinding binding = holder.binding;
        LinearLayout content = binding.lyItemIntakeContent;
        View arrow = binding.ivDietItemIntakeArrow;
        // 0 is VISIBLE: an open row closes, its arrow returns to rest and its id is dropped.
        if (content.getVisibility() == View.VISIBLE) {
            content.setVisibility(View.GONE);
            arrow.clearAnimation();
            adapter.selectedIntakeIds.remove(Integer.valueOf(intake.getIdIntake()));
            return;
        }
        holder.addIntakeDetails(content, intake, adapter.validationEnabled, adapter.listener, position);
        Animation animation = AnimationUtils.loadAnimation(arrow.getContext(), com.Zaltalin.TgApp.R.anim.n2130771985);
        animation.setFillAfter(true);
        arrow.startAnimation(animation);
        content.setVisibility(View.VISIBLE);
        adapter.selectedIntakeIds.add(Integer.valueOf(intake.getIdIntake()));
    }
}
