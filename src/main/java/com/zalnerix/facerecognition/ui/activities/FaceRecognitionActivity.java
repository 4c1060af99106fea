package com.zalnerix.facerecognition.ui.activities;

import base.BaseComponentActivity;

import face.compose.FaceRecognitionComposable;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FaceRecognitionActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is set as the Compose content, wrapped in a composable lambda with a fixed int key.
        FaceRecognitionComposable content = new FaceRecognitionComposable(this);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-435487340, true, content));
    }

    /** Leaves the face recognition (the exit of its navigation graph). */
    public final void stopActivity() {
        finish();
    }
}
