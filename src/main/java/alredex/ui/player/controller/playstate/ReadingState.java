/*
 * The reading state: pausing or stopping halts the model's presenter, records the end time and
 * adds the elapsed span to the reading time, then switches the visible button and moves the
 * context to the paused or ready state.
 */
package alredex.ui.player.controller.playstate;

import alredex.ui.player.controller.PlayerUiController;

public class ReadingState extends PlayerState {

	public ReadingState(PlayerUiController controller, PlayerContext context) {
		super(controller, context);
	}

	@Override
	public void pauseReading() {
		getTextModel().pauseReadingText();
		context.setEndTime(System.currentTimeMillis());
		context.countReadingTime();
		controller.getMainFrame().setContinueVisible();
		context.setActualState(context.getPauseReadState());
	}

	@Override
	public void stopReading() {
		getTextModel().stopReadingText();
		context.setEndTime(System.currentTimeMillis());
		context.countReadingTime();
		makeReady();
	}
}
