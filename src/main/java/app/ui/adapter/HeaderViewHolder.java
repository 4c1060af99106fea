/*
 * Binds the header row of an exercise list. The holder keeps the binding and a fixed list title
 * given at construction. bind() always writes that title first. Then it either hides the toolbar,
 * the image and both subtitles when no header data is given, or shows them filled from the data.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.workout.listeners.ExerciseListener;
import bindings.HeaderBinding;

/**
 * Header row of an exercise list: the list title, then the header data's toolbar title,
 * subtitles and main image (the background image when the main one fails to load).
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;
    public final String title;

    public HeaderViewHolder(HeaderBinding binding, String title) {
        super(binding.getRoot());
        this.binding = binding;
        this.title = title;
    }

    public final void bind(ExerciseListHeaderData data, ExerciseListener actions) {
        binding.titleText.setText(title);
        // Null data returns early, so the list title is the only visible text of the header.
        if (data == null) {
            binding.toolbar.setVisibility(View.GONE);
            binding.imageHeader.setVisibility(View.GONE);
            binding.sessionSubtitle.setVisibility(View.GONE);
            binding.headerSubtitle.setVisibility(View.GONE);
            return;
        }
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.imageHeader.setVisibility(View.VISIBLE);
        binding.toolbar.getToolbarBinding().titleText.setText(data.getTitleToolbar());
        binding.sessionSubtitle.setText(data.getSessionSubtitle());
        // Each subtitle is hidden only when its text is null, so an empty string still leaves its
        // view visible.
        binding.sessionSubtitle.setVisibility(data.getSessionSubtitle() == null ? View.GONE : View.VISIBLE);
        binding.headerSubtitle.setText(data.getTitleHeaderSubtitle());
        binding.headerSubtitle.setVisibility(data.getTitleHeaderSubtitle() == null ? View.GONE : View.VISIBLE);
        // If the main image url fails to load, Glide starts the nested request for the background
        // url into the same view.
        Glide.with(binding.imageHeader).load(data.getMainImageUrl())
                .error(Glide.with(binding.imageHeader).load(data.getMainImageBackgroundUrl()))
                .into(binding.imageHeader);
    }
}
