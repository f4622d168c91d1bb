/*
 * Ends a paged load: when showContent is set, it shows content only if the status is still
 * LOADING, then it always runs onCompletion.
 */
package com.beltebex.core.vm

class PagedCompletion(
    private val showContent: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val onCompletion: () -> Unit
) {
    fun complete() {
        if (showContent) {
            if (viewModel.viewStatus.value === ViewStatus.LOADING) {
                viewModel.showContent()
            }
        }
        onCompletion()
    }
}
