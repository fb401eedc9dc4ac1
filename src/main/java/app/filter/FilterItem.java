/*
 * Lists the preview filters, in the order FilterAdapter shows them. createFilter turns a constant
 * into a GlFilter for the preview.
 */
package app.filter;

import android.content.Context;

import com.daasuu.gpuv.egl.filter.GlFilter;

/**
 * The filters of the preview, in the order FilterAdapter lists them.
 */
public enum FilterItem {
    /**
     * FilterAdapter lists the constants in declaration order, so reordering them reorders the
     * adapter.
     */
    BRIGHTNESS, EXPOSURE, FILTER_GROUP_SAMPLE, GAMMA, GRAY_SCALE, HAZE, HIGHLIGHT_SHADOW, HUE, INVERT,
    LUMINANCE, MONOCHROME, OPACITY, PIXELATION, POSTERIZE, RGB, SATURATION, SEPIA, SHARP,
    BILATERAL_BLUR, BOX_BLUR, BULGE_DISTORTION, CGA_COLORSPACE, CONTRAST, CROSSHATCH,
    GAUSSIAN_FILTER, HALFTONE, LUMINANCE_THRESHOLD, SOLARIZE, SPHERE_REFRACTION, SWIRL, TONE,
    VIGNETTE, WEAK_PIXEL, ZOOM_BLUR;

    public static GlFilter createFilter(FilterItem item, Context context) {
        // The GlFilter is built from the constant's name text alone.
        return new GlFilter(item.name());
    }
}
