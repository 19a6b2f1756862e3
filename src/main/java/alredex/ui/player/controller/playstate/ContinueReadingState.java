/*
 * Reading resumed after a pause; it handles pause and stop exactly as ReadingState does.
 */
package alredex.ui.player.controller.playstate;

import alredex.ui.player.controller.PlayerUiController;

/** Reading again after a pause. */
public class ContinueReadingState extends ReadingState {

	public ContinueReadingState(PlayerUiController controller, PlayerContext context) {
		super(controller, context);
	}
}
