package app.ui.input

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Written for HomeScreenContent's list item (no file of the first commit holds it): a text field
 * with its [label], holding [value] and showing [placeholder] while empty; each edit goes to
 * [onValueChange]. [isError] marks it wrong; [trailing] is drawn at its end when given.
 */
@Suppress("UNCHECKED_CAST")
fun InputField(
    modifier: Modifier,
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    trailing: (@Composable () -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int
) {
    val content: @Composable () -> Unit = {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            trailingIcon = trailing,
            isError = isError
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
