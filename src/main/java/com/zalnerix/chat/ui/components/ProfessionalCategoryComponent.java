/*
 * Shows one professional category as a name and an image. The constructor inflates the layout and
 * keeps its binding, and setData fills both views from a category model.
 */
package com.zalnerix.chat.ui.components;

public final class ProfessionalCategoryComponent extends android.widget.FrameLayout {

    public final app.bindings.ImageTextBinding binding;

    /**
     * Can be called repeatedly. Each call overwrites the name and starts a new image request into
     * the same ImageView, which makes Glide cancel the earlier request for that view.
     */
    public final void setData(com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory data) {
        app.workout.ui.Intrinsics.checkNotNullParameter(data, "data");
        app.bindings.ImageTextBinding current = this.binding;
        current.tvProfessionalCategoryName.setText((CharSequence)data.getName());
        String urlImage = data.getUrlImage();
        android.widget.ImageView imageView = current.ivProfessionalCategoryCard;
        app.workout.ui.Intrinsics.checkNotNullExpressionValue(imageView, "ivProfessionalCategoryCard");
        // If loading urlImage fails, the error builder makes a second request with a null model
        // into the same view.
        com.bumptech.glide.Glide.with(imageView).load(urlImage).error(com.bumptech.glide.Glide.with(imageView).load((String)null)).diskCacheStrategy(cache.CacheStrategies.DEFAULT).into(imageView);
    }

    public ProfessionalCategoryComponent(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);

        app.workout.ui.Intrinsics.checkNotNullParameter(context, "context");
        app.workout.ui.Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(context);

        int i = app.bindings.ImageTextBinding.defaultFlag;
        androidx.databinding.DataBinderMapperImpl mapper = databinding.DataBinderRegistry.mapper;
        Object inflated = databinding.ViewDataBinding.inflateInternal(inflater, (int) 2131558740L, this, true, null);
        app.workout.ui.Intrinsics.checkNotNullExpressionValue((app.bindings.ImageTextBinding)inflated, "inflate(...)");
        // binding is final and set only here, so setData can rely on it once construction
        // completes.
        this.binding = (app.bindings.ImageTextBinding)inflated;
    }
}
