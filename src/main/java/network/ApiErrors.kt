package network

/** Errors of the shop's API. */
object ApiErrors {
    /** A request the server answered with an error [code]. */
    class ApiException(val code: Int, message: String? = null) : RuntimeException(message)
}
