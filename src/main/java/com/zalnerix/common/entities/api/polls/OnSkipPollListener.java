/*
 * Single-method callback that receives one string through onClickSkipPoll.
 */
package com.zalnerix.common.entities.api.polls;

public interface OnSkipPollListener {
    void onClickSkipPoll(String str);
}
