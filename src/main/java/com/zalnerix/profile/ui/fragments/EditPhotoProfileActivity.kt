/*
 * Lets the user crop, flip and rotate the image whose URI arrives in the launching intent, then
 * uploads the result as the profile photo. onCreate loads the image into the crop view and wires
 * the buttons. Save starts an asynchronous crop, and onCropImageComplete receives the result and
 * starts the upload in the view model's scope. The activity finishes when photoLiveData emits, and
 * it reports RESULT_CANCELED when there is no image, the image is too large, or the crop fails.
 */
package com.zalnerix.profile.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.canhub.cropper.CropImageView
import com.proyecto.activeclub.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import photobinding.EditPhotoProfileBinding
import photoviewmodel.EditPhotoViewModel

class EditPhotoProfileActivity : BaseActivity(), CropImageView.OnCropImageCompleteListener {

    private lateinit var binding: EditPhotoProfileBinding

    private val viewModel: EditPhotoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditPhotoProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.photoLiveData.observe(this, photo)

        // Without a data URI there is nothing to edit, so the activity cancels and closes at once.
        intent?.data?.let {
            try {
                binding.cropImageView.setImageUriAsync(it)
            } catch (e: OutOfMemoryError) {
                Toast.makeText(
                    this,
                    R.string.txt_image_very_big,
                    Toast.LENGTH_LONG
                ).show()
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } ?: run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.cropImageView.setOnCropImageCompleteListener(this)

        // Events
        binding.btnEditPhotoClose.setOnClickListener {
            finish()
        }
        binding.btnEditPhotoFlipHorizontal.setOnClickListener {
            binding.cropImageView.flipImageHorizontally()
        }
        binding.btnEditPhotoFlipVertical.setOnClickListener {
            binding.cropImageView.flipImageVertically()
        }
        binding.btnEditPhotoRotate.setOnClickListener {
            // Each tap turns the image 90 degrees, so four taps bring it back to its start.
            binding.cropImageView.rotateImage(90)
        }
        binding.btnEditPhotoSave.setOnClickListener {
            binding.cropImageView.croppedImageAsync()
        }
    }

    override fun onDestroy() {
        viewModel.photoLiveData.removeObserver(photo)
        super.onDestroy()
    }

    /**
     * Any emission, even null, closes the activity.
     */
    private val photo = Observer<Any?> {
        finish()
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        with(result) {
            if (error == null) {
                // Only the last path segment of the result's x is passed to uploadPhoto. If that
                // value is null, nothing is uploaded and the activity stays open.
                val token = x?.lastPathSegment
                if (token != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.uploadPhoto(this@EditPhotoProfileActivity, token)
                    }
                }
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
