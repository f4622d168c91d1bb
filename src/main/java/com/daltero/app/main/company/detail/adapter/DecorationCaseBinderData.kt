/*
 * Wraps the case list so BaseBinderAdapter routes it to DecorationCaseBinder.
 */
package com.daltero.app.main.company.detail.adapter

import com.daltero.app.main.company.decorationcase.entity.CompanyDecorationCaseEntity

data class DecorationCaseBinderData(val list: List<CompanyDecorationCaseEntity>)
