// Stand-in for GPUVideo's PlayerScaleType (obfuscated name).
package e.f.a.c;

public enum d_2 {
    RESIZE_NONE
}
