/*
 * Shows a workout summary: a header row with an image, title and workout name, then one card per
 * session. Each card shows a state icon, a duration in minutes, a session number and a completion
 * date. Position 0 maps to the header and every other position to a card, and cards read sessions
 * at position - 1. The header's back button goes to an ActionClickListener built on actions. Each
 * card gets a SessionClickListener holding its position and this adapter.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.routine.CustomRoutinePhotoBinding;
import routine.ui.SessionCardBinding;

import app.navigation4.SessionsTrainingListener;
import app.workout.listeners.ProgressListener;
import routine.ui.ActionClickListener;
import routine.ui.CardViewHolder;
import routine.ui.CustomRoutinePhotoViewHolder;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import clicks.SessionClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.training.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WorkoutResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A SimpleDateFormat pattern used to print the completion date of each card.
     */
    public final String formatDate;
    public final MemberWorkoutResume resume;
    public final List sessions;
    /**
     * The constructor stores a SessionsTrainingListener here, so that type is assignable to
     * ProgressListener.
     */
    public final ProgressListener actions;

    public final String backgroundUrl;
    public final int firstFinishedIndex;

    public WorkoutResumeAdapter(MemberWorkoutResume resume, List listSessions, SessionsTrainingListener actions, String formatDate, String backgroundUrl) {
        Intrinsics.checkNotNullParameter(resume, "resume");
        Intrinsics.checkNotNullParameter(listSessions, "listSessions");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(formatDate, "formatDate");
        this.resume = resume;
        this.sessions = listSessions;
        this.actions = actions;
        this.formatDate = formatDate;
        this.backgroundUrl = backgroundUrl;

        // Adapter position of the first session that is not pending
        int firstFinishedIndex = 0;
        int size = listSessions.size();
        for (int i = 0; i < size; i++) {
            if (((MemberWorkoutSession) listSessions.get(i)).getSessionState() != 0) {
                // The header takes position 0, so the index is shifted by one; states [0, 0, 2]
                // give 3, and a list with only pending sessions leaves 0.
                firstFinishedIndex = i + 1;
                break;
            }
        }
        this.firstFinishedIndex = firstFinishedIndex;
    }

    @Override
    public int getItemCount() {
        // One header plus one card per session; an empty list shows only the header.
        return sessions.size() + 1;
    }

    // 0: header, 1: session row
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType == 0) {
            // The header holder receives backgroundUrl with its binding.
            return new CustomRoutinePhotoViewHolder(
                    CustomRoutinePhotoBinding.inflate(
                            LayoutInflater.from(recyclerView.getContext()),
                            recyclerView),
                    backgroundUrl
            );
        } else {
            return new CardViewHolder(
                    SessionCardBinding.inflate(
                            LayoutInflater.from(recyclerView.getContext()),
                            recyclerView)
            );
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stays 0 when the duration text fails to parse or parse returns null.
        int minutes = 0;
        if (holder instanceof CustomRoutinePhotoViewHolder) {
            CustomRoutinePhotoViewHolder customRoutinePhotoViewHolder = (CustomRoutinePhotoViewHolder) holder;
            MemberWorkoutResume resume = this.resume;
            Intrinsics.checkNotNullParameter(resume, "resume");
            ProgressListener actions = this.actions;
            Intrinsics.checkNotNullParameter(actions, "actions");
            CustomRoutinePhotoBinding headerBinding = customRoutinePhotoViewHolder.binding;
            // The back button's click goes to actions through an ActionClickListener.
            headerBinding.toolbar.getToolbarBinding().backButton.setOnClickListener(new ActionClickListener(actions, 1));
            String title = headerBinding.root.getContext().getString(2131953147);
            headerBinding.titleText.setText(title);
            String urlImageGoal = resume.getUrlImageGoal();
            AppCompatImageView imageTraining = headerBinding.imageTraining;
            Intrinsics.checkNotNullExpressionValue(imageTraining, "imageTraining");
            String urlImageGoalBackground = resume.getUrlImageGoalBackground();
            // urlImageGoal is tried first; on error Glide loads urlImageGoalBackground, or the
            // holder's customRoutinePhoto when that is null.
            String fallbackUrl = urlImageGoalBackground == null ? customRoutinePhotoViewHolder.customRoutinePhoto : urlImageGoalBackground;
            ((RequestBuilder) Glide.with(imageTraining).load(urlImageGoal)
                    .error(Glide.with(imageTraining).load(fallbackUrl)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageTraining);
            String nameWorkout = resume.getNameWorkout();
            TextView nameText = headerBinding.nameText;
            nameText.setText(nameWorkout);
            nameText.setVisibility(View.VISIBLE);
        } else {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            // The header takes position 0, so position 1 reads sessions[0].
            MemberWorkoutSession session = (MemberWorkoutSession) sessions.get(position - 1);
            Intrinsics.checkNotNullParameter(session, "data");
            String formatDate = this.formatDate;
            Intrinsics.checkNotNullParameter(formatDate, "formatDate");
            SessionCardBinding binding = cardViewHolder.binding;

            // State 0 is shown as pending, with a gray-tinted pending icon and the made time; any
            // other state shows the completed icon and the total time.
            if (session.getSessionState() == 0) {
                ((ImageView) binding.icon).setImageResource(R.drawable.ic_session_pending);
                // mutate gives this view its own drawable state, so the tint does not reach other
                // views that load the same icon.
                Drawable mutated = ((ImageView) binding.icon).getDrawable().mutate();
                Context cardContext = ((CardView) binding.card).getContext();
                DrawableCompat.setTint(mutated, ContextCompat.getColor(cardContext, R.color.grayLightText));
                Context itemContext = cardViewHolder.itemView.getContext();
                String totalTimeSessionMade = session.getTotalTimeSessionMade();
                Intrinsics.checkNotNullParameter(totalTimeSessionMade, "time");
                // Converts the "HH:mm:ss" duration into whole minutes
                DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                try {
                    Date time = timeFormat.parse(totalTimeSessionMade);
                    if (time != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(time);
                        // For "01:25:30" this gives 60 plus 25, so 85 minutes; the seconds are
                        // dropped.
                        int hourMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60;
                        minutes = calendar.get(Calendar.MINUTE) + hourMinutes;
                    }
                } catch (ParseException ignored) {
                }
                ((TextView) binding.timeText).setText(itemContext.getString(2131953507, Integer.valueOf(minutes)));
            } else {
                ((ImageView) binding.icon).setImageResource(R.drawable.ic_completed_session);
                Context itemContext = cardViewHolder.itemView.getContext();
                String totalTimeSession = session.getTotalTimeSession();
                Intrinsics.checkNotNullParameter(totalTimeSession, "time");
                // Converts the "HH:mm:ss" duration into whole minutes
                DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                try {
                    Date time = timeFormat.parse(totalTimeSession);
                    if (time != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(time);
                        int hourMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60;
                        // For "00:45:59" this gives 0 plus 45, so 45 minutes.
                        minutes = calendar.get(Calendar.MINUTE) + hourMinutes;
                    }
                } catch (ParseException ignored) {
                }
                ((TextView) binding.timeText).setText(itemContext.getString(2131953507, Integer.valueOf(minutes)));
            }
            View card = (CardView) binding.card;
            ((TextView) binding.numberText).setText(card.getContext().getString(R.string.selecting_session_text_format, Integer.valueOf(session.getNumberSession())));
            String dateCompleted = session.getDateCompleted();
            View view = binding.dateText;
            // A null date clears the text, so a recycled card does not keep the date of an earlier
            // session.
            if (dateCompleted != null) {
                // The completion time is read without a zone suffix in the default time zone and
                // printed with the formatDate pattern.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                DateFormat outputFormat = new SimpleDateFormat(formatDate, Locale.getDefault());
                Date date;
                try {
                    date = inputFormat.parse(dateCompleted);
                } catch (ParseException parseException) {
                    // Propagated unchecked, the overridden method declares no exceptions
                    throw sneakyThrow(parseException);
                }
                Intrinsics.checkNotNull(date);
                String formattedDate = outputFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                ((TextView) view).setText(card.getContext().getString(R.string.memberWorkout_date_format, formattedDate));
            } else {
                ((TextView) view).setText(null);
            }
            // The listener keeps the position given to this bind, not a value read when the click
            // happens.
            holder.itemView.setOnClickListener(new SessionClickListener(position, this));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so this throws the checked exception without declaring it; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) and end the
        // branch.
        throw (T) thrown;
    }
}
