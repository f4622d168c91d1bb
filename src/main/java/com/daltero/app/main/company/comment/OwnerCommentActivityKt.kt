/*
 * Opens OwnerCommentActivity, storing the company id under the same "companyId" key that the
 * activity passes to getRouterLong.
 */
@file:JvmName("OwnerCommentActivityKt")

package com.daltero.app.main.company.comment

import android.content.Context
import android.content.Intent

private const val COMPANY_ID = "companyId"

/**
 * - des：业主评论
 */
fun Context.startOwnerComment(companyId: Long) =
    startActivity(Intent(this, OwnerCommentActivity::class.java).also { it.putExtra(COMPANY_ID, companyId) })
