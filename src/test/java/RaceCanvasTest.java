/*
 * Runs races started through Emulator.race. One test checks how key and swipe input become boost
 * and distance, that the game loop carries the opponent past trackLength and shows EndCanvas, and
 * that paint marks each car's progress in pixel column 2. The other checks that the loop keeps
 * ticking after a pause and resume.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class RaceCanvasTest {

    /**
     * Waits out any running boost, applies the input, then waits for boost to decay to 0, so the
     * gain is the sum of every tick of that boost.
     */
    private static int gainUntilBoostEnds(RaceCanvas race, Runnable input) {
        Emulator.waitFor("boost to end", () -> race.boost == 0);
        int start = race.playerDistance;
        input.run();
        Emulator.waitFor("boost to end", () -> race.boost == 0);
        return race.playerDistance - start;
    }

    /**
     * Maps a distance to a row from 10 down to 390, for example 50000 of 100000 gives 10 + 380 *
     * 50000 / 100000 = 200.
     */
    private static int row(RaceCanvas race, int distance) {
        return 10 + 380 * distance / race.trackLength;
    }

    @Test
    public void inputBoostsPlayerLoopMovesCarsAndPaintShowsProgress() {
        RaceCanvas race = Emulator.race();
        assertEquals(1, Midlet.loong);
        assertEquals(100000, race.trackLength);

        // A key gives boost 5: 5 + 4 + 3 + 2 + 1.
        assertEquals(15, gainUntilBoostEnds(race, () -> race.keyPressed(Canvas.KEY_NUM5)));
        // Only a press in the top 40 pixels arms the swipe, a drag must pass y 340, and the swipe
        // boosts 15 once: 15 + 14 + ... + 1.
        assertEquals(120, gainUntilBoostEnds(race, () -> {
            // Armed at y 40, just below the top 40 pixels, so this drag past 340 gives no boost.
            race.pointerPressed(100, 40);
            race.pointerDragged(100, 350);
            race.pointerPressed(100, 20);
            // Ending exactly on 340 does not pass it, so this swipe also gives nothing.
            race.pointerDragged(100, 340);
            race.pointerReleased(100, 340);
            race.pointerPressed(100, 20);
            // Armed at 20 and past 340 at 350, this swipe boosts, and the drag on to 380 adds no
            // second boost.
            race.pointerDragged(100, 350);
            race.pointerDragged(100, 380);
            race.pointerReleased(100, 380);
        }));

        // On the line, one tick of 40 takes the opponent past it and the race stops.
        int player = race.playerDistance;
        race.opponentDistance = race.trackLength;
        Emulator.screen(EndCanvas.class);
        assertEquals(race.trackLength + 40, race.opponentDistance);
        assertEquals(player, race.playerDistance);

        Image image = Image.createImage(240, 400);
        race.paint(image.getGraphics());
        int[] bar = new int[400];
        image.getRGB(bar, 0, 1, 2, 0, 1, 400);
        // The opponent at 100040 maps to row 10 + 380 * 100040 / 100000 = 390 in integer division.
        assertEquals(0x1414FA, bar[row(race, race.opponentDistance)] & 0xFFFFFF);
        assertEquals(0xFA1414, bar[row(race, player)] & 0xFFFFFF);
    }

    @Test
    public void raceGoesOnAfterPauseAndResume() throws Exception {
        RaceCanvas race = Emulator.race();
        // Minimising the emulator's window pauses the app, and restoring it resumes it.
        MIDletAccess access = MIDletBridge.getMIDletAccess(Midlet.getInstance());
        access.pauseApp();
        access.startApp();
        // Twenty more ticks of 40 can only pass if the loop restarted after resume.
        int end = race.opponentDistance + 40 * 20;
        Emulator.waitFor("twenty ticks", () -> race.opponentDistance > end);
        assertSame(race, Emulator.current());

        // Putting the opponent on the line ends this race so Emulator.menu can reach the menu.
        race.opponentDistance = race.trackLength;
        Emulator.menu();
    }
}
