/*
 * Supplies the inflation of FragmentHostBinding as a plain function value, forwarding the
 * inflater, optional parent and attach flag unchanged.
 */
package profile.fitsync

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentHostBinding

object DialogSoltaNixSyncBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHostBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attatch: Boolean
    ) = FragmentHostBinding.inflate(inflater, viewGroup, attatch)
}
