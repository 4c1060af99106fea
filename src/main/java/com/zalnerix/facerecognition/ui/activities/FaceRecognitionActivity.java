package com.zalnerix.facerecognition.ui.activities;

import base.BaseComponentActivity;

import face.compose.FaceRecognitionComposable;

import android.os.Bundle;

import c.j_2;

import d0.c_2;
import d0.d_2;

public final class FaceRecognitionActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is handed to j_2.a wrapped in c_2, together with a fixed int key.
        FaceRecognitionComposable content = new FaceRecognitionComposable(this, 1);
        // Read but unused in this method.
        Object composableMarker = d_2.a;
        j_2.a(this, new c_2(content, true, -435487340));
    }
}
