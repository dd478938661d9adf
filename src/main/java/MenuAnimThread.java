/**
 * Waits until the menu canvas is shown, then slides the menu image into view by lowering scrollY
 * from the image height to zero, one pixel per 5 ms step, repainting each step. Clearing running
 * turns the pauses into no-ops, so the remaining steps run without delay.
 */
public final class MenuAnimThread extends Thread {

    boolean running;
    private final MenuCanvas menuCanvas;

    public MenuAnimThread(MenuCanvas menuCanvas) {
        this.menuCanvas = menuCanvas;
        running = true;
    }

    public final void run() {
        while(!menuCanvas.isShown())
        {
            pause(1);
        }
        menuCanvas.scrollY = menuCanvas.menuImage.getHeight();
        pause(1);
        while (menuCanvas.scrollY != 0) {
            menuCanvas.repaint();
            menuCanvas.scrollY--;
            pause(5);
        }
        menuCanvas.repaint();
    }

    private void pause(int milisek) {
        try {
            if (running) {
                sleep(milisek);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
