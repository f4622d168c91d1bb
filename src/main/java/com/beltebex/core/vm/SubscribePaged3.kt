package com.beltebex.core.vm

import com.beltebex.core.model.Paged

internal class SubscribePaged3(private val thisListModel: BaseListViewModel) :
    (Paged<*>?) -> Unit {
    override fun invoke(paged: Paged<*>?) {
        // A null page passes null for records, total and size alike.
        thisListModel.complete(paged?.records, paged?.total, paged?.size)
    }

}
