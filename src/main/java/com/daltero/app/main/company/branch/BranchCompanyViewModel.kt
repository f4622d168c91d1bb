/*
 * Loads the branch list for whichever company id is set, adds the current location when one is
 * known, and passes the result to BaseListViewModel's paged-list handling.
 */
package com.daltero.app.main.company.branch

import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.daltero.app.location.curLocation
import com.daltero.app.main.company.branch.entity.BranchCompanyEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.flow.map

class BranchCompanyViewModel : BaseListViewModel<BranchCompanyEntity>() {

    var companyId: Long? = null
        set(value) {
            field = value
            refresh()
        }

    override fun load() {
        val id = companyId ?: return
        val params = mutableMapOf<String, Any>("companyId" to id)
        // Without a known location, only companyId is sent.
        curLocation?.let {
            params["lng"] = it.longitude
            params["lat"] = it.latitude
        }
        mcwApi.getBranchCompanyList(params).mapBaseResp()
                // Wrap the branch list in a Paged result with a total of 0
                .map { Paged<BranchCompanyEntity>(it?.branchCompanies, 0L) }
                .subscribePaged()
    }
}
