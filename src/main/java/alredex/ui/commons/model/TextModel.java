/*
 * The table model contract the player works against: loading text and its splitting settings,
 * screen paging, reading speed, starting, pausing and stopping reading, and access to the
 * presenter that runs it.
 */
package alredex.ui.commons.model;

import java.awt.Font;

import javax.swing.table.TableModel;

public interface TextModel extends TableModel {

	enum DisplayMode {
		AROUND_CELL, AROUND_WORD
	}

	ReadingPosition getReadingPosition();

	int getScreenCount();

	Presenter getPresenter();

	void setScreen(int screenIndex);

	void setReadingSpeed(int wordsPerMinute);

	void recalculateDisplayTime();

	void startReadingText();

	void pauseReadingText();

	void stopReadingText();

	void setColumnWidth(int width);

	void setData(String data);

	String getStringData();

	void setColumnCount(int columnCount);

	Font getCellFont();

	void setCellFont(Font font);

	void setRowCount(int rowCount);
}
