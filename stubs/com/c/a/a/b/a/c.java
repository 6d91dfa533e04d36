package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/**
 * Stand-in for the obfuscated name of Universal Image Loader's WeakMemoryCache.
 */
public class c extends WeakMemoryCache {
}
