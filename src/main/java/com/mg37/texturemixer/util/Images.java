/*
 * Reads and writes class_1011 pixels as ARGB ints by swapping the red and blue channels on each
 * access, and wraps an image in a class_1043.
 */
package com.mg37.texturemixer.util;

import java.util.function.Supplier;

import net.minecraft.class_1011;
import net.minecraft.class_1043;

public final class Images {
    private Images() {
    }

    public static int argb(class_1011 image, int x, int y) {
        return abgrToArgb(image.method_4315(x, y));
    }

    public static void setArgb(class_1011 image, int x, int y, int argb) {
        image.method_4305(x, y, abgrToArgb(argb));
    }

    // Swaps the red and blue channels; the same swap converts in both directions.
    static int abgrToArgb(int color) {
        // Alpha and green stay in place, so 0x11223344 becomes 0x11443322.
        return (color & 0xFF00FF00)
                | ((color & 0x000000FF) << 16)
                | ((color >>> 16) & 0x000000FF);
    }

    public static class_1043 texture(Supplier<String> name, class_1011 image) {
        return new class_1043(image);
    }
}
