package app.home2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written for the home shell (HomeContent's bottom sheet calls it; no file of the first commit holds
 * it): the content a screen stored in [sheetContent], or, while none is stored, a thin full-width
 * spacer, since the sheet needs some content to lay out (as page 0 of HomeScreenContent draws it).
 */
@Composable
fun BottomSheetContent(sheetContent: MutableState<(@Composable () -> Unit)?>) {
    val content = sheetContent.value
    if (content != null) {
        content()
    } else {
        Spacer(Modifier.fillMaxWidth().height(1.dp))
    }
}
