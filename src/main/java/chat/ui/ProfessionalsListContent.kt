/*
 * Fills a lazy list with a search field, then a loading skeleton, one row per professional
 * category, or a no-results message, and finally a retry option. Each edit in the search field
 * writes the shared searchText state and calls the view model's filter with the same query, and
 * the branches below read uiState when they are built.
 */
package chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.chat.ProfessionalCategoriesUiState
import app.chat.ProfessionalCategoriesViewModel
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import components.ProfessionalCategoryItem

fun LazyListScope.professionalsListContent(
    titleColor: Color,
    subtitleColor: Color,
    uiState: State<ProfessionalCategoriesUiState>,
    searchText: MutableState<String>,
    viewModel: ProfessionalCategoriesViewModel,
    onProfessionalCategoryClick: (ProfessionalCategory) -> Unit
) {
    // The search field is always the first item. Both typing and the clear button keep searchText
    // and the view model's filter in step, so the field never shows a query that differs from the
    // one filtered on.
    item {
        ChatTextField(
            value = searchText.value,
            useClearButton = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Search
            ),
            onValueChange = { query ->
                searchText.value = query
                viewModel.filterProfessionals(query)
            },
            modifier = Modifier.padding(16.dp),
            textFieldColor = MaterialTheme.colorScheme.tertiary.copy(0.08f),
            keyboardActions = KeyboardActions(onSearch = {}),
            onValueClear = {
                searchText.value = ""
                viewModel.filterProfessionals("")
            },
            placeholderString = Details.buscar
        )
    }
    // Loading is checked first, so the skeleton hides any categories already held.
    if (uiState.value.loading) {
        item {
            ProfessionalCategoriesSkeleton(titleColor)
        }
    } else if (uiState.value.professionalCategories.isNotEmpty()) {
        // Each row's click passes that row's own category object to the caller.
        items(uiState.value.professionalCategories) { category ->
            ProfessionalCategoryItem(
                url = category.urlImage,
                name = category.name,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ).padding(top = 16.dp),
                listProfessionals = category.staff,
                onCategoryClick = { onProfessionalCategoryClick(category) }
            )
        }
    } else if (uiState.value.notCategoriesFilter) {
        // Shown only when loading has finished, the category list is empty and notCategoriesFilter
        // is set; otherwise nothing appears between the search field and the retry item.
        item {
            NoTrainingsAvailableFilterChat(massage = getChat()[3])
        }
    }
    // The retry option is added after every branch, including loading.
    item {
        ChatRetryOption(retryText = getChat()[4])
    }
}
