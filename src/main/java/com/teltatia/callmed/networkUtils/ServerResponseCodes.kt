/*
 * Sorts HTTP status codes into four classes. Each constant overrides serverCodeRange to return its
 * own fixed array, so a caller classifies a code by checking whether it is in that array.
 */
package com.teltatia.callmed.networkUtils

enum class ServerResponseCodes {

    SUCCESS{
        override fun serverCodeRange(): IntArray {
            return intArrayOf(200, 201, 202)
        }
    },
    REDIRECTION{
        override fun serverCodeRange(): IntArray {
            // Only 300 and 304 are listed, so codes such as 301 or 302 match no constant.
            return intArrayOf(300, 304)
        }
    },
    CLIENT_ERROR{
        override fun serverCodeRange(): IntArray {
            return intArrayOf(400, 401, 403, 404, 405, 406, 409, 422)
        }
    },
    SERVER_ERROR{
        override fun serverCodeRange(): IntArray {
            return intArrayOf(500, 501, 502, 503)
        }
    };

    abstract fun serverCodeRange(): IntArray
}
