package alredex.ui.commons.model;

/** Fills down each column, then the next one. */
public class TextInColumnModel extends AbstractTextModel {

	@Override
	protected int cellIndexAt(int row, int column) {
		return column * getRowCount() + row;
	}
}
