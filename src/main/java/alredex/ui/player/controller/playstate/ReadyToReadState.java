/*
 * The idle state: starting clears the accumulated reading time, records the start, starts the
 * presenter and moves to reading; other actions do nothing here.
 */
package alredex.ui.player.controller.playstate;

import alredex.ui.player.controller.PlayerUiController;

public class ReadyToReadState extends PlayerState {

	public ReadyToReadState(PlayerUiController controller, PlayerContext context) {
		super(controller, context);
	}

	@Override
	public void startReading() {
		context.setReadingTime(0);
		context.setStartTime(System.currentTimeMillis());
		getTextModel().startReadingText();
		context.setActualState(context.getReadingState());
	}
}
