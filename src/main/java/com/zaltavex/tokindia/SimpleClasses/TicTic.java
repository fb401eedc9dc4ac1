/*
 * Sets up app-wide libraries and a static preferences handle when the process starts, and can
 * build a video caching proxy whose cache lives in the first usable directory. onCreate
 * initializes Fresco and Firebase, then stores the private "pref_name" preferences in Prefs.
 */
package com.zaltavex.tokindia.SimpleClasses;

import android.app.Application;
import android.os.Environment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;

import e.g.a.c_2;
import e.g.a.f_2;
import e.g.a.q;
import e.g.a.r.e_2;
import e.g.a.r.g_2;
import e.g.a.t.a;

import app.data.Prefs;

import java.io.File;

import k.b.b_2;

public class TicTic extends Application {
    public static final int ZERO = 0;

    public f_2 proxy;

    /**
     * Picks a cache folder in three steps: Android/data/<package>/cache on mounted external
     * storage, then getCacheDir(), then a fixed /data/data path.
     */
    public final f_2 buildProxy() {
        a storage = new a(this);
        b_2 logger = q.a;
        // The state stays empty if the call throws, so the mounted check fails and internal
        // storage is used.
        String state = "";
        try{
             state = Environment.getExternalStorageState();
        }catch (NullPointerException e){

        }
        // Prefer Android/data/<package>/cache on mounted external storage
        File cacheFolder = null;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            cacheFolder = new File(new File(new File(Environment.getExternalStorageDirectory(),"Android"),"data"),getPackageName() + "/cache");
            if (!cacheFolder.exists()){
                // A failed mkdirs resets the folder to null so the internal fallback below
                // applies.
                if (!cacheFolder.mkdirs()) {
                    logger.e("Unable to create external cache directory");
                    cacheFolder = null;
                }
            }
        }


    if (cacheFolder == null) {
        cacheFolder = getCacheDir();
    }
        String androidCacheFolder;
    if (cacheFolder == null) {
        androidCacheFolder = "/data/data/" + getPackageName() + "/cache/";
        logger.e("Can't define system cache directory! '" + androidCacheFolder + "%s' will be used.");
        cacheFolder = new File(androidCacheFolder);
    }

    // Cached files go in a "video-cache" subfolder of the chosen directory.
    File videoCache = new File(cacheFolder, "video-cache");
    long sourceSize = 512 * 1024 * 1024;
    g_2 cacheLimit = new g_2(sourceSize);
    e_2 sourceFileNameGenerator = new e_2();
    e.g.a.s.a headerInj = new e.g.a.s.a();

    long size = 1024 * 1024 * 1024;
    new g_2(size);
    e.g.a.r.f_2 maxCount = new e.g.a.r.f_2(20);
    
    c_2 config = new c_2(videoCache, sourceFileNameGenerator, maxCount, storage, headerInj);
       return   new f_2(config, null);
}


    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        FirebaseApp.initializeApp(this);
        // Application.onCreate runs before any activity or service, so Prefs is set before they
        // use it.
        Prefs.sharedPreferences = getSharedPreferences("pref_name", MODE_PRIVATE);

           }


}
