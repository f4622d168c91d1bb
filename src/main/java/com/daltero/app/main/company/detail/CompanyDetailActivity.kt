/*
 * Shows one company's detail screen as a single list of mixed items. The activity reads the
 * company id from its launch intent into the view model, and the base list activity fills
 * rvContent through a BaseBinderAdapter. That adapter picks a binder by each item's class, so list
 * items must be CompanyDetailEntity, DecorationCaseBinderData or DesignerBinderData instances.
 */
package com.daltero.app.main.company.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.beltebex.common.getRouterLong
import com.beltebex.core.activity.BaseListActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityCompanyDetailBinding
import com.daltero.app.main.company.detail.adapter.CompanyInfoBinder
import com.daltero.app.main.company.detail.adapter.DecorationCaseBinder
import com.daltero.app.main.company.detail.adapter.DecorationCaseBinderData
import com.daltero.app.main.company.detail.adapter.DesignerBinder
import com.daltero.app.main.company.detail.adapter.DesignerBinderData
import com.daltero.app.main.company.detail.entity.CompanyDetailEntity

class CompanyDetailActivity  : BaseListActivity<CompanyDetailViewModel, Any, ActivityCompanyDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_detail)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        // Reads the Long stored under COMPANY_ID, the key that startCompanyDetail writes.
        mViewModel.companyId = intent.getRouterLong("COMPANY_ID")
    }

    /**
     * Each registered class maps to exactly one binder, so a new item kind needs its own
     * registration here.
     */
    override fun recyclerViewAdapter(): BaseBinderAdapter = BaseBinderAdapter().apply {
        addItemBinder(CompanyDetailEntity::class.java, CompanyInfoBinder())
        addItemBinder(DecorationCaseBinderData::class.java, DecorationCaseBinder())
        addItemBinder(DesignerBinderData::class.java, DesignerBinder())
    }

    override fun recyclerView(): RecyclerView = mBinding.rvContent
}
