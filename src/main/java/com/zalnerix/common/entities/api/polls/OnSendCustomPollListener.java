/*
 * Single-method callback that hands a ParamsAnswerPoll to the implementer.
 */
package com.zalnerix.common.entities.api.polls;

public interface OnSendCustomPollListener {
    void onSendCustomPoll(ParamsAnswerPoll paramsAnswerPoll);
}
