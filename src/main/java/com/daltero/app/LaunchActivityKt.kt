/*
 * Preference keys shared by App and LaunchActivity.
 */
package com.daltero.app

const val AGREE_AGREEMENT = "agree_agreement"
const val APP_GUIDE = "app_guide_"
