package com.c.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Stand-in for the obfuscated name of Universal Image Loader's DisplayImageOptions; hands on to it.
 */
public class c_2 {
    final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a {
        /** Scale type of the built options. */
        public ImageScaleType j = ImageScaleType.IN_SAMPLE_POWER_OF_2;

        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        /** Caches the loaded images in memory. */
        public a a() {
            builder.cacheInMemory(true);
            return this;
        }

        public a a(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        public c_2 b() {
            return new c_2(builder.imageScaleType(j).build());
        }
    }
}
