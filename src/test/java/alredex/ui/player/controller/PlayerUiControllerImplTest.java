/*
 * Drives the whole player through the real controller and frame on the Swing thread. Each test
 * starts from a frame set up as at launch, with a 600-word text w1 to w600 loaded from the system
 * clipboard. Timer firings are simulated by calling the presenter's actionPerformed directly, so
 * reading advances only when a test steps it. The tests cover loading and its error dialog, the
 * layout and display modes, the sliders, screen paging, reading across screens to the end, and the
 * start, pause, continue and stop buttons.
 */
package alredex.ui.player.controller;

import static alredex.app.Labels.*;
import static alredex.ui.commons.model.Presenter.PresentingState.*;
import static org.junit.Assert.*;

import alredex.ui.commons.model.*;
import alredex.ui.player.model.PlayerUiModel;
import alredex.ui.player.view.*;

import java.awt.*;
import java.awt.datatransfer.*;
import java.awt.event.ItemEvent;

import javax.swing.*;

import org.junit.*;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

public class PlayerUiControllerImplTest {

	/** Each test in one turn of the Swing thread, so no timer event comes between. */
	@Rule
	public TestRule onSwingThread = (base, description) -> new Statement() {
		@Override
		public void evaluate() throws Throwable {
			// A Runnable cannot throw checked Throwables, so any failure is rethrown as an
			// AssertionError, which invokeAndWait passes out wrapped and still fails the test.
			SwingUtilities.invokeAndWait(() -> {
				try {
					base.evaluate();
				} catch (Throwable t) {
					throw new AssertionError(t);
				}
			});
		}
	};

	private Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh controller and
	 * frame.
	 */
	private PlayerUiControllerImpl controller = new PlayerUiControllerImpl(new PlayerUiModel());
	private MainFrame frame = controller.getMainFrame();
	private ReaderTable table = frame.getReaderTable();
	/**
	 * A SELECTED event from a selected radio button, passed straight to the controller's radio
	 * methods.
	 */
	private ItemEvent selected = new ItemEvent(new JRadioButton("", true), 0, null, ItemEvent.SELECTED);

	@Before
	public void setUp() {
		frame.initMainFrame();
		String text = "";
		for (int i = 1; i <= 600; i++) {
			// Each word gets a leading space, which setData trims.
			text += " w" + i;
		}
		clipboard.setContents(new StringSelection(text), null);
		controller.loadClipboardAction();
	}

	private AbstractTextModel model() {
		return (AbstractTextModel) table.getModel();
	}

	private Presenter.PresentingState state() {
		return model().getPresenter().getPresentingState();
	}

	private ReadingPosition position() {
		return model().getReadingPosition();
	}

	private void step(int times) {
		for (int i = 0; i < times; i++) {
			// A null event is enough because actionPerformed reads only the model.
			model().getPresenter().actionPerformed(null);
		}
	}

	/** 1: start, 2: pause, 3: continue. */
	private boolean shows(int button) {
		// Child 0 of the content pane is the top bar; its indexes follow creation order in
		// MainFrame, with the load button at 0.
		return ((Container) frame.getContentPane().getComponent(0)).getComponent(button).isVisible();
	}

	@Test
	public void loadClipboardSplitsTextAndCountsWords() {
		assertEquals(WORD_COUNT_LABEL.getLabel() + 600, frame.getWordCountLabel().getText());
		assertTrue(model().getValueAt(0, 0).toString().startsWith("w1 w2 w3"));
		assertEquals(model().getScreenCount(), frame.getScreenSlider().getMaximum());
	}

