package timezone

/**
 * Screen behind a message list: a tap on a message's file asks it to download that file.
 */
interface TimeZoneListener {
    fun downloadFile(ssid: String)
}
