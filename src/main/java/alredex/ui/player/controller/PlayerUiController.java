/*
 * The controller contract the main frame calls: one method for each button, radio button and
 * slider, plus setup, re-splitting the text, centring it in the scroll pane, showing slider values
 * and updating the word count label. As a TableModelListener it also hears each change of the text
 * model.
 */
package alredex.ui.player.controller;

import alredex.ui.player.view.MainFrame;

import java.awt.event.ItemEvent;

import javax.swing.JSlider;
import javax.swing.event.TableModelListener;

public interface PlayerUiController extends TableModelListener {

	void createAndShowApp();

	MainFrame getMainFrame();

	void startReadingText();

	void stopReadingText();

	void pauseReadingText();

	void continueReadingText();

	void nextScreenAction();

	void prevScreenAction();

	void loadClipboardAction();

	void screenSliderStateChanged(JSlider slider);

	void textInColumnRadioChanged(ItemEvent e);

	void textInCellRadioChanged(ItemEvent e);

	void displayAroundCellRadioChanged(ItemEvent e);

	void displayAroundWordRadioChanged(ItemEvent e);

	void readingSpeedSliderStateChanged(JSlider slider);

	void columWidthSliderStateChanged(JSlider slider);

	void columCountSliderStateChanged(JSlider slider);

	void fontSizeSliderStateChanged(JSlider slider);

	void revalidateTextModel(String data);

	void centerTextInScroll();

	void setCurrentValueOn(JSlider slider);

	void updateWordCount();
}
