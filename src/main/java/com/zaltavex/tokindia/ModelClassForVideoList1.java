/*
 * Holds a video path and name. LangVideoListAdapter takes its row count from a list of these and
 * reads each entry's path to choose the row image.
 */
package com.zaltavex.tokindia;

public class ModelClassForVideoList1 {
    public String strVideoPath;
    public String strVideoName;

    public ModelClassForVideoList1(String strVideoPath, String strVideoName) {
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
