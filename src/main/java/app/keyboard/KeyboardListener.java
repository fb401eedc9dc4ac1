/*
 * Empty marker interface; KeyboardPopup casts any set listener to WatchVideos_F.
 */
package app.keyboard;

public interface KeyboardListener {
}
