/*
 * Shows a full-screen win or lose picture, chosen at paint time from the won flag that
 * Midlet.StartEnd sets just before showing this canvas; returnThread holds the thread StartEnd
 * starts for the trip back to the menu.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EndCanvas extends Canvas {

    private Image winImage;
    private Image loseImage;
    boolean won;
    ReturnToMenuThread returnThread;

    public EndCanvas() {
        setFullScreenMode(true);
        try {
            winImage = Image.createImage("/Img/win.jpg");
            loseImage = Image.createImage("/Img/lose.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void paint(Graphics g) {
        Image img = won ? winImage : loseImage;
        g.drawImage(img, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}
