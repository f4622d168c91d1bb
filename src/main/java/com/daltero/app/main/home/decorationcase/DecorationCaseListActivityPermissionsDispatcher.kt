/*
 * Gates startCaseLocation behind both coarse and fine location permissions. The check function
 * runs it at once when both are held. When a rationale is due, it hands showRationale a
 * PermissionRequest object. Otherwise it asks the system directly, and onRequestPermissionsResult
 * finishes the flow for request code 0.
 */
package com.daltero.app.main.home.decorationcase

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTCASELOCATION = 0

internal val PERMISSION_STARTCASELOCATION =
    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

fun DecorationCaseListActivity.startCaseLocationWithPermissionCheck() {
    // hasSelfPermissions needs every listed permission, so holding only coarse location still
    // leads to a rationale or a request.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTCASELOCATION)) {
        startCaseLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_STARTCASELOCATION
        )
    ) {
        showRationale(DecorationCaseListActivityStartCaseLocationPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTCASELOCATION, REQUEST_STARTCASELOCATION)
    }
}

fun DecorationCaseListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTCASELOCATION -> {
            // verifyPermissions passes only when every grant result is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCaseLocation()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_STARTCASELOCATION
                )
            ) {
                // No rationale after a refusal is read as "don't ask again", which leads to
                // onCameraNeverAskAgain; otherwise onCameraDenied runs.
                onCameraNeverAskAgain()
            } else {
                onCameraDenied()
            }
        }
    }
}
