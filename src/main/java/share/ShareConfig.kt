package share

/**
 * Where shared product links point: the shop's H5 share page, under the backend's address (the
 * system property standin.baseUrl, this machine), as the other H5 pages in web.WebUrls.
 */
object ShareConfig {

    fun getShareUrl(): String =
        (System.getProperty("standin.baseUrl") ?: "http://127.0.0.1:8089/").trimEnd('/') + "/h5/share/product"
}
