/*
 * Holds every argument of one TrainingScreens.trainingScreen call and replays that call with
 * whatever composer it is invoked with. The click, retry, back and filter callbacks are stored as
 * given and passed straight through.
 */
package app.config4

import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import runtime.ChangedFlags
import runtime.ComposerApi
import screens.TrainingScreens

class TrainingScreenHost(
	private val loading: Boolean,
	private val refreshing: Boolean,
	private val primaryItems: CentersDataList?,
	private val secondaryItems: CentersDataList?,
	private val data: CentersData,
	private val title: String,
	private val containerColor: Long,
	private val contentColor: Long,
	private val onItemClick: (Any?) -> Unit,
	private val onRetry: (Any?) -> Unit,
	private val onBack: () -> Unit,
	private val onFilter: () -> Unit,
	private val flags: Int,
	private val changedFlags: Int,
	private val extraFlags: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), (ComposerApi, Int) -> Unit {
	override fun invoke(composer: ComposerApi, changed: Int) {
		// The stored flags get their lowest bit forced on before ChangedFlags.update, while
		// changedFlags is updated unchanged and extraFlags is passed raw.
		val f = ChangedFlags.update(flags or 1)
		val c = ChangedFlags.update(changedFlags)
		TrainingScreens.trainingScreen(loading, refreshing, primaryItems, secondaryItems, data, title, containerColor, contentColor, onItemClick, onRetry, onBack, onFilter, composer, f, c, extraFlags)
	}
}
