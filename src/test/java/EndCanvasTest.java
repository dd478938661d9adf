import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EndCanvasTest {

    /** Puts both cars at the given distances and lets the game loop take the last tick. */
    private static boolean finish(int opponentDistance, int playerDistance) {
        RaceCanvas race = Emulator.race();
        race.opponentDistance = opponentDistance;
        race.playerDistance = playerDistance;
        race.boost = 40;
        boolean won = Emulator.screen(EndCanvas.class).won;
        // The race ends on the first tick past the line.
        assertEquals(playerDistance + 40, race.playerDistance);
        Emulator.menu();
        return won;
    }

    @Test
    public void raceEndsWonOnlyWhenPlayerAheadThenMenuReturns() {
        assertTrue(finish(50000, 100000));
        assertFalse(finish(100000, 100000));
    }
}
