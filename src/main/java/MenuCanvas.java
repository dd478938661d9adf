/*
 * Draws the main menu over a background. The menu image is bottom-anchored at 400 + scrollY, so it
 * sits below the visible area until MenuAnimThread counts scrollY down to zero. Taps in the lower
 * band pick exit, about or config by their x range, and are ignored while the slide thread is
 * alive.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuCanvas extends Canvas {

    private Image bgImage;
    Image menuImage;
    int scrollY;
    MenuAnimThread animThread;

    public MenuCanvas() {
        setFullScreenMode(true);
        try {
            bgImage = Image.createImage("/Img/bg.jpg");
            menuImage = Image.createImage("/Img/menu.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Starting scrollY at the image height hides the menu until the slide runs; this needs
        // menuImage to have loaded, since a null image would throw here.
        scrollY = menuImage.getHeight();
    }

    public final void paint(Graphics g) {
        g.drawImage(bgImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(menuImage, 0, 400 + scrollY, Graphics.BOTTOM
                | Graphics.LEFT);
    }

    protected final void pointerDragged(int x, int y) {
    }

    protected final void pointerPressed(int x, int y) {
        if (animThread.isAlive()) {
            return;
        }
        if (x < 80 && y > 400 - 177) {//close game/midlet
            Midlet.getInstance().notifyDestroyed();
        }
        if (x > 80 && x < 152 && y > 400 - 177) {//open about
            scrollY = menuImage.getHeight();
            Midlet.getInstance().StartAbout();
        }
        if (x > 152 && y > 400 - 177) {//open config
            Midlet.getInstance().StartConfig();
            scrollY = menuImage.getHeight();
        }
        repaint();
    }

    protected final void pointerReleased(int x, int y) {
    }
}
