/*
 * Fills a lazy list scope with rows in one of two layouts chosen by kind, and each public
 * constructor packs its arguments into the shared private fields for that kind. invoke hands the
 * scope to buildContent. That method adds single rows with itemDefault and repeated rows with
 * ListScopeImpl.items, wrapping each row's content in TrackedLambda with a fixed key. Kind 0 adds
 * a loading action, two fixed slots, a text input, then center rows. Kind 1 adds either a loading
 * row or filter header, summary and workout rows, then always a footer.
 */
package app.config4

import actions.LoadingActionContent
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import composables.TrackedLambda
import filters.FilterHeaderContent
import inputs.TextInputContent
import itemtypes.ListItemType
import lazylist.ListScope
import lazylist.ListScopeImpl
import runtime.MutableValue
import scrolling.ScrollPosition
import shared.ItemTypeLookup
import shared.LoadingContent
import workoutitems.WorkoutItemContent
import workoutlist.WorkoutItemType
import workoutlist.WorkoutListSlots

// kind 0 builds the centers list, kind 1 builds the workout list; the untyped slots hold different values per kind
class WorkoutListContent private constructor(
	private val kind: Int,
	private val items: List<*>?,
	private val altItems: Any?,
	private val loading: Boolean,
	private val stateOrRetry: Any?,
	private val extra: Any?,
	private val onItemClick: (Any?) -> Unit,
	private val selected: Any?,
	private val startTime: Long,
	private val callback: (Any?) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(1), (ListScope) -> Unit {
	/**
	 * onRetry goes into stateOrRetry, title into extra, selectedCenter into selected and onSelect
	 * into callback, which the center rows receive.
	 */
	constructor(
		centers: CentersDataList?,
		altCenters: CentersDataList?,
		loading: Boolean,
		onRetry: () -> Unit,
		title: String,
		onItemClick: (Any?) -> Unit,
		selectedCenter: CentersData,
		startTime: Long,
		onSelect: (Any?) -> Unit,
	) : this(0, centers, altCenters, loading, onRetry, title, onItemClick, selectedCenter, startTime, onSelect)

	/**
	 * options goes into altItems, state into stateOrRetry and scrollState into extra. onSelect
	 * goes into selected and drives the workout rows, while onRetry goes into callback for the
	 * filter header and summary.
	 */
	constructor(
		loading: Boolean,
		items: List<*>,
		options: FilterOptions,
		startTime: Long,
		onItemClick: (Any?) -> Unit,
		state: MutableValue,
		onRetry: (Any?) -> Unit,
		scrollState: ScrollPosition,
		onSelect: (Any?) -> Unit,
	) : this(1, items, options, loading, state, scrollState, onItemClick, onSelect, startTime, onRetry)

	/**
	 * The casts in each branch hold because kind is set only by the two public constructors, each
	 * of which fills the slots with the matching types.
	 */
	fun buildContent(scope: ListScope) {
		when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val onRetry = stateOrRetry as () -> Unit
				val action = LoadingActionContent(loading, onRetry, 1)
				ListScope.itemDefault(scope, null, TrackedLambda(action, true, 268373936), 3)
				ListScope.itemDefault(scope, null, CenterListSlots.header, 3)
				ListScope.itemDefault(scope, null, CenterListSlots.subheader, 3)
				val title = extra as String
				val onClick = onItemClick
				val header = TextInputContent(1, title, onClick)
				ListScope.itemDefault(scope, null, TrackedLambda(header, true, -1831821097), 3)
				val centers = items as CentersDataList?
				if (centers != null && !centers.isEmpty()) {
					val data = selected as CentersData
					val size = centers.size
					// Kind numbers 15 and 16, the item type and CenterItemContent's last argument
					// (0 or 1) mark which list the rows come from. Both lists share the same row
					// key.
					val mapper = ItemTypeLookup(15, centers, CenterItemType.primary)
					val k = CenterItemContent(centers, data, startTime, callback, 0)
					(scope as ListScopeImpl).items(size, null, mapper, TrackedLambda(k, true, -632812321))
				} else {
					// Fall back to the second list when the first one has nothing to show
					val alt = altItems as CentersDataList?
					if (alt != null && !alt.isEmpty()) {
						val data = selected as CentersData
						val size = alt.size
						val mapper = ItemTypeLookup(16, alt, CenterItemType.secondary)
						val k = CenterItemContent(alt, data, startTime, callback, 1)
						(scope as ListScopeImpl).items(size, null, mapper, TrackedLambda(k, true, -632812321))
					}
				}
			}
			else -> {
				// While loading, a single loading row replaces the filter header, summary and
				// items, but the footer below is still added.
				if (loading) {
					val u = LoadingContent(startTime, 24)
					ListScope.itemDefault(scope, null, TrackedLambda(u, true, 1468751379), 3)
				} else {
					val options = altItems as FilterOptions
					val state = stateOrRetry as MutableValue
					val screen = FilterHeaderContent(options, onItemClick, state, callback, 23)
					ListScope.itemDefault(scope, null, TrackedLambda(screen, true, 536109354), 3)
					val scroll = extra as ScrollPosition
					val row = FilterSummaryContent(state, scroll, options, startTime, callback)
					ListScope.itemDefault(scope, null, TrackedLambda(row, true, 1489352851), 3)
					// The kind-1 constructor takes a non-null list, so this assertion holds.
					val list = items!!
					if (!list.isEmpty()) {
						@Suppress("UNCHECKED_CAST")
						val callbackFn = selected as (Any?) -> Unit
						val size = list.size
						val item = ListItemType(27, list, WorkoutItemType.instance)
						val j = WorkoutItemContent(1, startTime, list, callbackFn)
						(scope as ListScopeImpl).items(size, null, item, TrackedLambda(j, true, -632812321))
					} else if (options.isNotFilters()) {
						ListScope.itemDefault(scope, null, WorkoutListSlots.emptyNoFilters, 3)
					} else {
						ListScope.itemDefault(scope, null, WorkoutListSlots.emptyFiltered, 3)
					}
				}
				// The footer sits outside the loading check, so it ends the list in both states.
				ListScope.itemDefault(scope, null, WorkoutListSlots.footer, 3)
			}
		}
	}

	override fun invoke(scope: ListScope) {
		buildContent(scope)
	}
}
