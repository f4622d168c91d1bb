/*
 * Holds two lazily opened MMKV stores, the default one and one with ID "user". initMKV must run
 * before either store is first read.
 */
package com.beltebex.common.extension

import android.app.Application
import com.tencent.mmkv.MMKV

//默认MMKV
val defKV: MMKV by lazy { MMKV.defaultMMKV() }

//用户MMKV
val userKV: MMKV by lazy { MMKV.mmkvWithID("user") }

@JvmName("defKVOf")
fun getDefKV(): MMKV = defKV

@JvmName("userKVOf")
fun getUserKV(): MMKV = userKV

//初始化
fun initMKV(app: Application) = println("mmkv root: ${MMKV.initialize(app)}")
