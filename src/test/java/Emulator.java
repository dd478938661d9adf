import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/**
 * Starts the game once in this JVM in MicroEmulator, as a phone would, and waits on what it shows.
 */
final class Emulator {

    private static final long TIMEOUT_MS = 60000;

    static Midlet start() {
        if (Midlet.getInstance() == null) {
            Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system",
                    "--resizableDevice", "240", "400", "Midlet"});
            waitFor("the MIDlet to start", () -> Midlet.getInstance() != null);
        }
        return Midlet.getInstance();
    }

    static Displayable current() {
        return Display.getDisplay(Midlet.getInstance()).getCurrent();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static <T> T screen(Class<T> type) {
        waitFor(type.getName() + " on screen", () -> type.isInstance(current()));
        return type.cast(current());
    }

    /** The menu once its button strip has slid in. */
    static MenuCanvas menu() {
        start();
        MenuCanvas menu = screen(MenuCanvas.class);
        waitFor("the menu strip to slide in",
                () -> menu.scrollY == 0 && !menu.animThread.isAlive());
        return menu;
    }

    /** The settings screen, opened with the menu's right button. */
    static ConfigCanvas config() {
        menu().pointerPressed(200, 300);
        return screen(ConfigCanvas.class);
    }

    /** A race on the shortest track, started from the settings screen's ok strip. */
    static RaceCanvas race() {
        ConfigCanvas config = config();
        config.pointerPressed(162, 255);
        config.pointerPressed(20, 200);
        return screen(RaceCanvas.class);
    }
}
