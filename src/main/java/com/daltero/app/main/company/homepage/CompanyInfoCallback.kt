package com.daltero.app.main.company.homepage

import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity

interface CompanyInfoCallback {
    /**
     * Implementations must tolerate null data.
     */
    fun setData(data: CompanyInfoEntity?)
}
