/*
 * Centered XPopup dialog that lists SelectedObservable items through a ListPickerAdapter. The
 * adapter tracks which row is tapped, and confirm passes each selected item to call before
 * dismissing. show builds and opens the dialog.
 */
package com.beltebex.common.pop

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.beltebex.common.R
import com.beltebex.common.bean.SelectedObservable
import com.beltebex.common.databinding.CommonListPickerPopupBinding
import com.beltebex.common.extension.getDp2px
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Description: 下拉菜单列表选择Popup
 *      默认选中数据为data中的第一个为选中态
 */
class CommonListPickerPopup(
    context: Context,
    private val data: List<SelectedObservable>,
    private val call: (item: SelectedObservable, pos: Int) -> Unit,
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate, so it must not be read before the popup is created.
     */
    private lateinit var mBinding: CommonListPickerPopupBinding
    private val mAdapter: ListPickerAdapter = ListPickerAdapter()
    override fun getImplLayoutId(): Int = R.layout.common_list_picker_popup

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout yields no binding.
        mBinding = DataBindingUtil.bind(popupImplView)!!

        mBinding.recyclerView.adapter = mAdapter

        // When no item is selected, the first one is marked, which changes the caller's own
        // objects; an empty list is left as it is.
        if (data.isNotEmpty()) {
            if (data.all { !it.isSelected }) {
                data.first().isSelected = true
            }
        }
        mAdapter.setList(data)

        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            // call runs once for each selected item, with its index; data that comes in with
            // several selected and no tap reports each of them.
            mAdapter.data.forEachIndexed { pos, it ->
                if (it.isSelected) call.invoke(it, pos)
            }
            dismiss()
        }
    }

    /**
     * Caps the dialog width at 275dp.
     */
    override fun getMaxWidth(): Int = 275.getDp2px()

    companion object {
        fun show(
            context: Context,
            data: List<SelectedObservable>,
            call: (item: SelectedObservable, pos: Int) -> Unit,
        ) {
            XPopup.Builder(context)
                .asCustom(CommonListPickerPopup(context, data, call))
                .show()
        }
    }
}
