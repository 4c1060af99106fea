/*
 * Shows an array of onboarding tasks as a timeline of rows, one per task. onCreateViewHolder
 * inflates the row, looks up its seven required child views and wraps them in a
 * ComponentVideoCallBinding. An InductionAssistantViewHolder keeps that binding together with the
 * adapter's time zone and color. onBindViewHolder maps each task's numeric state to an
 * InductionAssistantActionType, which chooses the icon and its tint, the subtitle's date and
 * string, and whether the row is clickable. The top and bottom connecting lines are hidden at the
 * ends of the list.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import app.list.ItemAdapter;
import app.list.ItemViewHolder;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import app.ui.DateUtils;
import app.ui.editor.IntakeClickHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType;

import ui.binding3.ComponentVideoCallBinding;

public final class InductionAssistantAdapter extends ItemAdapter {
    /**
     * Date pattern passed to DateUtils.formatUtcDate for every subtitle; the constructor requires
     * it to be non-null.
     */
    public final String formatString;
    public final NavController assistantType;
    /**
     * timeZone and colorIndex are not read at bind time; they are handed to each view holder at
     * creation, and binding reads them back from the holder.
     */
    public final TimeZoneData timeZone;
    public final int colorIndex;
    /**
     * The array is kept by reference; getItemCount returns its length and each position indexes it
     * directly.
     */
    public final OnBoardingTask[] tasks;

    public InductionAssistantAdapter(OnBoardingTask[] tasks, NavController assistantType, String formatString, TimeZoneData timeZone, int colorIndex) {
        super();
        Intrinsics.checkNotNullParameter(tasks, "inductionAssistantActions");
        Intrinsics.checkNotNullParameter(formatString, "formatString");
        this.assistantType = assistantType;
        this.formatString = formatString;
        this.timeZone = timeZone;
        this.colorIndex = colorIndex;
        this.tasks = tasks;
    }

    @Override
    public final int getItemCount() {
        return this.tasks.length;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, final int position) {
        OnBoardingTask[] tasks = this.tasks;

        InductionAssistantViewHolder holder1 = (InductionAssistantViewHolder) holder;
        OnBoardingTask task = tasks[position];
        // Index of the last row, used to decide which connecting line to hide; it is 0 when there
        // is a single task.
        int lastIndex = this.getItemCount() - 1;
        Intrinsics.checkNotNullParameter(task, "data");
        String formatString = this.formatString;
        Intrinsics.checkNotNullParameter(formatString, "formatString");

        ComponentVideoCallBinding viewBinding = holder1.binding;

        AppCompatTextView taskName = (AppCompatTextView) viewBinding.title;
        taskName.setText(task.getName());

        InductionAssistantActionType elseType;
        // The state id is compared with the type ids in the order pending, performed, assigned;
        // any other id falls back to ACTION_PENDING, so an unknown state shows the pending icon.
        if (task.getState() != InductionAssistantActionType.ACTION_PENDING.getId()) {
            if (task.getState() != InductionAssistantActionType.ACTION_PERFORMED.getId()) {
                if (task.getState() == InductionAssistantActionType.ACTION_ASSIGNED.getId()) {
                    elseType = InductionAssistantActionType.ACTION_ASSIGNED;
                } else {
                    elseType = InductionAssistantActionType.ACTION_PENDING;
                }
            } else {
                elseType = InductionAssistantActionType.ACTION_PERFORMED;
            }
        } else {
            elseType = InductionAssistantActionType.ACTION_PENDING;
        }
        ((AppCompatImageView) viewBinding.icon).setImageResource(elseType.getResourceImage());
        // A null resource color leaves the icon in its drawable's own colors.
        Number resource = elseType.getResourceColor();

        View view = holder1.itemView;
        if (resource != null) {
            int colorRes = resource.intValue();
            // mutate() gives this view its own drawable state, so the tint does not carry over to
            // other views that use the same drawable resource.
            Drawable image = ((AppCompatImageView) viewBinding.icon).getDrawable().mutate();
            int color;
            // The type whose id is 1 is tinted with the holder's accentColor instead of its color
            // resource.
            if (elseType.getId() == 1) {
                color = holder1.accentColor;
            } else {
                Context ctx2 = view.getContext();
                color = ContextCompat.getColor(ctx2, colorRes);
            }
            DrawableCompat.setTint(image, color);
        }

        String getDate;

        AppCompatTextView useCase = (AppCompatTextView) viewBinding.subtitle;
        // The subtitle date depends on the state: pending shows the recommended date, assigned the
        // scheduled date, and anything else the validated date. A state that matched no type reads
        // the validated date but uses the pending type's string, because elseType fell back to
        // pending. Each date is formatted in the holder's IANA time zone and inserted into the
        // type's string resource; a null date gives null text.
        if (task.getState() == InductionAssistantActionType.ACTION_PENDING.getId()) {
            getDate = task.getDateRecommended();

            if(getDate != null) {
                getDate = view.getContext().getString(elseType.getResourceString(), DateUtils.INSTANCE.formatUtcDate(getDate, formatString, holder1.timeZoneData.getTimeZoneByIana()));
            } else {
                getDate = null;
            }
        } else if (task.getState() == InductionAssistantActionType.ACTION_ASSIGNED.getId()) {
            getDate = task.getDateTimeScheduled();

            if(getDate != null) {
                getDate = view.getContext().getString(elseType.getResourceString(), DateUtils.INSTANCE.formatUtcDate(getDate, formatString, holder1.timeZoneData.getTimeZoneByIana()));
            } else {
                getDate = null;
            }
        } else {
            getDate = task.getDateValidated();

            if(getDate != null) {
                getDate = view.getContext().getString(elseType.getResourceString(), DateUtils.INSTANCE.formatUtcDate(getDate, formatString, holder1.timeZoneData.getTimeZoneByIana()));
            } else {
                getDate = null;
            }
        }
        useCase.setText(getDate);
        // The subtitle is made visible even when its text is null.
        useCase.setVisibility(View.VISIBLE);
        View top = viewBinding.topLine;
        // Row 0 hides its top line unless it is also the last row, so with a single task neither
        // line is changed here.
        if (position == 0) {
            if (lastIndex != 0) {
                top.setVisibility(View.INVISIBLE);
            }
        } else {
            View bottom = viewBinding.bottomLine;
            // The last row hides its bottom line; middle rows show both lines.
            if (position == lastIndex) {
                bottom.setVisibility(View.INVISIBLE);
            } else {
                bottom.setVisibility(View.VISIBLE);
                top.setVisibility(View.VISIBLE);
            }
        }

        InductionAssistantActionType type;
        // Repeats the state mapping above on the same task, so type always equals elseType.
        if (this.tasks[position].getState() != InductionAssistantActionType.ACTION_PENDING.getId()) {
            if (this.tasks[position].getState() == InductionAssistantActionType.ACTION_PERFORMED.getId()) {
                type = InductionAssistantActionType.ACTION_PERFORMED;
            } else if (this.tasks[position].getState() == InductionAssistantActionType.ACTION_ASSIGNED.getId()) {
                type = InductionAssistantActionType.ACTION_ASSIGNED;
            } else {
                type = InductionAssistantActionType.ACTION_PENDING;
            }
        } else {
            type = InductionAssistantActionType.ACTION_PENDING;
        }
        // Performed tasks get no click listener. A recycled view has any earlier listener
        // cleared.
        if (type != InductionAssistantActionType.ACTION_PERFORMED) {
            // The handler receives the row position, the fixed value 1 and this adapter.
            view.setOnClickListener(new IntakeClickHandler(position, 1, this));
        } else {
            view.setOnClickListener(null);
        }

    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent without attaching it; the root must be a ConstraintLayout,
        // because the binding constructor call casts it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558763, parent, false);
        // Each required child is looked up in turn; the first one missing stores its id in i and
        // skips the rest, so if the third lookup fails, i holds that text view's id.
        AppCompatImageView view = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131362819);
        int i;

        if (view != null) {
            LinearLayout view2 = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131362889);
            if (view2 != null) {
                AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131363627);
                if (view3 != null) {
                    AppCompatTextView view4 = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131363628);
                    if (view4 != null) {
                        View view5 = ViewBindings.findChildViewById(itemView, 2131363837);
                        if (view5 != null) {

                            View view6 = ViewBindings.findChildViewById(itemView, 2131363838);
                            if (view6 != null) {
                                View view7 = ViewBindings.findChildViewById(itemView, 2131363839);
                                if (view7 != null) {
                                    ComponentVideoCallBinding viewBinding = new ComponentVideoCallBinding((ConstraintLayout) itemView, view, view2, view3, view4, view5, view6, view7, 0);
                                    // Reached only when all seven children exist; the holder also
                                    // gets the adapter's timeZone and colorIndex.
                                    return new InductionAssistantViewHolder(viewBinding, this.timeZone, this.colorIndex);
                                }
                                i = 2131363839;
                            } else {
                                i = 2131363838;
                            }
                        } else {
                            i = 2131363837;
                        }
                    } else {
                        i = 2131363628;
                    }
                } else {
                    i = 2131363627;
                }
            } else {
                i = 2131362889;
            }
        } else {
            i = 2131362819;
        }

        // The failing id is turned into its resource name for the exception message, so a
        // mismatched layout names the view it lacks.
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
