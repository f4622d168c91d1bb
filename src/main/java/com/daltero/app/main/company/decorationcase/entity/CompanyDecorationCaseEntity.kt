/*
 * Holds one decoration case with every field nullable, and joins its tags into one display string.
 */
package com.daltero.app.main.company.decorationcase.entity

data class CompanyDecorationCaseEntity(
    val adLink: String?,
    val author: String?,
    val authorId: Long?,
    val authorType: String?,
    val avatar: String?,
    val cover: String?,
    val id: Int?,
    val isAd: Boolean?,
    val likes: Int?,
    val tags: List<String>?,
    val title: String?,
    val type: String?
) {
    fun tagStr(): String {
        var tagStr = ""
        tags?.let {
            // Each tag except the last gets " 丨" appended, so [a, b, c] gives "a 丨b 丨c"; null or
            // empty tags return "".
            it.forEachIndexed { index, s ->
                tagStr += "${if (index != it.lastIndex) "$s 丨" else s}"
            }
        }
        return tagStr
    }
}
