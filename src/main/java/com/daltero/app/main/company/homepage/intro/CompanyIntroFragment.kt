/*
 * Shows the company intro by binding the latest profile to the layout. setData may arrive before
 * or after the view exists: it always keeps the value, and onInit binds the kept copy.
 */
package com.daltero.app.main.company.homepage.intro

import android.os.Bundle

import com.beltebex.core.fragment.BaseFragment
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.databinding.FragmentCompanyIntroBinding
import com.daltero.app.main.company.homepage.CompanyInfoCallback
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity

class CompanyIntroFragment : BaseFragment<NoViewModel, Any, FragmentCompanyIntroBinding>(),
    CompanyInfoCallback {
    private var data: CompanyInfoEntity? = null

    override fun FragmentCompanyIntroBinding.onInit(savedInstanceState: Bundle?) {
        // The answer may come before this page's view is made; it is bound then.
        data = this@CompanyIntroFragment.data
    }

    override fun setData(data: CompanyInfoEntity?) {
        this.data = data
        // Without a view, the binding must not be touched, so the value waits in data until
        // onInit.
        if (view != null) mBinding.data = data
    }

}
