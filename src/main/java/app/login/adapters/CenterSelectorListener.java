package app.login.adapters;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

/**
 * Listener of the centre adapter: told which centre is picked, or null when the picked centre is
 * no longer in the list.
 */
public interface CenterSelectorListener {
    void onCenterSelected(CentersToRegisterItem center);
}
