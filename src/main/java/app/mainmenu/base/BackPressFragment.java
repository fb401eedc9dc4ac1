/*
 * Pages whose onBackPressed returns true have taken the Back press themselves.
 */
package app.mainmenu.base;

/** A page that may take the Back press; true when it did. */
public interface BackPressFragment {
    boolean onBackPressed();
}
