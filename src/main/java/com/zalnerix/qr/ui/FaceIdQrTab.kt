package com.zalnerix.qr.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.AccessOption
import app.home2.HomeViewModel
import app.jallabex.ActionDispatcher
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import org.koin.androidx.compose.koinViewModel

/**
 * Written for the QR menu's face id tab (CenterScreens.showQrTabsScreen; the first commit draws it with
 * TabComposables.showFaceIdQrTab, in no file): the tab's title and text, and the face-recognition access option,
 * which ActionDispatcher's tab action (case 13) turns into the check-in (OpenActions.OpenCheckin, the face enrolment).
 */
@Composable
fun FaceIdQrTab(tab: QRCustomTabMenu, home: HomeViewModel = koinViewModel()) {
    val context = LocalContext.current
    val onOption = remember(home) { ActionDispatcher(ActionDispatcher(context, 17, home), home) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(tab.title, style = MaterialTheme.typography.h6)
        Text(tab.description, Modifier.padding(vertical = 8.dp))
        Button(onClick = { onOption(AccessOption.FACE_RECOGNITION) }) { Text(stringResource(R.string.qr_face_recognition_option)) }
    }
}
