/*
 * Gives LoadSir the search_empty layout as the view for this callback.
 */
package com.daltero.app.main.home.search.loadsir

import com.kingja.loadsir.callback.Callback
import com.daltero.app.R

class SearchEmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.search_empty
    }
}
