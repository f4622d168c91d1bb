/*
 * Wraps the designer list so BaseBinderAdapter routes it to DesignerBinder.
 */
package com.daltero.app.main.company.detail.adapter

import com.daltero.app.main.company.designer.entity.DesignerEntity

data class DesignerBinderData(val list: List<DesignerEntity>)
