package app.ui.image

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.ScreenComposables
import app.ui.screens3.ScreenLambda
import imageformats.ImageAspectRatio
import images.ImageComposables
import ui.ImageSource
import java.io.File

/**
 * Written for app.ui.servicedetail.ServiceDetailContent (the public profile's photo): the first commit
 * calls it and holds no file for it.
 */
object ImageComponents {

    /**
     * The profile's round photo: [model] loaded when it is an address, "photo chosen" for a picked one,
     * else the first letter of the name ([edit]'s second) in [primaryColor] with [secondaryColor] text.
     * While [edit]'s first is true, a photo can be picked from the gallery: it is copied to the cache,
     * where the uploader reads it, and handed to [onImage] (ScreenLambda's case 4).
     */
    @Composable
    @JvmStatic
    fun loadImage(model: Any?, onImage: ScreenLambda, primaryColor: Color, secondaryColor: Color, edit: Pair<Boolean, String>) {
        val context = LocalContext.current
        val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked: Uri? ->
            val copy = picked?.let { ScreenComposables.copyUriToTempFile(context, it) }
            if (copy != null) onImage.handleUri(ImageSource.ChoosePhotoGalleryAction, Uri.fromFile(File(copy)))
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val photo = Modifier.size(96.dp).clip(CircleShape)
            when (model) {
                is String -> ImageComposables.RemoteImage(photo, model, ImageAspectRatio.FREE_ASPECT)
                is Uri -> Text(stringResource(R.string.icebreaker_photo_chosen))
                else -> Box(photo.background(primaryColor), contentAlignment = Alignment.Center) {
                    Text(edit.second.take(1).uppercase(), color = secondaryColor, fontSize = 32.sp)
                }
            }
            if (edit.first) {
                TextButton({ gallery.launch("image/*") }) { Text(stringResource(R.string.icebreaker_choose_photo)) }
            }
        }
    }
}
