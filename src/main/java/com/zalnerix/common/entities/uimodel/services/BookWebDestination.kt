/*
 * Closed set of destinations: the single ShowCreditsPack object, or ShowSubscription carrying an
 * id.
 */
package com.zalnerix.common.entities.uimodel.services

sealed class BookWebDestination {
    object ShowCreditsPack : BookWebDestination()
    class ShowSubscription(val id: String) : BookWebDestination()
}
