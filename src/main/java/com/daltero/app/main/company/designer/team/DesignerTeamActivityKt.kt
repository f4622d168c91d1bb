/*
 * Opens DesignerTeamActivity for one company, passing its id as a Long extra under the key that
 * the activity reads back.
 */
package com.daltero.app.main.company.designer.team

import android.content.Context
import android.content.Intent

private const val COMPANY_ID = "companyId"

fun startDesignerTeam(context: Context, companyId: Long) {
    val intent = Intent(context, DesignerTeamActivity::class.java)
    intent.putExtra(COMPANY_ID, companyId)
    context.startActivity(intent)
}
