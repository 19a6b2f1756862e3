/*
 * Small Swing helpers: an error dialog, a slider's midpoint and a whitespace word count.
 */
package alredex.ui.commons;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JSlider;

public class Utils {

	public static void showErrorMessage(Component parent, String message) {
		JOptionPane.showMessageDialog(parent, message, null, JOptionPane.ERROR_MESSAGE);
	}

	public static int countAverageLabelPos(JSlider slider) {
		return (slider.getMinimum() + slider.getMaximum()) / 2;
	}

	public static int countWord(String text) {
		String trimmed = text.trim();
		// Trimming first keeps leading blanks from yielding an empty first token; "  a  b " gives
		// 2 and blank text gives 0.
		return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
	}
}
