/*
 * Request code that HomeFragment's onActivityResult uses to recognise scan results.
 */
@file:JvmName("HomeFragmentKt")

package com.daltero.app.main.home

const val REQUEST_SCAN_CODE = 123
