/*
 * Captures a ThumbnailItem call's skip lambda, thumbnail and changed flags, then replays them on
 * invoke. The incoming changedParam1 is ignored, and changed is ORed with 1 before t_2.o.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import V.t_2
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import kotlin.jvm.internal.Lambda

class HomeThumbnailWrapperLambda(
    val skip: Function0<Unit>,
    val thumbnail: HomeSectionElements.HomeThumbnail,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedParam1: Int) {
        CenterSelectionUseCase.ThumbnailItem(
            skip,
            thumbnail,
            composer,
            t_2.o(changed or 1),
        )
    }
}
