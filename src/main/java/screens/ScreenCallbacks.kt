package screens

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.editimage.CropShape
import app.editimage.EditImageObject
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.profile.ui.fragments.MainProfileFragment
import com.zalnerix.shop.ui.fragments.MainShopFragment
import shopactions.ShopProductRowsAdapter

/**
 * Written for the screens that name it (no file held it): their observers and results, [kind]
 * picking which. 8: the shop start's recommended products, listed two a row. 0: the profile's
 * picture picked from the gallery, cropped for the profile next (EditImageActivity), as the Compose
 * profile's picker does (ActionHandler 2); a cancelled pick opens nothing.
 */
class ScreenCallbacks(private val kind: Int, private val owner: Any) : Observer<Any?>, ActivityResultCallback<Uri?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            8 -> {
                val fragment = owner as MainShopFragment
                val recommended = value as ProductsRecomended? ?: return
                fragment.binding.recyclerRecommended.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding.recyclerRecommended.adapter =
                    ShopProductRowsAdapter(recommended.productsRecommended.orEmpty(), fragment, fragment.viewModel.settingsRepository.getCurrency())
            }
        }
    }

    override fun onActivityResult(result: Uri?) {
        when (kind) {
            0 -> if (result != null) (owner as MainProfileFragment).cropLauncher.launch(EditImageObject(result, CropShape.PROFILE_TYPE_SHAPE))
        }
    }
}
