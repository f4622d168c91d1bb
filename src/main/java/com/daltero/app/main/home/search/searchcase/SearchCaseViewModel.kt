package com.daltero.app.main.home.search.searchcase

import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.network.mcwApi

class SearchCaseViewModel : BaseListViewModel<HomePageContentsEntity>() {

    /**
     * Setting the keyword calls refresh() at once, so set searchType first or that request goes
     * out with the old content type.
     */
    var keyword: String? = null
        set(value) {
            field = value
            refresh()
        }

    var searchType: String? = null

    override fun load() {
        // A null or empty keyword shows an empty list and sends no request.
        if (keyword.isNullOrEmpty()) {
            setData(mutableListOf())
            return
        }
        // page and pageSize come from the inherited list state, so each load asks for the current
        // page.
        val map: MutableMap<String, Any?> = mutableMapOf(
            "keyword" to keyword,
            "contentType" to searchType,
            "page" to page,
            "size" to pageSize
        )
        mcwApi.homeSearch(map)
            .mapBaseResp()
            .subscribePaging { Paged(it, Long.MAX_VALUE) }
    }

}
