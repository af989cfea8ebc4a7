package http

/**
 * The HTTP client that HttpGetDefaults hands GET requests to.
 */
interface IHttpClient
