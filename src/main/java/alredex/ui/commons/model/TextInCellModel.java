package alredex.ui.commons.model;

/** Fills along each row, then the next one. */
public class TextInCellModel extends AbstractTextModel {

	@Override
	protected int cellIndexAt(int row, int column) {
		return row * getColumnCount() + column;
	}
}
