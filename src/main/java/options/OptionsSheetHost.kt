/*
 * Replays one options panel call with the stored params and onDismiss. Kind 0 draws
 * CommonViews.optionsPanel, and any other kind draws OptionViews.choicePanel.
 */
package options

import components.CommonViews
import optionviews.OptionViews
import runtime.ChangedFlags
import runtime.ComposerApi

class OptionsSheetHost(
	private val changed: Int,
	private val kind: Int,
	private val params: Map<*, *>,
	private val onDismiss: (Any?) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(2), (ComposerApi, Int) -> Unit {
	override fun invoke(composer: ComposerApi, flags: Int) {
		// The stored changed mask has its lowest bit set before ChangedFlags.update.
		val updatedChanged = ChangedFlags.update(changed or 1)
		when (kind) {
			0 -> CommonViews.optionsPanel(params, onDismiss, composer, updatedChanged)
			else -> {
				OptionViews.choicePanel(params, onDismiss, composer, updatedChanged)
			}
		}
	}
}
