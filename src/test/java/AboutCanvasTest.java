/*
 * Opens the about screen with the menu's middle button and checks that horizontal drags scroll the
 * about image only between 0 and its width less the 240-pixel screen, then that a key returns to
 * the menu.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AboutCanvasTest {

    @Test
    public void opensAtRightEdgeScrollsWithinImageAndKeyReturnsToMenu() {
        MenuCanvas menu = Emulator.menu();
        menu.pointerPressed(116, 300);
        AboutCanvas about = Emulator.screen(AboutCanvas.class);
        int right = about.aboutImage.getWidth() - 240;
        assertEquals(right, about.scrollX);

        about.pointerPressed(100, 200);
        about.pointerDragged(150, 200);
        assertEquals(right - 50, about.scrollX);
        // Overshooting either end clamps scrollX, at 0 here and at right on the drag back.
        about.pointerDragged(150 + right, 200);
        assertEquals(0, about.scrollX);
        about.pointerDragged(-right, 200);
        assertEquals(right, about.scrollX);

        assertEquals(menu.menuImage.getHeight(), menu.scrollY);
        about.keyPressed(Canvas.KEY_NUM5);
        // The strip slides in again.
        Emulator.menu();
    }
}
