/*
 * Reusable Compose pieces for booked-activity screens: a distance entry that pairs a numeric field
 * with a unit dropdown, a QR screen driven by a view model's state, two tab rows and a navigation
 * host for the QR menu. distanceInput falls back to METERS when no unit is given and passes that
 * unit to unitSelector. unitSelector reports the user's choice upward as METERS or KILOMETERS by
 * list position. qrMenuScreen collects the view model's uiState and shows a loader, an error view
 * or the QR bitmap. The tab rows only report clicks, so the caller holds the selected index and
 * passes it back in.
 */
package app.exercise.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRow as MaterialTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.QrNavRoute
import app.navigation.qrMenuGraph
import app.qr.viewmodels.QrDynamicViewModel
import app.ui.ComposableCallback
import app.ui.ComposableContent
import app.ui.common.EmptyStateView
import app.ui.common.LoadingIndicator
import app.ui.common.OnLifecycleResume
import app.ui.common.helperTextStyle
import app.ui.components.DistanceTextField
import app.ui.components.SelectorTextField
import app.ui.style.ComponentSize
import app.ui.style.ItemStyle
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

abstract class BookedActivityScreens : ComposableContent, ComposableCallback {

    companion object {

        @JvmField
        var iconCache: ImageVector? = null

        /**
         * Text value, error flag and unit are all hoisted to the caller. A null type is replaced
         * by METERS only locally, for both the field config and the selector, and nothing is
         * reported through onUnitSelected until the user picks an item.
         */
        @JvmStatic
        @Composable
        fun distanceInput(
            value: String,
            isError: Boolean,
            type: SportDistanceType?,
            useAlternativeUnits: Boolean,
            onValueChange: (String) -> Unit,
            onUnitSelected: (SportDistanceType) -> Unit
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both columns get weight 1f, so the field and the selector split the row
                    // width equally after the 8dp spacer.
                    Column(modifier = Modifier.weight(1f)) {
                        // The input config comes from distanceInputConfig using the same fallback
                        // type the selector shows, so the field and the dropdown agree on the
                        // unit.
                        DistanceTextField(
                            value = value,
                            labelRes = 2131952417,
                            isError = isError,
                            inputConfig = distanceInputConfig(type ?: SportDistanceType.METERS),
                            onValueChange = onValueChange
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        unitSelector(
                            type = type ?: SportDistanceType.METERS,
                            useAlternativeUnits = useAlternativeUnits,
                            onUnitSelected = onUnitSelected
                        )
                    }
                }
                // The Text is emitted in both states, with an empty string when there is no error,
                // so the padded slot is present whether or not an error is shown.
                Text(
                    text = if (isError) stringResource(2131953106) else "",
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                    style = helperTextStyle()
                )
            }
        }

