package com.c.a.b.f;

import com.c.a.b.d_2;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

/**
 * Stand-in for the obfuscated name of Universal Image Loader's PauseOnScrollListener: loading
 * pauses while the grid flings.
 */
public class c extends PauseOnScrollListener {
    public c(d_2 imageLoader) {
        super(imageLoader, false, true);
    }
}
