package fme;

import java.util.Arrays;
import java.util.Vector;

/**
 * A table of CBData: rows of text values (dados), one a column of cols, shown in a JTable
 * through its handler. Saved under its tag.
 */
abstract class CBTabela {
  String tag = "";
  /** False when the page of the table is not in the configuration. */
  boolean started = false;
  CHTabColModel[] cols = new CHTabColModel[0];
  CHTabela handler = null;
  GroupableTableHeaderUI ui = null;
  Vector<String[]> dados = new Vector<String[]>();
  /** Rows the table starts with. */
  int df_nlines = 0;
  /** Column that names each row of a fixed table. */
  int keyCol = -1;

  public abstract String getPagina();

  void init_dados(int n) {
    df_nlines = n;
    dados = new Vector<String[]>();
    for (int i = 0; i < n; i++) dados.add(nova_linha());
    if (handler != null) handler.refresh();
  }

  String[] nova_linha() {
    String[] l = new String[cols.length];
    Arrays.fill(l, "");
    return l;
  }

  void init_handler(JTable_Tip j) {
    init_handler(new CHTabela(), j);
  }

  void init_handler(CHTabela h, JTable_Tip j) {
    handler = h;
    h.init(this, j);
  }

  int getColIndex(String col_tag) {
    for (int i = 0; i < cols.length; i++) {
      if (cols[i].col_tag.equals(col_tag)) return i;
    }
    return -1;
  }

  String getColValue(String col_tag, int row) {
    return getColValue(getColIndex(col_tag), row);
  }

  String getColValue(int col, int row) {
    return dados.elementAt(row)[col];
  }

  void setColValue(String col_tag, int row, String v) {
    setColValue(getColIndex(col_tag), row, v);
  }

  void setColValue(int col, int row, String v) {
    dados.elementAt(row)[col] = v == null ? "" : v;
  }

  boolean isCellEditable(int row, int col) {
    return cols[col].editable && handler.isRowEditable(row);
  }

  /** A row none of whose editable columns holds a value. */
  boolean isRowEmpty(int row) {
    for (int c = 0; c < cols.length; c++) {
      if (cols[c].editable && getColValue(c, row).trim().length() > 0) return false;
    }
    return true;
  }

  boolean isEmpty() {
    for (int i = 0; i < dados.size(); i++) {
      if (!isRowEmpty(i)) return false;
    }
    return true;
  }

  /**
   * The empty required cells of a row that is not empty: mask holds a character a column, "R"
   * where the column is required. Null when there is none.
   */
  TabError[] isIncompletAll(int row, String mask) {
    if (isRowEmpty(row)) return null;
    Vector<TabError> e = new Vector<TabError>();
    for (int c = 0; c < cols.length && c < mask.length(); c++) {
      if (mask.charAt(c) == 'R' && getColValue(c, row).trim().length() == 0) e.add(new TabError(row, c, this));
    }
    return e.isEmpty() ? null : e.toArray(new TabError[0]);
  }

  /** Numbers the rows that are not empty 1, 2, ... in column col. */
  void numerar(int col) {
    int n = 1;
    for (int i = 0; i < dados.size(); i++) {
      setColValue(col, i, isRowEmpty(i) ? "" : String.valueOf(n++));
    }
  }

  /** Computes the rows that hold a formula (CHTabQuadro.row_autocalc) in every column that takes part. */
  void autocalc() {
    if (!(handler instanceof CHTabQuadro)) return;
    String[] f = ((CHTabQuadro) handler).row_autocalc;
    for (int r = 0; r < f.length && r < dados.size(); r++) {
      if (f[r] == null) continue;
      for (int c = 0; c < cols.length; c++) {
        if (cols[c].disable_row_calc) continue;
        double s = 0;
        for (String t : f[r].replace("-", "+-").split("\\+")) {
          if (t.length() == 0) continue;
          int l = Integer.parseInt(t.replace("-", ""));
          s += (t.startsWith("-") ? -1 : 1) * _lib.to_double(getColValue(c, l));
        }
        setColValue(c, r, _lib.to_string(s));
      }
    }
  }

  /** Called after the user changed the value of column col_tag in row. */
  void on_update(String col_tag, int row, String v) {
  }

  /**
   * Empties the cells the user can edit, back to the starting rows, and runs on_update on each so
   * totals follow.
   */
  void clear() {
    if (!started) return;
    while (dados.size() > df_nlines) dados.removeElementAt(dados.size() - 1);
    for (int r = 0; r < dados.size(); r++) {
      for (int c = 0; c < cols.length; c++) {
        if (isCellEditable(r, c)) setColValue(c, r, "");
      }
    }
    for (int r = 0; r < dados.size(); r++) {
      for (int c = 0; c < cols.length; c++) {
        if (isCellEditable(r, c)) on_update(cols[c].col_tag, r, "");
      }
    }
    handler.refresh();
  }
}
