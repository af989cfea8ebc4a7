package app.network

/**
 * Exception carrying an HTTP status code and the raw response body.
 *
 * @property statusCode The HTTP status code (e.g. 404, 500).
 * @property response The raw error response body, if available.
 */
class HttpException(
    val statusCode: Int,
    val response: String? = null,
) : Exception()
