package com.beltebex.common.extension

import android.app.Application
import com.tencent.mmkv.MMKV

//默认MMKV
val defKV: MMKV by lazy { MMKV.defaultMMKV() }

//用户MMKV
val userKV: MMKV by lazy { MMKV.mmkvWithID("user") }

//初始化
fun initMKV(app: Application) = println("mmkv root: ${MMKV.initialize(app)}")
