/*
 * Fills a lazy column for one of seven screens, chosen by kind: guests, a picker, search results,
 * redeem cards, onboarding, a video page and a category list. Each constructor fixes the kind and
 * decides which argument goes into which untyped field. buildLazyList casts those fields back
 * inside each branch, so a wrong pairing shows up only as a ClassCastException when the list is
 * built. Branches add single entries with item and whole lists with items, wrapping each renderer,
 * often a ListItemContent, in a ComposableLambdaImpl with a fixed integer key. Entries appear in
 * the order of the calls, so reordering calls reorders the screen.
 */
package app.icebreaker

import android.content.Context
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.Video
import comparators.CategoryComparator
import androidx.compose.runtime.internal.ComposableLambdaImpl
import contenttypes.CategoryContentType
import emptystate.EmptyResultsContent
import keys.ListContentType
import kotlin.jvm.internal.Lambda
import lambdas.StateItemContent
import lazylist.LazyListContent
import androidx.compose.foundation.lazy.LazyListScope
import listitems.ColorItemContent
import listitems.ContentTypeByIndex
import model.Category
import androidx.paging.LoadState
import onboarding.OnboardingState
import onboarding.OnboardingViewModel
import onboardingdata.OnboardingData
import onboardingheader.OnboardingHeaderContent
import onboardingui.IndexedContentType
import onboardingui.OnboardingComposables
import picker.PickerState
import picker.PickerViewModel
import pickerheader.PickerHeaderContent
import pickerkeys.PickerContentType
import pickerrows.PickerRowContent
import redeem.RedeemComposables
import redeem.RedeemContentType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import search.SearchState
import search.SearchViewModel
import searchui.SearchComposables
import searchui.SearchResultContent
import taskdescription.TaskDescriptionContent
import topbar.TopBarContent
import videolist.VideoListContent
import videoplayer.VideoController
import videoui.VideoDetailsContent
import videoui.VideoHeaderContent

/**
 * kind selects the branch; the other fields change meaning per kind. For example, context is a
 * MutableState in kind 1, a Context in kind 5 and a Function0 in the last branch.
 */
