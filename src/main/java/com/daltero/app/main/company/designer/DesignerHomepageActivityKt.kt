/*
 * Opens DesignerHomepageActivity for one designer.
 */
package com.daltero.app.main.company.designer

import android.content.Context
import android.content.Intent

private const val DESIGNER_ID = "userId"

fun startDesignerHomepage(context: Context, designerId: Long?) {
    val intent = Intent(context, DesignerHomepageActivity::class.java)
    // A Long? selects the Serializable overload of putExtra, so a null id is still stored.
    intent.putExtra(DESIGNER_ID, designerId)
    context.startActivity(intent)
}
