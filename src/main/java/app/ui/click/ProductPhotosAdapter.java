/*
 * Binds a list of UrlImage entries to rows that each hold one PhotoView, loading the images with
 * Glide. onCreateViewHolder inflates the photo item layout, finds its PhotoView and wraps both in
 * a PhotoItemBinding. onBindViewHolder takes the URL at the given position and starts a Glide load
 * only when that URL differs from the holder's loadedUrl.
 */
package app.ui.click;

import imagecache.GlideDefaults;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imagetransform.ImageTransform;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import imagerequest.ImageRequestBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalnerix.common.entities.api.shop.UrlImage;
import com.zalnerix.shop.R;
import viewlookup.MessageComposables;
import layouts.PhotoItemBinding;

import java.util.ArrayList;

public final class ProductPhotosAdapter extends BaseListAdapter {
    /**
     * Every entry must be a UrlImage because binding casts it; a null URL fails the non-null check
     * with an exception.
     */
    public final ArrayList urls;

    public ProductPhotosAdapter(ArrayList urls) {
        this.urls = urls;
    }

    @Override
    public final int getItemCount() {
        return urls.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ProductPhotoViewHolder productPhotoViewHolder = (ProductPhotoViewHolder) holder;
        String url = ((UrlImage) urls.get(position)).getUrl();
        Intrinsics.checkNotNullParameter(url, "url");
        // Only load when the holder is not already showing this image
        if (!url.equals(productPhotoViewHolder.loadedUrl)) {
            // The binding's binding field holds the PhotoView found in onCreateViewHolder.
            PhotoView ivShopImageProduct = (PhotoView) productPhotoViewHolder.binding.binding;
            Intrinsics.checkNotNullExpressionValue(ivShopImageProduct, "ivShopImageProduct");
            ImageRequestBuilder requestOptions = (ImageRequestBuilder) Glide.with(ivShopImageProduct).load(url).withDefaults(GlideDefaults.DEFAULT);
            ((RequestBuilder) requestOptions.withTransform(DiskCacheStrategy.DEFAULT, new ImageTransform())).into(ivShopImageProduct);
            // Recorded after the load is started, so binding the same holder to the same URL again
            // makes no new request.
            productPhotoViewHolder.loadedUrl = url;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        // If the layout lacks iv_photo, the lookup returns null and the method throws with the
        // resource name. The inflated root must be a FrameLayout for the cast to succeed.
        PhotoView photoView = (PhotoView) MessageComposables.findChildViewById(R.id.iv_photo, inflate);
        if (photoView != null) {
            return new ProductPhotoViewHolder(new PhotoItemBinding(7, photoView, (FrameLayout) inflate));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_photo)));
    }
}
