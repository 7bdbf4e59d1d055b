package com.brivinix.app.framework.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The resized image addresses that the cart, home and list screens load. */
class ImageSizeHelperTest {

    @Test
    fun aCartImageAsksOnlyForItsWidthAndFormat() {
        assertEquals(
            "https://img.example.com/p/a.jpg?width=300&format=webp",
            ImageSizeHelper.getShoppingCartUrl("https://cdn.example.com/p/a.jpg", 300)
        )
    }
}
