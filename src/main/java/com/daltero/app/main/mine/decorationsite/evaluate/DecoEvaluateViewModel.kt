/*
 * Loads the owner comments of one decoration order as a single page through the base list paging;
 * assigning orderId starts each load.
 */
package com.daltero.app.main.mine.decorationsite.evaluate

import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.flow.map

class DecoEvaluateViewModel : BaseListViewModel<OwnerCommentEntity>() {

    /**
     * Every assignment, even null or an unchanged value, calls refresh(); with null, load()
     * fetches nothing.
     */
    var orderId: Long? = null
        set(value) {
            field = value
            refresh()
        }

    override fun load() {
        // All comments come in one response, so the page total is unbounded
        if (orderId != null) mapBaseResp(mcwApi.getDecorationSiteComment(orderId!!))
            .map { Paged(it, Long.MAX_VALUE) }
            .subscribePaged(showLoading = page == 0, isShowContent = true)
    }
}
