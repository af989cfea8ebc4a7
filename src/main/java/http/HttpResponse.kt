/*
 * Holds an HTTP status code, an optional body and an optional error.
 */
package http

import java.net.HttpURLConnection.HTTP_ACCEPTED
import java.net.HttpURLConnection.HTTP_CREATED
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_OK

class HttpResponse(val statusCode: Int, val payload: String?, val throwable: Throwable? = null){
    /**
     * Only 200, 201, 202 and 304 count as success. For example, 204 and every 4xx or 5xx code do
     * not.
     */
    val isSuccess get() = statusCode == HTTP_OK || statusCode == HTTP_ACCEPTED || statusCode == HTTP_NOT_MODIFIED || statusCode == HTTP_CREATED
}
