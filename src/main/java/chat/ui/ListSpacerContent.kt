/*
 * Five variants, each drawing one fixed vertical gap or placeholder inside a lazy list item. The
 * small variant is 32 dp high, the medium and large variants are both 40 dp, the top variant is a
 * placeholder padded 32 dp from the top, and the extra-large variant is a placeholder with no
 * modifier.
 */
package chat.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ScreenComposables

private sealed class ListSpacerContent() {
    data object SpacerSmall : ListSpacerContent()
    data object SpacerMedium : ListSpacerContent()
    data object SpacerTop : ListSpacerContent()
    data object SpacerLarge : ListSpacerContent()
    data object SpacerXLarge : ListSpacerContent()

    @Composable
    operator fun invoke(item: LazyItemScope) {

        @Composable
        fun LazyItemScope.SpacerSmallComposable() {
            Spacer(modifier = Modifier.height(32.dp))
        }

        @Composable
        fun LazyItemScope.SpacerMediumComposable() {
            Spacer(modifier = Modifier.height(40.dp))
        }

        @Composable
        fun LazyItemScope.SpacerTopComposable() {
            // The placeholder is called with the current composer and two zero arguments passed
            // explicitly, as its signature takes them.
            ScreenComposables.EmptyStatePlaceholder(Modifier.padding(top = 32.dp), null, currentComposer, 0, 0)
        }

        @Composable
        fun LazyItemScope.SpacerLargeComposable() {
            // Same 40 dp height as SpacerMedium.
            Spacer(modifier = Modifier.height(40.dp))
        }

        @Composable
        fun LazyItemScope.SpacerXLargeComposable() {
            // Passes null for the modifier, so the placeholder gets no extra padding here.
            ScreenComposables.EmptyStatePlaceholder(null, null, currentComposer, 0, 0)
        }

        /**
         * The when has no else branch and covers every subclass of the sealed class, so adding a
         * variant without a branch here fails to compile.
         */
        when (this) {
            SpacerSmall -> item.SpacerSmallComposable()
            SpacerMedium -> item.SpacerMediumComposable()
            SpacerTop -> item.SpacerTopComposable()
            SpacerLarge -> item.SpacerLargeComposable()
            SpacerXLarge -> item.SpacerXLargeComposable()
        }
    }
}
