package com.beltebex.common.bean

/**
 * 文本及其选中状态
 */
data class TextSelectedData(val text: String, var isSelected: Boolean = false)
