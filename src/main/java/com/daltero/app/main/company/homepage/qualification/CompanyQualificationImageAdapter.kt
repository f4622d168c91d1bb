/*
 * Shows one group's image strings as thumbnails; a tap opens an XPopup viewer over the whole
 * group.
 */
package com.daltero.app.main.company.homepage.qualification

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beltebex.common.ext.view.loadImage2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.daltero.app.R

class CompanyQualificationImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.company_qualification_image_item) {

    init {
        // The tapped position i is the viewer's start index and the adapter's full data is passed,
        // so the user can page through every image of this group.
        setOnItemClickListener { _, _, i ->
            XPopup.Builder(context)
                .asImageViewer(null, i, data, null, SmartGlideImageLoader())
                .show()
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The item layout's root must itself be an ImageView, or this cast throws.
        val iv = holder.itemView as ImageView
        iv.loadImage2(item)
    }

}
