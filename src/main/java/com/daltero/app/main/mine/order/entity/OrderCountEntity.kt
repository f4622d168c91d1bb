/*
 * Pairs an order count with a status and its display text, all nullable.
 */
package com.daltero.app.main.mine.order.entity

data class OrderCountEntity(val count: Int?, val status: String?, val statusStr: String?)
