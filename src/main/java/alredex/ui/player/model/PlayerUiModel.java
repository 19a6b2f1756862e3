/*
 * Holds the text model the player starts with, which fills cells row by row.
 */
package alredex.ui.player.model;

import alredex.ui.commons.model.TextInCellModel;

public class PlayerUiModel {

	private TextInCellModel textModel = new TextInCellModel();

	public TextInCellModel getTextModel() {
		return textModel;
	}
}
