/*
 * Shows the view model's loading state on start, only when showLoading is set.
 */
package com.beltebex.core.vm

class PagedLoadingStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel<*>
) {
    fun start() {
        if (showLoading) {
            viewModel.showLoading()
        }
    }
}
