package app.coroutines

/** The value of a dynamic QR as the server sends it: the QR image, Base64-encoded. */
typealias QrValue = String
