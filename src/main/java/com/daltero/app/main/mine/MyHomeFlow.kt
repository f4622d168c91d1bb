/*
 * Yields a flow of one home entity, fetched from the network when the given list is null or empty,
 * otherwise the list's first entry.
 */
package com.daltero.app.main.mine

import com.beltebex.core.ext.mapBaseResp
import com.daltero.app.main.mine.myhome.entity.MyHomeEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun myHomeFlow(decoList: List<MyHomeEntity>?): Flow<MyHomeEntity?> {
  return if (decoList.isNullOrEmpty()) {
    val decos = mcwApi.getMyHomeList()
    // An empty or null response emits null rather than ending the flow without a value.
    decos.mapBaseResp().map { if (it.isNullOrEmpty()) null else it.first() }
  } else {
    // Mutates the caller's entry in place; a list of two or more sets the multiple flag, a list of
    // one clears it.
    val h = decoList.first().apply {
      isDecoSite = true
      isDecoMultiple = decoList.size > 1
    }
    flowOf(h)
  }
}
