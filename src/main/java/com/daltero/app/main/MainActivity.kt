/*
 * Hosts five tab fragments in one container and switches between them by hiding and showing,
 * driven by the bottom navigation bar or by an index carried in a new intent. toIndex is the
 * single entry point: it creates a tab's fragment on first use, keeps it in a field, swaps
 * visibility through showHideFragment, then syncs the bar's selected item. Each fragment is tagged
 * with its menu item id as a string, which lets checkSavedInstanceFragment find them again after
 * recreation.
 */
package com.daltero.app.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.beltebex.common.getRouterInt
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.R
import com.daltero.app.databinding.ActivityMainBinding
import com.daltero.app.main.company.CompanyFragment
import com.daltero.app.main.home.HomeFragment
import com.daltero.app.main.material.MaterialFragment
import com.daltero.app.main.mine.MineFragment
import com.daltero.app.main.strategy.StrategyFragment

@Suppress("DEPRECATION")
class MainActivity : BaseActivity<NoViewModel, Any, ActivityMainBinding>() {

    //首页
    private var mHomeFragment: Fragment? = null

    //攻略
    private var mStrategyFragment: Fragment? = null

    //药材
    private var mMaterialFragment: Fragment? = null

    //商家
    private var mCompanyFragment: Fragment? = null

    //我的
    private var mUserFragment: Fragment? = null

    //当前显示的Fragment
    private var hideFragment: Fragment? = null

    /**
     * Starts at -1 so the first toIndex(0) from onCreate is not skipped by the equality guard.
     */
    private var currentIndex = -1

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A null result leaves the current tab unchanged; indices outside 1 to 4 fall through
            // to the home tab in toIndex.
            val toIndex = intent.getRouterInt(MAIN_INDEX)
            if (toIndex != null) {
                toIndex(toIndex)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        checkSavedInstanceFragment(savedInstanceState)
        // Clearing the tint list lets the menu icons draw in their own colors.
        mBinding.bottomView.itemIconTintList = null
        //초기 런치는 홈에 들어간다
        toIndex(0)
        //BottomNavigationView 클릭사건처리
        mBinding.bottomView.setOnItemSelectedListener { item ->
            val index = when (item.itemId) {
                // Maps menu item ids to the tab indices used by toIndex; any unlisted id selects
                // home (0).
                MAIN_COMPANY -> 2
                MAIN_STRATEGY -> 1
                MAIN_MATERIAL -> 3
                MAIN_MINE -> 4
                else -> 0
            }
            toIndex(index)
            return@setOnItemSelectedListener true
        }
    }

    /**
     * Takes a tab index, lazily creates and caches the fragment for it, and pairs it with its menu
     * id. An index equal to currentIndex returns at once.
     */
    fun toIndex(index: Int) {
        if (currentIndex == index) return
        // Updated before toIndexById so that, if setting selectedItemId fires the listener, the
        // re-entrant toIndex call returns at the guard.
        currentIndex = index
        val indices = when (index) {
            2 -> Pair(
                if (mCompanyFragment == null) {
                    CompanyFragment().also {
                        mCompanyFragment = it
                    }
                } else {
                    mCompanyFragment!!
                },
                MAIN_COMPANY
            )
            1 -> Pair(
                if (mStrategyFragment == null) {
                    StrategyFragment().also { mStrategyFragment = it }
                } else {
                    mStrategyFragment!!
                }, MAIN_STRATEGY
            )
            3 -> Pair(
                if (mMaterialFragment == null) {
                    MaterialFragment().also { mMaterialFragment = it }
                } else {
                    mMaterialFragment!!
                }, MAIN_MATERIAL
            )
            4 -> Pair(
                if (mUserFragment == null) {
                    MineFragment().also { mUserFragment = it }
                } else {
                    mUserFragment!!
                }, MAIN_MINE
            )
            else -> Pair(
                if (mHomeFragment == null) {
                    HomeFragment().also { mHomeFragment = it }
                } else {
                    mHomeFragment!!
                },
                MAIN_HOME
            )
        }
        // For example, the first switch from home to company hides home and adds the company
        // fragment under the tag MAIN_COMPANY.toString().
        showHideFragment(indices.first, hideFragment, indices.second.toString())
        hideFragment = indices.first
        toIndexById(indices.second)
    }

    /**
     * Only writes selectedItemId when it differs, avoiding a redundant selection.
     */
    private fun toIndexById(id: Int) {
        val bottomView = mBinding.bottomView
        if (bottomView.selectedItemId != id) {
            bottomView.selectedItemId = id
        }
    }

    private fun showHideFragment(showFragment: Fragment?, hideFragment: Fragment?, tag: String) {
        // No transaction when the same fragment is asked to be shown and hidden.
        if (showFragment == hideFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        if (showFragment == null) {
            transaction.hide(hideFragment!!)
        } else if (!showFragment.isAdded) {
            if (hideFragment != null) {
                transaction.hide(hideFragment)
            }
            // The tag is what checkSavedInstanceFragment looks up after recreation.
            transaction.add(R.id.home_fl_room, showFragment, tag)
        } else {
            if (hideFragment != null) {
                transaction.hide(hideFragment)
            }
            transaction.show(showFragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * After recreation the fragment manager has restored the tagged fragments, so they are rebound
     * to the fields and all hidden. The toIndex(0) that follows in onCreate then shows home, even
     * though hideFragment is still null.
     */
    private fun checkSavedInstanceFragment(savedInstanceState: Bundle?): Bundle? {
        return savedInstanceState?.also {
            mHomeFragment = supportFragmentManager.findFragmentByTag("${MAIN_HOME}")
            mStrategyFragment = supportFragmentManager.findFragmentByTag("$MAIN_STRATEGY")
            mCompanyFragment = supportFragmentManager.findFragmentByTag("$MAIN_COMPANY")
            mMaterialFragment = supportFragmentManager.findFragmentByTag("$MAIN_MATERIAL")
            mUserFragment = supportFragmentManager.findFragmentByTag("$MAIN_MINE")
            val transaction = supportFragmentManager.beginTransaction()
            mHomeFragment?.also { transaction.hide(it) }
            mStrategyFragment?.also { transaction.hide(it) }
            mCompanyFragment?.also { transaction.hide(it) }
            mMaterialFragment?.also { transaction.hide(it) }
            mUserFragment?.also { transaction.hide(it) }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Does not call super, so back never finishes directly; handling goes to
     * ClickUtils.back2HomeFriendly with this prompt.
     */
    override fun onBackPressed() {
        ClickUtils.back2HomeFriendly("再按一次退出~")
    }
}
