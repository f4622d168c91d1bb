/*
 * Loads one company's detail and turns it into list rows: the detail object itself, then a case
 * section and a designer section. Assigning companyId calls the base class's refresh; load sends
 * the request only once an id is set, adding coordinates when a location is known.
 */
package com.daltero.app.main.company.detail

import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.daltero.app.location.curLocation
import com.daltero.app.main.company.detail.adapter.DecorationCaseBinderData
import com.daltero.app.main.company.detail.adapter.DesignerBinderData
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.flow.map

class CompanyDetailViewModel : BaseListViewModel<Any>() {
    var companyId: Long? = null
        set(value) {
            field = value
            // Runs on every assignment, including null or a repeated id.
            refresh()
        }

    override fun load() {
        val id = companyId ?: return
        val params: MutableMap<String, Any> = mutableMapOf("companyId" to id)
        // Without a location, the request carries only companyId.
        curLocation?.let {
            params["lng"] = it.longitude
            params["lat"] = it.latitude
        }
        val flow = mcwApi.getCompanyDetail(params)
            .mapBaseResp()
            .map {
                // Detail header first, then the case and designer sections when they have items
                val values = mutableListOf<Any>()
                // A null detail yields an empty row list.
                it?.run {
                    values.add(this)
                    this.contents?.let { contents ->
                        if (contents.isNotEmpty()) {
                            values.add(DecorationCaseBinderData(this.contents))
                        }
                    }
                    this.designers?.let { designers ->
                        if (designers.isNotEmpty()) {
                            values.add(DesignerBinderData(this.designers))
                        }
                    }
                }
                values
            }
        flow.subscribeList()
    }

}
