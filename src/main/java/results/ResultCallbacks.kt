package results

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.editimage.CropShape
import app.editimage.EditImageObject
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.profile.ui.fragments.MainProfileFragment
import com.zalnerix.shop.ui.fragments.MainShopFragment
import shopactions.ShopProductRowsAdapter

/**
 * Written for the screens that name it (no file held it): their observers and results, [kind]
 * picking which. 11: the shop start's highlighted products, listed two a row. 2: the profile's photo
 * taken by the camera, cropped for the profile next (EditImageActivity).
 */
class ResultCallbacks(private val kind: Int, private val owner: Any) : Observer<Any?>, ActivityResultCallback<Boolean> {

    override fun onChanged(value: Any?) {
        when (kind) {
            11 -> {
                val fragment = owner as MainShopFragment
                val highlights = value as ShopHighlightsProducts? ?: return
                fragment.binding.recyclerHighlights.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding.recyclerHighlights.adapter =
                    ShopProductRowsAdapter(highlights.productsHighlights, fragment, fragment.viewModel.settingsRepository.getCurrency())
            }
        }
    }

    override fun onActivityResult(result: Boolean) {
        when (kind) {
            2 -> {
                val fragment = owner as MainProfileFragment
                val photo = fragment.photoUri
                if (result && photo != null) fragment.cropLauncher.launch(EditImageObject(photo, CropShape.PROFILE_TYPE_SHAPE))
            }
        }
    }
}
