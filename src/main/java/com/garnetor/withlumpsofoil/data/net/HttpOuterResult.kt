/*
 * Holds one response as a generic nullable payload, an integer code and a nullable message, and
 * prints all three in toString.
 */
package com.garnetor.withlumpsofoil.data.net

class HttpOuterResult<T> {
    var data: T? = null
    var code = 0
    var msg: String? = null
    override fun toString(): String {
        return "HttpResult{" +
                "data=" + data +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}'
    }
}
