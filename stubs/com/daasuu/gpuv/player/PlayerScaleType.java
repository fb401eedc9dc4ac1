// Stand-in for GPUVideo's PlayerScaleType.
package com.daasuu.gpuv.player;

public enum PlayerScaleType {
    RESIZE_NONE
}
