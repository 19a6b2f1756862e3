/*
 * Packs the text into cells and serves them to a JTable one screen of rowCount × columnCount cells
 * at a time; each cell is a run of words whose pixel width in the cell font fits the column.
 * Subclasses only map a table row and column to an index within a screen, and getValueAt adds the
 * current screen's offset. The reading position names the screen, cell and word, and setting it
 * fires a data change so the table repaints. The Presenter it owns moves that position on a timer.
 * Width and font changes take effect only at the next setData.
 */
package alredex.ui.commons.model;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

/** The text split into cells that fit the column width, a screen of rows * columns at a time. */
public abstract class AbstractTextModel extends AbstractTableModel implements TextModel {

	private String stringData = "";
	private List<String> cells = new ArrayList<String>();
	/**
	 * columnWidth, columnCount and readingSpeed start at the same values as their sliders;
	 * readingSpeed is in words per minute.
	 */
	private int rowCount = 25, columnCount = 1, columnWidth = 300, readingSpeed = 250;
	/**
	 * Milliseconds per word; 240 is 60000 / 250, so it agrees with the default speed until
	 * recalculateDisplayTime runs.
	 */
	private long displayTime = 240;
	private Font cellFont = new Font("Dialog", Font.PLAIN, 14);
	private int horizontalAlignment = SwingConstants.CENTER;
	private DisplayMode displayMode = DisplayMode.AROUND_CELL;
	private ReadingPosition readingPosition = new ReadingPosition(0, 0, 0);
	private Presenter presenter = new Presenter(this);

	/** Maps a table cell to the index of its text cell within a screen, in reading order. */
	protected abstract int cellIndexAt(int row, int column);

	@Override
	public void setData(String data) {
		stringData = data;
		cells.clear();
		FontMetrics metrics = new JLabel().getFontMetrics(cellFont);
		String cell = "";
		// Blank input splits into one empty word, which leaves cell empty, so no cell is added and
		// the list stays empty.
		for (String word : data.trim().split("\\s+")) {
			String longer = cell.isEmpty() ? word : cell + " " + word;
			// The grid line and the cell border take 4 pixels; a word wider than the column stands alone.
			if (cell.isEmpty() || metrics.stringWidth(longer) <= columnWidth - 4) {
				cell = longer;
			} else {
				cells.add(cell);
				cell = word;
			}
		}
		if (!cell.isEmpty()) {
			cells.add(cell);
		}
		// getScreenCount is at least 1, so this always returns to screen 0 and fires the table
		// change.
		setScreen(0);
	}

	/** "" past the text. */
	public String getCell(int screenIndex, int cellIndex) {
		// With 25 rows and 1 column, screen 2 cell 3 is cells[53].
		int index = screenIndex * rowCount * columnCount + cellIndex;
		return index < cells.size() ? cells.get(index) : "";
	}

	public boolean isReadingCell(int row, int column) {
		return cellIndexAt(row, column) == readingPosition.getCellIndex();
	}

	@Override
	public Object getValueAt(int row, int column) {
		return getCell(readingPosition.getScreenIndex(), cellIndexAt(row, column));
	}

	@Override
	public int getScreenCount() {
		int perScreen = rowCount * columnCount;
		// Ceiling division, kept at least 1 so empty text still has one screen; 60 cells at 25 per
		// screen gives 3.
		return Math.max(1, (cells.size() + perScreen - 1) / perScreen);
	}

	@Override
	public void setScreen(int screenIndex) {
		// An out-of-range index is ignored and the position stays where it was.
		if (screenIndex >= 0 && screenIndex < getScreenCount()) {
			setReadingPosition(new ReadingPosition(screenIndex, 0, 0));
		}
	}

	public void setReadingPosition(ReadingPosition readingPosition) {
		this.readingPosition = readingPosition;
		fireTableDataChanged();
	}

	@Override
	public ReadingPosition getReadingPosition() {
		return readingPosition;
	}

	@Override
	public void startReadingText() {
		presenter.start();
	}

	@Override
	public void pauseReadingText() {
		presenter.pause();
	}

	@Override
	public void stopReadingText() {
		presenter.stop();
		// Resets to the first cell of the current screen, not to the start of the text.
		setScreen(readingPosition.getScreenIndex());
	}

	@Override
	public void recalculateDisplayTime() {
		// Integer division: 500 words per minute gives 120 ms.
		displayTime = 60000 / readingSpeed;
	}

	@Override
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
		// Only the row count fires a change here; the other setters rely on a later setData or
		// refresh by the caller.
		fireTableDataChanged();
	}

	@Override
	public int getRowCount() {
		return rowCount;
	}

	@Override
	public int getColumnCount() {
		return columnCount;
	}

	@Override
	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	@Override
	public Presenter getPresenter() {
		return presenter;
	}

	@Override
	public String getStringData() {
		return stringData;
	}

	@Override
	public Font getCellFont() {
		return cellFont;
	}

	@Override
	public void setCellFont(Font cellFont) {
		this.cellFont = cellFont;
	}

	public int getColumnWidth() {
		return columnWidth;
	}

	@Override
	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
	}

	public int getReadingSpeed() {
		return readingSpeed;
	}

	@Override
	public void setReadingSpeed(int readingSpeed) {
		this.readingSpeed = readingSpeed;
	}

	public long getDisplayTime() {
		return displayTime;
	}

	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public void setHorizontalAlignment(int horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public DisplayMode getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(DisplayMode displayMode) {
		this.displayMode = displayMode;
	}
}
