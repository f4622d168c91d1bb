/*
 * Builds the qualification page from a company profile: setData turns its three image lists into
 * titled groups and hands them to the adapter that onInit attaches to the list.
 */
package com.daltero.app.main.company.homepage.qualification

import android.os.Bundle

import com.beltebex.core.fragment.BaseFragment
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.databinding.FragmentQualificationBinding
import com.daltero.app.main.company.homepage.CompanyInfoCallback
import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity

class QualificationFragment : BaseFragment<NoViewModel, Any, FragmentQualificationBinding>(),
    CompanyInfoCallback {
    /**
     * Created with the fragment, so setData can fill it even before onInit attaches it.
     */
    private val mAdapter = CompanyQualificationAdapter()
    override fun FragmentQualificationBinding.onInit(savedInstanceState: Bundle?) {
        rvQualification.adapter = mAdapter
    }

    override fun setData(data: CompanyInfoEntity?) {
        val arrayList = arrayListOf<CompanyQualificationData>()
        // Each group is added only when its list is neither null nor empty, so the !! cannot fail.
        // For example, licences and honours present with an empty certifications list give two
        // groups; a null profile gives none.
        if (!data?.businessLicenses.isNullOrEmpty()) arrayList.add(
            CompanyQualificationData(
                "营业执照",
                data?.businessLicenses!!
            )
        )

        if (!data?.certifications.isNullOrEmpty()) arrayList.add(
            CompanyQualificationData(
                "资质证书",
                data?.certifications!!
            )
        )

        if (!data?.honorCertifications.isNullOrEmpty()) arrayList.add(
            CompanyQualificationData(
                "荣誉证书",
                data?.honorCertifications!!
            )
        )

        // setList replaces the whole content, so a null or empty profile clears the page.
        mAdapter.setList(arrayList)
    }
}
