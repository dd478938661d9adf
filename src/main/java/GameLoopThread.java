/**
 * Drives one race tick by tick. It sleeps 30, 25 or 20 ms for Midlet.speed 1 to 3, moves the
 * player by boost and the opponent by baseSpeed, then lowers boost by one under the canvas lock,
 * flooring it at zero. Once either distance passes trackLength, it clears running and calls
 * StartEnd with whether the player is further along. Clearing running from outside ends the loop
 * after the current tick.
 */
public final class GameLoopThread extends Thread {

    public boolean running;
    private int tickDelay;
    private final RaceCanvas raceCanvas;

    public GameLoopThread(RaceCanvas raceCanvas) {
        this.raceCanvas = raceCanvas;
        running = true;
        switch(Midlet.speed)
        {
            case 1:tickDelay = 30;break;
            case 2:tickDelay = 25;break;
            case 3:tickDelay = 20;break;
        }        
    }

    public final void run() {
        while (running) {
            try {
                sleep(tickDelay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            raceCanvas.playerDistance += raceCanvas.boost;
            raceCanvas.opponentDistance += raceCanvas.baseSpeed;
            synchronized (raceCanvas) {
                if (--raceCanvas.boost < 0) {
                    raceCanvas.boost = 0;
                }
            }
            if (raceCanvas.opponentDistance > raceCanvas.trackLength
                    || raceCanvas.playerDistance > raceCanvas.trackLength) {
                running = false;
                Midlet.getInstance().StartEnd(
                        raceCanvas.opponentDistance < raceCanvas.playerDistance);
            }
            raceCanvas.repaint();
        }
    }
}
