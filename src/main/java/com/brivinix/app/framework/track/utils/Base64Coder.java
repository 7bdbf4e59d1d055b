package com.brivinix.app.framework.track.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 for the tracking uploads: each stored event (and each API metric) is sent as the Base64
 * of its UTF-8 JSON.
 */
public final class Base64Coder {

    private Base64Coder() {
    }

    public static String encodeString(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