        @JvmStatic
        @Composable
        fun unitSelector(
            type: SportDistanceType,
            useAlternativeUnits: Boolean,
            onUnitSelected: (SportDistanceType) -> Unit
        ) {
            // This one flag drives both the menu's visibility and the arrow's rotation.
            var expanded by remember { mutableStateOf(false) }
            val itemStyle = remember { mutableStateOf(ItemStyle(ComponentSize.MEDIUM, 7)) }
            // List order carries meaning: the click handler maps position 0 to METERS and position
            // 1 to KILOMETERS, and both label sets follow that order.
            val options = if (useAlternativeUnits) {
                listOf(stringResource(2131953804), stringResource(2131953091))
            } else {
                listOf(
                    stringResource(SportDistanceType.METERS.resourceString),
                    stringResource(SportDistanceType.KILOMETERS.resourceString)
                )
            }
            // Distance type ids start at 1
            var selectedOption by remember { mutableStateOf(options[type.idSportDistanceType - 1]) }
            // This starts at Size.Zero and is filled in by onGloballyPositioned after the field is
            // first laid out, so until then the menu width resolves to 0dp.
            var fieldSize by remember { mutableStateOf(Size.Zero) }
            // Toggling expanded animates the arrow from 0 to 180 degrees, and back, over 400 ms
            // with linear easing.
            val arrowRotation by animateFloatAsState(
                targetValue = if (expanded) 180f else 0f,
                animationSpec = tween(durationMillis = 400, easing = LinearEasing)
            )
            // The field is read-only with a no-op onValueChange, so its text changes only through
            // menu clicks. Because selectedOption is remembered without a key, a later change of
            // type from the caller does not change the shown label. Both the field and its
            // trailing icon toggle expanded.
            SelectorTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .onGloballyPositioned { coordinates -> fieldSize = coordinates.size.toSize() }
                    .clickable { expanded = !expanded },
                value = selectedOption,
                readOnly = true,
                onValueChange = {},
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(arrowRotation)
                            .clickable { expanded = !expanded }
                    )
                }
            )
            // The menu takes the measured width of the field
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .height(116.dp)
                    .width(with(LocalDensity.current) { fieldSize.width.toDp() })
            ) {
                // Picking an item updates the local label, closes the menu and then reports the
                // unit: index 0 gives METERS, and any other index gives KILOMETERS. For example,
                // choosing the second alternative label reports KILOMETERS.
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            selectedOption = option
                            expanded = false
                            onUnitSelected(if (index == 0) SportDistanceType.METERS else SportDistanceType.KILOMETERS)
                        },
                        modifier = Modifier.width(with(LocalDensity.current) { fieldSize.width.toDp() })
                    )
                }
            }
        }

        /**
         * The default view model is resolved through Koin's getViewModel, with qrTabType passed as
         * a definition parameter. A caller may supply its own instance instead.
         */
        @JvmStatic
        @Composable
        fun qrMenuScreen(
            qrTabType: QrMenuCustomizationType,
            viewModel: QrDynamicViewModel = getViewModel(parameters = { parametersOf(qrTabType) })
        ) {
            // collectAsState turns the view model's flow into Compose state, so each new uiState
            // emission recomposes the Box below.
            val uiState by viewModel.uiState.collectAsState()
            val loaderColor = viewModel.colors.primary()
            Box(modifier = Modifier.fillMaxSize()) {
                // Loading is checked before error, and error before the image. A state with both
                // isLoading and isError shows only the loader, and a state with neither and a null
                // qrImage leaves the Box empty.
                if (uiState.isLoading) {
                    LoadingIndicator(modifier = Modifier.align(Alignment.Center), color = loaderColor)
                } else if (uiState.isError) {
                    EmptyStateView(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 72.dp),
                        painter = painterResource(2131231159),
                        title = stringResource(2131953173),
                        description = stringResource(2131953174)
                    )
                } else {
                    // The image is copied into a local so the null check applies to a stable value
                    // before it is passed as a bitmap.
                    val qrImage = uiState.qrImage
                    if (qrImage != null) {
                        Image(
                            bitmap = qrImage,
                            contentDescription = null,
                            modifier = Modifier
                                .size(300.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
            // loadQr is passed as a lambda rather than called here; OnLifecycleResume decides when
            // it runs.
            OnLifecycleResume { viewModel.loadQr() }
        }

        /**
         * Uses the material3 TabRow with a transparent container. It keeps no selection state of
         * its own: a click calls onClickTab with the tab's index, and the caller must pass the new
         * selectedTab back in. selectedTab must be a valid index of listTabs, because the default
         * indicator is placed under that tab.
         */
        @JvmStatic
        @Composable
        fun tabRow(
            modifier: Modifier = Modifier,
            listTabs: List<String>,
            selectedTab: Int,
            contentColor: Color,
            onClickTab: (Int) -> Unit
        ) {
            TabRow(
                selectedTabIndex = selectedTab,
                modifier = modifier,
                containerColor = Color.Transparent,
                contentColor = contentColor
            ) {
                // A tab is marked selected only when its position equals selectedTab.
                listTabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = { onClickTab(index) },
                        text = { Text(text = title) },
                        selectedContentColor = contentColor
                    )
                }
            }
        }

        /**
         * Same contract as tabRow, but it uses the Material TabRow, imported as MaterialTabRow, so
         * it can supply its own indicator in contentColor; the tabs inside are still material3
         * Tab.
         */
        @JvmStatic
        @Composable
        fun indicatorTabRow(
            modifier: Modifier = Modifier,
            listTabs: List<String>,
            selectedTab: Int,
            contentColor: Color,
            onClickTab: (Int) -> Unit
        ) {
            // The indicator reads tabPositions[selectedTab] directly, so an index outside listTabs
            // throws. With three tabs and selectedTab 1, the bar is offset under the second tab.
            MaterialTabRow(
                selectedTabIndex = selectedTab,
                modifier = modifier,
                backgroundColor = Color.Transparent,
                contentColor = contentColor,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                        color = contentColor
                    )
                }
            ) {
                // Clicks only report the index; the indicator moves after the caller recomposes
                // with the new selectedTab.
                listTabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = { onClickTab(index) },
                        text = { Text(text = title) },
                        selectedContentColor = contentColor
                    )
                }
            }
        }

        /**
         * The caller creates and owns navController, so it can also navigate or watch the back
         * stack. The graph starts at QrNavRoute.route, and its destinations come from qrMenuGraph,
         * which receives onBackPressed.
         */
        @JvmStatic
        @Composable
        fun qrNavHost(navController: NavHostController, onBackPressed: () -> Unit) {
            NavHost(navController = navController, startDestination = QrNavRoute.route) {
                qrMenuGraph(onBackPressed)
            }
        }
    }
}
