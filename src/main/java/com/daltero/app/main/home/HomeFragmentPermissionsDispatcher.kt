/*
 * Starts the home location flow only once both coarse and fine location permissions are held, and
 * routes the system's permission answer back into the fragment's callbacks. The fragment calls the
 * check function first. That function either starts right away, shows a rationale through a
 * request object that can proceed or cancel, or asks the system directly. The system's answer must
 * then be passed to the result handler, which matches it by request code.
 */
package com.daltero.app.main.home

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Both entries must be granted together: the holds check and the result check look at the whole
 * array.
 */
internal val PERMISSION_STARTHOMELOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

internal const val REQUEST_STARTHOMELOCATION = 1

/**
 * Branch order: already granted runs immediately, a rationale needs the user's choice first, and
 * otherwise the system dialog is opened.
 */
fun HomeFragment.startHomeLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTHOMELOCATION)) {
        startHomeLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTHOMELOCATION)) {
            showRationale(HomeFragmentStartHomeLocationPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_STARTHOMELOCATION, REQUEST_STARTHOMELOCATION)
        }
    }

}

/**
 * Any request code other than this file's constant is ignored.
 */
fun HomeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTHOMELOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startHomeLocation()
            } else {
                // No rationale after a refusal means the user blocked further prompts, so the
                // never-ask-again callback runs instead of the plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTHOMELOCATION)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraDenied()
                }
            }
        }
    }
}
