package com.beltebex.core.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 根据resume/pause、hide/show、setUserVisibleHint及父Fragment的可见性，
 * 计算Fragment是否对用户可见，并分发给[ISupportFragment]
 */
class VisibleDelegate(private val supportFragment: ISupportFragment) {

    private val fragment = supportFragment as Fragment

    var isSupportVisible = false
        private set

    private var isResumed = false

    // Cleared again with the view, so a rebuilt view gets its own lazy init.
    private var isFirstVisible = true

    private var savedInstanceState: Bundle? = null

    fun onCreate(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
    }

    fun onResume() {
        isResumed = true
        update()
    }

    fun onPause() {
        isResumed = false
        update()
    }

    /**
     * Hidden state and the user visible hint are restored by the fragment itself, so there is
     * nothing of this delegate's own to save.
     */
    fun onSaveInstanceState(outState: Bundle) {
    }

    fun onHiddenChanged(hidden: Boolean) {
        update()
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        update()
    }

    fun onDestroyView() {
        isResumed = false
        update()
        isFirstVisible = true
    }

    private fun update() {
        val parent = fragment.parentFragment
        val parentVisible = parent == null ||
                ((parent as? ISupportFragment)?.isSupportVisible() ?: parent.isVisible)
        dispatch(isResumed && !fragment.isHidden && fragment.userVisibleHint && parentVisible)
    }

    private fun dispatch(visible: Boolean) {
        if (visible == isSupportVisible) return
        isSupportVisible = visible
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false
                supportFragment.onLazyInitView(savedInstanceState)
            }
            supportFragment.onSupportVisible()
        } else {
            supportFragment.onSupportInvisible()
        }
        // Child fragments follow their parent, e.g. the pages of a tab that is shown or hidden.
        if (fragment.isAdded) {
            fragment.childFragmentManager.fragments.forEach {
                (it as? ISupportFragment)?.getVisibleDelegate()?.update()
            }
        }
    }
}
