/*
 * Lists a routine's sessions below a header that shows a title, the objective description and a
 * goal image. Position 0 is the header and position p shows session p - 1, so the count is the
 * session count plus one. onCreateViewHolder picks the holder by view type, and onBindViewHolder
 * fills it from routineSession. The header's back button reports through the listener, and each
 * session card reports its position through a handler built with the adapter.
 */
package app.obsalin;

import imageloading.GlideDefaults;

import kotlin.jvm.internal.Intrinsics;

import app.workout.listeners.ProgressListener;

import obsalin.RoutineSessionCallback;

import routine.ui.ActionClickListener;
import routine.ui.CardViewHolder;
import routine.ui.CustomRoutinePhotoViewHolder;

import app.ui.editor.IntakeClickHandler;

import routine.ui.SessionCardBinding;

import app.routine.CustomRoutinePhotoBinding;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

public final class ObsaLinSessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER_VIEW_TYPE = 0;

    public final RoutineSession routineSession;

    /**
     * Handed to the header holder when it is created.
     */
    public final String backgroundUrl;

    public final ProgressListener actions;

    @Override
    public int getItemCount() {
        // Adds one row for the header; sessions are read on every call, so the list must not
        // change without notifying the adapter.
        return this.routineSession.getSessions().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a session card.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = tvi.webrtc.OutlinedCode.inflaterFor(parent, "parent");
        if (viewType == 0) {
            CustomRoutinePhotoBinding binding = CustomRoutinePhotoBinding.inflate(inflater, parent);
            return new CustomRoutinePhotoViewHolder(binding, this.backgroundUrl);
        } else {
            return new CardViewHolder(SessionCardBinding.inflate(inflater, parent));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomRoutinePhotoViewHolder) {
            CustomRoutinePhotoViewHolder photoHolder = (CustomRoutinePhotoViewHolder) holder;
            Intrinsics.checkNotNullParameter(this.routineSession, "workoutSession");
            ProgressListener actions = this.actions;
            Intrinsics.checkNotNullParameter(actions, "actions");
            CustomRoutinePhotoBinding binding = photoHolder.binding;
            // The back button reports to the listener with code 0.
            binding.toolbar.getToolbarBinding().backButton.setOnClickListener(new ActionClickListener(actions, 0));
            String title = binding.root.getContext().getString(2131953441);
            binding.titleText.setText(title);
            String imageGoalBackground = this.routineSession.getImageGoalBackground();
            AppCompatImageView imageTraining = binding.imageTraining;
            Intrinsics.checkNotNullExpressionValue(imageTraining, "imageTraining");
            String urlImageGoalBackground = this.routineSession.getUrlImageGoalBackground();
            // Glide first loads the goal background. If that fails, it loads
            // urlImageGoalBackground, or the holder's customRoutinePhoto when that URL is null, so
            // a routine without a goal URL still falls back to the adapter's backgroundUrl value.
            String fallbackUrl = urlImageGoalBackground == null ? photoHolder.customRoutinePhoto : urlImageGoalBackground;
            ((RequestBuilder) Glide.with(imageTraining).load(imageGoalBackground)
                    .error(Glide.with(imageTraining).load(fallbackUrl)).apply(GlideDefaults.DEFAULT)).into(imageTraining);
            binding.description.setText(this.routineSession.getObjetiveDescription());
        } else if (holder instanceof CardViewHolder) {
            CardViewHolder cardHolder = (CardViewHolder) holder;
            Object[] args = new Object[1];
            // Skips the header row: position 1 shows session 0.
            Session session = this.routineSession.getSessions().get(position - 1);
            Intrinsics.checkNotNullParameter(session, "session");
            SessionCardBinding binding = cardHolder.binding;
            TextView label = (TextView) binding.numberText;
            Context context = cardHolder.itemView.getContext();
            args[0] = session.getNumberSession();
            // The session number is the single format argument of the label string.
            label.setText(context.getString(2131953509, args));
            ImageView content = (ImageView) binding.icon;
            Context cardContext = ((CardView) binding.card).getContext();
            content.setImageDrawable(ContextCompat.getDrawable(cardContext, 2131231168));
            // The click handler gets this position, code 5 and the adapter.
            holder.itemView.setOnClickListener(new IntakeClickHandler(position, 5, this));
        }
    }

    public ObsaLinSessionAdapter(RoutineSessionCallback actions, RoutineSession workoutSession, String newStringValue) {
        super();
        // Only workoutSession is checked; actions and the background URL may be null.
        Intrinsics.checkNotNullParameter(workoutSession, "workoutSession");
        this.actions = actions;
        this.routineSession = workoutSession;
        this.backgroundUrl = newStringValue;
    }
}
