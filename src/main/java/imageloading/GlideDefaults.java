package imageloading;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options the list images are loaded with: kept in the disk cache in both source and
 * decoded form, as the other list adapters load theirs (DiskCacheStrategy.ALL). options is the
 * same object under the name the add-or-replace adapters read.
 */
public final class GlideDefaults {
    public static final RequestOptions DEFAULT = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    public static final RequestOptions options = DEFAULT;

    private GlideDefaults() {
    }
}
