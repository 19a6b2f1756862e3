/*
 * Cell renderer that marks the cell at the reading position as selected and applies the model's
 * alignment.
 */
package alredex.ui.commons.view;

import alredex.ui.commons.model.AbstractTextModel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Highlights the whole cell at the reading position. */
public class HorizontalGluelRenderer extends DefaultTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		AbstractTextModel model = (AbstractTextModel) table.getModel();
		// The reading cell is passed as selected so the table's selection colours mark it; focus
		// is passed as false, so no focus border is drawn.
		super.getTableCellRendererComponent(table, value, model.isReadingCell(row, column), false, row, column);
		setHorizontalAlignment(model.getHorizontalAlignment());
		return this;
	}
}
