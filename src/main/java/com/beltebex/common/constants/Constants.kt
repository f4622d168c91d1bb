/*
 * Groups string constants: the base server URL, shared-preference keys for user id and token, and
 * event-bus event names.
 */
package com.beltebex.common.constants

class Constants {

    object Url {
        const val HTTP_FORMAL = "http://server.example/"
    }

    object SP {
        const val USER_ID = "user_id"
        const val USER_TOKEN = "token"
    }

    object Event {
        const val USER_LOGIN = "USER_LOGIN"
        const val USER_LOGOUT = "USER_LOGOUT"
    }

}
