package fme;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Joins a CBTabela to its JTable: the table model over the rows, the widths, renderers and
 * editors of the columns. Columns are named by their index in CBTabela.cols; hidden columns are
 * not shown. Rows may be added (see TableKeyListener).
 */
class CHTabela {
  CBTabela tab;
  JTable_Tip j;
  /** Width the column fractions are taken of. */
  int width;
  private double fracoes = 0;

  void init(CBTabela tab, JTable_Tip j) {
    this.tab = tab;
    this.j = j;
    j.tab = tab;
    j.setModel(new Modelo());
    for (int c = tab.cols.length - 1; c >= 0; c--) {
      if (!tab.cols[c].visible) j.removeColumn(j.getColumnModel().getColumn(j.convertColumnIndexToView(c)));
    }
    j.getTableHeader().setReorderingAllowed(false);
    j.setDefaultRenderer(Object.class, new Render(SwingConstants.LEFT));
  }

  boolean isRowEditable(int row) {
    return true;
  }

  boolean linhas_fixas() {
    return false;
  }

  /** After rows were added or replaced. */
  void refresh() {
    ((AbstractTableModel) j.getModel()).fireTableDataChanged();
  }

  void set_col_text(int col, double fracao, String align) {
    TableColumn tc = coluna(col, fracao);
    if (tc != null) tc.setCellRenderer(new Render(align.equals("C") ? SwingConstants.CENTER : SwingConstants.LEFT));
  }

  /**
   * A column chosen from a CTabela, showing its column dCol in a list popupWidth wide. metodo
   * names a filling method; the tables here pass null and show every row.
   */
  void set_col_comboS(int col, double fracao, String metodo, final CTabela t, int dCol, int popupWidth) {
    TableColumn tc = coluna(col, fracao);
    if (tc == null) return;
    t.dCol = dCol;
    final SteppedComboBox cb = new SteppedComboBox();
    cb.setPopupWidth(popupWidth);
    cb.setFont(fmeFrame.letra);
    tc.setCellEditor(new DefaultCellEditor(cb) {
      private static final long serialVersionUID = 1L;

      @Override
      public Component getTableCellEditorComponent(JTable table, Object value, boolean sel, int row, int column) {
        t._populateComboBox(cb, (String) value);
        return super.getTableCellEditorComponent(table, value, sel, row, column);
      }
    });
    tc.setCellRenderer(new Render(SwingConstants.LEFT));
  }

  private TableColumn coluna(int col, double fracao) {
    if (!tab.cols[col].visible) return null;
    TableColumn tc = j.getColumnModel().getColumn(j.convertColumnIndexToView(col));
    tc.setPreferredWidth((int) (fracao * width));
    fracoes += fracao;
    if (fracoes > 1) j.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    return tc;
  }

  /** Values of number columns are shown as money; cells the user can't edit are greyed. */
  class Render extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 1L;

    Render(int align) {
      setHorizontalAlignment(align);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean sel, boolean focus, int row, int column) {
      int c = table.convertColumnIndexToModel(column);
      String s = value == null ? "" : value.toString();
      CFType t = tab.cols[c].tipo;
      if (s.length() > 0 && (t == CFLib.VLD_VALOR_0 || t == CFLib.VLD_VALOR_S)) s = _lib.to_format(_lib.to_double(s));
      JLabel l = (JLabel) super.getTableCellRendererComponent(table, s, sel, focus, row, column);
      if (!sel) l.setBackground(tab.isCellEditable(row, c) ? Color.WHITE : new Color(235, 235, 235));
      l.setFont(fmeFrame.letra);
      return l;
    }
  }

  /** The rows of the CBTabela. An edit is checked against the column's type, then on_update. */
  class Modelo extends AbstractTableModel {
    private static final long serialVersionUID = 1L;

    public int getRowCount() {
      return tab.dados.size();
    }

    public int getColumnCount() {
      return tab.cols.length;
    }

    @Override
    public String getColumnName(int c) {
      return tab.cols[c].title;
    }

    public Object getValueAt(int r, int c) {
      return tab.getColValue(c, r);
    }

    @Override
    public boolean isCellEditable(int r, int c) {
      return j.isEnabled() && tab.isCellEditable(r, c);
    }

    @Override
    public void setValueAt(Object o, int r, int c) {
      String s = o == null ? "" : o.toString().trim();
      if (s.equals(tab.getColValue(c, r))) return;
      CFType t = tab.cols[c].tipo;
      if (t != null && !t.vld(s)) {
        JOptionPane.showMessageDialog(null, t.msg, "Erro", JOptionPane.ERROR_MESSAGE);
        return;
      }
      tab.setColValue(c, r, s);
      tab.on_update(tab.cols[c].col_tag, r, s);
      fireTableRowsUpdated(0, getRowCount() - 1);
    }
  }
}
