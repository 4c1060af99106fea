// Stand-in for com.twilio:video-android-ktx (not served by Maven Central): the local track
// builders of Twilio Video's Kotlin helpers, written over the real Twilio Video SDK.
package com.twilio.video.ktx

import android.content.Context
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import tvi.webrtc.VideoCapturer

/** A microphone track, or null when the device gives none. */
fun createLocalAudioTrack(context: Context, enabled: Boolean, name: String? = null): LocalAudioTrack? =
    LocalAudioTrack.create(context, enabled, name)

/** A camera track from the capturer, or null when the capturer can't start. */
fun createLocalVideoTrack(
    context: Context,
    enabled: Boolean,
    videoCapturer: VideoCapturer,
    name: String? = null
): LocalVideoTrack? = LocalVideoTrack.create(context, enabled, videoCapturer, name)
