/*
 * Holds the user-facing strings: each constant carries its display text, read through getLabel,
 * for the window title, buttons, radio buttons, slider borders, the clipboard error message and
 * the word count prefix.
 */
package alredex.app;

public enum Labels {
	APP_TITLE("Speed reader"),
	LOAD_CLIPBOARD("Load clipboard"),
	START("Start"),
	PAUSE("Pause"),
	CONTINUE("Continue"),
	STOP("Stop"),
	PREV_SCREEN("< Screen"),
	NEXT_SCREEN("Screen >"),
	TEXT_IN_COLUMN("Text in column"),
	TEXT_IN_CELL("Text in cell"),
	AROUND_CELL("Around cell"),
	AROUND_WORD("Around word"),
	SCREEN("Screen"),
	READING_SPEED("Words per minute"),
	COLUMN_WIDTH("Column width"),
	COLUMN_COUNT("Column count"),
	FONT_SIZE("Font size"),
	IO_EXCEPTION_MESSAGE("The clipboard holds no text."),
	WORD_COUNT_LABEL("Words: ");

	private final String label;

	private Labels(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
