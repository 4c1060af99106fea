package app.workout5;

import kotlin.jvm.internal.Intrinsics;

import O2.v0_2;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import databinding.ComposeViewBinding;

/**
 * Holds one workout item row; position is the adapter's int passed at creation, the colour its
 * rows are drawn in, not the row's bound position.
 */
public final class SettingsViewHolder extends v0_2 {
    public final ComposeViewBinding binding;
    public final int position;
    public final RegionalConfigurationDataSettings settings;

    public SettingsViewHolder(ComposeViewBinding binding, RegionalConfigurationDataSettings regionalConfigurationDataSettings, int i3) {
        super(binding.root);
        // Only settings is null-checked; the binding is dereferenced for its root just before.
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "settings");
        this.binding = binding;
        this.settings = regionalConfigurationDataSettings;
        this.position = i3;
    }
}
