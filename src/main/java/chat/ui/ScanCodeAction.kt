package chat.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import app.ui.ParticipantEntry
import com.journeyapps.barcodescanner.ScanOptions

private class ScanCodeAction(private val index: Int, private val scanner: ManagedActivityResultLauncher<Any, *>) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Index 0 launches with the ParticipantEntry values as an array. The launcher takes
            // Any, so this input must match what its contract expects.
            0 -> scanner.launch(ParticipantEntry.entries.map { it.value }.toTypedArray())
            // Index 1 is the QR-only setup plus SCAN_TYPE 2. Any other index uses the same options
            // without SCAN_TYPE.
            1 -> scanner.launch(
                ScanOptions().apply {
                    setDesiredBarcodeFormats("QR_CODE")
                    addExtra("BEEP_ENABLED", true)
                    addExtra("BARCODE_IMAGE_ENABLED", true)
                    a()
                    addExtra("SCAN_TYPE", 2)
                }
            )
            else -> scanner.launch(
                ScanOptions().apply {
                    addExtra("BEEP_ENABLED", true)
                    addExtra("BARCODE_IMAGE_ENABLED", true)
                    a()
                    setDesiredBarcodeFormats("QR_CODE")
                }
            )
        }
    }
}
