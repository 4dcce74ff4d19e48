package fme;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * A data table read from src/main/resources/tabelas/NAME.txt: one row a line, columns separated
 * by ';'. Combos show column dCol; cCol is the code column. A filter limits the rows a combo shows.
 */
class CTabela {
  Vector<String[]> data_table = new Vector<String[]>();
  int dCol = 1;
  int cCol = 0;
  private int fCol = -1;
  private String fVal = null;

  CTabela() {
  }

  CTabela(String nome, int dCol, int cCol) {
    this.dCol = dCol;
    this.cCol = cCol;
    try (BufferedReader r = new BufferedReader(new InputStreamReader(
        CTabela.class.getResourceAsStream("/tabelas/" + nome + ".txt"), StandardCharsets.UTF_8))) {
      for (String l = r.readLine(); l != null; l = r.readLine()) {
        if (l.length() > 0) data_table.add(l.split(";", -1));
      }
    } catch (Exception e) {
      throw new IllegalStateException("Tabela " + nome + " em falta", e);
    }
  }

  /** Fills the combo with an empty entry and the shown rows' dCol, and selects current. */
  void _populateComboBox(SteppedComboBox cbo, String current) {
    Vector<Object> itens = new Vector<Object>();
    itens.add("");
    for (String[] row : data_table) {
      if (fCol < 0 || row[fCol].equals(fVal)) itens.add(row[dCol]);
    }
    DefaultComboBoxModel<Object> m = new DefaultComboBoxModel<Object>(itens);
    if (current != null && itens.contains(current)) m.setSelectedItem(current);
    cbo.setModel(m);
  }

  /** retCol of the first row whose column col holds value; "" when there is none. */
  String lookup(int col, String value, int retCol) {
    for (String[] row : data_table) {
      if (row[col].equals(value)) return row[retCol];
    }
    return "";
  }

  /** From now on the combos show only the rows whose column col holds value. */
  void set_filter(int col, String value) {
    fCol = col;
    fVal = value;
  }

  /** From now on the combos show no rows. */
  void clear_combo() {
    set_filter(0, null);
  }
}
