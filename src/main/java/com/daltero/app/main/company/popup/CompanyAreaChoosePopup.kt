/*
 * Drops down a partial-shadow popup with the given districts in a grid; a tap marks that entry as
 * the only selected one, reports it through the callback and closes the popup. The flags live on
 * the passed DistrictChoose objects, so reusing the list keeps the last choice.
 */
package com.daltero.app.main.company.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.daltero.app.R

class CompanyAreaChoosePopup(context: Context, private val data:List<DistrictChoose>, private val call: (DistrictChoose) -> Unit) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.company_area_choose_popup
    }

    override fun onCreate() {
        super.onCreate()
        val view : RecyclerView = findViewById(R.id.recycler_view)
        // Three columns, so position 4 falls in the second row, second column.
        view.layoutManager = GridLayoutManager(view.context,3)
        val adapter = CompanyAreaChooseAdapter()
        adapter.setList(data)
        adapter.setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, districtChoose ->
                if(index == position){
                    districtChoose.isSelected = true
                    // The callback runs inside the loop, so entries after the tapped one still
                    // hold any earlier flag when it fires.
                    call.invoke(districtChoose)
                }else{
                    districtChoose.isSelected = false
                }
            }
            dismiss()
        }
        view.adapter = adapter
    }

}
