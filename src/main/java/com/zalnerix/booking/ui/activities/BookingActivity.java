package com.zalnerix.booking.ui.activities;

import C9.BaseComponentActivity;

import R8.BookingActivityContent;

import android.os.Bundle;

import c.ComposeActivityHelper;

import androidx.compose.runtime.internal.ComposableLambda;
import d0.ComposableLambdaFactory;

/**
 * The booking flow's host activity; the whole UI comes from the composable passed to setContent.
 */
public final class BookingActivity extends BaseComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs base setup before the content is attached.
        super.onCreate(savedInstanceState);

        // Static read that makes sure the composable lambda support class is initialized
        Object defaultState = ComposableLambdaFactory.DEFAULT;
        // The last argument is the fixed key for this composable lambda.
        ComposeActivityHelper
                .setContent(
                        this,
                        new ComposableLambda(
                                new BookingActivityContent(this, 1),
                                true,
                                -1370388363)
                );
    }
}
