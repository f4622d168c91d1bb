/*
 * Fetches one company's decoration cases page by page, handing results to the inherited list
 * handling.
 */
package com.daltero.app.main.company.decorationcase

import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.network.mcwApi

class CompanyDecorationCaseListViewModel() : BaseListViewModel<HomePageContentsEntity>() {
    /**
     * Must be set before load runs, since a null here makes load throw.
     */
    var companyId: Long? = null

    override fun load() {

        mcwApi.getDecorationCaseList(mutableMapOf(
            "page" to page,
            "size" to pageSize,
            "companyId" to (companyId!!)))
            .mapBaseResp()
            .subscribeList()
    }
}
