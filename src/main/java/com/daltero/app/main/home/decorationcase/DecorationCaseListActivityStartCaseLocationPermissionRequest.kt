/*
 * Lets the activity's rationale UI resume or drop the location request: proceed re-issues the
 * system request and cancel reports denial. The activity is held weakly, so both calls do nothing
 * once it is collected.
 */
package com.daltero.app.main.home.decorationcase

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class DecorationCaseListActivityStartCaseLocationPermissionRequest(target: DecorationCaseListActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<DecorationCaseListActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Same request code as the dispatcher's location request
        ActivityCompat.requestPermissions(target, PERMISSION_STARTCASELOCATION, 0)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}
