/*
 * Shows a full-screen image that the user drags sideways. Each drag moves the image by the
 * pointer's horizontal travel, clamped to the image edges, and any key returns to the menu through
 * Midlet.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AboutCanvas extends Canvas {

    Image aboutImage;
    int scrollX;
    private int lastPointerX = 0;

    public AboutCanvas() {
        try {
            aboutImage = Image.createImage("/Img/about.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        setFullScreenMode(true);
    }

    protected final void paint(Graphics g) {
        g.drawImage(aboutImage, -scrollX, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected final void pointerPressed(int x, int y) {
        lastPointerX = x;
    }

    protected final void pointerDragged(int x, int y) {
        // Dragging right lowers scrollX so the image follows the finger; e.g. lastPointerX 100 and
        // x 130 move scrollX from 200 to 170, before clamping to 0..imageWidth-240.
        scrollX -= x - lastPointerX;
        lastPointerX = x;
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (scrollX > aboutImage.getWidth() - 240) {
            scrollX = aboutImage.getWidth() - 240;
        }
        repaint();
    }

    protected final void keyPressed(int keyCode){
        Midlet.getInstance().StartMenu();
    }
}
