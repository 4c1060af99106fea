package videocall2

import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

/**
 * Creates AudioSwitch with logging on, preferring the speakerphone
 * over other outputs.
 */
class AudioSwitchInitializer(private val manager: VideoCallManager) : Function0<AudioSwitch> {
    override fun invoke(): AudioSwitch {
        return AudioSwitch(
            manager.context,
            loggingEnabled = true,
            preferredDeviceList = listOf(AudioDevice.Speakerphone::class.java)
        )
    }
}
