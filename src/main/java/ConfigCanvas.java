/*
 * Lets the user pick race speed, track length and two cars by tapping fixed spots on a background
 * image. Taps write straight into Midlet's static settings, and paint reads them back to draw a
 * marker on each chosen option and the chosen car sprites. A tap in the left strip starts the
 * race, and any key returns to the menu.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ConfigCanvas extends Canvas {

    private Image backgroundImage;
    private Image selectImage;
    private Image[] carImages;

    public ConfigCanvas() {
        setFullScreenMode(true);
        loadImages();
    }

    public final void paint(Graphics g) {
        g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        // Each setting value from 1 to 3 maps to one marker position; any other value draws no
        // marker.
        switch (Midlet.speed) {
            case 1:
                g.drawImage(selectImage, 211, 256, Graphics.VCENTER
                        | Graphics.HCENTER);
                break;
            case 2:
                g.drawImage(selectImage, 211, 301, Graphics.VCENTER
                        | Graphics.HCENTER);
                break;
            case 3:
                g.drawImage(selectImage, 211, 347, Graphics.VCENTER
                        | Graphics.HCENTER);
                break;
        }
        switch (Midlet.loong) {
            case 1:
                g.drawImage(selectImage, 162, 255, Graphics.VCENTER
                        | Graphics.HCENTER);
                break;
            case 2:
                g.drawImage(selectImage, 162, 302, Graphics.VCENTER
                        | Graphics.HCENTER);
                break;
            case 3:
                g.drawImage(selectImage, 161, 347, Graphics.VCENTER
                        | Graphics.HCENTER);
                break;
        }

        // car1 and car2 index carImages directly, so they must stay in 0..3, which pointerPressed
        // keeps by wrapping.
        g.drawImage(carImages[Midlet.car1], 39, 74, Graphics.VCENTER
                | Graphics.HCENTER);
        g.drawImage(carImages[Midlet.car2], 39, 314, Graphics.VCENTER
                | Graphics.HCENTER);
    }

    protected final void keyPressed(int keyCode) {
        Midlet.getInstance().StartMenu();
    }

    protected final void pointerPressed(int x, int y) {
        // Tests run in order and the first hit wins, so option spots (radius 20) are checked
        // before the start strip and the larger car circles (radius 40); e.g. a tap at (200, 260)
        // is about 11.7 from (211, 256) and sets speed to 1.
        if (distance(x, y, 211, 256) < 20) {
            Midlet.speed = 1;
        } else if (distance(x, y, 211, 301) < 20) {
            Midlet.speed = 2;
        } else if (distance(x, y, 211, 347) < 20) {
            Midlet.speed = 3;
        } else if (distance(x, y, 162, 255) < 20) {
            Midlet.loong = 1;
        } else if (distance(x, y, 162, 302) < 20) {
            Midlet.loong = 2;
        } else if (distance(x, y, 161, 347) < 20) {
            Midlet.loong = 3;
        } else if (x < 46 && y > 116 && y < 272) {//ok
            Midlet.getInstance().StartGame();
        } else if (distance(x, y, 39, 74) < 40) {//car1
            // Tapping a car cycles through the four sprites, wrapping from 3 back to 0.
            Midlet.car1++;
            if (Midlet.car1 > 3) {
                Midlet.car1 = 0;
            }
        } else if (distance(x, y, 39, 314) < 40) {//car2
            Midlet.car2++;
            if (Midlet.car2 > 3) {
                Midlet.car2 = 0;
            }
        }
        repaint();
    }

    private void loadImages() {
        try {
            backgroundImage = Image.createImage("/Img/start.jpg");
            selectImage = Image.createImage("/Img/select.png");
            carImages = new Image[4];
            for (int i = 0; i < carImages.length; i++) {
                carImages[i] = Image.createImage("/Img/car" + i + "s.png");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Euclidean distance; the squares are summed in int before the square root.
     */
    private static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }
}
