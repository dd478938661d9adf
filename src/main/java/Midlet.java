/*
 * Holds the single instance, the shared game settings and one of each screen, and switches the
 * display between them. Each Start method shows a screen and starts or resets what that screen
 * needs. The canvases and threads read and write the static settings directly.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {

    private Display display;
    private static Midlet instance;
    private RaceCanvas raceCanvas;
    private MenuCanvas menuCanvas;
    private AboutCanvas aboutCanvas;
    private ConfigCanvas configCanvas;
    private EndCanvas endCanvas;

    public static int loong = 2;
    public static int speed = 2;
    public static int car1 = 0;
    public static int car2 = 1;

    public void startApp() {
        // startApp runs again when the app resumes from a pause: the screens and the one shown stay.
        if (display != null) {
            return;
        }
        display = Display.getDisplay(this);
        // getInstance returns null until this line runs, so screens that call back into Midlet
        // rely on startApp having reached it.
        instance = this;
        raceCanvas = new RaceCanvas();
        menuCanvas = new MenuCanvas();
        aboutCanvas = new AboutCanvas();
        configCanvas = new ConfigCanvas();
        endCanvas = new EndCanvas();

        StartMenu();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public static Midlet getInstance() {
        return instance;
    }

    public void StartGame() {
        display.setCurrent(raceCanvas);
        raceCanvas.restartGame();
    }

    public void StartMenu() {
        display.setCurrent(menuCanvas);
        if (menuCanvas.animThread != null) {
            // The earlier slide thread's pauses are switched off before a fresh thread restarts
            // the slide from the full image height.
            menuCanvas.animThread.running = false;
        }
        menuCanvas.animThread = new MenuAnimThread(menuCanvas);
        menuCanvas.animThread.start();
    }

    public void StartAbout() {
        display.setCurrent(aboutCanvas);
        // The about image opens scrolled to its right edge, the same limit that
        // AboutCanvas.pointerDragged clamps to.
        aboutCanvas.scrollX = aboutCanvas.aboutImage.getWidth() - 240;
    }

    public void StartConfig() {
        display.setCurrent(configCanvas);
    }

    public void StartEnd(boolean won) {
        endCanvas.won = won;
        endCanvas.returnThread = new ReturnToMenuThread(endCanvas);
        endCanvas.returnThread.start();
        display.setCurrent(endCanvas);
    }
}
