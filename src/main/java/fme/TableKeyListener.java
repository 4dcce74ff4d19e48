package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

/**
 * Insert adds a row at the end of a table whose rows are not fixed; Delete clears the selected
 * cell, when the user may edit it, through the table model (so on_update runs).
 */
class TableKeyListener extends KeyAdapter {
  CBTabela tab;

  TableKeyListener(CBTabela tab) {
    this.tab = tab;
  }

  @Override
  public void keyPressed(KeyEvent e) {
    JTable j = (JTable) e.getSource();
    if (e.getKeyCode() == KeyEvent.VK_INSERT && !tab.handler.linhas_fixas()) {
      tab.dados.add(tab.nova_linha());
      tab.handler.refresh();
    } else if (e.getKeyCode() == KeyEvent.VK_DELETE && !j.isEditing()) {
      int r = j.getSelectedRow();
      int c = j.getSelectedColumn();
      if (r < 0 || c < 0) return;
      c = j.convertColumnIndexToModel(c);
      if (j.getModel().isCellEditable(r, c)) j.getModel().setValueAt("", r, c);
      e.consume();
    }
  }
}
