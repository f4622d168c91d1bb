/*
 * Lists a company's special services in a fragment: onInit attaches a vertical list to a
 * CompanySpecialServiceAdapter, and setData, from CompanyInfoCallback, later replaces the rows
 * with the entity's services.
 */
package com.daltero.app.main.company.homepage.specialservice

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltebex.core.fragment.BaseFragment
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.databinding.FragmentSpecialServiceBinding
import com.daltero.app.main.company.homepage.CompanyInfoCallback
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity

class SpecialServiceFragment : BaseFragment<NoViewModel,Any, FragmentSpecialServiceBinding>() ,CompanyInfoCallback{

    private val mAdapter = CompanySpecialServiceAdapter()

    override fun FragmentSpecialServiceBinding.onInit(savedInstanceState: Bundle?) {
        rvSpecialService.layoutManager = LinearLayoutManager(mContext)
        rvSpecialService.adapter = mAdapter
    }

    /**
     * mAdapter is created with the fragment, so it already exists here; a null entity or a null
     * services list passes null to setList.
     */
    override fun setData(data: CompanyInfoEntity?) {
        mAdapter.setList(data?.services)
    }

}
