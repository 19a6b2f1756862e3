/*
 * Builds the player window: a top bar of buttons, radio buttons and the word count, the reading
 * table in a scroll pane, and a bottom row of sliders. Three shared listeners route each event by
 * its source component to the matching controller method, and each slider change also asks the
 * controller to show that slider's value. The constructor only wires the table to the model and
 * the context's observer. initMainFrame lays out the frame, selects the default radio buttons and
 * replays every slider's current value through the listener so the model starts in step with the
 * sliders, then shows the window.
 */
package alredex.ui.player.view;

import alredex.app.Labels;
import alredex.ui.player.controller.PlayerUiController;
import alredex.ui.player.controller.playstate.PlayerContext;
import alredex.ui.player.model.PlayerUiModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MainFrame extends JFrame {

	private PlayerUiController controller;

	/**
	 * Sources are compared by identity; anything unmatched falls to the next-screen action, so a
	 * new button needs its own branch.
	 */
	private ActionListener buttonListener = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == loadClipboardButton) {
				controller.loadClipboardAction();
			} else if (source == startButton) {
				controller.startReadingText();
			} else if (source == pauseButton) {
				controller.pauseReadingText();
			} else if (source == continueButton) {
				controller.continueReadingText();
			} else if (source == stopButton) {
				controller.stopReadingText();
			} else if (source == prevScreenButton) {
				controller.prevScreenAction();
			} else {
				controller.nextScreenAction();
			}
		}
	};

	/**
	 * Item events come for deselection as well as selection, so each controller method receives
	 * the event to check its state; the final else goes to around-word.
	 */
	private ItemListener radioListener = new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			Object source = e.getSource();
			if (source == textInColumnRadio) {
				controller.textInColumnRadioChanged(e);
			} else if (source == textInCellRadio) {
				controller.textInCellRadioChanged(e);
			} else if (source == aroundCellRadio) {
				controller.displayAroundCellRadioChanged(e);
			} else {
				controller.displayAroundWordRadioChanged(e);
			}
		}
	};

	private ChangeListener sliderListener = new ChangeListener() {
		@Override
		public void stateChanged(ChangeEvent e) {
			JSlider slider = (JSlider) e.getSource();
			if (slider == screenSlider) {
				controller.screenSliderStateChanged(slider);
			} else if (slider == readingSpeedSlider) {
				controller.readingSpeedSliderStateChanged(slider);
			} else if (slider == columnWidthSlider) {
				controller.columWidthSliderStateChanged(slider);
			} else if (slider == columnCountSlider) {
				controller.columCountSliderStateChanged(slider);
			} else {
				controller.fontSizeSliderStateChanged(slider);
			}
			// Runs after every branch, including the replays from initMainFrame.
			controller.setCurrentValueOn(slider);
		}
	};

	/**
	 * Field initializers run in declaration order, so the panels and listeners must come before
	 * the create calls that add to them, or those calls would meet null.
	 */
	private JPanel buttons = new JPanel();
	private JPanel sliders = new JPanel(new GridLayout(1, 0));

	/**
	 * Creation order is the order in the top bar: the clipboard button sits at index 0, so start,
	 * pause and continue are children 1 to 3, and the word count label added in the constructor
	 * comes last.
	 */
	private JButton loadClipboardButton = createButton(Labels.LOAD_CLIPBOARD);
	private JButton startButton = createButton(Labels.START);
	private JButton pauseButton = createButton(Labels.PAUSE);
	private JButton continueButton = createButton(Labels.CONTINUE);
	private JButton stopButton = createButton(Labels.STOP);
	private JButton prevScreenButton = createButton(Labels.PREV_SCREEN);
	private JButton nextScreenButton = createButton(Labels.NEXT_SCREEN);

	/**
	 * Each group makes its pair exclusive: one layout and one display mode at a time.
	 */
	private ButtonGroup layoutGroup = new ButtonGroup();
	private JRadioButton textInColumnRadio = createRadio(Labels.TEXT_IN_COLUMN, layoutGroup);
	private JRadioButton textInCellRadio = createRadio(Labels.TEXT_IN_CELL, layoutGroup);
	private ButtonGroup displayGroup = new ButtonGroup();
	private JRadioButton aroundCellRadio = createRadio(Labels.AROUND_CELL, displayGroup);
	private JRadioButton aroundWordRadio = createRadio(Labels.AROUND_WORD, displayGroup);

	private JSlider readingSpeedSlider = createSlider(Labels.READING_SPEED, 50, 1000, 250);
	private JSlider columnWidthSlider = createSlider(Labels.COLUMN_WIDTH, 100, 800, 300);
	private JSlider columnCountSlider = createSlider(Labels.COLUMN_COUNT, 1, 4, 1);
	private JSlider fontSizeSlider = createSlider(Labels.FONT_SIZE, 10, 30, 14);
	/**
	 * Slider values count screens from 1, while the model's screen index starts at 0.
	 */
	private JSlider screenSlider = createSlider(Labels.SCREEN, 1, 1, 1);

	private JLabel wordCountLabel = new JLabel();
	private ReaderTable readerTable;
	private JScrollPane tableScrollPane;

	public MainFrame(PlayerUiModel model, PlayerUiController controller, PlayerContext playerContext) {
		super(Labels.APP_TITLE.getLabel());
		this.controller = controller;
		// The observer is an inner-class instance of this context; ReaderTable attaches it to the
		// model's presenter.
		readerTable = new ReaderTable(model.getTextModel(), controller, playerContext.new PresentingStateObserver());
		tableScrollPane = new JScrollPane(readerTable);
		buttons.add(wordCountLabel);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Only the start button is visible at first.
		setStartVisible();
	}

	public void initMainFrame() {
		add(buttons, BorderLayout.NORTH);
		add(tableScrollPane, BorderLayout.CENTER);
		add(sliders, BorderLayout.SOUTH);

		// setSelected fires the item listener, so the controller sets up cell layout and cell
		// highlighting before the slider replay.
		textInCellRadio.setSelected(true);
		aroundCellRadio.setSelected(true);
		// Constructing a slider with a value fires no change event, so each synthetic ChangeEvent
		// with one slider as its source pushes that slider's initial value to the controller as if
		// the user had moved it.
		for (Component slider : sliders.getComponents()) {
			sliderListener.stateChanged(new ChangeEvent(slider));
		}
		controller.updateWordCount();
		setSize(1200, 850);
		setVisible(true);
		// Centring comes after the frame is sized and shown, when the scroll pane's width is
		// known.
		controller.centerTextInScroll();
	}

	private JButton createButton(Labels label) {
		JButton button = new JButton(label.getLabel());
		button.addActionListener(buttonListener);
		buttons.add(button);
		return button;
	}

	private JRadioButton createRadio(Labels label, ButtonGroup group) {
		JRadioButton radio = new JRadioButton(label.getLabel());
		group.add(radio);
		radio.addItemListener(radioListener);
		buttons.add(radio);
		return radio;
	}

	private JSlider createSlider(Labels title, int min, int max, int value) {
		JSlider slider = new JSlider(min, max, value);
		slider.setBorder(BorderFactory.createTitledBorder(title.getLabel()));
		slider.setPaintLabels(true);
		slider.addChangeListener(sliderListener);
		sliders.add(slider);
		return slider;
	}

	public void setStartVisible() {
		showReadingButton(startButton);
	}

	public void setPauseVisible() {
		showReadingButton(pauseButton);
	}

	public void setContinueVisible() {
		showReadingButton(continueButton);
	}

	/** Start, pause and continue share one place. */
	private void showReadingButton(JButton button) {
		startButton.setVisible(button == startButton);
		pauseButton.setVisible(button == pauseButton);
		continueButton.setVisible(button == continueButton);
	}

	public JSlider getScreenSlider() {
		return screenSlider;
	}

	public JSlider getColumnCountSlider() {
		return columnCountSlider;
	}

	public JSlider getFontSizeSlider() {
		return fontSizeSlider;
	}

	public ReaderTable getReaderTable() {
		return readerTable;
	}

	public JScrollPane getTableScrollPane() {
		return tableScrollPane;
	}

	public JLabel getWordCountLabel() {
		return wordCountLabel;
	}
}
