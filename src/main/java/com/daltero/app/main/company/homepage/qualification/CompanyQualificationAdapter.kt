/*
 * Lists qualification groups; each row shows a group title above a nested list of that group's
 * images.
 */
package com.daltero.app.main.company.homepage.qualification

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltero.app.R

class CompanyQualificationAdapter :
    BaseQuickAdapter<CompanyQualificationData, BaseViewHolder>(R.layout.company_qualification_item) {

    override fun convert(holder: BaseViewHolder, item: CompanyQualificationData) {
        holder.setText(R.id.tv_title, item.title)

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_image)

        // Each bound row gets a new image adapter holding only its own group, so a recycled row
        // drops the previous group's images.
        recyclerView.adapter = CompanyQualificationImageAdapter().apply { setList(item.data) }
    }
}
