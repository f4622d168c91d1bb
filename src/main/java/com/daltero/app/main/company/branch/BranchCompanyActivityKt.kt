/*
 * Opens BranchCompanyActivity for one company, passing its id under the COMPANY_ID extra key,
 * which the activity reads back.
 */
package com.daltero.app.main.company.branch

import android.content.Context
import android.content.Intent

internal const val COMPANY_ID = "companyId"

fun startBranchCompany(context: Context, companyId: Long) {
    val intent = Intent(context, BranchCompanyActivity::class.java)
        .putExtra(COMPANY_ID, companyId)
    context.startActivity(intent)
}
