/*
 * Ready-made content lambdas for LazyItemScope items, each drawing one empty Spacer to leave a
 * fixed vertical gap in a lazy list. They hold no state, so any of them can be passed wherever
 * item content is expected.
 */
package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer contents for lazy list items.
 */
object SpacerItem {
    val Spacer24: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * The empty Spacer has no size of its own, so its 110dp bottom padding sets its height to
     * 110dp.
     */
    val PaddedSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.padding(bottom = 110.dp)
        )
    }

    /**
     * Draws the same 24dp gap as Spacer24.
     */
    val Spacer24Alt: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    val PaddedSpacerAlt: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.padding(bottom = 110.dp)
        )
    }

    val Spacer106: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(106.dp))
    }

    val Spacer150: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(150.dp))
    }

    /**
     * Draws the same 106dp gap as Spacer106.
     */
    val Spacer106Alt: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(106.dp))
    }
}
