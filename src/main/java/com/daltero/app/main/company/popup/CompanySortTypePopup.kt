/*
 * Drops down a partial-shadow popup listing sort options; a tap flags that option as the only
 * selected one, passes it to the callback and dismisses the popup. The flags are written onto the
 * entities in the given list, so passing the same list again shows the previous choice.
 */
package com.daltero.app.main.company.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.daltero.app.R
import com.daltero.app.main.company.entity.CompanySortEnumEntity

class CompanySortTypePopup(context: Context, private val data: List<CompanySortEnumEntity>, private val call: (CompanySortEnumEntity) -> Unit) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.company_sort_type_popup
    }

    /**
     * The popup spans the full screen width reported by ScreenUtils.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val view : RecyclerView = findViewById(R.id.recycler_view)
        val adapter = CompanySortTypeAdapter()
        adapter.setList(data)
        adapter.setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, companySortEnumEntity ->
                if(index == position){
                    companySortEnumEntity.isSelected = true
                    // This is called inside the loop, before any later options have their older
                    // flags cleared.
                    call.invoke(companySortEnumEntity)
                }else{
                    companySortEnumEntity.isSelected = false
                }
            }
            dismiss()
        }
        view.adapter = adapter
    }

}
