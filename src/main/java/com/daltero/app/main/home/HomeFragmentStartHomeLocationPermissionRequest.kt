/*
 * Holds the fragment weakly, so a rationale dialog that outlives it does not keep it alive.
 * Proceeding or cancelling does nothing once the fragment is collected.
 */
package com.daltero.app.main.home

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class HomeFragmentStartHomeLocationPermissionRequest(target: HomeFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<HomeFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Uses the same array and request code as the dispatcher, so the result handler recognises
        // the answer.
        target.requestPermissions(PERMISSION_STARTHOMELOCATION, REQUEST_STARTHOMELOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}
