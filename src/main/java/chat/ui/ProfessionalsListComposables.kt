package chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Written for ProfessionalsListContent.kt, which calls them: no file of the first commit holds them.

/** The search field's texts. */
object Details {
    /** The search field's placeholder. */
    val buscar: String
        @Composable get() = stringResource(R.string.chat_search)
}

/**
 * The chat screens' texts (res/values/a_newchat.xml, chat_texts), by index: the new chat's list reads 3, no
 * category matches the search, and 4, its retry hint.
 */
@Composable
fun getChat(): List<String> = stringArrayResource(R.array.chat_texts).toList()

/** A one-line search field on [textFieldColor]: [placeholderString] while empty, and a clear button that calls [onValueClear]. */
@Composable
fun ChatTextField(
    value: String,
    useClearButton: Boolean,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textFieldColor: Color,
    keyboardActions: KeyboardActions,
    onValueClear: () -> Unit,
    placeholderString: String
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(placeholderString) },
        trailingIcon = if (useClearButton && value.isNotEmpty()) {
            { IconButton(onClick = onValueClear) { Icon(Icons.Filled.Close, contentDescription = null) } }
        } else null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.colors(focusedContainerColor = textFieldColor, unfocusedContainerColor = textFieldColor)
    )
}

/** Shown while the categories load. */
@Composable
fun ProfessionalCategoriesSkeleton(titleColor: Color) {
    LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp), color = titleColor)
}

/** The list's empty state: no category matches the search. */
@Composable
fun NoTrainingsAvailableFilterChat(massage: String) {
    Text(massage, Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
}

/** The hint below the categories. */
@Composable
fun ChatRetryOption(retryText: String) {
    Text(retryText, Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
}
