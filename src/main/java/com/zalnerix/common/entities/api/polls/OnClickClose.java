/*
 * Single-method callback that receives one string when onClick is called.
 */
package com.zalnerix.common.entities.api.polls;

public interface OnClickClose {
    void onClick(String str);
}
