/*
 * Groups CustomerAccessError entries under a single errors list in one object.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessErrorArray(
    var errors: List<CustomerAccessError>
)
