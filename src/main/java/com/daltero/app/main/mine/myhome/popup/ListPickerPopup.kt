/*
 * Shows a centered popup that lists UserHomeEnum entries in a ListPickerAdapter and reports the
 * chosen entry through a callback. onCreate binds the layout, makes sure some entry is selected,
 * hands the list to the adapter and wires the two buttons. After that, the adapter's tap handler
 * moves the selection. The entry objects themselves are mutated, so their isSelected flags are
 * still set on the caller's objects after the popup closes.
 */
package com.daltero.app.main.mine.myhome.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.beltebex.common.extension.dp2px
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.daltero.app.R
import com.daltero.app.databinding.ListPickerPopupBinding
import com.daltero.app.main.mine.myhome.entity.UserHomeEnum

class ListPickerPopup(context: Context, private val data: List<UserHomeEnum>, private val call: (UserHomeEnum) -> Unit) :
    CenterPopupView(context) {
    private lateinit var mBinding: ListPickerPopupBinding
    private val mAdapter = ListPickerAdapter()

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.recyclerView.adapter = mAdapter
        if (data.isNotEmpty()) {
            // Preselect the first entry when nothing is selected yet
            var selected = false
            data.forEach { uhe ->
                if (uhe.isSelected) {
                    selected = true
                }
            }
            if (!selected) {
                data.first().isSelected = true
            }
        }
        mAdapter.setList(data)
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Invokes call for every entry flagged selected and then dismisses. With an empty list
            // nothing is reported.
            mAdapter.data.forEach { uhe ->
                if (uhe.isSelected) {
                    call(uhe)
                }
            }
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return 275.dp2px
    }

    override fun getImplLayoutId(): Int {
        return R.layout.list_picker_popup
    }

    companion object {
        /**
         * Builds the popup and shows it through XPopup, so callers need only the context, the
         * entries and the callback.
         */
        fun show(context: Context, data: List<UserHomeEnum>, call: (UserHomeEnum) -> Unit) {
            XPopup.Builder(context)
                .asCustom(ListPickerPopup(context, data, call))
                .show()
        }
    }
}