class LazyColumnContent private constructor(
    val kind: Int,
    val items: Any?,
    val color: Long,
    val context: Any?,
    val source: Any?,
    val handler: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * This is the picker list, always kind 1.
     */
    constructor(context: MutableState<*>, source: PickerViewModel, items: List<*>, handler: State<*>, color: Long) : this(1, items, color, context, source, handler)
    /**
     * This is the video page, always kind 5.
     */
    constructor(context: Context, source: Video, handler: VideoController, items: List<*>, color: Long) : this(5, items, color, context, source, handler)
    /**
     * These two forms take kind from the caller, so the caller must pass values whose types match
     * what that branch casts them to.
     */
    constructor(items: Any?, context: Any?, source: Any?, handler: Any?, color: Long, kind: Int) : this(kind, items, color, context, source, handler)
    constructor(items: List<*>, context: String, source: Any?, color: Long, handler: Function1<*, *>, kind: Int) : this(kind, items, color, context, source, handler)
    /**
     * This is the category list, kind 6, which falls into the else branch. context is the top-bar
     * callback, handler the toggle callback, and source is passed on as onSkip.
     */
    constructor(context: Function0<*>, items: List<*>, color: Long, handler: Function1<*, *>, source: Function1<*, *>) : this(6, items, color, context, source, handler)

    /**
     * This must be called with a LazyListScope; any other argument throws.
     */
    override fun invoke(p1: Any?): Any {
        buildLazyList(p1 as LazyListScope)
        return Unit
    }

    fun buildLazyList(scope: LazyListScope) {
        val itemColor = color
        when (kind) {
            0 -> {
                (handler as Function1<*, *>).let { block ->
                    val itemRenderer = ListItemContent(items as List<*>, context as String, source as Set<*>, color, block, 0)
                    val composable = ComposableLambdaImpl(itemRenderer, true, -632812321)
                    val count = (items as List<*>).size
                    val keyFn = GuestContentType.instance
                    // The count, the content type and the renderer all read the same items list,
                    // so every index handed to the renderer is in range.
                    val contentType = ContentTypeByIndex(4, items as List<*>, keyFn)
                    (scope as LazyListContent).items(count, null, contentType, composable)
                }
            }
            1 -> {
                val onMessageChosen = source as PickerViewModel
                val anchored = handler as State<*>
                val messages = items as List<*>
                // The header receives the whole message list, while the rows below may use only
                // the filtered list.
                PickerHeaderContent(context as MutableState<*>, onMessageChosen, messages, 6).let { picker ->
                    LazyListScope.item(scope, null, ComposableLambdaImpl(picker, true, -509633033), 3)
                    // The state is read once here, so the row count and the rows come from this
                    // one snapshot; PickerRowContent also receives the State itself.
                    val displayed = anchored.value as PickerState
                    // Falls back to the full list when there are no filtered entries
                    val pinned = if (displayed.filtered.isEmpty()) messages else displayed.filtered
                    val keyFn = PickerContentType.instance
                    // Example: 20 messages and an empty filtered list give 20 rows, while a
                    // filtered list of 3 gives 3 rows.
                    val count = pinned.size
                    val contentType = ContentTypeByIndex(14, pinned, keyFn)
                    val item = PickerRowContent(3, color, anchored, onMessageChosen, pinned)
                    val composable = ComposableLambdaImpl(item, true, -632812321)
                    (scope as LazyListContent).items(count, null, contentType, composable)
                }
            }
            2 -> {
                (items as State<*>).let { list ->
                    LazyListScope.item(scope, null, SearchComposables.header, 3)
                    // The extra StateItemContent entry appears when there are more than 5 results
                    // or the query text is not blank. With 3 results and an empty query it is
                    // hidden; with 6 results, or any typed query, it is shown.
                    if ((list.value as SearchState).results.size > 5 || !((context as MutableState<*>).value as String).isBlank()) {
                        val search = StateItemContent(context as MutableState<*>, 19, source as SearchViewModel)
                        val composable = ComposableLambdaImpl(search, true, 1489576993)
                        LazyListScope.item(scope, null, composable, 3)
                    }
                    // With no results, the empty-state entry is added only when not loading, so an
                    // empty list during loading shows just the loader added below.
                    if ((list.value as SearchState).results.isEmpty()) {
                        if ((list.value as SearchState).loadState != LoadState.LOADING) {
                            val options = EmptyResultsContent(context as MutableState<*>, 3)
                            val composable = ComposableLambdaImpl(options, true, -1387047620)
                            LazyListScope.item(scope, null, composable, 3)
                        }
                    } else {
                        val results = (list.value as SearchState).results
                        val searchModel = source as SearchViewModel
                        val selection = handler as MutableState<*>
                        val count = results.size
                        // Rows come from the results read here; SearchResultContent also receives
                        // the selection and the State.
                        val keyFn = ListContentType(results, 13)
                        val contentFn = SearchResultContent(results, searchModel, selection, list, 0)
                        val item = ComposableLambdaImpl(contentFn, true, -1091073711)
                        (scope as LazyListContent).items(count, null, keyFn, item)
                    }
                    // The loader is appended last, after either the empty state or the rows,
                    // whenever the load state is LOADING.
                    if ((list.value as SearchState).loadState == LoadState.LOADING) {
                        ColorItemContent(itemColor, 12).let { loader ->
                            val composable = ComposableLambdaImpl(loader, true, -277936999)
                            LazyListScope.item(scope, null, composable, 3)
                        }
                    }
                }
            }
            3 -> {
                // Kind 3 places the redeem rows between two fixed spacer entries. ListItemContent
                // kind 2 gets context as the selected id and source as the TimeZoneData.
                LazyListScope.item(scope, null, RedeemComposables.leadingSpacer, 3)
                (handler as Function1<*, *>).let { block ->
                    val itemRenderer = ListItemContent(items as List<*>, context as String, source as TimeZoneData, color, block, 2)
                    val composable = ComposableLambdaImpl(itemRenderer, true, -632812321)
                    val count = (items as List<*>).size
                    val keyFn = RedeemContentType.instance
                    val contentType = ContentTypeByIndex(28, items as List<*>, keyFn)
                    (scope as LazyListContent).items(count, null, contentType, composable)
                }
                LazyListScope.item(scope, null, RedeemComposables.trailingSpacer, 3)
            }
            4 -> {
                // This cast smart-casts items, so the lines below use it as OnboardingData without
                // casting again.
                items as OnboardingData
                OnboardingHeaderContent(items, context as Function0<*>, 1).let { topBar ->
                    LazyListScope.item(scope, null, ComposableLambdaImpl(topBar, true, 686632871), 3)
                    // The same State object is shared by the greeting, the options and the
                    // description entries.
                    val state = source as State<*>
                    StateItemContent(items, 22, state).let { greeting ->
                        LazyListScope.item(scope, null, ComposableLambdaImpl(greeting, true, -112541488), 3)
                        StateItemContent(handler as OnboardingViewModel, 23, state).let { options ->
                            LazyListScope.item(scope, null, ComposableLambdaImpl(options, true, -1144002705), 3)
                            // A null at any step (schedule, task or description) or a blank
                            // description leaves the description out; the footer is added either
                            // way.
                            val taskDescription = (state.value as OnboardingState).schedule?.getTask()?.getDescription()
                            if (taskDescription != null && !taskDescription.isBlank()) {
                                TaskDescriptionContent(itemColor, state).let { description ->
                                    val composable = ComposableLambdaImpl(description, true, 1187071276)
                                    LazyListScope.item(scope, null, composable, 3)
                                }
                            }
                            LazyListScope.item(scope, null, OnboardingComposables.footer, 3)
                        }
                    }
                }
            }
            5 -> {
                val video = source as Video
                // Kind 5 always adds exactly four entries in this order: the header with the
                // controller, the items list, a ColorItemContent spacer and the video details.
                VideoHeaderContent(context as Context, video, handler as VideoController, 1).let { player ->
                    LazyListScope.item(scope, null, ComposableLambdaImpl(player, true, 263198384), 3)
                    VideoListContent(items as List<*>, 1).let { options ->
                        LazyListScope.item(scope, null, ComposableLambdaImpl(options, true, 1044255271), 3)
                        ColorItemContent(itemColor, 16).let { spacer ->
                            LazyListScope.item(scope, null, ComposableLambdaImpl(spacer, true, -995208216), 3)
                            VideoDetailsContent(video, 2).let { content ->
                                LazyListScope.item(scope, null, ComposableLambdaImpl(content, true, 1260295593), 3)
                            }
                        }
                    }
                }
            }
            else -> {
                TopBarContent(context as Function0<*>, 12).let { topBar ->
                    LazyListScope.item(scope, null, ComposableLambdaImpl(topBar, true, 1351920022), 3)
                    // The categories are sorted anew on every build by CategoryComparator, and
                    // this one sorted list feeds the count, the content type and the renderer.
                    val categories = Category.values().sortedWith(CategoryComparator(15))
                    val selectedIds = items as List<*>
                    val onToggled = handler as Function1<*, *>
                    val onSkip = source as Function1<*, *>
                    // This matches ListItemContent's third constructor, which sets kind 3, so rows
                    // render through its last branch and are checked against selectedIds by
                    // category key.
                    val item = ListItemContent(categories, selectedIds, color, onToggled, onSkip)
                    val composable = ComposableLambdaImpl(item, true, -632812321)
                    val count = categories.size
                    val keyFn = CategoryContentType.instance
                    val contentType = IndexedContentType(13, categories, keyFn)
                    (scope as LazyListContent).items(count, null, contentType, composable)
                }
            }
        }
    }
}
