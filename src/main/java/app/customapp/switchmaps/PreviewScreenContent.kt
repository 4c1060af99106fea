/*
 * Stores the header options, title, description, callbacks for the first and second tab, refresh
 * and dismiss callbacks, plus two flag words, and on invoke passes them all in the same order,
 * with the composer and adjusted flags, to c_2.A0. As a (Composer, Int) lambda it lets Compose
 * repeat that call later with the captured values.
 */
package app.customapp.switchmaps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.c_2

class PreviewScreenContent(
    val showIcon: Boolean,
    val primaryColor: Color,
    val secondaryColor: Color,
    val title: String,
    val description: String,
    val onHeaderClick: () -> Unit,
    val onHeaderIconClick: () -> Unit,
    val onHeaderActionClick: () -> Unit,
    val firstTabOnClick: (Int) -> Unit,
    val firstTabOnSelect: (Int) -> Unit,
    val firstTabOnRefresh: () -> Unit,
    val secondTabOnClick: (Int) -> Unit,
    val secondTabOnSelect: (Int) -> Unit,
    val secondTabOnOpen: (Int) -> Unit,
    val secondTabOnEdit: (Int) -> Unit,
    val secondTabOnShare: (Int) -> Unit,
    val onRefresh: () -> Unit,
    val onDismiss: (Int) -> Unit,
    val flags: Int,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of flags is set before both stored flag words go through
        // updateChangedFlags; the changed argument of invoke is ignored.
        val updatedFlags: Int = updateChangedFlags(this.flags or 1)
        val updatedChangedFlags: Int = updateChangedFlags(this.changedFlags)
        c_2.A0(
            showIcon, primaryColor, secondaryColor, title, description, onHeaderClick,
            onHeaderIconClick, onHeaderActionClick, firstTabOnClick, firstTabOnSelect, firstTabOnRefresh,
            secondTabOnClick, secondTabOnSelect, secondTabOnOpen, secondTabOnEdit, secondTabOnShare,
            onRefresh, onDismiss, composer, updatedFlags, updatedChangedFlags
        )
    }
}
