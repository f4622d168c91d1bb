/*
 * Binds each DesignerEntity to a designer_team_item row through data binding and shows up to three
 * of its images. Tapping a row opens that designer's homepage by entity id.
 */
package com.daltero.app.main.company.designer.team

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.loadImage2
import com.beltebex.common.ext.view.visible
import com.daltero.app.R
import com.daltero.app.databinding.DesignerTeamItemBinding
import com.daltero.app.main.company.designer.startDesignerHomepage
import com.daltero.app.main.company.designer.entity.DesignerEntity

class DesignerTeamAdapter : BaseQuickAdapter<DesignerEntity, BaseDataBindingHolder<DesignerTeamItemBinding>>(R.layout.designer_team_item) {

    init {
        setOnItemClickListener { _, _, position: Int ->
            startDesignerHomepage(context, getItem(position).id)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<DesignerTeamItemBinding>, item: DesignerEntity) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
            data = item
            // A null images list is handled as an empty list.
            item.images.orEmpty().let {
                // With no images, all three views are gone, which collapses the image area. With
                // at least one image, empty slots turn invisible and keep their space; for
                // example, two images show iv1 and iv2 while iv3 is invisible. Images after index
                // 2 are ignored.
                if (it.isNotEmpty()) {
                    iv1.loadImage2(it[0])
                    // visible() is set on every pass because holders are recycled, so a view
                    // hidden for an earlier item must be shown again.
                    iv1.visible()
                    if (it.size > 1) {
                        iv2.loadImage2(it[1])
                        iv2.visible()
                    } else iv2.invisible()
                    if (it.size > 2) {
                        iv3.loadImage2(it[2])
                        iv3.visible()
                    } else iv3.invisible()
                } else {
                    iv1.gone()
                    iv2.gone()
                    iv3.gone()
                }
            }
        }
    }

}
