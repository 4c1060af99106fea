/*
 * Pushes two fixed integers into the progress bars of an ItemProgressBarsBinding; ProgressBarsItem
 * builds one per value pair and keeps it stored in the composer.
 */
package app.ui2

import databinding.ItemProgressBarsBinding

class ProgressBarsBinder(
    private val primaryValue: Int,
    private val secondaryValue: Int
) : (ItemProgressBarsBinding) -> Unit {
    override fun invoke(binding: ItemProgressBarsBinding) {
        binding.secondProgressBar.setProgress(primaryValue)
        binding.firstProgressBar.setProgress(secondaryValue)
    }
}
