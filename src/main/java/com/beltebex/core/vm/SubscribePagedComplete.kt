/*
 * Callback that passes a page's records, total and size to the list model's complete; a null page
 * passes nulls.
 */
package com.beltebex.core.vm

import com.beltebex.core.model.Paged

internal class SubscribePagedComplete<D>(private val thisListModel: BaseListViewModel<D>) :
    (Paged<D>?) -> Unit {
    override fun invoke(paged: Paged<D>?) {
        thisListModel.complete(paged?.records, paged?.total, paged?.size)
    }

}
