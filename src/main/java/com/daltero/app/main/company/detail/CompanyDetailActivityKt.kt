/*
 * Launches CompanyDetailActivity with an explicit intent that carries the company id as a Long
 * extra under COMPANY_ID.
 */
@file:JvmName("CompanyDetailActivityKt")

package com.daltero.app.main.company.detail

import android.content.Context
import android.content.Intent

private const val COMPANY_ID: String = "COMPANY_ID"

fun startCompanyDetail(context: Context, id: Long) {
    val intent = Intent(context, CompanyDetailActivity::class.java)
    intent.putExtra(COMPANY_ID, id)
    context.startActivity(intent)
}
