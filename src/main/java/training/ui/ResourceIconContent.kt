package training.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

object ResourceIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // For this two-parameter lambda the mask is 0xb with expected value 2 rather than the
        // item-scope form.
        if (((p2 and 0xb xor 2) != 0 || !p1.skipping)) {
            // A null content description marks the icon as decorative for accessibility.
            Icon(painterResource(R.drawable.ic_training_dumbell, p1, 0), null, null, 0L, p1, 56, 12)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
