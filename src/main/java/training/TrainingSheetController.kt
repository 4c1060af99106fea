package training

/** Tells the training screen that its bottom sheet was hidden. */
class TrainingSheetController(private val onHidden: () -> Unit) {
    fun onSheetHidden() = onHidden()
}
