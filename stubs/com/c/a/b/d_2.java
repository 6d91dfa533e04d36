package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the obfuscated name of Universal Image Loader's ImageLoader; hands on to it.
 */
public class d_2 extends ImageLoader {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public void a(e_2 configuration) {
        init(configuration.configuration);
    }
}
