// Stand-in for com.twilio:video-android-ktx (not served by Maven Central): the Kotlin helpers of
// Twilio Video that the app calls, written over the real Twilio Video SDK on the class path.
package com.twilio.video.ktx

import android.content.Context
import com.twilio.video.ConnectOptions
import com.twilio.video.Room

object Video {

    /** Connects to the room the token names; the block fills in the rest of the connect options. */
    fun connect(
        context: Context,
        token: String,
        roomListener: Room.Listener,
        connectOptionsBuilder: (ConnectOptions.Builder.() -> Unit)? = null
    ): Room {
        val builder = ConnectOptions.Builder(token)
        connectOptionsBuilder?.invoke(builder)
        return com.twilio.video.Video.connect(context, builder.build(), roomListener)
    }
}
