/*
 * Centered dialog with a title, content, confirm and cancel buttons. onCreate finds the four text
 * views and fills them from the constructor values. Each button runs its optional callback and
 * then dismisses.
 */
package com.beltebex.common.pop

import android.content.Context
import android.widget.TextView
import com.beltebex.common.R
import com.beltebex.common.utils.text.TextUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * Description: 提示Pop
 */
class PromptPopup(
    context: Context,
    private val titleText: CharSequence,
    private var contentText: CharSequence? ,
    private val confirmText: CharSequence = "确认",
    private val cancelText: CharSequence = "取消",
    private val confirmCall: (() -> Unit)? = null,
    private val cancelCall: (() -> Unit)? = null
) : CenterPopupView(context) {
    /**
     * These views are found in onCreate, and reading them earlier throws.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)

        // An empty title is made INVISIBLE, not GONE, so it still takes up its space.
        if (TextUtils.isEmpty(titleText)) {
            tvTitle.visibility = INVISIBLE
        } else {
            tvTitle.visibility = VISIBLE
            tvTitle.text = titleText
        }
        // A null contentText leaves the content view showing no text.
        tvContent.text = contentText
        tvConfirm.text = confirmText
        tvCancel.text = cancelText

        tvCancel.setOnClickListener {
            // The callback runs before dismiss, on both buttons.
            cancelCall?.invoke()
            dismiss()
        }
        tvConfirm.setOnClickListener {
            confirmCall?.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.layout_common_prompt_popup

}
