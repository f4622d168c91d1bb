package com.daltero.app.login

/**
 * File-private interval between SMS captcha requests.
 */
private const val SMS_CAPTCHA_INTERVAL = 10
