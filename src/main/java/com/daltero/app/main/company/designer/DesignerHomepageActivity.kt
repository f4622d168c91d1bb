/*
 * Shows a designer's homepage by reading the designer id from the launching intent into the view
 * model and binding the view model's designer LiveData to the layout. The overrides give the base
 * list activity the HomeFlowAdapter, the works RecyclerView and a two-column grid. The same
 * RecyclerView is also returned as the load-state target.
 */
package com.daltero.app.main.company.designer

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.common.getRouterLong
import com.beltebex.core.activity.BaseListActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityDesignerHomepageBinding
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.main.home.flow.HomeFlowAdapter

class DesignerHomepageActivity :
    BaseListActivity<DesignerHomepageViewModel, HomePageContentsEntity, ActivityDesignerHomepageBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_designer_homepage)
        setToolBar(mBinding.toolbar, mBinding.ivBack)
        // The "userId" key must match the one startDesignerHomepage writes.
        mViewModel.designerId = getRouterLong(intent, "userId")
        mViewModel.designerLiveData.observe(this) {
            mBinding.data = it
        }
    }

    override fun recyclerViewAdapter() = HomeFlowAdapter()

    override fun recyclerView(): RecyclerView {
        return mBinding.rvWorks
    }

    override fun layoutManager(): GridLayoutManager {
        return GridLayoutManager(mContext, 2)
    }

    override fun loadSirTarget(): RecyclerView {
        return mBinding.rvWorks
    }
}
