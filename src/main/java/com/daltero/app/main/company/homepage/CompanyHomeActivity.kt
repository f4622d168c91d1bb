/*
 * Company home screen with a toolbar, a tab bar and a ViewPager2 of three fixed pages: intro,
 * special services and qualifications. onCreate stores the company id from the launching intent on
 * the view model. It then wires the pager adapter and the tab mediator, which both index the same
 * fragments list by position. Company data that arrives through dataEvent is bound to the layout
 * and passed to each page that implements CompanyInfoCallback. startCompanyHome launches the
 * screen with the id under the same extra key.
 */
package com.daltero.app.main.company.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltebex.common.R
import com.beltebex.common.getRouterLong
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.visible
import com.beltebex.common.utils.viewpager.setDefViewPagerTabListener
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.databinding.ActivityCompanyHomeBinding
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity
import com.daltero.app.main.company.homepage.intro.CompanyIntroFragment
import com.daltero.app.main.company.homepage.qualification.QualificationFragment
import com.daltero.app.main.company.homepage.specialservice.SpecialServiceFragment

/**
 * Extra key written by startCompanyHome and read in onCreate, so both sides share one name.
 */
private const val COMPANY_ID = "companyId"

/**
 * 企业首页
 */
class CompanyHomeActivity :
    BaseActivity<CompanyHomeViewModel, CompanyInfoEntity, ActivityCompanyHomeBinding>() {

    /**
     * Each pair is a page and its tab title. List order sets the page and tab order, and the
     * list's size sets the tab count.
     */
    private val fragments = mutableListOf<Pair<Fragment, String>>(
        CompanyIntroFragment() to "公司介绍",
        SpecialServiceFragment() to "特色服务",
        QualificationFragment() to "资质荣誉"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.daltero.app.R.layout.activity_company_home)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        // Reads the Long that startCompanyHome stored under companyId.
        mViewModel.companyId = intent.getRouterLong(COMPANY_ID)
        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragments.size
                // Returns the pre-built instance rather than creating one, so each position maps
                // to one fixed fragment object.
                override fun createFragment(position: Int): Fragment = fragments[position].first
            }
        mBinding.tabLayout.setDefViewPagerTabListener()
        // Local copy of the context for the anonymous strategy below to capture.
        val mContext = mContext
        mBinding.let {
            // attach() creates one tab per adapter item and calls onConfigureTab with that tab's
            // position to build its view.
            TabLayoutMediator(it.tabLayout, it.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    val text = fragments[position].second
                    val customView = FrameLayout(mContext)
                    TextView(mContext).apply {
                        id = R.id.tab_selected
                        gravity = Gravity.CENTER
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        // 0xFF333333 is a Long literal beyond Int range, so toInt() turns it into
                        // the signed ARGB int that setTextColor takes.
                        setTextColor(0xFF333333.toInt())
                        textSize = 17f
                        layoutParams =
                                FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                .apply { gravity = Gravity.CENTER }
                        setText(text)
                        // INVISIBLE rather than GONE, so the FrameLayout still measures this
                        // larger 17sp label and sizes the tab for it while the 14sp label shows.
                        invisible()
                        customView.addView(this)
                    }
                    TextView(mContext).apply {
                        id = R.id.tab_unselected
                        gravity = Gravity.CENTER
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        setTextColor(0xFF979797.toInt())
                        textSize = 14f
                        layoutParams =
                                FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                .apply { gravity = Gravity.CENTER }
                        setText(text)
                        visible()
                        customView.addView(this)
                    }
                    customView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER }
                    tab.customView = customView
                }
            }).attach()
        }
    }

    override fun dataEvent(data: CompanyInfoEntity) {
        super.dataEvent(data)
        // After binding, merges the list with the fragments the manager holds, so restored
        // instances also receive the data. distinct() keeps a fragment present in both from
        // getting setData twice.
        mBinding.data = data
        (fragments.map { it.first } + supportFragmentManager.fragments).distinct()
            .forEach { fragment -> (fragment as? CompanyInfoCallback)?.setData(data) }
    }

}

/**
 * Opens CompanyHomeActivity for the given company id from any Context.
 */
fun startCompanyHome(context: Context, id: Long) {
    val intent = Intent(context, CompanyHomeActivity::class.java).apply {
        putExtra(COMPANY_ID, id)
    }
    context.startActivity(intent)
}
