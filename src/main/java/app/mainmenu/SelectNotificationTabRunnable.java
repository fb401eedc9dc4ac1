package app.mainmenu;

/**
 * When run, selects the notification tab, position 3, through MainMenuFragment's static tabLayout.
 */
public class SelectNotificationTabRunnable implements Runnable {
    public SelectNotificationTabRunnable(MainMenuFragment mainMenu) {
    }

    @Override
    public void run() {
        MainMenuFragment.tabLayout.getTabAt(3).select();

    }
}
