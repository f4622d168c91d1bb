/*
 * Shows one company's designer team as a list on top of BaseListActivity. onCreate inflates the
 * layout, wires the toolbar and back button, and copies the company id from the launching intent
 * into the view model. The overrides give the base class its adapter and RecyclerView.
 */
package com.daltero.app.main.company.designer.team

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.beltebex.common.getRouterLong
import com.beltebex.core.activity.BaseListActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityDesignerTeamBinding
import com.daltero.app.main.company.designer.entity.DesignerEntity

/**
 * 装修团队
 */
class DesignerTeamActivity : BaseListActivity<DesignerTeamViewModel, DesignerEntity, ActivityDesignerTeamBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_designer_team)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        // The key matches the extra written by startDesignerTeam, so an activity opened through
        // that helper receives the caller's company id.
        mViewModel.companyId = intent.getRouterLong("companyId")
    }

    override fun recyclerViewAdapter(): DesignerTeamAdapter {
        return DesignerTeamAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    /**
     * The same RecyclerView serves as both the list and the loadSir target.
     */
    override fun loadSirTarget(): RecyclerView {
        return mBinding.recyclerView
    }

}
