/*
 * Lists MyHomeEntity rows through BaseListActivity and DecoSiteListViewModel. This class only
 * provides the layout, the toolbar, the adapter and the RecyclerView that the base class fills.
 */
package com.daltero.app.main.mine.decorationsite.list

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.core.activity.BaseListActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityDecorationSiteListBinding
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity

class DecorationSiteListActivity : BaseListActivity<DecoSiteListViewModel, MyHomeEntity, ActivityDecorationSiteListBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_decoration_site_list)
        setToolBar(mBinding.toolbar, mBinding.ivBack)
    }

    /**
     * A new DecorationSiteAdapter is made on each call, so rows open their site by order id.
     */
    override fun recyclerViewAdapter() = DecorationSiteAdapter()

    override fun recyclerView(): RecyclerView = mBinding.recyclerView
}
