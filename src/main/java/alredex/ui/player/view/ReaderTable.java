/*
 * A JTable with no header over a text model whose columns keep a fixed pixel width. It registers
 * the controller as the model's table listener and the given observer on the model's presenter,
 * and does so again for each model swapped in. Revalidation splits the text again, then reapplies
 * the stored renderer and the width to the current columns.
 */
package alredex.ui.player.view;

import alredex.ui.commons.model.AbstractTextModel;

import java.util.Observer;

import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ReaderTable extends JTable {

	private TableModelListener modelListener;
	private Observer presentingStateObserver;
	private TableCellRenderer tableCellRenderer;

	public ReaderTable(AbstractTextModel model, TableModelListener modelListener, Observer presentingStateObserver) {
		super(model);
		this.modelListener = modelListener;
		this.presentingStateObserver = presentingStateObserver;
		register(model);
		setTableHeader(null);
		// Auto resize is off so the fixed column widths hold instead of stretching to the
		// viewport.
		setAutoResizeMode(AUTO_RESIZE_OFF);
	}

	private void register(AbstractTextModel model) {
		model.addTableModelListener(modelListener);
		model.getPresenter().addObserver(presentingStateObserver);
	}

	public TableCellRenderer getTableCellRenderer() {
		return tableCellRenderer;
	}

	public void setTableCellRenderer(TableCellRenderer tableCellRenderer) {
		this.tableCellRenderer = tableCellRenderer;
		// Only the columns that exist now get the renderer; columns created later need another
		// call.
		for (int i = 0; i < getColumnCount(); i++) {
			getColumnModel().getColumn(i).setCellRenderer(tableCellRenderer);
		}
	}

	public void setColumnMaxMinWidth() {
		int width = ((AbstractTextModel) getModel()).getColumnWidth();
		for (int i = 0; i < getColumnCount(); i++) {
			TableColumn column = getColumnModel().getColumn(i);
			// A minimum is clamped to the maximum and a maximum to the minimum.
			column.setMinWidth(0);
			column.setMaxWidth(width);
			// With minimum and maximum equal, the column width is pinned to the model's column
			// width.
			column.setMinWidth(width);
		}
	}

	/** Splits the model's text again with its current settings. */
	public void revalidateModel() {
		AbstractTextModel model = (AbstractTextModel) getModel();
		// setData splits with the current font and width and returns to screen 0.
		model.setData(model.getStringData());
		setTableCellRenderer(tableCellRenderer);
		setColumnMaxMinWidth();
	}

	/** Shows newModel with the text and settings of the old one. */
	public void revalidateModel(AbstractTextModel newModel) {
		AbstractTextModel oldModel = (AbstractTextModel) getModel();
		// Stopping first keeps the old presenter's timer from moving a model that is no longer
		// shown.
		oldModel.stopReadingText();
		newModel.setCellFont(oldModel.getCellFont());
		newModel.setColumnWidth(oldModel.getColumnWidth());
		newModel.setReadingSpeed(oldModel.getReadingSpeed());
		// Speed is copied before recalculating so the new model's milliseconds per word match; row
		// and column counts are not copied, and setData runs after font and width are set.
		newModel.recalculateDisplayTime();
		newModel.setDisplayMode(oldModel.getDisplayMode());
		newModel.setData(oldModel.getStringData());
		register(newModel);
		// setModel gives the table new columns, hence the renderer and width pass in
		// revalidateModel afterwards, which also splits the text a second time.
		setModel(newModel);
		revalidateModel();
	}
}
