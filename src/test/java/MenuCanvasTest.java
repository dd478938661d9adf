/*
 * Drives the menu through its slide-in and its three buttons. The methods run in name order, so
 * the exit test, which ends the MIDlet, comes last.
 */
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuCanvasTest {

    @Test
    public void test1StripSlidesInAndIgnoresPressesMeanwhile() {
        Emulator.start();
        MenuCanvas menu = Emulator.screen(MenuCanvas.class);
        int height = menu.menuImage.getHeight();
        assertTrue(menu.scrollY <= height);
        // Waiting until the strip has moved ensures the press below lands mid-slide.
        Emulator.waitFor("the slide to begin", () -> menu.scrollY < height - 1);
        int before = menu.scrollY;
        // The about button would reset scrollY and leave the menu.
        menu.pointerPressed(116, 300);
        // A press during the slide must neither reset scrollY nor leave the menu, so scrollY can
        // only have kept shrinking.
        assertTrue(menu.scrollY <= before);
        Emulator.waitFor("the slide to end", () -> !menu.animThread.isAlive());
        assertEquals(0, menu.scrollY);
        assertSame(menu, Emulator.current());
    }

    @Test
    public void test2PressOnButtonBorderHitsNone() {
        MenuCanvas menu = Emulator.menu();
        // These x values are the borders between the exit, about and settings buttons, and a
        // border press must trigger neither neighbour.
        menu.pointerPressed(80, 300);
        menu.pointerPressed(152, 300);
        // About and settings reset scrollY at once; exit drops the MIDlet's context.
        assertEquals(0, menu.scrollY);
        assertNotNull(MIDletBridge.getMIDletContext(Midlet.getInstance()));
    }

    @Test
    public void test3LeftButtonExits() {
        Midlet midlet = Emulator.start();
        Emulator.menu().pointerPressed(40, 300);
        // Ending is seen only when the bridge drops the MIDlet's context, so the test polls for
        // it.
        Emulator.waitFor("the MIDlet to end", () -> MIDletBridge.getMIDletContext(midlet) == null);
    }
}
