/*
 * Shows a two-level category picker in a partial-shadow popup. Tapping a group either reports it
 * at once or fills the tag list with its tags, and tapping a tag reports that tag. Each report
 * passes call an id, a type code (2 for a tag, 1 for a group with an id, null otherwise) and a
 * name, then dismisses the popup. curGroup links the two lists, so a tag can fall back to its
 * group's id and name.
 */
package com.daltero.app.main.material.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.daltero.app.R
import com.daltero.app.main.material.entity.MaterialTagsEntity

@SuppressLint("ViewConstructor")
class ChooseCategoryPopup(
    context: Context,
    private val groups: List<MaterialTagsEntity>,
    private val call: ((id: Long?, type: Int?, name: String) -> Unit)
) : PartShadowPopupView(context) {
    /**
     * Set by group clicks and by the isSelected scan at the end of onCreate.
     */
    private var curGroup: MaterialTagsEntity.Group? = null
    override fun getImplLayoutId(): Int {
        return R.layout.material_choose_category_popup
    }

    override fun onCreate() {
        super.onCreate()
        val tagAdapter = MaterialTagAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, tag ->
                    if (index == position) {
                        // Example: a tag with tagId 7 reports (7, 2, tag name), while a tag with a
                        // null tagId under group 3 reports (3, 1, the tag name or else the group
                        // name).
                        call(
                            tag.tagId ?: curGroup?.groupId,
                            when {
                                tag.tagId != null -> 2
                                curGroup?.groupId != null -> 1
                                else -> null
                            },
                            tag.name ?: curGroup?.name ?: "全部分类"
                        )
                        dismiss()
                    }
                    tag.isSelected = index == position
                }
            }
        }
        val groupAdapter = MaterialGroupAdapter().apply {
            setOnItemClickListener { _, _, position ->
                groups.forEachIndexed { index, group ->
                    if (index == position) {
                        curGroup = group.group
                        // A group without id or without tags is picked directly; otherwise its tags are shown
                        if (curGroup?.groupId == null || group.tags.isNullOrEmpty()) {
                            call(
                                curGroup?.groupId,
                                if (curGroup?.groupId == null) null else 1,
                                curGroup?.name ?: "全部分类"
                            )
                            tagAdapter.data.forEach { it.isSelected = false }
                            dismiss()
                        } else if (tagAdapter.data != group.tags) {
                            // Tags are swapped only when a different group's list is shown, so
                            // tapping the open group again keeps its tag selection.
                            tagAdapter.data.forEach { it.isSelected = false }
                            tagAdapter.setList(group.tags)
                        }
                    }
                    group.isSelected = index == position
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_group)
            .adapter = groupAdapter.apply { setList(groups) }
        findViewById<RecyclerView>(R.id.rv_tag).adapter = tagAdapter
        // Restores the earlier choice: the last group flagged isSelected fills the tag list and
        // becomes curGroup. With no group flagged, the tag list starts empty.
        groups.forEach {
            if (it.isSelected) {
                tagAdapter.setList(it.tags)
                curGroup = it.group
            }
        }
    }
}
