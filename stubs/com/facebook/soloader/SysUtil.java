// Stand-in for the ExoPlayerFactory.newSimpleInstance that R8 moved into SoLoader's SysUtil:
// makes a stand-in player.
package com.facebook.soloader;

import android.content.Context;

import e.m.b.a.f0;

public class SysUtil {
    public static f0 h(Context context, e.m.b.a.q0.c_2 trackSelector) {
        return new f0();
    }
}
