package alredex.ui.commons.model;

/** Screen index, cell index within the screen in reading order, and word index within the cell. */
public class ReadingPosition {

	private final int screenIndex, cellIndex, wordIndex;

	public ReadingPosition(int screenIndex, int cellIndex, int wordIndex) {
		this.screenIndex = screenIndex;
		this.cellIndex = cellIndex;
		this.wordIndex = wordIndex;
	}

	public int getScreenIndex() {
		return screenIndex;
	}

	public int getCellIndex() {
		return cellIndex;
	}

	public int getWordIndex() {
		return wordIndex;
	}
}
