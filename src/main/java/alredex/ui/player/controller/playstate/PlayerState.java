package alredex.ui.player.controller.playstate;

import alredex.ui.commons.model.TextModel;
import alredex.ui.player.controller.PlayerUiController;

/** A state of the player: an action that the state does not handle does nothing. */
public abstract class PlayerState {

	protected PlayerUiController controller;
	protected PlayerContext context;

	public PlayerState(PlayerUiController controller, PlayerContext context) {
		this.controller = controller;
		this.context = context;
	}

	protected TextModel getTextModel() {
		return (TextModel) controller.getMainFrame().getReaderTable().getModel();
	}

	/** After the model stops: shows the start button and waits for it. */
	protected void makeReady() {
		controller.getMainFrame().setStartVisible();
		context.setActualState(context.getReadyToReadState());
	}

	public void startReading() {
	}

	public void pauseReading() {
	}

	public void continueReading() {
	}

	public void stopReading() {
	}

	public void nextScreen() {
		getTextModel().setScreen(getTextModel().getReadingPosition().getScreenIndex() + 1);
	}

	public void prevScreen() {
		getTextModel().setScreen(getTextModel().getReadingPosition().getScreenIndex() - 1);
	}
}
