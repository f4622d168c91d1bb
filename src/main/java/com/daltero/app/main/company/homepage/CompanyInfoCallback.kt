package com.daltero.app.main.company.homepage

import com.daltero.app.main.company.homepage.entity.CompanyInfoEntity

interface CompanyInfoCallback {
    /**
     * Implementations always receive a non-null CompanyInfoEntity; null data cannot be passed.
     */
    fun setData(data: CompanyInfoEntity)
}
