package images

import android.widget.ImageView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import imageformats.ImageAspectRatio

/** Images of the app's Compose screens, called from lowered code as well as from source form. */
object ImageComposables {

    /**
     * Runs source-form composable content on the caller's composer: a composable lambda
     * compiles to a (composer, changed) function, which lowered code can call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Lowered form of [RemoteImage]: the composer and changed bits come from the caller. */
    @JvmStatic
    fun RemoteImage(modifier: Modifier, url: String?, aspectRatio: ImageAspectRatio, contentScale: ContentScale, placeholder: Int?, contentDescription: String?, composer: Composer, changed: Int, default: Int) {
        emit(composer) { RemoteImage(modifier, url, aspectRatio, contentScale, placeholder, contentDescription) }
    }

    /**
     * An image loaded from [url] by Glide. The aspect ratio, when it has one, sets the height from
     * the width; Crop fills the bounds, any other scale fits inside them. [placeholder] (a drawable
     * resource) shows while loading and when the url is missing or fails.
     */
    @Composable
    @JvmName("RemoteImageContent")
    fun RemoteImage(
        modifier: Modifier,
        url: String?,
        aspectRatio: ImageAspectRatio,
        contentScale: ContentScale = ContentScale.Crop,
        placeholder: Int? = null,
        contentDescription: String? = null
    ) {
        val ratio = aspectRatio.ratio
        AndroidView(
            factory = { context -> ImageView(context) },
            modifier = if (ratio != null) modifier.aspectRatio(ratio) else modifier,
            update = { view ->
                view.scaleType = if (contentScale == ContentScale.Crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                view.contentDescription = contentDescription
                val request = Glide.with(view).load(url)
                if (placeholder != null) {
                    request.placeholder(placeholder).error(placeholder).into(view)
                } else {
                    request.into(view)
                }
            }
        )
    }
}
