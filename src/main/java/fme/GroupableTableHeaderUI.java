package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * A table header of several rows whose cells may span columns and rows, as in
 * "2014" over "Custo" and "Custo Elegível". Columns are counted among the shown ones.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
  private int n_linhas = 1;
  private int alt_linha = 13;
  /** col, row, colspan, rowspan of each cell. */
  private Vector<int[]> celulas = new Vector<int[]>();
  private Vector<String> textos = new Vector<String>();

  /** A header of n rows for table t. */
  void setH(int n, JTable t) {
    n_linhas = n;
    celulas.clear();
    textos.clear();
  }

  void add_col(int col, int row, int colspan, int rowspan, String html) {
    celulas.add(new int[] {col, row, colspan, rowspan});
    textos.add(html);
  }

  @Override
  public Dimension getPreferredSize(JComponent c) {
    TableColumnModel cm = header.getColumnModel();
    return new Dimension(cm.getTotalColumnWidth(), n_linhas * alt_linha);
  }

  @Override
  public void paint(Graphics g, JComponent c) {
    TableColumnModel cm = header.getColumnModel();
    for (int i = 0; i < celulas.size(); i++) {
      int[] cel = celulas.elementAt(i);
      if (cel[0] >= cm.getColumnCount()) continue;
      int x = 0;
      for (int k = 0; k < cel[0]; k++) x += cm.getColumn(k).getWidth();
      int w = 0;
      for (int k = cel[0]; k < Math.min(cm.getColumnCount(), cel[0] + cel[2]); k++) w += cm.getColumn(k).getWidth();
      Component r = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(), textos.elementAt(i), false, false, -1, cel[0]);
      r.setFont(fmeFrame.letra);
      rendererPane.paintComponent(g, r, header, x, cel[1] * alt_linha, w, cel[3] * alt_linha, true);
    }
    rendererPane.removeAll();
  }
}
