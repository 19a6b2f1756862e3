/*
 * Cell renderer that draws cells unselected and wraps the current word of the reading cell in an
 * HTML span coloured with the table's selection background.
 */
package alredex.ui.commons.view;

import alredex.ui.commons.model.AbstractTextModel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Highlights only the word at the reading position. */
public class TextCellRenderer extends DefaultTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, false, false, row, column);
		AbstractTextModel model = (AbstractTextModel) table.getModel();
		setHorizontalAlignment(model.getHorizontalAlignment());
		if (model.isReadingCell(row, column)) {
			// Escaping & and < stops the text being read as markup; splitting on single spaces
			// matches how setData joins words, so the word index lines up.
			String[] words = value.toString().replace("&", "&amp;").replace("<", "&lt;").split(" ");
			int index = model.getReadingPosition().getWordIndex();
			// The mask keeps the low 24 bits, so the colour prints as six hex digits without
			// alpha.
			words[index] = String.format("<span style='background:#%06x'>%s</span>",
					table.getSelectionBackground().getRGB() & 0xffffff, words[index]);
			// nobr keeps the HTML label on one line, like the plain cell text.
			setText("<html><nobr>" + String.join(" ", words));
		}
		return this;
	}
}
