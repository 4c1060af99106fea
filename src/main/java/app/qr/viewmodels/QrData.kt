package app.qr.viewmodels

/**
 * Written for QrAuthViewModel and the qrActionStrategy destination (QrNavigations): the first commit
 * names it and holds no file for it. The text of a scanned QR, read as JSON by QrAuthStateCollector.
 */
data class QrData(val jsonData: String)
