/*
 * Opens NicknameActivity, passing the current nickname as an extra under the same key the activity
 * reads to prefill its field.
 */
@file:JvmName("NicknameActivityKt")

package com.daltero.app.main.mine.homepage.nickname

import android.content.Context
import android.content.Intent

private const val KEY_NICKNAME = "key_nickname"

fun startNickname(context: Context, nickname: String?) {
    Intent(context, NicknameActivity::class.java).also {
        it.putExtra(KEY_NICKNAME, nickname)
        context.startActivity(it)
    }
}
