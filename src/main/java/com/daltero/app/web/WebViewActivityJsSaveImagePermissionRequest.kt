/*
 * Carries one pending image save through the permission flow. It holds the activity only through a
 * weak reference, so each action does nothing once the activity is gone.
 */
package com.daltero.app.web

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class WebViewActivityJsSaveImagePermissionRequest(target: WebViewActivity, private val msg: Any) : GrantableRequest {

    private val weakTarget: WeakReference<WebViewActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Request code 2 must equal REQUEST_JSSAVEIMAGE so the result reaches the save branch.
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_JSSAVEIMAGE,
            2
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStorageDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.jsSaveImage(msg)
    }
}
