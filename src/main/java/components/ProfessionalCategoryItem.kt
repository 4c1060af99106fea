package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import imageformats.ImageAspectRatio
import images.ImageComposables

// Written for chat.ui.professionalsListContent, which calls it: no file of the first commit holds it.

/** One professional category of the new chat's list: its image, its name and its professionals; a tap picks it. */
@Composable
fun ProfessionalCategoryItem(
    url: String?,
    name: String,
    titleColor: Color,
    subtitleColor: Color,
    modifier: Modifier,
    listProfessionals: List<ProfessionalForNewChat>,
    onCategoryClick: () -> Unit
) {
    Row(modifier.fillMaxWidth().clickable(onClick = onCategoryClick), verticalAlignment = Alignment.CenterVertically) {
        ImageComposables.RemoteImage(Modifier.size(56.dp), url, ImageAspectRatio.FREE_ASPECT)
        Column(Modifier.padding(start = 16.dp)) {
            Text(name, color = titleColor, style = MaterialTheme.typography.titleMedium)
            Text(listProfessionals.joinToString { it.name }, color = subtitleColor, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
