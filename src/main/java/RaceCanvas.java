/*
 * Renders the race and takes its input. Distances that GameLoopThread advances scroll a tiled road
 * and place both cars, and a side bar marks each car's progress. Taps and keys add to boost, which
 * the loop spends one unit per tick. restartGame stops any previous loop, resets the state,
 * reloads the chosen sprites and starts a new loop.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class RaceCanvas extends Canvas {

    private Image playerCarImage;
    private Image opponentCarImage;
    private Image roadImage;
    int baseSpeed = 40;
    /**
     * Written both by input callbacks and by the game loop thread, each under this canvas's lock.
     */
    volatile int boost = 0;
    private GameLoopThread gameLoop;
    private boolean boostArmed;

    int opponentDistance = 0;
    int playerDistance = 0;
    /**
     * resetState, which the constructor calls, replaces this with 50000 times twice Midlet.loong.
     */
    int trackLength = 30000 * (Midlet.loong << 1);

    public RaceCanvas() {
        loadImages();
        resetState();
        setFullScreenMode(true);
    }

    public final void restartGame() {
        if (gameLoop != null) {
            gameLoop.running = false;
        }
        resetState();
        loadImages();
        gameLoop = new GameLoopThread(this);
        gameLoop.start();
    }

    public final void paint(Graphics g) {
        // The road is drawn twice, one image height apart, offset by playerDistance modulo that
        // height, so it scrolls seamlessly; e.g. height 500 and distance 1200 draw it at y -200
        // and 300.
        int playerPosition = playerDistance % roadImage.getHeight();

        g.drawImage(roadImage, 0, -playerPosition, Graphics.TOP
                | Graphics.LEFT);

        g.drawImage(roadImage, 0, -playerPosition + roadImage.getHeight(),
                Graphics.TOP | Graphics.LEFT);

        // dy is the gap in pixels at 15 distance units each. When the opponent leads, the player
        // stays at the top and the opponent is drawn lower. When the player leads, the player
        // slides down until near the bottom, after which the opponent moves up past the top by the
        // excess.
        int dy = (opponentDistance - playerDistance) / 15;

        if (dy > 0) {
            g.drawImage(playerCarImage, 60, 15, Graphics.TOP
                    | Graphics.HCENTER);
            g.drawImage(opponentCarImage, 180, dy + 15, Graphics.TOP
                    | Graphics.HCENTER);
        } else {
            dy = -dy;
            if (dy < 400 - playerCarImage.getHeight() - 15) {
                g.drawImage(playerCarImage, 60, dy + 15, Graphics.TOP
                        | Graphics.HCENTER);
                g.drawImage(opponentCarImage, 180, 15, Graphics.TOP
                        | Graphics.HCENTER);
            } else {
                int dyLeft = dy - (400 - playerCarImage.getHeight() - 15);
                g.drawImage(playerCarImage, 60, 400 - playerCarImage.getHeight(),
                        Graphics.TOP | Graphics.HCENTER);
                g.drawImage(opponentCarImage, 180, 15 - dyLeft,
                        Graphics.TOP | Graphics.HCENTER);
            }
        }

        g.setColor(150, 149, 147);
        g.fillRect(5, 10, 2, 400 - 10 - 10);

        g.setColor(20, 20, 250);
        // Marker y runs from 10 to 390 in proportion to distance over trackLength; e.g. 30000 of
        // 100000 gives 10 + 380*30000/100000 = 124.
        g.drawLine(0, 10 + (400 - 10 - 10) * opponentDistance / trackLength, 10, 10
                + (400 - 10 - 10) * opponentDistance / trackLength);

        g.setColor(250, 20, 20);
        g.drawLine(0, 10 + (400 - 10 - 10) * playerDistance / trackLength, 10, 10
                + (400 - 10 - 10) * playerDistance / trackLength);
    }

    protected final synchronized void pointerDragged(int x, int y) {
        // A swipe boost needs a press near the top to arm it, then a drag into the bottom band; it
        // disarms after adding 15, so one swipe counts once.
        if (boostArmed) {
            if (y > 400 - 60) {
                boostArmed = false;
                boost += 15;
            }
        }
    }

    protected final void pointerPressed(int x, int y) {
        if (y < 40) {
            boostArmed = true;
        }
    }

    protected final void pointerReleased(int x, int y) {
        boostArmed = false;
    }

    protected final synchronized void keyPressed(int keyCode) {
        boost += 5;
    }

    private void loadImages() {
        try {
            playerCarImage = Image.createImage("/Img/car" + Midlet.car1 + ".png");
            opponentCarImage = Image.createImage("/Img/car" + Midlet.car2 + ".png");
            roadImage = Image.createImage("/Img/road.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void resetState() {
        baseSpeed = 40;
        boost = 0;
        opponentDistance = 0;
        playerDistance = 0;
        trackLength = 50000 * (Midlet.loong << 1);
    }
}
