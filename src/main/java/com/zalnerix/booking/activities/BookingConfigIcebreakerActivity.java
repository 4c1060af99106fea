/*
 * Activity that runs the base class's setup in onCreate and then sets a Jetpack Compose screen
 * whose content lambda is built from the value 18 and this activity.
 */
package com.zalnerix.booking.activities;

import base.BaseComponentActivity;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ComponentActivityKt;

import app.compose.lambda.MultiLambda;

public final class BookingConfigIcebreakerActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-588646111, true, new MultiLambda(18, this)));
    }
}
