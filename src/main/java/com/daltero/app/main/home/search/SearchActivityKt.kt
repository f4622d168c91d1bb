package com.daltero.app.main.home.search

/**
 * desc   : 搜索keyword
 */

const val EVENT_SEARCH_KEYWORD = "search_keyword"
