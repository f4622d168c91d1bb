/*
 * Puts jsSaveImage behind the storage write permission. jsSaveImageWithPermissionCheck either
 * saves at once or stores a pending request and asks the system. The activity must then pass the
 * result to onRequestPermissionsResult, which resumes the save or reports the denial. One
 * file-level variable holds the pending request for every call.
 */
@file:JvmName("WebViewActivityPermissionsDispatcher")

package com.daltero.app.web

import android.os.Build
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_JSSAVEIMAGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_JSSAVEIMAGE = 2

private var jsSaveImagePendingRequest: GrantableRequest? = null

fun WebViewActivity.jsSaveImageWithPermissionCheck(msg: Any) {
    // Above jsSaveImage's maxSdkVersion, it runs without asking.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || PermissionUtils.hasSelfPermissions(this, *PERMISSION_JSSAVEIMAGE)) {
        jsSaveImage(msg)
    } else {
        jsSaveImagePendingRequest = WebViewActivityJsSaveImagePermissionRequest(this, msg)

        ActivityCompat.requestPermissions(
            this,
            PERMISSION_JSSAVEIMAGE,
            REQUEST_JSSAVEIMAGE
        )
    }
}

fun WebViewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_JSSAVEIMAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                jsSaveImagePendingRequest?.grant()
            } else {
                // After a refusal, no rationale means the user chose not to be asked again, so
                // that case gets its own handler.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_JSSAVEIMAGE)) {
                    onStorageNeverAskAgain()
                } else {
                    onStorageDenied()
                }
            }
            // Cleared after every outcome so that a later result cannot replay an old msg.
            jsSaveImagePendingRequest = null
        }
    }
}
