/*
 * Creates the McwApi proxy from mcwService on first access and reuses it afterward.
 */
package com.daltero.app.network

val mcwApi: McwApi by lazy {
    mcwService.getService(McwApi::class.java)
}
