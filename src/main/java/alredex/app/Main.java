/*
 * Builds the controller on a new player model and has it create and show the window.
 */
package alredex.app;

import alredex.ui.player.controller.PlayerUiControllerImpl;
import alredex.ui.player.model.PlayerUiModel;

public class Main {

	public static void main(String[] args) {
		new PlayerUiControllerImpl(new PlayerUiModel()).createAndShowApp();
	}
}
