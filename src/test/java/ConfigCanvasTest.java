/*
 * Taps the settings screen's option circles and car buttons and checks the Midlet fields they set,
 * then that taps exactly on a circle's edge change nothing.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConfigCanvasTest {

    @Test
    public void tapsSetOptionsAndCarsAndKeyReturnsToMenu() {
        ConfigCanvas config = Emulator.config();
        // Each row is x, y and the expected speed, tapped out of order so every tap must change
        // the value.
        int[][] speedTaps = {{211, 256, 1}, {211, 347, 3}, {211, 301, 2}};
        for (int[] tap : speedTaps) {
            config.pointerPressed(tap[0], tap[1]);
            assertEquals(tap[2], Midlet.speed);
        }
        int[][] loongTaps = {{162, 255, 1}, {161, 347, 3}, {162, 302, 2}};
        for (int[] tap : loongTaps) {
            config.pointerPressed(tap[0], tap[1]);
            assertEquals(tap[2], Midlet.loong);
        }
        // Each tap on the first car button advances car1 by one and wraps from 3 to 0, so four
        // taps leave it at 0.
        for (int car : new int[]{1, 2, 3, 0}) {
            config.pointerPressed(39, 74);
            assertEquals(car, Midlet.car1);
        }
        // The second car button cycles car2 the same way, and these three taps also end at 0.
        for (int car : new int[]{2, 3, 0}) {
            config.pointerPressed(39, 314);
            assertEquals(car, Midlet.car2);
        }
        config.keyPressed(Canvas.KEY_NUM5);
        Emulator.menu();
    }

    @Test
    public void tapOnCircleEdgeIsNoHit() {
        ConfigCanvas config = Emulator.config();
        int speed = Midlet.speed;
        int loong = Midlet.loong;
        int car1 = Midlet.car1;
        // These taps sit 20 pixels from the speed and loong centres and 40 from the car button's,
        // on each hit circle's boundary, which must count as a miss.
        config.pointerPressed(231, 256);
        config.pointerPressed(162, 275);
        config.pointerPressed(39, 114);
        assertEquals(speed, Midlet.speed);
        assertEquals(loong, Midlet.loong);
        assertEquals(car1, Midlet.car1);
        config.keyPressed(Canvas.KEY_NUM5);
        Emulator.menu();
    }
}
