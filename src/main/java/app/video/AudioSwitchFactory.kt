/*
 * Creates an AudioSwitch for the given context with logging on and the speakerphone as the only
 * preferred audio device.
 */
package app.video

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

class AudioSwitchFactory(
  private val context: Context
) : Function0<AudioSwitch> {
  override fun invoke(): AudioSwitch {
	return AudioSwitch(
		context,
		loggingEnabled = true,
		preferredDeviceList = listOf(AudioDevice.Speakerphone::class.java)
	)
  }
}
