package com.beltebex.common.exception

/**
 * An error the app can show: [code] tells what went wrong, [msg] is the text for the user.
 */
class AppException : Exception {

    var code: String? = null

    var msg: String? = null

    /**
     * Wraps [cause] under [code]; [msg] is left for the handler to fill in.
     */
    constructor(code: String?, cause: Throwable?) : super(cause) {
        this.code = code
    }

    constructor(msg: String?, code: String?) : super(msg) {
        this.msg = msg
        this.code = code
    }
}
