/*
 * Bundles what a result screen may show (a title, subtitle, up to three texts, button labels, Int
 * resources and Satisfaction values) with the listeners its actions call, as one mutable
 * Serializable value.
 */
package com.zalnerix.common.entities.uimodel.commons

import app.dialog.OptionSelectListener
import app.dialog.ResultActionListener
import app.dialog.ResultCallback
import app.dialog.SatisfactionListener
import java.io.Serializable

/**
 * Only cancelable, type and level are non-null, defaulting to true, DOUBLE_TEXT and SUCCESS; every
 * other field defaults to null, so consumers must allow for any of them being absent.
 */
data class ResultData(
    var title: String? = null,
    var subtitle: String? = null,
    var text1: String? = null,
    var text2: String? = null,
    var text3: String? = null,
    var textButton1: String? = null,
    var textButton2: String? = null,
    var textButton3: String? = null,
    var resource1: Int? = null,
    var resource2: Int? = null,
    var resource3: Int? = null,
    var satisfaction1: Satisfaction? = null,
    var satisfaction2: Satisfaction? = null,
    var satisfaction3: Satisfaction? = null,
    var satisfactionListener: SatisfactionListener? = null,
    var cancelable: Boolean = true,
    var type: TypeResultScreen = TypeResultScreen.DOUBLE_TEXT,
    var level: LevelResultScreen = LevelResultScreen.SUCCESS,
    var closeAction: ResultActionListener? = null,
    var listener1: ResultActionListener? = null,
    var listener2: ResultActionListener? = null,
    var listenerOption: OptionSelectListener? = null,
    var addBookingCalendarListener: ResultCallback? = null
) : Serializable
