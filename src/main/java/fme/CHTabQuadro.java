package fme;

/**
 * Handler of a table with fixed rows (a "quadro"): each row may be closed to the user, and may
 * hold a formula over other rows of the same column, e.g. "0+1+2+3+4" (CBTabela.autocalc).
 */
class CHTabQuadro extends CHTabela {
  boolean[] row_editable = new boolean[0];
  String[] row_autocalc = new String[0];

  /** Every row open and without formula. */
  void start_rows() {
    int n = tab.dados.size();
    row_editable = new boolean[n];
    java.util.Arrays.fill(row_editable, true);
    row_autocalc = new String[n];
  }

  @Override
  boolean isRowEditable(int row) {
    return row >= row_editable.length || row_editable[row];
  }

  @Override
  boolean linhas_fixas() {
    return true;
  }
}
