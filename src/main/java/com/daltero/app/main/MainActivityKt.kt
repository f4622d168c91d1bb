/*
 * Shared keys for tab navigation: the intent extra name and the bottom-menu item ids.
 */
@file:JvmName("MainActivityKt")

package com.daltero.app.main

import com.daltero.app.R

const val MAIN_INDEX = "index"

const val MAIN_HOME = R.id.main_home

const val MAIN_STRATEGY = R.id.main_strategy

const val MAIN_MATERIAL = R.id.main_material

const val MAIN_COMPANY = R.id.main_company

const val MAIN_MINE = R.id.main_mine
