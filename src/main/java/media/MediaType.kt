package media

/** The kind of a gallery item (GalleryBean.type). */
enum class MediaType(val type: Int) {
    IMAGE(1),
    VIDEO(2),
}
