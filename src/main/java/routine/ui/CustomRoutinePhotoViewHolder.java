/*
 * RecyclerView holder for a custom routine photo item. It wraps the binding's root view and keeps
 * the binding together with the photo string given at creation.
 */
package routine.ui;

import kotlin.jvm.internal.Intrinsics;

import app.routine.CustomRoutinePhotoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomRoutinePhotoViewHolder extends RecyclerView.ViewHolder {
    public final CustomRoutinePhotoBinding binding;
    public final String customRoutinePhoto;

    public CustomRoutinePhotoViewHolder(CustomRoutinePhotoBinding binding, String customRoutinePhoto) {
        super(binding.rootView);
        // Only the photo string is null-checked here; a null binding already fails in the super
        // call, when rootView is read.
        Intrinsics.checkNotNullParameter(customRoutinePhoto, "customRoutinePhoto");
        this.binding = binding;
        this.customRoutinePhoto = customRoutinePhoto;
    }
}
