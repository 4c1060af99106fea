package profile.fitsync

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.profile.databinding.DialogSoltaNixSyncBinding

/**
 * Factory passed to AndroidViewBinding; it forwards all three arguments unchanged to the generated
 * binding's inflate.
 */
object DialogSoltaNixSyncBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSoltaNixSyncBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attatch: Boolean
    ) = DialogSoltaNixSyncBinding.inflate(inflater, viewGroup, attatch)
}
