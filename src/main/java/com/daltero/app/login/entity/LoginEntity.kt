package com.daltero.app.login.entity

/**
 * @property expiresAt Long?
 * @property token String?
 * @constructor
 */
data class LoginEntity(val expiresAt: Long?, val token: String?)
