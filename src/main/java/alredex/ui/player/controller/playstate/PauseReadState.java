/*
 * The paused state: continuing restarts the presenter with a fresh start time, shows the pause
 * button and moves to the continue state; stopping stops the model and returns to ready.
 */
package alredex.ui.player.controller.playstate;

import alredex.ui.player.controller.PlayerUiController;

public class PauseReadState extends PlayerState {

	public PauseReadState(PlayerUiController controller, PlayerContext context) {
		super(controller, context);
	}

	@Override
	public void continueReading() {
		context.setStartTime(System.currentTimeMillis());
		getTextModel().startReadingText();
		controller.getMainFrame().setPauseVisible();
		context.setActualState(context.getContinueReadingState());
	}

	@Override
	public void stopReading() {
		getTextModel().stopReadingText();
		makeReady();
	}
}
