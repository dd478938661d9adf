/**
 * Waits three seconds, then returns to the menu through Midlet.StartMenu.
 */
final class ReturnToMenuThread extends Thread {

    ReturnToMenuThread(EndCanvas endCanvas) {
    }

    public final void run() {
        try {
            sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Midlet.getInstance().StartMenu();
    }
}
