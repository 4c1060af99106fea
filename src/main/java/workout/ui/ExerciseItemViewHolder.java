package workout.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.RoomMachineInfo;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import java.util.NoSuchElementException;

import app.diary.mapper.DiaryActionMapper;

import app.ui.DateUtils;
import app.ui.ExerciseConstants;
import app.workout.listeners.SerieEditListener;

import databinding.ExerciseItemBinding;

/**
 * Row for one exercise: title or date, execution name, detail link, media and machine info.
 */
public final class ExerciseItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ExerciseItemBinding binding;

    public boolean mediaLoaded;

    public final int position;

    public final boolean showImage;

    public ExerciseItemViewHolder(ExerciseItemBinding exerciseItemBinding, boolean showImage, boolean mediaLoaded, int position) {
        super(exerciseItemBinding.root);

        this.binding = exerciseItemBinding;
        this.showImage = showImage;
        this.mediaLoaded = mediaLoaded;
        this.position = position;
    }

    /**
     * Static binder with default arguments; historicalSessions and executions may arrive empty.
     */
    public static void bind(final ExerciseItemViewHolder exerciseItemViewHolder, String title, Exercise exercise, SerieEditListener serieEditListener, boolean showDate, String date, TimeZoneData timeZoneData, RegionalConfigurationDataSettings regionalConfigurationDataSettings, HistoricalSession[] historicalSessions, Execution[] executions, boolean hideImage, int mask) {
        // The mask marks which trailing arguments take their default value
        if ((mask & 128) != 0) {
            historicalSessions = new HistoricalSession[0];
        }
        if ((mask & 256) != 0) {
            executions = new Execution[0];
        }
        if ((mask & 512) != 0) {
            hideImage = false;
        }
        Execution execution;
        String executionName;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(serieEditListener, "actions");
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "regionalConfig");
        Intrinsics.checkNotNullParameter(historicalSessions, "series");
        Intrinsics.checkNotNullParameter(executions, "executions");

        exerciseItemViewHolder.binding.openButton.setOnClickListener(new ActionsClickListener(serieEditListener, 2));
        if (showDate) {
            TextView textView = exerciseItemViewHolder.binding.titleView;
            textView.setText(DateUtils.INSTANCE.formatDate(DateUtils.INSTANCE.parseUtcDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'"), regionalConfigurationDataSettings.getDate(), timeZoneData.getTimeZoneByIana()));
        } else {
            exerciseItemViewHolder.binding.titleView.setText(title);
        }

        DiaryActionMapper diaryActionMapper = DiaryActionMapper.INSTANCE;
        // The execution name is shown only for workout types 5, 6 and 7; for other types the
        // container keeps its current visibility.
        if (exercise.getIdTypeWorkout() == 6 || exercise.getIdTypeWorkout() == 7 || exercise.getIdTypeWorkout() == 5) {
            // With no history the exercise's own execution is shown; otherwise the execution of
            // the first session is looked up by id.
            if (historicalSessions.length == 0) {
                executionName = exercise.getExecution();
            } else {
                int length = executions.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        execution = null;
                        break;
                    }
                    execution = executions[i];
                    if (execution.getId() == historicalSessions[0].getIdExecutionsExercise()) {
                        break;
                    } else {
                        i++;
                    }
                }
                // A missing match or a null name shows an empty label instead of throwing.
                if (execution == null || (executionName = execution.getName()) == null) {
                    executionName = "";
                }
            }
            exerciseItemViewHolder.binding.executionNameView.setText(executionName);
            exerciseItemViewHolder.binding.executionContainer.setVisibility(View.VISIBLE);
        }
        final String string = exerciseItemViewHolder.itemView.getContext().getString(2131952938);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        exerciseItemViewHolder.binding.detailLinkView.setText(spannableString);
        if (hideImage) {
            exerciseItemViewHolder.binding.imageContainer.setVisibility(View.GONE);
        }

        exerciseItemViewHolder.binding.exerciseNameView.setText(exercise.getExercise());
        // Media loads once per holder; the flag stops rebinding from reloading the thumbnail and
        // video.
        if (!exerciseItemViewHolder.mediaLoaded) {
            String urlExerciseImageAlternative = exercise.getUrlExerciseImageAlternative();
            String urlExercise = exercise.getUrlExercise();
            PlayerExerciseComponent playerExerciseComponent = exerciseItemViewHolder.binding.playerComponent;
            playerExerciseComponent.loadThumbnail(urlExerciseImageAlternative, urlExercise);
            playerExerciseComponent.setupMedia(exercise.getUrlExerciseVideoAlternative(), exercise.getUrlExerciseVideo());
            exerciseItemViewHolder.mediaLoaded = true;
        }
        // The first historical session's platform takes precedence over the exercise's.
        int platform = !(historicalSessions.length == 0) ? historicalSessions[0].getPlatform() : exercise.getPlatform();
        View roomContainer = exerciseItemViewHolder.binding.roomContainer;
        // Only these seven platforms have machine info; for any other the room row is hidden.
        if (platform != 11 && platform != 17 && platform != 28 && platform != 14 && platform != 16 && platform != 15 && platform != 18) {
            roomContainer.setVisibility(View.GONE);
            return;
        }
        try {
            roomContainer.setVisibility(View.VISIBLE);
            // first throws NoSuchElementException on an empty machine list, which the catch turns
            // into a hidden room row.
            RoomMachineInfo roomMachineInfo = CollectionsKt.first(exercise.getRoomMachineInfo());
            exerciseItemViewHolder.binding.machineNameView.setText(roomMachineInfo.getMachineName());

            AppCompatImageView appCompatImageView = exerciseItemViewHolder.binding.machineImageView;
            Context context = exerciseItemViewHolder.itemView.getContext();
            // Machine icon drawable for each supported platform
            int machineIcon = 2131230843;
            if (platform == 11) {
                machineIcon = 2131230830;
            } else if (platform == 17) {
                machineIcon = 2131230829;
            } else if (platform == 28) {
                machineIcon = 2131230962;
            } else if (platform == 14) {
                machineIcon = 2131231260;
            } else if (platform == 16) {
                machineIcon = 2131231281;
            } else if (platform == 15) {
                machineIcon = 2131231305;
            } else if (platform == 18) {
                machineIcon = 2131231328;
            }

            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, machineIcon));
        } catch (NoSuchElementException e) {
            roomContainer.setVisibility(View.GONE);
        }
    }
}
