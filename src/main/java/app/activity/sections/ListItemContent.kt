/*
 * Draws one row of a lazy list of sports, activities, services or products. Each call takes the
 * row's index, reads items[index] itself and casts it to the type fixed by variant: 0 Sport, 1
 * Activity, 2 ServiceIntoCategoryDto, anything else Product. The card built for that element gets
 * a click handler holding onClick and the element. Before drawing, it folds item and index changes
 * into change flags and skips the whole row when neither changed.
 */
package app.activity.sections

import actions.ItemClickHandler
import androidx.compose.foundation.layout.a_2
import booking.ActivityCards
import catalog.ProductCardStyle
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import app.jallabex.ActionDispatcher
import app.customapp.switchmaps.ClickActionHandler
import products.LayoutEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import services.ServiceCards
import ui.EmptyModifier

class ListItemContent(
    val variant: Int,
    val items: List<*>,
    val onClick: (Any?) -> Unit,
) : Function4<Any, Int, Composer, Int, Unit> {

    override fun invoke(item: Any, index: Int, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // Change flags: 4/2 for the scope, 32/16 for the index.
        var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(item)) 4 else 2) else changed
        // The index flag is computed only when the caller left bits 16 and 32 unset.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInt(index)) 32 else 16)
        }
        // Mask 147 covers bits 128, 16, 2 and 1. Equality with 146 needs the item unchanged (2),
        // the index unchanged (16), bit 128 set and bit 1 clear. For example, changed = 128 with
        // both unchanged gives dirty = 128 | 2 | 16 = 146, so the row may skip.
        if ((dirty and 147) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            return
        }

        when (variant) {
            0 -> {
                // The item parameter is not read here. If the list holds another type at this
                // index, the cast throws.
                val sport = items[index] as Sport
                // Each branch opens a replace group under its own key and closes it with
                // end(false) before returning, which keeps the groups balanced.
                composerImpl.startReplaceGroup(1453578555)
                val pad = 16f
                ActivityCards.ImageItemCard(
                    a_2.v(a_2.t(EmptyModifier.INSTANCE, pad, 0.0f, 2), 0.0f, 0.0f, 0.0f, pad, 7),
                    sport.name,
                    sport.image.url,
                    ItemClickHandler(onClick, 23, sport),
                    composer,
                    6,
                    0,
                )
                composerImpl.end(false)
            }
            1 -> {
                val activity = items[index] as Activity
                composerImpl.startReplaceGroup(1454144212)
                val pad = 16f
                ActivityCards.ImageItemCard(
                    a_2.v(a_2.t(EmptyModifier.INSTANCE, pad, 0.0f, 2), 0.0f, 0.0f, 0.0f, pad, 7),
                    activity.name,
                    activity.photo,
                    ItemClickHandler(onClick, 24, activity),
                    composer,
                    6,
                    0,
                )
                composerImpl.end(false)
            }
            2 -> {
                val service = items[index] as ServiceIntoCategoryDto
                composerImpl.startReplaceGroup(-1105416508)
                val pad = 16f
                // A null urlImage falls back to a fixed placeholder image address.
                ServiceCards.ServiceItemCard(
                    a_2.v(a_2.t(EmptyModifier.INSTANCE, pad, 0.0f, 2), 0.0f, 0.0f, 0.0f, pad, 7),
                    service.name,
                    service.isPremium,
                    service.urlImage ?: "https://cdn.example/tasks/no-photo.jpg",
                    ClickActionHandler(onClick, 9, service),
                    composer,
                    6,
                    0,
                )
                composerImpl.end(false)
            }
            else -> {
                // Product rows use LayoutEntry.ProductItem with the DEFAULT style instead of a
                // card built from a name and an image.
                val product = items[index] as Product
                composerImpl.startReplaceGroup(-910891072)
                LayoutEntry.ProductItem(
                    ProductCardStyle.DEFAULT,
                    a_2.r(EmptyModifier.INSTANCE, 4f),
                    ActionDispatcher(product, 27, onClick),
                    composer,
                    48,
                    0,
                )
                composerImpl.end(false)
            }
        }
    }
}
