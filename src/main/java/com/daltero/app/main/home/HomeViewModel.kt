package com.daltero.app.main.home

/**
 * Changing this string makes values saved under the old key unreachable.
 */
const val KV_HISTORY_VISIT_CITY: String = "kv_history_visit_city"
