/*
 * Hosts an image crop screen whose behaviour depends on the CropShape read from the launching
 * intent's "ACTION_IMAGE_TYPE" extra. onCreate locks the crop view's aspect ratio for that shape,
 * loads the intent's data URI, and registers this activity as the crop-complete listener along
 * with five numbered button listeners. When cropping finishes, onCropImageComplete either launches
 * uploadProfileAvatar for the profile shape or returns the cropped URI to the caller. An error or
 * an unlisted shape ends the activity with RESULT_NONE. The avatarState observer is attached in
 * onCreate and removed in onDestroy.
 */
package com.zalnerix.commonfunctions.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.chat.ui.DiaryObserver
import app.compose.layout.EditImageClickListener
import app.editimage.CropShape
import app.editimage.EditImageObject
import app.ui.getParcelableCompat
import base.BaseActivity
import com.canhub.cropper.CropImageView
import com.zalnerix.commonfunctions.databinding.ActivityEditImageBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ChangeProfileAvatarViewModel

class EditImageActivity : BaseActivity(), CropImageView.OnCropImageCompleteListener {

    lateinit var binding: ActivityEditImageBinding
    /**
     * Null until onCreate reads the extra, and it stays null if the extra is absent, which sends
     * every crop result to the else branch.
     */
    var shapeType: CropShape? = null
    private val viewModel: ChangeProfileAvatarViewModel by viewModel()
    private val stateObserver = DiaryObserver(2, this)

    /**
     * The first matching case wins, so any non-null error reaches the else branch whatever the
     * shape.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val error = result.error
        val uri = result.uriContent
        when {
            error == null && shapeType == CropShape.PROFILE_TYPE_SHAPE -> {
                // For the profile shape with no error but a null uri, no result is set and the
                // activity stays open.
                if (uri != null) {

                    // The last path segment of the content URI is what gets passed on, not the
                    // full URI.
                    val realPath = uri.lastPathSegment
                    if (realPath != null) {
                        // Launched on the view model's scope, so the work is tied to the view
                        // model's lifetime rather than to this activity's.
                        viewModel.viewModelScope.launch {
                            uploadProfileAvatar(this@EditImageActivity, viewModel, realPath)
                        }
                    }
                }
            }
            error == null && shapeType == CropShape.IMAGE_SQUARE_SHAPE -> {
                // The square, both panoramic and the free shapes all return the same result:
                // RESULT_OK with the cropped URI as the intent data.
                val intent = Intent()
                intent.data = uri
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            error == null && shapeType == CropShape.WORKOUT_PANORAMIC_SHAPE -> {
                val intent = Intent()
                intent.data = uri
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            error == null && shapeType == CropShape.WORKOUT_PANORAMIC_SHAPE_16_8 -> {
                val intent = Intent()
                intent.data = uri
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            error == null && shapeType == CropShape.WORKOUT_FREE_SHAPE -> {
                val intent = Intent()
                intent.data = uri
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                // Reached on a crop error, or with no error when shapeType is null or is a shape
                // not listed above.
                setResult(RESULT_NONE)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditImageBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        setContentView(binding.root)
        // Observes avatarState with this activity as owner; the observer is also removed
        // explicitly in onDestroy.
        viewModel.avatarState.observe(this, stateObserver)

        // Read before the when below, which configures the crop view from it.
        shapeType = intent.extras?.getParcelableCompat(
            "ACTION_IMAGE_TYPE",
            EditImageObject::class.java
        )?.typeImageAction

        // WORKOUT_FREE_SHAPE and a null shapeType fall to the else branch, which leaves the ratio
        // free.
        when (shapeType) {
            // The profile and square shapes only lock the ratio without setting one, so they keep
            // whatever ratio the crop view already has.
            CropShape.PROFILE_TYPE_SHAPE -> binding.cropImageView.setFixedAspectRatio(true)
            CropShape.IMAGE_SQUARE_SHAPE -> binding.cropImageView.setFixedAspectRatio(true)
            CropShape.WORKOUT_PANORAMIC_SHAPE -> {
                // The crop view passes the ratio on to its overlay.
                binding.cropImageView.let {
                    it.setAspectRatio(16, 9)
                    it.setFixedAspectRatio(true)
                }
            }
            CropShape.WORKOUT_PANORAMIC_SHAPE_16_8 -> {
                binding.cropImageView.let {
                    // 16:8 reduces to 2:1, which gives a wider frame than the 16:9 case.
                    it.setAspectRatio(16, 8)
                    it.setFixedAspectRatio(true)
                }
            }
            else -> binding.cropImageView.setFixedAspectRatio(false)
        }
        // With no data URI there is nothing to crop, so the run block ends the activity with
        // RESULT_NONE. finish() does not return, so the listener setup below still runs.
        intent?.data?.let { uri ->
            try {
                binding.cropImageView.setImageUriAsync(uri)
            } catch (e: OutOfMemoryError) {
                // On an OutOfMemoryError the user sees a toast and the activity finishes with
                // RESULT_NONE.
                Toast.makeText(
                    this,
                    app.resources.R.string.common_image_too_big_error,
                    Toast.LENGTH_LONG
                )
                    .show()
                setResult(RESULT_NONE)
                finish()
            }
        } ?: run {
            setResult(RESULT_NONE)
            finish()
        }
        // Routes crop results to onCropImageComplete above.
        binding.cropImageView.setOnCropImageCompleteListener(this)
        // Each button gets an EditImageClickListener with this activity and its own index, 0 to 4.
        binding.button0.setOnClickListener(EditImageClickListener(this, 0))
        binding.button1.setOnClickListener(EditImageClickListener(this, 1))
        binding.button2.setOnClickListener(EditImageClickListener(this, 2))
        binding.button3.setOnClickListener(EditImageClickListener(this, 3))
        binding.button4.setOnClickListener(EditImageClickListener(this, 4))
    }

    override fun onDestroy() {
        // Removed before super.onDestroy(), pairing with the observe call in onCreate.
        viewModel.avatarState.removeObserver(stateObserver)
        super.onDestroy()
    }

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED (0), so callers cannot tell the two apart.
         */
        const val RESULT_NONE = 0
    }
}
