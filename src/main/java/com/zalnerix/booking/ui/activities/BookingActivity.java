/*
 * Activity that shows a Jetpack Compose screen: onCreate runs the base class's setup, then sets as
 * content a tracked composable lambda that wraps content built from this activity.
 */
package com.zalnerix.booking.ui.activities;

import base.BaseComponentActivity;

import app.booking.compose.BookingActivityContent;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BookingActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before setContent so the base activity has been created by the time the Compose
        // content is attached.
        super.onCreate(savedInstanceState);

        // The first argument is the fixed key for this composable lambda.
        ComponentActivityKt
                .setContent(
                        this,
                        null,
                        (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(
                                -1370388363,
                                true,
                                new BookingActivityContent(this, 1))
                );
    }
}
