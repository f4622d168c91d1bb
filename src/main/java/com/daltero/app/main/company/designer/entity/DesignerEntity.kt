/*
 * Holds one designer's profile and builds two one-line summaries, each appending only its non-null
 * fields in a fixed order.
 */
package com.daltero.app.main.company.designer.entity

data class DesignerEntity(
    val avatar: String?,
    val id: Long?,
    val images: List<String>?,
    val name: String?,
    val productionCount: Int?,
    val title: String?,
    val years: String?,
    val companyName: String?,
    val city: String?
) {
    /**
     * Order is title, work count, then years; title "A", 12 works and years "5" give "A  作品12
     * 5年经验".
     */
    fun getDesignerInfo(): String {
        var infoStr = ""
        title?.let {
            infoStr = "$it  "
        }
        productionCount?.let {
            infoStr += "作品$it  "
        }
        years?.let {
            infoStr += "${it}年经验"
        }
        return infoStr
    }

    /**
     * Order is title, years, then city; with no title the string starts at the next present field.
     */
    fun getDesignerHomeInfo(): String {
        var infoStr = ""
        title?.let {
            infoStr = "$it  "
        }
        years?.let {
            infoStr += "从业${it}年  "
        }
        city?.let {
            infoStr += it
        }
        return infoStr
    }
}