	@Test
	public void clipboardWithoutTextShowsError() {
		clipboard.setContents(new StringSelection("") {
			@Override
			public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
				throw new UnsupportedFlavorException(flavor);
			}
		}, null);
		Object[] shown = new Object[1];
		// loadClipboardAction blocks in a modal dialog on this thread; the timer fires inside the
		// dialog's event loop, records its message and closes it.
		Timer closer = new Timer(300, e -> {
			JDialog dialog = (JDialog) frame.getOwnedWindows()[0];
			shown[0] = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
			dialog.dispose();
		});
		closer.setRepeats(false);
		closer.start();
		controller.loadClipboardAction();
		assertEquals(IO_EXCEPTION_MESSAGE.getLabel(), shown[0]);
		// The failed load leaves the earlier text and its count in place.
		assertEquals(WORD_COUNT_LABEL.getLabel() + 600, frame.getWordCountLabel().getText());
	}

	@Test
	public void layoutsKeepTextAndFlowOverColumns() {
		controller.textInColumnRadioChanged(selected);
		assertEquals(SwingConstants.LEFT, model().getHorizontalAlignment());
		assertTrue(frame.getColumnCountSlider().isEnabled());
		frame.getColumnCountSlider().setValue(3);
		assertEquals(3, table.getColumnCount());
		assertTrue(model().getValueAt(0, 0).toString().startsWith("w1 "));
		// In column layout with 25 rows, table column 2 row 0 is cell 2 × 25 + 0 = 50.
		assertEquals(model().getCell(0, 50), model().getValueAt(0, 2));
		controller.textInCellRadioChanged(selected);
		assertFalse(frame.getColumnCountSlider().isEnabled());
		assertEquals(1, table.getColumnCount());
	}

	@Test
	public void displayModesHighlightWordOrCell() {
		controller.displayAroundWordRadioChanged(selected);
		controller.startReadingText();
		step(1);
		JLabel cell = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
		// After one word-mode step the second word of the first cell sits inside the highlight
		// span.
		assertTrue(cell.getText().contains(">w2</span> w3"));
		controller.displayAroundCellRadioChanged(selected);
		controller.startReadingText();
		step(1);
		assertEquals(1, position().getCellIndex());
		// After one cell-mode step the reading cell is row 1, which paints with the selection
		// background.
		assertEquals(table.getSelectionBackground(), table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0).getBackground());
	}

	@Test
	public void slidersSetSpeedWidthAndFont() {
		controller.readingSpeedSliderStateChanged(new JSlider(50, 1000, 500));
		// 60000 / 500 = 120 ms per word.
		assertEquals(120, model().getDisplayTime());
		int screens = model().getScreenCount();
		controller.columWidthSliderStateChanged(new JSlider(100, 800, 150));
		assertEquals(150, table.getColumnModel().getColumn(0).getWidth());
		// A narrower column fits fewer words per cell, so the 600 words need more screens.
		assertTrue(model().getScreenCount() > screens);
		JScrollPane scroll = frame.getTableScrollPane();
		// Centring shows as an empty left border of half the spare width.
		assertEquals((scroll.getWidth() - 150) / 2, scroll.getBorder().getBorderInsets(scroll).left);
		frame.getFontSizeSlider().setValue(20);
		// A larger font means taller rows and fewer rows per screen: 19 at size 20, 30 at size 12.
		assertEquals(19, table.getRowCount());
		assertEquals(table.getFontMetrics(table.getFont()).getHeight(), table.getRowHeight());
		frame.getFontSizeSlider().setValue(12);
		assertEquals(30, table.getRowCount());
	}

	@Test
	public void screenSliderAndButtonsChangeScreen() {
		int last = model().getScreenCount() - 1;
		// Slider values count from 1, so last + 1 selects the last screen index.
		frame.getScreenSlider().setValue(last + 1);
		assertEquals(model().getCell(last, 0), model().getValueAt(0, 0));
		// setScreen's range check ignores next on the last screen, so prev lands on last - 1.
		controller.nextScreenAction();
		controller.prevScreenAction();
		assertEquals(last - 1, position().getScreenIndex());
		frame.getScreenSlider().setValue(1);
		// Prev on screen 0 is ignored in the same way.
		controller.prevScreenAction();
		assertEquals(0, position().getScreenIndex());
		controller.startReadingText();
		frame.getScreenSlider().setValue(2);
		// Moving the screen slider while reading leaves the presenter PAUSED.
		assertEquals(PAUSED, state());
	}

	@Test
	public void readingGoesOnToNextScreenAndStopsAtEnd() {
		controller.startReadingText();
		// At 25 rows × 1 column, the 25th step passes the last cell of screen 0, so the slider
		// moves to 2, screen index 1.
		step(25);
		assertEquals(2, frame.getScreenSlider().getValue());
		// Steps until reading stops presenting, capped at 200.
		for (int i = 0; i < 200 && state() == PRESENTING; i++) {
			step(1);
		}
		assertEquals(model().getScreenCount() - 1, position().getScreenIndex());
		// At the end the start button is showing again.
		assertTrue(shows(1));
	}

	@Test
	public void startPauseContinueStopFollowStates() {
		controller.pauseReadingText();
		// The ready state ignores pause, so the presenter stays STOPPED.
		assertEquals(STOPPED, state());
		controller.startReadingText();
		controller.continueReadingText();
		// After start the pause button is showing; continue while reading leaves it so.
		assertTrue(shows(2));
		step(3);
		controller.pauseReadingText();
		assertTrue(shows(3));
		controller.continueReadingText();
		// Pause and continue keep the position reached by three cell steps.
		assertEquals(3, position().getCellIndex());
		assertEquals(PRESENTING, state());
		controller.pauseReadingText();
		controller.stopReadingText();
		// Stopping from pause resets to the first cell of the current screen.
		assertEquals(0, position().getCellIndex());
		assertTrue(shows(1));
	}
}
