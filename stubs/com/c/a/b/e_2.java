package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the obfuscated name of Universal Image Loader's ImageLoaderConfiguration; hands on
 * to it.
 */
public class e_2 {
    final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a {
        /** Default display options, or null for the loader's own. */
        public c_2 b;

        private final ImageLoaderConfiguration.Builder builder;

        public a(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public a a(DiskCache diskCache) {
            builder.diskCache(diskCache);
            return this;
        }

        public a a(MemoryCache memoryCache) {
            builder.memoryCache(memoryCache);
            return this;
        }

        public e_2 a() {
            if (b != null) {
                builder.defaultDisplayImageOptions(b.options);
            }
            return new e_2(builder.build());
        }
    }
}
