/*
 * Top-level helpers that build a PromptPopup and show it through XPopup.Builder, with
 * showPromptPopup delegating to showPromptPopupTitle. JvmName puts them in the PromptPopupKt class
 * for Java callers.
 */
@file:JvmName("PromptPopupKt")

package com.beltebex.common.pop

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * 提示弹窗
 */
fun showPromptPopupTitle(
    context: Context,
    titleText: CharSequence,
    contentText: CharSequence?,
    confirmText: CharSequence = "确认",
    cancelText: CharSequence = "取消",
    onConfirmCallback: (() -> Unit)? = null,
    cancelCall: (() -> Unit)? = null
) {
    XPopup.Builder(context)
        .asCustom(
            PromptPopup(
                context,
                titleText,
                contentText,
                confirmText,
                cancelText,
                onConfirmCallback,
                cancelCall
            )
        )
        .show()
}
/**
 * 提示弹窗, [contentText]显示在标题位置
 */
fun showPromptPopup(
    context: Context,
    contentText: CharSequence,
    confirmText: CharSequence = "确认",
    cancelText: CharSequence = "取消",
    confirmCall: (() -> Unit)? = null,
    cancelCall: (() -> Unit)? = null
) {
    // contentText is passed as the title with null content, so it shows in the title slot; an
    // empty string makes the title invisible.
    showPromptPopupTitle(context,contentText,null,confirmText,cancelText,confirmCall,cancelCall)
}
