/*
 * Feeds a pager with one page per UrlImage in the given list. Each page is a plain ImageView
 * created in code, sized to match its parent and centre-cropped. Binding loads the image's url
 * into it through Glide, tied to that view.
 */
package app.ui.click;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnerix.common.entities.api.shop.UrlImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages of a product's image pager: one full-size image a page, loaded by Glide from its url.
 */
public final class ProductImagesAdapter extends RecyclerView.Adapter<ProductImagesAdapter.ImageHolder> {
    public final List<UrlImage> images;

    public ProductImagesAdapter(List<UrlImage> images) {
        // A null list fails here at construction, not later on the first item count.
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 requires its pages to fill the pager.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // A Glide load into a view replaces any earlier request on it, so a recycled page does not
        // keep showing the previous image.
        Glide.with(holder.imageView).load(images.get(position).getUrl()).into(holder.imageView);
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
