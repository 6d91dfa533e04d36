package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Stand-in for the obfuscated name of Universal Image Loader's ImageScaleType.
 */
public final class d {
    public static final ImageScaleType e = ImageScaleType.EXACTLY;

    private d() {
    }
}
