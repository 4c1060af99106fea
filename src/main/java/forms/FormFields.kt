package forms

import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Written for app.exercise.ui.BookedActivityScreens (the booked activity's form section): the first
 * commit names it and holds no file for it.
 */
object FormFields {

    /**
     * A text field in lowered form: [value] edited through [onValueChange]; [maxLength] above 0
     * cuts longer input; [label] and [placeholder] show when given; [maxLines] 0 means no limit
     * (one line when [singleLine]).
     */
    @JvmStatic
    fun textField(
        modifier: Modifier,
        value: String,
        enabled: Boolean,
        maxLength: Int,
        isError: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        onValueChange: (String) -> Unit,
        label: String?,
        placeholder: String?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        errorText: String?,
        helperText: String?,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        val content: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = { onValueChange(if (maxLength > 0) it.take(maxLength) else it) },
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                label = label?.let { { Text(it) } },
                placeholder = placeholder?.let { { Text(it) } },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE
            )
            (if (isError) errorText else helperText)?.let { Text(it) }
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
