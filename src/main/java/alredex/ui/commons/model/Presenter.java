/*
 * Drives reading with a one-shot Swing timer. Each firing advances the model's reading position by
 * one word or one cell, moves on to the next screen, or ends at the first empty cell, and it
 * schedules the next firing only while the state is PRESENTING. Every state change goes to the
 * Observable's observers, so views can follow presenting, pausing, stopping, screen changes and
 * the end of the text.
 */
package alredex.ui.commons.model;

import static alredex.ui.commons.model.Presenter.PresentingState.*;

import alredex.ui.commons.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.Timer;

/** Moves the reading position with a timer and tells its observers each state it takes. */
public class Presenter extends Observable implements ActionListener {

	public enum PresentingState {
		PRESENTING, PAUSED, STOPPED, MODEL_CHANGED_SCREEN, END_OF_TEXT
	}

	private AbstractTextModel model;
	private PresentingState presentingState = STOPPED;
	private Timer timer = new Timer(0, this);

	public Presenter(AbstractTextModel model) {
		this.model = model;
		// One-shot: each step sets its own delay from the text it shows, so schedule restarts the
		// timer instead of letting it repeat.
		timer.setRepeats(false);
	}

	public void start() {
		setPresentingState(PRESENTING);
		schedule();
	}

	public void pause() {
		timer.stop();
		setPresentingState(PAUSED);
	}

	public void stop() {
		timer.stop();
		setPresentingState(STOPPED);
	}

	private void schedule() {
		ReadingPosition position = model.getReadingPosition();
		int words = model.getDisplayMode() == TextModel.DisplayMode.AROUND_WORD ? 1
				: Utils.countWord(model.getCell(position.getScreenIndex(), position.getCellIndex()));
		// The delay scales with the words on show: a 4-word cell at 240 ms per word waits 960 ms.
		timer.setInitialDelay((int) (words * model.getDisplayTime()));
		timer.restart();
	}

	/** One step: the next word or cell, the next screen, or the end of the text. */
	@Override
	public void actionPerformed(ActionEvent e) {
		ReadingPosition position = model.getReadingPosition();
		int screen = position.getScreenIndex(), cell = position.getCellIndex();
		int word = position.getWordIndex() + 1;
		// In cell mode every step moves a whole cell; in word mode the cell changes only after its
		// last word.
		if (model.getDisplayMode() == TextModel.DisplayMode.AROUND_CELL
				|| word >= Utils.countWord(model.getCell(screen, cell))) {
			word = 0;
			cell++;
		}
		// getCell reads past the screen's last cell into the next screen, so a text ending exactly
		// on a screen boundary stops here instead of opening an empty screen; STOPPED and then
		// END_OF_TEXT leave no further scheduling.
		if (model.getCell(screen, cell).isEmpty()) {
			stop();
			setPresentingState(END_OF_TEXT);
		} else if (cell >= model.getRowCount() * model.getColumnCount()) {
			setPresentingState(MODEL_CHANGED_SCREEN);
			model.setScreen(screen + 1);
			setPresentingState(PRESENTING);
		} else {
			model.setReadingPosition(new ReadingPosition(screen, cell, word));
		}
		if (presentingState == PRESENTING) {
			schedule();
		}
	}

	public PresentingState getPresentingState() {
		return presentingState;
	}

	public void setPresentingState(PresentingState presentingState) {
		this.presentingState = presentingState;
		setChanged();
		notifyObservers(presentingState);
	}
}
