package com.zaltavex.tokindia;

/**
 * Path and display name of one video. The list adapter uses the name for the row title and the
 * path as the "url" extra for the player.
 */
public class ModelClassForVideoList {
    public String strVideoPath;
    public String strVideoName;

    public ModelClassForVideoList(String strVideoPath, String strVideoName) {
        this.strVideoPath = strVideoPath;
        this.strVideoName = strVideoName;
    }

    public String getStrVideoPath() {
        return strVideoPath;
    }

    public void setStrVideoPath(String strVideoPath) {
        this.strVideoPath = strVideoPath;
    }

    public String getStrVideoName() { return strVideoName; }

    public void setStrVideoName(String strVideoName) {
        this.strVideoName = strVideoName;
    }
}
