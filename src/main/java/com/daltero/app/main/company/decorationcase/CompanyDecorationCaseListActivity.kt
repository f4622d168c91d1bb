/*
 * Shows the company decoration case list screen by inflating its layout on creation, with no logic
 * of its own.
 */
package com.daltero.app.main.company.decorationcase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltero.app.R

class CompanyDecorationCaseListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_decoration_case_list)
    }
}
