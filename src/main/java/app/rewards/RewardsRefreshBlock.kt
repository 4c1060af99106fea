/*
 * Shows a loading home state, waits 300 ms, then reloads the home data through loadHome.
 */
package app.rewards

import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import kotlinx.coroutines.delay

private suspend fun rewardsRefreshBlock(vm: RewardsHomeViewModel2) {
    vm._homeState.value = RewardsHomeState(loading = true)
    delay(300L)
    vm.loadHome()
}
