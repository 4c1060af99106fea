package com.zalnerix.booking.activities;

import C9.BaseComponentActivity;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambda;
import d0.ComposableLambdaFactory;

import c.ComposeActivityHelper;

import app.compose.lambda.MultiLambda;

/**
 * Hosts the icebreaker booking settings screen as Compose content.
 */
public final class BookingConfigIcebreakerActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Base activity setup must run before the content is set.
        super.onCreate(savedInstanceState);

        // Static read that makes sure the composable lambda support class is initialized
        Object defaultState = ComposableLambdaFactory.DEFAULT;
        // MultiLambda selector 18 chooses the content; the number after true is this composable's
        // fixed key.
        ComposeActivityHelper
                .setContent(
                        this,
                        new ComposableLambda(
                                new MultiLambda(18, this),
                                true,
                                -588646111)
                );
    }
}
