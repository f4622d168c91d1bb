/*
 * Shows a centered single-line input popup with a title, a hint, optional prefilled text and an
 * optional suffix label, and passes the trimmed text to a callback on Confirm. All configuration
 * is applied once in onCreate from the constructor values. The companion show builds the popup
 * through XPopup with the same defaults.
 */
package com.daltero.app.main.mine.myhome.popup

import android.content.Context
import android.text.InputType
import androidx.databinding.DataBindingUtil
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.visible
import com.beltebex.common.extension.dp2px
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.daltero.app.R
import com.daltero.app.databinding.MyHomeInputPopupBinding

class MyHomeInputPopup(
    context: Context,
    private val title: String,
    private val hint: String,
    private val text: String? = null,
    private val isNum: Boolean = false,
    private val suffix: String? = null,
    private val call: (String) -> Unit
) : CenterPopupView(context) {
    private lateinit var mBinding: MyHomeInputPopupBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvTitle.text = title
        mBinding.etInput.hint = hint
        if (isNum) {
            // With isNum set, the field uses the phone input class, which allows digits plus phone
            // symbols rather than digits alone.
            mBinding.etInput.inputType = InputType.TYPE_CLASS_PHONE
        }
        if (text.isNullOrEmpty().not()) {
            mBinding.etInput.setText(text)
            // Puts the cursor after the prefilled text. The !! holds because the null-or-empty
            // check above passed.
            mBinding.etInput.setSelection(text!!.length)
        }
        if (suffix.isNullOrEmpty().not()) {
            mBinding.tvSuffix.text = suffix
            mBinding.tvSuffix.visible()
        } else {
            mBinding.tvSuffix.gone()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // The text is trimmed, so whitespace-only input reaches the callback as an empty
            // string.
            call(mBinding.etInput.text.toString().trim())
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return 275.dp2px
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_home_input_popup
    }

    companion object {
        fun show(context: Context, title: String, hint: String, text: String? = null, isNum: Boolean = false, suffix: String? = null, call: (String) -> Unit) {
            XPopup.Builder(context)
                .asCustom(MyHomeInputPopup(context, title, hint, text, isNum, suffix, call))
                .show()
        }
    }
}
