/*
 * Shows one company's branches as a list. The company id from the launching intent is handed to
 * BranchCompanyViewModel, whose setter starts loading. Each delivered list then updates the title
 * with its size.
 */
package com.daltero.app.main.company.branch

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.common.getRouterLong
import com.beltebex.core.activity.BaseListActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityBranchCompanyBinding
import com.daltero.app.main.company.branch.entity.BranchCompanyEntity

class BranchCompanyActivity : BaseListActivity<BranchCompanyViewModel, BranchCompanyEntity, ActivityBranchCompanyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_branch_company)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        // Assigning the id triggers the view model's refresh, so loading starts here, after the
        // layout and toolbar are set up.
        mViewModel.companyId = intent.getRouterLong(COMPANY_ID)
    }

    override fun dataEvent(data: List<BranchCompanyEntity>) {
        super.dataEvent(data)
        // The title counts only this delivered list, so 3 entities show a count of 3.
        mBinding.tvTitle.text = "共${data.size}家门店"
    }

    override fun recyclerViewAdapter(): CompanyBranchAdapter {
        return CompanyBranchAdapter()
    }

    override fun recyclerView(): RecyclerView = mBinding.recyclerView

    override fun loadSirTarget(): RecyclerView = mBinding.recyclerView
}
